/*
 * Moves the sign-up OTP screen's arguments between a Bundle and typed getters: fromBundle reads
 * four keys into a private map, the getters cast values out of that map, and toBundle writes them
 * back. mobileNumber, countryCode and emailId always end up in the map and default to an empty
 * string when the Bundle lacks them, while loginUser is present only if the Bundle had that key.
 * Instances come only from fromBundle, and there are no setters, so the map is filled once and not
 * changed afterwards.
 */
package com.dalnorel.ui.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dalnorel.model.models.LoginUser;

import java.io.Serializable;
import java.util.HashMap;

public class SignUpOTPFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; whether a key is present, not what its value is, decides whether
     * toBundle writes it.
     */
    private final HashMap arguments = new HashMap();

    private SignUpOTPFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SignUpOTPFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SignUpOTPFragmentArgs __result = new SignUpOTPFragmentArgs();
        // Makes the Bundle unpack a parcelled LoginUser with the app's class loader before
        // bundle.get reads it.
        bundle.setClassLoader(SignUpOTPFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("loginUser")) {
            LoginUser loginUser;
            // Both checks test the class, so the branch taken is fixed for a given LoginUser type;
            // the cast then takes whatever object sits under the key, null included.
            if (Parcelable.class.isAssignableFrom(LoginUser.class) || Serializable.class.isAssignableFrom(LoginUser.class)) {
                loginUser = (LoginUser) bundle.get("loginUser");
            } else {
                throw new UnsupportedOperationException(LoginUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("loginUser", loginUser);
        }
        if (bundle.containsKey("mobileNumber")) {
            String mobileNumber = bundle.getString("mobileNumber");
            // A key that is present but holds null is rejected, while a missing key falls through
            // to the empty default below.
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            __result.arguments.put("mobileNumber", "");
        }
        if (bundle.containsKey("countryCode")) {
            String countryCode = bundle.getString("countryCode");
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("countryCode", countryCode);
        } else {
            __result.arguments.put("countryCode", "");
        }
        if (bundle.containsKey("emailId")) {
            String emailId = bundle.getString("emailId");
            if (emailId == null) {
                throw new IllegalArgumentException("Argument \"emailId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("emailId", emailId);
        } else {
            __result.arguments.put("emailId", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public LoginUser getLoginUser() {
        // Returns null both when loginUser was absent from the Bundle and when it was stored as
        // null.
        return (LoginUser) arguments.get("loginUser");
    }

    @SuppressWarnings("unchecked")
    public String getMobileNumber() {
        return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    public String getCountryCode() {
        return (String) arguments.get("countryCode");
    }

    @SuppressWarnings("unchecked")
    public String getEmailId() {
        return (String) arguments.get("emailId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("loginUser")) {
            LoginUser loginUser = (LoginUser) arguments.get("loginUser");
            // A null loginUser goes through putParcelable, so the key survives a round trip even
            // with no value.
            if (Parcelable.class.isAssignableFrom(LoginUser.class) || loginUser == null) {
                __result.putParcelable("loginUser", Parcelable.class.cast(loginUser));
            } else {
                __result.putSerializable("loginUser", Serializable.class.cast(loginUser));
            }
        }
        if (arguments.containsKey("mobileNumber")) {
            __result.putString("mobileNumber", (String) arguments.get("mobileNumber"));
        }
        if (arguments.containsKey("countryCode")) {
            __result.putString("countryCode", (String) arguments.get("countryCode"));
        }
        if (arguments.containsKey("emailId")) {
            __result.putString("emailId", (String) arguments.get("emailId"));
        }
        return __result;
    }

    @Override
    public String toString() {
        return "SignUpOTPFragmentArgs{"
                + "loginUser=" + getLoginUser()
                + ", mobileNumber=" + getMobileNumber()
                + ", countryCode=" + getCountryCode()
                + ", emailId=" + getEmailId()
                + "}";
    }
}
