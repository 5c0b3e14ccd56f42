/*
 * Binds ActiveOrderFragment's search field to the EditText with id editTextSearchOrderActive, and
 * sets it back to null on unbind. The lookup throws if that view is missing or is not an EditText.
 * A second unbind throws IllegalStateException, because target is cleared on the first call.
 */
package com.dalnorel.ui.main.order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ActiveOrderFragment_ViewBinding implements Unbinder {
    private ActiveOrderFragment target;

    public ActiveOrderFragment_ViewBinding(ActiveOrderFragment target, View source) {
        this.target = target;

        target.editTextSearchOrder = Utils.findRequiredViewAsType(source, R.id.editTextSearchOrderActive, "field 'editTextSearchOrder'", EditText.class);
    }

    @Override
    public void unbind() {
        ActiveOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextSearchOrder = null;
    }
}
