/*
 * Exercises the current order screen, opened as it is after an item is saved. The tests cover its
 * totals, the receive-payment dialog, finishing the order, deleting an item, and failures injected
 * through TestBackend. setUp starts the activity before each test. openCurrentOrder navigates to
 * orderFragment with arguments built by the same directions NewItemFragment uses, then waits for
 * the answer. click, save and expectToast each call TestBackend.waitFor before the test reads the
 * screen. expectToast also resets toasts, so one toast cannot satisfy two expectations.
 */
package com.dalnorel.ui.main.order;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.items.NewItemFragmentDirections;
import com.dalnorel.utils.dialog.blur.CreateAlertDialogFragment;
import com.dalnorel.utils.dialog.blur.ReceivePaymentDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CurrentOrderTest {
    /**
     * Set again in setUp before every test, so no test sees another's screen state.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = MainTests.start("1", "Asha Verma");
    }

    /** The current order screen as NewItemFragment opens it after an item of this order is saved. */
    private void openCurrentOrder(String orderId) {
        // The arguments come from the generated NewItemFragment directions, so the orderId key
        // matches what that action passes.
        MainTests.nav(activity).navigate(R.id.orderFragment,
                NewItemFragmentDirections.actionNewItemFragmentToOrderFragment().setOrderId(orderId).getArguments());
        MainTests.answered();
    }

    private int destination() {
        // Reads the id of the NavController's current destination.
        return MainTests.nav(activity).getCurrentDestination().getId();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // The condition is already true, so waitFor returns at its first check; it serves as a
        // step after the click and before the screen is read.
        TestBackend.waitFor(() -> true);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ReceivePaymentDialog paymentDialog() {
        click(R.id.textViewPayment);
        // Returns null when no fragment has the tag dialog1, and the later amount or save call
        // then fails with NullPointerException.
        return (ReceivePaymentDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog1");
    }

    private static EditText amount(ReceivePaymentDialog dialog) {
        return dialog.getView().findViewById(R.id.editTextPayment);
    }

    private static void save(ReceivePaymentDialog dialog) {
        dialog.getView().findViewById(R.id.textViewSave).performClick();
        TestBackend.waitFor(() -> true);
    }

    private void expectToast(String text) {
        // Waits until the latest toast has exactly this text, then resets, so a later expectToast
        // cannot pass on the same toast.
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void currentOrderShowsItsItemsAndGoesOnToTheItemViewOrTheList() {
        openCurrentOrder("9001");
        RecyclerView rows = activity.findViewById(R.id.recyclerViewOrderDetail);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Shirt", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewItemName)).getText().toString());
        // A 1,200.00 total less 500.00 received gives the 700.00 balance due, with two decimal
        // places on this screen.
        assertEquals("₹1,200.00", text(R.id.textViewTotal));
        assertEquals("₹500.00", text(R.id.textViewPaymentReceived));
        assertEquals("₹700.00", text(R.id.textViewBalance));
        assertEquals(activity.getString(R.string.balance_due), text(R.id.labelBalance));

        rows.getChildAt(0).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals(R.id.viewItemFragment, destination());
        MainTests.nav(activity).popBackStack();
        MainTests.answered();

        // Finishing returns to the order list, and the test requires the static
        // OrderFragment.orderId to be null afterwards.
        click(R.id.textViewFinishOrder);
        assertEquals(R.id.orderListFragment, destination());
        assertNull(OrderFragment.orderId);
    }

    @Test
    public void receivedPaymentChangesReceivedAndBalanceAndTheOrderCountsIt() {
        openCurrentOrder("9002");
        assertEquals("₹800.00", text(R.id.textViewBalance));
        ReceivePaymentDialog dialog = paymentDialog();
        // The amount field is prefilled with the whole balance, 800.
        assertEquals("800", amount(dialog).getText().toString());
        amount(dialog).setText("300");
        save(dialog);
        TestBackend.waitFor(() -> !dialog.isAdded());
        assertEquals("₹300.00", text(R.id.textViewPaymentReceived));
        // Paying 300 of the 800 balance leaves 500.
        assertEquals("₹500.00", text(R.id.textViewBalance));

        click(R.id.textViewFinishOrder);
        MainTests.openOrder(activity, "SP-9002");
        // The order detail reached from the list shows the same amounts without decimals: ₹300
        // here, against ₹300.00 on the current order screen.
        assertEquals("₹300", text(R.id.textViewPaymentReceived));
        assertEquals("₹500", text(R.id.textViewBalance));
    }

    @Test
    public void unknownOrderAndEmptyAmountShowWhy() {
        openCurrentOrder("9999");
        // An unknown id must show "Order not found" while the screen stays open for the payment
        // steps below.
        expectToast("Order not found");
        ReceivePaymentDialog dialog = paymentDialog();
        save(dialog);
        // Saving with an empty amount sets an error on the field, and the dialog stays open for a
        // second try.
        assertEquals("Please enter received payment", amount(dialog).getError().toString());
        amount(dialog).setText("100");
        save(dialog);
        // A valid amount for the unknown order gets the same toast, and the dialog then closes.
        expectToast("Order not found");
        TestBackend.waitFor(() -> !dialog.isAdded());
    }

    @Test
    public void callsThatGoWrongShowWhy() {
        // With getorder failing, loading the order must show the generic api_call_fail toast.
        TestBackend.through(TestBackend.failing("getorder", true), () -> {
            openCurrentOrder("9002");
            expectToast(activity.getString(R.string.api_call_fail));
        });
        // Back leaves the screen, so the next attempt opens it fresh.
        click(R.id.imageViewBack);

        TestBackend.whileDown(() -> {
            openCurrentOrder("9002");
            expectToast(activity.getString(R.string.api_call_fail));
        });

        // The same payment steps run once with addorderpayment failing and once with the backend
        // down; each must show api_call_fail and close the dialog.
        Runnable failedPayment = () -> {
            ReceivePaymentDialog dialog = paymentDialog();
            amount(dialog).setText("100");
            save(dialog);
            expectToast(activity.getString(R.string.api_call_fail));
            TestBackend.waitFor(() -> !dialog.isAdded());
        };
        TestBackend.through(TestBackend.failing("addorderpayment", true), failedPayment);
        TestBackend.whileDown(failedPayment);
    }

    @Test
    public void aPaymentSavedAsTheDialogIsClosedIsCountedAndALostOneShowsWhy() {
        openCurrentOrder("9004");
        assertEquals("₹700.00", text(R.id.textViewBalance));
        // Two payments of 300 are each saved, and the dialog is closed while the call is held: the
        // first pass gets false, the second true. Received 300 and a balance of 700 - 300 = 400
        // mean only the first payment was counted, and the api_call_fail toast comes from the
        // second.
        for (boolean lost : new boolean[] {false, true}) {
            ReceivePaymentDialog dialog = paymentDialog();
            amount(dialog).setText("300");
            TestBackend.held("addorderpayment", lost, () -> {
                save(dialog);
                dialog.getView().findViewById(R.id.imageViewCloseReceivePayment).performClick();
                TestBackend.waitFor(() -> !dialog.isAdded());
            });
        }
        expectToast(activity.getString(R.string.api_call_fail));
        assertEquals("₹300.00", text(R.id.textViewPaymentReceived));
        assertEquals("₹400.00", text(R.id.textViewBalance));
    }

    @Test
    public void anItemDeleteTheServerRefusesKeepsTheItem() {
        openCurrentOrder("9001");
        List<Integer> deleted = new ArrayList<>();
        TestBackend.through(TestBackend.failing("updateorder", true), () -> {
            // The delete dialog is shown directly, with deleted::add as its callback, under the
            // same tag paymentDialog uses.
            CreateAlertDialogFragment.newInstance("9001", "1", "1", 0, deleted::add).show(activity.getSupportFragmentManager(), "dialog1");
            TestBackend.waitFor(() -> true);
            ShadowDialog.getLatestDialog().findViewById(R.id.textViewDelete).performClick();
            MainTests.answered();
        });
        // With updateorder failing the callback must not run, so the item is kept and only the
        // failure toast appears.
        assertTrue(deleted.isEmpty());
        expectToast(activity.getString(R.string.api_call_fail));
    }

    @Test
    public void itemsWithoutImagesAndPaymentsInPaiseAllShow() {
        openCurrentOrder("9020");
        RecyclerView rows = activity.findViewById(R.id.recyclerViewOrderDetail);
        assertEquals(3, rows.getAdapter().getItemCount());
        // A 1,350.00 total less 250.50 received gives 1,099.50, so paise survive through to the
        // balance.
        assertEquals("₹1,350.00", text(R.id.textViewTotal));
        assertEquals("₹250.50", text(R.id.textViewPaymentReceived));
        assertEquals("₹1,099.50", text(R.id.textViewBalance));
    }

    @Test
    public void leavingBeforeTheOrderLoadsDropsItsLateAnswer() {
        // a lost connection, then an order the stand-in does not know
        for (String orderId : new String[] {"9001", "9999"}) {
            // held gets true for 9001 and false for 9999. In both passes the answer comes after
            // popBackStack, and it must neither crash nor move the screen.
            TestBackend.held("getorder", orderId.equals("9001"), () -> {
                MainTests.nav(activity).navigate(R.id.orderFragment,
                        NewItemFragmentDirections.actionNewItemFragmentToOrderFragment().setOrderId(orderId).getArguments());
                TestBackend.waitFor(() -> true);
                MainTests.nav(activity).popBackStack();
            });
        }
        // Both late answers leave the order list current.
        assertEquals(R.id.orderListFragment, destination());
    }
}
