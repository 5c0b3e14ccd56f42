/*
 * Binds the shop photos fragment's RecyclerView field to the view with id rvGalleryMapPhotos and
 * clears it on unbind; unbind succeeds only once for each binding.
 */
package com.dalnorel.ui.main.shops;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ShopPhotosFragment_ViewBinding implements Unbinder {
    private ShopPhotosFragment target;

    public ShopPhotosFragment_ViewBinding(ShopPhotosFragment shopPhotosFragment, View view) {
        this.target = shopPhotosFragment;
        shopPhotosFragment.rvGalleryMapPhotos = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvGalleryMapPhotos, "field 'rvGalleryMapPhotos'", RecyclerView.class);
    }

    public void unbind() {
        ShopPhotosFragment shopPhotosFragment = this.target;
        if (shopPhotosFragment != null) {
            // Clearing the target first makes any later unbind call reach the exception below.
            this.target = null;
            shopPhotosFragment.rvGalleryMapPhotos = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
