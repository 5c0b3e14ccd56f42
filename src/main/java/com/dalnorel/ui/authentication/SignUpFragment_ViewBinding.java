/*
 * Connects a SignUpFragment to its inflated layout: the constructor looks up each bound view and
 * attaches the sign-up and login click handlers, and unbind undoes all of it. The fragment gets
 * this object through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.dalnorel.ui.authentication;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view7f0a02aa;

  private View view7f0a0281;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes these lookups throw with the quoted field
    // named in the message.
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.checkboxTerms = Utils.findRequiredViewAsType(source, R.id.checkboxTerms, "field 'checkboxTerms'", CheckBox.class);
    target.textViewTerms = Utils.findRequiredViewAsType(source, R.id.textViewTerms, "field 'textViewTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textViewSignUp, "method 'onSignUpClicked'");
    view7f0a02aa = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewLogin, "method 'onViewClicked'");
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextName = null;
    target.editTextEmail = null;
    target.checkboxTerms = null;
    target.textViewTerms = null;

    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
    view7f0a0281.setOnClickListener(null);
    view7f0a0281 = null;
  }
}
