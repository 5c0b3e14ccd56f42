/*
 * Builds the navigation action that leaves the phone screen, carrying the user plus an optional
 * mobile number, dial code and email. actionNextSignUp creates an ActionNextSignUp holding the
 * required user, and chained setters add the optional values to one map. getArguments copies only
 * the keys that were set into a Bundle when the navigation controller carries out the action.
 * equals and hashCode take into account which keys are set, their values and the fixed action id.
 */
package com.dalnorel.ui.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.R;
import com.dalnorel.model.models.LoginUser;

import java.io.Serializable;
import java.util.HashMap;

public class SignUpPhoneFragmentDirections {
    /**
     * Private, so the type only serves as a holder of its static factory method.
     */
    private SignUpPhoneFragmentDirections() {
    }

    /**
     * The user is required up front; the other values are added through the setters.
     */
    public static ActionNextSignUp actionNextSignUp(
            @NonNull LoginUser loginUser) {
        return new ActionNextSignUp(loginUser);
    }

    public static class ActionNextSignUp implements NavDirections {
        /**
         * Raw map keyed by argument name; a key is present only once its value has been set, and
         * getArguments and equals test that presence.
         */
        private final HashMap arguments = new HashMap();

        private ActionNextSignUp(@NonNull LoginUser loginUser) {
            // Checked at runtime because the @NonNull annotation alone does not stop a caller from
            // passing null.
            if (loginUser == null) {
                throw new IllegalArgumentException("Argument \"loginUser\" is marked as non-null but was passed a null value.");
            }
            arguments.put("loginUser", loginUser);
        }

        /**
         * Each setter rejects null, replaces any earlier value under its key and returns this so
         * calls chain, as in actionNextSignUp(user).setCountryCode(code).setMobileNumber(number).
         */
        @NonNull
        public ActionNextSignUp setMobileNumber(@NonNull String mobileNumber) {
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            arguments.put("mobileNumber", mobileNumber);
            return this;
        }

        @NonNull
        public ActionNextSignUp setLoginUser(@NonNull LoginUser loginUser) {
            if (loginUser == null) {
                throw new IllegalArgumentException("Argument \"loginUser\" is marked as non-null but was passed a null value.");
            }
            arguments.put("loginUser", loginUser);
            return this;
        }

        @NonNull
        public ActionNextSignUp setCountryCode(@NonNull String countryCode) {
            if (countryCode == null) {
                throw new IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.");
            }
            arguments.put("countryCode", countryCode);
            return this;
        }

        @NonNull
        public ActionNextSignUp setEmailId(@NonNull String emailId) {
            if (emailId == null) {
                throw new IllegalArgumentException("Argument \"emailId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("emailId", emailId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Unset keys are left out of the bundle rather than written as null.
            Bundle __result = new Bundle();
            if (arguments.containsKey("mobileNumber")) {
                String mobileNumber = (String) arguments.get("mobileNumber");
                __result.putString("mobileNumber", mobileNumber);
            }
            if (arguments.containsKey("loginUser")) {
                LoginUser loginUser = (LoginUser) arguments.get("loginUser");
                // Chosen at runtime from the interfaces LoginUser implements. Parcelable is tried
                // first, Serializable is the fallback, and a class implementing neither throws
                // when the arguments are built. A null user would take the Parcelable branch, but
                // the constructor and setter never store null.
                if (Parcelable.class.isAssignableFrom(LoginUser.class) || loginUser == null) {
                    __result.putParcelable("loginUser", (Parcelable) Parcelable.class.cast(loginUser));
                } else if (Serializable.class.isAssignableFrom(LoginUser.class)) {
                    __result.putSerializable("loginUser", (Serializable) Serializable.class.cast(loginUser));
                } else {
                    throw new UnsupportedOperationException(LoginUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("countryCode")) {
                String countryCode = (String) arguments.get("countryCode");
                __result.putString("countryCode", countryCode);
            }
            if (arguments.containsKey("emailId")) {
                String emailId = (String) arguments.get("emailId");
                __result.putString("emailId", emailId);
            }
            return __result;
        }

        /**
         * Each getter returns the stored value, or null for a key that no setter filled.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getMobileNumber() {
            return (String) arguments.get("mobileNumber");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public LoginUser getLoginUser() {
            return (LoginUser) arguments.get("loginUser");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCountryCode() {
            return (String) arguments.get("countryCode");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getEmailId() {
            return (String) arguments.get("emailId");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // An exact class match is required, so an instance of a subclass is never equal to one
            // of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionNextSignUp that = (ActionNextSignUp) object;
            // A key set on one side but not the other makes the actions unequal before the values
            // are compared.
            if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
                return false;
            }
            if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
                return false;
            }
            if (arguments.containsKey("loginUser") != that.arguments.containsKey("loginUser")) {
                return false;
            }
            if (getLoginUser() != null ? !getLoginUser().equals(that.getLoginUser()) : that.getLoginUser() != null) {
                return false;
            }
            if (arguments.containsKey("countryCode") != that.arguments.containsKey("countryCode")) {
                return false;
            }
            if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
                return false;
            }
            if (arguments.containsKey("emailId") != that.arguments.containsKey("emailId")) {
                return false;
            }
            if (getEmailId() != null ? !getEmailId().equals(that.getEmailId()) : that.getEmailId() != null) {
                return false;
            }
            // The action id is a constant of this class, so once the class test above has passed
            // this check always passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four values and the action id with a multiplier of 31. For example,
            // with no value set each step adds 0, giving 1, 31, 961, 29791, 923521 and finally
            // 28629151 plus the action id.
            int result = 1;
            result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
            result = 31 * result + (getLoginUser() != null ? getLoginUser().hashCode() : 0);
            result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
            result = 31 * result + (getEmailId() != null ? getEmailId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNextSignUp(actionId=" + getActionId() + "){"
                    + "mobileNumber=" + getMobileNumber()
                    + ", loginUser=" + getLoginUser()
                    + ", countryCode=" + getCountryCode()
                    + ", emailId=" + getEmailId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.actionNextSignUp;
        }
    }
}
