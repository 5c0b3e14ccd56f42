/*
 * Robolectric tests of the order detail screen in MainActivity, driven through the navigation
 * graph and a test backend. Each test starts from the signed-in activity that setUp builds, opens
 * an order either by tapping its list row through MainTests.openOrder or by navigating straight to
 * the detail with openDetail, and then reads views by id. The helpers share the one activity
 * field: click and reviewDialog act on it, and reviewDialog finds the ReviewDialog by its fragment
 * tag "dialog1". The failure tests wrap the opening steps in TestBackend calls that rewrite, fail
 * or hold particular request paths, and then check the toast the screen shows.
 */
package com.dalnorel.ui.main.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorel.MainTests;
import com.dalnorel.NewOrderTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.utils.dialog.blur.ReviewDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * The activity every helper reads, set again before each test so that no navigation or dialog
     * state carries from one test to the next.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // Starts the activity already signed in as user "1"; the tests expect the order list to be
        // current afterwards, since openDetail navigates with an action that leaves from that
        // list.
        activity = MainTests.start("1", "Asha Verma");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // The condition is true from the start, so this waitFor adds no check of its own; the
        // callers read the views right after it, expecting the click's effects to be in place.
        TestBackend.waitFor(() -> true);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ReviewDialog reviewDialog() {
        // Opens the dialog the way a user does, through the rate link, which the tests find
        // visible for the delivered SP-9003 and GONE for SP-9001.
        click(R.id.textViewRate);
        // If no fragment carries the tag, the cast yields null, and the failure then shows up in
        // the caller as a NullPointerException on getView.
        return (ReviewDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog1");
    }

    private static RatingBar bar(ReviewDialog dialog, int id) {
        // getView is null until the dialog's view exists, so these helpers only work once the
        // dialog is shown.
        return dialog.getView().findViewById(id);
    }

    private static void save(ReviewDialog dialog) {
        dialog.getView().findViewById(R.id.textViewSave).performClick();
    }

    /** The detail as a row tap opens it, for an order that no tab lists. */
    private void openDetail(String orderId) {
        // Uses the same action as a row tap, with the order number passed without the SP- prefix
        // and the delivered flag false; the last test navigates with the flag true and also passes
        // a shop id and name.
        MainTests.nav(activity).navigate(OrderListFragmentDirections.actionOrderListFragmentToDetailOrderFragment()
                .setOrderId(orderId).setIsDeliverdOrderCheck(false));
    }

    private void expectToast(String text) {
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing Robolectric's toast record after the match keeps a later expectToast from
        // passing on a toast that was shown earlier.
        ShadowToast.reset();
    }

    @Test
    public void rowTapShowsTheOrderItsItemsAndTotalsAndBackReturnsToTheList() {
        MainTests.openOrder(activity, "SP-9001");
        assertEquals(R.id.detailOrderFragment, MainTests.nav(activity).getCurrentDestination().getId());
        assertEquals("Stitch Perfect Tailors", text(R.id.textViewCustomerName));
        assertEquals("Order No. SP-9001", text(R.id.textViewOrderNo));
        assertEquals("In Progress", text(R.id.tvOrderStatus));
        // An order still in progress has no review link, unlike the delivered order in the review
        // tests.
        assertEquals(View.GONE, activity.findViewById(R.id.textViewRate).getVisibility());
        RecyclerView rows = activity.findViewById(R.id.recyclerViewOrderDetail);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("Shirt", ((TextView) row.findViewById(R.id.textViewItemName)).getText().toString());
        assertEquals("Rahul Verma", ((TextView) row.findViewById(R.id.textViewFamilyName)).getText().toString());
        assertEquals("₹1,200", ((TextView) row.findViewById(R.id.textViewPrice)).getText().toString());
        // Worked figures: one item at 1,200 makes the total 1,200, and with 500 received the
        // balance is 1,200 − 500 = 700, labelled as due and drawn in a fixed colour.
        assertEquals("₹1,200", text(R.id.textViewTotal));
        assertEquals("₹500", text(R.id.textViewPaymentReceived));
        assertEquals("₹700", text(R.id.textViewBalance));
        assertEquals(activity.getString(R.string.balance_due), text(R.id.labelBalance));
        assertEquals(Color.rgb(186, 22, 12), ((TextView) activity.findViewById(R.id.textViewBalance)).getCurrentTextColor());

        // The left arrow pops the detail, so the order list is current again.
        click(R.id.imageViewLeft);
        assertEquals(R.id.orderListFragment, MainTests.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void phoneIconDialsTheShop() {
        MainTests.openOrder(activity, "SP-9001");
        click(R.id.imageViewPhone);
        // ACTION_DIAL opens the dialler with the number filled in and places no call, so the test
        // only inspects the intent that was started.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9845012345", dial.getDataString());
    }

    @Test
    public void deliveredOrderAddsThenEditsTheShopReview() {
        MainTests.openOrder(activity, "SP-9003");
        assertEquals(activity.getString(R.string.add_review), text(R.id.textViewRate));
        // A delivered order with no review yet offers Add review and hides the score line.
        assertEquals(View.GONE, activity.findViewById(R.id.tvOverAllScores).getVisibility());
        ReviewDialog dialog = reviewDialog();
        assertEquals("Stitch Perfect Tailors", ((TextView) dialog.getView().findViewById(R.id.textViewShopName)).getText().toString());
        bar(dialog, R.id.ratingBarOne).setRating(5);
        bar(dialog, R.id.ratingBarTwo).setRating(4);
        bar(dialog, R.id.ratingBarThree).setRating(3);
        bar(dialog, R.id.ratingBarFour).setRating(4);
        ((EditText) dialog.getView().findViewById(R.id.editTextReview)).setText("Neat stitching");
        save(dialog);
        TestBackend.waitFor(() -> !dialog.isAdded());
        // The test waits for the dialog to leave and then for answered, so the saved review has
        // come back before the link text and score are read.
        MainTests.answered();
        assertEquals(activity.getString(R.string.edit_review), text(R.id.textViewRate));
        // The score follows the fourth bar: it is 4 here, and it becomes 5 after only that bar is
        // raised below, even though the mean of 5, 4, 3 and 5 is 4.25.
        assertEquals("Your review Score 4 Stars", text(R.id.tvOverAllScores));

        // "Edit review" at once opens the review just saved, and saving changes that review
        ReviewDialog edit = reviewDialog();
        assertEquals(5f, bar(edit, R.id.ratingBarOne).getRating(), 0f);
        assertEquals(3f, bar(edit, R.id.ratingBarThree).getRating(), 0f);
        assertEquals("Neat stitching", ((EditText) edit.getView().findViewById(R.id.editTextReview)).getText().toString());
        bar(edit, R.id.ratingBarFour).setRating(5);
        save(edit);
        TestBackend.waitFor(() -> !edit.isAdded());

        click(R.id.imageViewLeft);
        // Leaving and reopening the order loads it again, so the score of 5 read next reflects the
        // saved edit and not state left over in the open screen.
        MainTests.openOrder(activity, "SP-9003");
        assertEquals("Your review Score 5 Stars", text(R.id.tvOverAllScores));
    }

    @Test
    public void orderThatCannotBeLoadedShowsWhy() {
        // the stand-in no longer knows the order the row names
        TestBackend.through(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().toString().replace("getorder/9001", "getorder/9999")).build()), () -> {
            MainTests.openOrder(activity, "SP-9001");
            expectToast("Order not found");
            // When the order is missing, no item rows are bound.
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerViewOrderDetail)).getAdapter().getItemCount());
        });
        click(R.id.imageViewLeft);

        TestBackend.through(TestBackend.failing("getorder", true), () -> {
            MainTests.openOrder(activity, "SP-9001");
            expectToast(activity.getString(R.string.api_call_fail));
        });
        click(R.id.imageViewLeft);

        TestBackend.whileDown(() -> {
            MainTests.openOrder(activity, "SP-9001");
            expectToast(activity.getString(R.string.api_call_fail));
        });
        click(R.id.imageViewPhone);
        // After a load that failed with no connection, the phone icon starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(R.id.imageViewLeft);

        TestBackend.through(TestBackend.failing("getcustomer", false), () -> {
            MainTests.openOrder(activity, "SP-9001");
            expectToast(activity.getString(R.string.api_call_fail));
        });
        // A failed getcustomer still raises the toast, but the shop name stays on screen, so the
        // name shown does not wait on that call.
        assertEquals("Stitch Perfect Tailors", text(R.id.textViewCustomerName));
    }

    @Test
    public void reviewCallsThatGoWrongShowWhy() {
        TestBackend.through(TestBackend.failing("getusershopreview", true), () -> {
            MainTests.openOrder(activity, "SP-9003");
            // Two kinds of failure of the review lookup for the delivered order end in the same
            // toast.
            expectToast(activity.getString(R.string.api_call_fail));
        });
        click(R.id.imageViewLeft);

        // This block does not leave the detail, so the review dialogs opened below belong to
        // SP-9003.
        TestBackend.through(TestBackend.failing("getusershopreview", false), () -> {
            MainTests.openOrder(activity, "SP-9003");
            expectToast(activity.getString(R.string.api_call_fail));
        });

        TestBackend.through(TestBackend.failing("saveshopreview", true), () -> {
            ReviewDialog dialog = reviewDialog();
            bar(dialog, R.id.ratingBarFour).setRating(3);
            save(dialog);
            expectToast(activity.getString(R.string.api_call_fail));
            // An HTTP failure of the save keeps the dialog open for another try, so the test
            // closes it with the close icon; with no connection, as in the next block, the dialog
            // closes on its own after the toast.
            assertTrue(dialog.isAdded());

            dialog.getView().findViewById(R.id.imageViewCloseReview).performClick();
            TestBackend.waitFor(() -> !dialog.isAdded());
        });

        TestBackend.whileDown(() -> {
            ReviewDialog again = reviewDialog();
            // The save runs without any bar being set; the failure toast is what this block
            // checks.
            save(again);
            expectToast(activity.getString(R.string.api_call_fail));
            TestBackend.waitFor(() -> !again.isAdded());
        });
    }

    @Test
    public void everyItemCountsOnceWithOrWithoutClothsAndPaymentsInPaise() {
        openDetail("9020");
        MainTests.answered();
        RecyclerView rows = activity.findViewById(R.id.recyclerViewOrderDetail);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Three items come to 1,350 in all, and the payment shows as 250 rupees.
        assertEquals("₹1,350", text(R.id.textViewTotal));
        assertEquals("₹250", text(R.id.textViewPaymentReceived));
        // scrolling the items binds their rows again
        for (int position : new int[] {2, 0, 2}) {
            rows.scrollToPosition(position);
            TestBackend.waitFor(() -> true);
        }
        assertEquals("Trousers", ((TextView) rows.getLayoutManager().findViewByPosition(2).findViewById(R.id.textViewItemName)).getText().toString());
        // Scrolling to the last row, then the first, then the last again binds rows anew, yet the
        // total is still 1,350, so a row bound a second time does not add its price twice.
        assertEquals("₹1,350", text(R.id.textViewTotal));
    }

    @Test
    public void answersThatComeAfterTheUserLeftAreDropped() {
        TestBackend.held("getcustomer", false, () -> {
            openDetail("9001");
            // The order number appearing means the order call has answered, so the pop happens
            // while getcustomer is the call still held.
            TestBackend.waitFor(() -> NewOrderTests.find(activity.getWindow().getDecorView(), "Order No. SP-9001") != null);
            MainTests.nav(activity).popBackStack();
        });
        // a lost connection, then an order the stand-in does not know
        for (String orderId : new String[] {"9001", "9999"}) {
            // orderId.equals gives true for 9001 and false for 9999, so the two passes hold
            // getorder with different flags.
            TestBackend.held("getorder", orderId.equals("9001"), () -> {
                openDetail(orderId);
                TestBackend.waitFor(() -> true);
                MainTests.nav(activity).popBackStack();
            });
        }
        TestBackend.held("getusershopreview", true, () -> {
            MainTests.nav(activity).navigate(OrderListFragmentDirections.actionOrderListFragmentToDetailOrderFragment()
                    .setOrderId("9003").setIsDeliverdOrderCheck(true).setShopId("177").setShopName("Stitch Perfect Tailors"));
            TestBackend.waitFor(() -> true);
            MainTests.nav(activity).popBackStack();
        });
        // Once every held answer has come back, the order list must still be the current
        // destination.
        assertEquals(R.id.orderListFragment, MainTests.destination(activity));
    }
}
