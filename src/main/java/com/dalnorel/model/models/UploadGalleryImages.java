package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "addgalleryimage" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class UploadGalleryImages {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("gallery_id")
    @Expose
    private String galleryId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getGalleryId() {
        return galleryId;
    }
}
