package com.dalnorel.model.models;

/**
 * Response body of the "getstates" call. No caller reads its values yet.
 */
public class StateResponse {
}
