/*
 * Gson fills a shop from getshop or the map listing, reading each field by its key. Every scalar,
 * including the coordinates and rating, is a string, so map and rating code must parse them.
 * imageUrl holds a single picture URL, while images holds the gallery list.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shop as listed on the map and shown on the shop detail screen.
 * average_rating, latitude and longitude are numeric strings.
 */
public class Shop {

    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("shop_name")
    @Expose
    private String shopName;
    @SerializedName("shop_address1")
    @Expose
    private String shopAddress1;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Latitude and longitude arrive as decimal strings and need parsing before they can place a
     * map marker; null or an empty string makes the parse throw.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("contact_phone")
    @Expose
    private String contactPhone;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    /**
     * The rating must be parsed before it can drive a rating bar; "4.5" parses to 4.5.
     */
    @SerializedName("average_rating")
    @Expose
    private String averageRating;
    /**
     * A single URL, kept apart from the images list below.
     */
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Stays null when the response has no images key, so callers must check it before iterating.
     */
    @SerializedName("images")
    @Expose
    private List<Image> images;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopAddress1() {
        return shopAddress1;
    }

    public String getCity() {
        return city;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<Image> getImages() {
        return images;
    }
}
