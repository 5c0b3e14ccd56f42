/*
 * Binds the main activity's toolbar and bottom-menu views by resource id onto the activity's
 * fields, and clears them again on unbind. Construction looks up every view at once, so all fields
 * are set before the activity uses them. Unbind may run only once, and it drops both the target
 * and every view reference.
 */
package com.dalnorel.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout; the
   * content view must already be set when this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the requested
    // class, so a layout missing any of these ids fails here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llOrders = Utils.findRequiredViewAsType(source, R.id.llOrders, "field 'llOrders'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
    target.llMeasurements = Utils.findRequiredViewAsType(source, R.id.llMeasurements, "field 'llMeasurements'", LinearLayout.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.llBottomMenu, "field 'llBottomMenu'", LinearLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", ImageView.class);
    target.tvGallery = Utils.findRequiredViewAsType(source, R.id.tvGallery, "field 'tvGallery'", TextView.class);
    target.ivMeasurements = Utils.findRequiredViewAsType(source, R.id.ivMeasurements, "field 'ivMeasurements'", ImageView.class);
    target.tvMeasurements = Utils.findRequiredViewAsType(source, R.id.tvMeasurements, "field 'tvMeasurements'", TextView.class);
    target.llShops = Utils.findRequiredViewAsType(source, R.id.llShops, "field 'llShops'", LinearLayout.class);
    target.ivShops = Utils.findRequiredViewAsType(source, R.id.ivShops, "field 'ivShops'", ImageView.class);
    target.tvShops = Utils.findRequiredViewAsType(source, R.id.tvShops, "field 'tvShops'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.toolbar = null;
    target.llOrders = null;
    target.llGallery = null;
    target.llMeasurements = null;
    target.llBottomMenu = null;
    target.ivOrder = null;
    target.tvOrder = null;
    target.ivGallery = null;
    target.tvGallery = null;
    target.ivMeasurements = null;
    target.tvMeasurements = null;
    target.llShops = null;
    target.ivShops = null;
    target.tvShops = null;
  }
}
