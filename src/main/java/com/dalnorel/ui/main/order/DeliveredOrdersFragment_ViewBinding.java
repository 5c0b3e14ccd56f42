/*
 * ButterKnife binding for DeliveredOrdersFragment. The constructor assigns the search EditText
 * from the inflated view, and unbind clears it; the ButterKnife.bind call in onCreateView creates
 * this object.
 */
package com.dalnorel.ui.main.order;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class DeliveredOrdersFragment_ViewBinding implements Unbinder {
    private DeliveredOrdersFragment target;

    @UiThread
    public DeliveredOrdersFragment_ViewBinding(DeliveredOrdersFragment target, View source) {
        this.target = target;

        // Throws if no view with this id exists in source or it is not an EditText.
        target.editTextSearchOrder = Utils.findRequiredViewAsType(source, R.id.editTextSearchOrderDelivered, "field 'editTextSearchOrder'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveredOrdersFragment target = this.target;
        // The target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextSearchOrder = null;
    }
}
