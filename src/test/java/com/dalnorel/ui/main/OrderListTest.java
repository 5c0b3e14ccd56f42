/*
 * Checks the four order-list tabs of MainActivity, all filled from one getcustomerorderlist answer
 * for seeded user 1, along with their search, rebinding and failure paths. A page's texts come
 * from MainTests.texts in screen order. They are compared with lists built by row and rows, where
 * a lone string is a header date from MainTests.day. tab selects a page and reads it, and search
 * selects the page before typing into that page's own field. Failures come from unknown users,
 * TestBackend.whileDown and TestBackend.held.
 */
package com.dalnorel.ui.main;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.dalnorel.MainTests.day;
import static com.dalnorel.MainTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The order list: its four tabs from getcustomerorderlist, their search, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * Indexed like the tab positions and MainTests.ORDER_LISTS, so index i is the search field of
     * page i.
     */
    private static final int[] SEARCHES = {R.id.editTextSearchOrderActive, R.id.editTextSearchOrderPast,
            R.id.editTextSearchOrderUpcoming, R.id.editTextSearchOrderDelivered};

    private MainActivity activity;

    /** Seeded user 1 with the orders loaded. */
    private void startWithOrders() {
        activity = MainTests.start("1", "Asha Verma");
        // Waits on the last page's list, since every tab is filled from the same answer.
        TestBackend.waitFor(() -> !shown(3).isEmpty());
    }

    /** Taps the tab and answers what its page shows. */
    private List<String> tab(int index) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(index).select();
        // Idles the looper once so the pager has switched before its current item is checked.
        TestBackend.waitFor(() -> true);
        assertEquals(index, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        return shown(index);
    }

    private List<String> shown(int index) {
        return texts(activity.findViewById(MainTests.ORDER_LISTS[index]));
    }

    private List<String> search(int index, String text) {
        tab(index);
        ((EditText) activity.findViewById(SEARCHES[index])).setText(text);
        TestBackend.waitFor(() -> true);
        return shown(index);
    }

    private static List<String> row(String price, String status, String name, String orderNo, String due, String dueLabel) {
        // The eight texts of one order row in screen order. The shop name and item count are the
        // same for every seeded order.
        return Arrays.asList(price, status, name, "Stitch Perfect Tailors", orderNo, " (1 item)", dueLabel, due);
    }

    private static List<String> rows(Object... headersAndRows) {
        // A String adds one header text, and a List adds all its texts. For example,
        // rows(day(-20), R9002) has 1 + 8 = 9 entries.
        List<String> all = new ArrayList<>();
        for (Object part : headersAndRows) {
            if (part instanceof String) {
                all.add((String) part);
            } else {
                for (Object text : (List<?>) part) {
                    all.add((String) text);
                }
            }
        }
        return all;
    }

    /**
     * The third order reads Delivered on, the other two Due on, and the due dates differ from the
     * header dates the tabs group under.
     */
    private static final List<String> R9001 = row("₹1,200", "In Progress", "Rahul Verma", "SP-9001", day(7), "Due on");
    private static final List<String> R9002 = row("₹800", "Completed", "Asha Verma", "SP-9002", day(-2), "Due on");
    private static final List<String> R9003 = row("₹1,500", "Delivered", "Rahul Verma", "SP-9003", day(-25), "Delivered on");

    @Test
    public void tabsGroupTheOrdersUnderTheirDates() {
        startWithOrders();
        // The first tab holds two orders under two headers; each later tab holds one.
        assertEquals(rows(day(-20), R9002, day(-5), R9001), tab(0));
        assertEquals(rows(day(-20), R9002), tab(1));
        assertEquals(rows(day(7), R9001), tab(2));
        assertEquals(rows(day(-25), R9003), tab(3));

        RecyclerView past = activity.findViewById(MainTests.ORDER_LISTS[1]);
        // The past order's due date is shown in red.
        assertEquals(Color.RED, ((TextView) past.findViewById(R.id.textViewDueDate)).getCurrentTextColor());
        RecyclerView upcoming = activity.findViewById(MainTests.ORDER_LISTS[2]);
        ImageView status = upcoming.findViewById(R.id.imageViewOrderStatus);
        // The upcoming order is in progress and uses the ic_in_progress drawable.
        assertEquals(R.drawable.ic_in_progress, shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchFindsByCustomerOrderNumberOrShopAndClearingRegroups() {
        startWithOrders();
        // Search ignores case and matches an order number, customer name or shop name. Results
        // show without a date header, and an empty search restores the grouped list.
        assertEquals(R9001, search(0, "sp-9001"));
        assertEquals(Collections.emptyList(), search(0, "zz"));
        assertEquals(rows(day(-20), R9002, day(-5), R9001), search(0, ""));
        assertEquals(R9002, search(1, "ASHA"));
        assertEquals(R9001, search(2, "stitch perfect"));
        assertEquals(R9003, search(3, "rahul"));
        assertEquals(rows(day(-25), R9003), search(3, ""));
    }

    @Test
    public void tabsStayEmptyWithoutOrdersAndOnAFailOrAFailedCall() {
        // A user with no orders leaves every tab empty and shows no toast.
        activity = MainTests.start("2", "Kiran Rao");
        TestBackend.waitFor(() -> true);
        for (int i = 0; i < 4; i++) {
            assertEquals(Collections.emptyList(), tab(i));
        }
        assertNull(ShadowToast.getTextOfLatestToast());

        // An unknown user gets the no_order_found toast, and the tabs stay empty.
        activity = MainTests.start("999", "Nobody");
        TestBackend.waitFor(() -> activity.getString(R.string.no_order_found).equals(ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < 4; i++) {
            assertEquals(Collections.emptyList(), tab(i));
        }

        // With the backend down the call fails with api_call_fail, and the first tab stays empty
        // afterwards.
        TestBackend.whileDown(() -> {
            activity = MainTests.start("1", "Asha Verma");
            TestBackend.waitFor(() -> activity.getString(R.string.api_call_fail).equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals(Collections.emptyList(), tab(0));
    }

    @Test
    public void rowsBoundAgainShowTheirOwnDateAndColours() {
        startWithOrders();
        // the results sit under one header without a date: overdue SP-9002, then SP-9001
        search(0, "verma");
        RecyclerView headers = activity.findViewById(MainTests.ORDER_LISTS[0]);
        RecyclerView.ViewHolder undated = headers.findViewHolderForAdapterPosition(0);
        RecyclerView items = undated.itemView.findViewById(R.id.recyclerViewItemLayout);
        RecyclerView.ViewHolder overdue = items.findViewHolderForAdapterPosition(0);
        // Rebinds the holder that showed the overdue order to the other order. The red date and
        // colours must be reset, not kept from before.
        items.getAdapter().onBindViewHolder(overdue, 1);
        assertEquals(day(7), ((TextView) overdue.itemView.findViewById(R.id.textViewDueDate)).getText().toString());
        assertEquals(activity.getColor(R.color.colorBlackTextThree), ((TextView) overdue.itemView.findViewById(R.id.textViewDueDate)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.order_text_secondary), ((TextView) overdue.itemView.findViewById(R.id.labelDue)).getCurrentTextColor());

        search(0, "");
        // After the search is cleared, the header holder that was undated is bound to the first
        // dated group, so its date and line must become visible again.
        headers.getAdapter().onBindViewHolder(undated, 0);
        assertEquals(day(-20), ((TextView) undated.itemView.findViewById(R.id.textViewDate)).getText().toString());
        assertEquals(View.VISIBLE, undated.itemView.findViewById(R.id.textViewDate).getVisibility());
        assertEquals(View.VISIBLE, undated.itemView.findViewById(R.id.viewLine).getVisibility());
    }

    @Test
    public void leavingAListBeforeItsOrdersFailToComeIsQuiet() {
        activity = MainTests.start("1", "Asha Verma");
        // The failed answer comes after the user has left the second order list. held throws if
        // its callback throws, and the user must end on the first list.
        TestBackend.held("getcustomerorderlist", true, () -> {
            // Orders again, as the bottom menu opens it, then Back
            MainTests.nav(activity).navigate(R.id.orderListFragment);
            TestBackend.waitFor(() -> true);
            MainTests.nav(activity).popBackStack();
        });
        assertEquals(R.id.orderListFragment, MainTests.destination(activity));
    }
}
