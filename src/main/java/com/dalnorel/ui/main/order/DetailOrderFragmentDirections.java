/*
 * Builds the navigation requests that leave the order detail screen. Each nested class pairs a
 * fixed action id from R with a map of named arguments. Its getArguments turns that map into a
 * Bundle for androidx Navigation. A caller gets an instance from one of the static factories,
 * chains setters to fill in optional arguments, then passes the object on to navigate. Only keys
 * that were actually put into the map reach the Bundle, so an argument that was never set is left
 * out rather than sent as some default. equals and hashCode compare the argument values together
 * with the action id.
 */
package com.dalnorel.ui.main.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;
import com.dalnorel.model.models.DressItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, one per outgoing action plus a pass-through to the shared graph
 * action.
 */
public class DetailOrderFragmentDirections {
  /**
   * Private so the class is reached only through its static methods.
   */
  private DetailOrderFragmentDirections() {
  }

  /**
   * The dress item is taken at creation, so the returned request starts with its one argument
   * present; setDressItem can still replace it afterwards.
   */
  @NonNull
  public static ActionDetailOrderFragmentToViewItemFragment actionDetailOrderFragmentToViewItemFragment(
      @NonNull DressItem dressItem) {
    return new ActionDetailOrderFragmentToViewItemFragment(dressItem);
  }

  /**
   * Only the dress item is supplied here; the nine other arguments stay absent until their setters
   * are called, and getArguments omits any that never were.
   */
  @NonNull
  public static ActionDetailOrderFragmentToNewItemFragment actionDetailOrderFragmentToNewItemFragment(
      @NonNull DressItem dressItem) {
    return new ActionDetailOrderFragmentToNewItemFragment(dressItem);
  }

  /**
   * Starts with an empty argument map: every argument of this action is optional and is added
   * through the chained setters.
   */
  @NonNull
  public static ActionDetailOrderFragmentToItemFragment actionDetailOrderFragmentToItemFragment() {
    return new ActionDetailOrderFragmentToItemFragment();
  }

  /**
   * Delegates to NavigationMainGraphDirections, so both the id and any arguments come from that
   * shared definition rather than from this class.
   */
  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  /**
   * Request to open the item view screen with a single dress item argument; the constructor always
   * puts that key, and nothing removes it, so it is present for the object's whole life.
   */
  public static class ActionDetailOrderFragmentToViewItemFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether a key is present, not what value it holds, decides
     * if getArguments writes that argument.
     */
    private final HashMap arguments = new HashMap();

    private ActionDetailOrderFragmentToViewItemFragment(@NonNull DressItem dressItem) {
      this.arguments.put("dressItem", dressItem);
    }

    @NonNull
    public ActionDetailOrderFragmentToViewItemFragment setDressItem(@NonNull DressItem dressItem) {
      this.arguments.put("dressItem", dressItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so changes made to the returned Bundle never reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dressItem")) {
        DressItem dressItem = (DressItem) arguments.get("dressItem");
        // Picks the Bundle write by DressItem's declared class, not the instance, so the same
        // branch is taken on every call. A null value also lands here, because casting null
        // succeeds for any type and putParcelable stores the null.
        if (Parcelable.class.isAssignableFrom(DressItem.class) || dressItem == null) {
          __result.putParcelable("dressItem", Parcelable.class.cast(dressItem));
        } else if (Serializable.class.isAssignableFrom(DressItem.class)) {
          // Reached only when DressItem is not Parcelable but is Serializable.
          __result.putSerializable("dressItem", Serializable.class.cast(dressItem));
        } else {
          // Thrown when arguments are read if DressItem implements neither interface, so a type a
          // Bundle cannot hold fails loudly instead of being dropped.
          throw new UnsupportedOperationException(DressItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DressItem getDressItem() {
      // Returns whatever the constructor or setDressItem stored last.
      return (DressItem) arguments.get("dressItem");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class match rather than instanceof, so requests of different action classes never
      // compare equal, even with matching arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDetailOrderFragmentToViewItemFragment that = (ActionDetailOrderFragmentToViewItemFragment) object;
      // Key presence is compared before values, so a missing argument is told apart from one
      // stored as null.
      if (this.arguments.containsKey("dressItem") != that.arguments.containsKey("dressItem")) {
        return false;
      }
      // Null-aware: two null items match, a null and a non-null never do, and otherwise
      // DressItem.equals decides.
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
      // Folds the item's hash (0 for null) and the action id with factor 31. For example, with
      // item hash 5 and id 7: 1 → 31·1+5 = 36 → 31·36+7 = 1123. Everything equals compares feeds
      // in, so equal requests hash alike.
      int result = 1;
      result = 31 * result + ((getDressItem() != null ? getDressItem().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text of the form ClassName(actionId=…){dressItem=…}, with the item shown through its own
      // toString or as null.
      return "ActionDetailOrderFragmentToViewItemFragment(actionId=" + getActionId() + "){"
          + "dressItem=" + getDressItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action this request fires. It is fixed per class and also
      // takes part in equality and the hash.
      return R.id.action_detailOrderFragment_to_viewItemFragment;
    }
  }

  /**
   * Request to open the new-item screen. The dress item is set at construction, and nine further
   * arguments are optional, each added only through its own setter.
   */
  public static class ActionDetailOrderFragmentToNewItemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDetailOrderFragmentToNewItemFragment(@NonNull DressItem dressItem) {
      this.arguments.put("dressItem", dressItem);
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setCustomerType(int customerType) {
      this.arguments.put("customerType", customerType);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setItemStatus(int itemStatus) {
      this.arguments.put("itemStatus", itemStatus);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setDressId(@NonNull String dressId) {
      // Checks null at run time, because the annotation alone does not; a null throws before the
      // map changes, so any earlier value for the key stays in place.
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressId", dressId);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setMeasurementName(
        @NonNull String measurementName) {
      if (measurementName == null) {
        throw new IllegalArgumentException("Argument \"measurementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementName", measurementName);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setMeasurementId(
        @NonNull String measurementId) {
      if (measurementId == null) {
        throw new IllegalArgumentException("Argument \"measurementId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementId", measurementId);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setDressItem(@NonNull DressItem dressItem) {
      this.arguments.put("dressItem", dressItem);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setDressName(@NonNull String dressName) {
      if (dressName == null) {
        throw new IllegalArgumentException("Argument \"dressName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressName", dressName);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setOrderStatus(
        @NonNull String orderStatus) {
      if (orderStatus == null) {
        throw new IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatus", orderStatus);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToNewItemFragment setItemNo(int itemNo) {
      this.arguments.put("itemNo", itemNo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies only the keys present, in a fixed order. For example, after only setOrderId("A1")
      // and setItemNo(2), the Bundle holds dressItem, orderId and itemNo and nothing else.
      Bundle __result = new Bundle();
      if (arguments.containsKey("customerType")) {
        // Only setCustomerType writes this key, so the value is an Integer and the cast unboxes it
        // without error.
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
        // Same Parcelable-first, then Serializable choice as in the view-item request.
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

    @SuppressWarnings("unchecked")
    public int getCustomerType() {
      // Unboxes the stored Integer. If setCustomerType was never called, the lookup yields null
      // and unboxing throws NullPointerException, so read it only after setting it. The same holds
      // for getItemStatus and getItemNo.
      return (int) arguments.get("customerType");
    }

    @SuppressWarnings("unchecked")
    public int getItemStatus() {
      return (int) arguments.get("itemStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDressId() {
      // A String getter yields null when its setter was never called, because the map has no such
      // key.
      return (String) arguments.get("dressId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeasurementName() {
      return (String) arguments.get("measurementName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeasurementId() {
      return (String) arguments.get("measurementId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DressItem getDressItem() {
      return (DressItem) arguments.get("dressItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDressName() {
      return (String) arguments.get("dressName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderStatus() {
      return (String) arguments.get("orderStatus");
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
      ActionDetailOrderFragmentToNewItemFragment that = (ActionDetailOrderFragmentToNewItemFragment) object;
      // The int getters unbox, so comparing two requests needs customerType, itemStatus and itemNo
      // set on both. The presence checks pass when both lack a key, and the value read that
      // follows then throws.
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
      if (this.arguments.containsKey("dressId") != that.arguments.containsKey("dressId")) {
        return false;
      }
      // Strings compare by content, and two nulls count as equal.
      if (getDressId() != null ? !getDressId().equals(that.getDressId()) : that.getDressId() != null) {
        return false;
      }
      if (this.arguments.containsKey("measurementName") != that.arguments.containsKey("measurementName")) {
        return false;
      }
      if (getMeasurementName() != null ? !getMeasurementName().equals(that.getMeasurementName()) : that.getMeasurementName() != null) {
        return false;
      }
      if (this.arguments.containsKey("measurementId") != that.arguments.containsKey("measurementId")) {
        return false;
      }
      if (getMeasurementId() != null ? !getMeasurementId().equals(that.getMeasurementId()) : that.getMeasurementId() != null) {
        return false;
      }
      if (this.arguments.containsKey("dressItem") != that.arguments.containsKey("dressItem")) {
        return false;
      }
      if (getDressItem() != null ? !getDressItem().equals(that.getDressItem()) : that.getDressItem() != null) {
        return false;
      }
      if (this.arguments.containsKey("dressName") != that.arguments.containsKey("dressName")) {
        return false;
      }
      if (getDressName() != null ? !getDressName().equals(that.getDressName()) : that.getDressName() != null) {
        return false;
      }
      if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (this.arguments.containsKey("orderStatus") != that.arguments.containsKey("orderStatus")) {
        return false;
      }
      if (getOrderStatus() != null ? !getOrderStatus().equals(that.getOrderStatus()) : that.getOrderStatus() != null) {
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
      // Folds each argument and the action id with factor 31: int arguments add in directly, and
      // objects add their hash or 0. For instance, customerType 2 and itemStatus 3 take the
      // running value 1 → 33 → 1026. The int arguments are unboxed here too, so they must be set
      // first.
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
      // Lists all ten arguments. Reading the three int ones means this also needs them set.
      return "ActionDetailOrderFragmentToNewItemFragment(actionId=" + getActionId() + "){"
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

    @Override
    public int getActionId() {
      // Constant action id for the new-item route, so it is shared by every instance of this
      // class.
      return R.id.action_detailOrderFragment_to_newItemFragment;
    }
  }

  /**
   * Request to open the item screen with no required argument. All six arguments are optional and
   * set through chained setters.
   */
  public static class ActionDetailOrderFragmentToItemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty map at construction, so getArguments on an untouched instance returns an empty Bundle.
     */
    private ActionDetailOrderFragmentToItemFragment() {
    }

    @NonNull
    public ActionDetailOrderFragmentToItemFragment setCustomerType(int customerType) {
      this.arguments.put("customerType", customerType);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToItemFragment setItemStatus(int itemStatus) {
      this.arguments.put("itemStatus", itemStatus);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToItemFragment setGenderId(@NonNull String genderId) {
      // Rejects null at run time before storing, leaving any earlier genderId unchanged. The
      // customerId and customerName setters follow the same rule.
      if (genderId == null) {
        throw new IllegalArgumentException("Argument \"genderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("genderId", genderId);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToItemFragment setCustomerId(@NonNull String customerId) {
      if (customerId == null) {
        throw new IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerId", customerId);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToItemFragment setCustomerName(@NonNull String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    @NonNull
    public ActionDetailOrderFragmentToItemFragment setItemNo(int itemNo) {
      this.arguments.put("itemNo", itemNo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes the six arguments in declaration order and skips any key never set. For example,
      // calling only setCustomerId("c7") gives a Bundle holding just customerId.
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
      // Unboxing throws NullPointerException when setCustomerType was not called. The same applies
      // to getItemStatus and getItemNo.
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
      ActionDetailOrderFragmentToItemFragment that = (ActionDetailOrderFragmentToItemFragment) object;
      // As in the new-item request, the int getters unbox, so both requests need customerType,
      // itemStatus and itemNo set before this comparison can finish.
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
      // Same 31-factor fold over the six arguments and the action id, with null strings adding 0.
      int result = 1;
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
      // Calls the three int getters, so it too requires those arguments to have been set.
      return "ActionDetailOrderFragmentToItemFragment(actionId=" + getActionId() + "){"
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
      // Fixed resource id for the item-screen route.
      return R.id.action_detailOrderFragment_to_itemFragment;
    }
  }
}
