/*
 * Lists the navigation moves available from the new-family-member screen. One goes to the item
 * screen and carries optional arguments; the other is a global move to the order list that reuses
 * the main graph's directions. The action object collects values from chained setters into a map.
 * getArguments turns that map into a Bundle, which navigation uses together with getActionId. Only
 * keys whose setter was called reach the Bundle, while equals, hashCode and toString read every
 * argument through its getter.
 */
package com.dalnorel.ui.main.family;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

public class NewFamilyMemberFragmentDirections {
  private NewFamilyMemberFragmentDirections() {
  }

  @NonNull
  public static ActionNewFamilyMemberFragmentToItemFragment actionNewFamilyMemberFragmentToItemFragment() {
    return new ActionNewFamilyMemberFragmentToItemFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    // Reuses the main graph's global action instead of declaring a separate one here.
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  public static class ActionNewFamilyMemberFragmentToItemFragment implements NavDirections {
    /**
     * Keyed by argument name. It holds boxed Integers for the int arguments and Strings for the
     * rest.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewFamilyMemberFragmentToItemFragment() {
    }

    @NonNull
    public ActionNewFamilyMemberFragmentToItemFragment setCustomerType(int customerType) {
      // The int is autoboxed to an Integer for storage in the raw map.
      this.arguments.put("customerType", customerType);
      return this;
    }

    @NonNull
    public ActionNewFamilyMemberFragmentToItemFragment setItemStatus(int itemStatus) {
      this.arguments.put("itemStatus", itemStatus);
      return this;
    }

    @NonNull
    public ActionNewFamilyMemberFragmentToItemFragment setGenderId(@NonNull String genderId) {
      // Rejects null when the value is set, so a null is never stored under this key.
      if (genderId == null) {
        throw new IllegalArgumentException("Argument \"genderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("genderId", genderId);
      return this;
    }

    @NonNull
    public ActionNewFamilyMemberFragmentToItemFragment setCustomerId(@NonNull String customerId) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerId", customerId);
      return this;
    }

    @NonNull
    public ActionNewFamilyMemberFragmentToItemFragment setCustomerName(
        @NonNull String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    @NonNull
    public ActionNewFamilyMemberFragmentToItemFragment setItemNo(int itemNo) {
      this.arguments.put("itemNo", itemNo);
      return this;
    }

    @Override
    public int getActionId() {
      // The action id from the navigation resources; navigation pairs it with the Bundle from
      // getArguments.
      return R.id.action_newFamilyMemberFragment_to_itemFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so a Bundle already returned does not see later setter
      // calls.
      Bundle __result = new Bundle();
      // Copies an argument only when its setter has run, so unset keys stay absent from the
      // Bundle.
      if (arguments.containsKey("customerType")) {
        // Unboxes the stored Integer before putting it as an int.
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

    @SuppressWarnings("unchecked")
    public int getCustomerType() {
      // Reads the Integer stored by setCustomerType and unboxes it.
      return (int) arguments.get("customerType");
    }

    @SuppressWarnings("unchecked")
    public int getItemStatus() {
      return (int) arguments.get("itemStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGenderId() {
      // The NonNull marking matches setGenderId, which refuses null values.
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
      ActionNewFamilyMemberFragmentToItemFragment that = (ActionNewFamilyMemberFragmentToItemFragment) object;
      // For each argument, presence is compared before value, so set versus unset counts as a
      // difference.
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
      // Null-safe comparison: the values match when both are null or when equals holds.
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
      // Compared last. It is constant for this class, so it matches whenever the class check above
      // has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each int argument is added directly, each String adds its hashCode, and a null adds 0.
      // Example: customerType 2 makes the first step 31*1+2 = 33.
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
      // Includes the action id and all six arguments, read through the getters.
      return "ActionNewFamilyMemberFragmentToItemFragment(actionId=" + getActionId() + "){"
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
