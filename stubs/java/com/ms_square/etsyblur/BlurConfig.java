/*
 * Stand-in for the EtsyBlur library (com.ms_square.etsyblur.BlurConfig), which no registry here
 * serves: the immutable settings a BlurDialogFragment is given, built with BlurConfig.Builder.
 */
package com.ms_square.etsyblur;

import android.graphics.Color;

public final class BlurConfig {
    private final int downScaleFactor;
    private final int overlayColor;
    private final AsyncPolicy asyncPolicy;
    private final boolean debug;

    private BlurConfig(Builder builder) {
        this.downScaleFactor = builder.downScaleFactor;
        this.overlayColor = builder.overlayColor;
        this.asyncPolicy = builder.asyncPolicy;
        this.debug = builder.debug;
    }

    int downScaleFactor() {
        return downScaleFactor;
    }

    int overlayColor() {
        return overlayColor;
    }

    AsyncPolicy asyncPolicy() {
        return asyncPolicy;
    }

    boolean debug() {
        return debug;
    }

    public static final class Builder {
        private int downScaleFactor = 4;
        private int overlayColor = Color.TRANSPARENT;
        private AsyncPolicy asyncPolicy = new AsyncPolicy() {
            @Override
            public boolean shouldAsync(int width, int height) {
                return true;
            }
        };
        private boolean debug;

        public Builder() {
        }

        /** How much the snapshot is shrunk before blurring; 1 means full size. Must be at least 1. */
        public Builder downScaleFactor(int factor) {
            if (factor < 1) {
                throw new IllegalArgumentException("downScaleFactor must be at least 1, was " + factor);
            }
            this.downScaleFactor = factor;
            return this;
        }

        /** ARGB color laid over the blurred background. */
        public Builder overlayColor(int color) {
            this.overlayColor = color;
            return this;
        }

        public Builder asyncPolicy(AsyncPolicy policy) {
            if (policy == null) {
                throw new IllegalArgumentException("asyncPolicy must not be null");
            }
            this.asyncPolicy = policy;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public BlurConfig build() {
            return new BlurConfig(this);
        }
    }
}
