package com.dalnorel.model.models.reports;

/**
 * Response body of the "getreports" call. No caller reads its values yet.
 */
public class ReportSuccess {
}
