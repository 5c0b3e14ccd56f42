/*
 * Stand-in for the EtsyBlur library (com.ms_square.etsyblur.BlurDialogFragment), which no registry
 * here serves: a plain androidx DialogFragment. Subclasses may override blurConfig(); the config is
 * read when the fragment is created, but the stand-in draws no blur behind the dialog.
 */
package com.ms_square.etsyblur;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

public class BlurDialogFragment extends DialogFragment {
    private static final String TAG = "BlurDialogFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BlurConfig config = blurConfig();
        if (config == null) {
            throw new IllegalStateException("blurConfig() must not return null");
        }
        if (config.debug()) {
            Log.d(TAG, "blur not drawn by this stand-in (downScaleFactor=" + config.downScaleFactor()
                    + ", overlayColor=#" + Integer.toHexString(config.overlayColor()) + ")");
        }
    }

    /** The blur settings for this dialog; the default is a plain BlurConfig.Builder().build(). */
    protected BlurConfig blurConfig() {
        return new BlurConfig.Builder().build();
    }
}
