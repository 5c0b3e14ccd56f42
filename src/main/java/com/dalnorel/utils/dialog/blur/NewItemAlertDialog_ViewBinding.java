/*
 * Connects NewItemAlertDialog to its inflated layout. The constructor finds the name field and the
 * send and close views in the source view. It stores the field into the dialog and routes clicks
 * on the two views to onViewClicked and onCloseClicked. unbind undoes all of it.
 */
package com.dalnorel.utils.dialog.blur;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class NewItemAlertDialog_ViewBinding implements Unbinder {
  private NewItemAlertDialog target;

  private View view7f0a02a4;

  private View view7f0a0127;

  @UiThread
  public NewItemAlertDialog_ViewBinding(final NewItemAlertDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, using the quoted text to name what
    // needed it. The field lookup also checks that the view is an EditText.
    target.editTextNewItem = Utils.findRequiredViewAsType(source, R.id.editTextNewItem, "field 'editTextNewItem'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textViewSend, "method 'onViewClicked'");
    view7f0a02a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewCloseNewItem, "method 'onCloseClicked'");
    view7f0a0127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewItemAlertDialog target = this.target;
    // unbind may run only once, and a second call throws. Removing the listeners stops the views
    // from referencing the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextNewItem = null;

    view7f0a02a4.setOnClickListener(null);
    view7f0a02a4 = null;
    view7f0a0127.setOnClickListener(null);
    view7f0a0127 = null;
  }
}
