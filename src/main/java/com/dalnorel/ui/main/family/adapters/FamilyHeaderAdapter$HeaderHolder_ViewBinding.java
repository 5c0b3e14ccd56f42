/*
 * Connects a FamilyHeaderAdapter.HeaderHolder to its inflated section row. The constructor looks
 * up the letter label and the nested member list by id and stores them in the holder, and unbind
 * clears both fields so the holder stops referencing the views.
 */
package com.dalnorel.ui.main.family.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class FamilyHeaderAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private FamilyHeaderAdapter.HeaderHolder target;

  @UiThread
  public FamilyHeaderAdapter$HeaderHolder_ViewBinding(FamilyHeaderAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.textViewAlphabet = Utils.findRequiredViewAsType(source, R.id.textViewAlphabet, "field 'textViewAlphabet'", TextView.class);
    target.recyclerViewMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewMembers, "field 'recyclerViewMembers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyHeaderAdapter.HeaderHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAlphabet = null;
    target.recyclerViewMembers = null;
  }
}
