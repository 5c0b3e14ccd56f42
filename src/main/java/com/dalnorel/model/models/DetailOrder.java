/*
 * Gson builds this from the order object of a getorder response, reading each field by its
 * @SerializedName key, and callers read it back only through getters. Every scalar, including ids
 * and money, arrives as a string. dressItems nests the full DressItem objects, which order screens
 * can unpack into rows.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order with its dress items, as returned by getorder.
 * total_payments is a whole-number string.
 */
public class DetailOrder {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("order_no")
    @Expose
    private String orderNo;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("contact_phone")
    @Expose
    private String contactPhone;
    @SerializedName("order_status_desc")
    @Expose
    private String orderStatusDesc;
    /**
     * statusId is the machine-readable status, while orderStatusDesc is its text for display; code
     * that decides on status should compare statusId.
     */
    @SerializedName("status_id")
    @Expose
    private String statusId;
    /**
     * It stays a string, so arithmetic needs an integer parse first; a value such as "1500" parses
     * directly, while null or an empty string makes the parse throw.
     */
    @SerializedName("total_payments")
    @Expose
    private String totalPayments;
    /**
     * Stays null when the response has no dress_items key, so iterating it without a check can
     * throw.
     */
    @SerializedName("dress_items")
    @Expose
    private List<DressItem> dressItems;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTotalPayments() {
        return totalPayments;
    }

    public List<DressItem> getDressItems() {
        return dressItems;
    }
}
