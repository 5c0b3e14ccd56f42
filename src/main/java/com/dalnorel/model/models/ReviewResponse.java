package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "getusershopreview" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class ReviewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_shop_review")
    @Expose
    private UserShopReview userShopReview;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserShopReview getUserShopReview() {
        return userShopReview;
    }
}
