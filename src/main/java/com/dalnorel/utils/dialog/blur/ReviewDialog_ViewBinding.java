/*
 * Ties a review dialog to its layout: the constructor fills the dialog's ten view fields from
 * source. It routes clicks on the close icon and the save text to the same onViewClicked handler,
 * passing the clicked view so the handler can branch on its id. unbind reverses all of this in one
 * pass and may run only once.
 */
package com.dalnorel.utils.dialog.blur;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewDialog_ViewBinding implements Unbinder {
  private ReviewDialog target;

  private View imageViewCloseReview;

  private View textViewSave;

  public ReviewDialog_ViewBinding(ReviewDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another type.
    // A layout change that drops or retypes one of these views therefore fails at bind time rather
    // than later.
    target.ratingBarOne = Utils.findRequiredViewAsType(source, R.id.ratingBarOne, "field 'ratingBarOne'", MaterialRatingBar.class);
    target.textViewRatingOne = Utils.findRequiredViewAsType(source, R.id.textViewRatingOne, "field 'textViewRatingOne'", TextView.class);
    target.ratingBarTwo = Utils.findRequiredViewAsType(source, R.id.ratingBarTwo, "field 'ratingBarTwo'", MaterialRatingBar.class);
    target.textViewRatingTwo = Utils.findRequiredViewAsType(source, R.id.textViewRatingTwo, "field 'textViewRatingTwo'", TextView.class);
    target.ratingBarThree = Utils.findRequiredViewAsType(source, R.id.ratingBarThree, "field 'ratingBarThree'", MaterialRatingBar.class);
    target.textViewRatingThree = Utils.findRequiredViewAsType(source, R.id.textViewRatingThree, "field 'textViewRatingThree'", TextView.class);
    target.ratingBarFour = Utils.findRequiredViewAsType(source, R.id.ratingBarFour, "field 'ratingBarFour'", MaterialRatingBar.class);
    target.textViewRatingFour = Utils.findRequiredViewAsType(source, R.id.textViewRatingFour, "field 'textViewRatingFour'", TextView.class);
    target.editTextReview = Utils.findRequiredViewAsType(source, R.id.editTextReview, "field 'editTextReview'", EditText.class);
    target.textViewShopName = Utils.findRequiredViewAsType(source, R.id.textViewShopName, "field 'textViewShopName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageViewCloseReview, "method 'onViewClicked'");
    imageViewCloseReview = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released back on the main thread, which filters out very fast repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSave, "method 'onViewClicked'");
    textViewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw. The view fields and listeners are then
    // nulled, so neither the dialog nor its views stay reachable from this object.
    this.target = null;

    target.ratingBarOne = null;
    target.textViewRatingOne = null;
    target.ratingBarTwo = null;
    target.textViewRatingTwo = null;
    target.ratingBarThree = null;
    target.textViewRatingThree = null;
    target.ratingBarFour = null;
    target.textViewRatingFour = null;
    target.editTextReview = null;
    target.textViewShopName = null;

    imageViewCloseReview.setOnClickListener(null);
    imageViewCloseReview = null;
    textViewSave.setOnClickListener(null);
    textViewSave = null;
  }
}
