package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "uploadfile" call.
 * Its status is "success" or "fail", and message explains a failure.
 */
public class UploadFileResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("file_details")
    @Expose
    private List<FileDetail> fileDetails;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FileDetail> getFileDetails() {
        return fileDetails;
    }
}
