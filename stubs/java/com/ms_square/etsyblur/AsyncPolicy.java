/*
 * Stand-in for the EtsyBlur library (com.ms_square.etsyblur.AsyncPolicy), which no registry here
 * serves: decides whether a blur of a given size should run off the main thread. The stand-in's
 * BlurDialogFragment draws no blur, so nothing asks the policy.
 */
package com.ms_square.etsyblur;

public interface AsyncPolicy {
    /** True when blurring a bitmap of width x height pixels should run in the background. */
    boolean shouldAsync(int width, int height);
}
