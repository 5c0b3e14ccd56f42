/*
 * Builds the navigation actions that lead away from the shops map screen: one to the shop detail
 * screen that carries a shop id, and one global action to the order list, taken from the main
 * graph's directions. A caller creates the detail action, sets the id with the chaining setter,
 * and can pass the result to NavController.navigate, which reads getActionId and getArguments.
 */
package com.dalnorel.ui.main.shops;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

public class ShopsMapFragmentDirections {
  /**
   * Private, so the class only offers its static factories.
   */
  private ShopsMapFragmentDirections() {
  }

  @NonNull
  public static ActionShopsFragmentToShopDetailFragment actionShopsFragmentToShopDetailFragment() {
    return new ActionShopsFragmentToShopDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  public static class ActionShopsFragmentToShopDetailFragment implements NavDirections {
    /**
     * Holds the arguments set so far, keyed by name; a key is present only after its setter ran,
     * and getArguments and equals both rely on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionShopsFragmentToShopDetailFragment() {
    }

    @NonNull
    public ActionShopsFragmentToShopDetailFragment setShopId(@NonNull String shopId) {
      // The annotation does not stop a null at run time, so this check enforces it.
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only a shopId set through setShopId is copied; if it was never set, the Bundle comes back
      // empty.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shopId")) {
        String shopId = (String) arguments.get("shopId");
        __result.putString("shopId", shopId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_shopsFragment_to_shopDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShopId() {
      // Returns null when setShopId was never called.
      return (String) arguments.get("shopId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShopsFragmentToShopDetailFragment that = (ActionShopsFragmentToShopDetailFragment) object;
      // An action with shopId set never equals one without it, even before the values are
      // compared.
      if (arguments.containsKey("shopId") != that.arguments.containsKey("shopId")) {
        return false;
      }
      if (getShopId() != null ? !getShopId().equals(that.getShopId()) : that.getShopId() != null) {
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
      // Example: with no shopId the result is 31 * (31 * 1 + 0) + actionId, that is 961 +
      // actionId. Actions that are equal have the same shopId and action id, so they get the same
      // hash.
      result = 31 * result + (getShopId() != null ? getShopId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShopsFragmentToShopDetailFragment(actionId=" + getActionId() + "){"
          + "shopId=" + getShopId()
          + "}";
    }
  }
}
