package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getdressmeasurements" call.
 * Its status is "success" or "fail", and message explains a failure.
 * Each measurement's file_url is relative; callers prefix it with image_base_url.
 */
public class NewMeasurementResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("dress_measurements")
    @Expose
    private List<DressMeasurement> dressMeasurements;
    @SerializedName("image_base_url")
    @Expose
    private String imageBaseUrl;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DressMeasurement> getDressMeasurements() {
        return dressMeasurements;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }
}
