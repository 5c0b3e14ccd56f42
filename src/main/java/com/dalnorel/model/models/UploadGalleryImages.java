/*
 * Carries the id the server returns for an added gallery image, read by Gson from the gallery_id
 * key.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "addgalleryimage" call.
 */
public class UploadGalleryImages {

    @SerializedName("gallery_id")
    @Expose
    private String galleryId;

    public String getGalleryId() {
        return galleryId;
    }
}
