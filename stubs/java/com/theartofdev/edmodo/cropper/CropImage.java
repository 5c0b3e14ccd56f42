/*
 * Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper.CropImage), which
 * no registry here serves: activity() builds a request that CropImageActivity carries out (pick an
 * image, fit it into the requested size, save it as a JPEG in the cache dir), and
 * getActivityResult reads the answer from the result Intent. There is no crop UI.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_REQ_WIDTH = "com.theartofdev.edmodo.cropper.REQ_WIDTH";
    static final String EXTRA_REQ_HEIGHT = "com.theartofdev.edmodo.cropper.REQ_HEIGHT";
    static final String EXTRA_REQ_OPTIONS = "com.theartofdev.edmodo.cropper.REQ_OPTIONS";
    static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "com.theartofdev.edmodo.cropper.RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result carried by CropImageActivity's answer, or null when there is none (e.g. cancelled). */
    @SuppressWarnings("deprecation") // the typed getters need API 33
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        data.setExtrasClassLoader(CropImage.class.getClassLoader());
        Uri uri = data.getParcelableExtra(EXTRA_RESULT_URI);
        Exception error = (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR);
        if (uri == null && error == null) {
            return null;
        }
        return new ActivityResult(uri, error);
    }

    public static final class ActivityBuilder {
        private int reqWidth;
        private int reqHeight;
        private CropImageView.RequestSizeOptions reqOptions;

        ActivityBuilder() {
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight, CropImageView.RequestSizeOptions options) {
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
            this.reqOptions = options;
            return this;
        }

        /** Opens CropImageActivity; its answer goes to fragment.onActivityResult with request code 203. */
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_REQ_WIDTH, reqWidth);
            intent.putExtra(EXTRA_REQ_HEIGHT, reqHeight);
            if (reqOptions != null) {
                intent.putExtra(EXTRA_REQ_OPTIONS, reqOptions.name());
            }
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** file: Uri of the saved JPEG, or null on failure. */
        public Uri getUri() {
            return uri;
        }

        /** What went wrong, or null on success. */
        public Exception getError() {
            return error;
        }
    }
}
