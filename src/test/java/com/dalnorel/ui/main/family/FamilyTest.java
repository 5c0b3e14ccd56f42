/*
 * Drives the member-picking step of a new order with Robolectric. Each test starts the main
 * activity logged in as a seeded user and opens the member list with the add button. It then
 * checks what the list shows, what a tap or a newly saved member passes on to the dress-type
 * screen, and how the list behaves with an empty shop, failing or held backend calls, and the
 * drawer. Navigation arguments come from the current back-stack entry, so they are read only after
 * waitForScreen has reached the destination. The last test drives the section-header adapter
 * directly, with no backend involved.
 */
package com.dalnorel.ui.main.family;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorel.NewOrderTests;
import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.ContactItem;
import com.dalnorel.ui.main.family.adapters.FamilyHeaderAdapter;
import com.dalnorel.utils.view.recycler.ContactHeader;
import com.dalnorel.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static com.dalnorel.NewOrderTests.click;
import static com.dalnorel.NewOrderTests.find;
import static com.dalnorel.MainTests.nav;
import static com.dalnorel.NewOrderTests.screen;
import static com.dalnorel.NewOrderTests.tap;
import static com.dalnorel.NewOrderTests.type;
import static com.dalnorel.NewOrderTests.view;
import static com.dalnorel.NewOrderTests.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    /**
     * Set again before each test by setUp; all navigation and view lookups go through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // The first test looks for this display name in the member list and expects the user id as
        // the saved member's user_id.
        activity = MainTests.start("1", "Asha Verma");
    }

    private Bundle arguments() {
        // Arguments of whichever destination is on top; read before waitForScreen reaches the
        // target, they would belong to the previous screen.
        return nav(activity).getCurrentBackStackEntry().getArguments();
    }

    @Test
    public void plusListsTheShopsMembersByLetterAndATapChoosesOne() {
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        // The list arrives from the test backend asynchronously, so the row's view tree is walked
        // only once the name is present.
        TestBackend.waitFor(() -> find(screen(activity), "Asha Verma") != null);
        // find returns the name's text view; its parent is the row, which also holds the initials
        // badge checked next.
        View asha = (View) find(screen(activity), "Asha Verma").getParent();
        assertEquals("AV", find(asha, "AV").getText().toString());
        // Two levels above the row sits the section, whose header must carry the letter A for this
        // name.
        assertNotNull(find((View) asha.getParent().getParent(), "A"));

        // Waiting for the other name to vanish proves the filter has run before the tap, so the
        // tap cannot hit a stale row.
        type(activity, R.id.editTextSearchMember, "rah");
        TestBackend.waitFor(() -> find(screen(activity), "Asha Verma") == null);
        tap(activity, "Rahul Verma");
        waitForScreen(activity, R.id.itemFragment);
        // Pins the exact arguments the dress-type screen receives for the tapped member, including
        // its id and gender id from the seed data.
        assertEquals(1008, arguments().getInt("customerType"));
        assertEquals(1009, arguments().getInt("itemStatus"));
        assertEquals("502", arguments().getString("customerId"));
        assertEquals("1", arguments().getString("genderId"));
    }

    @Test
    public void plusOnTheMemberListAddsAMemberAndGoesOnToTheDressTypes() throws Exception {
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        click(activity, R.id.imageViewRight);
        waitForScreen(activity, R.id.newFamilyMemberFragment);
        type(activity, R.id.editTextMemberName, "Meera Shah");
        type(activity, R.id.editTextContact, "9876500009");
        type(activity, R.id.editTextMemberEmail, "meera@example.com");
        ((RadioButton) view(activity, R.id.radioFemale)).setChecked(true);
        click(activity, R.id.textViewSave);
        waitForScreen(activity, R.id.itemFragment);
        // A member created here is flagged with the app's new-customer constant.
        assertEquals(AppConstants.CUSTOMER_TYPE_NEW_VALUE, arguments().getInt("customerType"));
        assertEquals(1009, arguments().getInt("itemStatus"));
        assertEquals("Meera Shah", arguments().getString("customerName"));

        JsonObject saved = null;
        // Reads shop 177's customer list back from the backend and keeps the entry whose id equals
        // the id handed to the dress-type screen; if none matches, saved stays null and the next
        // line throws.
        for (JsonElement customer : NewOrderTests.get("getcustomerlist/177").getAsJsonArray("customers")) {
            if (customer.getAsJsonObject().get("customer_id").getAsString().equals(arguments().getString("customerId"))) {
                saved = customer.getAsJsonObject();
            }
        }
        assertEquals("Meera Shah", saved.get("full_name").getAsString());
        assertEquals("9876500009", saved.get("mobile_number").getAsString());
        assertEquals("meera@example.com", saved.get("email").getAsString());
        // The female button is stored as gender id 2, and user_id is the id the activity was
        // started with.
        assertEquals("2", saved.get("gender_id").getAsString());
        assertEquals("1", saved.get("user_id").getAsString());
    }

    @Test
    public void aShopWithoutMembersSaysSoAndAMemberNeedsAName() {
        // commit writes synchronously, so the list opened next is fetched for shop 178, which this
        // test expects to have no members.
        activity.getSharedPreferences("com.dressmate", Context.MODE_PRIVATE).edit().putString("shop", "178").commit();
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        TestBackend.waitFor(() -> view(activity, R.id.textViewNoCustomer).getVisibility() == View.VISIBLE);
        // With no members the search box is hidden as well as the message shown.
        assertEquals(View.GONE, view(activity, R.id.editTextSearchMember).getVisibility());

        click(activity, R.id.imageViewRight);
        waitForScreen(activity, R.id.newFamilyMemberFragment);
        // A name of only spaces must be refused like an empty one, leaving the form on screen.
        type(activity, R.id.editTextMemberName, "  ");
        click(activity, R.id.textViewSave);
        assertEquals("Please enter name", ((EditText) view(activity, R.id.editTextMemberName)).getError().toString());
        assertEquals(R.id.newFamilyMemberFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void anErrorAnswerClosesTheProgressDialog() {
        // The customer-list call fails during the block; the test passes only if
        // MainTests.answered accepts the state after the error.
        TestBackend.through(TestBackend.failing("getcustomerlist", true), () -> {
            click(activity, R.id.imageViewAdd);
            waitForScreen(activity, R.id.customersFragment);
            MainTests.answered();
        });
    }

    @Test
    public void anAnswerAfterTheListIsLeftIsLeftQuietlyOrFetchedAgain() {
        // In the first round the list is left by popping the back stack before its held answer
        // arrives; in the second, with the other flag, it is left by opening the add-member
        // screen.
        TestBackend.held("getcustomerlist", true, () -> {
            click(activity, R.id.imageViewAdd);
            nav(activity).popBackStack();
        });
        // Switching shops between rounds makes the second answer the empty list, so the message
        // shown later can only come from it.
        activity.getSharedPreferences("com.dressmate", Context.MODE_PRIVATE).edit().putString("shop", "178").commit();
        TestBackend.held("getcustomerlist", false, () -> {
            click(activity, R.id.imageViewAdd);
            waitForScreen(activity, R.id.customersFragment);
            click(activity, R.id.imageViewRight);
        });
        nav(activity).popBackStack();
        waitForScreen(activity, R.id.customersFragment);
        // On return the list for the empty shop must show its message, so that answer was not lost
        // while the add-member screen was on top.
        TestBackend.waitFor(() -> view(activity, R.id.textViewNoCustomer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theDrawerOpensOrdersFromTheMemberList() {
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        // Opens the drawer from the left icon and picks entry 0, which must lead to the order
        // list.
        MainTests.drawerTo(activity, R.id.imageViewLeft, 0);
        waitForScreen(activity, R.id.orderListFragment);
    }

    @Test
    public void aSectionShowsItsLetterInARowThatShowedNone() {
        // The section starts with a null letter, so row 0 is first bound with no letter to show.
        ArrayList<ContactItem> members = new ArrayList<>(Collections.singletonList(
                new ContactItem("AV", "Asha Verma", "9876543210", "2", "501", null)));
        FamilyHeaderAdapter adapter = new FamilyHeaderAdapter(
                new ArrayList<>(Collections.singletonList(new ContactHeader(null, members))), activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Binds row 0 before the filter, so the rebinding after it starts from a row that showed
        // no letter.
        MainTests.row(list, 0);
        // The replacement section carries A; the rebound row must make its letter visible again
        // rather than keep the earlier hidden state.
        adapter.filter(new ArrayList<>(Collections.singletonList(new ContactHeader("A", members))));
        assertEquals(View.VISIBLE, MainTests.row(list, 0).findViewById(R.id.textViewAlphabet).getVisibility());
    }
}
