/*
 * Gson fills the id and URL of a file the server stored. Callers read them back to refer to the
 * upload later.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded file in an uploadfile response.
 */
public class FileDetail {

    @SerializedName("file_id")
    @Expose
    private String fileId;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;

    /**
     * This id, not the URL, is the handle to send back in later calls that refer to the uploaded
     * file.
     */
    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
