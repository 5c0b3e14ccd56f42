/*
 * Describes the signed-in user, filled by Gson from the login response and kept as JSON. It is
 * also passed between screens through Java serialization, so it needs both its JSON keys and its
 * serialVersionUID to stay stable. Only statusId can change after it is built.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user. Gson stores it as JSON in the preferences, and it travels as a
 * Serializable navigation argument.
 */
public class LoginUser implements Serializable {

    /**
     * Keeping this at 1L lets serialized arguments still deserialize after recompiling, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields without getters still matter: Gson writes and reads them by these keys. Renaming a
     * key means JSON stored under the old name loads that field as null.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_full_name")
    @Expose
    private String userFullName;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("profile_pic_file")
    @Expose
    private String profilePicFile;
    @SerializedName("join_date")
    @Expose
    private String joinDate;
    @SerializedName("status_id")
    @Expose
    private String statusId;

    /**
     * All eight parameters are strings in positional order, so two swapped values compile
     * unnoticed.
     */
    public LoginUser(String userId, String userFullName, String mobileNumber, String email, String userType, String profilePicFile, String joinDate, String statusId) {
        this.userId = userId;
        this.userFullName = userFullName;
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.userType = userType;
        this.profilePicFile = profilePicFile;
        this.joinDate = joinDate;
        this.statusId = statusId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Because this object is also stored as JSON, a changed status lasts only if the caller writes
     * the object back to storage.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
