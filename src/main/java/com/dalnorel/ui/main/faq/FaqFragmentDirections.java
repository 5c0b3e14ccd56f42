/*
 * Exposes the main graph's global action to the order list screen from the FAQ screen by
 * delegating to NavigationMainGraphDirections, and its private constructor prevents instances.
 */
package com.dalnorel.ui.main.faq;

import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;

public class FaqFragmentDirections {
    private FaqFragmentDirections() {}

    public static NavDirections actionGlobalOrderListFragment() {
        return NavigationMainGraphDirections.actionGlobalOrderListFragment();
    }
}
