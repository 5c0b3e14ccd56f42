/*
 * Moves the sign-up phone screen's arguments between a Bundle and typed getters: fromBundle copies
 * authType, name, email and mobileNumber into a private map, the getters read that map, and
 * toBundle writes back only the keys it holds. authType, name and email have no default, so their
 * getters return null when the Bundle lacked the key; mobileNumber alone falls back to an empty
 * string.
 */
package com.dalnorel.ui.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignUpPhoneFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SignUpPhoneFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SignUpPhoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SignUpPhoneFragmentArgs __result = new SignUpPhoneFragmentArgs();
        // Sets the loader the Bundle uses when it unpacks its contents; only string values are
        // read here.
        bundle.setClassLoader(SignUpPhoneFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("authType")) {
            String authType = bundle.getString("authType");
            // A present key holding null throws instead of being stored, so every value in the map
            // is non-null.
            if (authType == null) {
                throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("authType", authType);
        }
        if (bundle.containsKey("name")) {
            String name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("name", name);
        }
        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("email", email);
        }
        if (bundle.containsKey("mobileNumber")) {
            String mobileNumber = bundle.getString("mobileNumber");
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            // Example: a Bundle holding only authType gives getMobileNumber() "" but getName()
            // null.
            __result.arguments.put("mobileNumber", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getAuthType() {
        return (String) arguments.get("authType");
    }

    @SuppressWarnings("unchecked")
    public String getName() {
        return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
        return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public String getMobileNumber() {
        return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // toBundle followed by fromBundle restores the same map: absent keys stay absent and
        // mobileNumber comes back as stored.
        if (arguments.containsKey("authType")) {
            __result.putString("authType", (String) arguments.get("authType"));
        }
        if (arguments.containsKey("name")) {
            __result.putString("name", (String) arguments.get("name"));
        }
        if (arguments.containsKey("email")) {
            __result.putString("email", (String) arguments.get("email"));
        }
        if (arguments.containsKey("mobileNumber")) {
            __result.putString("mobileNumber", (String) arguments.get("mobileNumber"));
        }
        return __result;
    }

    @Override
    public String toString() {
        // Prints null for any argument the Bundle did not supply.
        return "SignUpPhoneFragmentArgs{"
                + "authType=" + getAuthType()
                + ", name=" + getName()
                + ", email=" + getEmail()
                + ", mobileNumber=" + getMobileNumber()
                + "}";
    }
}
