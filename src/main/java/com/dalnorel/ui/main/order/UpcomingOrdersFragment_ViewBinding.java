/*
 * Assigns UpcomingOrdersFragment's search EditText from the view with id
 * editTextSearchOrderUpcoming when bound, and sets that field to null on unbind.
 */
package com.dalnorel.ui.main.order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class UpcomingOrdersFragment_ViewBinding implements Unbinder {
  private UpcomingOrdersFragment target;

  public UpcomingOrdersFragment_ViewBinding(UpcomingOrdersFragment target, View source) {
    this.target = target;

    target.editTextSearchOrder = Utils.findRequiredViewAsType(source, R.id.editTextSearchOrderUpcoming, "field 'editTextSearchOrder'", EditText.class);
  }

  @Override
  public void unbind() {
    UpcomingOrdersFragment target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearchOrder = null;
  }
}
