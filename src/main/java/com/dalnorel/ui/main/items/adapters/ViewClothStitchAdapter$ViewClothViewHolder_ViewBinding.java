/*
 * Assigns a view holder's number and length text views from its row view and nulls them again when
 * unbound.
 */
package com.dalnorel.ui.main.items.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

/**
 * Fills the holder's two text views by id and clears them again on unbind.
 */
public class ViewClothStitchAdapter$ViewClothViewHolder_ViewBinding implements Unbinder {
  private ViewClothStitchAdapter.ViewClothViewHolder target;

  @UiThread
  public ViewClothStitchAdapter$ViewClothViewHolder_ViewBinding(
      ViewClothStitchAdapter.ViewClothViewHolder target, View source) {
    this.target = target;

    // Both ids must resolve to TextViews in the row layout, or construction throws.
    target.textViewClothNo = Utils.findRequiredViewAsType(source, R.id.textViewClothNo, "field 'textViewClothNo'", TextView.class);
    target.textViewClothLength = Utils.findRequiredViewAsType(source, R.id.textViewClothLength, "field 'textViewClothLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewClothStitchAdapter.ViewClothViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so a repeated unbind throws
    // IllegalStateException instead of touching a released holder.
    this.target = null;

    target.textViewClothNo = null;
    target.textViewClothLength = null;
  }
}
