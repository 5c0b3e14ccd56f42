/*
 * Carries one shop's aggregated review figures as read from JSON by Gson, with @SerializedName
 * mapping each snake_case key to a field. All values stay as strings, including the scores and the
 * review count. The getters and setters pass them through unchanged, with no parsing, rounding or
 * range checks.
 */
package com.dalnorel.model.models.shopreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewAverage {

/**
 * Ties these averages to a shop, but nothing here checks that it matches any Order's shopId.
 */
@SerializedName("shop_id")
@Expose
private String shopId;
/**
 * A score sent as 4.333 is stored as the text "4.333", so display precision and numeric comparison
 * are left to the caller.
 */
@SerializedName("average_work_quality_score")
@Expose
private String averageWorkQualityScore;
@SerializedName("average_staff_behavior_score")
@Expose
private String averageStaffBehaviorScore;
@SerializedName("average_timely_delivery_score")
@Expose
private String averageTimelyDeliveryScore;
@SerializedName("average_overall_score")
@Expose
private String averageOverallScore;
/**
 * Independent of averageOverallScore; nothing here derives one from the other, so the two can
 * disagree.
 */
@SerializedName("average_rating")
@Expose
private String averageRating;
/**
 * A count of 0 arrives as "0". Callers that divide by it, or treat the averages as meaningful,
 * must parse it and handle the zero case themselves.
 */
@SerializedName("number_of_reviews")
@Expose
private String numberOfReviews;

/**
 * @return The shopId
 */
public String getShopId() {
    return shopId;
}

/**
 * @param shopId The shop_id
 */
public void setShopId(String shopId) {
    this.shopId = shopId;
}

/**
 * @return The averageWorkQualityScore
 */
public String getAverageWorkQualityScore() {
    return averageWorkQualityScore;
}

/**
 * @param averageWorkQualityScore The average_work_quality_score
 */
public void setAverageWorkQualityScore(String averageWorkQualityScore) {
    this.averageWorkQualityScore = averageWorkQualityScore;
}

/**
 * @return The averageStaffBehaviorScore
 */
public String getAverageStaffBehaviorScore() {
    return averageStaffBehaviorScore;
}

/**
 * @param averageStaffBehaviorScore The average_staff_behavior_score
 */
public void setAverageStaffBehaviorScore(String averageStaffBehaviorScore) {
    this.averageStaffBehaviorScore = averageStaffBehaviorScore;
}

/**
 * @return The averageTimelyDeliveryScore
 */
public String getAverageTimelyDeliveryScore() {
    return averageTimelyDeliveryScore;
}

/**
 * @param averageTimelyDeliveryScore The average_timely_delivery_score
 */
public void setAverageTimelyDeliveryScore(String averageTimelyDeliveryScore) {
    this.averageTimelyDeliveryScore = averageTimelyDeliveryScore;
}

/**
 * @return The averageOverallScore
 */
public String getAverageOverallScore() {
    return averageOverallScore;
}

/**
 * @param averageOverallScore The average_overall_score
 */
public void setAverageOverallScore(String averageOverallScore) {
    this.averageOverallScore = averageOverallScore;
}

/**
 * @return The averageRating
 */
public String getAverageRating() {
    return averageRating;
}

/**
 * @param averageRating The average_rating
 */
public void setAverageRating(String averageRating) {
    this.averageRating = averageRating;
}

/**
 * @return The numberOfReviews
 */
public String getNumberOfReviews() {
    return numberOfReviews;
}

/**
 * @param numberOfReviews The number_of_reviews
 */
public void setNumberOfReviews(String numberOfReviews) {
    this.numberOfReviews = numberOfReviews;
}

}
