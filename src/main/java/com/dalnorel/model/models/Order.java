/*
 * Holds one order record as plain strings, filled either by Gson from JSON or by one of two
 * constructors. The @SerializedName annotations map the snake_case JSON keys to fields, and the
 * two constructors differ in which fields they set. Getters and setters read and replace single
 * fields with no checks or conversion, so any parsing of counts, prices or dates falls to callers.
 */
package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson by default allocates instances without calling
 * either constructor. A deserialized Order therefore has only the fields whose keys appear in the
 * JSON; the others stay null.
 */
public class Order {

@SerializedName("shop_id")
@Expose
private String shopId;
@SerializedName("shop_name")
@Expose
private String shopName;
@SerializedName("order_id")
@Expose
private String orderId;
@SerializedName("order_no")
@Expose
private String orderNo;
@SerializedName("customer_id")
@Expose
private String customerId;
@SerializedName("customer_name")
@Expose
private String customerName;
/**
 * Kept as String because Gson's string handling accepts a JSON number here. For example
 * "number_of_items": 3 is stored as "3", so callers must parse it before any arithmetic.
 */
@SerializedName("number_of_items")
@Expose
private String numberOfItems;
/**
 * Also text, so a price such as 12.50 keeps its written form "12.50" instead of passing through a
 * floating type. A missing key leaves null.
 */
@SerializedName("total_order_price")
@Expose
private String totalOrderPrice;
@SerializedName("thumbnail_image_url")
@Expose
private String thumbnailImageUrl;
/**
 * Dates arrive as unparsed strings in whatever format the JSON uses, so comparing or sorting them
 * needs explicit parsing.
 */
@SerializedName("order_date")
@Expose
private String orderDate;
@SerializedName("delivery_date")
@Expose
private String deliveryDate;
@SerializedName("order_status_desc")
@Expose
private String orderStatusDesc;
/**
 * Neither constructor sets updatedDate, so it is null unless it is deserialized from updated_date
 * or set through setUpdatedDate.
 */
@SerializedName("updated_date")
@Expose
private String updatedDate;
@SerializedName("review_id")
@Expose
private String reviewId;

/**
 * Sets every field except updatedDate and stores the arguments as given, with no null or format
 * checks.
 */
public Order(String shopId, String shopName, String orderId, String orderNo, String customerId, String customerName, String numberOfItems, String totalOrderPrice, String thumbnailImageUrl, String orderDate, String deliveryDate, String orderStatusDesc, String reviewId) {
    this.shopId = shopId;
    this.shopName = shopName;
    this.orderId = orderId;
    this.orderNo = orderNo;
    this.customerId = customerId;
    this.customerName = customerName;
    this.numberOfItems = numberOfItems;
    this.totalOrderPrice = totalOrderPrice;
    this.thumbnailImageUrl = thumbnailImageUrl;
    this.orderDate = orderDate;
    this.deliveryDate = deliveryDate;
    this.orderStatusDesc = orderStatusDesc;
    this.reviewId = reviewId;
}

/**
 * Shorter form that leaves shopName, reviewId and updatedDate null. After shopId its parameter
 * order differs from the full constructor, so argument lists cannot be moved between the two
 * unchanged.
 */
public Order(String shopId, String orderId, String orderNo, String customerId, String customerName, String numberOfItems, String totalOrderPrice, String thumbnailImageUrl, String orderDate, String deliveryDate, String orderStatusDesc) {
    this.shopId = shopId;
    this.orderId = orderId;
    this.orderNo = orderNo;
    this.customerId = customerId;
    this.customerName = customerName;
    this.numberOfItems = numberOfItems;
    this.totalOrderPrice = totalOrderPrice;
    this.thumbnailImageUrl = thumbnailImageUrl;
    this.orderDate = orderDate;
    this.deliveryDate = deliveryDate;
    this.orderStatusDesc = orderStatusDesc;
}

/**
 * @return The shopId
 */
public String getShopId() {
    return shopId;
}

/**
 * @param shopId The shop_id
 */
public void setShopId(String shopId) {
    this.shopId = shopId;
}

/**
 * @return The shopName
 */
public String getShopName() {
    return shopName;
}

/**
 * @param shopName The shop_name
 */
public void setShopName(String shopName) {
    this.shopName = shopName;
}

/**
 * @return The orderId
 */
public String getOrderId() {
    return orderId;
}

/**
 * @param orderId The order_id
 */
public void setOrderId(String orderId) {
    this.orderId = orderId;
}

/**
 * @return The orderNo
 */
public String getOrderNo() {
    return orderNo;
}

/**
 * @param orderNo The order_no
 */
public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
}

/**
 * @return The customerId
 */
public String getCustomerId() {
    return customerId;
}

/**
 * @param customerId The customer_id
 */
public void setCustomerId(String customerId) {
    this.customerId = customerId;
}

/**
 * @return The customerName
 */
public String getCustomerName() {
    return customerName;
}

/**
 * @param customerName The customer_name
 */
public void setCustomerName(String customerName) {
    this.customerName = customerName;
}

/**
 * @return The numberOfItems
 */
public String getNumberOfItems() {
    return numberOfItems;
}

/**
 * @param numberOfItems The number_of_items
 */
public void setNumberOfItems(String numberOfItems) {
    this.numberOfItems = numberOfItems;
}

/**
 * @return The totalOrderPrice
 */
public String getTotalOrderPrice() {
    return totalOrderPrice;
}

/**
 * @param totalOrderPrice The total_order_price
 */
public void setTotalOrderPrice(String totalOrderPrice) {
    this.totalOrderPrice = totalOrderPrice;
}

/**
 * @return The thumbnailImageUrl
 */
public String getThumbnailImageUrl() {
    return thumbnailImageUrl;
}

/**
 * @param thumbnailImageUrl The thumbnail_image_url
 */
public void setThumbnailImageUrl(String thumbnailImageUrl) {
    this.thumbnailImageUrl = thumbnailImageUrl;
}

/**
 * @return The orderDate
 */
public String getOrderDate() {
    return orderDate;
}

/**
 * @param orderDate The order_date
 */
public void setOrderDate(String orderDate) {
    this.orderDate = orderDate;
}

/**
 * @return The deliveryDate
 */
public String getDeliveryDate() {
    return deliveryDate;
}

/**
 * @param deliveryDate The delivery_date
 */
public void setDeliveryDate(String deliveryDate) {
    this.deliveryDate = deliveryDate;
}

/**
 * @return The orderStatusDesc
 */
public String getOrderStatusDesc() {
    return orderStatusDesc;
}

/**
 * @param orderStatusDesc The order_status_desc
 */
public void setOrderStatusDesc(String orderStatusDesc) {
    this.orderStatusDesc = orderStatusDesc;
}

/**
 * @return The updatedDate
 */
public String getUpdatedDate() {
    return updatedDate;
}

/**
 * @param updatedDate The updated_date
 */
public void setUpdatedDate(String updatedDate) {
    this.updatedDate = updatedDate;
}

/**
 * Returns null when the order was built by the shorter constructor or the JSON had no review_id.
 */
public String getReviewId() {
    return reviewId;
}

public void setReviewId(String reviewId) {
    this.reviewId = reviewId;
}
}
