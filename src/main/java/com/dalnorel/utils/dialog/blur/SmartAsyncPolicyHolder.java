package com.dalnorel.utils.dialog.blur;

import com.ms_square.etsyblur.AsyncPolicy;

/**
 * Shares one blur AsyncPolicy among the blurred dialogs. The policy is made on first use: blurs of
 * small bitmaps run on the main thread, larger ones in the background.
 */
public enum SmartAsyncPolicyHolder {
    INSTANCE;

    /** Bitmaps with more pixels than this (about a 500x500 area) are blurred off the main thread. */
    private static final long MAIN_THREAD_MAX_PIXELS = 250_000L;

    private volatile AsyncPolicy smartAsyncPolicy;

    /** Never null; the same policy on every call. */
    public AsyncPolicy smartAsyncPolicy() {
        AsyncPolicy policy = smartAsyncPolicy;
        if (policy == null) {
            synchronized (this) {
                policy = smartAsyncPolicy;
                if (policy == null) {
                    policy = new AsyncPolicy() {
                        @Override
                        public boolean shouldAsync(int width, int height) {
                            return (long) width * height > MAIN_THREAD_MAX_PIXELS;
                        }
                    };
                    smartAsyncPolicy = policy;
                }
            }
        }
        return policy;
    }
}
