/*
 * Looks up the six views of an OrderAdapter.OrderHolder row and assigns them to its fields. Clicks
 * on two of them, relativeMain and imageViewOrderDetail, are routed to the holder's
 * onOrderDetailClicked. Those two clicked views are also kept in fields of their own, so unbind
 * can remove their listeners after clearing the holder's fields. unbind works only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.dalnorel.ui.main.order.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class OrderAdapter$OrderHolder_ViewBinding implements Unbinder {
  private OrderAdapter.OrderHolder target;

  private View relativeMainClickView;

  private View imageViewOrderDetailClickView;

  public OrderAdapter$OrderHolder_ViewBinding(final OrderAdapter.OrderHolder target, View source) {
    this.target = target;

    View view;
    target.textViewItemName = Utils.findRequiredViewAsType(source, R.id.textViewItemName, "field 'textViewItemName'", TextView.class);
    // The view is looked up once and then used both as the field, after a checked cast, and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.relativeMain, "field 'relativeMain' and method 'onOrderDetailClicked'");
    target.relativeMain = Utils.castView(view, R.id.relativeMain, "field 'relativeMain'", RelativeLayout.class);
    relativeMainClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run again
    // after the previous one, so a quick double tap triggers a single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderDetailClicked(clickedView);
      }
    });
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewFamilyName = Utils.findRequiredViewAsType(source, R.id.textViewFamilyName, "field 'textViewFamilyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewOrderDetail, "field 'imageViewOrderDetail' and method 'onOrderDetailClicked'");
    target.imageViewOrderDetail = Utils.castView(view, R.id.imageViewOrderDetail, "field 'imageViewOrderDetail'", ImageView.class);
    imageViewOrderDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderDetailClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderAdapter.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewItemName = null;
    target.relativeMain = null;
    target.textViewPrice = null;
    target.textViewDate = null;
    target.textViewFamilyName = null;
    target.imageViewOrderDetail = null;

    // The listeners are removed before the references are dropped, so the views can no longer call
    // into a holder whose fields are already null.
    relativeMainClickView.setOnClickListener(null);
    relativeMainClickView = null;
    imageViewOrderDetailClickView.setOnClickListener(null);
    imageViewOrderDetailClickView = null;
  }
}
