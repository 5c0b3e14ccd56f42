/*
 * Builds the navigation request for the actionNextSignUp action. The static factory takes the
 * three required arguments, the optional mobile number is added by a setter, and getArguments
 * turns whatever is present into the Bundle the destination reads. All values sit in one untyped
 * map. The constructor and every setter refuse null, so a key is either absent or holds a non-null
 * string.
 */
package com.dalnorel.ui.authentication;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalnorel.R;

import java.util.HashMap;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  public static ActionNextSignUp actionNextSignUp(String authType, String name, String email) {
    return new ActionNextSignUp(authType, name, email);
  }

  public static class ActionNextSignUp implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether a key is present matters, since getArguments and
     * equals both test containsKey, and the getters cast each value back to String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each required argument in turn, so a null throws IllegalArgumentException
     * naming that argument before any later one is stored.
     */
    private ActionNextSignUp(String authType, String name, String email) {
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authType", authType);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    /**
     * Setters change this instance and return it for chaining, so its equality and hash change
     * too, even after it has been compared or put in a hashed collection.
     */
    @SuppressWarnings("unchecked")
    public ActionNextSignUp setMobileNumber(String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNextSignUp setAuthType(String authType) {
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"authType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authType", authType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNextSignUp setName(String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNextSignUp setEmail(String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Only keys that were set are copied, so without setMobileNumber the bundle has no
      // mobileNumber entry at all, rather than a null one.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __outBundle.putString("mobileNumber", mobileNumber);
      }
      if (arguments.containsKey("authType")) {
        String authType = (String) arguments.get("authType");
        __outBundle.putString("authType", authType);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __outBundle.putString("name", name);
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __outBundle.putString("email", email);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNextSignUp that = (ActionNextSignUp) object;
      // Each argument is compared first by presence and then by value, so an action lacking
      // mobileNumber never equals one that has it; the action id is compared last.
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (arguments.containsKey("authType") != that.arguments.containsKey("authType")) {
        return false;
      }
      if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the four values and the action id with the multiply-by-31 scheme, adding 0 for a
      // missing value. For example, with mobileNumber unset the first step gives 31*1+0 = 31, and
      // the next multiplies that by 31 before adding authType's hash. Absent and null both add 0,
      // so the hash does not separate them, but equals does by checking presence.
      int result = 1;
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNextSignUp(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + ", authType=" + getAuthType()
          + ", name=" + getName()
          + ", email=" + getEmail()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of the navigation action in the app's graph; NavController uses it to pick the action,
      // and equals and hashCode include it.
      return R.id.actionNextSignUp;
    }
  }
}
