/*
 * Shows the one-time-code screen reached during sign-up, checks the entered code with the server,
 * and lets the user ask for a new one. onCreateView binds the views and loads the stored user
 * whose id is sent with validation. onViewCreated then reads the navigation arguments, fills the
 * prompt texts and installs the bottom sheet and the code-completion listener. A complete code
 * triggers validateOtp: an accepted code updates the stored user's status, navigates on and
 * finishes the activity, while any other outcome shows the error state. Resending calls the login
 * endpoint again and starts a one-minute countdown that disables the link that opens the sheet.
 */
package com.dalnorel.ui.authentication;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.mukesh.OtpView;
import com.dalnorel.R;
import com.dalnorel.model.models.LoginResponse;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.models.OtpResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.utils.common.CommonUtils;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpOTPFragment extends Fragment {
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.textViewResent)
    TextView textViewResent;
    @BindView(R.id.textViewYes)
    TextView textViewYes;
    @BindView(R.id.textViewNo)
    TextView textViewNo;
    @BindView(R.id.textViewCheckMobile)
    TextView textViewCheckMobile;
    @BindView(R.id.linearBottom)
    LinearLayout linearBottom;
    @BindView(R.id.textViewEnterMobile)
    TextView textViewEnterMobile;
    @BindView(R.id.otpView)
    OtpView otpView;
    @BindView(R.id.textViewError)
    TextView textViewError;
    /**
     * Host context, set in onAttach and cleared in onDetach; the network callbacks use it for
     * toasts and alerts.
     */
    Context context;
    /**
     * Navigation arguments carrying the country code, mobile number and email; assigned only when
     * the fragment was given arguments.
     */
    private SignUpOTPFragmentArgs signUpOTPFragmentArgs;
    @BindView(R.id.bottomSheet)
    RelativeLayout layoutBottomSheet;
    /**
     * Controls layoutBottomSheet; its state changes drive the background and status-bar colours,
     * and onViewClicked toggles it.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * Retrofit service used both for code validation and for resend requests.
     */
    private DalnoRelService api;
    /**
     * Current resend countdown; replaced by startTimer and cancelled in onDestroyView.
     */
    private CountDownTimer timer;
    /**
     * Handle returned by ButterKnife.bind, released in onDestroyView to clear the bound view
     * fields.
     */
    private Unbinder unbinder;
    /**
     * User read from the stored JSON; stays null when no user is saved, and its id goes with each
     * validation request.
     */
    LoginUser loginUser;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Preferences key under which the user is kept as Gson JSON.
     */
    private static final String USER_KEY = "user";
    private static final String SHOP_KEY = "shop";

    /**
     * Inflates and binds the layout before anything touches the bound fields, then fetches the
     * shared API client and, if a user JSON is stored, deserializes it into loginUser.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_ot, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = RetrofitClient.getInstance().getApi();


        // The preferences are opened private to the app, and this same instance is used later when
        // the validated user is written back.
        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        if (preferences.contains(USER_KEY)) {
            String userJson = preferences.getString(USER_KEY, null);
            Gson gson = new Gson();
            loginUser = gson.fromJson(userJson, LoginUser.class);
        }


        return view;
    }

    /**
     * Unbinding nulls the view fields, so the countdown is cancelled here too; a later tick would
     * otherwise write to a cleared textViewResent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (timer != null) {
            timer.cancel();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to a host it has left.
        this.context = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window pans instead of resizing when the keyboard opens, so the layout keeps its
        // size while the code is typed.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // All setup below needs the navigation arguments, so without them the screen shows only
        // its static layout.
        if (getArguments() != null) {
            signUpOTPFragmentArgs = SignUpOTPFragmentArgs.fromBundle(getArguments());

            // init the bottom sheet behavior
            sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
            // recolor the background and status bar as the sheet moves
            sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                // Dragging and expanded use the bottomSheetBack colour with setStatusBar's last
                // argument false; collapsed and hidden go back to white with true; settling only
                // logs, so colours stay as they were until the next settled state.
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                            coordinator.setBackgroundColor(getResources().getColor(R.color.bottomSheetBack));
                            CommonUtils.setStatusBar(getActivity(), getResources().getColor(R.color.bottomSheetBack), false);
                            CommonUtils.log("STATE_DRAGGING", "STATE_DRAGGING");
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED: {
                            coordinator.setBackgroundColor(getResources().getColor(R.color.bottomSheetBack));
                            CommonUtils.setStatusBar(getActivity(), getResources().getColor(R.color.bottomSheetBack), false);
                            CommonUtils.log("STATE_EXPANDED", "STATE_EXPANDED");
                            break;

                        }
                        case BottomSheetBehavior.STATE_COLLAPSED: {
                            coordinator.setBackgroundColor(getResources().getColor(R.color.white));
                            CommonUtils.setStatusBar(getActivity(), getResources().getColor(R.color.white), true);
                            CommonUtils.log("STATE_COLLAPSED", "STATE_COLLAPSED");
                            break;
                        }
                        case BottomSheetBehavior.STATE_HIDDEN:
                            coordinator.setBackgroundColor(getResources().getColor(R.color.white));
                            CommonUtils.setStatusBar(getActivity(), getResources().getColor(R.color.white), true);
                            CommonUtils.log("STATE_HIDDEN", "STATE_HIDDEN");
                            break;
                        case BottomSheetBehavior.STATE_SETTLING:
                            CommonUtils.log("STATE_SETTLING", "STATE_SETTLING");

                            break;
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }

            });
            // Country code and number are joined with no separator, so "+91" and "12345" give
            // "+9112345".
            String mobileNo = signUpOTPFragmentArgs.getCountryCode() + signUpOTPFragmentArgs.getMobileNumber();
            // Only the exact string "+91" puts the phone number in the prompts; any other country
            // code shows the email address from the arguments instead.
            if (signUpOTPFragmentArgs.getCountryCode().equals("+91")) {


                SpannableString enterCodeText = new SpannableString(getString(R.string.enter_the_4_digit_code_sent_to_you_at, mobileNo));
                // The string is formatted once for the span and again for its length; gray covers
                // a fixed character offset through the end, so that offset must lie within the
                // formatted text or setSpan throws.
                enterCodeText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textGrayTwo)), 39, getString(R.string.enter_the_4_digit_code_sent_to_you_at, mobileNo).length(), 0);
                textViewEnterMobile.setText(enterCodeText);

                SpannableString checkNumberText = new SpannableString(getString(R.string.is_this_your_correct_phone_number, mobileNo));
                // Same pattern with a different fixed start offset for the confirmation question.
                checkNumberText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textGrayTwo)), 35, getString(R.string.is_this_your_correct_phone_number, mobileNo).length(), 0);
                textViewCheckMobile.setText(checkNumberText);
            } else {
                SpannableString enterCodeText = new SpannableString(getString(R.string.enter_the_4_digit_code_sent_to_you_at, signUpOTPFragmentArgs.getEmailId()));
                enterCodeText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textGrayTwo)), 39, getString(R.string.enter_the_4_digit_code_sent_to_you_at, signUpOTPFragmentArgs.getEmailId()).length(), 0);
                textViewEnterMobile.setText(enterCodeText);

                SpannableString checkNumberText = new SpannableString(getString(R.string.is_this_your_correct_phone_number, signUpOTPFragmentArgs.getEmailId()));
                checkNumberText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textGrayTwo)), 35, getString(R.string.is_this_your_correct_phone_number, signUpOTPFragmentArgs.getEmailId()).length(), 0);
                textViewCheckMobile.setText(checkNumberText);
            }

            // Runs once the code view reports a complete code; a progress dialog stays up until
            // either callback dismisses it.
            otpView.setOtpCompletionListener(otp -> {
                final ProgressDialog dialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
                dialog.setTitle("Validating OTP");
                dialog.setMessage("Please wait...");
                dialog.show();
                // The id comes from the user loaded in onCreateView.
                final String user_id = loginUser.getUserId();
                api.validateOtp("YOUR_API_TOKEN", user_id, otp).enqueue(new Callback<OtpResponse>() {
                    @Override
                    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                        dialog.dismiss();
                        // The dialog is dismissed first in every case; if the view has been
                        // destroyed meanwhile, no bound view is touched.
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Only the otpValid text "true", in any letter case, counts as
                                // acceptance.
                                if (response.body().getOtpValid().equalsIgnoreCase("true")) {

                                    // The stored JSON is read again rather than reusing loginUser,
                                    // its status id is set to "1", and the result is written back
                                    // under the same key before navigating.
                                    if (preferences.contains(USER_KEY)) {
                                        String userJson = preferences.getString(USER_KEY, null);
                                        Gson gson = new Gson();
                                        loginUser = gson.fromJson(userJson, LoginUser.class);
                                        loginUser.setStatusId("1");
                                        editor = preferences.edit();
                                        userJson = gson.toJson(loginUser);
                                        editor.putString(USER_KEY, userJson);
                                        editor.apply();
                                        editor.commit();
                                    }
                                    // Navigates to the main activity and then finishes the host
                                    // activity, so back does not return to this sign-up flow.
                                    NavHostFragment.findNavController(SignUpOTPFragment.this).navigate(SignUpOTPFragmentDirections.actionNavFragmentSignOTPToMainActivity());
                                    otpView.setText("");
                                    Objects.requireNonNull(getActivity()).finish();

                                } else {
                                    // A rejected code marks the code view as in error and reveals
                                    // the error text.
                                    otpView.setError(true);
                                    textViewError.setVisibility(View.VISIBLE);

                                }
                            } else {
                                // A successful reply with no body is treated like a rejected code.
                                otpView.setError(true);
                                textViewError.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A non-2xx response, like an empty answer, is shown the same way as a
                            // rejected code.
                            otpView.setError(true);
                            textViewError.setVisibility(View.VISIBLE);

                        }


                    }

                    @Override
                    public void onFailure(Call<OtpResponse> call, Throwable t) {
                        dialog.dismiss();
                        // Checks isAdded rather than getView, so the toast still shows while
                        // attached even if the view is gone.
                        if (!isAdded()) {
                            return;
                        }
                        // An unresolvable host is reported as no connection; every other failure
                        // gets the generic API failure message.
                        if (t instanceof UnknownHostException) {
                            Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            });
        }

    }

    /**
     * Toggles the sheet: any state other than expanded, including collapsed, hidden or mid-drag,
     * expands it, and expanded collapses it.
     */
    @OnClick(R.id.textViewResent)
    void onViewClicked() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * The back arrow and No both pop this screen off the navigation stack; Yes toggles the sheet
     * through onViewClicked and then requests a new code.
     */
    @OnClick({R.id.imageViewBack, R.id.textViewNo, R.id.textViewYes})
    void onYesNoViewsClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewNo:
            case R.id.imageViewBack:
                NavHostFragment.findNavController(SignUpOTPFragment.this).popBackStack();
                break;
            case R.id.textViewYes:
                onViewClicked();
                resendOtp();
                break;

        }
    }

    /**
     * Sends the mobile number and country code from the arguments to the login endpoint with
     * user_type "2"; the server's status decides whether the code counts as resent and the
     * countdown starts.
     */
    private void resendOtp() {

        Map<String, String> map = new HashMap<>();
        Call<LoginResponse> call;
        map.put("mobile_number", signUpOTPFragmentArgs.getMobileNumber());
        map.put("country_code", signUpOTPFragmentArgs.getCountryCode());
        map.put("user_type", "2");
        call = api.login("YOUR_API_TOKEN", map);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Replies arriving after the view is destroyed are dropped so no bound view or
                // string lookup is used.
                if (getView() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Status "success" matches in any letter case and is the only outcome that
                        // starts the countdown; the fail and error checks are case-sensitive
                        // substring tests tried in that order, and a status matching none of them
                        // is ignored.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            CommonUtils.toast(getActivity(), getString(R.string.pin_resent));
                            startTimer();
                        } else if (response.body().getStatus().contains("fail")) {
                            Log.e("tag", response.body().getMessage());
                            CommonUtils.showAlert(context, response.body().getMessage());

                        } else if (response.body().getStatus().contains("error")) {
                            Log.e("tag", response.body().getMessage());
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A 2xx reply without a body is reported with the login error message.
                        Toast.makeText(context, getString(R.string.error_login), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx reply logs its error body and shows the generic failure message.
                    Log.e("tag", response.errorBody().toString());
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Logged before the isAdded check, so the failure is recorded even after the
                // fragment has left.
                Log.e("fail", t.getLocalizedMessage());
                if (!isAdded()) {
                    return;
                }
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }


        });


    }

    /**
     * Runs a 60-second countdown ticking each second; every tick rewrites and disables
     * textViewResent, and onFinish re-enables it with the original prompt and colour.
     */
    private void startTimer() {
        // A countdown still running from an earlier resend stops here.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 45,300 ms gives 45. The first format argument is
                // 1 only when exactly 60 seconds remain, as can happen on the first tick, and 0
                // otherwise; the seconds are the second argument.
                int seconds = Integer.parseInt(String.valueOf((millisUntilFinished / 1000)));
                if (seconds == 60) {
                    textViewResent.setText(getString(R.string.resend_code_text, 1, seconds));
                } else {
                    textViewResent.setText(getString(R.string.resend_code_text, 0, seconds));
                }
                textViewResent.setEnabled(false);
                textViewResent.setTextColor(getResources().getColor(R.color.colorBlackTextPrimary));
            }

            public void onFinish() {
                textViewResent.setEnabled(true);
                textViewResent.setText(getString(R.string.i_haven_t_received_a_code));
                textViewResent.setTextColor(getResources().getColor(R.color.colorBlackTextThree));
            }
        };
        timer.start();

    }
}
