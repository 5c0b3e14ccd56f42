/*
 * Connects NewMeasurementFragment's annotated fields and click handler to views in its inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and fails with the
 * quoted field description when a view is missing or of the wrong type. It attaches debouncing
 * click listeners to both header icons, and each listener calls onViewClicked. unbind clears the
 * fragment's fields and the listeners, and it may run only once.
 */
package com.dalnorel.ui.main.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class NewMeasurementFragment_ViewBinding implements Unbinder {
  private NewMeasurementFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewImageViewLeft;

  private View viewImageViewRight;

  @UiThread
  public NewMeasurementFragment_ViewBinding(final NewMeasurementFragment target,
      View source) {
    this.target = target;

    View view;
    target.editTextMeasureLabel = Utils.findRequiredViewAsType(source, R.id.editTextMeasureLabel, "field 'editTextMeasureLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewClicked'");
    target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
    viewImageViewLeft = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated taps, so one tap is not
    // delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
    target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageViewRight, "field 'imageViewRight' and method 'onViewClicked'");
    target.imageViewRight = Utils.castView(view, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    viewImageViewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewMeasurement = Utils.findRequiredViewAsType(source, R.id.recyclerViewMeasurement, "field 'recyclerViewMeasurement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMeasurementFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextMeasureLabel = null;
    target.imageViewLeft = null;
    target.textViewMiddle = null;
    target.imageViewMiddle = null;
    target.imageViewRight = null;
    target.recyclerViewMeasurement = null;

    // Removing the listeners stops them from holding a reference to the fragment through
    // onViewClicked.
    viewImageViewLeft.setOnClickListener(null);
    viewImageViewLeft = null;
    viewImageViewRight.setOnClickListener(null);
    viewImageViewRight = null;
  }
}
