/*
 * Shows a row of images for an item, either cloth pieces with their lengths or plain images, and
 * opens a full-screen viewer when one is tapped. Binding takes two view models from the hosting
 * MainActivity and pushes the adapter's lists into them, so the viewer screens reached by
 * navigation can read the same data. When the image list is set it takes priority: its size is the
 * row count, and its image replaces the cloth one. updateItemList swaps in a new list and redraws
 * every row.
 */
package com.dalnorel.ui.main.items.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.Cloth;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.gallery.GalleryViewModel;
import com.dalnorel.ui.main.items.view.ViewItemFragmentDirections;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    private ArrayList<BaseImage> itemList;
    private ArrayList<GalleryList> galleryList;
    private Context context;
    /**
     * Read from MainActivity on each bind rather than in the constructor.
     */
    BaseImage clothImageViewModel;
    List<Cloth> clothArrayList;
    /**
     * Chooses which viewer a tap opens: the cloth viewer, or the gallery viewer at the tapped
     * position.
     */
    Boolean isClothImages;
    boolean isViewProfileImage;
    GalleryViewModel galleryViewModel;

    public OrderItemAdapter(ArrayList<BaseImage> itemList, Context context, List<Cloth> clothArrayList,
                            Boolean isClothImages, boolean isViewProfileImage)
    {
        this.itemList = itemList;
        this.context = context;
        this.clothArrayList = clothArrayList;
        this.isClothImages = isClothImages;
        this.isViewProfileImage = isViewProfileImage;
    }

    @NonNull
    @Override
    public OrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(context).inflate(R.layout.order_item_images, viewGroup, false);
        return new OrderItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemViewHolder holder, int position) {
        // The cast requires context to be MainActivity; because the view models are read again on
        // every bind, each bind also pushes the lists below again.
        clothImageViewModel = ((MainActivity)context).clothImageViewModel;
        galleryViewModel = ((MainActivity)context).galleryViewModel;
        if (clothArrayList != null) {
            // Hands the whole cloth list to the shared view model so the cloth viewer can page
            // through it.
            galleryViewModel.setClothArrayList(clothArrayList);
            holder.tvItemClothLength.setVisibility(View.VISIBLE);
            // position indexes the cloth list here, so that list must hold at least as many
            // entries as getItemCount reports.
            holder.tvItemClothLength.setText(clothArrayList.get(position).getLength());
            Glide.with(context).load(clothArrayList.get(position).getFileUrl()).into(holder.imageViewItemImage);
        }
        if (itemList !=null ){
            // A new empty list on each bind, so the gallery view model gets no gallery entries and
            // no shop images; only the cloth-image model receives itemList.
            galleryList = new ArrayList<>();
            clothImageViewModel.setGalleryImages(itemList);
            galleryViewModel.setGalleryImages(galleryList);
            galleryViewModel.setShopImages(new ArrayList<>());

            BaseImage item = itemList.get(position);
            // Both branches run when both lists are set; this one runs second, so it hides the
            // length shown above and its image load replaces the cloth one.
            holder.tvItemClothLength.setVisibility(View.GONE);
            Glide.with(context).load(item.getImage()).into(holder.imageViewItemImage);

        }
        // A new listener is set on every bind, replacing the one left by the previous row that
        // used this holder.
        if (isClothImages){
            holder.imageViewItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigation.findNavController(v).navigate(ViewItemFragmentDirections.
                            actionViewItemFragmentToViewClothImagesFragment());
                }
            });
        }else {
            holder.imageViewItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time so the gallery viewer opens on the
                    // tapped image.
                    Navigation.findNavController(v).navigate(ViewItemFragmentDirections.
                            actionViewItemFragmentToViewGalleryImagesFragment().setPosition(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, with four images and two cloth pieces the count is four, because the image
        // list is checked first.
        if (itemList != null)
            return itemList.size();
        else if (clothArrayList != null)
            return clothArrayList.size();
        else
            return clothArrayList.size();

    }

    /**
     * notifyDataSetChanged rebinds every row, which also pushes the new list to the view models
     * again.
     */
    public void updateItemList(ArrayList<BaseImage> itemList){
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewItemImage;
        CardView cardViewImage;
        TextView tvItemClothLength;
        public OrderItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cardViewImage = itemView.findViewById(R.id.cardViewImage);
            imageViewItemImage = itemView.findViewById(R.id.imageViewItemImage);
            tvItemClothLength = itemView.findViewById(R.id.tvItemClothLength);
        }
    }

}
