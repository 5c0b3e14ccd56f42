/*
 * Wires a ClothLengthAdapter.ClothViewHolder to its row layout. The constructor looks up the
 * length field and the delete icon, stores them on the holder and sends delete taps to the
 * holder's onViewClicked. unbind undoes all of this, and it may run only once.
 */
package com.dalnorel.ui.main.items.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ClothLengthAdapter$ClothViewHolder_ViewBinding implements Unbinder {
  private ClothLengthAdapter.ClothViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View imageViewDeleteView;

  public ClothLengthAdapter$ClothViewHolder_ViewBinding(
      final ClothLengthAdapter.ClothViewHolder target, View source) {
    this.target = target;

    View view;
    target.editTextClothLength = Utils.findRequiredViewAsType(source, R.id.editTextClothLength, "field 'editTextClothLength'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageViewDelete, "field 'imageViewDelete' and method 'onViewClicked'");
    target.imageViewDelete = Utils.castView(view, R.id.imageViewDelete, "field 'imageViewDelete'", ImageView.class);
    imageViewDeleteView = view;
    // The debouncing listener drops a tap that comes right on the heels of another, so a quick
    // double tap asks for one delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothLengthAdapter.ClothViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first one already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextClothLength = null;
    target.imageViewDelete = null;

    imageViewDeleteView.setOnClickListener(null);
    imageViewDeleteView = null;
  }
}
