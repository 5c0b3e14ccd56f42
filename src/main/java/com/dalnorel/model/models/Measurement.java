/*
 * Represents a saved set of measurements for one family member and dress: a name, creation date,
 * active flag, shop name, and the list of individual values under the JSON key measurements. Gson
 * fills it from JSON, while local code must supply all eight fields through the only constructor.
 * The list accessors are named getMeasurements and setMeasurements, although the field is
 * measurementValueList.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Measurement {
    @SerializedName("family_measurement_id")
    @Expose
    private String familyMeasurementId;
    @SerializedName("family_member_id")
    @Expose
    private String familyMemberId;
    @SerializedName("dress_id")
    @Expose
    private String dressId;
    @SerializedName("measurement_name")
    @Expose
    private String measurementName;
    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("is_active")
    @Expose
    private String isActive;
    /**
     * The JSON key measurements feeds this list; a missing key leaves it null, not empty.
     */
    @SerializedName("measurements")
    @Expose
    private List<MeasurementValue> measurementValueList = null;
    @SerializedName("shop_name")
    @Expose
    private String shopName;

    /**
     * Takes eight parameters, seven of them Strings, in the order shown, with shopName last after
     * the list. There is no no-argument constructor, so Gson creates instances without calling
     * this one.
     */
    public Measurement(String familyMeasurementId,String familyMemberId,String dressId,String measurementName,String dateCreated,String isActive,List<MeasurementValue> measurementValueList, String shopName){
        this.familyMeasurementId = familyMeasurementId;
        this.familyMemberId = familyMemberId;
        this.dressId = dressId;
        this.measurementName = measurementName;
        this.dateCreated = dateCreated;
        this.isActive = isActive;
        this.measurementValueList = measurementValueList;
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getFamilyMeasurementId() {
        return familyMeasurementId;
    }

    public void setFamilyMeasurementId(String familyMeasurementId) {
        this.familyMeasurementId = familyMeasurementId;
    }

    public String getFamilyMemberId() {
        return familyMemberId;
    }

    public void setFamilyMemberId(String familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public String getDressId() {
        return dressId;
    }

    public void setDressId(String dressId) {
        this.dressId = dressId;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public void setMeasurementName(String measurementName) {
        this.measurementName = measurementName;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * Returns the stored list itself, so edits made through it change this measurement set.
     */
    public List<MeasurementValue> getMeasurements() {
        return measurementValueList;
    }

    public void setMeasurements(List<MeasurementValue> measurementValueList) {
        this.measurementValueList = measurementValueList;
    }
}
