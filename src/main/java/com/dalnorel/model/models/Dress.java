/*
 * Pairs a dress type id and name with the gender it applies to. Gson fills it by the annotated
 * keys, and the constructor lets code build one directly.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dress type that an item can be made as.
 */
public class Dress {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("dress_name")
    @Expose
    private String dressName;
    @SerializedName("gender_id")
    @Expose
    private String genderId;

    /**
     * The three strings are positional: id, name, then gender id.
     */
    public Dress(String id, String dressName, String genderId) {
        this.id = id;
        this.dressName = dressName;
        this.genderId = genderId;
    }

    public String getId() {
        return id;
    }

    public String getDressName() {
        return dressName;
    }

    public String getGenderId() {
        return genderId;
    }
}
