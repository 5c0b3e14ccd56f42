package com.dalnorel.utils.dialog.blur;

import com.ms_square.etsyblur.AsyncPolicy;

/**
 * Shares one blur AsyncPolicy among the blurred dialogs.
 */
public enum SmartAsyncPolicyHolder {
    INSTANCE;

    private final AsyncPolicy smartAsyncPolicy = (width, height) -> true;

    /** Never null; the same policy on every call. */
    public AsyncPolicy smartAsyncPolicy() {
        return smartAsyncPolicy;
    }
}
