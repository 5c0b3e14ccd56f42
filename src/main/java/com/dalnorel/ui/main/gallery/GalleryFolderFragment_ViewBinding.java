/*
 * Connects a GalleryFolderFragment to its inflated layout. The constructor looks up the grid, the
 * title-bar views and the folder-name text by id and stores them in the fragment's fields. It also
 * gives the left and right icons click listeners that both call the fragment's onViewClick with
 * the clicked view. The two clickable views are also kept in fields of their own, so unbind can
 * detach their listeners after it has cleared the fragment's fields.
 */
package com.dalnorel.ui.main.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

/**
 * Binds GalleryFolderFragment's grid, title bar and folder name, and sends clicks on the left and
 * right title icons to its onViewClick. unbind reverses both.
 */
public class GalleryFolderFragment_ViewBinding implements Unbinder {
  private GalleryFolderFragment target;

  /**
   * Held apart from target.imageViewLeft so unbind can still remove the listener after that field
   * has been set to null.
   */
  private View imageViewLeftView;

  private View imageViewRightView;

  @UiThread
  public GalleryFolderFragment_ViewBinding(final GalleryFolderFragment target, View source) {
    this.target = target;

    View view;
    target.rvGalleryFolder = Utils.findRequiredViewAsType(source, R.id.rvGalleryFolder, "field 'rvGalleryFolder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewClick'");
    target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
    imageViewLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClick can tell the left icon from the right by
        // id.
        target.onViewClick(p0);
      }
    });
    target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewRight, "field 'imageViewRight' and method 'onViewClick'");
    target.imageViewRight = Utils.castView(view, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    imageViewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFolderFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGalleryFolder = null;
    target.imageViewLeft = null;
    target.imageViewMiddle = null;
    target.textViewMiddle = null;
    target.imageViewRight = null;
    target.tvItemName = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous listeners.
    imageViewLeftView.setOnClickListener(null);
    imageViewLeftView = null;
    imageViewRightView.setOnClickListener(null);
    imageViewRightView = null;
  }
}
