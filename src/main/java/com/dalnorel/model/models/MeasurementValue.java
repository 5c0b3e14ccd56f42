/*
 * Pairs a measurement name with its value, both as text. Gson fills it by the annotated keys, or
 * code builds it with the constructor.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One named measurement value, such as a chest size.
 */
public class MeasurementValue {

    @SerializedName("measurement_name")
    @Expose
    private String measurementName;
    /**
     * It stays a string, so a numeric use needs a parse; the unit comes from the enclosing
     * measurement.
     */
    @SerializedName("measurement_value")
    @Expose
    private String measurementValue;

    public MeasurementValue(String measurementName, String measurementValue) {
        this.measurementName = measurementName;
        this.measurementValue = measurementValue;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public String getMeasurementValue() {
        return measurementValue;
    }
}
