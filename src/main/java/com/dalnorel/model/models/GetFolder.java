package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getfolders" call.
 * Its status is "success" or "fail". folders holds the user's own
 * folders; the Favourites folder and the "Add new folder" tile are added by GalleryFragment.
 */
public class GetFolder {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("folders")
    @Expose
    private List<Folder> folders;

    public String getStatus() {
        return status;
    }

    public List<Folder> getFolders() {
        return folders;
    }
}
