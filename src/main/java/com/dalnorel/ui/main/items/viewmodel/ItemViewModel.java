/*
 * Holds the customer id, customer name and gender id as plain fields on a ViewModel, so they
 * outlive the fragment's view. None of them is observable, and each starts as null until it is
 * set.
 */
package com.dalnorel.ui.main.items.viewmodel;

import androidx.lifecycle.ViewModel;

public class ItemViewModel extends ViewModel {
    private String customerId;
    private String customerName;
    private String genderId;

    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getGenderId() {
        return genderId;
    }
    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }

}
