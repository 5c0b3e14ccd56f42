/*
 * Connects a FamilyItemAdapter.ItemHolder to a member row. The constructor stores the initial,
 * name and number text views in the holder and routes taps on the row container to
 * onContactClicked. unbind clears those fields and the click listener, and it may run only once
 * for each binding.
 */
package com.dalnorel.ui.main.family.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class FamilyItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FamilyItemAdapter.ItemHolder target;

  /**
   * Kept so that unbind can remove the click listener from the row container, since the holder's
   * own field for it is never filled here.
   */
  private View relativeContactItemView;

  @UiThread
  public FamilyItemAdapter$ItemHolder_ViewBinding(final FamilyItemAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.textViewInitial = Utils.findRequiredViewAsType(source, R.id.textViewInitial, "field 'textViewInitial'", TextView.class);
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.textViewMemberName, "field 'textViewMemberName'", TextView.class);
    target.textViewMemberContact = Utils.findRequiredViewAsType(source, R.id.textViewMemberContact, "field 'textViewMemberContact'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.relativeContactItem, "method 'onContactClicked'");
    relativeContactItemView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a fast
    // double tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyItemAdapter.ItemHolder target = this.target;
    // A binding is single-use, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewInitial = null;
    target.textViewMemberName = null;
    target.textViewMemberContact = null;

    // Detaching the listener drops its reference to the holder, so the row view no longer keeps
    // the holder reachable.
    relativeContactItemView.setOnClickListener(null);
    relativeContactItemView = null;
  }
}
