/*
 * Connects a NewFamilyMemberFragment's view fields to views found in its layout and sends two
 * clicks to fragment methods. The constructor looks up each required view by id and type. It wires
 * the save text and the left image to onViewClicked and onViewBackClicked through debouncing
 * listeners, and keeps those two views so unbind can detach the listeners. unbind clears the
 * fragment's fields and both listeners, and it can run once per binding.
 */
package com.dalnorel.ui.main.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class NewFamilyMemberFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private NewFamilyMemberFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewImageViewLeft;

  private View viewTextViewSave;

  @UiThread
  public NewFamilyMemberFragment_ViewBinding(final NewFamilyMemberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.editTextMemberName = Utils.findRequiredViewAsType(source, R.id.editTextMemberName, "field 'editTextMemberName'", EditText.class);
    target.editTextContact = Utils.findRequiredViewAsType(source, R.id.editTextContact, "field 'editTextContact'", EditText.class);
    target.editTextMemberEmail = Utils.findRequiredViewAsType(source, R.id.editTextMemberEmail, "field 'editTextMemberEmail'", EditText.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // Fetched as a plain View first because it both fills a field and gets a listener; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.textViewSave, "field 'textViewSave' and method 'onViewClicked'");
    target.textViewSave = Utils.castView(view, R.id.textViewSave, "field 'textViewSave'", TextView.class);
    viewTextViewSave = view;
    // The debouncing listener filters out rapid repeat taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.textViewDetails = Utils.findRequiredViewAsType(source, R.id.textViewDetails, "field 'textViewDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewBackClicked'");
    target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
    viewImageViewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewBackClicked();
      }
    });
    target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
    target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
    target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the reference available after the field is cleared below.
    NewFamilyMemberFragment target = this.target;
    if (target == null) {
      // A second call lands here because the first call cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so they can be released
    // while the fragment lives on.
    target.editTextMemberName = null;
    target.editTextContact = null;
    target.editTextMemberEmail = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.radiogroup = null;
    target.textViewSave = null;
    target.textViewDetails = null;
    target.imageViewLeft = null;
    target.textViewMiddle = null;
    target.imageViewMiddle = null;
    target.imageViewRight = null;

    // Listeners are removed through the saved views, because the fragment's fields were cleared
    // above.
    viewTextViewSave.setOnClickListener(null);
    viewTextViewSave = null;
    viewImageViewLeft.setOnClickListener(null);
    viewImageViewLeft = null;
  }
}
