/*
 * Exposes the navigation graph's global order-list action under this screen's name; it only
 * delegates and holds no state.
 */
package com.dalnorel.ui.main.contact;

import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;

public class ContactFragmentDirections {
  private ContactFragmentDirections() {
  }

  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }
}
