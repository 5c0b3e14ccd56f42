/*
 * Connects SignUpPhoneFragment's view fields and click handlers to its inflated layout, and undoes
 * that on unbind. The constructor looks up each view by id and fails if one is missing or has the
 * wrong type. It also installs debouncing click listeners that call onClearClicked, onNextClicked
 * and onBackClicked. ButterKnife.bind creates this object, and the fragment's onDestroyView calls
 * unbind, which nulls the fields and detaches the listeners.
 */
package com.dalnorel.ui.authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.dalnorel.R;

public class SignUpPhoneFragment_ViewBinding implements Unbinder {
    private SignUpPhoneFragment target;

    /**
     * Kept so unbind can detach the listeners from the same views.
     */
    private View imageViewClearView;

    private View textViewNextView;

    private View imageViewBackView;

    @UiThread
    public SignUpPhoneFragment_ViewBinding(final SignUpPhoneFragment target, View source) {
        this.target = target;

        target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
        target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
        View view;
        // One lookup serves both the field and the click handler of the clear icon.
        view = Utils.findRequiredView(source, R.id.imageViewClear, "field 'imageViewClear' and method 'onClearClicked'");
        target.imageViewClear = Utils.castView(view, R.id.imageViewClear, "field 'imageViewClear'", ImageView.class);
        imageViewClearView = view;
        // The debouncing listener ignores repeat clicks until the main thread has handled the
        // first, so a quick double tap on Next does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.textViewNext, "method 'onNextClicked'");
        textViewNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onBackClicked'");
        imageViewBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpPhoneFragment target = this.target;
        // A second unbind throws, so unbind must be called once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countryCodePicker = null;
        target.editTextPhone = null;
        target.imageViewClear = null;

        // Clearing the listeners drops their references to the fragment held through the anonymous
        // classes.
        imageViewClearView.setOnClickListener(null);
        imageViewClearView = null;
        textViewNextView.setOnClickListener(null);
        textViewNextView = null;
        imageViewBackView.setOnClickListener(null);
        imageViewBackView = null;
    }
}
