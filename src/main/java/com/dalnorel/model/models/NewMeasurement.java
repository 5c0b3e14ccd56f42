/*
 * Pairs one measurement id with an entered value, plus an optional display name and image string,
 * as a plain mutable bean with no JSON annotations.
 */
package com.dalnorel.model.models;

public class NewMeasurement {
    private String measurementName;
    private String measurementImage;
    private String measurementValue;
    private String measurementId;


    /**
     * Full form, for when the name and image are known; the parameter order begins with
     * measurementId.
     */
    public NewMeasurement(String measurementId,String measurementName, String measurementImage, String measurementValue) {
        this.measurementId = measurementId;
        this.measurementName = measurementName;
        this.measurementImage = measurementImage;
        this.measurementValue = measurementValue;
    }

    /**
     * Short form sets only the id and value, leaving measurementName and measurementImage null, so
     * code that displays them must handle null.
     */
    public NewMeasurement(String measurementId,String measurementValue) {
        this.measurementId = measurementId;
        this.measurementValue = measurementValue;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public void setMeasurementName(String measurementName) {
        this.measurementName = measurementName;
    }

    public String getMeasurementImage() {
        return measurementImage;
    }

    public void setMeasurementImage(String measurementImage) {
        this.measurementImage = measurementImage;
    }

    public String getMeasurementValue() {
        return measurementValue;
    }

    public void setMeasurementValue(String measurementValue) {
        this.measurementValue = measurementValue;
    }

    public String getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(String measurementId) {
        this.measurementId = measurementId;
    }
}
