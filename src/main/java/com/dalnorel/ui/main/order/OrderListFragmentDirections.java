/*
 * Builds NavDirections for the three actions leaving the order list: to order detail with typed
 * arguments, to customers with none, and a global action back to this list, which is taken from
 * NavigationMainGraphDirections. The detail action collects its arguments in a map through chained
 * setters. getArguments copies into the Bundle only the keys that were set, so arguments that were
 * never set are absent from it. equals and hashCode compare both the arguments and the action id,
 * so two instances built with the same values match.
 */
package com.dalnorel.ui.main.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

public class OrderListFragmentDirections {
  /**
   * A private constructor, so instances come only through the static factory methods.
   */
  private OrderListFragmentDirections() {
  }

  @NonNull
  public static ActionOrderListFragmentToDetailOrderFragment actionOrderListFragmentToDetailOrderFragment(
      ) {
    // Returns an action with no arguments set; callers chain the setters to fill it.
    return new ActionOrderListFragmentToDetailOrderFragment();
  }

  @NonNull
  public static NavDirections actionOrderListFragmentToCustomersFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderListFragment_to_customersFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  public static class ActionOrderListFragmentToDetailOrderFragment implements NavDirections {
    /**
     * Keyed by the Bundle key names; values are Strings or a boxed Boolean, which is why the
     * getters cast.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrderListFragmentToDetailOrderFragment() {
    }

    @NonNull
    public ActionOrderListFragmentToDetailOrderFragment setOrderId(@NonNull String orderId) {
      // The annotation is not checked at run time, so a null is rejected here with
      // IllegalArgumentException.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public ActionOrderListFragmentToDetailOrderFragment setIsDeliverdOrderCheck(
        boolean isDeliverdOrderCheck) {
      // The boolean is autoboxed to Boolean when stored, and it is the only setter without a null
      // check.
      this.arguments.put("isDeliverdOrderCheck", isDeliverdOrderCheck);
      return this;
    }

    @NonNull
    public ActionOrderListFragmentToDetailOrderFragment setShopId(@NonNull String shopId) {
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
      return this;
    }

    @NonNull
    public ActionOrderListFragmentToDetailOrderFragment setShopName(@NonNull String shopName) {
      if (shopName == null) {
        throw new IllegalArgumentException("Argument \"shopName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopName", shopName);
      return this;
    }

    @NonNull
    public ActionOrderListFragmentToDetailOrderFragment setReviewId(@NonNull String reviewId) {
      // The stored key is "review_id", not the Java name; this is the key the destination reads
      // from the Bundle.
      if (reviewId == null) {
        throw new IllegalArgumentException("Argument \"review_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("review_id", reviewId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // A containsKey check rather than a null check, so a setter that was never called leaves no
      // entry in the Bundle.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __outResult.putString("orderId", orderId);
      }
      if (arguments.containsKey("isDeliverdOrderCheck")) {
        // Unboxing cast; safe because only setIsDeliverdOrderCheck writes this key.
        boolean isDeliverdOrderCheck = (boolean) arguments.get("isDeliverdOrderCheck");
        __outResult.putBoolean("isDeliverdOrderCheck", isDeliverdOrderCheck);
      }
      if (arguments.containsKey("shopId")) {
        String shopId = (String) arguments.get("shopId");
        __outResult.putString("shopId", shopId);
      }
      if (arguments.containsKey("shopName")) {
        String shopName = (String) arguments.get("shopName");
        __outResult.putString("shopName", shopName);
      }
      if (arguments.containsKey("review_id")) {
        String reviewId = (String) arguments.get("review_id");
        __outResult.putString("review_id", reviewId);
      }
      return __outResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      // Returns null when setOrderId was never called, despite the annotation.
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeliverdOrderCheck() {
      // Falls back to false when the flag was never set.
      return arguments.containsKey("isDeliverdOrderCheck") && (boolean) arguments.get("isDeliverdOrderCheck");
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

    @Override
    public int getActionId() {
      return R.id.action_orderListFragment_to_detailOrderFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderListFragmentToDetailOrderFragment that = (ActionOrderListFragmentToDetailOrderFragment) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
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
      result = 31 * result + (getIsDeliverdOrderCheck() ? 1 : 0);
      result = 31 * result + (getShopId() != null ? getShopId().hashCode() : 0);
      result = 31 * result + (getShopName() != null ? getShopName().hashCode() : 0);
      result = 31 * result + (getReviewId() != null ? getReviewId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderListFragmentToDetailOrderFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", isDeliverdOrderCheck=" + getIsDeliverdOrderCheck()
          + ", shopId=" + getShopId()
          + ", shopName=" + getShopName()
          + ", reviewId=" + getReviewId()
          + "}";
    }
  }
}
