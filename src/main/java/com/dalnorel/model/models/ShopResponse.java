package com.dalnorel.model.models;

/**
 * Response body of the "saveshop" call. No caller reads its values yet.
 */
public class ShopResponse {
}
