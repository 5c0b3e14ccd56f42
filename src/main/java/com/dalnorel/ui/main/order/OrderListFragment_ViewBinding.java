/*
 * Connects OrderListFragment's bound fields and click handler to views in its inflated layout, and
 * undoes that connection later. The constructor looks up each required id and fails if one is
 * missing or has the wrong type. It assigns the three fields and attaches debouncing listeners to
 * the drawer and add icons, both of which call onViewClicked. unbind clears the fields and
 * listeners, and it may run only once.
 */
package com.dalnorel.ui.main.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalnorel.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View imageViewDrawerView;

  private View imageViewAddView;

  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a ViewPager.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.orderListFragment = Utils.findRequiredViewAsType(source, R.id.orderListFragment, "field 'orderListFragment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageViewDrawer, "method 'onViewClicked'");
    imageViewDrawerView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewAdd, "method 'onViewClicked'");
    imageViewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pager = null;
    target.tabs = null;
    target.orderListFragment = null;

    imageViewDrawerView.setOnClickListener(null);
    imageViewDrawerView = null;
    imageViewAddView.setOnClickListener(null);
    imageViewAddView = null;
  }
}
