/*
 * Supplies one static factory that returns argument-free NavDirections for the global order-list
 * action; the private constructor blocks instantiation.
 */
package com.dalnorel;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavigationMainGraphDirections {
  private NavigationMainGraphDirections() {
  }

  public static NavDirections actionGlobalOrderListFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_orderListFragment);
  }
}
