package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "savecustomer" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class CustomerResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("customer_id")
    @Expose
    private String customerId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomerId() {
        return customerId;
    }
}
