/*
 * Holds one entry of the review_details list in ShopReviews as Gson decodes it. The getters return
 * the raw strings, so averageScore stays text until a caller parses it, and any field whose key is
 * missing stays null.
 */
package com.dalnorel.model.models.shopreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One customer's review of a shop. average_score is a numeric string.
 */
public class ReviewDetail {

    @SerializedName("user_full_name")
    @Expose
    private String userFullName;
    @SerializedName("average_score")
    @Expose
    private String averageScore;
    @SerializedName("review_comments")
    @Expose
    private String reviewComments;

    public String getUserFullName() {
        return userFullName;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public String getReviewComments() {
        return reviewComments;
    }
}
