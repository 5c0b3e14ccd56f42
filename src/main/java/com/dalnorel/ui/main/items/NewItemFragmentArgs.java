/*
 * Converts the new-item screen's ten arguments between a Bundle and typed values. fromBundle
 * stores every key, using defaults for missing ones: 0 for the ints, "0" for dressId,
 * measurementName and measurementId, "" for dressName, orderId and orderStatus, and null for
 * dressItem. A present String key holding null is refused, while dressItem alone may be null.
 * Builder builds an instance from only the keys set on it. toBundle writes just the present keys,
 * choosing putParcelable or putSerializable for dressItem by what DressItem implements.
 */
package com.dalnorel.ui.main.items;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dalnorel.model.models.DressItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed access to the new-item screen's arguments. Keys missing from the bundle take the
 * defaults of the navigation graph; "0" for dressId, measurementName and measurementId means none,
 * and dressItem is null unless an existing item is edited.
 */
public class NewItemFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. dressItem may map to null, so containsKey rather than the value tells
   * whether it was set.
   */
  private final HashMap arguments = new HashMap();

  private NewItemFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewItemFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the supplying Builder's later changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A key missing from the bundle takes the destination's default value.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static NewItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewItemFragmentArgs __result = new NewItemFragmentArgs();
    // The class loader must be set before bundle.get below, so a DressItem parcelled from this
    // app's classes can be rebuilt.
    bundle.setClassLoader(NewItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customerType")) {
      int customerType;
      customerType = bundle.getInt("customerType");
      __result.arguments.put("customerType", customerType);
    } else {
      __result.arguments.put("customerType", 0);
    }
    if (bundle.containsKey("itemStatus")) {
      int itemStatus;
      itemStatus = bundle.getInt("itemStatus");
      __result.arguments.put("itemStatus", itemStatus);
    } else {
      __result.arguments.put("itemStatus", 0);
    }
    if (bundle.containsKey("dressId")) {
      String dressId;
      dressId = bundle.getString("dressId");
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dressId", dressId);
    } else {
      // The string "0" is stored explicitly, so the getter never returns null for a bundle-made
      // instance.
      __result.arguments.put("dressId", "0");
    }
    if (bundle.containsKey("measurementName")) {
      String measurementName;
      measurementName = bundle.getString("measurementName");
      if (measurementName == null) {
        throw new IllegalArgumentException("Argument \"measurementName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("measurementName", measurementName);
    } else {
      // Same "0" default as dressId, distinct from the "" default used for dressName, orderId and
      // orderStatus.
      __result.arguments.put("measurementName", "0");
    }
    if (bundle.containsKey("measurementId")) {
      String measurementId;
      measurementId = bundle.getString("measurementId");
      if (measurementId == null) {
        throw new IllegalArgumentException("Argument \"measurementId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("measurementId", measurementId);
    } else {
      __result.arguments.put("measurementId", "0");
    }
    if (bundle.containsKey("dressItem")) {
      DressItem dressItem;
      // Checks DressItem's type at run time. If it implements neither interface, reading fails
      // here with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DressItem.class) || Serializable.class.isAssignableFrom(DressItem.class)) {
        // bundle.get returns the stored object, parcelled or serialized, and the cast narrows it.
        // A null stored under the key passes through unchecked, since null is allowed for this
        // argument.
        dressItem = (DressItem) bundle.get("dressItem");
      } else {
        throw new UnsupportedOperationException(DressItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("dressItem", dressItem);
    } else {
      // null is stored explicitly, so the key is present and toBundle still writes an entry for
      // it.
      __result.arguments.put("dressItem", null);
    }
    if (bundle.containsKey("dressName")) {
      String dressName;
      dressName = bundle.getString("dressName");
      if (dressName == null) {
        throw new IllegalArgumentException("Argument \"dressName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dressName", dressName);
    } else {
      // dressName, orderId and orderStatus default to "", not "0".
      __result.arguments.put("dressName", "");
    }
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      __result.arguments.put("orderId", "");
    }
    if (bundle.containsKey("orderStatus")) {
      String orderStatus;
      orderStatus = bundle.getString("orderStatus");
      if (orderStatus == null) {
        throw new IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderStatus", orderStatus);
    } else {
      __result.arguments.put("orderStatus", "");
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
    return (int) arguments.get("customerType");
  }

  @SuppressWarnings("unchecked")
  public int getItemStatus() {
    return (int) arguments.get("itemStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDressId() {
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
  @Nullable
  public DressItem getDressItem() {
    // The one argument that may be null; callers must check before use.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
      // A null dressItem always takes this branch: Parcelable.class.cast(null) returns null and
      // putParcelable stores a null entry, so the key survives the round trip.
      if (Parcelable.class.isAssignableFrom(DressItem.class) || dressItem == null) {
        __result.putParcelable("dressItem", Parcelable.class.cast(dressItem));
      } else if (Serializable.class.isAssignableFrom(DressItem.class)) {
        __result.putSerializable("dressItem", Serializable.class.cast(dressItem));
      } else {
        // Reached only for a non-null value whose class implements neither interface.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewItemFragmentArgs that = (NewItemFragmentArgs) object;
    // Each argument is checked for presence first, then for value, in the same order as fromBundle
    // reads them.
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
    // Defers to DressItem's own equals; if that class does not override it, two items match only
    // when they are the same object.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The int arguments add their values directly and the object arguments add their hashCode, or
    // 0 for null. For a bundle with no keys, after customerType, itemStatus and dressId "0", whose
    // hashCode is 48, the running value is 961*31 + 48 = 29839. Later steps may overflow and wrap,
    // as int arithmetic does.
    result = 31 * result + getCustomerType();
    result = 31 * result + getItemStatus();
    result = 31 * result + (getDressId() != null ? getDressId().hashCode() : 0);
    result = 31 * result + (getMeasurementName() != null ? getMeasurementName().hashCode() : 0);
    result = 31 * result + (getMeasurementId() != null ? getMeasurementId().hashCode() : 0);
    // Uses DressItem's own hashCode, which keeps this consistent with the equals check above.
    result = 31 * result + (getDressItem() != null ? getDressItem().hashCode() : 0);
    result = 31 * result + (getDressName() != null ? getDressName().hashCode() : 0);
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getOrderStatus() != null ? getOrderStatus().hashCode() : 0);
    result = 31 * result + getItemNo();
    return result;
  }

  @Override
  public String toString() {
    // dressItem is printed through its own toString, or as "null" when unset or defaulted.
    return "NewItemFragmentArgs{"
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
   * Mutable builder for NewItemFragmentArgs. Keys never set stay absent in the built instance;
   * they get no defaults, so its int getters throw for them.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull NewItemFragmentArgs original) {
      // Copies the original's entries; later setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public NewItemFragmentArgs build() {
      // The private constructor copies this map, so building again after more setter calls leaves
      // earlier instances unchanged.
      NewItemFragmentArgs result = new NewItemFragmentArgs(arguments);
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
    public Builder setDressId(@NonNull String dressId) {
      // Same null refusal as fromBundle, so no path stores a null String under this key.
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressId", dressId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeasurementName(@NonNull String measurementName) {
      if (measurementName == null) {
        throw new IllegalArgumentException("Argument \"measurementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementName", measurementName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeasurementId(@NonNull String measurementId) {
      if (measurementId == null) {
        throw new IllegalArgumentException("Argument \"measurementId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementId", measurementId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDressItem(@Nullable DressItem dressItem) {
      // No null check: null is a legal dressItem, and storing it still marks the key as set for
      // toBundle and equals.
      this.arguments.put("dressItem", dressItem);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDressName(@NonNull String dressName) {
      if (dressName == null) {
        throw new IllegalArgumentException("Argument \"dressName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressName", dressName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderStatus(@NonNull String orderStatus) {
      if (orderStatus == null) {
        throw new IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatus", orderStatus);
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
    public String getDressId() {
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
    @Nullable
    public DressItem getDressItem() {
      // Returns null both when the key was set to null and when it was never set; containsKey on
      // the map is the only way to tell these apart.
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
  }
}
