/*
 * Binds the views of a gallery folder row into a GalleryHolder and routes their taps to it. The
 * constructor finds the folder name, folder image and cancel icon in the row, stores them in the
 * holder's fields, and attaches the listeners. unbind reverses all of this and may run only once.
 */
package com.dalnorel.ui.main.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class GalleryAdapter$GalleryHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.GalleryHolder target;

  /**
   * Kept so that unbind can remove the click and long-click listeners from the folder image.
   */
  private View view7f0a012f;

  private View view7f0a014a;

  @UiThread
  public GalleryAdapter$GalleryHolder_ViewBinding(final GalleryAdapter.GalleryHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the row layout, and the message names the
    // field.
    target.tvFolderName = Utils.findRequiredViewAsType(source, R.id.tvFolderName, "field 'tvFolderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewGalleryImage, "field 'imageViewGalleryImage', method 'onViewClicked', and method 'onViewLongClick'");
    target.imageViewGalleryImage = Utils.castView(view, R.id.imageViewGalleryImage, "field 'imageViewGalleryImage'", ImageView.class);
    view7f0a012f = view;
    // The listener is debounced, so taps that come in rapid succession reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        target.onViewLongClick(clicked);
        // Returning true consumes the long press, so no click is delivered for it as well.
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    view7f0a014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.GalleryHolder target = this.target;
    // A second call throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFolderName = null;
    target.imageViewGalleryImage = null;
    target.ivCancel = null;

    view7f0a012f.setOnClickListener(null);
    view7f0a012f.setOnLongClickListener(null);
    view7f0a012f = null;
    view7f0a014a.setOnClickListener(null);
    view7f0a014a = null;
  }
}
