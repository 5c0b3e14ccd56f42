package com.dalnorel.ui.main.order.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// Viewmodel holding order price, received payment and review data
public class OrderViewModel extends ViewModel {
    /**
     * The fields are public, so callers can write them directly without going through the setters.
     */
    public MutableLiveData<Integer> totalPrice = new MutableLiveData<>();
    public MutableLiveData<Double> receivedPayment = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOrderReviewed = new MutableLiveData<>();
    /**
     * The overall score is held as text, not as a number.
     */
    public MutableLiveData<String> OrderOverAllScore = new MutableLiveData<>();


    //Write Operation:"setValue" is for synchronous call and "postValue" is for asynchronous call
    //ViewModel is just used to hold and manage UI-related data in a lifecycle conscious way(lifecycle of activity)
    public LiveData<Double> getReceivedPayment(){
        return receivedPayment;
    }
    /**
     * setValue must run on the main thread. From a background thread, postValue is the call to
     * use.
     */
    public void setReceivedPayment(double value) {
        receivedPayment.setValue(value);
    }


    public LiveData<Integer> getTotalPrice() {
        return totalPrice;
    }
    public void setTotalPrice(int value) {
        totalPrice.setValue(value);
    }


    public LiveData<Boolean> getIsOrderReviewed() {
        return isOrderReviewed;
    }
    public void setIsOrderReviewed(Boolean value) {
        isOrderReviewed.setValue(value);
    }


    public LiveData<String> getOrderOverAllScore() {
        return OrderOverAllScore;
    }
    public void setOrderOverAllScore(String value) {
        OrderOverAllScore.setValue(value);
    }

    //mutable: liveData whose value can be changed

}
