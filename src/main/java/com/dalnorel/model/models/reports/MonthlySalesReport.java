package com.dalnorel.model.models.reports;

/**
 * The monthly_sales_report section of Reports. No caller reads its values yet.
 */
public class MonthlySalesReport {
}
