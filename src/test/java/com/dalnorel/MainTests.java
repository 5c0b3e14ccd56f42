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
import com.dalnorel.ui.main.items.ItemFragment;
import com.dalnorel.ui.main.items.NewItemFragment;
import com.dalnorel.ui.main.order.OrderFragment;
import com.dalnorel.utils.dialog.blur.ReviewDialog;
import com.google.android.material.tabs.TabLayout;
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
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The main screen as a logged-in user has it, and what it shows. */
public final class MainTests {
    /** The order list's tabs' lists: active, past due, upcoming, delivered. */
    public static final int[] ORDER_LISTS = {R.id.recyclerViewActiveOrder, R.id.recyclerViewPastOrder,
            R.id.recyclerViewUpcomingOrder, R.id.recyclerViewDeliveredOrder};

    private MainTests() {
    }

    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
    }

    /**
     * Stores the user as the login does, without the "logged in" flag the order list sets; a null
     * userId stores a user without an id.
     */
    public static void storeUser(String userId, String fullName) {
        TestBackend.get();
        preferences().edit()
                .putString("user", "{" + (userId == null ? "" : "\"user_id\":\"" + userId + "\",")
                        + "\"user_full_name\":\"" + fullName + "\",\"status_id\":\"1\"}")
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

    /**
     * Launches MainActivity on the stored user and waits for the order list's answer; on the first
     * load in a process the list asks for a review of a delivered order, and this closes that
     * dialog as a user would.
     */
    public static MainActivity launch() {
        AppConstants.bottomMenuSelect = 0;
        AppConstants.CURRENT_POSITION = 0;
        MainActivity.countOrders = 0;
        MainActivity.countGallery = 0;
        MainActivity.countMeasurements = 0;
        MainActivity.countShops = 0;
        MainActivity.viewCustomer = 0;
        NewItemFragment.dressMeasurement = null;
        OrderFragment.orderId = null;
        ItemFragment.customerId = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        answered();
        Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag("dialog1");
        if (prompt instanceof ReviewDialog) {
            prompt.getView().findViewById(R.id.imageViewCloseReview).performClick();
            TestBackend.waitFor(() -> !prompt.isAdded());
        }
        return activity;
    }

    /** Waits until no progress dialog is showing any more: the screen's calls have been answered. */
    public static void answered() {
        TestBackend.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Opens the order's detail as a user does, once the order list has its orders: the first tab
     * whose list shows the order number, then a tap on that row.
     */
    public static void openOrder(MainActivity activity, String orderNo) {
        answered();
        for (int tab = 0; tab < ORDER_LISTS.length; tab++) {
            ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
            TestBackend.waitFor(() -> true);
            View row = NewOrderTests.find(activity.findViewById(ORDER_LISTS[tab]), orderNo);
            if (row != null) {
                while (!row.hasOnClickListeners()) {
                    row = (View) row.getParent();
                }
                NewOrderTests.click(row);
                answered();
                return;
            }
        }
        fail("no tab of the order list shows " + orderNo);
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

    /** The row at this position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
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
