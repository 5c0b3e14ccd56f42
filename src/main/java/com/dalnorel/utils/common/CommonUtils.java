/*
 * Static helpers used across screens: status-bar styling, long toasts, debug logging, an alert
 * with a single OK button, conversions between three date text formats, and currency formatting of
 * whole-number prices by a country code kept in shared preferences. The methods keep no state
 * between calls. Each date helper builds fresh SimpleDateFormat instances on every call.
 */
package com.dalnorel.utils.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dalnorel.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /**
     * Does nothing below API 21. The light-status-bar flag, which gives dark icons, needs API 23,
     * so on API 21 and 22 only the colour is applied.
     */
    public static void setStatusBar(final Activity activity, int color, boolean isLightStatusBar) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 23) {
                View decor = window.getDecorView();
                if (isLightStatusBar) {
                    // Setting the visibility value outright, rather than OR-ing it in, also clears
                    // any other system UI flags already on the decor view.
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decor.setSystemUiVisibility(0);
                }
            }
            window.setStatusBarColor(color);
        }
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Turns dd-MM-yyyy text into a full English month form; for example day 05 and month 03 become
     * "March 5" followed by the same year. If the text cannot be parsed, the input is returned
     * unchanged.
     */
    public static String convertDatePickerToString(String orderDate) {
        String rtnStr;
        try {

            SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date date = null;
            try {
                // On a ParseException, date stays null. output.format(null) then throws, the outer
                // catch handles it, and orderDate comes back as given. A null orderDate also ends
                // in that catch and returns null.
                date = input.parse(orderDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat output = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);


            rtnStr = output.format(date);

        } catch (Exception e) {
            return orderDate;
        }
        return rtnStr;
    }

    /**
     * True for null and for a zero-length string. A string of spaces counts as not empty.
     */
    public static boolean checkEmptyStrings(String value) {
        return TextUtils.isEmpty(value);
    }

    public static void showAlert(Context context, String errorMessage) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(errorMessage)
                .setPositiveButton("OK", null)
                .setIcon(R.drawable.ic_launcher)
                .show();

        // The button only exists once show() has run, so the colour is set after it. With a null
        // click listener, OK just closes the dialog.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Takes yyyy-MM-dd text and returns the "MMMM d, yyyy" form. Unparseable text gives null after
     * the stack trace is printed. A null argument is not caught here.
     */
    public static String parseDateToMMMdyyyy(String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Does the reverse of parseDateToMMMdyyyy and returns null when parsing fails. The input is
     * parsed with Locale.US, so the month name must be in English.
     */
    public static String parseDateToyyyyMMdd(String time) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Returns null when no country code is stored. Otherwise the code becomes the region of an
     * English locale, which decides the currency symbol and the grouping. Fraction digits are
     * capped at 0. priceVal must be an integer string, or Integer.parseInt throws
     * NumberFormatException.
     */
    public static String formatPrice(String priceVal, Context context) {
        SharedPreferences spf = context.getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        String myCC = null;

        if (spf.contains("country code")) {
            myCC = spf.getString("country code", null);

        }

        if (myCC != null) {
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", myCC));
            format.setMaximumFractionDigits(0);
            return format.format(Integer.parseInt(priceVal));
        }
        return null;
    }


}
