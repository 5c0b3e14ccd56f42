/*
 * Stand-in for the EtsyBlur library (com.ms_square.etsyblur.BlurDialogFragment), which no registry
 * here serves: a plain androidx DialogFragment. Subclasses may override blurConfig(), but the
 * stand-in draws no blur behind the dialog and never asks for it.
 */
package com.ms_square.etsyblur;

import androidx.fragment.app.DialogFragment;

public class BlurDialogFragment extends DialogFragment {
    /** The blur settings for this dialog; the default is a plain BlurConfig.Builder().build(). */
    protected BlurConfig blurConfig() {
        return new BlurConfig.Builder().build();
    }
}
