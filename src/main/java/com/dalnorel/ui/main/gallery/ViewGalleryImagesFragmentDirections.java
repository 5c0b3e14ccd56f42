/*
 * Offers the image viewer's navigation actions. The only one forwards to the main graph's global
 * action for the order list.
 */
package com.dalnorel.ui.main.gallery;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;

public class ViewGalleryImagesFragmentDirections {
  private ViewGalleryImagesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }
}
