/*
 * Holds the decoded reply of a shop search: Gson sets each field from the JSON key in its
 * SerializedName, and the getters return those values unchanged. With the plain Gson that
 * RetrofitClient gives its converter, @Expose changes nothing, and a key missing from the reply
 * leaves its field null.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getshopsbymaploc" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class ShopListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The three lists are read independently, and nothing here checks that they hold the same
     * shops.
     */
    @SerializedName("shops_by_location")
    @Expose
    private List<Shop> shopsByLocation;
    @SerializedName("shops_by_rating")
    @Expose
    private List<Shop> shopsByRating;
    @SerializedName("shops_by_popularity")
    @Expose
    private List<Shop> shopsByPopularity;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Shop> getShopsByLocation() {
        return shopsByLocation;
    }

    public List<Shop> getShopsByRating() {
        return shopsByRating;
    }

    public List<Shop> getShopsByPopularity() {
        return shopsByPopularity;
    }
}
