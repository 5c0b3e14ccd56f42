/*
 * Holds one review record as Gson decodes it: each field takes the JSON key named in its
 * SerializedName, and each getter returns the raw string. A caller that needs a number must parse
 * it and must handle a null or non-numeric value itself.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's own review of a shop. Scores arrive as numeric strings.
 */
public class UserShopReview {

    @SerializedName("review_id")
    @Expose
    private String reviewId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("shop_id")
    @Expose
    private String shopId;
    @SerializedName("work_quality_score")
    @Expose
    private String workQualityScore;
    @SerializedName("staff_behavior_score")
    @Expose
    private String staffBehaviorScore;
    @SerializedName("timely_delivery_score")
    @Expose
    private String timelyDeliveryScore;
    /**
     * overall_score is kept as sent; nothing here derives it from the three other scores.
     */
    @SerializedName("overall_score")
    @Expose
    private String overallScore;
    @SerializedName("review_comments")
    @Expose
    private String reviewComments;

    public String getReviewId() {
        return reviewId;
    }

    public String getUserId() {
        return userId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getWorkQualityScore() {
        return workQualityScore;
    }

    public String getStaffBehaviorScore() {
        return staffBehaviorScore;
    }

    public String getTimelyDeliveryScore() {
        return timelyDeliveryScore;
    }

    public String getOverallScore() {
        return overallScore;
    }

    public String getReviewComments() {
        return reviewComments;
    }
}
