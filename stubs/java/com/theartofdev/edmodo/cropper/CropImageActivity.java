/*
 * Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper.CropImageActivity),
 * which no registry here serves: asks for an image (ACTION_GET_CONTENT, image/*), scales it to fit
 * the requested size, writes it as a JPEG into the cache dir and answers with its file: Uri. No crop
 * UI. Started by CropImage.ActivityBuilder.start; the app's manifest declares it.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 1;
    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the picker is already showing and its answer still comes here.
        if (savedInstanceState != null) {
            return;
        }
        // Only ACTION_GET_CONTENT is offered here, whereas the library's own pick intent is a
        // chooser that also lists camera apps.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            finishWithError(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        Uri picked = data != null ? data.getData() : null;
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File out = saveScaled(picked);
            Intent result = new Intent();
            result.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out));
            setResult(RESULT_OK, result);
            finish();
        } catch (Exception e) {
            finishWithError(e);
        }
    }

    private File saveScaled(Uri picked) throws IOException {
        Intent request = getIntent();
        int reqWidth = request.getIntExtra(CropImage.EXTRA_REQ_WIDTH, 0);
        int reqHeight = request.getIntExtra(CropImage.EXTRA_REQ_HEIGHT, 0);
        // Only RESIZE_INSIDE is applied here. With any other option, or no size, the image is
        // saved at its full decoded size, whereas the library also applies RESIZE_FIT,
        // RESIZE_EXACT and SAMPLING.
        boolean fitInside = reqWidth > 0 && reqHeight > 0
                && CropImageView.RequestSizeOptions.RESIZE_INSIDE.name()
                        .equals(request.getStringExtra(CropImage.EXTRA_REQ_OPTIONS));

        // First pass reads only the size, so a large image can be decoded at a reduced sample size.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(picked, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a decodable image: " + picked);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        if (fitInside) {
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= reqWidth && bounds.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
            options.inSampleSize = sample;
        }
        // The bitmap keeps the orientation it is stored in, since the EXIF rotation the library
        // applies on load is not done here.
        Bitmap bitmap = decode(picked, options);
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + picked);
        }

        if (fitInside && (bitmap.getWidth() > reqWidth || bitmap.getHeight() > reqHeight)) {
            float scale = Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight());
            int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }

        File out = File.createTempFile("cropped", ".jpg", getCacheDir());
        OutputStream stream = new FileOutputStream(out);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                throw new IOException("could not write " + out);
            }
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    private void finishWithError(Exception error) {
        Intent result = new Intent();
        result.putExtra(CropImage.EXTRA_RESULT_ERROR, error);
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        finish();
    }
}
