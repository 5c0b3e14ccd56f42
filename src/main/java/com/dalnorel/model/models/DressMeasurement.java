/*
 * Describes one measurement type with its name and image addresses: a base file_url plus one URL
 * for each screen-density bucket from hdpi to xxxhdpi, all mapped from JSON by Gson. The class
 * only stores these strings; callers choose which density URL to load.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DressMeasurement {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("measurement_name")
    @Expose
    private String measurementName;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;
    /**
     * Each density field holds its own full URL, none derived from fileUrl, so a missing one is
     * null and does not fall back to another.
     */
    @SerializedName("hdpi_file_url")
    @Expose
    private String hdpiFileUrl;
    @SerializedName("xhdpi_file_url")
    @Expose
    private String xhdpiFileUrl;
    @SerializedName("xxhdpi_file_url")
    @Expose
    private String xxhdpiFileUrl;
    @SerializedName("xxxhdpi_file_url")
    @Expose
    private String xxxhdpiFileUrl;

    /**
     * Leaves all fields null; Gson can use it, and any URL absent from the JSON stays null.
     */
    public DressMeasurement() {
    }

    /**
     * Takes seven Strings in field order from id to xxxhdpiFileUrl; swapping two density URLs
     * compiles without error and gives the wrong image size.
     */
    public DressMeasurement(String id, String measurementName, String fileUrl, String hdpiFileUrl, String xhdpiFileUrl, String xxhdpiFileUrl, String xxxhdpiFileUrl) {
        this.id = id;
        this.measurementName = measurementName;
        this.fileUrl = fileUrl;
        this.hdpiFileUrl = hdpiFileUrl;
        this.xhdpiFileUrl = xhdpiFileUrl;
        this.xxhdpiFileUrl = xxhdpiFileUrl;
        this.xxxhdpiFileUrl = xxxhdpiFileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public void setMeasurementName(String measurementName) {
        this.measurementName = measurementName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getHdpiFileUrl() {
        return hdpiFileUrl;
    }

    public void setHdpiFileUrl(String hdpiFileUrl) {
        this.hdpiFileUrl = hdpiFileUrl;
    }

    public String getXhdpiFileUrl() {
        return xhdpiFileUrl;
    }

    public void setXhdpiFileUrl(String xhdpiFileUrl) {
        this.xhdpiFileUrl = xhdpiFileUrl;
    }

    public String getXxhdpiFileUrl() {
        return xxhdpiFileUrl;
    }

    public void setXxhdpiFileUrl(String xxhdpiFileUrl) {
        this.xxhdpiFileUrl = xxhdpiFileUrl;
    }

    public String getXxxhdpiFileUrl() {
        return xxxhdpiFileUrl;
    }

    public void setXxxhdpiFileUrl(String xxxhdpiFileUrl) {
        this.xxxhdpiFileUrl = xxxhdpiFileUrl;
    }
}
