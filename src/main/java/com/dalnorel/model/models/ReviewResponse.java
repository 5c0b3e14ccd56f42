package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "getusershopreview" call.
 * Its status is "success" or "fail".
 */
public class ReviewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user_shop_review")
    @Expose
    private UserShopReview userShopReview;

    public String getStatus() {
        return status;
    }

    public UserShopReview getUserShopReview() {
        return userShopReview;
    }
}
