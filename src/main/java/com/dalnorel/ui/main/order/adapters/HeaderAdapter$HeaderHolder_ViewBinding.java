/*
 * Looks up the three views of a HeaderAdapter.HeaderHolder row by id and stores them in the
 * holder's fields, and unbind clears them again. unbind works only once, because a second call
 * finds target already null and throws IllegalStateException.
 */
package com.dalnorel.ui.main.order.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class HeaderAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private HeaderAdapter.HeaderHolder target;

  public HeaderAdapter$HeaderHolder_ViewBinding(HeaderAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.recyclerViewItemLayout = Utils.findRequiredViewAsType(source, R.id.recyclerViewItemLayout, "field 'recyclerViewItemLayout'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the stored reference be cleared before the holder's
    // views are nulled, so any later call hits the null check.
    HeaderAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDate = null;
    target.recyclerViewItemLayout = null;
    target.viewLine = null;
  }
}
