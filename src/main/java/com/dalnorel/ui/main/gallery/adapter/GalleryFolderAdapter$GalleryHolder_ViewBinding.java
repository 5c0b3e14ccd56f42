/*
 * Wires one gallery folder row's four views to the holder's fields and sends their taps to the
 * holder's click handlers, then undoes all of it in unbind. For each view the constructor looks it
 * up by id, casts it into the holder field, keeps the raw view so its listeners can be cleared
 * later, and attaches listeners. unbind may run once per binding, because a second call throws.
 */
package com.dalnorel.ui.main.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GalleryFolderAdapter$GalleryHolder_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private GalleryFolderAdapter.GalleryHolder target;

  private View ivGalleryFolderView;

  private View ivCancelView;

  private View btnLikeView;

  private View btnDisLikeView;

  public GalleryFolderAdapter$GalleryHolder_ViewBinding(GalleryFolderAdapter.GalleryHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the row layout, and the description string names
    // the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.ivGalleryFolder, "field 'ivGalleryFolder', method 'onViewClicked', and method 'onViewLongClick'");
    target.ivGalleryFolder = Utils.castView(view, R.id.ivGalleryFolder, "field 'ivGalleryFolder'", ImageView.class);
    ivGalleryFolderView = view;
    // ButterKnife's debouncing listener ignores a rapid second tap, so one tap triggers only one
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onViewLongClick(p0);
        // Returning true consumes the long press, so the click listener does not also fire for it.
        return true;
      }
    });
    // The layout id ivCancelFolder fills the field ivCancel. All four views share onViewClicked,
    // which branches on the view id.
    view = Utils.findRequiredView(source, R.id.ivCancelFolder, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.ivCancelFolder, "field 'ivCancel'", CircleImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLike, "field 'btnLike' and method 'onViewClicked'");
    target.btnLike = Utils.castView(view, R.id.btnLike, "field 'btnLike'", ImageView.class);
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDisLike, "field 'btnDisLike' and method 'onViewClicked'");
    target.btnDisLike = Utils.castView(view, R.id.btnDisLike, "field 'btnDisLike'", ImageView.class);
    btnDisLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GalleryFolderAdapter.GalleryHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGalleryFolder = null;
    target.ivCancel = null;
    target.btnLike = null;
    target.btnDisLike = null;

    // Removing the listeners drops the anonymous classes that still reference the holder through
    // target.
    ivGalleryFolderView.setOnClickListener(null);
    ivGalleryFolderView.setOnLongClickListener(null);
    ivGalleryFolderView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    btnDisLikeView.setOnClickListener(null);
    btnDisLikeView = null;
  }
}
