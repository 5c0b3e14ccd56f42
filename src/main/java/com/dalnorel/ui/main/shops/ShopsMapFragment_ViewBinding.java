/*
 * Connects ShopsMapFragment to its inflated layout: it finds seven views by id, stores them in the
 * fragment's fields, and attaches a click listener to four of them, the up/down arrow and the
 * distance, rating and popularity labels. All four listeners route into the fragment's single
 * onViewClicked method with the clicked view. unbind reverses this by clearing the fields and
 * detaching the four listeners, and it may run only once per instance.
 */
package com.dalnorel.ui.main.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ShopsMapFragment_ViewBinding implements Unbinder {
  private ShopsMapFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the fragment's own
   * fields are cleared.
   */
  private View upDownClickView;

  private View distanceClickView;

  private View ratingClickView;

  private View popularityClickView;

  public ShopsMapFragment_ViewBinding(final ShopsMapFragment target, View source) {
    this.target = target;

    target.recyclerViewShopList = Utils.findRequiredViewAsType(source, R.id.recyclerViewShopList, "field 'recyclerViewShopList'", RecyclerView.class);
    // Reused for each clickable view: the view is found once, cast into its field, remembered and
    // given a listener.
    View view;
    // The message names both the field and the method because this view serves both. A missing id
    // throws here, and a view of another class throws in castView.
    view = Utils.findRequiredView(source, R.id.imageViewUpDown, "field 'imageViewUpDown' and method 'onViewClicked'");
    target.imageViewUpDown = Utils.castView(view, R.id.imageViewUpDown, "field 'imageViewUpDown'", ImageView.class);
    upDownClickView = view;
    // Repeated taps are debounced, and onViewClicked receives the tapped view, so the fragment has
    // to tell the four sources apart by the view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id here: the view with id relativeShopList is stored in
    // bottomSheet.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.relativeShopList, "field 'bottomSheet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.textViewDistance, "field 'textViewDistance' and method 'onViewClicked'");
    target.textViewDistance = Utils.castView(view, R.id.textViewDistance, "field 'textViewDistance'", TextView.class);
    distanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewRating, "field 'textViewRating' and method 'onViewClicked'");
    target.textViewRating = Utils.castView(view, R.id.textViewRating, "field 'textViewRating'", TextView.class);
    ratingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewPopularity, "field 'textViewPopularity' and method 'onViewClicked'");
    target.textViewPopularity = Utils.castView(view, R.id.textViewPopularity, "field 'textViewPopularity'", TextView.class);
    popularityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearShopTab = Utils.findRequiredViewAsType(source, R.id.linearShopTab, "field 'linearShopTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsMapFragment target = this.target;
    // A second call throws, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewShopList = null;
    target.imageViewUpDown = null;
    target.bottomSheet = null;
    target.textViewDistance = null;
    target.textViewRating = null;
    target.textViewPopularity = null;
    target.linearShopTab = null;

    // The listeners capture the fragment through target, so removing them stops the views from
    // keeping a reference to the fragment.
    upDownClickView.setOnClickListener(null);
    upDownClickView = null;
    distanceClickView.setOnClickListener(null);
    distanceClickView = null;
    ratingClickView.setOnClickListener(null);
    ratingClickView = null;
    popularityClickView.setOnClickListener(null);
    popularityClickView = null;
  }
}
