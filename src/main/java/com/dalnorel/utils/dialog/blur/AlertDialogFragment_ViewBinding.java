/*
 * ButterKnife binding for AlertDialogFragment, created by ButterKnife.bind in onCreateView. The
 * constructor finds the message, cancel and delete views in the inflated layout and stores them in
 * the fragment's fields. It also routes clicks on cancel and delete to onViewClicked. unbind,
 * called from onDestroyView, undoes both.
 */
package com.dalnorel.utils.dialog.blur;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
    private AlertDialogFragment target;

    private View view7f0a0265;
    private View view7f0a026e;

    @UiThread
    public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException when the id is missing from the
        // layout, and the quoted text names the field in that message.
        target.textViewAlertMessage = Utils.findRequiredViewAsType(source, R.id.textViewAlertMessage, "field 'textViewAlertMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textViewCancel, "field 'textViewCancel' and method 'onViewClicked'");
        target.textViewCancel = Utils.castView(view, R.id.textViewCancel, "field 'textViewCancel'", TextView.class);
        view7f0a0265 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled. A quick double tap therefore reaches onViewClicked once.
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
        AlertDialogFragment target = this.target;
        // Each binding can be unbound only once. A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAlertMessage = null;
        target.textViewCancel = null;
        target.textViewDelete = null;

        // Clearing the click listeners drops their reference to the fragment, so the views no
        // longer hold it.
        view7f0a0265.setOnClickListener(null);
        view7f0a0265 = null;
        view7f0a026e.setOnClickListener(null);
        view7f0a026e = null;
    }
}
