/*
 * Holds one shop image record as Gson maps it: its shop_image_id, the stored file's id and name, a
 * type id and an image URL, all Strings with plain getters and setters. No constructor is
 * declared, so instances come from the implicit empty one with every field null.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("shop_image_id")
    @Expose
    private String shopImageId;
    @SerializedName("file_id")
    @Expose
    private String fileId;
    /**
     * The type is an id string, and its meaning comes only from the code that compares it.
     */
    @SerializedName("image_type_id")
    @Expose
    private String imageTypeId;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public String getShopImageId() {
        return shopImageId;
    }

    public void setShopImageId(String shopImageId) {
        this.shopImageId = shopImageId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getImageTypeId() {
        return imageTypeId;
    }

    public void setImageTypeId(String imageTypeId) {
        this.imageTypeId = imageTypeId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
