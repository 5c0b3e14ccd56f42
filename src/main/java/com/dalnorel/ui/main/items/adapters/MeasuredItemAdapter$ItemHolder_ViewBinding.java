/*
 * Connects a MeasuredItemAdapter.ItemHolder to its row layout. The item name, date and shop text
 * views go onto the holder, and taps on the row container go to onMeasurementClicked. unbind
 * clears these, once.
 */
package com.dalnorel.ui.main.items.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class MeasuredItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MeasuredItemAdapter.ItemHolder target;

  /**
   * The holder has no field for the container, so unbind needs this reference to remove its
   * listener.
   */
  private View relativeMeasurementView;

  public MeasuredItemAdapter$ItemHolder_ViewBinding(
      final MeasuredItemAdapter.ItemHolder target, View source) {
    this.target = target;

    View view;
    target.textViewItemName = Utils.findRequiredViewAsType(source, R.id.textViewItemName, "field 'textViewItemName'", TextView.class);
    target.tvCustomerMeasurementDate = Utils.findRequiredViewAsType(source, R.id.tvCustomerMeasurementDate, "field 'tvCustomerMeasurementDate'", TextView.class);
    target.tvCustomerShopName = Utils.findRequiredViewAsType(source, R.id.tvCustomerShopName, "field 'tvCustomerShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeMeasurement, "method 'onMeasurementClicked'");
    relativeMeasurementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view lets the holder find the navigation controller.
        target.onMeasurementClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasuredItemAdapter.ItemHolder target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewItemName = null;
    target.tvCustomerMeasurementDate = null;
    target.tvCustomerShopName = null;

    relativeMeasurementView.setOnClickListener(null);
    relativeMeasurementView = null;
  }
}
