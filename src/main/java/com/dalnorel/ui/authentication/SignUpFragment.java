/*
 * Shows the sign-up form: name, email, a terms checkbox and a line of agreement text whose two
 * clickable ranges open the terms page and the privacy page in a browser. Tapping sign up checks
 * the fields in order and, once all pass, navigates on with auth type "sign_up" and the entered
 * name and email. Tapping login follows the same action with type "login". ButterKnife binds the
 * view references in onCreateView and releases them in onDestroyView.
 */
package com.dalnorel.ui.authentication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.utils.common.CommonUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class SignUpFragment extends Fragment {
    /**
     * The binding created in onCreateView fills these fields; they are null before it runs and
     * after unbind.
     */
    @BindView(R.id.editTextName)
    EditText editTextName;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    private Unbinder unbinder;
    @BindView(R.id.checkboxTerms)
    CheckBox checkboxTerms;
    @BindView(R.id.textViewTerms)
    public TextView textViewTerms;

    public SignUpFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shopapp.example/terms_of_agreement.html"));
                startActivity(browserIntent);
            }
        };

        ClickableSpan policyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shopapp.example/privacy_policy.html"));
                startActivity(browserIntent);
            }
        };

        SpannableString ss = new SpannableString(getString(R.string.i_agree));

        // The spans use fixed character offsets into the i_agree string, 11 to 27 and 32 to 46,
        // with the end exclusive. If that text is edited or translated, the offsets must move with
        // it, and an end past the text's length makes setSpan throw IndexOutOfBoundsException.
        ss.setSpan(termsClickableSpan, 11, 27, 0);
        ss.setSpan(policyClickableSpan, 32, 46, 0);

        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray2)), 11, 27, 0);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray2)), 32, 46, 0);

        ss.setSpan(new UnderlineSpan(), 11, 27, 0);
        ss.setSpan(new UnderlineSpan(), 32, 46, 0);

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans, so
        // the links would show but not respond.
        textViewTerms.setMovementMethod(LinkMovementMethod.getInstance());
        textViewTerms.setText(ss);
        textViewTerms.setSelected(true);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.textViewSignUp)
    void onSignUpClicked() {
        // Checks run top to bottom and stop at the first failure, which gets the error and the
        // focus; for example, an empty name with a bad email reports only the name.
        if (CommonUtils.checkEmptyStrings(editTextName.getText().toString())) {
            editTextName.setError("Please enter name");
            editTextName.requestFocus();
        } else if (CommonUtils.checkEmptyStrings(editTextEmail.getText().toString())) {
            editTextEmail.setError("Please enter email");
            editTextEmail.requestFocus();
        } else if (!isValidEmail(editTextEmail.getText().toString().trim())) {
            editTextEmail.setError("Please enter valid email");
            editTextEmail.requestFocus();
        } else if (!checkboxTerms.isChecked()) {
            checkboxTerms.requestFocus();
            CommonUtils.toast(getContext(), "Please agree to Terms of Service and Privacy Policy.");
        } else {
            // Name and email go on trimmed, as the email was checked.
            NavHostFragment.findNavController(this).navigate(com.dalnorel.ui.authentication.SignUpFragmentDirections.actionNextSignUp("sign_up", editTextName.getText().toString().trim(), editTextEmail.getText().toString().trim()));
        }
    }

    /**
     * Returns false for null or empty input before matching the platform email pattern; the caller
     * trims first, so surrounding spaces do not fail the match.
     */
    public static final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @OnClick(R.id.textViewLogin)
    void onViewClicked() {
        // The directions reject null arguments, so login passes empty strings for name and email.
        NavHostFragment.findNavController(this).navigate(com.dalnorel.ui.authentication.SignUpFragmentDirections.actionNextSignUp("login", "", ""));
    }
}
