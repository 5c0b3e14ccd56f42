/*
 * Assigns GalleryFragment's grid and title-bar view fields from views looked up in its inflated
 * layout, and routes clicks on the left title icon to the fragment's onViewClick. Every id must
 * exist in the layout, because the findRequired lookups throw otherwise. unbind then clears the
 * fields and the listener, and a second unbind throws.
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
 * Binds GalleryFragment's folder grid and title bar, and sends clicks on the left title icon to
 * its onViewClick. unbind reverses both.
 */
public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  private View imageViewLeftView;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    View view;
    target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rvGallery, "field 'rvGallery'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewClick'");
    target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
    // The raw view is kept so unbind can remove the listener even after the fragment's field has
    // been nulled.
    imageViewLeftView = view;
    // The debouncing listener lets rapid repeat taps reach onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // target is nulled just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGallery = null;
    target.imageViewLeft = null;
    target.imageViewMiddle = null;
    target.textViewMiddle = null;
    target.imageViewRight = null;

    // Clearing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds.
    imageViewLeftView.setOnClickListener(null);
    imageViewLeftView = null;
  }
}
