/*
 * Connects the shop detail fragment's six view fields to views found by id under its root view,
 * and clears them again on unbind. The constructor fills every field in one pass, and
 * findRequiredViewAsType fails if a view is missing or has another type. unbind sets the fields to
 * null and can succeed only once for each binding.
 */
package com.dalnorel.ui.main.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalnorel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopDetailFragment_ViewBinding implements Unbinder {
    private ShopDetailFragment target;

    public ShopDetailFragment_ViewBinding(ShopDetailFragment shopDetailFragment, View view) {
        // The target is kept so that unbind knows whose fields to clear.
        this.target = shopDetailFragment;
        // The quoted field description goes into the error that findRequiredViewAsType raises when
        // the id is not found or the view has the wrong type.
        shopDetailFragment.imageViewCover = (ImageView) Utils.findRequiredViewAsType(view, R.id.imageViewCover, "field 'imageViewCover'", ImageView.class);
        shopDetailFragment.textViewName = (TextView) Utils.findRequiredViewAsType(view, R.id.textViewName, "field 'textViewName'", TextView.class);
        shopDetailFragment.imageViewProfile = (CircleImageView) Utils.findRequiredViewAsType(view, R.id.imageViewProfile, "field 'imageViewProfile'", CircleImageView.class);
        shopDetailFragment.tabs = (TabLayout) Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        shopDetailFragment.pager = (ViewPager) Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        shopDetailFragment.llShopDetail = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llShopDetail, "field 'llShopDetail'", LinearLayout.class);
    }

    public void unbind() {
        ShopDetailFragment shopDetailFragment = this.target;
        if (shopDetailFragment != null) {
            // The target is cleared before the fields, so a second unbind call reaches the
            // exception below.
            this.target = null;
            shopDetailFragment.imageViewCover = null;
            shopDetailFragment.textViewName = null;
            shopDetailFragment.imageViewProfile = null;
            shopDetailFragment.tabs = null;
            shopDetailFragment.pager = null;
            shopDetailFragment.llShopDetail = null;
            return;
        }
        // A repeated unbind on the same binding ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
