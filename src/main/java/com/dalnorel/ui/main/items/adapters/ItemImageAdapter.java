/*
 * Lists an order's images with their names and turns taps into add or delete requests for an
 * OnClickImageListener. Each row loads its picture with Glide and labels it. Rows named "Cloth" or
 * "Pattern" act as add slots whose image and plus icon call onAddImage. Any other row is a
 * finished image, whose cancel icon, shown only when orderType is 2, calls onDeleteImage. The
 * holder passes its adapter position, so the listener indexes the same imageList held here.
 */
package com.dalnorel.ui.main.items.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.model.models.BaseImage;

import java.util.ArrayList;
import java.util.Objects;

public class ItemImageAdapter extends RecyclerView.Adapter<ItemImageAdapter.ItemImageHolder> {

    private ArrayList<BaseImage> imageList;
    private Context context;
    private OnClickImageListener listener;
    /**
     * Only the value 2 is tested; it decides whether finished images show a cancel icon.
     */
    private int orderType;

    /**
     * The list is kept by reference, so rows show the caller's later changes to it once they are
     * bound again.
     */
    public ItemImageAdapter(int orderType, ArrayList<BaseImage> imageList, Context context, OnClickImageListener listener) {
        this.imageList = imageList;
        this.context = context;
        this.orderType = orderType;
        try {
            this.listener = listener;
        } catch (ClassCastException e) {
            Log.e("tag", e.getLocalizedMessage());
        }
    }

    @NonNull
    @Override
    public ItemImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images, parent, false);
        return new ItemImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemImageHolder holder, int position) {
        BaseImage image = imageList.get(position);
        // Glide loads asynchronously into this row's view and drops an earlier request still
        // pending on a recycled view.
        Glide.with(context).load(image.getImage()).into(holder.imageViewClothImage);
        holder.labelClothImage.setText(image.getImageName());

        // Rows not named "Cloth" or "Pattern" lose tap-to-add and the plus icon, and show cancel
        // only when orderType is 2. The add slots get all three back, since a recycled row may
        // have shown a finished image.
        if (!(Objects.equals(image.getImageName(), "Cloth")) && !(Objects.equals(image.getImageName(), "Pattern"))) {
            holder.imageViewClothImage.setOnClickListener(null);
            holder.imageViewPlus.setVisibility(View.GONE);

            if (orderType == 2) {
                holder.imageViewCancel.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewCancel.setVisibility(View.GONE);
            }
        } else {
            // This plain method reference replaces the binder's debounced listener on the image
            // view.
            holder.imageViewClothImage.setOnClickListener(holder::onViewClicked);
            holder.imageViewPlus.setVisibility(View.VISIBLE);
            holder.imageViewCancel.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ItemImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.labelClothImage)
        TextView labelClothImage;
        @BindView(R.id.imageViewClothImage)
        ImageView imageViewClothImage;
        @BindView(R.id.imageViewPlus)
        ImageView imageViewPlus;

        @BindView(R.id.imageViewCancel)
        ImageView imageViewCancel;

        ItemImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Wired to all three icons, and the id picks the request: for example, a tap on
         * imageViewPlus in row 1 calls onAddImage(1).
         */
        @OnClick({R.id.imageViewCancel, R.id.imageViewClothImage, R.id.imageViewPlus})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.imageViewCancel:
                    // Delete requests come only from the cancel icon, which bind shows just for
                    // finished images when orderType is 2.
                    listener.onDeleteImage(getAdapterPosition());
                    break;
                case R.id.imageViewClothImage:
                    if (listener != null) {
                        listener.onAddImage(getAdapterPosition());
                    }
                    break;
                case R.id.imageViewPlus:
                    if (listener != null) {
                        listener.onAddImage(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by whoever owns imageList; both calls receive an index into that list.
     */
    public interface OnClickImageListener {
        void onAddImage(int position);

        void onDeleteImage(int position);
    }
}
