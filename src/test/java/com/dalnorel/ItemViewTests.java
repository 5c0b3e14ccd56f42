package com.dalnorel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorel.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the item-screen tests: a logged-in user, the main screen, taps and rows. */
public final class ItemViewTests {
    private ItemViewTests() {
    }

    /** The main screen for a logged-in user with this id (the seeded user is "1"; null: a stored user without one). */
    public static MainActivity start(String userId) {
        TestBackend.get();
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        context.getSharedPreferences("com.dressmate", Context.MODE_PRIVATE).edit()
                .putString("user", "{" + (userId == null ? "" : "\"user_id\":\"" + userId + "\",") + "\"user_full_name\":\"Asha Verma\","
                        + "\"mobile_number\":\"9876543210\",\"email\":\"asha@example.com\",\"user_type\":\"2\",\"status_id\":\"1\"}")
                .putString("shop", "177").putString("country code", "IN").putInt("logged in", 1).commit();
        MainActivity activity = MainTests.launch();
        answered();
        return activity;
    }

    /** Waits until the screen's call has been answered: its progress dialog is gone. */
    public static void answered() {
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a view as a user does and lets the screen settle. */
    public static void tap(View view) {
        view.performClick();
        TestBackend.waitFor(() -> true);
    }

    /** The row at this position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
