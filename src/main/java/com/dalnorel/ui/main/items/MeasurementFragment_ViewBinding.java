/*
 * Connects a MeasurementFragment to the views under a root view. It fills the fragment's eight
 * view fields and routes clicks on the search, left and right image views to onViewClicked through
 * debouncing listeners. ButterKnife.bind in the fragment's onCreateView creates it, and the
 * fragment's onDestroyView calls unbind, which clears the fields and listeners and may run only
 * once.
 */
package com.dalnorel.ui.main.items;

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

public class MeasurementFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks this binding as spent.
     */
    private MeasurementFragment target;

    /**
     * The three clickable views are kept here as well as in the fragment, so unbind can still
     * detach their listeners after it nulls the fragment's fields.
     */
    private View imageViewSearchView;
    private View imageViewLeftView;
    private View imageViewRightView;

    @UiThread
    public MeasurementFragment_ViewBinding(final MeasurementFragment target, View source) {
        this.target = target;

        View view;
        target.editTextSearchByName = Utils.findRequiredViewAsType(source, R.id.editTextSearchByName, "field 'editTextSearchByName'", EditText.class);
        target.rvCustomerMeasurementList = Utils.findRequiredViewAsType(source, R.id.rvCustomerMeasurementList, "field 'rvCustomerMeasurementList'", RecyclerView.class);
        // A single lookup serves both the fragment field and the click listener, and the
        // description names both uses in the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.imageViewSearch, "field 'imageViewSearch' and method 'onViewClicked'");
        // castView fails with an error naming the field when the view found is not an ImageView.
        target.imageViewSearch = Utils.castView(view, R.id.imageViewSearch, "field 'imageViewSearch'", ImageView.class);
        imageViewSearchView = view;
        // onViewClicked switches on the clicked view's id; the debouncing listener ignores repeat
        // clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textViewNoMeasurement = Utils.findRequiredViewAsType(source, R.id.textViewNoMeasurement, "field 'textViewNoMeasurement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageViewLeft, "field 'imageViewLeft' and method 'onViewClicked'");
        target.imageViewLeft = Utils.castView(view, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
        imageViewLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textViewMiddle = Utils.findRequiredViewAsType(source, R.id.textViewMiddle, "field 'textViewMiddle'", TextView.class);
        target.imageViewMiddle = Utils.findRequiredViewAsType(source, R.id.imageViewMiddle, "field 'imageViewMiddle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imageViewRight, "field 'imageViewRight' and method 'onViewClicked'");
        target.imageViewRight = Utils.castView(view, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
        imageViewRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeasurementFragment target = this.target;
        // A second unbind fails here instead of running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextSearchByName = null;
        target.rvCustomerMeasurementList = null;
        target.imageViewSearch = null;
        target.textViewNoMeasurement = null;
        target.imageViewLeft = null;
        target.textViewMiddle = null;
        target.imageViewMiddle = null;
        target.imageViewRight = null;

        // Removing each listener drops the view's reference to the fragment through the anonymous
        // listener.
        imageViewSearchView.setOnClickListener(null);
        imageViewSearchView = null;
        imageViewLeftView.setOnClickListener(null);
        imageViewLeftView = null;
        imageViewRightView.setOnClickListener(null);
        imageViewRightView = null;
    }
}
