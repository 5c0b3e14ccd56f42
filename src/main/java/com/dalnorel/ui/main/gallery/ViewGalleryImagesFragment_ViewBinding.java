/*
 * Looks up ViewGalleryImagesFragment's two arrow images and its ViewPager in the inflated layout
 * and stores them in the fragment's fields; unbind sets them back to null. No listeners are
 * attached here, so unbind has none to remove.
 */
package com.dalnorel.ui.main.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

/**
 * Binds the image pager and both arrow views, and unbind nulls them. The arrows' clicks are set
 * by the fragment itself.
 */
public class ViewGalleryImagesFragment_ViewBinding implements Unbinder {
  private ViewGalleryImagesFragment target;

  @UiThread
  public ViewGalleryImagesFragment_ViewBinding(ViewGalleryImagesFragment target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.viewPageImages = Utils.findRequiredViewAsType(source, R.id.viewPageImages, "field 'viewPageImages'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewGalleryImagesFragment target = this.target;
    // target is cleared right after this check, so calling unbind twice throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivRight = null;
    target.viewPageImages = null;
  }
}
