/*
 * Hosts the sign-up navigation graph and, on start, reads the saved session from private shared
 * preferences: a JSON user record, a shop id and a logged-in flag. If that flag equals 1, the
 * activity opens the main screen and closes itself, so a signed-in user does not stay in the
 * authentication flow.
 */
package com.dalnorel.ui.authentication;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.dalnorel.R;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.utils.common.CommonUtils;

public class AuthenticationActivity extends AppCompatActivity {

    private static final String USER_KEY = "user";
    private static final String SHOP_KEY = "shop";
    private NavController navController;
    private NavHostFragment navHostFragment;
    private SharedPreferences preferences;
    private LoginUser loginUser;

    /**
     * Stays 0 unless the stored "logged in" int is present; only the exact value 1 counts as
     * signed in.
     */
    private int loggedIn;

    private String shopId;

    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        CommonUtils.setStatusBar(this, -1, true);
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_sign_up_fragment);
        navController = navHostFragment.getNavController();
        NavOptions navOptions = new NavOptions.Builder()
                .setPopUpTo(R.id.navFragmentSignUp, true)
                .build();

        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
        });

        preferences = getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);

        if (preferences.contains(USER_KEY)) {
            String json = preferences.getString(USER_KEY, null);
            Gson gson = new Gson();
            // Gson rebuilds the user from the stored JSON string, and a malformed string would
            // make fromJson throw here.
            loginUser = gson.fromJson(json, LoginUser.class);
        }

        if (preferences.contains(SHOP_KEY)) {
            shopId = preferences.getString(SHOP_KEY, null);
        }
        if (preferences.contains("logged in")) {
            loggedIn = preferences.getInt("logged in", 0);
        }

        if (loggedIn == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish() removes this activity from the back stack, so pressing back on the main
            // screen does not return to sign-up.
            finish();
        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handed to the sign-up graph's controller, which pops back within that
        // graph.
        return Navigation.findNavController(this, R.id.nav_host_sign_up_fragment).navigateUp();
    }
}
