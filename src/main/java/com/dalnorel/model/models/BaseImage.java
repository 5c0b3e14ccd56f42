package com.dalnorel.model.models;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * An image URI with its label, as shown in the item image lists. MainActivity also obtains one
 * from ViewModelProviders to share the list of cloth images between screens, so it extends
 * ViewModel and keeps a public no-argument constructor.
 */
public class BaseImage extends ViewModel {

    private String image;
    private String imageName;
    /**
     * Starts empty rather than null: the image viewers call size() on it without a null check.
     */
    private ArrayList<BaseImage> galleryImages = new ArrayList<>();

    public BaseImage() {
    }

    public BaseImage(String image) {
        this.image = image;
    }

    public BaseImage(String image, String imageName) {
        this.image = image;
        this.imageName = imageName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public ArrayList<BaseImage> getGalleryImages() {
        return galleryImages;
    }

    public void setGalleryImages(ArrayList<BaseImage> galleryImages) {
        this.galleryImages = galleryImages;
    }
}
