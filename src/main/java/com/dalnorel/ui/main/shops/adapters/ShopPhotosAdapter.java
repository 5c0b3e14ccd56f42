/*
 * Shows a shop's photos in a RecyclerView, and a tap on a photo opens the gallery images screen.
 * onBindViewHolder loads each Image's URL into its row with Glide. A tap puts the adapter's whole
 * list into the activity's shared view models and navigates with the tapped row's position. The
 * context must be a MainActivity, because the click handler casts it to one.
 */
package com.dalnorel.ui.main.shops.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.model.models.Image;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.shops.ShopPhotosFragmentDirections;

import java.util.ArrayList;

public class ShopPhotosAdapter extends RecyclerView.Adapter<ShopPhotosAdapter.PhotosHolder> {

    ArrayList<Image> shopImagesList;
    Context context;


    public ShopPhotosAdapter(ArrayList<Image> shopImagesList, Context context) {
        this.shopImagesList = shopImagesList;
        this.context = context;
    }

    @NonNull
    @Override
    public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop_image, parent, false);

        return new PhotosHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopPhotosAdapter.PhotosHolder holder, int position) {
        Image shopImage = shopImagesList.get(position);
        Glide.with(context).load(shopImage.getImageUrl()).into(holder.ivGalleryPhotos);

    }

    @Override
    public int getItemCount() {
        return shopImagesList.size();
    }

    /**
     * An inner class, so the click handler can reach the adapter's image list and context
     * directly.
     */
    public class PhotosHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGalleryShop)
        ImageView ivGalleryPhotos;

        public PhotosHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ivGalleryShop)
        public void onViewClicked(View view) {
            // The viewer shows the first non-empty of the shared lists, so the shop's list is
            // handed on alone.
            ((MainActivity) context).clothImageViewModel.setGalleryImages(new ArrayList<>());
            ((MainActivity) context).galleryViewModel.setGalleryImages(new ArrayList<>());
            ((MainActivity) context).galleryViewModel.setShopImages(shopImagesList);
            // getAdapterPosition gives the row's current place in the adapter, so the third photo
            // yields 2. That value is passed on as the navigation action's position argument.
            Navigation.findNavController(view).navigate(ShopPhotosFragmentDirections.actionShopPhotosFragmentToViewGalleryImagesFragment().setPosition(getAdapterPosition()));
        }
    }
}
