/*
 * Holds the selected bottom-menu index as LiveData; setValue must run on the main thread and
 * passes each new index to observers such as MainActivity's, which repaints its tabs.
 */
package com.dalnorel.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BottomMenuViewModel extends ViewModel {

    public MutableLiveData<Integer> selectedBottomMenu;

    public BottomMenuViewModel() {
        selectedBottomMenu = new MutableLiveData<>();
    }

    public void setselectedBottomMenu(int menu){
        selectedBottomMenu.setValue(menu);
    }

    public LiveData<Integer> getselectedBottomMenu() {
        return selectedBottomMenu;
    }
}
