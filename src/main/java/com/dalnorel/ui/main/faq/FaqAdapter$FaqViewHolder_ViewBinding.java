/*
 * Connects a FaqViewHolder to its row. The constructor fills the holder's three TextView fields,
 * and unbind sets them back to null so the holder no longer refers to the row's views.
 */
package com.dalnorel.ui.main.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

/**
 * Assigns the three FaqViewHolder fields from the inflated item_faq row by id.
 */
public class FaqAdapter$FaqViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.FaqViewHolder target;

  @UiThread
  public FaqAdapter$FaqViewHolder_ViewBinding(FaqAdapter.FaqViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view found is not a
    // TextView.
    target.textViewSerialNo = Utils.findRequiredViewAsType(source, R.id.textViewSerialNo, "field 'textViewSerialNo'", TextView.class);
    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", TextView.class);
    target.textViewAnswer = Utils.findRequiredViewAsType(source, R.id.textViewAnswer, "field 'textViewAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.FaqViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSerialNo = null;
    target.textViewQuestion = null;
    target.textViewAnswer = null;
  }
}
