/*
 * Binds the single gallery image of a shop photo row to ShopPhotosAdapter.PhotosHolder and sends
 * its clicks to the holder's onViewClicked. The constructor finds the view, stores it both in the
 * holder and in ivGalleryView, and attaches a debouncing click listener. unbind clears the
 * holder's field and removes the listener, and it can run only once.
 */
package com.dalnorel.ui.main.shops.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ShopPhotosAdapter$PhotosHolder_ViewBinding implements Unbinder {
  private ShopPhotosAdapter.PhotosHolder target;

  private View ivGalleryView;

  @UiThread
  public ShopPhotosAdapter$PhotosHolder_ViewBinding(final ShopPhotosAdapter.PhotosHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivGalleryShop, "field 'ivGalleryPhotos' and method 'onViewClicked'");
    target.ivGalleryPhotos = Utils.castView(view, R.id.ivGalleryShop, "field 'ivGalleryPhotos'", ImageView.class);
    // The binding keeps its own reference to the view so that unbind can still detach the click
    // listener after clearing the holder's field.
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPhotosAdapter.PhotosHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGalleryPhotos = null;

    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
  }
}
