/*
 * Connects FaqFragment to its inflated layout. The constructor looks up the FAQ list, the toolbar
 * images and the title text by id, stores them in the fragment's fields, and sends taps on the
 * left image to onViewClicked. unbind, called from the fragment's onDestroyView, clears each field
 * and the click listener.
 */
package com.dalnorel.ui.main.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  /**
   * A separate reference to the left image, so that unbind can detach its listener after the field
   * has been nulled.
   */
  private View imageViewLeftView;

  @UiThread
  public FaqFragment_ViewBinding(final FaqFragment target, View source) {
    this.target = target;

    target.recyclerViewFaq = Utils.findRequiredViewAsType(source, R.id.recyclerViewFaq, "field 'recyclerViewFaq'", RecyclerView.class);
    View view;
    // The left image is both a field and a click target, so it is found once as a plain View and
    // then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewClicked'");
    target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
    imageViewLeftView = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap opens
    // the drawer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
    target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqFragment target = this.target;
    // A binding is single-use, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFaq = null;
    target.imageViewLeft = null;
    target.textViewMiddle = null;
    target.imageViewMiddle = null;
    target.imageViewRight = null;

    // Removing the listener drops its reference to the fragment, so the image view no longer keeps
    // the fragment reachable.
    imageViewLeftView.setOnClickListener(null);
    imageViewLeftView = null;
  }
}
