/*
 * Pairs a stitch feature name with its chosen option value: the constructor sets both, the getters
 * return them, and Gson reads and writes them under the stitch_feature_* keys.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stitch feature of a dress item with its chosen option value.
 */
public class StitchFeatures {

    @SerializedName("stitch_feature_name")
    @Expose
    private String stitchFeatureName;
    @SerializedName("stitch_feature_option_value")
    @Expose
    private String stitchFeatureOptionValue;

    /**
     * Either argument may be null and is stored as given; default Gson then leaves that key out
     * when it writes JSON.
     */
    public StitchFeatures(String stitchFeatureName, String stitchFeatureOptionValue) {
        this.stitchFeatureName = stitchFeatureName;
        this.stitchFeatureOptionValue = stitchFeatureOptionValue;
    }

    public String getStitchFeatureName() {
        return stitchFeatureName;
    }

    public String getStitchFeatureOptionValue() {
        return stitchFeatureOptionValue;
    }
}
