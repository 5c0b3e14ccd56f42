/*
 * Blurred delete-confirmation dialog. A caller builds it through newInstance with a listener, a
 * list position and the name of the calling screen. Cancel closes it; delete hands the position
 * back through the listener. Views are bound in onCreateView and unbound in onDestroyView. Neither
 * back nor an outside touch closes the dialog.
 */
package com.dalnorel.utils.dialog.blur;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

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

public class AlertDialogFragment extends BlurDialogFragment {
    /**
     * The arguments live in static fields, so the most recent newInstance call sets them for every
     * instance, and nothing restores them after recreation. The listener is released when the
     * dialog's view is destroyed, so it does not keep the screen behind it alive.
     */
    private static DeleteFolderListener listener;
    private DalnoRelService api;
    private Unbinder unbinder;
    /**
     * Passed unchanged to processDelete when delete is tapped.
     */
    public static int position;
    /**
     * Compared with two screen names when delete is tapped.
     */
    public static String checkFragment;



    @BindView(R.id.textViewAlertMessage)
    TextView textViewAlertMessage;
    @BindView(R.id.textViewCancel)
    TextView textViewCancel;
    @BindView(R.id.textViewDelete)
    TextView textViewDelete;

    /**
     * Must run before the dialog is shown, because onViewClicked reads these values. The fragment
     * carries no arguments bundle.
     */
    public static AlertDialogFragment newInstance(DeleteFolderListener listeners,int positionInParent,String callFragment) {
        AlertDialogFragment f = new AlertDialogFragment();
        listener = listeners;
        position=positionInParent;
        checkFragment= callFragment;
        return f;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alert_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));

        // Drops the window's title area, so only the inflated layout shows.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        api = RetrofitClient.getInstance().getApi();

        // Together these two settings leave the two buttons as the only way to close the dialog.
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
        listener = null;
    }

    @Override
    protected BlurConfig blurConfig() {

        // A downScaleFactor of 1 blurs the backdrop at full size. The overlay is white at alpha 30
        // of 255, which gives a light tint.
        return new BlurConfig.Builder()
                .downScaleFactor(1)
                .overlayColor(Color.argb(30, 255, 255, 255))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();

    }

    @OnClick({R.id.textViewCancel, R.id.textViewDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewCancel:
                dismiss();
                break;
            case R.id.textViewDelete:
                // With no listener, for example after onDestroyView has cleared it, the tap does
                // nothing and the dialog stays open. Both known screen names make the same call.
                // Any other name skips the callback but still dismisses, and a null name throws
                // NullPointerException.
                if (null != listener) {
                    if(checkFragment.equals("GalleryFragment")) {
                        listener.processDelete(position);
                    }else if(checkFragment.equals("GalleryFolderFragment")){
                        listener.processDelete(position);
                    }
                    dismiss();
                }
                break;
        }


    }

    /**
     * Implemented by the calling screen, which receives the position given to newInstance.
     */
    public interface DeleteFolderListener {
        void processDelete(int position);
    }
}
