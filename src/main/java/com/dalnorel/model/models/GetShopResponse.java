package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "getshop" call.
 */
public class GetShopResponse {

    @SerializedName("shop")
    @Expose
    private Shop shop;

    public Shop getShop() {
        return shop;
    }
}
