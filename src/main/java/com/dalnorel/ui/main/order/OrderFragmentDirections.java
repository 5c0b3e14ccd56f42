/*
 * Builds the NavDirections the order screen hands to navigation: each carries an action id from R
 * and a Bundle of arguments. Two factories return typed action classes that keep arguments in a
 * name-keyed map and turn them into a Bundle only in getArguments. The other two return directions
 * with no arguments, one of them delegating to the global action defined on the whole graph.
 * Equality and hashing on the typed classes cover both the arguments and the action id.
 */
package com.dalnorel.ui.main.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;
import com.dalnorel.model.models.DressItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions that leave the current order screen. Instances come only from the static
 * factories below, since every constructor is private.
 */
public class OrderFragmentDirections {
  private OrderFragmentDirections() {
  }

  @NonNull
  public static ActionOrderFragmentToItemFragment actionOrderFragmentToItemFragment() {
    // Starts with no arguments; callers add them with the chained setters before navigating.
    return new ActionOrderFragmentToItemFragment();
  }

  @NonNull
  public static NavDirections actionOrderFragmentToOrderListFragment() {
    // Carries only the action id, so the destination receives an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_orderFragment_to_orderListFragment);
  }

  @NonNull
  public static ActionOrderFragmentToViewItemFragment actionOrderFragmentToViewItemFragment(
      @NonNull DressItem dressItem) {
    return new ActionOrderFragmentToViewItemFragment(dressItem);
  }

  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    // Delegates to the graph-wide global action, which any destination can use, instead of
    // declaring a local one.
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  /**
   * Directions to the item screen with up to six optional customer and item arguments; each setter
   * returns this, so calls chain, and only keys that were set reach the bundle.
   */
  public static class ActionOrderFragmentToItemFragment implements NavDirections {
    /**
     * Holds only the arguments that were set, with the int ones boxed as Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrderFragmentToItemFragment() {
    }

    @NonNull
    public ActionOrderFragmentToItemFragment setCustomerType(int customerType) {
      // Autoboxed to Integer in the map; getArguments unboxes it again when building the bundle.
      this.arguments.put("customerType", customerType);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToItemFragment setItemStatus(int itemStatus) {
      this.arguments.put("itemStatus", itemStatus);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToItemFragment setGenderId(@NonNull String genderId) {
      // Every String setter refuses null, so getArguments never writes a null String into the
      // bundle.
      if (genderId == null) {
        throw new IllegalArgumentException("Argument \"genderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("genderId", genderId);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToItemFragment setCustomerId(@NonNull String customerId) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerId", customerId);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToItemFragment setCustomerName(@NonNull String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    @NonNull
    public ActionOrderFragmentToItemFragment setItemNo(int itemNo) {
      this.arguments.put("itemNo", itemNo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only if present, so an unset argument is absent from the bundle rather
      // than written as 0 or null.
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

    @SuppressWarnings("unchecked")
    public int getCustomerType() {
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderFragmentToItemFragment that = (ActionOrderFragmentToItemFragment) object;
      // Each argument's presence is compared before its value, so an unset argument never equals
      // one that was set explicitly.
      if (this.arguments.containsKey("customerType") != that.arguments.containsKey("customerType")) {
        return false;
      }
      if (getCustomerType() != that.getCustomerType()) {
        return false;
      }
      if (this.arguments.containsKey("itemStatus") != that.arguments.containsKey("itemStatus")) {
        return false;
      }
      if (getItemStatus() != that.getItemStatus()) {
        return false;
      }
      if (this.arguments.containsKey("genderId") != that.arguments.containsKey("genderId")) {
        return false;
      }
      if (getGenderId() != null ? !getGenderId().equals(that.getGenderId()) : that.getGenderId() != null) {
        return false;
      }
      if (this.arguments.containsKey("customerId") != that.arguments.containsKey("customerId")) {
        return false;
      }
      if (getCustomerId() != null ? !getCustomerId().equals(that.getCustomerId()) : that.getCustomerId() != null) {
        return false;
      }
      if (this.arguments.containsKey("customerName") != that.arguments.containsKey("customerName")) {
        return false;
      }
      if (getCustomerName() != null ? !getCustomerName().equals(that.getCustomerName()) : that.getCustomerName() != null) {
        return false;
      }
      if (this.arguments.containsKey("itemNo") != that.arguments.containsKey("itemNo")) {
        return false;
      }
      if (getItemNo() != that.getItemNo()) {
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
      // Fields fold in the order written here, each step being result = 31 * result + value; for
      // customerType 2 the first step gives 31 * 1 + 2 = 33.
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
      return "ActionOrderFragmentToItemFragment(actionId=" + getActionId() + "){"
          + "customerType=" + getCustomerType()
          + ", itemStatus=" + getItemStatus()
          + ", genderId=" + getGenderId()
          + ", customerId=" + getCustomerId()
          + ", customerName=" + getCustomerName()
          + ", itemNo=" + getItemNo()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for the class, so every instance navigates along the same action whatever its
      // arguments.
      return R.id.action_orderFragment_to_itemFragment;
    }
  }

  /**
   * Directions to the view-item screen; the dress item is required at creation and can be replaced
   * later with setDressItem.
   */
  public static class ActionOrderFragmentToViewItemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderFragmentToViewItemFragment(@NonNull DressItem dressItem) {
      // Stored at construction, so the key is always present and getArguments always writes it.
      this.arguments.put("dressItem", dressItem);
    }

    @NonNull
    public ActionOrderFragmentToViewItemFragment setDressItem(@NonNull DressItem dressItem) {
      this.arguments.put("dressItem", dressItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dressItem")) {
        DressItem dressItem = (DressItem) arguments.get("dressItem");
        // The branch depends only on which interface DressItem implements, so every call takes the
        // same path; a null item goes to putParcelable whichever interface that is.
        if (Parcelable.class.isAssignableFrom(DressItem.class) || dressItem == null) {
          __result.putParcelable("dressItem", Parcelable.class.cast(dressItem));
        } else if (Serializable.class.isAssignableFrom(DressItem.class)) {
          __result.putSerializable("dressItem", Serializable.class.cast(dressItem));
        } else {
          // Reached only for a non-null item whose class implements neither interface, so the
          // failure shows up at the first getArguments call and not at construction.
          throw new UnsupportedOperationException(DressItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DressItem getDressItem() {
      // Returns the stored reference itself; no copy is made.
      return (DressItem) arguments.get("dressItem");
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
      ActionOrderFragmentToViewItemFragment that = (ActionOrderFragmentToViewItemFragment) object;
      if (this.arguments.containsKey("dressItem") != that.arguments.containsKey("dressItem")) {
        return false;
      }
      // Delegates to DressItem.equals, so two directions are equal only as far as that method
      // says.
      if (getDressItem() != null ? !getDressItem().equals(that.getDressItem()) : that.getDressItem() != null) {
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
      // Uses DressItem.hashCode, so this stays consistent with equals as long as DressItem's own
      // pair is.
      result = 31 * result + ((getDressItem() != null ? getDressItem().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderFragmentToViewItemFragment(actionId=" + getActionId() + "){"
          + "dressItem=" + getDressItem()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_orderFragment_to_viewItemFragment;
    }
  }
}
