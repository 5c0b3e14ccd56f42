/*
 * Gson fills one gallery image from the gallery list of a response. The constructors build partial
 * images in code: each leaves some fields null, so readers must allow for that. isFavorite is the
 * only field that can be changed after construction.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gallery image. is_favorite is "1" or "0".
 */
public class GalleryList {

    @SerializedName("gallery_id")
    @Expose
    private String galleryId;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;
    @SerializedName("is_favorite")
    @Expose
    private String isFavorite;
    @SerializedName("image_type_id")
    @Expose
    private String imageTypeId;
    @SerializedName("image_name")
    @Expose
    private String imageName;

    public GalleryList() {
    }

    /**
     * Sets only the id and URL; favourite state, type and name stay null.
     */
    public GalleryList(String galleryId, String fileUrl) {
        this.galleryId = galleryId;
        this.fileUrl = fileUrl;
    }

    /**
     * The parameter order differs from the field order: favourite flag first, then type, id and
     * URL. Callers that pass the id first will compile but mislabel the image.
     */
    public GalleryList(String isFavorite, String imageTypeId, String galleryId, String fileUrl) {
        this.isFavorite = isFavorite;
        this.imageTypeId = imageTypeId;
        this.galleryId = galleryId;
        this.fileUrl = fileUrl;
    }

    public String getGalleryId() {
        return galleryId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * Changes only this object; the server learns of the change only through a separate call.
     */
    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }
}
