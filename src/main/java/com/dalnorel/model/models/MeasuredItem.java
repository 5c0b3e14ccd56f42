/*
 * Holds one measurement-list row: ids, a name, a date, a shop and the list of values recorded. The
 * constructor sets every field and there are no setters.
 */
package com.dalnorel.model.models;

import java.util.List;

/**
 * One saved measurement row in the measurement list.
 */
public class MeasuredItem {

    private String itemId;
    private String itemName;
    /**
     * The date is kept as text, so it sorts only as a string unless a caller parses it.
     */
    private String itemDate;
    private String dressId;
    /**
     * The list passed in is stored as given, so later changes the caller makes to that list show
     * up here.
     */
    private List<MeasurementValue> measurementValueList;
    private String shopName;

    public MeasuredItem(String itemId, String itemName, String itemDate, String dressId, List<MeasurementValue> measurementValueList, String shopName) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemDate = itemDate;
        this.dressId = dressId;
        this.measurementValueList = measurementValueList;
        this.shopName = shopName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemDate() {
        return itemDate;
    }

    public String getDressId() {
        return dressId;
    }

    public List<MeasurementValue> getMeasurementValueList() {
        return measurementValueList;
    }

    public String getShopName() {
        return shopName;
    }
}
