/*
 * Shows customer reviews in a RecyclerView, one row per ReviewDetail, each with the reviewer's
 * name, an average-score rating and an optional comment. onCreateViewHolder inflates the row, and
 * PhotosHolder binds its views when it is built. onBindViewHolder then fills those views from the
 * list entry at the given position. The list is held by reference, so the count and rows follow
 * whatever the caller's list holds when the RecyclerView next asks.
 */
package com.dalnorel.ui.main.shops.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnorel.R;
import com.dalnorel.model.models.shopreview.ReviewDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CustomerReviewAdapter extends RecyclerView.Adapter<CustomerReviewAdapter.PhotosHolder> {

    Context context;
    private List<ReviewDetail> reviewDetailList;


    public CustomerReviewAdapter(List<ReviewDetail> reviewDetailList, Context context) {
        this.reviewDetailList = reviewDetailList;
        this.context = context;
    }

    @NonNull
    @Override
    public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_review, parent, false);

        return new PhotosHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerReviewAdapter.PhotosHolder holder, int position) {
        ReviewDetail reviewDetail = reviewDetailList.get(position);

        holder.textViewCustomerName.setText(reviewDetail.getUserFullName());
        // The score arrives as text, so Float.parseFloat turns "4.5" into 4.5f for the bar. It
        // throws if the text is null or not a number.
        holder.ratingBarCustomer.setRating(Float.parseFloat(reviewDetail.getAverageScore()));

        // Rows are recycled, so both branches must set visibility. Otherwise a row that last
        // showed a comment would stay visible when reused for a review whose comment is empty. The
        // comment text must be non-null for this check.
        if (!reviewDetail.getReviewComments().equals("")) {
            holder.textViewComment.setVisibility(View.VISIBLE);
            holder.textViewComment.setText(reviewDetail.getReviewComments());
        } else {
            holder.textViewComment.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return reviewDetailList.size();
    }

    public class PhotosHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circleImageViewCustomer)
        CircleImageView circleImageViewCustomer;
        @BindView(R.id.textViewCustomerName)
        TextView textViewCustomerName;
        @BindView(R.id.ratingBarCustomer)
        MaterialRatingBar ratingBarCustomer;
        @BindView(R.id.textViewComment)
        TextView textViewComment;

        public PhotosHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
