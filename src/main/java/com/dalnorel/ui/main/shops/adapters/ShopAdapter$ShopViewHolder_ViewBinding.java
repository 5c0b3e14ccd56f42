/*
 * Binds the six views of a shop row into a ShopAdapter.ShopViewHolder and clears them again. The
 * constructor finds each view by id within the row root and writes it to the matching holder
 * field, so the holder's fields are usable only after it runs. unbind nulls the same six fields
 * and drops its own reference to the holder, which allows only one call.
 */
package com.dalnorel.ui.main.shops.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ShopAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private ShopAdapter.ShopViewHolder target;

  @UiThread
  public ShopAdapter$ShopViewHolder_ViewBinding(ShopAdapter.ShopViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw an exception naming the field,
    // so every id used here must exist in the shop row layout.
    target.textViewShopName = Utils.findRequiredViewAsType(source, R.id.textViewShopName, "field 'textViewShopName'", TextView.class);
    target.textViewCity = Utils.findRequiredViewAsType(source, R.id.textViewCity, "field 'textViewCity'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    target.ratingBarShopRate = Utils.findRequiredViewAsType(source, R.id.ratingBarShopRate, "field 'ratingBarShopRate'", MaterialRatingBar.class);
    target.imageViewShopImage = Utils.findRequiredViewAsType(source, R.id.imageViewShopImage, "field 'imageViewShopImage'", ImageView.class);
    target.circleImageViewShop = Utils.findRequiredViewAsType(source, R.id.circleImageViewShop, "field 'circleImageViewShop'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdapter.ShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewShopName = null;
    target.textViewCity = null;
    target.textViewAddress = null;
    target.ratingBarShopRate = null;
    target.imageViewShopImage = null;
    target.circleImageViewShop = null;
  }
}
