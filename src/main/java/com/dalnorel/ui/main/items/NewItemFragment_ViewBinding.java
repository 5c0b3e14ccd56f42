/*
 * Connects the item-entry fragment to its inflated layout. The constructor finds each required
 * view in the source tree, casts it to the expected widget type, assigns it to a fragment field,
 * and routes clicks on six views to the fragment's handlers. Those six clickable views are also
 * kept in fields here so that unbind can later detach their listeners. unbind reverses the binding
 * by clearing the fragment's view fields and the listeners, and it can succeed only once per
 * binding.
 */
package com.dalnorel.ui.main.items;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class NewItemFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null afterwards marks the binding as
   * spent.
   */
  private NewItemFragment target;

  /**
   * Held only so unbind can remove each click listener; the fragment itself has no field for the
   * save, calendar, back or add views.
   */
  private View measurementView;
  private View deliveryDateView;
  private View saveView;
  private View calendarView;
  private View backView;
  private View addView;

  /**
   * Runs after the layout is inflated; any missing id makes findRequiredView throw an error that
   * names the field or method from the description string.
   */
  @UiThread
  public NewItemFragment_ViewBinding(final NewItemFragment target, View source) {
    this.target = target;

    View view;
    // This view is both assigned to a field and given a click handler, so it is looked up once and
    // then cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.textViewMeasurement, "field 'textViewMeasurement' and method 'onViewClicked'");
    target.textViewMeasurement = Utils.castView(view, R.id.textViewMeasurement, "field 'textViewMeasurement'", TextView.class);
    measurementView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has finished
    // being handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onViewClicked(View) serves five of the views and receives whichever one was
        // clicked.
        target.onViewClicked(p0);
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.labelNewDetails = Utils.findRequiredViewAsType(source, R.id.labelNewDetails, "field 'labelNewDetails'", TextView.class);
    target.editTextInstructions = Utils.findRequiredViewAsType(source, R.id.editTextInstructions, "field 'editTextInstructions'", EditText.class);
    target.editTextPrice = Utils.findRequiredViewAsType(source, R.id.editTextPrice, "field 'editTextPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editTextDeliveryDate, "field 'editTextDeliveryDate' and method 'onViewClicked'");
    target.editTextDeliveryDate = Utils.castView(view, R.id.editTextDeliveryDate, "field 'editTextDeliveryDate'", TextView.class);
    deliveryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recyclerImages, "field 'recyclerViewImages'", RecyclerView.class);
    target.newStitchRadioButton = Utils.findRequiredViewAsType(source, R.id.newStitchRadioButton, "field 'newStitchRadioButton'", RadioButton.class);
    target.alterRadioButton = Utils.findRequiredViewAsType(source, R.id.alterRadioButton, "field 'alterRadioButton'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.recyclerViewClothLength = Utils.findRequiredViewAsType(source, R.id.recyclerViewClothLength, "field 'recyclerViewClothLength'", RecyclerView.class);
    // Save, calendar, back and add are looked up only to attach listeners, not to fill fragment
    // fields.
    view = Utils.findRequiredView(source, R.id.textViewSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewCalendar, "method 'onViewClicked'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewAdd, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the add image calls the no-argument onViewClicked overload, so it is handled apart
        // from the other five.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewItemFragment target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding the old widgets after its view
    // hierarchy is gone.
    target.textViewMeasurement = null;
    target.textViewTitle = null;
    target.labelNewDetails = null;
    target.editTextInstructions = null;
    target.editTextPrice = null;
    target.editTextDeliveryDate = null;
    target.recyclerViewImages = null;
    target.newStitchRadioButton = null;
    target.alterRadioButton = null;
    target.radiogroup = null;
    target.recyclerViewClothLength = null;

    // Each listener is removed before its reference is dropped, since the listener holds the
    // fragment and would otherwise keep it reachable from the view.
    measurementView.setOnClickListener(null);
    measurementView = null;
    deliveryDateView.setOnClickListener(null);
    deliveryDateView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
