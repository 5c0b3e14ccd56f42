/*
 * Lets the user type the name of a new measurement and send it to the server as a suggestion, in a
 * blurred dialog that cannot be cancelled. newInstance stores the shared API client and the
 * context statically. onCreateView inflates and binds the layout with ButterKnife. The send click
 * reads the logged-in user's id from shared preferences, enqueues the request and answers with a
 * toast. Every reply or failure that arrives while the dialog is still added closes it, and the
 * close icon can close it at any time.
 */
package com.dalnorel.utils.dialog.blur;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;
import com.dalnorel.R;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.models.SuggestResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.utils.common.CommonUtils;

import java.net.UnknownHostException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMeasureAlertDialog extends BlurDialogFragment {

    private Unbinder unbinder;
    @BindView(R.id.editTextNewMeasure)
    EditText editTextNewMeasure;

    /**
     * api and context are static, so each newInstance call replaces them for every instance of
     * this dialog, including one already on screen. context is released when the dialog's view is
     * destroyed, so it does not keep the activity alive.
     */
    private static DalnoRelService api = null;
    private static Context context;

    private SharedPreferences preferences;
    private final String USER_KEY = "user";

    /**
     * Survives between sends. When preferences hold no "user" entry, the request goes out with the
     * previous value, or null if none was ever read.
     */
    private String userId;

    /**
     * Fetches the API client from RetrofitClient's shared instance and stores it and the context
     * before the fragment is shown. No arguments Bundle is used.
     */
    public static NewMeasureAlertDialog newInstance(Context context) {
        NewMeasureAlertDialog fragment = new NewMeasureAlertDialog();
        api = RetrofitClient.getInstance().getApi();
        NewMeasureAlertDialog.context = context;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_measurement_dialog, container, false);

        // The Unbinder is kept for onDestroyView, which clears what ButterKnife bound here.
        unbinder = ButterKnife.bind(this, view);

        // A transparent root background leaves only the layout's own content drawn over the blur.
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature must be requested before DialogFragment installs this view as the
        // window's content, which happens after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // With setCancelable(false) as well, outside taps and the back key are ignored. The dialog
        // closes only through the close icon or after the request finishes.
        getDialog().setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null if the view was never created.
        if (unbinder != null)
            unbinder.unbind();
        context = null;
    }

    @Override
    protected BlurConfig blurConfig() {
        // Full-size blur (down-scale factor 1) under a white overlay of alpha 30 out of 255,
        // roughly 12% opacity.
        return new BlurConfig.Builder()
                .downScaleFactor(1)
                .overlayColor(Color.argb(30, 255, 255, 255))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();
    }

    @OnClick(R.id.textViewSend)
    public void onViewClicked() {
        // An empty field, or one of only spaces, is rejected; the name is sent trimmed.
        if (editTextNewMeasure.getText().toString().trim().isEmpty()) {
            editTextNewMeasure.setError("Please enter name of the measurement");
            editTextNewMeasure.requestFocus();
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
            progressDialog.setTitle("Sending new measurement");
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // The "user" entry is a JSON string that Gson turns into LoginUser, whose id is sent
            // as user_id.
            preferences = getActivity().getSharedPreferences(("com.dressmate"), Context.MODE_PRIVATE);
            if (preferences.contains(USER_KEY)) {
                String user = preferences.getString(USER_KEY, null);
                LoginUser loginUser = new Gson().fromJson(user, LoginUser.class);
                userId = loginUser.getUserId();
            }
            // The fields sent are suggestion_type "measurement_item", the trimmed name and
            // user_id. For example, " Waist " is sent as "Waist".
            HashMap<String, String> params = new HashMap<>();
            params.put("suggestion_type", "measurement_item");
            params.put("suggestion", editTextNewMeasure.getText().toString().trim());
            params.put("user_id", userId);
            // Needed because this inside the anonymous Callback would mean the callback itself.
            final NewMeasureAlertDialog dialog = this;
            api.suggest("YOUR_API_KEY", params).enqueue(new Callback<SuggestResponse>() {
                @Override
                public void onResponse(Call<SuggestResponse> call, Response<SuggestResponse> response) {
                    // Once the user has closed this dialog, only the progress dialog is dismissed.
                    if (!isAdded()) {
                        progressDialog.dismiss();
                        return;
                    }
                    // A 2xx reply with a body toasts sent or not sent depending on whether its
                    // status equals "success". A 2xx reply without a body only closes the progress
                    // dialog.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            progressDialog.dismiss();
                            if (response.body().getStatus().equals("success")) {
                                CommonUtils.toast(getActivity(), getString(R.string.suggestion_sent));
                            } else {
                                CommonUtils.toast(getActivity(), getString(R.string.suggestion_not_sent));
                            }
                        } else {
                            progressDialog.dismiss();
                        }
                    } else {
                        // For a 500 reply the HTTP reason text is toasted; any other error code
                        // shows the generic failure string.
                        if (response.code() == 500) {
                            CommonUtils.toast(getActivity(), response.message());
                        } else {
                            CommonUtils.toast(getActivity(), getString(R.string.api_call_fail));
                        }
                        progressDialog.dismiss();
                    }
                    // Reached for every reply that gets past isAdded, so any server answer ends
                    // with the dialog closed.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<SuggestResponse> call, Throwable t) {
                    // The progress dialog is closed first, so it goes away even when this dialog
                    // is no longer added and nothing more is done.
                    progressDialog.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                    // A failed host name lookup is shown as no internet. Every other failure shows
                    // the generic message.
                    if (t instanceof UnknownHostException) {
                        Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.imageViewCloseNewMeasure)
    public void onCloseClicked() {
        // An enqueued request keeps running after this. Its callback then sees isAdded false and
        // only closes the progress dialog.
        dismiss();
    }
}
