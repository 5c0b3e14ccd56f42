/*
 * Holds the one "customer" ContactItem navigation argument for the new-family-member screen and
 * converts it to and from a Bundle. fromBundle reads a Bundle into a fresh instance, getCustomer
 * reads the stored value, and toBundle writes it back out. Builder fills its own map, and build
 * copies that map into a new instance. Equality and hashing depend only on whether the key is
 * present and on the customer value.
 */
package com.dalnorel.ui.main.family;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dalnorel.model.models.ContactItem;

import java.io.Serializable;
import java.util.HashMap;

public class NewFamilyMemberFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. An absent "customer" key differs from a stored null, and equals tells
   * the two apart.
   */
  private final HashMap arguments = new HashMap();

  private NewFamilyMemberFragmentArgs() {
  }

  private NewFamilyMemberFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewFamilyMemberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewFamilyMemberFragmentArgs __result = new NewFamilyMemberFragmentArgs();
    // Sets the class loader so the Bundle can unmarshal ContactItem objects from this app's
    // classes.
    bundle.setClassLoader(NewFamilyMemberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customer")) {
      // Confirms ContactItem can be held in a Bundle before casting. The check is on the class, so
      // it gives the same answer on every call.
      if (!Parcelable.class.isAssignableFrom(ContactItem.class) && !Serializable.class.isAssignableFrom(ContactItem.class)) {
        throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ContactItem customer = (ContactItem) bundle.get("customer");
      __result.arguments.put("customer", customer);
    } else {
      // "customer" has no default value, so a Bundle without it cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ContactItem getCustomer() {
    // Returns null both when the key is absent and when a null was stored.
    return (ContactItem) arguments.get("customer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("customer")) {
      ContactItem customer = (ContactItem) arguments.get("customer");
      // A null customer always takes the Parcelable branch and is written with putParcelable,
      // whichever interface ContactItem implements.
      if (Parcelable.class.isAssignableFrom(ContactItem.class) || customer == null) {
        __result.putParcelable("customer", (Parcelable) Parcelable.class.cast(customer));
      } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
        __result.putSerializable("customer", (Serializable) Serializable.class.cast(customer));
      } else {
        throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewFamilyMemberFragmentArgs that = (NewFamilyMemberFragmentArgs) object;
    // An instance without the key and an instance holding null are unequal, even though both
    // getCustomer calls return null.
    if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
      return false;
    }
    if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only customer contributes. An empty instance and a null customer both give 31*1+0 = 31.
    result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewFamilyMemberFragmentArgs{"
        + "customer=" + getCustomer()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@Nullable ContactItem customer) {
      // Always puts the key, even for null, so every built instance contains "customer".
      this.arguments.put("customer", customer);
    }

    public Builder(@NonNull NewFamilyMemberFragmentArgs original) {
      // Copies the entries, so later setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NewFamilyMemberFragmentArgs build() {
      // The constructor copies the builder's map, so later builder changes do not reach this
      // instance.
      NewFamilyMemberFragmentArgs result = new NewFamilyMemberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCustomer(@Nullable ContactItem customer) {
      this.arguments.put("customer", customer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ContactItem getCustomer() {
      return (ContactItem) arguments.get("customer");
    }
  }
}
