/*
 * Holds one dress-item row on an order screen. It combines fields copied out of the order with the
 * DressItem itself, so a row's screen can reach the full item without another lookup. All values
 * are set once by the constructor.
 */
package com.dalnorel.model.models;

/**
 * One dress item row on an order screen.
 */
public class OrderDetail {

    private String customerId;
    private String itemImage;
    private String itemName;
    /**
     * The price is text and needs a parse before any arithmetic.
     */
    private String price;
    private String orderDate;
    /**
     * Keeps the whole DressItem, not a copy of its fields, so details beyond the name, image and
     * price stay reachable from the row.
     */
    private DressItem dressItem;
    /**
     * customerName is the order's customer, while fullName comes separately from the caller, so
     * the two can differ.
     */
    private String customerName;
    private String orderId;
    private String fullName;
    private String statusId;

    /**
     * There are ten positional parameters; dressItem is the sixth and the only one that is not a
     * string.
     */
    public OrderDetail(String customerId, String itemImage, String itemName, String price, String orderDate, DressItem dressItem, String customerName, String orderId, String fullName, String statusId) {
        this.customerId = customerId;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.price = price;
        this.orderDate = orderDate;
        this.dressItem = dressItem;
        this.customerName = customerName;
        this.orderId = orderId;
        this.fullName = fullName;
        this.statusId = statusId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public DressItem getDressItem() {
        return dressItem;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFullName() {
        return fullName;
    }
}
