package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "getshop" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class GetShopResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("shop")
    @Expose
    private Shop shop;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Shop getShop() {
        return shop;
    }
}
