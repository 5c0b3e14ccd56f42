package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getfaqs" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class FaqResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("faqs")
    @Expose
    private List<Faq> faqs;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Faq> getFaqs() {
        return faqs;
    }
}
