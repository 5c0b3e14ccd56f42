/*
 * Finds the pager and the two arrow images by id in the inflated layout and stores them in
 * ViewShopImagesFragment, then clears them again in unbind, which the fragment calls from
 * onDestroyView.
 */
package com.dalnorel.ui.main.shops;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ViewShopImagesFragment_ViewBinding implements Unbinder {
  private ViewShopImagesFragment target;

  public ViewShopImagesFragment_ViewBinding(ViewShopImagesFragment target, View source) {
    this.target = target;

    // Throws if any of the three ids is missing or holds a view of another class, so the layout
    // must contain all three.
    target.viewPageImages = Utils.findRequiredViewAsType(source, R.id.viewPageImages, "field 'viewPageImages'", ViewPager.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewShopImagesFragment target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPageImages = null;
    target.ivLeft = null;
    target.ivRight = null;
  }
}
