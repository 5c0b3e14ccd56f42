/*
 * Connects a ViewMeasurementViewholder's two text fields to the views with matching ids in its
 * row, and clears them again on unbind. ButterKnife.bind creates one of these for each holder. It
 * can be unbound once; a second unbind throws.
 */
package com.dalnorel.ui.main.items.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ViewMeasurementAdapter$ViewMeasurementViewholder_ViewBinding implements Unbinder {
  private ViewMeasurementAdapter.ViewMeasurementViewholder target;

  @UiThread
  public ViewMeasurementAdapter$ViewMeasurementViewholder_ViewBinding(
      ViewMeasurementAdapter.ViewMeasurementViewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // string names the field in that error.
    target.textViewMeasurementName = Utils.findRequiredViewAsType(source, R.id.textViewMeasurementName, "field 'textViewMeasurementName'", TextView.class);
    target.textViewMeasurementValue = Utils.findRequiredViewAsType(source, R.id.textViewMeasurementValue, "field 'textViewMeasurementValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMeasurementAdapter.ViewMeasurementViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.textViewMeasurementName = null;
    target.textViewMeasurementValue = null;
  }
}
