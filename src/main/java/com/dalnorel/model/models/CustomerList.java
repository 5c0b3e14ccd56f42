package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getcustomerlist" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class CustomerList {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("customers")
    @Expose
    private List<Customer> customers;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Customer> getCustomers() {
        return customers;
    }
}
