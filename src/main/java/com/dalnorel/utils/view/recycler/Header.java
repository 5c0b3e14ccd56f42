package com.dalnorel.utils.view.recycler;

import com.dalnorel.model.models.Item;
import com.dalnorel.model.models.RecyclerViewItem;

import java.util.List;

/**
 * A date row of the order lists, holding the orders shown under that date. A null date (as the
 * search results use) shows no date label.
 */
public class Header extends RecyclerViewItem {

    private String date;
    private List<Item> orderItemList;

    public Header() {
    }

    public Header(String date, List<Item> orderItemList) {
        this.date = date;
        this.orderItemList = orderItemList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Item> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<Item> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
