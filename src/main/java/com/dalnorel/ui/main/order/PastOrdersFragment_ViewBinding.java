/*
 * Assigns PastOrdersFragment's search EditText from the view with id editTextSearchOrderPast when
 * bound, and sets that field to null on unbind.
 */
package com.dalnorel.ui.main.order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class PastOrdersFragment_ViewBinding implements Unbinder {
  private PastOrdersFragment target;

  public PastOrdersFragment_ViewBinding(PastOrdersFragment target, View source) {
    this.target = target;

    target.editTextSearchOrder = Utils.findRequiredViewAsType(source, R.id.editTextSearchOrderPast, "field 'editTextSearchOrder'", EditText.class);
  }

  @Override
  public void unbind() {
    PastOrdersFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearchOrder = null;
  }
}
