/*
 * Holds one order-list row as plain values set by one of two constructors. orderType is the only
 * non-string field, and it picks the tab where the row appears. No setters exist, so a changed
 * order needs a new Item.
 */
package com.dalnorel.model.models;

/**
 * One order row in the order list tabs. orderType is 1 active, 2 past due, 3 upcoming,
 * 4 delivered.
 */
public class Item {

    private String orderId;
    private String customerName;
    private String shopId;
    private String shopName;
    private String orderNumber;
    private String orderStatus;
    private String noOfItems;
    /**
     * The cost stays text, so a sum or a sort needs a parse first; comparing "900" and "1200" as
     * strings puts "1200" first.
     */
    private String cost;
    private String thumbnail;
    private String deliveryDate;
    /**
     * Must be one of the four tab codes; any other int has no defined tab.
     */
    private int orderType;
    /**
     * Only the twelve-argument constructor sets this, so it stays null for rows built with the
     * shorter one.
     */
    private String reviewId;

    /**
     * This is the full form: shopId comes third and reviewId last.
     */
    public Item(String orderId, String customerName, String shopId, String shopName, String orderNumber, String orderStatus, String noOfItems, String cost, String thumbnail, String deliveryDate, int orderType, String reviewId) {
        this.orderId = orderId;
        this.customerName = customerName;
        this.shopId = shopId;
        this.shopName = shopName;
        this.orderNumber = orderNumber;
        this.orderStatus = orderStatus;
        this.noOfItems = noOfItems;
        this.cost = cost;
        this.thumbnail = thumbnail;
        this.deliveryDate = deliveryDate;
        this.orderType = orderType;
        this.reviewId = reviewId;
    }

    /**
     * This shorter form has no shopId or reviewId, so getShopId and getReviewId return null. For
     * example, a delivered row built here cannot give a shop id to any review step that needs one.
     */
    public Item(String orderId, String customerName, String shopName, String orderNumber, String orderStatus, String noOfItems, String cost, String thumbnail, String deliveryDate, int orderType) {
        this.orderId = orderId;
        this.customerName = customerName;
        this.shopName = shopName;
        this.orderNumber = orderNumber;
        this.orderStatus = orderStatus;
        this.noOfItems = noOfItems;
        this.cost = cost;
        this.thumbnail = thumbnail;
        this.deliveryDate = deliveryDate;
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getNoOfItems() {
        return noOfItems;
    }

    public String getCost() {
        return cost;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * The return value is the raw tab code, from 1 for active to 4 for delivered.
     */
    public int getOrderType() {
        return orderType;
    }

    public String getReviewId() {
        return reviewId;
    }
}
