/*
 * Looks up the fragment's three views by id, assigns them to its package-visible fields, and
 * clears them once on unbind.
 */
package com.dalnorel.ui.main.items;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

/**
 * Binds the cloth pager and both arrow views, and unbind nulls them. The arrows' clicks are set
 * by the fragment itself.
 */
public class ViewClothImagesFragment_ViewBinding implements Unbinder {
  private ViewClothImagesFragment target;

  @UiThread
  public ViewClothImagesFragment_ViewBinding(ViewClothImagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must contain all three.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.viewPageClothImages = Utils.findRequiredViewAsType(source, R.id.viewPageClothImages, "field 'viewPageClothImages'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewClothImagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing makes unbind one-shot: any later call hits the check above
    // and throws.
    this.target = null;

    target.ivLeft = null;
    target.ivRight = null;
    target.viewPageClothImages = null;
  }
}
