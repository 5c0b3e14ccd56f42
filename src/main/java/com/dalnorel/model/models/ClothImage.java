package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image attached to a dress item. image_type_id "3" is a cloth image, "4" a pattern.
 */
public class ClothImage {

    @SerializedName("image_id")
    @Expose
    private String imageId;
    @SerializedName("image_type_id")
    @Expose
    private String imageTypeId;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;

    public String getImageId() {
        return imageId;
    }

    public String getImageTypeId() {
        return imageTypeId;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
