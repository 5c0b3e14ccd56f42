package com.dalnorel.model.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Models one dress item of an order as Gson maps it. Ids, dates, price and flags are Strings, and
 * nested values hold the dress measurement, stitch features, cloths and images. The list fields
 * start null and stay null when the JSON lacks their key, so callers must check for null before
 * iterating. The class declares Parcelable, and describeContents reports no special contents.
 */
public class DressItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("stitch_type")
    @Expose
    private String stitchType;
    @SerializedName("family_measurement_id")
    @Expose
    private String familyMeasurementId;
    @SerializedName("special_instructions")
    @Expose
    private String specialInstructions;
    @SerializedName("expected_delivery_date")
    @Expose
    private String expectedDeliveryDate;
    /**
     * Price stays the String it was given; any arithmetic needs parsing by the caller, and a
     * missing key leaves it null.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Urgency is a String, not a boolean, so comparisons must match the exact text that arrives in
     * the JSON.
     */
    @SerializedName("is_urgent")
    @Expose
    private String isUrgent;
    @SerializedName("status_id")
    @Expose
    private String statusId;
    /**
     * Gson builds this DetailMeasurement from the dress_measurement object; it is a different type
     * from DressMeasurement in this package.
     */
    @SerializedName("dress_measurement")
    @Expose
    private DetailMeasurement dressMeasurement;
    /**
     * Explicit null start values: an absent or null key leaves these lists null rather than empty.
     */
    @SerializedName("stitch_features")
    @Expose
    private List<StitchFeatures> stitchFeatures = null;
    @SerializedName("cloths")
    @Expose
    private List<Cloth> cloths = null;
    /**
     * Declared as ArrayList rather than List, so setImages accepts only a concrete ArrayList from
     * callers.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<ClothImage> images = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStitchType() {
        return stitchType;
    }

    public void setStitchType(String stitchType) {
        this.stitchType = stitchType;
    }

    public String getFamilyMeasurementId() {
        return familyMeasurementId;
    }

    public void setFamilyMeasurementId(String familyMeasurementId) {
        this.familyMeasurementId = familyMeasurementId;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public DetailMeasurement getDressMeasurement() {
        return dressMeasurement;
    }

    public void setDressMeasurement(DetailMeasurement dressMeasurement) {
        this.dressMeasurement = dressMeasurement;
    }

    public List<StitchFeatures> getStitchFeatures() {
        return stitchFeatures;
    }

    public void setStitchFeatures(List<StitchFeatures> stitchFeatures) {
        this.stitchFeatures = stitchFeatures;
    }

    public List<Cloth> getCloths() {
        return cloths;
    }

    public void setCloths(List<Cloth> cloths) {
        this.cloths = cloths;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public ArrayList<ClothImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<ClothImage> images) {
        this.images = images;
    }

    /**
     * Zero means the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
