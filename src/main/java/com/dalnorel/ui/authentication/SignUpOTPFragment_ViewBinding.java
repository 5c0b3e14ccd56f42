/*
 * Connects SignUpOTPFragment's annotated fields to views in a layout and routes clicks to its
 * handlers, then undoes both. The constructor looks up each view by id, stores the four clickable
 * views and attaches listeners that call onViewClicked or onYesNoViewsClicked. unbind, reached
 * through the Unbinder the fragment keeps, nulls every bound field and detaches those listeners,
 * and may run only once.
 */
package com.dalnorel.ui.authentication;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mukesh.OtpView;
import com.dalnorel.R;

public class SignUpOTPFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SignUpOTPFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View resentView;

  private View yesView;

  private View noView;

  private View backView;

  /**
   * Each required lookup throws when its view is missing or of the wrong type, so the layout must
   * contain all eleven ids used here.
   */
  @UiThread
  public SignUpOTPFragment_ViewBinding(final SignUpOTPFragment target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.textViewResent, "field 'textViewResent' and method 'onViewClicked'");
    target.textViewResent = Utils.castView(view, R.id.textViewResent, "field 'textViewResent'", TextView.class);
    resentView = view;
    // The debouncing wrapper keeps a burst of taps from being delivered as several handler calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewYes, "field 'textViewYes' and method 'onYesNoViewsClicked'");
    target.textViewYes = Utils.castView(view, R.id.textViewYes, "field 'textViewYes'", TextView.class);
    yesView = view;
    // Yes, No and back all pass the clicked view on, so the fragment's handler tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesNoViewsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewNo, "field 'textViewNo' and method 'onYesNoViewsClicked'");
    target.textViewNo = Utils.castView(view, R.id.textViewNo, "field 'textViewNo'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesNoViewsClicked(p0);
      }
    });
    target.textViewCheckMobile = Utils.findRequiredViewAsType(source, R.id.textViewCheckMobile, "field 'textViewCheckMobile'", TextView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linearBottom, "field 'linearBottom'", LinearLayout.class);
    target.textViewEnterMobile = Utils.findRequiredViewAsType(source, R.id.textViewEnterMobile, "field 'textViewEnterMobile'", TextView.class);
    target.otpView = Utils.findRequiredViewAsType(source, R.id.otpView, "field 'otpView'", OtpView.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", TextView.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    // The back image is bound only for clicks and gets no field in the fragment.
    view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onYesNoViewsClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesNoViewsClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpOTPFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.textViewResent = null;
    target.textViewYes = null;
    target.textViewNo = null;
    target.textViewCheckMobile = null;
    target.linearBottom = null;
    target.textViewEnterMobile = null;
    target.otpView = null;
    target.textViewError = null;
    target.layoutBottomSheet = null;

    // Listeners are removed so the views no longer hold references into the fragment.
    resentView.setOnClickListener(null);
    resentView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
