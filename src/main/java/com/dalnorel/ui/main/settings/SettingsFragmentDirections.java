/*
 * Lets settings code navigate to the order list by forwarding to the graph-wide action in
 * NavigationMainGraphDirections.
 */
package com.dalnorel.ui.main.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * @return A {@link NavDirections}
   */
  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }
}
