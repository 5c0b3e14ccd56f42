/*
 * Holds a measurement's name and value list while a new measurement is entered. Only the name is
 * observable: setMeasurementName pushes it through LiveData with setValue, which must run on the
 * main thread. The value list is a plain field that starts as null and notifies no one.
 */
package com.dalnorel.ui.main.items.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnorel.model.models.MeasurementValue;

import java.util.List;

public class NewMeasurementViewModel extends ViewModel {
    private MutableLiveData<String> measurementName = new MutableLiveData<>();
    private List<MeasurementValue> measurementValueList;

    public List<MeasurementValue> getMeasurementValueList() { return measurementValueList; }
    public void setMeasurementValueList(List<MeasurementValue> measurementValueList) {
        this.measurementValueList = measurementValueList;
    }

    public LiveData<String> getMeasurementName() { return measurementName; }
    public void setMeasurementName(String name) { this.measurementName.setValue(name); }
}
