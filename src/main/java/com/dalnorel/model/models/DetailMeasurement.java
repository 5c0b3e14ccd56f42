/*
 * Gson fills these fields from the dress_measurement JSON object, matching each field to its
 * @SerializedName key. Only getters are exposed, so the values stay as the server sent them. If a
 * key is absent, its field stays null, and that includes the measurements list.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The measurement saved with a dress item, keyed dress_measurement in JSON.
 */
public class DetailMeasurement {

    @SerializedName("family_measurement_id")
    @Expose
    private String familyMeasurementId;
    @SerializedName("dress_id")
    @Expose
    private String dressId;
    @SerializedName("dress_name")
    @Expose
    private String dressName;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("measurement_name")
    @Expose
    private String measurementName;
    /**
     * The unit applies to every value in measurements, because MeasurementValue carries no unit of
     * its own.
     */
    @SerializedName("measurement_unit")
    @Expose
    private String measurementUnit;
    /**
     * Each entry pairs a measurement name with its value, both as text; a caller needs its own
     * null check before iterating.
     */
    @SerializedName("measurements")
    @Expose
    private List<MeasurementValue> measurements;

    public String getFamilyMeasurementId() {
        return familyMeasurementId;
    }

    public String getDressId() {
        return dressId;
    }

    public String getDressName() {
        return dressName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public List<MeasurementValue> getMeasurements() {
        return measurements;
    }
}
