package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getgalleryimages" and "getfavotitegalleryimages" calls.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class GallerySuccess {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("gallery")
    @Expose
    private List<GalleryList> gallery;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GalleryList> getGallery() {
        return gallery;
    }
}
