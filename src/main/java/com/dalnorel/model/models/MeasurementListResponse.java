package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getmeasurementsbyuser" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class MeasurementListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("family_measurements")
    @Expose
    private List<Measurement> familyMeasurements;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Measurement> getFamilyMeasurements() {
        return familyMeasurements;
    }
}
