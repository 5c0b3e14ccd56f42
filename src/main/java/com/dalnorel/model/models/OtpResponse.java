package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response body of the "validateotp" call.
 * otp_valid is read as text; callers compare it with "true" ignoring case.
 */
public class OtpResponse {

    @SerializedName("otp_valid")
    @Expose
    private String otpValid;

    public String getOtpValid() {
        return otpValid;
    }
}
