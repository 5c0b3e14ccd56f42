/*
 * Binds ShopAboutFragment's six view fields to its inflated layout and sends clicks on the llCall
 * row to onViewClicked. unbind clears the fields and the listener again.
 */
package com.dalnorel.ui.main.shops;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ShopAboutFragment_ViewBinding implements Unbinder {
  private ShopAboutFragment target;

  /**
   * Kept so unbind can detach the click listener after target.llCall is set to null.
   */
  private View llCallView;

  @UiThread
  public ShopAboutFragment_ViewBinding(final ShopAboutFragment target, View source) {
    this.target = target;

    View view;

    // findRequiredViewAsType fails when the id is absent from the layout, so every one of these
    // views must exist.
    target.tvShopPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textViewShopPhoneNumber, "field 'tvShopPhoneNumber'", TextView.class);
    target.textViewShopAddress = Utils.findRequiredViewAsType(source, R.id.textViewShopAddress, "field 'textViewShopAddress'", TextView.class);
    target.textViewShopWebsite = Utils.findRequiredViewAsType(source, R.id.textViewShopWebsite, "field 'textViewShopWebsite'", TextView.class);
    target.linearWebsite = Utils.findRequiredViewAsType(source, R.id.linearWebsite, "field 'linearWebsite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llCall, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.llCall, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // view2 is bound as a plain View with no cast, since the fragment only changes its visibility.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  public void unbind() {
    ShopAboutFragment target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopPhoneNumber = null;
    target.textViewShopAddress = null;
    target.textViewShopWebsite = null;
    target.linearWebsite = null;
    target.llCall = null;
    target.view2 = null;

    llCallView.setOnClickListener(null);
    llCallView = null;
  }
}
