/*
 * Covers creating and editing order items: choosing a dress type, filling the new-item form (cloth
 * lengths, price, delivery date, instructions, measurement, photos), saving into a new or existing
 * order, and what the form keeps or refuses. Helpers read tile labels and cloth rows from the
 * form's recycler views, fill a whole form in one call, open the edit form for a seeded order's
 * first item with chosen keys removed, and make a round trip to the measurement screen. Results
 * are checked on screen and by reading orders back from the test backend with NewOrderTests.get.
 * Tests that leave screens before a held answer check that the app stays where the back stack put
 * it.
 */
package com.dalnorel.ui.main.items;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnorel.NewOrderTests;
import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.model.models.DressItem;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.ui.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;

import static com.dalnorel.NewOrderTests.addPhoto;
import static com.dalnorel.NewOrderTests.alert;
import static com.dalnorel.NewOrderTests.attachSavedMeasurement;
import static com.dalnorel.NewOrderTests.click;
import static com.dalnorel.NewOrderTests.find;
import static com.dalnorel.MainTests.nav;
import static com.dalnorel.NewOrderTests.openNewItem;
import static com.dalnorel.NewOrderTests.pickDeliveryDate;
import static com.dalnorel.NewOrderTests.rows;
import static com.dalnorel.NewOrderTests.screen;
import static com.dalnorel.NewOrderTests.tap;
import static com.dalnorel.NewOrderTests.type;
import static com.dalnorel.NewOrderTests.view;
import static com.dalnorel.NewOrderTests.waitForScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewOrderTest {
    /**
     * Started afresh by setUp before each test.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = MainTests.start("1", "Asha Verma");
    }

    private Bundle arguments() {
        // Arguments of the top back-stack entry; meaningful only after waitForScreen has reached
        // the expected screen.
        return nav(activity).getCurrentBackStackEntry().getArguments();
    }

    private String label(int tile) {
        RecyclerView tiles = view(activity, R.id.recyclerImages);
        // Label of the photo tile at the given adapter position; that tile must already be bound,
        // or the holder lookup throws.
        return ((TextView) tiles.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.labelClothImage)).getText().toString();
    }

    private EditText clothRow(int row) {
        RecyclerView rows = view(activity, R.id.recyclerViewClothLength);
        // The length field of a cloth row; tests set its text directly.
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.editTextClothLength);
    }

    /** Fills the open form: length, price, tomorrow, instructions, a saved measurement, a cloth photo. */
    private void fillItem(String length, String price) throws Exception {
        // Only row 0 is filled, so the open form must have at least one cloth row.
        clothRow(0).setText(length);
        type(activity, R.id.editTextPrice, price);
        pickDeliveryDate(activity);
        type(activity, R.id.editTextInstructions, "Slim fit");
        attachSavedMeasurement(activity, "Rahul shirt", "Rahul office shirt");
        addPhoto(activity, 0);
        // An empty first tile reads Cloth; the numbered label appears once the photo is uploaded,
        // so the wait marks the upload as done.
        TestBackend.waitFor(() -> label(0).equals("Cloth 1"));
    }

    /** The edit form of order 9001's shirt (one cloth, one pattern photo) without these keys of the item. */
    private void openEditItem(String... without) throws Exception {
        // Takes the first dress item of order 9001 from the backend and drops the named keys, so
        // the form opens as if those fields had never been set.
        JsonObject item = NewOrderTests.get("getorder/9001").getAsJsonObject("order").getAsJsonArray("dress_items").get(0).getAsJsonObject();
        for (String key : without) {
            item.remove(key);
        }
        Bundle args = new Bundle();
        args.putInt("customerType", 1008);
        args.putInt("itemStatus", 1010);
        // The edited item travels as a DressItem parsed with Gson, with itemStatus 1010 where the
        // dress-type screen passes 1009 for a new item.
        args.putParcelable("dressItem", new Gson().fromJson(item, DressItem.class));
        args.putString("orderId", "9001");
        // Navigates straight to the form, skipping the member and dress-type screens.
        nav(activity).navigate(R.id.newItemFragment, args);
        waitForScreen(activity, R.id.newItemFragment);
    }

    /** The item's measurement from the form, and Back to the form. */
    private void toMeasurementAndBack() {
        click(activity, R.id.textViewMeasurement);
        waitForScreen(activity, R.id.newMeasurementFragment);
        // Waits for the measurement screen's load to be answered before going back, so no answer
        // arrives after the return.
        MainTests.answered();
        click(activity, R.id.imageViewLeft);
        waitForScreen(activity, R.id.newItemFragment);
    }

    /** A new order for Rahul Verma's shirt, saved through the form; returns its order id. */
    private String saveNewOrder() throws Exception {
        openNewItem(activity, "Rahul Verma", "Shirt");
        fillItem("2.5", "1500");
        click(activity, R.id.textViewSave);
        waitForScreen(activity, R.id.orderFragment);
        // Saving the first item opens the order screen with the new order's id in its arguments.
        return arguments().getString("orderId");
    }

    @Test
    public void dressTypesOfTheMembersGenderAndAllCanBeSearchedAndOneChosen() {
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        tap(activity, "Rahul Verma");
        waitForScreen(activity, R.id.itemFragment);
        // Suggested and full dress-type lists load asynchronously; 3 and 6 are the seeded counts
        // for this member.
        TestBackend.waitFor(() -> rows(activity, R.id.recyclerViewSuggestedItem) == 3 && rows(activity, R.id.recyclerViewAllItem) == 6);

        type(activity, R.id.editTextSearchItem, "leh");
        // Searching narrows the full list and hides the suggestions.
        TestBackend.waitFor(() -> rows(activity, R.id.recyclerViewAllItem) == 1);
        assertEquals(View.GONE, view(activity, R.id.recyclerViewSuggestedItem).getVisibility());
        tap(activity, "Lehenga");
        waitForScreen(activity, R.id.newItemFragment);
        // Lehenga's seeded id is 6.
        assertEquals("6", arguments().getString("dressId"));
        assertEquals(1009, arguments().getInt("itemStatus"));
        assertTrue(((TextView) view(activity, R.id.labelNewDetails)).getText().toString().contains("Lehenga"));
    }

    @Test
    public void aMissingDressTypeCanBeSuggested() {
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        tap(activity, "Rahul Verma");
        waitForScreen(activity, R.id.itemFragment);
        click(activity, R.id.textViewSuggestItem);
        // The root view of the dialog's text field gives the whole dialog tree, so its buttons can
        // be found from it.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.editTextNewItem).getRootView();
        click(dialog.findViewById(R.id.textViewSend));
        assertEquals("Please enter name of the item", ((EditText) dialog.findViewById(R.id.editTextNewItem)).getError().toString());

        ((EditText) dialog.findViewById(R.id.editTextNewItem)).setText("Sherwani");
        click(dialog.findViewById(R.id.textViewSend));
        TestBackend.waitFor(() -> activity.getString(R.string.suggestion_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPickedPhotoIsUploadedAndShownOnItsTile() throws Exception {
        openNewItem(activity, "Rahul Verma", "Shirt");
        assertEquals("Cloth", label(0));
        // Tile 1 is the first pattern slot; once uploaded it reads Pattern 1 and a fresh empty
        // Pattern tile follows at position 2.
        File cropped = addPhoto(activity, 1);
        TestBackend.waitFor(() -> label(1).equals("Pattern 1"));
        assertEquals("Pattern", label(2));

        // The first recorded image is the upload, with image type 4; the file served under files/
        // plus its file_id must be byte for byte the cropped file.
        JSONObject upload = activity.newItemViewModel.getImagesArray().getJSONObject(0);
        assertEquals("4", upload.getString("image_type_id"));
        try (InputStream served = new URL(System.getProperty(RetrofitClient.BASE_URL_PROPERTY) + "files/" + upload.getString("file_id")).openStream()) {
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void aNewMembersMeasurementIsEnteredAndConfirmed() throws Exception {
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        // The member is saved with only a name.
        click(activity, R.id.imageViewRight);
        waitForScreen(activity, R.id.newFamilyMemberFragment);
        type(activity, R.id.editTextMemberName, "Kabir Rao");
        click(activity, R.id.textViewSave);
        waitForScreen(activity, R.id.itemFragment);
        tap(activity, "Kurta");
        waitForScreen(activity, R.id.newItemFragment);

        click(activity, R.id.textViewMeasurement);
        waitForScreen(activity, R.id.newMeasurementFragment);
        // The kurta has six fields, and the label defaults to the member's name followed by the
        // dress name.
        TestBackend.waitFor(() -> rows(activity, R.id.recyclerViewMeasurement) == 6);
        assertEquals("Kabir Rao Kurta", ((TextView) view(activity, R.id.editTextMeasureLabel)).getText().toString());
        RecyclerView fields = view(activity, R.id.recyclerViewMeasurement);
        // Confirming with empty fields puts an error on the first one and keeps the screen.
        click(activity, R.id.imageViewRight);
        TestBackend.waitFor(() -> true);
        EditText first = fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editTextMeasurement);
        assertEquals("Neck", ((TextView) fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewMeasurement)).getText().toString());
        assertEquals("Please enter measurement", first.getError().toString());
        assertEquals(R.id.newMeasurementFragment, nav(activity).getCurrentDestination().getId());

        for (int i = 0; i < 6; i++) {
            // The list is not laid out tall, so each row is scrolled into view and given time to
            // bind before its holder is read.
            fields.scrollToPosition(i);
            TestBackend.waitFor(() -> true);
            EditText field = fields.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.editTextMeasurement);
            // Fields get 30 to 35, so the sixth holds 35, as checked below.
            field.setText(String.valueOf(30 + i));
        }
        click(activity, R.id.imageViewRight);
        waitForScreen(activity, R.id.newItemFragment);
        assertEquals("Kabir Rao Kurta", ((TextView) view(activity, R.id.textViewMeasurement)).getText().toString());
        // The form keeps the measurement as JSON text in a static field of NewItemFragment; a
        // newly entered one has no family_measurement_id.
        JSONObject measurement = new JSONObject(NewItemFragment.dressMeasurement);
        assertEquals("3", measurement.getString("dress_id"));
        assertEquals("35", measurement.getJSONArray("measurements").getJSONObject(5).getString("measurement_value"));
        assertTrue(!measurement.has("family_measurement_id"));
    }

    @Test
    public void aKnownMembersSavedMeasurementIsChosen() throws Exception {
        openNewItem(activity, "Rahul Verma", "Shirt");
        // Picks the saved measurement by its name from the member's list.
        attachSavedMeasurement(activity, "Rahul shirt");
        assertEquals("Rahul shirt", ((TextView) view(activity, R.id.textViewMeasurement)).getText().toString());
    }

    @Test
    public void aFilledItemIsSavedAsANewOrder() throws Exception {
        openNewItem(activity, "Rahul Verma", "Shirt");
        // The add button makes a second cloth row; it is filled and then deleted, so only row 0's
        // length may be saved.
        click(activity, R.id.imageViewAdd);
        TestBackend.waitFor(() -> rows(activity, R.id.recyclerViewClothLength) == 2);
        clothRow(1).setText("9");
        RecyclerView cloths = view(activity, R.id.recyclerViewClothLength);
        click(cloths.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageViewDelete));
        assertEquals(1, rows(activity, R.id.recyclerViewClothLength));
        fillItem("2.5", "1500");
        click(activity, R.id.textViewSave);
        waitForScreen(activity, R.id.orderFragment);
        String orderId = arguments().getString("orderId");
        TestBackend.waitFor(() -> find(screen(activity), "Shirt") != null);

        // The saved order carries the member's id, shop 177 from preferences and tomorrow's date
        // from pickDeliveryDate.
        JsonObject order = NewOrderTests.get("getorder/" + orderId).getAsJsonObject("order");
        assertEquals("502", order.get("customer_id").getAsString());
        assertEquals("177", order.get("shop_id").getAsString());
        assertEquals(LocalDate.now().plusDays(1).toString(), order.get("delivery_date").getAsString());
        JsonObject item = order.getAsJsonArray("dress_items").get(0).getAsJsonObject();
        assertEquals("1500", item.get("price").getAsString());
        assertEquals("Slim fit", item.get("special_instructions").getAsString());
        assertEquals("1", item.get("dress_id").getAsString());
        JsonObject cloth = item.getAsJsonArray("cloths").get(0).getAsJsonObject();
        assertEquals(1, item.getAsJsonArray("cloths").size());
        assertEquals("2.5", cloth.get("length").getAsString());
        // The cloth entry carries the same file URL as the item's first image, linking the photo
        // to its cloth.
        assertEquals(item.getAsJsonArray("images").get(0).getAsJsonObject().get("file_url"), cloth.get("file_url"));
        // 801 is the id of the saved measurement picked in fillItem; its stored name is the second
        // name passed there.
        assertEquals("801", item.get("family_measurement_id").getAsString());
        assertEquals("Rahul office shirt", item.getAsJsonObject("dress_measurement").get("measurement_name").getAsString());

        // Finishing the order shows the order list, which must list the new order number.
        click(activity, R.id.textViewFinishOrder);
        waitForScreen(activity, R.id.orderListFragment);
        TestBackend.waitFor(() -> find(screen(activity), order.get("order_no").getAsString()) != null);
        // the new-order screens are closed: Back leaves the app
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherItemIsAddedToTheSavedOrder() throws Exception {
        String orderId = saveNewOrder();
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.itemFragment);
        tap(activity, "Kurta");
        waitForScreen(activity, R.id.newItemFragment);
        // The order already holds one item, so the next is numbered 1.
        assertEquals(1, arguments().getInt("itemNo"));
        fillItem("3", "900");
        click(activity, R.id.textViewSave);
        waitForScreen(activity, R.id.orderFragment);
        // The second item goes into the same order, which now holds two items with the new price
        // second.
        assertEquals(orderId, arguments().getString("orderId"));
        TestBackend.waitFor(() -> find(screen(activity), "Kurta") != null && find(screen(activity), "Shirt") != null);
        JsonArray items = NewOrderTests.get("getorder/" + orderId).getAsJsonObject("order").getAsJsonArray("dress_items");
        assertEquals(2, items.size());
        assertEquals("900", items.get(1).getAsJsonObject().get("price").getAsString());
    }

    @Test
    public void theFormRefusesAnIncompleteItem() throws Exception {
        openNewItem(activity, "Rahul Verma", "Shirt");
        // Checks run in a fixed order: cloth length (alert), price (field error), date (toast),
        // measurement (alert), photo (alert); each save fixes one, the next check fires, and the
        // form stays.
        click(activity, R.id.textViewSave);
        assertEquals("Please enter cloth length", alert());
        clothRow(0).setText("2");
        click(activity, R.id.textViewSave);
        assertEquals("Please enter price", ((EditText) view(activity, R.id.editTextPrice)).getError().toString());
        type(activity, R.id.editTextPrice, "800");
        click(activity, R.id.textViewSave);
        assertEquals("Please enter delivery date", ShadowToast.getTextOfLatestToast());
        pickDeliveryDate(activity);
        click(activity, R.id.textViewSave);
        assertEquals("No measurement added. Please add a measurement by clicking 'Add Measurement' button.", alert());
        attachSavedMeasurement(activity, "Rahul shirt");
        click(activity, R.id.textViewSave);
        assertEquals("Please upload at least one image", alert());
        assertEquals(R.id.newItemFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aRefusedOrAFailedSaveKeepsTheForm() throws Exception {
        openNewItem(activity, "Rahul Verma", "Shirt");
        fillItem("2", "800");
        SharedPreferences preferences = activity.getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        // An unknown shop makes the backend refuse with its own message, shown as a toast.
        preferences.edit().putString("shop", "999").commit();
        click(activity, R.id.textViewSave);
        TestBackend.waitFor(() -> "Unknown customer or shop".equals(ShadowToast.getTextOfLatestToast()));

        preferences.edit().putString("shop", "177").commit();
        // With the shop restored and the backend down, the failure toast appears and the form is
        // kept.
        TestBackend.whileDown(() -> {
            click(activity, R.id.textViewSave);
            TestBackend.waitFor(() -> activity.getString(R.string.api_call_fail).equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals(R.id.newItemFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aSuggestionClosedBeforeItsAnswerLeavesTheDressTypes() {
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        tap(activity, "Rahul Verma");
        waitForScreen(activity, R.id.itemFragment);
        // Two rounds, held with each flag; the dialog is closed before the suggestion's answer
        // arrives, and the dress-type screen must stay current.
        for (boolean lost : new boolean[] {false, true}) {
            click(activity, R.id.textViewSuggestItem);
            View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.editTextNewItem).getRootView();
            ((EditText) dialog.findViewById(R.id.editTextNewItem)).setText("Sherwani");
            TestBackend.held("suggest", lost, () -> {
                click(dialog.findViewById(R.id.textViewSend));
                click(dialog.findViewById(R.id.imageViewCloseNewItem));
            });
            assertEquals(R.id.itemFragment, nav(activity).getCurrentDestination().getId());
        }
    }

    @Test
    public void anItemWithoutClothsOrPhotosKeepsItsRowsOnReturnsAndSaves() throws Exception {
        // Without cloths or images, two trips to the measurement screen must still leave one cloth
        // row and two photo tiles, and the item then saves into order 9001.
        openEditItem("cloths", "images");
        toMeasurementAndBack();
        toMeasurementAndBack();
        assertEquals(1, rows(activity, R.id.recyclerViewClothLength));
        assertEquals(2, rows(activity, R.id.recyclerImages));
        addPhoto(activity, 1);
        TestBackend.waitFor(() -> label(1).equals("Pattern 1"));
        click(activity, R.id.textViewSave);
        waitForScreen(activity, R.id.orderListFragment);
        JsonArray items = NewOrderTests.get("getorder/9001").getAsJsonObject("order").getAsJsonArray("dress_items");
        // The saved order's last item carries price 1200.
        assertEquals("1200", items.get(items.size() - 1).getAsJsonObject().get("price").getAsString());
    }

    @Test
    public void editsOfAnItemOutlastTheMeasurementScreen() throws Exception {
        openEditItem();
        // Edits made before the measurement trip, including a renamed label, must all survive the
        // return under the edit title.
        clothRow(0).setText("3");
        type(activity, R.id.editTextPrice, "1500");
        pickDeliveryDate(activity);
        String date = ((TextView) view(activity, R.id.editTextDeliveryDate)).getText().toString();
        addPhoto(activity, 2);
        TestBackend.waitFor(() -> label(2).equals("Pattern 2"));
        click(activity, R.id.textViewMeasurement);
        waitForScreen(activity, R.id.newMeasurementFragment);
        MainTests.answered();
        type(activity, R.id.editTextMeasureLabel, "Rahul wedding shirt");
        click(activity, R.id.imageViewRight);
        waitForScreen(activity, R.id.newItemFragment);

        assertEquals("Edit stitch item", ((TextView) view(activity, R.id.textViewTitle)).getText().toString());
        assertEquals("3", clothRow(0).getText().toString());
        assertEquals("1500", ((TextView) view(activity, R.id.editTextPrice)).getText().toString());
        assertEquals(date, ((TextView) view(activity, R.id.editTextDeliveryDate)).getText().toString());
        // The added photo makes four tiles, with Pattern 2 at position 2.
        assertEquals(4, rows(activity, R.id.recyclerImages));
        assertEquals("Pattern 2", label(2));
        assertEquals("Rahul wedding shirt", ((TextView) view(activity, R.id.textViewMeasurement)).getText().toString());
    }

    @Test
    public void deletingPhotosOfAnEditedItemMarksTheirOwnAndTheirSlotAddsAgain() throws Exception {
        openEditItem();
        addPhoto(activity, 2);
        TestBackend.waitFor(() -> label(2).equals("Pattern 2"));
        // Tile 1 is deleted twice; settle lets the adapter update before the next click reads
        // position 1 again.
        for (int i = 0; i < 2; i++) {
            RecyclerView tiles = view(activity, R.id.recyclerImages);
            click(tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageViewCancel));
            MainTests.settle();
        }
        assertEquals(2, rows(activity, R.id.recyclerImages));
        JSONArray changes = activity.newItemViewModel.getImagesArray();
        // The last recorded change names image 12.
        assertEquals("12", changes.getJSONObject(changes.length() - 1).getString("image_id"));
        addPhoto(activity, 1);
        // The freed slot accepts a photo again, and its label keeps counting up to Pattern 3.
        TestBackend.waitFor(() -> label(1).equals("Pattern 3"));
    }

    @Test
    public void aClearedLengthOrMeasurementIsAskedForAgain() throws Exception {
        openNewItem(activity, "Rahul Verma", "Shirt");
        clothRow(0).setText("2");
        // A length typed and then cleared counts as missing.
        clothRow(0).setText("");
        click(activity, R.id.textViewSave);
        assertEquals("Please enter cloth length", alert());

        click(activity, R.id.textViewMeasurement);
        waitForScreen(activity, R.id.measurementFragment);
        tap(activity, "Rahul shirt");
        waitForScreen(activity, R.id.newMeasurementFragment);
        TestBackend.waitFor(() -> rows(activity, R.id.recyclerViewMeasurement) == 6);
        RecyclerView fields = view(activity, R.id.recyclerViewMeasurement);
        EditText first = fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editTextMeasurement);
        // Clearing a field of a saved measurement brings back the error and keeps the screen.
        first.setText("");
        click(activity, R.id.imageViewRight);
        assertEquals("Please enter measurement", first.getError().toString());
        assertEquals(R.id.newMeasurementFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void leavingTheItemScreensBeforeTheirAnswersIsQuiet() throws Exception {
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        // The dress-type load is held and its screen left before the answer; the member list must
        // stay current.
        TestBackend.held("getdressitems", true, () -> {
            tap(activity, "Rahul Verma");
            nav(activity).popBackStack();
        });
        MainTests.answered();
        assertEquals(R.id.customersFragment, nav(activity).getCurrentDestination().getId());

        tap(activity, "Rahul Verma");
        waitForScreen(activity, R.id.itemFragment);
        tap(activity, "Shirt");
        waitForScreen(activity, R.id.newItemFragment);
        fillItem("2.5", "1500");
        // The save is held and the form left before the answer.
        TestBackend.held("saveneworder", true, () -> {
            click(activity, R.id.textViewSave);
            nav(activity).popBackStack();
        });
        // The pop returned to the dress-type screen, so tapping Shirt reopens the form.
        tap(activity, "Shirt");
        waitForScreen(activity, R.id.newItemFragment);
        // The upload is held and the form left before the answer; the dress-type screen must stay
        // current.
        TestBackend.held("uploadfile", true, () -> {
            try {
                addPhoto(activity, 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            nav(activity).popBackStack();
        });
        MainTests.answered();
        assertEquals(R.id.itemFragment, nav(activity).getCurrentDestination().getId());
    }
}
