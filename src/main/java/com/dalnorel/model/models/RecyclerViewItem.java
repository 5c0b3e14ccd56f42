package com.dalnorel.model.models;

/**
 * Common type of the rows in the sectioned order and family lists. The header and footer row
 * classes extend it so that one list can hold both.
 */
public class RecyclerViewItem {
}
