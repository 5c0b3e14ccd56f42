/*
 * ButterKnife binding for CreateAlertDialogFragment, created when onCreateView calls
 * ButterKnife.bind. It fills the fragment's three TextView fields from the inflated layout and
 * sends taps on cancel and delete to onViewClicked. unbind, run from onDestroyView, clears the
 * fields and detaches both click listeners.
 */
package com.dalnorel.utils.dialog.blur;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class CreateAlertDialogFragment_ViewBinding implements Unbinder {
    private CreateAlertDialogFragment target;

    private View view7f0a0265;
    private View view7f0a026e;

    @UiThread
    public CreateAlertDialogFragment_ViewBinding(final CreateAlertDialogFragment target, View source) {
        this.target = target;

        View view;
        // A missing id makes these lookups throw IllegalStateException, and the quoted text names
        // the field and method in the message.
        target.textViewAlertMessage = Utils.findRequiredViewAsType(source, R.id.textViewAlertMessage, "field 'textViewAlertMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textViewCancel, "field 'textViewCancel' and method 'onViewClicked'");
        target.textViewCancel = Utils.castView(view, R.id.textViewCancel, "field 'textViewCancel'", TextView.class);
        view7f0a0265 = view;
        // The debouncing listener drops a second tap that comes before the first is handled.
        // Without it, a double tap on delete could send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.textViewDelete, "field 'textViewDelete' and method 'onViewClicked'");
        target.textViewDelete = Utils.castView(view, R.id.textViewDelete, "field 'textViewDelete'", TextView.class);
        view7f0a026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CreateAlertDialogFragment target = this.target;
        // Unbinding twice throws, so each binding is unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAlertMessage = null;
        target.textViewCancel = null;
        target.textViewDelete = null;

        // Detaching the listeners releases the views' hold on the fragment.
        view7f0a0265.setOnClickListener(null);
        view7f0a0265 = null;
        view7f0a026e.setOnClickListener(null);
        view7f0a026e = null;
    }
}
