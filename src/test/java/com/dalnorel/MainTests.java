package com.dalnorel;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorel.constants.AppConstants;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.utils.dialog.blur.ReviewDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen as a logged-in user has it, and what it shows. */
public final class MainTests {
    private MainTests() {
    }

    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
    }

    /** Stores the user as the login does, without the "logged in" flag the order list sets. */
    public static void storeUser(String userId, String fullName) {
        TestBackend.get();
        preferences().edit()
                .putString("user", "{\"user_id\":\"" + userId + "\",\"user_full_name\":\"" + fullName + "\",\"status_id\":\"1\"}")
                .putString("shop", "177")
                .putString("country code", "IN")
                .commit();
    }

    /** MainActivity for this logged-in user, as a fresh process starts it (the app's statics at their defaults). */
    public static MainActivity start(String userId, String fullName) {
        storeUser(userId, fullName);
        preferences().edit().putInt("logged in", 1).commit();
        return launch();
    }

    /** Launches MainActivity on the stored user. */
    public static MainActivity launch() {
        AppConstants.bottomMenuSelect = 0;
        AppConstants.CURRENT_POSITION = 0;
        MainActivity.countOrders = 0;
        MainActivity.countGallery = 0;
        MainActivity.countMeasurements = 0;
        MainActivity.countShops = 0;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ordersLoaded(activity);
        return activity;
    }

    /**
     * Waits for the order list's answer; on the first load in a process the list asks for a review
     * of a delivered order, and this closes that dialog as a user would.
     */
    public static void ordersLoaded(MainActivity activity) {
        TestBackend.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
        Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag("dialog1");
        if (prompt instanceof ReviewDialog) {
            prompt.getView().findViewById(R.id.imageViewCloseReview).performClick();
            TestBackend.waitFor(() -> !prompt.isAdded());
        }
    }

    public static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_main_fragment);
    }

    public static int destination(Activity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    /** Runs the main looper long enough for the drawer to finish sliding. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The drawer menu behind the content. */
    public static View menu(MainActivity activity) {
        return (View) activity.findViewById(R.id.textViewUserName).getParent();
    }

    /** The activity's own content, which slides aside to show the menu. */
    public static View content(MainActivity activity) {
        return (View) activity.findViewById(R.id.llBottomMenu).getParent();
    }

    public static boolean drawerOpen(MainActivity activity) {
        return menu(activity).getVisibility() == View.VISIBLE && content(activity).getTranslationX() > 0;
    }

    /** Taps the top-left icon of the screen shown, then the drawer entry at this position. */
    public static void drawerTo(MainActivity activity, int iconId, int position) {
        activity.findViewById(iconId).performClick();
        settle();
        assertTrue("the drawer opens", drawerOpen(activity));
        RecyclerView list = activity.findViewById(R.id.list);
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Every visible text under this view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Today plus this many days, as the order list shows dates. */
    public static String day(int offset) {
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH));
    }

    /** Runs the action while the stand-in's data holds no FAQs of this type. */
    public static void withoutFaqs(String type, Runnable action) throws Exception {
        Field field = Backend.class.getDeclaredField("data");
        field.setAccessible(true);
        JsonArray faqs = ((JsonObject) field.get(TestBackend.get())).getAsJsonArray("faqs");
        JsonArray seeded = faqs.deepCopy();
        for (int i = faqs.size() - 1; i >= 0; i--) {
            if (faqs.get(i).getAsJsonObject().get("faq_type_id").getAsString().equals(type)) {
                faqs.remove(i);
            }
        }
        try {
            action.run();
        } finally {
            while (faqs.size() > 0) {
                faqs.remove(0);
            }
            faqs.addAll(seeded);
        }
    }
}
