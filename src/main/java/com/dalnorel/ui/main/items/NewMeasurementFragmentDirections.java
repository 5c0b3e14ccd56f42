/*
 * Gives NewMeasurementFragment the global route to the order list by delegating to
 * NavigationMainGraphDirections.
 */
package com.dalnorel.ui.main.items;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;

public class NewMeasurementFragmentDirections {
  private NewMeasurementFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }
}
