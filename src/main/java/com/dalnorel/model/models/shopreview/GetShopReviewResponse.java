package com.dalnorel.model.models.shopreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "getshopreviews" call.
 * Its status is "success" or "fail".
 */
public class GetShopReviewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("shop_reviews")
    @Expose
    private ShopReviews shopReviews;

    public String getStatus() {
        return status;
    }

    public ShopReviews getShopReviews() {
        return shopReviews;
    }
}
