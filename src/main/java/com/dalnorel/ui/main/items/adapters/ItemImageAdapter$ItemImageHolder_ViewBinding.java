/*
 * Connects an ItemImageAdapter.ItemImageHolder to its row layout. The constructor finds the label,
 * image, plus and cancel views and stores them on the holder. It sends taps on the three image
 * views to the single holder method onViewClicked, which tells them apart by view id. unbind
 * clears those references and listeners, and may run only once.
 */
package com.dalnorel.ui.main.items.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ItemImageAdapter$ItemImageHolder_ViewBinding implements Unbinder {
  private ItemImageAdapter.ItemImageHolder target;

  /**
   * Each clickable view has its own field so unbind can remove its listener. The adapter replaces
   * the image view's listener on every bind, and unbind clears whichever listener is set at that
   * time.
   */
  private View clothImageView;

  private View plusView;

  private View cancelView;

  public ItemImageAdapter$ItemImageHolder_ViewBinding(
      final ItemImageAdapter.ItemImageHolder target, View source) {
    this.target = target;

    View view;
    target.labelClothImage = Utils.findRequiredViewAsType(source, R.id.labelClothImage, "field 'labelClothImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewClothImage, "field 'imageViewClothImage' and method 'onViewClicked'");
    target.imageViewClothImage = Utils.castView(view, R.id.imageViewClothImage, "field 'imageViewClothImage'", ImageView.class);
    clothImageView = view;
    // The tapped view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewPlus, "field 'imageViewPlus' and method 'onViewClicked'");
    target.imageViewPlus = Utils.castView(view, R.id.imageViewPlus, "field 'imageViewPlus'", ImageView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewCancel, "field 'imageViewCancel' and method 'onViewClicked'");
    target.imageViewCancel = Utils.castView(view, R.id.imageViewCancel, "field 'imageViewCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemImageAdapter.ItemImageHolder target = this.target;
    // Calling unbind twice throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelClothImage = null;
    target.imageViewClothImage = null;
    target.imageViewPlus = null;
    target.imageViewCancel = null;

    clothImageView.setOnClickListener(null);
    clothImageView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
