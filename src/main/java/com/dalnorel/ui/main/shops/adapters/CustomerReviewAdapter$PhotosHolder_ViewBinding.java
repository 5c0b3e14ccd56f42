/*
 * Binds the four views of a customer review row into a CustomerReviewAdapter.PhotosHolder and
 * clears them again. The constructor finds each view by id inside the row's root and stores it in
 * the holder's matching field, so those fields stay null until it runs. unbind nulls the same
 * fields and can run only once.
 */
package com.dalnorel.ui.main.shops.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CustomerReviewAdapter$PhotosHolder_ViewBinding implements Unbinder {
  private CustomerReviewAdapter.PhotosHolder target;

  @UiThread
  public CustomerReviewAdapter$PhotosHolder_ViewBinding(CustomerReviewAdapter.PhotosHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw an exception naming the
    // field, so the row layout must contain all four ids.
    target.circleImageViewCustomer = Utils.findRequiredViewAsType(source, R.id.circleImageViewCustomer, "field 'circleImageViewCustomer'", CircleImageView.class);
    target.textViewCustomerName = Utils.findRequiredViewAsType(source, R.id.textViewCustomerName, "field 'textViewCustomerName'", TextView.class);
    target.ratingBarCustomer = Utils.findRequiredViewAsType(source, R.id.ratingBarCustomer, "field 'ratingBarCustomer'", MaterialRatingBar.class);
    target.textViewComment = Utils.findRequiredViewAsType(source, R.id.textViewComment, "field 'textViewComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerReviewAdapter.PhotosHolder target = this.target;
    // The first unbind nulls target, so a second call is stopped here with an exception instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageViewCustomer = null;
    target.textViewCustomerName = null;
    target.ratingBarCustomer = null;
    target.textViewComment = null;
  }
}
