/*
 * Groups four report sections that arrive together under one JSON object. Gson maps each section
 * from its snake_case key to a nested report type. Getters and setters hand back and replace the
 * nested objects themselves, so a change made through a returned report is seen by every holder of
 * this Reports.
 */
package com.dalnorel.model.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reports {

    /**
     * A section whose key is absent from the JSON stays null, so callers must null-check each
     * getter result.
     */
    @SerializedName("todays_report")
    @Expose
    private TodaysReport todaysReport;
    @SerializedName("monthly_sales_report")
    @Expose
    private MonthlySalesReport monthlySalesReport;
    @SerializedName("monthly_orders_report")
    @Expose
    private MonthlyOrdersReport monthlyOrdersReport;
    /**
     * MonthlyPredictionReport holds its sales figures as Integer, unlike TodaysReport's strings. A
     * non-numeric value there makes Gson throw and fail the whole parse.
     */
    @SerializedName("monthly_prediction_report")
    @Expose
    private MonthlyPredictionReport monthlyPredictionReport;

    /**
     * @return The todaysReport
     */
    public TodaysReport getTodaysReport() {
        return todaysReport;
    }

    /**
     * @param todaysReport The todays_report
     */
    public void setTodaysReport(TodaysReport todaysReport) {
        this.todaysReport = todaysReport;
    }

    /**
     * @return The monthlySalesReport
     */
    public MonthlySalesReport getMonthlySalesReport() {
        return monthlySalesReport;
    }

    /**
     * @param monthlySalesReport The monthly_sales_report
     */
    public void setMonthlySalesReport(MonthlySalesReport monthlySalesReport) {
        this.monthlySalesReport = monthlySalesReport;
    }

    /**
     * @return The monthlyOrdersReport
     */
    public MonthlyOrdersReport getMonthlyOrdersReport() {
        return monthlyOrdersReport;
    }

    /**
     * @param monthlyOrdersReport The monthly_orders_report
     */
    public void setMonthlyOrdersReport(MonthlyOrdersReport monthlyOrdersReport) {
        this.monthlyOrdersReport = monthlyOrdersReport;
    }

    /**
     * @return The monthlyPredictionReport
     */
    public MonthlyPredictionReport getMonthlyPredictionReport() {
        return monthlyPredictionReport;
    }

    /**
     * @param monthlyPredictionReport The monthly_prediction_report
     */
    public void setMonthlyPredictionReport(MonthlyPredictionReport monthlyPredictionReport) {
        this.monthlyPredictionReport = monthlyPredictionReport;
    }
}
