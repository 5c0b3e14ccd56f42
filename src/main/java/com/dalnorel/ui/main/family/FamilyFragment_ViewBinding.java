/*
 * Filled in the constructor from a source view. Every lookup is a required one, so a layout that
 * lacks any of the eight ids fails there instead of leaving a field null for later. The three
 * clickable images are also kept in fields of this class, because unbind needs them to remove
 * their listeners after it has set the fragment's fields to null.
 */
package com.dalnorel.ui.main.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

/**
 * Binds FamilyFragment's views and sends clicks on the left, right and search images to its
 * onViewClicked. unbind undoes both.
 */
public class FamilyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private FamilyFragment target;

  /**
   * Kept apart from target.imageViewLeft, which unbind sets to null before it removes the
   * listener.
   */
  private View viewImageViewLeft;

  private View viewImageViewRight;

  private View viewImageViewSearch;

  @UiThread
  public FamilyFragment_ViewBinding(final FamilyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the clickable images instead use
    // findRequiredView and then castView, so the plain View can be kept for unbind.
    target.recyclerViewFamilyLayout = Utils.findRequiredViewAsType(source, R.id.recyclerViewFamilyLayout, "field 'recyclerViewFamilyLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewClicked'");
    target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
    viewImageViewLeft = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked View, which is the only thing that tells the three
        // images apart.
        target.onViewClicked(p0);
      }
    });
    target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewRight, "field 'imageViewRight' and method 'onViewClicked'");
    target.imageViewRight = Utils.castView(view, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
    viewImageViewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextSearchMember = Utils.findRequiredViewAsType(source, R.id.editTextSearchMember, "field 'editTextSearchMember'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageViewSearch, "field 'imageViewSearch' and method 'onViewClicked'");
    target.imageViewSearch = Utils.castView(view, R.id.imageViewSearch, "field 'imageViewSearch'", ImageView.class);
    viewImageViewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewNoCustomer = Utils.findRequiredViewAsType(source, R.id.textViewNoCustomer, "field 'textViewNoCustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyFragment target = this.target;
    // A second unbind throws here instead of failing on the listener fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFamilyLayout = null;
    target.imageViewLeft = null;
    target.imageViewMiddle = null;
    target.textViewMiddle = null;
    target.imageViewRight = null;
    target.editTextSearchMember = null;
    target.imageViewSearch = null;
    target.textViewNoCustomer = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer keep it reachable.
    viewImageViewLeft.setOnClickListener(null);
    viewImageViewLeft = null;
    viewImageViewRight.setOnClickListener(null);
    viewImageViewRight = null;
    viewImageViewSearch.setOnClickListener(null);
    viewImageViewSearch = null;
  }
}
