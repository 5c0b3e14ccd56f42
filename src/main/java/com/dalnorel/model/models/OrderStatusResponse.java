package com.dalnorel.model.models;

/**
 * Response body of the "getorderstatus" call. No caller reads its values yet.
 */
public class OrderStatusResponse {
}
