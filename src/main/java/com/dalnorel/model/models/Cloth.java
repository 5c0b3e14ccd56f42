/*
 * Holds one cloth entry as a bean of String fields that Gson fills from JSON keys such as
 * image_id, file_url and cloth_id, and that callers can also build through three constructors.
 * Every value, including length and the active flag, stays a String with no parsing or checks.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cloth {

    @SerializedName("image_id")
    @Expose
    private String imageId;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;
    String file_id;
    private String imageName;
    @SerializedName("length")
    @Expose
    private String length;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("is_active")
    @Expose
    private String isActive;
    @SerializedName("date_uploaded")
    @Expose
    private String dateUploaded;
    @SerializedName("cloth_id")
    @Expose
    private String clothId;

    public String getFileID() {
        return file_id;
    }

    public void setFileID(String file_id) {
        this.file_id = file_id;
    }
    public Cloth(){
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * Leaves every field except length null.
     */
    public Cloth(String length){
        this.length = length;
    }
    /**
     * All seven parameters are Strings, so callers must keep this order, fileUrl first and imageId
     * last; a swapped pair compiles and stores values in the wrong fields. isActive and
     * dateUploaded stay null.
     */
    public Cloth(String fileUrl, String file_id, String imageName, String length, String comments, String clothId, String imageId) {

        this.file_id = file_id;
        this.fileUrl = fileUrl;
        this.imageName = imageName;
        this.length = length;
        this.comments = comments;
        this.clothId = clothId;
        this.imageId = imageId;
    }

    public String getClothId() {
        return clothId;
    }

    public void setClothId(String clothId) {
        this.clothId = clothId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getDateUploaded() {
        return dateUploaded;
    }

    public void setDateUploaded(String dateUploaded) {
        this.dateUploaded = dateUploaded;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
