/*
 * Holds the family screen's customer list in LiveData so that observers receive each list passed
 * to setCustomerList; that method uses setValue, so it must be called on the main thread.
 */
package com.dalnorel.ui.main.family.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnorel.model.models.Customer;

import java.util.List;

public class FamilyViewModel extends ViewModel {
    private MutableLiveData<List<Customer>> customerList = new MutableLiveData<>();

    public LiveData<List<Customer>> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<Customer> customerList) {
        this.customerList.setValue(customerList);
    }
}
