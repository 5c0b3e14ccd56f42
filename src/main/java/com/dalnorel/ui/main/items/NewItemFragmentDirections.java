/*
 * Builds navigation requests that take the item-entry screen to four destinations, plus a
 * pass-through to a global order-list action. Each request pairs a fixed action id with a bundle
 * of string or boolean arguments. The static factories return empty request objects; callers chain
 * setters, which record values in a per-object map, and then pass the object to a navigation call
 * that reads getActionId and getArguments. getArguments copies only the keys a setter has written,
 * so skipping a setter leaves that argument out of the bundle altogether. equals, hashCode and
 * toString read the same keys plus the action id, so two requests built with the same values
 * compare equal.
 */
package com.dalnorel.ui.main.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor below keeps it from being instantiated.
 */
public class NewItemFragmentDirections {
  private NewItemFragmentDirections() {
  }

  /**
   * Each call returns a fresh request with no arguments set; setOrderId must be chained before
   * navigating if the order screen needs the id.
   */
  @NonNull
  public static ActionNewItemFragmentToOrderFragment actionNewItemFragmentToOrderFragment() {
    return new ActionNewItemFragmentToOrderFragment();
  }

  @NonNull
  public static ActionNewItemFragmentToNewMeasurementFragment actionNewItemFragmentToNewMeasurementFragment(
      ) {
    // Starts a new-measurement request with dressId, measurementName and measurementId all unset.
    return new ActionNewItemFragmentToNewMeasurementFragment();
  }

  @NonNull
  public static ActionNewItemFragmentToMeasurementFragment actionNewItemFragmentToMeasurementFragment(
      ) {
    // Starts a measurement request whose only argument, dressId, is still unset.
    return new ActionNewItemFragmentToMeasurementFragment();
  }

  /**
   * The detail-order request has five optional arguments, four strings and one boolean flag, and
   * all of them are unset here.
   */
  @NonNull
  public static ActionNewItemFragmentToDetailOrderFragment actionNewItemFragmentToDetailOrderFragment(
      ) {
    return new ActionNewItemFragmentToDetailOrderFragment();
  }

  /**
   * Delegates to the main graph's directions, so the global order-list action can be reached
   * through this class as well.
   */
  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  /**
   * Request for the order screen; its only argument is orderId.
   */
  public static class ActionNewItemFragmentToOrderFragment implements NavDirections {
    /**
     * Keyed by argument name. A key is present only after its setter ran, and because the setters
     * reject null, a present string key never maps to null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionNewItemFragmentToOrderFragment.
     */
    private ActionNewItemFragmentToOrderFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToOrderFragment setOrderId(@NonNull String orderId) {
      // The annotation is not enforced at run time, so a null is rejected here instead of reaching
      // the bundle.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again overwrites the earlier value; returning this lets calls chain.
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new bundle is built on every call, so changing the request afterwards does not alter
      // bundles already handed out.
      Bundle __outArguments = new Bundle();
      // Unset arguments are skipped rather than written as null, which leaves the destination to
      // apply its own default for them.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __outArguments.putString("orderId", orderId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; navigation uses it to pick the destination.
      return R.id.action_newItemFragment_to_orderFragment;
    }

    /**
     * Reads the map directly, so it yields null until setOrderId has been called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing exact classes rather than using instanceof keeps requests for different
      // destinations from being equal, even when their argument values match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewItemFragmentToOrderFragment that = (ActionNewItemFragmentToOrderFragment) object;
      // Presence is checked before value, so a request holding the key and one lacking it differ;
      // since null is never stored, this matches the value check below.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      // Null-safe value comparison; after the presence check, both sides are null only when both
      // lack the key.
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      // Always equal for two objects of this class, because the id is a constant; it is kept so
      // that every value hashCode uses is also compared.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses a 31-multiplier hash over the values equals compares. Example: with orderId "a" (hash
      // 97), result becomes 31*1+97 = 128, then 31*128 + actionId = 3968 + actionId; int overflow
      // simply wraps.
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter results, so an unset argument shows as null.
      return "ActionNewItemFragmentToOrderFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }

  /**
   * Request for the new-measurement screen, carrying dressId, measurementName and measurementId;
   * any subset may be set, and the unset ones are left out of the bundle.
   */
  public static class ActionNewItemFragmentToNewMeasurementFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewItemFragmentToNewMeasurementFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToNewMeasurementFragment setDressId(@NonNull String dressId) {
      // Each of the three setters rejects null the same way, naming its argument in the message.
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressId", dressId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToNewMeasurementFragment setMeasurementName(
        @NonNull String measurementName) {
      if (measurementName == null) {
        throw new IllegalArgumentException("Argument \"measurementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementName", measurementName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToNewMeasurementFragment setMeasurementId(
        @NonNull String measurementId) {
      if (measurementId == null) {
        throw new IllegalArgumentException("Argument \"measurementId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementId", measurementId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Each key is tested separately, so setting only dressId yields a bundle with that single
      // entry.
      if (arguments.containsKey("dressId")) {
        String dressId = (String) arguments.get("dressId");
        __outArguments.putString("dressId", dressId);
      }
      if (arguments.containsKey("measurementName")) {
        String measurementName = (String) arguments.get("measurementName");
        __outArguments.putString("measurementName", measurementName);
      }
      if (arguments.containsKey("measurementId")) {
        String measurementId = (String) arguments.get("measurementId");
        __outArguments.putString("measurementId", measurementId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_newItemFragment_to_newMeasurementFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDressId() {
      // Like the other getters here, it returns null while its setter has not been called.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewItemFragmentToNewMeasurementFragment that = (ActionNewItemFragmentToNewMeasurementFragment) object;
      // Arguments are compared by presence and then by value, in setter order, and the first
      // mismatch returns false.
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
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with all three arguments unset, each string term adds 0, so result goes 1 → 31 →
      // 961 → 29791, and the final value is 31*29791 + actionId = 923521 + actionId.
      result = 31 * result + (getDressId() != null ? getDressId().hashCode() : 0);
      result = 31 * result + (getMeasurementName() != null ? getMeasurementName().hashCode() : 0);
      result = 31 * result + (getMeasurementId() != null ? getMeasurementId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewItemFragmentToNewMeasurementFragment(actionId=" + getActionId() + "){"
          + "dressId=" + getDressId()
          + ", measurementName=" + getMeasurementName()
          + ", measurementId=" + getMeasurementId()
          + "}";
    }
  }

  /**
   * Request for the measurement screen, carrying only dressId.
   */
  public static class ActionNewItemFragmentToMeasurementFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewItemFragmentToMeasurementFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToMeasurementFragment setDressId(@NonNull String dressId) {
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressId", dressId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("dressId")) {
        String dressId = (String) arguments.get("dressId");
        __outArguments.putString("dressId", dressId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_newItemFragment_to_measurementFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDressId() {
      // Null until setDressId has been called.
      return (String) arguments.get("dressId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewItemFragmentToMeasurementFragment that = (ActionNewItemFragmentToMeasurementFragment) object;
      if (arguments.containsKey("dressId") != that.arguments.containsKey("dressId")) {
        return false;
      }
      if (getDressId() != null ? !getDressId().equals(that.getDressId()) : that.getDressId() != null) {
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
      result = 31 * result + (getDressId() != null ? getDressId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewItemFragmentToMeasurementFragment(actionId=" + getActionId() + "){"
          + "dressId=" + getDressId()
          + "}";
    }
  }

  /**
   * Request for the order-detail screen. It mixes four string arguments with one boolean flag, and
   * the flag is the only argument whose getter gives a value (false) when unset.
   */
  public static class ActionNewItemFragmentToDetailOrderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewItemFragmentToDetailOrderFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToDetailOrderFragment setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToDetailOrderFragment setIsDeliverdOrderCheck(
        boolean isDeliverdOrderCheck) {
      // The boolean is autoboxed into the map, so there is nothing to null-check; storing false
      // still makes the key present.
      this.arguments.put("isDeliverdOrderCheck", isDeliverdOrderCheck);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToDetailOrderFragment setShopId(@NonNull String shopId) {
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToDetailOrderFragment setShopName(@NonNull String shopName) {
      if (shopName == null) {
        throw new IllegalArgumentException("Argument \"shopName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopName", shopName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewItemFragmentToDetailOrderFragment setReviewId(@NonNull String reviewId) {
      if (reviewId == null) {
        throw new IllegalArgumentException("Argument \"review_id\" is marked as non-null but was passed a null value.");
      }
      // The review id is stored under "review_id", not "reviewId", and the bundle uses the same
      // key, so the destination reads that spelling.
      this.arguments.put("review_id", reviewId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __outArguments.putString("orderId", orderId);
      }
      if (arguments.containsKey("isDeliverdOrderCheck")) {
        // The cast unboxes the stored Boolean; only setIsDeliverdOrderCheck writes this key, so
        // the value is always a Boolean.
        boolean isDeliverdOrderCheck = (boolean) arguments.get("isDeliverdOrderCheck");
        __outArguments.putBoolean("isDeliverdOrderCheck", isDeliverdOrderCheck);
      }
      if (arguments.containsKey("shopId")) {
        String shopId = (String) arguments.get("shopId");
        __outArguments.putString("shopId", shopId);
      }
      if (arguments.containsKey("shopName")) {
        String shopName = (String) arguments.get("shopName");
        __outArguments.putString("shopName", shopName);
      }
      if (arguments.containsKey("review_id")) {
        String reviewId = (String) arguments.get("review_id");
        __outArguments.putString("review_id", reviewId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_newItemFragment_to_detailOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    /**
     * Unboxes the stored flag. If setIsDeliverdOrderCheck was never called, this gives the
     * destination's default, false.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsDeliverdOrderCheck() {
      return arguments.containsKey("isDeliverdOrderCheck") ? (boolean) arguments.get("isDeliverdOrderCheck") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShopId() {
      return (String) arguments.get("shopId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShopName() {
      return (String) arguments.get("shopName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReviewId() {
      return (String) arguments.get("review_id");
    }

    /**
     * Calls getIsDeliverdOrderCheck on both objects, after comparing whether each has the flag set.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewItemFragmentToDetailOrderFragment that = (ActionNewItemFragmentToDetailOrderFragment) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      // Because presence is checked first, a request with the flag set to false and one that never
      // set it are unequal, even though both getters return false; hashCode gives them the same
      // value, which is allowed for unequal objects.
      if (arguments.containsKey("isDeliverdOrderCheck") != that.arguments.containsKey("isDeliverdOrderCheck")) {
        return false;
      }
      if (getIsDeliverdOrderCheck() != that.getIsDeliverdOrderCheck()) {
        return false;
      }
      if (arguments.containsKey("shopId") != that.arguments.containsKey("shopId")) {
        return false;
      }
      if (getShopId() != null ? !getShopId().equals(that.getShopId()) : that.getShopId() != null) {
        return false;
      }
      if (arguments.containsKey("shopName") != that.arguments.containsKey("shopName")) {
        return false;
      }
      if (getShopName() != null ? !getShopName().equals(that.getShopName()) : that.getShopName() != null) {
        return false;
      }
      // The presence check uses the stored key "review_id", matching setReviewId.
      if (arguments.containsKey("review_id") != that.arguments.containsKey("review_id")) {
        return false;
      }
      if (getReviewId() != null ? !getReviewId().equals(that.getReviewId()) : that.getReviewId() != null) {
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
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      // Booleans contribute 1 or 0; an unset flag counts as false.
      result = 31 * result + (getIsDeliverdOrderCheck() ? 1 : 0);
      result = 31 * result + (getShopId() != null ? getShopId().hashCode() : 0);
      result = 31 * result + (getShopName() != null ? getShopName().hashCode() : 0);
      result = 31 * result + (getReviewId() != null ? getReviewId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels the review argument reviewId, although its map and bundle key is review_id.
      return "ActionNewItemFragmentToDetailOrderFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", isDeliverdOrderCheck=" + getIsDeliverdOrderCheck()
          + ", shopId=" + getShopId()
          + ", shopName=" + getShopName()
          + ", reviewId=" + getReviewId()
          + "}";
    }
  }
}
