/*
 * Collects a member's name, contact number, email and gender, posts them with the stored shop and
 * user ids to saveCustomer, and on a "success" status navigates to the item screen with the
 * customer id the server returned. onCreateView prepares the view binding, the API client and the
 * preferences that onViewCreated and the save path use later, so those fields are ready only once
 * the view exists. The save button checks only the name before saveCustomer runs. The request is
 * asynchronous, and each branch of its callback dismisses the progress dialog before it either
 * navigates or shows a toast.
 */
package com.dalnorel.ui.main.family;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.ContactItem;
import com.dalnorel.model.models.CustomerResponse;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.utils.common.CommonUtils;

import java.net.UnknownHostException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for adding a family member to the shop's customers: name, contact number, email and
 * gender. A saved member goes straight on to the dress-type screen as a new customer. When a
 * customer is passed in the arguments, the form starts filled with that customer's details.
 */
public class NewFamilyMemberFragment extends Fragment {

    /**
     * Preference keys: "shop" holds the shop id as a plain string, and "user" holds the logged-in
     * user as LoginUser JSON, which saveCustomer parses with Gson.
     */
    private static final String SHOP_KEY = "shop";
    private static final String USER_KEY = "user";

    @BindView(R.id.editTextMemberName)
    EditText editTextMemberName;
    @BindView(R.id.editTextContact)
    EditText editTextContact;
    @BindView(R.id.editTextMemberEmail)
    EditText editTextMemberEmail;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.textViewSave)
    TextView textViewSave;
    @BindView(R.id.textViewDetails)
    TextView textViewDetails;
    @BindView(R.id.imageViewLeft)
    ImageView imageViewLeft;
    @BindView(R.id.textViewMiddle)
    TextView textViewMiddle;
    @BindView(R.id.imageViewMiddle)
    ImageView imageViewMiddle;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;

    /**
     * Kept so onDestroyView can release the bound views once the fragment's view is gone.
     */
    private Unbinder unbinder;
    /**
     * Set in onAttach and cleared in onDetach; the request callback's toasts read it.
     */
    private Context context;
    private DalnoRelService api;
    private SharedPreferences preferences;
    private String shopId;
    private String userId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_family_member, container, false);
        // Binds the @BindView fields and connects the two @OnClick handlers to this view. The
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        api = RetrofitClient.getInstance().getApi();
        // The "com.dressmate" private preference file is where saveCustomer later reads the shop
        // and user entries.
        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageViewLeft.setImageResource(R.drawable.back);
        imageViewMiddle.setImageResource(R.drawable.logo);
        textViewMiddle.setVisibility(View.GONE);
        imageViewRight.setVisibility(View.GONE);

        // Arguments are optional. With none, or with a null customer, the form stays empty and the
        // details title keeps its layout text.
        if (getArguments() != null) {
            ContactItem customer = NewFamilyMemberFragmentArgs.fromBundle(getArguments()).getCustomer();
            // An existing customer fills the form. Gender id "2" is female, anything else male.
            if (customer != null) {
                textViewDetails.setText(R.string.items_member_details);
                // Only the name, contact number and gender are prefilled. The email field is left
                // as it is.
                editTextMemberName.setText(customer.getContactName());
                editTextContact.setText(customer.getContactNo());
                if ("2".equals(customer.getGenderId()))
                    radioFemale.setChecked(true);
                else
                    radioMale.setChecked(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView did not get as far as binding, so the unbind is guarded.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * The name is required, since the member list files each member under its first letter.
     */
    @OnClick(R.id.textViewSave)
    public void onViewClicked() {
        // The name is trimmed before the check, so input made only of spaces reaches
        // checkEmptyStrings as an empty string.
        if (CommonUtils.checkEmptyStrings(editTextMemberName.getText().toString().trim())) {
            editTextMemberName.setError("Please enter name");
            // The error is shown on the field itself and focus moves there. No request is sent.
            editTextMemberName.requestFocus();
        } else {
            saveCustomer();
        }
    }

    @OnClick(R.id.imageViewLeft)
    public void onViewBackClicked() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    private void saveCustomer() {
        // A new dialog is created for each save. Each branch of the callback below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
        progressDialog.setTitle("Saving member");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // The shop comes from the "shop" preference and the user from the stored LoginUser. A
        // missing key leaves the value null.
        if (preferences.contains(SHOP_KEY))
            shopId = preferences.getString(SHOP_KEY, null);
        if (preferences.contains(USER_KEY)) {
            String user = preferences.getString(USER_KEY, null);
            LoginUser loginUser = new Gson().fromJson(user, LoginUser.class);
            userId = loginUser.getUserId();
        }

        // fullName and genderId are final so the callback can pass the exact values that were sent
        // on to the next screen.
        final String fullName = editTextMemberName.getText().toString().trim();
        // Gender id "1" is male and "2" female.
        final String genderId = radioFemale.isChecked() ? "2" : "1";

        // Contact and email are sent trimmed and may be empty strings, since only the name is
        // checked.
        HashMap<String, String> params = new HashMap<>();
        params.put("full_name", fullName);
        params.put("mobile_number", editTextContact.getText().toString().trim());
        params.put("email", editTextMemberEmail.getText().toString().trim());
        params.put("gender_id", genderId);
        params.put("shop_id", shopId);
        params.put("user_id", userId);

        // Retrofit runs the request in the background and delivers this callback on the main
        // thread, so the UI calls inside it run on the main thread.
        api.saveCustomer("YOUR_API_KEY", params).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx response whose body has a status other than "success" falls to the
                    // last branch and shows the server's own message.
                    if (response.body() != null && response.body().getStatus().equals("success")) {
                        progressDialog.dismiss();
                        // The new member continues as a new customer choosing a new item.
                        NavHostFragment.findNavController(NewFamilyMemberFragment.this).navigate(
                                NewFamilyMemberFragmentDirections.actionNewFamilyMemberFragmentToItemFragment()
                                        .setCustomerType(AppConstants.CUSTOMER_TYPE_NEW_VALUE)
                                        .setItemStatus(AppConstants.ITEM_STATUS_NEW)
                                        .setGenderId(genderId)
                                        .setCustomerId(response.body().getCustomerId())
                                        .setCustomerName(fullName));
                    } else if (response.body() == null) {
                        progressDialog.dismiss();
                        // A 2xx response with no body shows the fixed new-member error text.
                        Toast.makeText(context, getString(R.string.items_error_new_member), Toast.LENGTH_SHORT).show();
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For HTTP 500 the response's status message is shown. Any other non-2xx code
                    // shows the generic failure text.
                    if (response.code() == 500)
                        CommonUtils.toast(context, response.message());
                    else
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable t) {
                progressDialog.dismiss();
                // UnknownHostException means the host name could not be resolved, so it gets the
                // no-internet text. Other failures, such as timeouts, get the generic text.
                if (t instanceof UnknownHostException)
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
