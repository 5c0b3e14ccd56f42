/*
 * Binds NoInternetDialogFragment to its layout. A single view serves as both the
 * tvNoInternetConnection field and the click target. Its clicks pass the clicked view to
 * onViewClicked, which switches on that view's id.
 */
package com.dalnorel.utils.dialog.blur;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class NoInternetDialogFragment_ViewBinding implements Unbinder {
  private NoInternetDialogFragment target;

  private View view7f0a02d4;

  @UiThread
  public NoInternetDialogFragment_ViewBinding(final NoInternetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvNoInternetConnection, "field 'tvNoInternetConnection' and method 'onViewClicked'");
    // The view found once is cast to TextView for the field, and the cast throws if the layout
    // declares another type.
    target.tvNoInternetConnection = Utils.castView(view, R.id.tvNoInternetConnection, "field 'tvNoInternetConnection'", TextView.class);
    view7f0a02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoInternetDialogFragment target = this.target;
    // unbind may run once only, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoInternetConnection = null;

    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
  }
}
