package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "login" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class LoginResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private LoginUser user;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginUser getUser() {
        return user;
    }
}
