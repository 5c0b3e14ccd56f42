/*
 * Shows a shop's photos in a grid and hands them to the activity's shared gallery view model.
 * onCreateView inflates the layout, binds the views and takes the GalleryViewModel from
 * MainActivity, and onViewCreated then builds the grid adapter. Later, the shop detail screen
 * calls getShopImages, which rebuilds the adapter, copies each image URL into galleryList and
 * passes that list to the view model. The fragment and every adapter it creates share galleryList,
 * so clearing or adding to it changes what the grid shows.
 */
package com.dalnorel.ui.main.shops;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.model.models.Image;
import com.dalnorel.model.models.Shop;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.gallery.GalleryViewModel;
import com.dalnorel.ui.main.shops.adapters.ShopPhotosAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ShopPhotosFragment extends Fragment implements ShopDetailFragment.getShopsPhotos {
    private Context context;
    GalleryViewModel galleryViewModel;
    /**
     * Every adapter built here is handed this same list instance, which is why it is cleared in
     * place rather than replaced.
     */
    private ArrayList<Image> galleryList = new ArrayList<>();
    Uri path;
    @BindView(R.id.rvGalleryMapPhotos)
    RecyclerView rvGalleryMapPhotos;
    ShopPhotosAdapter shopPhotosAdapter;
    private DalnoRelService api;
    private Unbinder unbinder;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_shop_photos, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.path = Uri.parse("android.resource://com.dressmate/" + R.drawable.add);
        this.api = RetrofitClient.getInstance().getApi();
        // The cast requires the host to be MainActivity; onAttach has already set context by the
        // time onCreateView runs.
        this.galleryViewModel = ((MainActivity) this.context).galleryViewModel;
        return view;
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initAdapter();
    }

    private void initAdapter() {
        this.shopPhotosAdapter = new ShopPhotosAdapter(this.galleryList, this.context);
        // The column count comes from an integer resource, so it can vary with the device
        // configuration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, this.context.getResources().getInteger(R.integer.grid_column_count));
        // The RecyclerView is looked up in the activity's view hierarchy, replacing the instance
        // that ButterKnife bound from the fragment's own view.
        this.rvGalleryMapPhotos = Objects.requireNonNull((MainActivity) this.context).findViewById(R.id.rvGalleryMapPhotos);
        this.rvGalleryMapPhotos.setLayoutManager(gridLayoutManager);
        this.rvGalleryMapPhotos.setAdapter(this.shopPhotosAdapter);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The check covers a view that is destroyed before any binding was made.
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void onDetach() {
        super.onDetach();
        // Clearing context means a later getShopImages call with a null context does nothing.
        this.context = null;
    }

    /**
     * Takes the caller's context in place of the attached one, and does nothing when that context
     * is null.
     */
    public void getShopImages(Shop shop, Context context) {
        this.context = context;
        if (this.context != null) {
            this.rvGalleryMapPhotos = ((Activity) this.context).findViewById(R.id.rvGalleryMapPhotos);
            // Builds a new adapter on each call, but over the same galleryList, so clearing the
            // list below also empties what the new adapter shows.
            initAdapter();
            this.galleryList.clear();
            this.galleryViewModel = ((MainActivity) this.context).galleryViewModel;
            // Only the URL of each shop image is carried into a new Image; for a shop with no
            // images the grid stays empty and an empty list is still passed on.
            for (int i = 0; i < shop.getImages().size(); i++) {
                Image image = new Image();
                image.setImageUrl(shop.getImages().get(i).getImageUrl());
                this.galleryList.add(image);
                this.shopPhotosAdapter.notifyDataSetChanged();
            }
            // Passes the filled galleryList to the view model, where other gallery screens can
            // read the shop's images.
            this.galleryViewModel.setShopImages(this.galleryList);
        }
    }
}
