/*
 * Represents one customer record as a flat set of String fields, each bound to a snake_case JSON
 * key such as full_name or customer_id. Gson can fill it through the empty constructor, while
 * local code uses the ten-argument constructor or the setters. Nothing is validated, so ids, dates
 * and phone numbers stay unparsed strings.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("mobile_number_2")
    @Expose
    private String mobileNumber2;
    @SerializedName("gender_id")
    @Expose
    private String genderId;
    @SerializedName("profile_pic_file")
    @Expose
    private String profilePicFile;
    @SerializedName("join_date")
    @Expose
    private String joinDate;
    @SerializedName("status_id")
    @Expose
    private String statusId;

    /**
     * Declared last but passed first to the full constructor; annotation order has no effect on
     * mapping.
     */
    @Expose
    @SerializedName("customer_id")
    private String customerId;

    /**
     * Takes ten Strings in a fixed order starting with customerId, so swapped arguments compile
     * but land in the wrong fields; for example, passing email before mobileNumber would store the
     * email text as the phone number.
     */
    public Customer(String customerId,String fullName, String mobileNumber, String email, String address1, String mobileNumber2, String genderId, String profilePicFile, String joinDate, String statusId) {
        this.customerId = customerId;
        this.fullName = fullName;
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.address1 = address1;
        this.mobileNumber2 = mobileNumber2;
        this.genderId = genderId;
        this.profilePicFile = profilePicFile;
        this.joinDate = joinDate;
        this.statusId = statusId;
    }

    /**
     * Leaves every field null; Gson can use this no-argument constructor when it builds an
     * instance from JSON.
     */
    public Customer(){}


    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * Second phone number, mapped from mobile_number_2; nothing ties it to mobileNumber, so either
     * may be null on its own.
     */
    public String getMobileNumber2() {
        return mobileNumber2;
    }

    public void setMobileNumber2(String mobileNumber2) {
        this.mobileNumber2 = mobileNumber2;
    }

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getProfilePicFile() {
        return profilePicFile;
    }

    public void setProfilePicFile(String profilePicFile) {
        this.profilePicFile = profilePicFile;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
