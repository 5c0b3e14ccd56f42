/*
 * Drives the sign-up and login screens of AuthenticationActivity under Robolectric against the
 * local test backend. It fills fields, clicks views, and reads the navigation destination, toasts,
 * alerts and the next started activity. Each test gets a fresh activity from setUp, after
 * TestBackend.get() has pointed the app at the backend. enterPhone submits a number, and
 * enterOtpAndExpectMain waits for the code screen, types the code the backend logged and checks
 * the hand-off to MainActivity. The late-answer tests use TestBackend.held to hold or fail one
 * endpoint while the user goes back, then run the late callbacks on the main looper.
 */
package com.dalnorel.ui.authentication;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.ui.main.MainActivity;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    /**
     * Rebuilt for every test in setUp, so state left on a screen by one test never reaches the
     * next.
     */
    private AuthenticationActivity activity;

    @Before
    public void setUp() {
        // Starts the backend only on the first call in the JVM, then reuses it. Its OTP log
        // therefore spans all tests, which is why lastOtp searches newest first.
        TestBackend.get();
        // setup() takes the activity through create, start and resume, so the nav host and its
        // first screen exist before any helper looks up a view.
        ActivityController<AuthenticationActivity> controller = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        activity = controller.get();
    }

    private NavController nav() {
        // Looked up on each call, so every check reads the destination as it stands after the
        // looper has run.
        return Navigation.findNavController(activity, R.id.nav_host_sign_up_fragment);
    }

    /**
     * setText fires the field's text watchers at once. On otpView that alone submits the code,
     * with no click.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper once and returns at the first check, so work the click posted
        // runs. Network answers are not waited for; callers wait for their own condition.
        TestBackend.waitFor(() -> true);
    }

    /**
     * Fixes the country to IN, so the screen reads the number with the +91 prefix that
     * enterOtpAndExpectMain checks.
     */
    private void enterPhone(String number) {
        ((CountryCodePicker) activity.findViewById(R.id.countryCodePicker)).setCountryForNameCode("IN");
        type(R.id.editTextPhone, number);
        click(R.id.textViewNext);
    }

    private void enterOtpAndExpectMain(String number) {
        // The code screen opens only after the backend answers the login or signup call, so this
        // wait spans a network round trip.
        TestBackend.waitFor(() -> nav().getCurrentDestination().getId() == R.id.navFragmentSignOTP);
        TextView enterMobile = activity.findViewById(R.id.textViewEnterMobile);
        assertTrue(enterMobile.getText().toString().endsWith("+91" + number));
        // lastOtp returns the newest logged code for this number, so a code from an earlier test
        // or request is never typed.
        type(R.id.otpView, TestBackend.lastOtp(number));
        // peek leaves the intent queued for getNextStartedActivity on the next line.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        SharedPreferences preferences = activity.getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        assertTrue(preferences.getString("user", "").contains("\"status_id\":\"1\""));
        // The screen finishes itself after starting MainActivity, so Back cannot return to
        // sign-in.
        assertTrue(activity.isFinishing());
    }

    /** The message of the alert the screen shows, once it shows. */
    private String serverMessage() {
        // The alert appears only once the server answers, so the helper waits until the latest
        // dialog is a showing AlertDialog before reading its message view.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void signUpWithNameEmailPhoneAndOtpOpensMain() {
        type(R.id.editTextName, "Ravi Kumar");
        type(R.id.editTextEmail, "ravi@example.com");
        ((CheckBox) activity.findViewById(R.id.checkboxTerms)).setChecked(true);
        // Moving to the phone screen needs no network, so the destination is checked right after
        // the click without waiting.
        click(R.id.textViewSignUp);
        assertEquals(R.id.navFragmentSignUpPhone, nav().getCurrentDestination().getId());
        enterPhone("9123456780");
        enterOtpAndExpectMain("9123456780");
    }

    @Test
    public void loginWithPhoneAndOtpOpensMain() {
        click(R.id.textViewLogin);
        enterPhone("9876543210");
        enterOtpAndExpectMain("9876543210");
    }

    @Test
    public void newCodeOnRequestStartsTheCountdown() {
        click(R.id.textViewLogin);
        enterPhone("9876543210");
        TestBackend.waitFor(() -> nav().getCurrentDestination().getId() == R.id.navFragmentSignOTP);
        // Tapping the resend link opens a confirmation, and textViewYes sends the request, which
        // goes to the login endpoint, as held("login") below relies on.
        click(R.id.textViewResent);
        click(R.id.textViewYes);
        TestBackend.waitFor(() -> activity.getString(R.string.pin_resent).equals(ShadowToast.getTextOfLatestToast()));
        TextView resent = activity.findViewById(R.id.textViewResent);
        // After a resend the link turns into a disabled countdown, so it cannot be tapped again
        // right away.
        assertTrue(resent.getText().toString().startsWith("You can ask for a new code in"));
        assertTrue(!resent.isEnabled());
    }

    @Test
    public void wrongOtpShowsTheError() {
        click(R.id.textViewLogin);
        enterPhone("9876543210");
        TestBackend.waitFor(() -> nav().getCurrentDestination().getId() == R.id.navFragmentSignOTP);
        String right = TestBackend.lastOtp("9876543210");
        // Picks a code that surely differs from the logged one: "1111" if the right code is
        // "0000", else "0000".
        type(R.id.otpView, right.equals("0000") ? "1111" : "0000");
        TestBackend.waitFor(() -> activity.findViewById(R.id.textViewError).getVisibility() == View.VISIBLE);
        // A wrong code shows the error only; no activity is started.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void signUpFormRefusesMissingOrInvalidFields() {
        // The form stops at the first bad field, checking name, then email, then the terms box.
        // The test therefore fixes one field per click.
        click(R.id.textViewSignUp);
        assertEquals("Please enter name", ((EditText) activity.findViewById(R.id.editTextName)).getError().toString());
        type(R.id.editTextName, "Ravi");
        type(R.id.editTextEmail, "not-an-email");
        click(R.id.textViewSignUp);
        assertEquals("Please enter valid email", ((EditText) activity.findViewById(R.id.editTextEmail)).getError().toString());
        type(R.id.editTextEmail, "ravi@example.com");
        click(R.id.textViewSignUp);
        assertEquals("Please agree to Terms of Service and Privacy Policy.", ShadowToast.getTextOfLatestToast());
        // Failing the terms check keeps the user on the sign-up form.
        assertEquals(R.id.navFragmentSignUp, nav().getCurrentDestination().getId());
    }

    @Test
    public void phoneMustHaveTenDigitsAndAKnownNumberToLogIn() {
        click(R.id.textViewLogin);
        // Too short a number is refused locally with a toast. A ten-digit unregistered one reaches
        // the server, whose refusal comes back in an alert.
        enterPhone("12345");
        assertEquals(activity.getString(R.string.message_enter_mobile_number), ShadowToast.getTextOfLatestToast());
        enterPhone("9000000001");
        assertEquals("This mobile number is not registered. Please sign up.", serverMessage());
        assertEquals(R.id.navFragmentSignUpPhone, nav().getCurrentDestination().getId());
    }

    @Test
    public void signUpWithARegisteredNumberShowsTheServerMessage() {
        type(R.id.editTextName, "Asha");
        type(R.id.editTextEmail, "asha@example.com");
        ((CheckBox) activity.findViewById(R.id.checkboxTerms)).setChecked(true);
        click(R.id.textViewSignUp);
        enterPhone("9876543210");
        // The number used is one the backend already knows, so signup is refused with the server's
        // message.
        assertEquals("This mobile number is already registered. Please login.", serverMessage());
        assertEquals(R.id.navFragmentSignUpPhone, nav().getCurrentDestination().getId());
    }

    /**
     * Fills a valid form and moves to the phone screen. Callers choose the email.
     */
    private void signUp(String email) {
        type(R.id.editTextName, "Ravi Kumar");
        type(R.id.editTextEmail, email);
        ((CheckBox) activity.findViewById(R.id.checkboxTerms)).setChecked(true);
        click(R.id.textViewSignUp);
    }

    @Test
    public void signUpTakesAnEmailEndingInASpace() {
        signUp("ravi@example.com ");
        assertEquals(R.id.navFragmentSignUpPhone, nav().getCurrentDestination().getId());
        // The trailing space is trimmed before the email is passed to the phone screen as its
        // email argument.
        assertEquals("ravi@example.com", nav().getCurrentBackStackEntry().getArguments().getString("email"));
    }

    @Test
    public void backWhileTheNumberIsSentLeavesItsLateAnswer() {
        // Runs every case twice: false lets the held call through after the user has left, true
        // fails it as a lost connection. Neither late answer may navigate or throw when held runs
        // its callback.
        for (boolean fail : new boolean[]{false, true}) {
            click(R.id.textViewLogin);
            // The login call blocks in the interceptor until the action ends, so popBackStack
            // leaves the phone screen first, returning to sign-up, where signUp starts next.
            TestBackend.held("login", fail, () -> {
                enterPhone("9876543210");
                nav().popBackStack();
            });
            signUp("ravi@example.com");
            TestBackend.held("signup", fail, () -> {
                enterPhone("9123456781");
                nav().popBackStack();
            });
        }
        // Ending on the sign-up form shows that no late answer moved the user on.
        assertEquals(R.id.navFragmentSignUp, nav().getCurrentDestination().getId());
    }

    @Test
    public void backWhileTheCodeIsCheckedOrResentLeavesItsLateAnswer() {
        click(R.id.textViewLogin);
        for (boolean fail : new boolean[]{false, true}) {
            enterPhone("9876543210");
            TestBackend.waitFor(() -> nav().getCurrentDestination().getId() == R.id.navFragmentSignOTP);
            // Typing the right code starts validateotp, which is held while the user backs out to
            // the phone screen. The next enterPhone starts from there.
            TestBackend.held("validateotp", fail, () -> {
                type(R.id.otpView, TestBackend.lastOtp("9876543210"));
                nav().popBackStack();
            });
            enterPhone("9876543210");
            TestBackend.waitFor(() -> nav().getCurrentDestination().getId() == R.id.navFragmentSignOTP);
            // The resend goes through the login endpoint, so that is the one held while the user
            // backs out.
            TestBackend.held("login", fail, () -> {
                click(R.id.textViewResent);
                click(R.id.textViewYes);
                nav().popBackStack();
            });
        }
        // Even a correct code let through late must not open MainActivity.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertEquals(R.id.navFragmentSignUpPhone, nav().getCurrentDestination().getId());
    }
}
