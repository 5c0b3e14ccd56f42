package com.dalnorel.model.models;

/**
 * Response body of the "getshops" call. No caller reads its values yet.
 */
public class GetShopsResponse {
}
