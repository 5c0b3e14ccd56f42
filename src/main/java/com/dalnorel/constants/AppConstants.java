/*
 * Holds app-wide constants: two service base addresses, a storage file name, key names, and
 * integer codes for screens, order types, customer types and item states. A few fields are not
 * final, so they act as mutable global state shared by any code that reads or writes them.
 */
package com.dalnorel.constants;

public class AppConstants {
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String DEV_URL = "https://www.app.example/webapi_dev/";
    public static final String PROD_URL = "https://www.app.example/webapi/";


    public static final String SHARED_PREF_FILE = "com.dressmate";
    public static final String AUTH_TYPE = "authType";
    public static final String LOGIN = "login";
    public static final String SIGN_UP = "sign_up";
    public static final String IS_LOGGED_IN = "logged in";
    public static final String COUNTRY_NAME = "country name";
    public static final String COUNTRY_CODE = "country code";
    /**
     * Not final: these static fields keep the last value written by any caller for the life of the
     * process, so every reader sees changes made elsewhere.
     */
    public static boolean isBottomMenuSelected = true;
    public static int bottomMenuSelect;
    /**
     * Codes in different groups reuse the same small numbers (NEW_ORDER, DETAIL_ORDER,
     * ORDER_TYPE_ACTIVE, VIEW_CUSTOMER and SET_UP_SHOP are all 1), so a value means something only
     * within its own group.
     */
    public static final int NEW_ORDER = 1;
    public static final int ORDER= 2;
    /**
     * Customer-type and item-status codes use the separate range 1007 to 1010, so they never equal
     * the small screen or order-type codes.
     */
    public static final int CUSTOMER_TYPE_NEW_VALUE = 1007;
    public static final int CUSTOMER_TYPE_OLD_VALUE = 1008;
    public static final int ITEM_STATUS_NEW = 1009;
    public static final int ITEM_STATUS_OLD = 1010;
    public static int CURRENT_POSITION;
    public static final int DETAIL_ORDER = 1;
    public static final int EDIT_ORDER = 2;
    public static final int ORDER_TYPE_ACTIVE = 1;
    public static final int ORDER_TYPE_PAST_DUE  = 2;
    public static final int ORDER_TYPE_UPCOMING  = 3;
    public static final int ORDER_TYPE_DELIVERED  = 4;
    public static final int VIEW_CUSTOMER = 1;
    public static final int SET_UP_SHOP = 1;
    public static final int EDIT_SHOP = 2;
    public static boolean isBottomOrderItemSelected;
}
