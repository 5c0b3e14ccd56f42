/*
 * Stand-in for the OtpView library (com.mukesh): called once all digits of the code are in.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
