/*
 * Stand-in for the EtsyBlur library (com.ms_square.etsyblur.BlurConfig), which no registry here
 * serves: the settings a BlurDialogFragment is given, built with BlurConfig.Builder. The stand-in
 * draws no blur, so it keeps none of them.
 */
package com.ms_square.etsyblur;

public final class BlurConfig {
    private BlurConfig() {
    }

    public static final class Builder {
        public Builder() {
        }

        /** How much the snapshot is shrunk before blurring; 1 means full size. */
        public Builder downScaleFactor(int factor) {
            return this;
        }

        /** ARGB color laid over the blurred background. */
        public Builder overlayColor(int color) {
            return this;
        }

        public Builder asyncPolicy(AsyncPolicy policy) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public BlurConfig build() {
            return new BlurConfig();
        }
    }
}
