/*
 * Looks up twelve views (rating bars, their labels, a title, an average text and a relative
 * layout) by id in the inflated root view and stores each in the matching field of
 * ShopReviewFragment. unbind clears those fields again. The constructor needs a layout that is
 * already inflated, and unbind may run only once per instance, because the first call drops the
 * target reference.
 */
package com.dalnorel.ui.main.shops;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ShopReviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * released.
   */
  private ShopReviewFragment target;

  public ShopReviewFragment_ViewBinding(ShopReviewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class; the quoted text names the field in that error message, so the layout must hold all
    // twelve ids.
    target.tvRatingTitle = Utils.findRequiredViewAsType(source, R.id.tvRatingTitle, "field 'tvRatingTitle'", TextView.class);
    target.ratingBarShop = Utils.findRequiredViewAsType(source, R.id.ratingBarShop, "field 'ratingBarShop'", MaterialRatingBar.class);
    target.tvRatingAverage = Utils.findRequiredViewAsType(source, R.id.tvRatingAverage, "field 'tvRatingAverage'", TextView.class);
    target.ratingQuality = Utils.findRequiredViewAsType(source, R.id.ratingQuality, "field 'ratingQuality'", MaterialRatingBar.class);
    target.textViewQuality = Utils.findRequiredViewAsType(source, R.id.textViewQuality, "field 'textViewQuality'", TextView.class);
    target.ratingBehaviour = Utils.findRequiredViewAsType(source, R.id.ratingBehaviour, "field 'ratingBehaviour'", MaterialRatingBar.class);
    target.textViewBehaviour = Utils.findRequiredViewAsType(source, R.id.textViewBehaviour, "field 'textViewBehaviour'", TextView.class);
    target.ratingDelivery = Utils.findRequiredViewAsType(source, R.id.ratingDelivery, "field 'ratingDelivery'", MaterialRatingBar.class);
    target.textViewDelivery = Utils.findRequiredViewAsType(source, R.id.textViewDelivery, "field 'textViewDelivery'", TextView.class);
    target.ratingOverall = Utils.findRequiredViewAsType(source, R.id.ratingOverall, "field 'ratingOverall'", MaterialRatingBar.class);
    target.textViewOverall = Utils.findRequiredViewAsType(source, R.id.textViewOverall, "field 'textViewOverall'", TextView.class);
    target.relativeReview = Utils.findRequiredViewAsType(source, R.id.relativeReview, "field 'relativeReview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so a second unbind fails fast
    // with the exception below instead of quietly doing nothing.
    ShopReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to views of a layout that may be torn
    // down, so those views are not held after the fragment's view is gone.
    target.tvRatingTitle = null;
    target.ratingBarShop = null;
    target.tvRatingAverage = null;
    target.ratingQuality = null;
    target.textViewQuality = null;
    target.ratingBehaviour = null;
    target.textViewBehaviour = null;
    target.ratingDelivery = null;
    target.textViewDelivery = null;
    target.ratingOverall = null;
    target.textViewOverall = null;
    target.relativeReview = null;
  }
}
