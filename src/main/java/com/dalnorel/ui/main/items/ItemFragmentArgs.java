/*
 * Converts the dress-type screen's Bundle into six typed values and back. fromBundle stores every
 * key, taking the bundle's value when present and the default otherwise, so instances it makes
 * never return null or fail from a getter. Builder starts empty or as a copy, and only the keys
 * set through it reach the built instance. toBundle writes just the keys present, and equals and
 * hashCode compare the same six values. The outer class has no setters, so an instance keeps its
 * values once constructed.
 */
package com.dalnorel.ui.main.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed access to the dress-type screen's arguments. Keys missing from the bundle take the
 * defaults of the navigation graph: 0 for the numbers and "" for the strings.
 */
public class ItemFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are boxed Integers or Strings. Getters cast and unbox
   * straight from here, so a missing int key would fail on unboxing.
   */
  private final HashMap arguments = new HashMap();

  private ItemFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ItemFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder that supplied the map do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A key missing from the bundle takes the destination's default value.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemFragmentArgs __result = new ItemFragmentArgs();
    // Sets the bundle's class loader before reading, as required for unparcelling app classes.
    // Every value read here is an int or a String.
    bundle.setClassLoader(ItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customerType")) {
      int customerType;
      customerType = bundle.getInt("customerType");
      __result.arguments.put("customerType", customerType);
    } else {
      // A missing key gets an explicit 0 rather than no entry, which keeps the unboxing getter
      // from failing.
      __result.arguments.put("customerType", 0);
    }
    if (bundle.containsKey("itemStatus")) {
      int itemStatus;
      itemStatus = bundle.getInt("itemStatus");
      __result.arguments.put("itemStatus", itemStatus);
    } else {
      __result.arguments.put("itemStatus", 0);
    }
    if (bundle.containsKey("genderId")) {
      String genderId;
      genderId = bundle.getString("genderId");
      // A key that is present but maps to null is refused, unlike a missing key, which falls back
      // to "".
      if (genderId == null) {
        throw new IllegalArgumentException("Argument \"genderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("genderId", genderId);
    } else {
      __result.arguments.put("genderId", "");
    }
    if (bundle.containsKey("customerId")) {
      String customerId;
      customerId = bundle.getString("customerId");
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerId", customerId);
    } else {
      __result.arguments.put("customerId", "");
    }
    if (bundle.containsKey("customerName")) {
      String customerName;
      customerName = bundle.getString("customerName");
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerName", customerName);
    } else {
      __result.arguments.put("customerName", "");
    }
    if (bundle.containsKey("itemNo")) {
      int itemNo;
      itemNo = bundle.getInt("itemNo");
      __result.arguments.put("itemNo", itemNo);
    } else {
      __result.arguments.put("itemNo", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCustomerType() {
    // Unboxing cast. It throws NullPointerException if the key is absent, which can happen only
    // for an instance built by Builder without setCustomerType.
    return (int) arguments.get("customerType");
  }

  @SuppressWarnings("unchecked")
  public int getItemStatus() {
    return (int) arguments.get("itemStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGenderId() {
    return (String) arguments.get("genderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCustomerId() {
    return (String) arguments.get("customerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCustomerName() {
    return (String) arguments.get("customerName");
  }

  @SuppressWarnings("unchecked")
  public int getItemNo() {
    return (int) arguments.get("itemNo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only present keys. An instance from fromBundle holds all six, so its bundle carries
    // every argument back, defaults included.
    if (arguments.containsKey("customerType")) {
      int customerType = (int) arguments.get("customerType");
      __result.putInt("customerType", customerType);
    }
    if (arguments.containsKey("itemStatus")) {
      int itemStatus = (int) arguments.get("itemStatus");
      __result.putInt("itemStatus", itemStatus);
    }
    if (arguments.containsKey("genderId")) {
      String genderId = (String) arguments.get("genderId");
      __result.putString("genderId", genderId);
    }
    if (arguments.containsKey("customerId")) {
      String customerId = (String) arguments.get("customerId");
      __result.putString("customerId", customerId);
    }
    if (arguments.containsKey("customerName")) {
      String customerName = (String) arguments.get("customerName");
      __result.putString("customerName", customerName);
    }
    if (arguments.containsKey("itemNo")) {
      int itemNo = (int) arguments.get("itemNo");
      __result.putInt("itemNo", itemNo);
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
    ItemFragmentArgs that = (ItemFragmentArgs) object;
    // Presence is compared before value for each argument, so a set value never equals an unset
    // one.
    if (arguments.containsKey("customerType") != that.arguments.containsKey("customerType")) {
      return false;
    }
    if (getCustomerType() != that.getCustomerType()) {
      return false;
    }
    if (arguments.containsKey("itemStatus") != that.arguments.containsKey("itemStatus")) {
      return false;
    }
    if (getItemStatus() != that.getItemStatus()) {
      return false;
    }
    if (arguments.containsKey("genderId") != that.arguments.containsKey("genderId")) {
      return false;
    }
    // Null-safe string comparison. A null on both sides counts as equal, which only arises when
    // both instances lack the key.
    if (getGenderId() != null ? !getGenderId().equals(that.getGenderId()) : that.getGenderId() != null) {
      return false;
    }
    if (arguments.containsKey("customerId") != that.arguments.containsKey("customerId")) {
      return false;
    }
    if (getCustomerId() != null ? !getCustomerId().equals(that.getCustomerId()) : that.getCustomerId() != null) {
      return false;
    }
    if (arguments.containsKey("customerName") != that.arguments.containsKey("customerName")) {
      return false;
    }
    if (getCustomerName() != null ? !getCustomerName().equals(that.getCustomerName()) : that.getCustomerName() != null) {
      return false;
    }
    if (arguments.containsKey("itemNo") != that.arguments.containsKey("itemNo")) {
      return false;
    }
    if (getItemNo() != that.getItemNo()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each value in with multiplier 31. For an instance read from an empty bundle, the ints
    // are 0 and the strings are "", whose hashCode is 0, so the result is 31^6 = 887503681.
    result = 31 * result + getCustomerType();
    result = 31 * result + getItemStatus();
    result = 31 * result + (getGenderId() != null ? getGenderId().hashCode() : 0);
    result = 31 * result + (getCustomerId() != null ? getCustomerId().hashCode() : 0);
    result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
    result = 31 * result + getItemNo();
    return result;
  }

  @Override
  public String toString() {
    return "ItemFragmentArgs{"
        + "customerType=" + getCustomerType()
        + ", itemStatus=" + getItemStatus()
        + ", genderId=" + getGenderId()
        + ", customerId=" + getCustomerId()
        + ", customerName=" + getCustomerName()
        + ", itemNo=" + getItemNo()
        + "}";
  }

  /**
   * Mutable builder for ItemFragmentArgs. Keys not set here are absent from the built instance,
   * not defaulted, so its int getters will throw for them.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ItemFragmentArgs original) {
      // Copies the original's entries; changes made through the builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ItemFragmentArgs build() {
      // The private constructor copies this map, so the builder can keep changing and build again
      // without altering instances already built.
      ItemFragmentArgs result = new ItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCustomerType(int customerType) {
      this.arguments.put("customerType", customerType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setItemStatus(int itemStatus) {
      this.arguments.put("itemStatus", itemStatus);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGenderId(@NonNull String genderId) {
      // Same null refusal as fromBundle, so no path stores a null String under this key.
      if (genderId == null) {
        throw new IllegalArgumentException("Argument \"genderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("genderId", genderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCustomerId(@NonNull String customerId) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerId", customerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCustomerName(@NonNull String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setItemNo(int itemNo) {
      this.arguments.put("itemNo", itemNo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getCustomerType() {
      // Throws NullPointerException on unboxing if neither setCustomerType nor the copy
      // constructor supplied the key.
      return (int) arguments.get("customerType");
    }

    @SuppressWarnings("unchecked")
    public int getItemStatus() {
      return (int) arguments.get("itemStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGenderId() {
      return (String) arguments.get("genderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCustomerId() {
      return (String) arguments.get("customerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCustomerName() {
      return (String) arguments.get("customerName");
    }

    @SuppressWarnings("unchecked")
    public int getItemNo() {
      return (int) arguments.get("itemNo");
    }
  }
}
