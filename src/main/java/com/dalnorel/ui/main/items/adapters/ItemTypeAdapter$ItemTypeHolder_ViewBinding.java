/*
 * Connects an ItemTypeAdapter.ItemTypeHolder to its row layout. It stores the dress-type and
 * initial text views on the holder and sends taps on the whole row container to
 * onDressTypeClicked. unbind clears them, once.
 */
package com.dalnorel.ui.main.items.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ItemTypeAdapter$ItemTypeHolder_ViewBinding implements Unbinder {
  private ItemTypeAdapter.ItemTypeHolder target;

  /**
   * The row container has no holder field, so this is the only reference unbind has for removing
   * its listener.
   */
  private View relativeDressTypeView;

  public ItemTypeAdapter$ItemTypeHolder_ViewBinding(
      final ItemTypeAdapter.ItemTypeHolder target, View source) {
    this.target = target;

    View view;
    target.textViewDressType = Utils.findRequiredViewAsType(source, R.id.textViewDressType, "field 'textViewDressType'", TextView.class);
    target.textViewInitial = Utils.findRequiredViewAsType(source, R.id.textViewInitial, "field 'textViewInitial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeDressType, "method 'onDressTypeClicked'");
    relativeDressTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, which the holder uses to find the navigation controller.
        target.onDressTypeClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTypeAdapter.ItemTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDressType = null;
    target.textViewInitial = null;

    relativeDressTypeView.setOnClickListener(null);
    relativeDressTypeView = null;
  }
}
