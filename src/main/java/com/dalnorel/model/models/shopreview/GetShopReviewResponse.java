package com.dalnorel.model.models.shopreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "getshopreviews" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class GetShopReviewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("shop_reviews")
    @Expose
    private ShopReviews shopReviews;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ShopReviews getShopReviews() {
        return shopReviews;
    }
}
