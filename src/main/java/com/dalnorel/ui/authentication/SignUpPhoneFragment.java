/*
 * Collects a 10-character phone number and a country, then sends either a sign-up or a login
 * request through the Retrofit API, chosen by the auth type in the fragment arguments.
 * onCreateView binds the views and gets the API client and preferences. onViewCreated reads the
 * arguments and links the clear icon to the text, and onNextClicked starts the request. On a
 * successful reply the user is written as JSON to shared preferences with the picked country, and
 * the fragment navigates on with the user, dial code, number and, for any country code other than
 * "IN", an email. Each network callback first checks that the fragment still has a view or is
 * still added before touching the UI.
 */
package com.dalnorel.ui.authentication;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.dalnorel.R;
import com.dalnorel.model.models.LoginResponse;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.models.SignUpResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.utils.common.CommonUtils;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpPhoneFragment extends Fragment {
    /**
     * Host context, set in onAttach and cleared in onDetach; the font, progress dialog, toasts and
     * alerts all use it, so they only work while the fragment is attached.
     */
    private Context context;

    @BindView(R.id.countryCodePicker)
    CountryCodePicker countryCodePicker;

    @BindView(R.id.editTextPhone)
    EditText editTextPhone;

    /**
     * Shown only while the phone field holds text; see setClearVisibility.
     */
    @BindView(R.id.imageViewClear)
    ImageView imageViewClear;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    private DalnoRelService api;

    private SharedPreferences preferences;

    /**
     * Reassigned from preferences.edit() on each successful reply and written with apply(), which
     * does not block the caller.
     */
    private SharedPreferences.Editor editor;

    /**
     * Preference key for the Gson-serialised LoginUser stored after sign-up or login.
     */
    private static final String USER_KEY = "user";

    /**
     * Stays null unless the fragment got arguments; onNextClicked reads the auth type, name and
     * email from it.
     */
    private SignUpPhoneFragmentArgs signUpPhoneFragmentArgs;

    public SignUpPhoneFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_phone, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pan rather than resize when the keyboard opens, so the window shifts to keep the focused
        // field visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Shared API client used by both requests in onNextClicked.
        api = RetrofitClient.getInstance().getApi();
        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings, which nulls the bound view fields; this is why the network
        // callbacks check getView() before using them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are parsed only when present.
        if (getArguments() != null) {
            this.signUpPhoneFragmentArgs = SignUpPhoneFragmentArgs.fromBundle(getArguments());
        }
        // Relies on the context from onAttach; loads the bundled font and applies it to the
        // country picker.
        Typeface tf = ResourcesCompat.getFont(this.context, R.font.mm);
        countryCodePicker.setTypeFace(tf);
        editTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // An empty field hides the clear icon; any text left in it shows the icon.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int toCount) {
                if (s.length() == 0) {
                    setClearVisibility(true);
                } else {
                    setClearVisibility(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Empties the field and hides the icon; the text watcher also hides it when the text becomes
     * empty, so the two agree.
     */
    @OnClick(R.id.imageViewClear)
    void onClearClicked() {
        editTextPhone.setText("");
        setClearVisibility(true);
    }

    /**
     * Validates the number, shows a progress dialog and picks sign-up or login from the auth type.
     * Both paths handle replies the same way: success stores the user and navigates, a status
     * containing "fail" shows an alert, and HTTP or transport errors show a toast.
     */
    @OnClick(R.id.textViewNext)
    void onNextClicked() {
        // The trimmed input must be exactly 10 characters, so " 0123456789 " passes, while "01234"
        // or an empty field goes to the toast at the end.
        if (!TextUtils.isEmpty(editTextPhone.getText().toString().trim()) && editTextPhone.getText().toString().trim().length() == 10) {
            ProgressDialog progressDialog = new ProgressDialog(context, R.style.AppCompatProgressDialogStyle);
            progressDialog.setTitle("Signing in");
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // Auth type is matched by substring, and "sign_up" is tested before "login", so a
            // value containing both takes the sign-up path.
            if (signUpPhoneFragmentArgs.getAuthType().contains("sign_up")) {
                // Name and email come from the arguments and only the number is read here; the
                // same values go into the request and into the stored user.
                final String userName = signUpPhoneFragmentArgs.getName(), email = signUpPhoneFragmentArgs.getEmail(), mobileNumber = editTextPhone.getText().toString().trim();
                Map<String, String> map = new HashMap<>();
                map.put("user_full_name", userName);
                map.put("country_code", countryCodePicker.getSelectedCountryCodeWithPlus());
                map.put("mobile_number", mobileNumber);
                map.put("user_email", email);
                map.put("user_type", "2");
                api.signUp("YOUR_API_KEY", map).enqueue(new Callback<SignUpResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SignUpResponse> call, @NonNull Response<SignUpResponse> response) {
                        // A reply can arrive after the view is destroyed; dismiss the dialog and
                        // stop before touching unbound views or navigating.
                        if (getView() == null) {
                            progressDialog.dismiss();
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Success is compared ignoring case, while the fail branch below
                                // matches by substring.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    String userID = response.body().getUserId();
                                    // The user is built locally from the arguments, the typed
                                    // number and the server-issued id, with the last three fields
                                    // set to empty strings.
                                    LoginUser loginUser = new LoginUser(userID, userName, mobileNumber, email, "2", "", "", "");
                                    String json = new Gson().toJson(loginUser);
                                    editor = preferences.edit();
                                    editor.putString(USER_KEY, json);
                                    editor.putString("country name", countryCodePicker.getSelectedCountryName());
                                    editor.putString("country code", countryCodePicker.getSelectedCountryNameCode());
                                    // The login path writes the same literal shop value.
                                    editor.putString("shop", "177");
                                    editor.apply();
                                    progressDialog.dismiss();
                                    // The country name code picks the navigation form: for "IN" no
                                    // email is passed, and for any other code the email from the
                                    // arguments is added.
                                    if (countryCodePicker.getSelectedCountryNameCode().equals("IN")) {
                                        NavHostFragment.findNavController(SignUpPhoneFragment.this)
                                                .navigate(SignUpPhoneFragmentDirections.actionNextSignUp(loginUser).setCountryCode(countryCodePicker.getSelectedCountryCodeWithPlus()).
                                                        setMobileNumber(editTextPhone.getText().toString().trim()));
                                    } else {
                                        NavHostFragment.findNavController(SignUpPhoneFragment.this)
                                                .navigate(SignUpPhoneFragmentDirections.actionNextSignUp(loginUser).setCountryCode(countryCodePicker.getSelectedCountryCodeWithPlus()).setEmailId(email).
                                                        setMobileNumber(editTextPhone.getText().toString().trim()));
                                    }
                                } else if (response.body().getStatus().contains("fail")) {
                                    Log.e("tag", response.body().getMessage());
                                    CommonUtils.showAlert(context, response.body().getMessage());
                                    progressDialog.dismiss();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(context, getString(R.string.error_signup), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // HTTP 500 shows the server's status message; other error codes show a
                            // generic string.
                            if (response.code() == 500) {
                                CommonUtils.toast(context, response.message());
                            } else {
                                CommonUtils.toast(context, getString(R.string.api_call_fail));
                            }
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SignUpResponse> call, @NonNull Throwable t) {
                        // Dismissed before the isAdded check, so the dialog closes even when the
                        // fragment is gone.
                        progressDialog.dismiss();
                        if (!isAdded()) {
                            return;
                        }
                        // UnknownHostException means the host name could not be resolved and is
                        // reported as no internet; every other failure gets the generic message.
                        if (t instanceof UnknownHostException) {
                            Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else if (signUpPhoneFragmentArgs.getAuthType().contains("login")) {
                // Login sends only the number, dial code and user type; the user record comes back
                // in the response.
                String mobileNumber = editTextPhone.getText().toString().trim();
                Map<String, String> map = new HashMap<>();
                map.put("mobile_number", mobileNumber);
                map.put("country_code", countryCodePicker.getSelectedCountryCodeWithPlus());
                map.put("user_type", "2");

                api.login("YOUR_API_KEY", map).enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                        if (getView() == null) {
                            progressDialog.dismiss();
                            return;
                        }
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // The server's user object is stored and forwarded as is, and
                                    // its email is the one used on the non-"IN" navigation.
                                    LoginUser loginUser = response.body().getUser();
                                    String json = new Gson().toJson(loginUser);
                                    editor = preferences.edit();
                                    editor.putString(USER_KEY, json);
                                    editor.putString("shop", "177");
                                    editor.putString("country name", countryCodePicker.getSelectedCountryName());
                                    editor.putString("country code", countryCodePicker.getSelectedCountryNameCode());
                                    editor.apply();
                                    progressDialog.dismiss();
                                    if (countryCodePicker.getSelectedCountryNameCode().equals("IN")) {
                                        NavHostFragment.findNavController(SignUpPhoneFragment.this)
                                                .navigate(SignUpPhoneFragmentDirections.actionNextSignUp(loginUser)
                                                .setCountryCode(countryCodePicker.getSelectedCountryCodeWithPlus()).setMobileNumber(editTextPhone.getText().toString().trim()));
                                    } else {
                                        NavHostFragment.findNavController(SignUpPhoneFragment.this)
                                                .navigate(SignUpPhoneFragmentDirections.actionNextSignUp(loginUser)
                                                .setCountryCode(countryCodePicker.getSelectedCountryCodeWithPlus()).setEmailId(loginUser.getEmail()).setMobileNumber(editTextPhone.getText().toString().trim()));
                                    }
                                } else if (response.body().getStatus().contains("fail")) {
                                    Log.e("tag", response.body().getMessage());
                                    CommonUtils.showAlert(context, response.body().getMessage());
                                    progressDialog.dismiss();
                                } else if (response.body().getStatus().contains("error")) {
                                    Log.e("tag", response.body().getMessage());
                                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(context, getString(R.string.error_login), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Unsuccessful HTTP replies log the error body and show the generic
                            // message, with no special case for 500 as on sign-up.
                            Log.e("tag", response.errorBody().toString());
                            Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                        // The dialog is dismissed on both paths here: at once when the fragment is
                        // not added, otherwise after the toast.
                        if (!isAdded()) {
                            progressDialog.dismiss();
                            return;
                        }
                        if (t instanceof UnknownHostException) {
                            Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                        }
                        progressDialog.dismiss();
                    }
                });
            }
        } else {
            // Reached for an empty field or any trimmed length other than 10.
            CommonUtils.toast(context, getString(R.string.message_enter_mobile_number));
        }
    }

    /**
     * True hides the icon and false shows it; callers pass true when the field is empty.
     */
    private void setClearVisibility(boolean clear) {
        if (clear) {
            imageViewClear.setVisibility(View.GONE);
        } else {
            imageViewClear.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.imageViewBack)
    void onBackClicked() {
        // Returns to the previous destination without sending anything.
        NavHostFragment.findNavController(this).popBackStack();
    }
}
