/*
 * Keeps the state of an item being created or edited, so it outlives the fragment's view. Most
 * values are plain fields that start as null, or false for stitchFlag, and are only read back
 * through their getters. Five values are held in MutableLiveData, so observers are told on each
 * set: the cloth list, pattern images, shop edit images, shipped type and image status type. Their
 * setters call setValue, so they must run on the main thread.
 */
package com.dalnorel.ui.main.items.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.Cloth;
import com.dalnorel.model.models.DressItem;
import com.dalnorel.ui.main.items.NewItemFragmentArgs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class NewItemViewModel extends ViewModel {

    /**
     * Separate from listClothData: setClothList does not notify observers of getClothImageList,
     * and nothing here keeps the two in step.
     */
    private List<Cloth> clothList = null;
    /**
     * Held apart from clothList; nothing in this class derives one from the other.
     */
    private JSONArray clothsArray = null;
    private String instructions = null;
    private String price = null;
    private String date = null;
    private String measurementName = null;
    private DressItem dressItem = null;
    private NewItemFragmentArgs args = null;
    private ArrayList<BaseImage> images = null;
    /**
     * Held apart from images; setting one leaves the other unchanged.
     */
    private JSONArray imagesArray = null;
    /**
     * Kept as a String, not a boolean; any parsing is left to callers.
     */
    private String isUrgent = null;
    private MutableLiveData<List<Cloth>> listClothData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<BaseImage>> listPatternImages = new MutableLiveData<>();
    private MutableLiveData<ArrayList<BaseImage>> imagesEditShop = new MutableLiveData<>();
    private MutableLiveData<String> shippedType = new MutableLiveData<>();
    private MutableLiveData<String> imageType = new MutableLiveData<>();
    private String stitchOptionTitle = null;
    /**
     * Starts as false until setStitchFlag is called.
     */
    private boolean stitchFlag = false;


    public List<Cloth> getClothList() {
        return clothList;
    }

    public void setClothList(List<Cloth> clothList) {
        this.clothList = clothList;
    }

    public JSONArray getClothsArray() {
        return clothsArray;
    }

    public void setClothsArray(JSONArray clothsArray) {
        this.clothsArray = clothsArray;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public void setMeasurementName(String measurementName) {
        this.measurementName = measurementName;
    }

    public DressItem getDressItem() {
        return dressItem;
    }

    public void setDressItem(DressItem dressItem) {
        this.dressItem = dressItem;
    }

    public NewItemFragmentArgs getArgs() {
        return args;
    }

    public void setArgs(NewItemFragmentArgs args) {
        this.args = args;
    }

    public ArrayList<BaseImage> getImages() {
        return images;
    }

    public void setImages(ArrayList<BaseImage> images) {
        this.images = images;
    }

    public JSONArray getImagesArray() {
        return imagesArray;
    }

    public void setImagesArray(JSONArray imagesArray) {
        this.imagesArray = imagesArray;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    /**
     * Returns the MutableLiveData typed as LiveData, so callers can observe it but can only change
     * it through setPatternImages.
     */
    public LiveData<ArrayList<BaseImage>> getPatternImages() { return listPatternImages; }
    /**
     * setValue notifies active observers on each call, even when the same list instance is passed
     * again.
     */
    public void setPatternImages(ArrayList<BaseImage> list) { this.listPatternImages.setValue(list); }

    public LiveData<List<Cloth>> getClothImageList() { return listClothData; }
    public void setClothImageList(List<Cloth> list) { this.listClothData.setValue(list); }

    public LiveData<ArrayList<BaseImage>> getImagesEditShop() { return imagesEditShop; }
    public void setImagesEditShop(ArrayList<BaseImage> list) { this.imagesEditShop.setValue(list); }


    public String getStitchOptionTitle() {
        return stitchOptionTitle;
    }

    public void setStitchOptionTitle(String stitchOptionTitle) {
        this.stitchOptionTitle = stitchOptionTitle;
    }

    public LiveData<String> getShippedType() {
        return shippedType;
    }

    /**
     * Changes reach observers of getShippedType at once through setValue, which must be called on
     * the main thread.
     */
    public void setShippedType(String type) {
        this.shippedType.setValue(type);
    }

    /**
     * Exposes the imageType field under the name getImageStatusType.
     */
    public LiveData<String> getImageStatusType() {
        return imageType;
    }

    public void setImageStatusType(String imageStatusType) {
        this.imageType.setValue(imageStatusType);
    }

    public boolean isStitchFlag() {
        return stitchFlag;
    }

    public void setStitchFlag(boolean stitchFlag) {
        this.stitchFlag = stitchFlag;
    }
}
