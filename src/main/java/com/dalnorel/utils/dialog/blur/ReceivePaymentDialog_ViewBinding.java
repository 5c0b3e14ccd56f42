/*
 * Connects a payment dialog to its inflated layout: the constructor assigns the payment input to
 * the dialog and wires the save and close views to its handlers, and unbind detaches all of it.
 * The binding keeps the two clickable views itself so that unbind can remove their listeners.
 */
package com.dalnorel.utils.dialog.blur;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ReceivePaymentDialog_ViewBinding implements Unbinder {
  private ReceivePaymentDialog target;

  private View textViewSave;

  private View imageViewCloseReceivePayment;

  public ReceivePaymentDialog_ViewBinding(ReceivePaymentDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type, so the layout must contain every id used here.
    target.editTextPayment = Utils.findRequiredViewAsType(source, R.id.editTextPayment, "field 'editTextPayment'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textViewSave, "method 'onViewClicked'");
    textViewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewCloseReceivePayment, "method 'onCloseClicked'");
    imageViewCloseReceivePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivePaymentDialog target = this.target;
    // The first call nulls target, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPayment = null;

    textViewSave.setOnClickListener(null);
    textViewSave = null;
    imageViewCloseReceivePayment.setOnClickListener(null);
    imageViewCloseReceivePayment = null;
  }
}
