/*
 * Groups the summary object and the list of ReviewDetail entries that GetShopReviewResponse
 * carries under shop_reviews; Gson fills both, and either is null when its key is missing.
 */
package com.dalnorel.model.models.shopreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shop's review summary and its individual reviews.
 */
public class ShopReviews {

    @SerializedName("review_average")
    @Expose
    private ReviewAverage reviewAverage;
    @SerializedName("review_details")
    @Expose
    private List<ReviewDetail> reviewDetails;

    public ReviewAverage getReviewAverage() {
        return reviewAverage;
    }

    public List<ReviewDetail> getReviewDetails() {
        return reviewDetails;
    }
}
