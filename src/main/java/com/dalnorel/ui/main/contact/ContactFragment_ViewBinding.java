/*
 * Binds the contact screen's four header views onto the fragment and wires the left image's click
 * to onViewClicked, undoing both on unbind.
 */
package com.dalnorel.ui.main.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View view2131362098;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // The left image is fetched once and serves as both the bound field and the click target; the
    // cast throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewClicked'");
    target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
    view2131362098 = view;
    // The debouncing listener drops clicks that arrive before it is re-enabled after handling the
    // previous one, so a quick double tap opens the drawer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewLeft = null;
    target.imageViewMiddle = null;
    target.textViewMiddle = null;
    target.imageViewRight = null;

    // Removing the listener releases the anonymous listener, which holds the fragment.
    view2131362098.setOnClickListener(null);
    view2131362098 = null;
  }
}
