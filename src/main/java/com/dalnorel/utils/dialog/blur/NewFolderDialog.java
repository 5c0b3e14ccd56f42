/*
 * Blurred dialog that asks for a new folder name. newInstance stores a context, a listener and the
 * service in static fields. The send button checks the typed name and hands it to the listener.
 * The close icon just dismisses. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.dalnorel.utils.dialog.blur;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;
import com.dalnorel.R;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;

import java.util.Objects;

public class NewFolderDialog extends BlurDialogFragment {
    /**
     * Static fields are set only in newInstance, so the latest call applies to every instance and
     * nothing survives process recreation. The listener and the context are released when the
     * dialog's view is destroyed, so they do not keep the screen behind it alive.
     */
    private static DalnoRelService api;
    private static DialogClickOKListener dialogClickOKListeners;
    private static Context context;
    @BindView(R.id.editTextNewItem)
    EditText editTextNewItem;

    private Unbinder unbinder;

    /**
     * Must run before the dialog is shown, because onViewClicked reads the listener it stores.
     */
    public static NewFolderDialog newInstance(Context c, DialogClickOKListener dialogClickOKListener) {
        NewFolderDialog f = new NewFolderDialog();
        api = RetrofitClient.getInstance().getApi();
        context = c;
        dialogClickOKListeners = dialogClickOKListener;
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_folder_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));

        // The requireNonNull calls make a missing dialog or window fail here with
        // NullPointerException. The title area is then removed so only the layout shows.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);

        // Leaves the send and close controls as the only ways to end the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);


        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
        dialogClickOKListeners = null;
        context = null;
    }

    @Override
    protected BlurConfig blurConfig() {

        // A downScaleFactor of 1 blurs the backdrop at full size, under a white overlay at alpha
        // 30 of 255.
        return new BlurConfig.Builder()
                .downScaleFactor(1)
                .overlayColor(Color.argb(30, 255, 255, 255))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();

    }

    @OnClick(R.id.textViewSend)
    public void onViewClicked() {

        // A name of only spaces is refused as an empty one; the listener receives it trimmed.
        if (editTextNewItem.getText().toString().trim().isEmpty()) {
            editTextNewItem.setError("Please enter name of the folder");
            editTextNewItem.requestFocus();
        } else {
            // With no listener, a valid name is accepted but the dialog stays open. For example, "
            // Work " passes the check and reaches the listener as "Work".
            if (null != dialogClickOKListeners) {
                dialogClickOKListeners.processClickOkDialog(editTextNewItem.getText().toString().trim());
                dismiss();
            }
        }

    }

    @OnClick(R.id.imageViewCloseNewFolder)
    public void onCloseClicked() {
        dismiss();
    }

    /**
     * Receives a trimmed name that is never empty.
     */
    public interface DialogClickOKListener {
        void processClickOkDialog(String folderName);
    }
}
