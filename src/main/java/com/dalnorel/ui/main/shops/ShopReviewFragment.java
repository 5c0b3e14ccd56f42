/*
 * Shows a shop's review summary, with the review count, an average star rating and four category
 * scores, above a list of individual reviews. onCreateView binds the views and onViewCreated
 * builds the list adapter over reviewDetailList. Later, the shop detail screen calls
 * getShopsReview, which looks each view up again in the activity and rebuilds the adapter. It then
 * either fills the summary and the list or hides the review block when no reviews are passed. The
 * fragment and the adapter share reviewDetailList, so refilling the list and calling
 * notifyDataSetChanged refreshes what is shown.
 */
package com.dalnorel.ui.main.shops;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.model.models.shopreview.ReviewAverage;
import com.dalnorel.model.models.shopreview.ReviewDetail;
import com.dalnorel.model.models.shopreview.ShopReviews;
import com.dalnorel.ui.main.shops.adapters.CustomerReviewAdapter;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ShopReviewFragment extends Fragment implements ShopDetailFragment.getShopsReview {
    /**
     * Set in onAttach, cleared in onDetach, and overwritten by getShopsReview with the caller's
     * context.
     */
    private Context context;
    private CustomerReviewAdapter customerReviewAdapter;
    @BindView(R.id.ratingBarShop)
    MaterialRatingBar ratingBarShop;
    @BindView(R.id.ratingBehaviour)
    MaterialRatingBar ratingBehaviour;
    @BindView(R.id.ratingDelivery)
    MaterialRatingBar ratingDelivery;
    @BindView(R.id.ratingOverall)
    MaterialRatingBar ratingOverall;
    @BindView(R.id.ratingQuality)
    MaterialRatingBar ratingQuality;
    /**
     * This field has no binding annotation; only initAdapter sets it, from the activity's view
     * hierarchy.
     */
    RecyclerView recyclerViewCustomerReview;
    @BindView(R.id.relativeReview)
    RelativeLayout relativeReview;
    /**
     * The same list instance is handed to each adapter, so it is only ever cleared and refilled,
     * never replaced.
     */
    private List<ReviewDetail> reviewDetailList = new ArrayList<>();
    @BindView(R.id.textViewBehaviour)
    TextView textViewBehaviour;
    @BindView(R.id.textViewDelivery)
    TextView textViewDelivery;
    @BindView(R.id.textViewOverall)
    TextView textViewOverall;
    @BindView(R.id.textViewQuality)
    TextView textViewQuality;
    @BindView(R.id.tvRatingAverage)
    TextView tvRatingAverage;
    @BindView(R.id.tvRatingTitle)
    TextView tvRatingTitle;
    private Unbinder unbinder;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_shop_review, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initAdapter();
    }

    private void initAdapter() {
        this.customerReviewAdapter = new CustomerReviewAdapter(this.reviewDetailList, this.context);
        // The context must be an Activity that already contains this view; otherwise findViewById
        // returns null and the next line throws.
        this.recyclerViewCustomerReview = ((Activity) this.context).findViewById(R.id.recyclerViewCustomerReview);
        this.recyclerViewCustomerReview.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerViewCustomerReview.setAdapter(this.customerReviewAdapter);
    }

    public void onDestroyView() {
        super.onDestroyView();
        if (this.unbinder != null) {
            // The check covers a view that is destroyed before ButterKnife bound anything.
            this.unbinder.unbind();
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Does nothing when the given context is null; otherwise it needs that context to be an
     * Activity that holds all the review views.
     */
    public void getShopsReview(ShopReviews shopReviews, Context context) {
        this.context = context;
        if (this.context != null) {
            // Each view is fetched again from the activity, replacing the instance ButterKnife
            // bound from the fragment's own view.
            this.relativeReview = ((Activity) context).findViewById(R.id.relativeReview);
            this.tvRatingTitle = ((Activity) this.context).findViewById(R.id.tvRatingTitle);
            this.tvRatingAverage = ((Activity) this.context).findViewById(R.id.tvRatingAverage);
            this.ratingBarShop = ((Activity) this.context).findViewById(R.id.ratingBarShop);
            this.ratingQuality = ((Activity) this.context).findViewById(R.id.ratingQuality);
            this.ratingBehaviour = ((Activity) this.context).findViewById(R.id.ratingBehaviour);
            this.ratingDelivery = ((Activity) this.context).findViewById(R.id.ratingDelivery);
            this.ratingOverall = ((Activity) this.context).findViewById(R.id.ratingOverall);
            this.textViewQuality = ((Activity) this.context).findViewById(R.id.textViewQuality);
            this.textViewBehaviour = ((Activity) this.context).findViewById(R.id.textViewBehaviour);
            this.textViewDelivery = ((Activity) this.context).findViewById(R.id.textViewDelivery);
            this.textViewOverall = ((Activity) this.context).findViewById(R.id.textViewOverall);
            initAdapter();
            // The list is filled afresh on every call, so reviews shown before are not repeated.
            this.reviewDetailList.clear();
            // A null shopReviews hides the whole review block, and the list stays empty after the
            // clear above.
            if (shopReviews != null) {
                this.relativeReview.setVisibility(View.VISIBLE);
                ReviewAverage reviewAverage = shopReviews.getReviewAverage();
                // %s formats any value type, so a count of 12 reads "12 customer reviews".
                this.tvRatingTitle.setText(String.format("%s customer reviews", reviewAverage.getNumberOfReviews()));
                // Averages arrive as strings and must parse as floats; for example, "4.5" sets the
                // bar to 4.5 stars and the text to "4.5 out of 5 stars".
                this.ratingBarShop.setRating(Float.parseFloat(reviewAverage.getAverageRating()));
                this.tvRatingAverage.setText(String.format("%s out of 5 stars", reviewAverage.getAverageRating()));
                this.ratingQuality.setRating(Float.parseFloat(reviewAverage.getAverageWorkQualityScore()));
                this.ratingBehaviour.setRating(Float.parseFloat(reviewAverage.getAverageStaffBehaviorScore()));
                this.ratingDelivery.setRating(Float.parseFloat(reviewAverage.getAverageTimelyDeliveryScore()));
                this.ratingOverall.setRating(Float.parseFloat(reviewAverage.getAverageOverallScore()));
                // The text views show each score string exactly as received, so "4.50" is shown as
                // "4.50" while its bar shows 4.5.
                this.textViewQuality.setText(reviewAverage.getAverageWorkQualityScore());
                this.textViewBehaviour.setText(reviewAverage.getAverageStaffBehaviorScore());
                this.textViewDelivery.setText(reviewAverage.getAverageTimelyDeliveryScore());
                this.textViewOverall.setText(reviewAverage.getAverageOverallScore());
                this.reviewDetailList.addAll(shopReviews.getReviewDetails());
                // The adapter reads the same list, so this notification is enough to show the new
                // reviews.
                this.customerReviewAdapter.notifyDataSetChanged();
                return;
            }
            // The block is hidden, and because the list was already cleared, no stale reviews
            // remain behind it.
            this.relativeReview.setVisibility(View.GONE);
        }
    }
}
