/*
 * Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper.CropImageView),
 * which no registry here serves: only the RequestSizeOptions enum that CropImage's builder takes.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    /** How the picked image is fitted to the requested size. */
    public enum RequestSizeOptions {
        /** Scaled down, keeping its aspect ratio, until it fits inside width x height; never enlarged. */
        RESIZE_INSIDE
    }
}
