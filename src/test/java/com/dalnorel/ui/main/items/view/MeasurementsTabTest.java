/*
 * Drives MainActivity under Robolectric to check the Measurements tab. It covers the list of saved
 * measurements, search by item or shop name, opening a row into the measurement editor and back,
 * and the empty state. It also covers a failed, held or late answer from TestBackend. Each test
 * starts the activity with MainTests.start and then goes through openTab, which taps the
 * bottom-menu entry and waits for the answer before returning the list, so item counts are read
 * only after the data has settled. The user started with "1" is expected to have two measurements,
 * and the user started with "2" none.
 */
package com.dalnorel.ui.main.items.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.utils.common.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.dalnorel.MainTests.row;
import static com.dalnorel.NewOrderTests.click;
import static org.junit.Assert.assertEquals;

/** The Measurements tab: saved measurements, search, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementsTabTest {

    /** Opens the Measurements tab from the bottom menu and waits for its answer. */
    private RecyclerView openTab(MainActivity activity) {
        // Toasts are reset first, so ShadowToast.getTextOfLatestToast reads only what this visit
        // shows; callThatCannotBeMadeShowsTheFailure depends on this.
        ShadowToast.reset();
        click(activity.findViewById(R.id.llMeasurements));
        // The destination is checked before waiting, so a wrong screen fails here rather than
        // later as a missing list.
        assertEquals(R.id.measurementFragment, MainTests.destination(activity));
        // Without this wait the adapter could still be empty when a test counts its rows.
        MainTests.answered();
        return activity.findViewById(R.id.rvCustomerMeasurementList);
    }

    /**
     * A missing id gives null, which fails with NullPointerException at getText; a view that is
     * not a TextView fails the cast.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void tabListsSavedMeasurementsWithShopAndDate() {
        RecyclerView list = openTab(MainTests.start("1", "Asha Verma"));
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Rahul shirt", text(first, R.id.textViewItemName));
        assertEquals("by Stitch Perfect Tailors", text(first, R.id.tvCustomerShopName));
        // The expected date goes through the same formatter, starting from today minus 40 days, so
        // the assertion holds whatever day the test runs.
        assertEquals("Taken on " + CommonUtils.parseDateToMMMdyyyy(LocalDate.now().minusDays(40).toString()),
                text(first, R.id.tvCustomerMeasurementDate));
        // On the second row only the shop is checked; its item name is checked in the search and
        // open tests.
        assertEquals("by Royal Threads", text(row(list, 1), R.id.tvCustomerShopName));
    }

    @Test
    public void searchByNameOrShopAndClearingRestores() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        RecyclerView list = openTab(activity);
        EditText search = activity.findViewById(R.id.editTextSearchByName);
        // Lower-case text matching a shop name leaves one row, so search ignores case and looks at
        // shop names as well as item names.
        search.setText("royal");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Asha blouse", text(row(list, 0), R.id.textViewItemName));
        search.setText("RAHUL");
        // Upper-case text matching an item name, followed by a tap on the search icon, must still
        // leave exactly one row.
        click(activity.findViewById(R.id.imageViewSearch));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rahul shirt", text(row(list, 0), R.id.textViewItemName));
        // Empty text brings back the full list of two rather than an empty result.
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void rowOpensTheMeasurementWithItsValuesAndBackReturns() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        RecyclerView list = openTab(activity);
        // Row 1 is the second measurement, whose label and values the editor must show.
        click(row(list, 1));
        assertEquals(R.id.newMeasurementFragment, MainTests.destination(activity));
        assertEquals("Asha blouse", text(activity.getWindow().getDecorView(), R.id.editTextMeasureLabel));
        RecyclerView fields = activity.findViewById(R.id.recyclerViewMeasurement);
        // The fields arrive after navigation, so the test waits until all five rows are bound
        // before reading the first and last.
        TestBackend.waitFor(() -> fields.getAdapter().getItemCount() == 5);
        assertEquals("Bust", text(row(fields, 0), R.id.textViewMeasurement));
        assertEquals("34", text(row(fields, 0), R.id.editTextMeasurement));
        assertEquals("15", text(row(fields, 4), R.id.editTextMeasurement));
        // The left arrow goes back, and the list must still hold both measurements without a new
        // openTab.
        click(activity.findViewById(R.id.imageViewLeft));
        assertEquals(R.id.measurementFragment, MainTests.destination(activity));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvCustomerMeasurementList)).getAdapter().getItemCount());
    }

    @Test
    public void userWithoutMeasurementsSeesTheEmptyState() {
        MainActivity activity = MainTests.start("2", "Kiran Rao");
        RecyclerView list = openTab(activity);
        // With no measurements the message shows, while both the list and the search box are
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewNoMeasurement).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.editTextSearchByName).getVisibility());
    }

    @Test
    public void callThatCannotBeMadeShowsTheFailure() {
        // A null first argument to start must end in the api_call_fail toast and an empty adapter,
        // not a crash.
        MainActivity activity = MainTests.start(null, "Asha Verma");
        openTab(activity);
        assertEquals(activity.getString(R.string.api_call_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvCustomerMeasurementList)).getAdapter().getItemCount());
    }

    @Test
    public void aFetchThatFailedIsMadeAgainOnReturnToTheTab() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        // The first fetch runs while TestBackend is down, so the tab is left empty; leaving with
        // drawerTo and popping back must fetch again and show both rows.
        TestBackend.whileDown(() -> openTab(activity));
        MainTests.drawerTo(activity, R.id.imageViewLeft, 3);
        MainTests.nav(activity).popBackStack();
        MainTests.answered();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvCustomerMeasurementList)).getAdapter().getItemCount());
    }

    @Test
    public void anAnswerThatCameWhileAwayIsFetchedAgainOnReturn() {
        MainActivity activity = MainTests.start("2", "Kiran Rao");
        // The getmeasurementsbyuser answer is held until after the user has moved away, so it
        // arrives while the tab is not shown; on return the tab must fetch again and show this
        // user's empty state.
        TestBackend.held("getmeasurementsbyuser", false, () -> {
            click(activity.findViewById(R.id.llMeasurements));
            MainTests.drawerTo(activity, R.id.imageViewLeft, 3);
        });
        MainTests.nav(activity).popBackStack();
        MainTests.answered();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewNoMeasurement).getVisibility());
    }

    @Test
    public void leavingTheTabBeforeItsAnswerIsQuiet() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        // The tab is popped before its held answer comes; the test passes if the late answer
        // throws nothing and the order list stays current.
        TestBackend.held("getmeasurementsbyuser", true, () -> {
            click(activity.findViewById(R.id.llMeasurements));
            MainTests.nav(activity).popBackStack();
        });
        MainTests.answered();
        assertEquals(R.id.orderListFragment, MainTests.destination(activity));
    }

    @Test
    public void leavingAMeasurementBeforeItsFieldsLoadIsQuiet() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        RecyclerView list = openTab(activity);
        // The same check for the measurement editor: its getdressmeasurements answer is held until
        // after the back pop, and the tab must remain current.
        TestBackend.held("getdressmeasurements", true, () -> {
            click(row(list, 1));
            MainTests.nav(activity).popBackStack();
        });
        MainTests.answered();
        assertEquals(R.id.measurementFragment, MainTests.destination(activity));
    }
}
