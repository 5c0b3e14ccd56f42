/*
 * Connects an ItemFragment to the views under a root view. The constructor looks up five required
 * views by id and stores them in the fragment's fields. It also hooks the back, suggest and search
 * views to the fragment's onViewClicked through debouncing listeners. unbind reverses both steps
 * and may run only once per binding.
 */
package com.dalnorel.ui.main.items;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class ItemFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ItemFragment target;

    /**
     * This and the next two view fields are kept only so unbind can detach their click listeners.
     */
    private View view7f0a0116;

    private View view7f0a04d0;

    private View view7f0a0118;

    @UiThread
    public ItemFragment_ViewBinding(final ItemFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerViewSuggestedItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewSuggestedItem, "field 'recyclerViewSuggestedItem'", RecyclerView.class);
        target.recyclerViewAllItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewAllItem, "field 'recyclerViewAllItem'", RecyclerView.class);
        target.editTextSearchItem = Utils.findRequiredViewAsType(source, R.id.editTextSearchItem, "field 'editTextSearchItem'", EditText.class);
        target.textViewSuggestedItems = Utils.findRequiredViewAsType(source, R.id.textViewSuggestedItems, "field 'textViewSuggestedItems'", TextView.class);
        target.viewSuggested = Utils.findRequiredView(source, R.id.viewSuggested, "field 'viewSuggested'");
        // The description string only names this binding in the failure message when the required
        // view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onViewClicked'");
        view7f0a0116 = view;
        // Each of the three clickable views calls the same onViewClicked, which must tell the
        // views apart by id; the debouncing listener ignores repeat clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textViewSuggestItem, "method 'onViewClicked'");
        view7f0a04d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageViewSearch, "method 'onViewClicked'");
        view7f0a0118 = view;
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
        ItemFragment target = this.target;
        // A second unbind, or an unbind after the fragment was cleared, fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even a partly finished unbind leaves this
        // binding marked as spent.
        this.target = null;

        target.recyclerViewSuggestedItem = null;
        target.recyclerViewAllItem = null;
        target.editTextSearchItem = null;
        target.textViewSuggestedItems = null;
        target.viewSuggested = null;

        view7f0a0116.setOnClickListener(null);
        view7f0a0116 = null;
        view7f0a04d0.setOnClickListener(null);
        view7f0a04d0 = null;
        view7f0a0118.setOnClickListener(null);
        view7f0a0118 = null;
    }
}
