/*
 * ButterKnife binding for NewFolderDialog. The constructor stores the name field and wires the
 * send button to onViewClicked and the close icon to onCloseClicked. unbind clears the field and
 * both listeners.
 */
package com.dalnorel.utils.dialog.blur;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnorel.R;

public class NewFolderDialog_ViewBinding implements Unbinder {
    private NewFolderDialog target;

    private View view7f0a02a4;
    private View view7f0a0126;

    @UiThread
    public NewFolderDialog_ViewBinding(final NewFolderDialog target, View source) {
        this.target = target;

        View view;
        target.editTextNewItem = Utils.findRequiredViewAsType(source, R.id.editTextNewItem, "field 'editTextNewItem'", EditText.class);
        // Send and close are only click targets, so the fragment keeps no field for them. A
        // missing id throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.textViewSend, "method 'onViewClicked'");
        view7f0a02a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageViewCloseNewFolder, "method 'onCloseClicked'");
        view7f0a0126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewFolderDialog target = this.target;
        // Unbinding twice throws, so each binding is unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextNewItem = null;

        // Removing the listeners drops the views' reference to the fragment.
        view7f0a02a4.setOnClickListener(null);
        view7f0a02a4 = null;
        view7f0a0126.setOnClickListener(null);
        view7f0a0126 = null;
    }
}
