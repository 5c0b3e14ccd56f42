/*
 * Connects OrderFragment to its layout. The constructor looks up each view by id, stores the list
 * and text views in the fragment's fields, and registers click handlers that forward the clicked
 * view to onViewClicked. The four clickable views are kept here so unbind can detach their
 * listeners after nulling the fragment's fields. Construct once after the layout is inflated, and
 * unbind at most once, since a second call throws.
 */
package com.dalnorel.ui.main.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

/**
 * Binds OrderFragment's views from its root view and sends the back, add, finish and payment
 * clicks to onViewClicked; unbind undoes both.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * These four references exist only so unbind can remove listeners; three of them are views the
   * fragment has no field for.
   */
  private View textViewPaymentView;

  private View imageViewBackView;

  private View imageViewAddView;

  private View textViewFinishOrderView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewOrderDetail = Utils.findRequiredViewAsType(source, R.id.recyclerViewOrderDetail, "field 'recyclerViewOrderDetail'", RecyclerView.class);
    // The payment text view is both a field and a click source, so one lookup as a plain View
    // serves both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.textViewPayment, "field 'textViewPayment' and method 'onViewClicked'");
    target.textViewPayment = Utils.castView(view, R.id.textViewPayment, "field 'textViewPayment'", TextView.class);
    textViewPaymentView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the reset it
    // posts, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four views share this handler, so onViewClicked must tell them apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    target.textViewPaymentReceived = Utils.findRequiredViewAsType(source, R.id.textViewPaymentReceived, "field 'textViewPaymentReceived'", TextView.class);
    target.textViewBalance = Utils.findRequiredViewAsType(source, R.id.textViewBalance, "field 'textViewBalance'", TextView.class);
    target.labelBalance = Utils.findRequiredViewAsType(source, R.id.labelBalance, "field 'labelBalance'", TextView.class);
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onViewClicked'");
    imageViewBackView = view;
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
    view = Utils.findRequiredView(source, R.id.textViewFinishOrder, "method 'onViewClicked'");
    textViewFinishOrderView = view;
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
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOrderDetail = null;
    target.textViewPayment = null;
    target.textViewPaymentReceived = null;
    target.textViewBalance = null;
    target.labelBalance = null;
    target.textViewTotal = null;

    // Clearing the listeners drops the views' references to the fragment, which they would
    // otherwise keep after unbind.
    textViewPaymentView.setOnClickListener(null);
    textViewPaymentView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    imageViewAddView.setOnClickListener(null);
    imageViewAddView = null;
    textViewFinishOrderView.setOnClickListener(null);
    textViewFinishOrderView = null;
  }
}
