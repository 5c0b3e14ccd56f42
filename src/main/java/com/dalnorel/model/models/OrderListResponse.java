package com.dalnorel.model.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of the "getcustomerorderlist" call.
 * Its status is "success" or "fail".
 * Holds one order list per tab: active, past due, upcoming and delivered.
 */
public class OrderListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("active_orders")
    @Expose
    private List<Order> activeOrders;
    @SerializedName("past_due_orders")
    @Expose
    private List<Order> pastDueOrders;
    @SerializedName("upcoming_orders")
    @Expose
    private List<Order> upcomingOrders;
    @SerializedName("delivered_orders")
    @Expose
    private List<Order> deliveredOrders;

    public String getStatus() {
        return status;
    }

    public List<Order> getActiveOrders() {
        return activeOrders;
    }

    public List<Order> getPastDueOrders() {
        return pastDueOrders;
    }

    public List<Order> getUpcomingOrders() {
        return upcomingOrders;
    }

    public List<Order> getDeliveredOrders() {
        return deliveredOrders;
    }
}
