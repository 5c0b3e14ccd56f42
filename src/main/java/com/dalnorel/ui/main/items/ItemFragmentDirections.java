/*
 * Builds the navigation actions available from the item screen: one to the new-item screen and a
 * global one to the order list. The new-item action is started from a static factory that requires
 * a DressItem. Other arguments are added through chainable setters that write into a key-to-value
 * map. getArguments turns that map into a Bundle holding only the keys that were set, so the
 * destination applies its own defaults to the rest. equals and hashCode compare these arguments
 * together with the action id.
 */
package com.dalnorel.ui.main.items;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;
import com.dalnorel.model.models.DressItem;

import java.io.Serializable;
import java.util.HashMap;

public class ItemFragmentDirections {
  /**
   * Only the static factory methods create directions.
   */
  private ItemFragmentDirections() {
  }

  /**
   * dressItem is the only argument the factory needs; every other argument is optional and added
   * with the setters on the returned object.
   */
  @NonNull
  public static ActionItemFragmentToNewItemFragment actionItemFragmentToNewItemFragment(
      @NonNull DressItem dressItem) {
    return new ActionItemFragmentToNewItemFragment(dressItem);
  }

  /**
   * Delegates to the graph-level directions, so this screen reuses the global action instead of
   * defining its own.
   */
  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  /**
   * Whether a key is present matters as much as its value: getArguments copies only present keys,
   * and equals tells an unset argument apart from one set to its default.
   */
  public static class ActionItemFragmentToNewItemFragment implements NavDirections {
    /**
     * The raw map holds boxed ints, Strings and a DressItem. The casts in the getters rely on each
     * key being written only by its typed setter, hence the unchecked suppressions.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionItemFragmentToNewItemFragment(@NonNull DressItem dressItem) {
      this.arguments.put("dressItem", dressItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setCustomerType(int customerType) {
      this.arguments.put("customerType", customerType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setItemStatus(int itemStatus) {
      this.arguments.put("itemStatus", itemStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setDressId(@Nullable String dressId) {
      // The String setters reject null even though the parameter is marked nullable, so a present
      // String key never maps to null and those getters return null only for an unset argument.
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressId", dressId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setMeasurementName(
        @Nullable String measurementName) {
      if (measurementName == null) {
        throw new IllegalArgumentException("Argument \"measurementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementName", measurementName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setMeasurementId(@Nullable String measurementId) {
      if (measurementId == null) {
        throw new IllegalArgumentException("Argument \"measurementId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementId", measurementId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setDressItem(@NonNull DressItem dressItem) {
      this.arguments.put("dressItem", dressItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setDressName(@Nullable String dressName) {
      if (dressName == null) {
        throw new IllegalArgumentException("Argument \"dressName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressName", dressName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setOrderId(@Nullable String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setOrderStatus(@Nullable String orderStatus) {
      if (orderStatus == null) {
        throw new IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatus", orderStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionItemFragmentToNewItemFragment setItemNo(int itemNo) {
      this.arguments.put("itemNo", itemNo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only arguments that were set go into the Bundle. For example, the factory followed by
      // setItemNo(3) gives a Bundle with just dressItem and itemNo=3, and the destination reads
      // its defaults for the rest.
      Bundle __result = new Bundle();
      if (arguments.containsKey("customerType")) {
        int customerType = (int) arguments.get("customerType");
        __result.putInt("customerType", customerType);
      }
      if (arguments.containsKey("itemStatus")) {
        int itemStatus = (int) arguments.get("itemStatus");
        __result.putInt("itemStatus", itemStatus);
      }
      if (arguments.containsKey("dressId")) {
        String dressId = (String) arguments.get("dressId");
        __result.putString("dressId", dressId);
      }
      if (arguments.containsKey("measurementName")) {
        String measurementName = (String) arguments.get("measurementName");
        __result.putString("measurementName", measurementName);
      }
      if (arguments.containsKey("measurementId")) {
        String measurementId = (String) arguments.get("measurementId");
        __result.putString("measurementId", measurementId);
      }
      if (arguments.containsKey("dressItem")) {
        DressItem dressItem = (DressItem) arguments.get("dressItem");
        // The test is on the DressItem class, not the instance, so a null value still goes through
        // putParcelable. If the class implemented neither interface, this would throw when
        // navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(DressItem.class) || dressItem == null) {
          __result.putParcelable("dressItem", Parcelable.class.cast(dressItem));
        } else if (Serializable.class.isAssignableFrom(DressItem.class)) {
          __result.putSerializable("dressItem", Serializable.class.cast(dressItem));
        } else {
          throw new UnsupportedOperationException(DressItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("dressName")) {
        String dressName = (String) arguments.get("dressName");
        __result.putString("dressName", dressName);
      }
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("orderStatus")) {
        String orderStatus = (String) arguments.get("orderStatus");
        __result.putString("orderStatus", orderStatus);
      }
      if (arguments.containsKey("itemNo")) {
        int itemNo = (int) arguments.get("itemNo");
        __result.putInt("itemNo", itemNo);
      }
      return __result;
    }

    /**
     * Before setCustomerType this gives the destination's default, 0, as NewItemFragmentArgs
     * reads a Bundle without the key. getItemStatus and getItemNo do the same.
     */
    public int getCustomerType() {
      return arguments.containsKey("customerType") ? (int) arguments.get("customerType") : 0;
    }

    public int getItemStatus() {
      return arguments.containsKey("itemStatus") ? (int) arguments.get("itemStatus") : 0;
    }

    /**
     * Returns null when the argument was never set.
     */
    @Nullable
    public String getDressId() {
      return (String) arguments.get("dressId");
    }

    @Nullable
    public String getMeasurementName() {
      return (String) arguments.get("measurementName");
    }

    @Nullable
    public String getMeasurementId() {
      return (String) arguments.get("measurementId");
    }

    /**
     * The factory always stores a value under this key, so a directions object made through it has
     * one here.
     */
    @NonNull
    public DressItem getDressItem() {
      return (DressItem) arguments.get("dressItem");
    }

    @Nullable
    public String getDressName() {
      return (String) arguments.get("dressName");
    }

    @Nullable
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Nullable
    public String getOrderStatus() {
      return (String) arguments.get("orderStatus");
    }

    public int getItemNo() {
      return arguments.containsKey("itemNo") ? (int) arguments.get("itemNo") : 0;
    }

    /**
     * Each argument is compared by presence first and then by value, so setItemNo(0) is not equal
     * to leaving itemNo unset, even though both getters return 0. The action id is compared last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionItemFragmentToNewItemFragment that = (ActionItemFragmentToNewItemFragment) object;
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
      if (arguments.containsKey("dressId") != that.arguments.containsKey("dressId")) {
        return false;
      }
      if (getDressId() != null ? !getDressId().equals(that.getDressId()) : that.getDressId() != null) {
        return false;
      }
      if (arguments.containsKey("measurementName") != that.arguments.containsKey("measurementName")) {
        return false;
      }
      if (getMeasurementName() != null ? !getMeasurementName().equals(that.getMeasurementName()) : that.getMeasurementName() != null) {
        return false;
      }
      if (arguments.containsKey("measurementId") != that.arguments.containsKey("measurementId")) {
        return false;
      }
      if (getMeasurementId() != null ? !getMeasurementId().equals(that.getMeasurementId()) : that.getMeasurementId() != null) {
        return false;
      }
      if (arguments.containsKey("dressItem") != that.arguments.containsKey("dressItem")) {
        return false;
      }
      if (getDressItem() != null ? !getDressItem().equals(that.getDressItem()) : that.getDressItem() != null) {
        return false;
      }
      if (arguments.containsKey("dressName") != that.arguments.containsKey("dressName")) {
        return false;
      }
      if (getDressName() != null ? !getDressName().equals(that.getDressName()) : that.getDressName() != null) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("orderStatus") != that.arguments.containsKey("orderStatus")) {
        return false;
      }
      if (getOrderStatus() != null ? !getOrderStatus().equals(that.getOrderStatus()) : that.getOrderStatus() != null) {
        return false;
      }
      if (arguments.containsKey("itemNo") != that.arguments.containsKey("itemNo")) {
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

    /**
     * Standard 31-multiplier hash over every argument, with nulls counting as 0, followed by the
     * action id. Unset int arguments count as their default, 0.
     */
    @Override
    public int hashCode() {
      // An unset int and one set to 0 hash the same although equals tells them apart; that is
      // allowed, since equal objects still always get equal hashes.
      int result = 1;
      result = 31 * result + getCustomerType();
      result = 31 * result + getItemStatus();
      result = 31 * result + (getDressId() != null ? getDressId().hashCode() : 0);
      result = 31 * result + (getMeasurementName() != null ? getMeasurementName().hashCode() : 0);
      result = 31 * result + (getMeasurementId() != null ? getMeasurementId().hashCode() : 0);
      result = 31 * result + (getDressItem() != null ? getDressItem().hashCode() : 0);
      result = 31 * result + (getDressName() != null ? getDressName().hashCode() : 0);
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderStatus() != null ? getOrderStatus().hashCode() : 0);
      result = 31 * result + getItemNo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so an unset String prints as null and an unset int as 0.
      return "ActionItemFragmentToNewItemFragment(actionId=" + getActionId() + "){"
          + "customerType=" + getCustomerType()
          + ", itemStatus=" + getItemStatus()
          + ", dressId=" + getDressId()
          + ", measurementName=" + getMeasurementName()
          + ", measurementId=" + getMeasurementId()
          + ", dressItem=" + getDressItem()
          + ", dressName=" + getDressName()
          + ", orderId=" + getOrderId()
          + ", orderStatus=" + getOrderStatus()
          + ", itemNo=" + getItemNo()
          + "}";
    }

    /**
     * A fixed action id from the resources, included in equals and hashCode so that directions for
     * different actions never compare equal.
     */
    @Override
    public int getActionId() {
      return R.id.action_itemFragment_to_newItemFragment;
    }
  }
}
