package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getdressitems" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class GetDressesResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("dresses")
    @Expose
    private List<Dress> dresses;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Dress> getDresses() {
        return dresses;
    }
}
