package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "getorder" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class DetailOrderResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("order")
    @Expose
    private DetailOrder order;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DetailOrder getOrder() {
        return order;
    }
}
