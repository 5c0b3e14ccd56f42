/*
 * Describes a gallery folder by id, name and cover URL. Gson fills it from getfolders, and the
 * constructors also let screens build folders locally.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A gallery folder.
 */
public class Folder {

    @SerializedName("folder_id")
    @Expose
    private String folderId;
    @SerializedName("folder_name")
    @Expose
    private String folderName;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;

    /**
     * Leaves all three fields null, for a caller that has no id, name or URL to give.
     */
    public Folder() {
    }

    /**
     * A folder built here without a server id, such as one made on the device, must still get a
     * non-null folderId from its caller if later code uses the id.
     */
    public Folder(String folderId, String folderName, String fileUrl) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.fileUrl = fileUrl;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
