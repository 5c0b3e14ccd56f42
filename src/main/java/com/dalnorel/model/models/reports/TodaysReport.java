package com.dalnorel.model.models.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Daily summary in which every figure, including totals and order counts, is held as a string.
 * Parse before arithmetic or comparison. Integer.parseInt throws NumberFormatException on empty or
 * non-numeric text and on null.
 */
public class TodaysReport {

@SerializedName("report_title")
@Expose
private String reportTitle;
/**
 * Kept as a string, so it may carry whatever formatting the JSON used. Treat it as display text
 * until parsed.
 */
@SerializedName("total_sales")
@Expose
private String totalSales;
@SerializedName("total_orders")
@Expose
private String totalOrders;
@SerializedName("orders_past_due")
@Expose
private String ordersPastDue;
@SerializedName("orders_due_today")
@Expose
private String ordersDueToday;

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
 * @return The totalSales
 */
public String getTotalSales() {
    return totalSales;
}

/**
 * @param totalSales The total_sales
 */
public void setTotalSales(String totalSales) {
    this.totalSales = totalSales;
}

/**
 * @return The totalOrders
 */
public String getTotalOrders() {
    return totalOrders;
}

/**
 * @param totalOrders The total_orders
 */
public void setTotalOrders(String totalOrders) {
    this.totalOrders = totalOrders;
}

/**
 * @return The ordersPastDue
 */
public String getOrdersPastDue() {
    return ordersPastDue;
}

/**
 * @param ordersPastDue The orders_past_due
 */
public void setOrdersPastDue(String ordersPastDue) {
    this.ordersPastDue = ordersPastDue;
}

/**
 * @return The ordersDueToday
 */
public String getOrdersDueToday() {
    return ordersDueToday;
}

/**
 * @param ordersDueToday The orders_due_today
 */
public void setOrdersDueToday(String ordersDueToday) {
    this.ordersDueToday = ordersDueToday;
}

}
