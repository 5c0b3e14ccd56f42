/*
 * Builds the NavDirections objects the family screen hands to navigation. Each static factory
 * returns an action that pairs a fixed action id from R with a map of arguments, and getArguments
 * turns that map into the Bundle the destination reads. The member-form action carries one
 * nullable ContactItem, the item action collects up to six arguments through chained setters, and
 * the order-list action is delegated to the graph-wide factory. equals, hashCode and toString each
 * work on the action id together with the argument values.
 */
package com.dalnorel.ui.main.family;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;
import com.dalnorel.model.models.ContactItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static entry points for the navigation actions that leave the family screen. It has no
 * instances.
 */
public class FamilyFragmentDirections {
  private FamilyFragmentDirections() {
  }

  /**
   * customer is required by the action but may be null, which opens an empty member form.
   */
  @NonNull
  public static ActionFamilyFragmentToNewFamilyMemberFragment actionFamilyFragmentToNewFamilyMemberFragment(
      @Nullable ContactItem customer) {
    return new ActionFamilyFragmentToNewFamilyMemberFragment(customer);
  }

  @NonNull
  public static ActionFamilyFragmentToItemFragment actionFamilyFragmentToItemFragment() {
    return new ActionFamilyFragmentToItemFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    // Forwards to the graph-wide factory, so the result is whatever NavigationMainGraphDirections
    // builds for the order list.
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  public static class ActionFamilyFragmentToNewFamilyMemberFragment implements NavDirections {
    /**
     * Always holds the customer key, since both the constructor and setCustomer put it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFamilyFragmentToNewFamilyMemberFragment(@Nullable ContactItem customer) {
      this.arguments.put("customer", customer);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFamilyFragmentToNewFamilyMemberFragment setCustomer(
        @Nullable ContactItem customer) {
      // Overwrites the constructor's value and returns this, so calls can be chained before
      // navigating.
      this.arguments.put("customer", customer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setCustomer shows up in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("customer")) {
        ContactItem customer = (ContactItem) arguments.get("customer");
        // A null customer always goes through putParcelable, so the key is still written.
        if (Parcelable.class.isAssignableFrom(ContactItem.class) || customer == null) {
          __result.putParcelable("customer", Parcelable.class.cast(customer));
        } else if (Serializable.class.isAssignableFrom(ContactItem.class)) {
          __result.putSerializable("customer", Serializable.class.cast(customer));
        } else {
          // Thrown when getArguments runs, not when the action is built, and only for a non-null
          // customer whose class is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(ContactItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies this action in the navigation graph; the NavController uses it to find the
      // destination.
      return R.id.action_familyFragment_to_newFamilyMemberFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ContactItem getCustomer() {
      // Null either when no customer was given or when it was set to null, since both are stored
      // the same way.
      return (ContactItem) arguments.get("customer");
    }

    @Override
    public boolean equals(Object object) {
      // The same instance is equal at once; any other class, including the other action, is never
      // equal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFamilyFragmentToNewFamilyMemberFragment that = (ActionFamilyFragmentToNewFamilyMemberFragment) object;
      // Both sides always hold the key, since the constructor sets it; the next check compares the
      // values with equals and treats two nulls as equal.
      if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
        return false;
      }
      if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash built with the multiplier 31 over customer and action id, a null customer adding 0.
      // Example: a null customer gives 31 * (31 * 1 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFamilyFragmentToNewFamilyMemberFragment(actionId=" + getActionId() + "){"
          + "customer=" + getCustomer()
          + "}";
    }
  }

  /**
   * An argument reaches the Bundle only if its setter was called; the rest take the destination's
   * defaults.
   */
  public static class ActionFamilyFragmentToItemFragment implements NavDirections {
    /**
     * Starts empty because the private constructor takes nothing; int values are stored boxed and
     * unboxed again by the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionFamilyFragmentToItemFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFamilyFragmentToItemFragment setCustomerType(int customerType) {
      // Calling a setter twice keeps the last value, and every setter returns this for chaining.
      this.arguments.put("customerType", customerType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFamilyFragmentToItemFragment setItemStatus(int itemStatus) {
      this.arguments.put("itemStatus", itemStatus);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFamilyFragmentToItemFragment setGenderId(@NonNull String genderId) {
      // Rejects null at call time, so a string key, once set, never holds null.
      if (genderId == null) {
        throw new IllegalArgumentException("Argument \"genderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("genderId", genderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFamilyFragmentToItemFragment setCustomerId(@NonNull String customerId) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerId", customerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFamilyFragmentToItemFragment setCustomerName(@NonNull String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFamilyFragmentToItemFragment setItemNo(int itemNo) {
      this.arguments.put("itemNo", itemNo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each int is written with putInt and each string with putString, under the same key the
      // setter used.
      Bundle __result = new Bundle();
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
    public int getActionId() {
      return R.id.action_familyFragment_to_itemFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCustomerType() {
      // Returns the value last passed to setCustomerType, unboxed from the map.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFamilyFragmentToItemFragment that = (ActionFamilyFragmentToItemFragment) object;
      // Each argument is compared twice, first on whether both actions set it and then on its
      // value; ints are compared with != and strings with equals.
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
      // Compared last; for two instances of this class it is the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier scheme as the member-form action, folding the six arguments in setter
      // order and the action id last; a null string adds 0.
      result = 31 * result + getCustomerType();
      result = 31 * result + getItemStatus();
      result = 31 * result + (getGenderId() != null ? getGenderId().hashCode() : 0);
      result = 31 * result + (getCustomerId() != null ? getCustomerId().hashCode() : 0);
      result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
      result = 31 * result + getItemNo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the arguments in the same order that hashCode folds them.
      return "ActionFamilyFragmentToItemFragment(actionId=" + getActionId() + "){"
          + "customerType=" + getCustomerType()
          + ", itemStatus=" + getItemStatus()
          + ", genderId=" + getGenderId()
          + ", customerId=" + getCustomerId()
          + ", customerName=" + getCustomerName()
          + ", itemNo=" + getItemNo()
          + "}";
    }
  }
}
