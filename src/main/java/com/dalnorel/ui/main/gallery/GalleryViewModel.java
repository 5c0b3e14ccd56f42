package com.dalnorel.ui.main.gallery;

import androidx.lifecycle.ViewModel;

import com.dalnorel.model.models.Cloth;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.model.models.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares the image lists the full-screen viewers page through: the open gallery folder's images,
 * the shop photos and the cloths of the viewed order item. The setters keep the list given, not a
 * copy. Every list starts empty rather than null, because the viewers call size() and clear() on
 * them without a null check.
 */
public class GalleryViewModel extends ViewModel {

    private ArrayList<GalleryList> galleryImages = new ArrayList<>();
    private ArrayList<Image> shopImages = new ArrayList<>();
    private List<Cloth> clothArrayList = new ArrayList<>();

    public ArrayList<GalleryList> getGalleryImages() {
        return galleryImages;
    }

    public void setGalleryImages(ArrayList<GalleryList> galleryImages) {
        this.galleryImages = galleryImages;
    }

    public ArrayList<Image> getShopImages() {
        return shopImages;
    }

    public void setShopImages(ArrayList<Image> shopImages) {
        this.shopImages = shopImages;
    }

    public List<Cloth> getClothArrayList() {
        return clothArrayList;
    }

    public void setClothArrayList(List<Cloth> clothArrayList) {
        this.clothArrayList = clothArrayList;
    }
}
