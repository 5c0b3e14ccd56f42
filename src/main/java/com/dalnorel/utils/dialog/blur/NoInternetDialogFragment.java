/*
 * Shows a plain dialog that cannot be cancelled, whose only action is tapping its no-internet
 * text, which calls the listener handed to newInstance. The listener sits in a static field, so
 * the latest newInstance call decides who is notified, for every instance. Nothing in this class
 * dismisses the dialog.
 */
package com.dalnorel.utils.dialog.blur;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;

import java.util.Objects;

public class NoInternetDialogFragment extends DialogFragment {
    @BindView(R.id.tvNoInternetConnection)
    TextView tvNoInternetConnection;
    /**
     * Static and never cleared here, so it stays referenced after the dialog closes.
     */
    private static NoInternetListener noInternetListener;
    private Unbinder unbinder;

    public static NoInternetDialogFragment newInstance(NoInternetListener noInternetListener) {
        NoInternetDialogFragment fragment = new NoInternetDialogFragment();
        NoInternetDialogFragment.noInternetListener = noInternetListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.no_internet_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Outside taps and the back key are both ignored, so the dialog stays up until it is
        // dismissed from code.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        setCancelable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @OnClick(R.id.tvNoInternetConnection)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNoInternetConnection:
                // With no listener set, the tap does nothing.
                if (noInternetListener != null) {
                    noInternetListener.processNoInternet();
                }
                break;
        }
    }

    public interface NoInternetListener {
        void processNoInternet();
    }
}
