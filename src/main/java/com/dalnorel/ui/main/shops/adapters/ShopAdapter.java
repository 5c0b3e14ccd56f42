/*
 * Feeds a RecyclerView with shop rows, one per Shop in the held list. onCreateViewHolder inflates
 * the row, and ShopViewHolder binds its views when it is built. onBindViewHolder writes the name,
 * first address line, city and rating. It then loads the same image URL with Glide into both the
 * large image and the round image, with loads scoped to the context passed in.
 */
package com.dalnorel.ui.main.shops.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.model.models.Shop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopViewHolder> {

    private List<Shop> shopList;
    private Context context;


    public ShopAdapter(List<Shop> shopList, Context context) {
        this.shopList = shopList;
        this.context = context;
    }

    /**
     * Only swaps the reference, so the RecyclerView keeps showing the old rows until the caller
     * notifies the adapter of the change.
     */
    public void setShopList(List<Shop> shopList) {
        this.shopList = shopList;
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop, parent, false);
        return new ShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopAdapter.ShopViewHolder holder, int position) {
        Shop shop = shopList.get(position);

        holder.textViewShopName.setText(shop.getShopName());
        holder.textViewAddress.setText(shop.getShopAddress1());
        holder.textViewCity.setText(shop.getCity());
        // The rating text is parsed as a float, so "3.5" becomes 3.5f. Null or non-numeric text
        // throws and breaks the bind.
        holder.ratingBarShopRate.setRating(Float.parseFloat(shop.getAverageRating()));
        // Each Glide load replaces any load still pending on the recycled ImageView, so a reused
        // row does not end up showing the previous shop's image.
        Glide.with(context).load(shop.getImageUrl()).into(holder.imageViewShopImage);
        Glide.with(context).load(shop.getImageUrl()).into(holder.circleImageViewShop);

    }

    @Override
    public int getItemCount() {
        return shopList.size();
    }

    class ShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewShopName)
        TextView textViewShopName;
        @BindView(R.id.textViewCity)
        TextView textViewCity;
        @BindView(R.id.textViewAddress)
        TextView textViewAddress;
        @BindView(R.id.ratingBarShopRate)
        MaterialRatingBar ratingBarShopRate;
        @BindView(R.id.imageViewShopImage)
        ImageView imageViewShopImage;
        @BindView(R.id.circleImageViewShop)
        CircleImageView circleImageViewShop;

        ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
