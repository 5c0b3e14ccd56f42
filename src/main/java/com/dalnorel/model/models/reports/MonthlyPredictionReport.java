package com.dalnorel.model.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sales figures here are boxed Integers, not strings as in TodaysReport. A missing key yields
 * null.
 */
public class MonthlyPredictionReport {

@SerializedName("report_title")
@Expose
private String reportTitle;
/**
 * Unboxing a null here into an int throws NullPointerException, so check for null first.
 */
@SerializedName("months_sales")
@Expose
private Integer monthsSales;
@SerializedName("predicted_sales")
@Expose
private Integer predictedSales;

/**
 * @return The reportTitle
 */
public String getReportTitle() {
    return reportTitle;
}

/**
 * @param reportTitle The report_title
 */
public void setReportTitle(String reportTitle) {
    this.reportTitle = reportTitle;
}

/**
 * @return The monthsSales
 */
public Integer getMonthsSales() {
    return monthsSales;
}

/**
 * @param monthsSales The months_sales
 */
public void setMonthsSales(Integer monthsSales) {
    this.monthsSales = monthsSales;
}

/**
 * @return The predictedSales
 */
public Integer getPredictedSales() {
    return predictedSales;
}

/**
 * @param predictedSales The predicted_sales
 */
public void setPredictedSales(Integer predictedSales) {
    this.predictedSales = predictedSales;
}

}
