package com.dalnorel.ui.main.order.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dalnorel.model.models.Customer;
import com.dalnorel.model.models.DetailOrder;

/**
 * Holds the order last fetched by the detail screen and its customer, and the flag the order tabs
 * use to build a fresh adapter on the first search after their view is created.
 */
public class DetailOrderViewModel extends ViewModel {
    private DetailOrder order;
    private Customer customer;
    /**
     * True until the first non-empty search of a tab's view; the tabs set it back to true in
     * onDestroyView.
     */
    private boolean flagFirst = true;

    public DetailOrder getOrder() {
        return order;
    }

    public void setOrder(DetailOrder order) {
        this.order = order;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public boolean isFlagFirst() {
        return flagFirst;
    }

    public void setFlagFirst(boolean flagFirst) {
        this.flagFirst = flagFirst;
    }
}
