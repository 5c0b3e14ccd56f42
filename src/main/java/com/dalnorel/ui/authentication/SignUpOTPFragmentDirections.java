/*
 * Supplies the navigation action from the OTP screen to the main activity as argument-free
 * NavDirections for a NavController.
 */
package com.dalnorel.ui.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnorel.R;

public class SignUpOTPFragmentDirections {
  private SignUpOTPFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavFragmentSignOTPToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_navFragmentSignOTP_to_mainActivity);
  }
}
