package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getcustomerlist" call.
 * Its status is "success" or "fail".
 */
public class CustomerList {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("customers")
    @Expose
    private List<Customer> customers;

    public String getStatus() {
        return status;
    }

    public List<Customer> getCustomers() {
        return customers;
    }
}
