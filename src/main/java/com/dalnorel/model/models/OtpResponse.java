package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "validateotp" call.
 * Its status is "success" or "fail", and message explains a failure.
 * otp_valid is read as text; callers compare it with "true" ignoring case.
 */
public class OtpResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("otp_valid")
    @Expose
    private String otpValid;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOtpValid() {
        return otpValid;
    }
}
