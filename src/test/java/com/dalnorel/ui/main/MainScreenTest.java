/*
 * Exercises MainActivity under Robolectric through the MainTests helpers and the local test
 * backend. The tests cover the bottom tabs and their highlight colours, the stored login flag, the
 * drawer and the screens it opens, the FAQ list and its failures, and Back from Contact. Each test
 * starts its own activity for a seeded user. Network outcomes are shaped by TestBackend.whileDown,
 * TestBackend.held and MainTests.withoutFaqs, which wrap the actions whose calls they affect.
 */
package com.dalnorel.ui.main;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.ui.authentication.AuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.dalnorel.MainTests.destination;
import static com.dalnorel.MainTests.drawerOpen;
import static com.dalnorel.MainTests.drawerTo;
import static com.dalnorel.MainTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: bottom tabs, remembered login, the drawer and its screens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Drawer entry positions as drawerTo takes them, in menu order: Orders, Settings, Contact,
     * FAQ, then Logout.
     */
    private static final int ORDERS = 0;
    private static final int SETTINGS = 1;
    private static final int CONTACT = 2;
    private static final int FAQ = 3;
    private static final int LOGOUT = 4;

    /**
     * The current text colour tells the selected tab label (black) from the others (gray).
     */
    private int color(MainActivity activity, int textViewId) {
        return ((TextView) activity.findViewById(textViewId)).getCurrentTextColor();
    }

    @Test
    public void opensOnTheOrderListWithTheUserAndTheTabsNavigate() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        assertEquals(R.id.orderListFragment, destination(activity));
        assertEquals("Asha Verma", ((TextView) activity.findViewById(R.id.textViewUserName)).getText().toString());
        int black = ContextCompat.getColor(activity, R.color.black);
        int gray = ContextCompat.getColor(activity, R.color.gray);
        assertEquals(black, color(activity, R.id.tvOrder));
        // Each row holds the view to click, the destination it must reach and the label whose
        // colour marks it. Orders comes last, so the loop ends back on the starting tab.
        int[][] tabs = {
                {R.id.llGallery, R.id.galleryFragment, R.id.tvGallery},
                {R.id.llMeasurements, R.id.measurementFragment, R.id.tvMeasurements},
                {R.id.llShops, R.id.shopsFragment, R.id.tvShops},
                {R.id.llOrders, R.id.orderListFragment, R.id.tvOrder}};
        for (int[] tab : tabs) {
            activity.findViewById(tab[0]).performClick();
            TestBackend.waitFor(() -> destination(activity) == tab[1]);
            for (int[] other : tabs) {
                // other == tab compares the row arrays by identity, so only the tapped row's label
                // must be black and every other row's gray.
                assertEquals(other == tab ? black : gray, color(activity, other[2]));
            }
        }
    }

    @Test
    public void theOrderListRemembersTheLoginForTheNextLaunch() {
        // The user is stored without the logged-in flag, which the launched order list must then
        // set to 1.
        MainTests.storeUser("1", "Asha Verma");
        assertFalse(MainTests.preferences().contains("logged in"));
        MainTests.launch();
        assertEquals(1, MainTests.preferences().getInt("logged in", 0));
        // A new sign-in screen that finds the flag forwards straight to MainActivity and finishes.
        AuthenticationActivity next = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        Intent started = shadowOf(next).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void drawerOpensFromTheTopLeftIconAndLogoutReturnsToSignIn() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        assertFalse(drawerOpen(activity));
        activity.findViewById(R.id.imageViewDrawer).performClick();
        MainTests.settle();
        assertTrue(drawerOpen(activity));
        // The first five menu texts are the user's name, then the four named entries.
        assertEquals(Arrays.asList("Asha Verma", "Orders", "Settings", "Contact", "FAQ"),
                texts(MainTests.menu(activity)).subList(0, 5));

        drawerTo(activity, R.id.imageViewDrawer, LOGOUT);
        // Logout clears every preference, including the flag. That is why the sign-in screen built
        // from the logout intent starts nothing.
        assertTrue(MainTests.preferences().getAll().isEmpty());
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), started.getComponent().getClassName());
        AuthenticationActivity signIn = Robolectric.buildActivity(AuthenticationActivity.class, started).setup().get();
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void settingsContactAndOrdersOpenFromTheDrawer() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        // Settings closes the drawer and hides the bottom menu and the right icon. From there the
        // drawer opens from imageViewLeft instead of imageViewDrawer.
        drawerTo(activity, R.id.imageViewDrawer, SETTINGS);
        assertEquals(R.id.settingsFragment, destination(activity));
        assertFalse(drawerOpen(activity));
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.llBottomMenu).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.imageViewRight).getVisibility());

        drawerTo(activity, R.id.imageViewLeft, CONTACT);
        assertEquals(R.id.contactFragment, destination(activity));
        drawerTo(activity, R.id.imageViewLeft, ORDERS);
        assertEquals(R.id.orderListFragment, destination(activity));
        // Back on the order list, the bottom menu is shown again.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.llBottomMenu).getVisibility());
    }

    @Test
    public void faqShowsTheNumberedQuestionsAndAnswersOfItsType() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        drawerTo(activity, R.id.imageViewDrawer, FAQ);
        assertEquals(R.id.faqFragment, destination(activity));
        // Three FAQs of three texts each (number, question, answer) give nine texts. Entries
        // therefore start at indexes 0, 3 and 6.
        TestBackend.waitFor(() -> texts(activity.findViewById(R.id.recyclerViewFaq)).size() == 9);
        List<String> faqs = texts(activity.findViewById(R.id.recyclerViewFaq));
        assertEquals(Arrays.asList("1", "How do I place an order?"), faqs.subList(0, 2));
        assertEquals(Arrays.asList("2", "How do I pay for an order?"), faqs.subList(3, 5));
        assertEquals(Arrays.asList("3", "Can I review a shop?"), faqs.subList(6, 8));
        assertTrue(faqs.get(8).startsWith("Yes. Once an order is delivered"));
    }

    @Test
    public void faqToastsTheServersMessageOrTheFailedCall() throws Exception {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        // While withoutFaqs applies to type "2", the server answers with its no-FAQ message, which
        // the screen shows as a toast.
        MainTests.withoutFaqs("2", () -> {
            drawerTo(activity, R.id.imageViewDrawer, FAQ);
            TestBackend.waitFor(() -> "No FAQs found for this type.".equals(ShadowToast.getTextOfLatestToast()));
        });
        // Leaving for Settings means the next FAQ visit makes a fresh call, this time with the
        // backend down.
        drawerTo(activity, R.id.imageViewLeft, SETTINGS);
        TestBackend.whileDown(() -> {
            drawerTo(activity, R.id.imageViewLeft, FAQ);
            TestBackend.waitFor(() -> activity.getString(R.string.api_call_fail).equals(ShadowToast.getTextOfLatestToast()));
        });
        // Neither failure fills the list.
        assertEquals(0, texts(activity.findViewById(R.id.recyclerViewFaq)).size());
    }

    @Test
    public void faqLeftBeforeItsAnswerIsLeftQuietly() throws Exception {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        // Each visit backs out before the held call ends. The failure, or the empty answer under
        // withoutFaqs, then reaches a left screen, and held throws if its callback throws.
        TestBackend.held("getfaqs", true, () -> {
            drawerTo(activity, R.id.imageViewDrawer, FAQ);
            MainTests.nav(activity).popBackStack();
        });
        MainTests.withoutFaqs("2", () -> TestBackend.held("getfaqs", false, () -> {
            drawerTo(activity, R.id.imageViewDrawer, FAQ);
            MainTests.nav(activity).popBackStack();
        }));
        assertEquals(R.id.orderListFragment, destination(activity));
    }

    @Test
    public void backFromContactReturnsToTheOrdersTabAndContactOpensAgain() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        // The add icon opens the customers screen, so Contact is reached from somewhere other than
        // the order list.
        activity.findViewById(R.id.imageViewAdd).performClick();
        TestBackend.waitFor(() -> destination(activity) == R.id.customersFragment);
        MainTests.answered();
        drawerTo(activity, R.id.imageViewLeft, CONTACT);
        assertEquals(R.id.contactFragment, destination(activity));
        // Back from Contact does not pop the stack. It finishes this activity and starts a new
        // MainActivity, which the rest of the test builds from the intent.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity next = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        MainTests.answered();
        // The new activity shows the bottom menu and can open Contact again.
        assertEquals(android.view.View.VISIBLE, next.findViewById(R.id.llBottomMenu).getVisibility());
        drawerTo(next, R.id.imageViewDrawer, CONTACT);
        assertEquals(R.id.contactFragment, destination(next));
    }

}
