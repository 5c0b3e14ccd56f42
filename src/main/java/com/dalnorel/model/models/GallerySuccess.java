package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getgalleryimages" and "getfavotitegalleryimages" calls.
 * Its status is "success" or "fail".
 */
public class GallerySuccess {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("gallery")
    @Expose
    private List<GalleryList> gallery;

    public String getStatus() {
        return status;
    }

    public List<GalleryList> getGallery() {
        return gallery;
    }
}
