/*
 * Drives MainActivity's navigation screens from Robolectric tests as a user would. screen finds
 * the fragment the navigation host shows, and view, click, type, tap and rows look their targets
 * up under it. tap waits until the text is visible or a list scrolls to it, then climbs to the
 * nearest clickable ancestor. The multi-step helpers put waitForScreen between taps, since each
 * tap navigates and the next lookup needs the new screen resumed.
 */
package com.dalnorel;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the new-order tests: taps, the photo picker, the form. */
public final class NewOrderTests {
    private NewOrderTests() {
    }

    /**
     * The destination can already be the target while its fragment is not yet resumed, and screen
     * stays null until it is.
     */
    public static void waitForScreen(Activity activity, int destination) {
        TestBackend.waitFor(() -> MainTests.nav(activity).getCurrentDestination().getId() == destination && screen(activity) != null);
    }

    /** The view of the screen on top. */
    public static View screen(Activity activity) {
        Fragment host = ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_main_fragment);
        // The navigation host makes the destination it shows its child manager's primary
        // navigation fragment.
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return top == null || !top.isResumed() ? null : top.getView();
    }

    public static <T extends View> T view(Activity activity, int id) {
        return screen(activity).findViewById(id);
    }

    public static void click(Activity activity, int id) {
        click(view(activity, id));
    }

    public static void click(View view) {
        view.performClick();
        TestBackend.waitFor(() -> true);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    /** The first view showing this text under root, or null. */
    public static TextView find(View root, String text) {
        // contentEquals needs the whole text to match, and isShown also requires every ancestor to
        // be visible, so rows under a hidden parent are skipped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows this text, once the screen shows it (scrolling its lists to it). */
    public static void tap(Activity activity, String text) {
        // Each try that does not find the text also scrolls the screen's lists; scroll stops once
        // the text appears, leaving it on screen for the find below.
        TestBackend.waitFor(() -> screen(activity) != null && (find(screen(activity), text) != null || scroll(screen(activity), text)));
        View view = find(screen(activity), text);
        // The match is usually a label inside the row, so the walk goes up to the first ancestor
        // that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Scrolls the lists under root one row on until the text shows; false when it does not yet. */
    private static boolean scroll(View root, String text) {
        if (root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = (RecyclerView) root;
            // Only rows near the scroll position are laid out, so each position is brought in and
            // the looper idled before searching; text in row 25 is found on the 26th pass.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                if (find(list, text) != null) {
                    return true;
                }
            }
        } else if (root instanceof ViewGroup) {
            // A RecyclerView that is not shown is neither scrolled nor searched.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (scroll(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The number of rows a list of the screen shows. */
    public static int rows(Activity activity, int id) {
        RecyclerView list = view(activity, id);
        return list.getAdapter().getItemCount();
    }

    /** What the stand-in answers to GET path. */
    public static JsonObject get(String path) throws IOException {
        // The base URL comes from the system property AppStart also sets; if it is unset, the
        // string starts with "null" and URL throws MalformedURLException.
        try (InputStream in = new URL(System.getProperty(RetrofitClient.BASE_URL_PROPERTY) + path).openStream()) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The message of the alert on top. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    /** Order list "+" → the member → the dress type: the new item form. */
    public static void openNewItem(Activity activity, String member, String dress) {
        // Each tap navigates, so every step waits for the next destination to be resumed before
        // looking for text on it.
        click(activity, R.id.imageViewAdd);
        waitForScreen(activity, R.id.customersFragment);
        tap(activity, member);
        waitForScreen(activity, R.id.itemFragment);
        tap(activity, dress);
        waitForScreen(activity, R.id.newItemFragment);
    }

    /** Picks tomorrow in the form's date picker. */
    public static void pickDeliveryDate(Activity activity) {
        click(activity, R.id.editTextDeliveryDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePicker datePicker = picker.getDatePicker();
        // Calendar.MONTH is zero-based, as DatePicker expects; adding one day rolls month and
        // year, so December 31 becomes January 1.
        datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /** Attaches a known member's saved measurement: "Add Measurement" → the saved one → confirm. */
    public static void attachSavedMeasurement(Activity activity, String name) {
        attachSavedMeasurement(activity, name, name);
    }

    /** As above, with the measurement's name typed as label before confirming. */
    public static void attachSavedMeasurement(Activity activity, String name, String label) {
        click(activity, R.id.textViewMeasurement);
        waitForScreen(activity, R.id.measurementFragment);
        tap(activity, name);
        waitForScreen(activity, R.id.newMeasurementFragment);
        // The label is typed only once the measurement list on the new screen has rows to show.
        TestBackend.waitFor(() -> rows(activity, R.id.recyclerViewMeasurement) > 0);
        type(activity, R.id.editTextMeasureLabel, label);
        click(activity, R.id.imageViewRight);
        waitForScreen(activity, R.id.newItemFragment);
    }

    /** Taps the photo tile at this position and answers the picker with a 800x600 PNG; returns the cropped file. */
    public static File addPhoto(Activity activity, int tile) throws IOException {
        RecyclerView tiles = view(activity, R.id.recyclerImages);
        click(tiles.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.imageViewClothImage));
        // The tap makes the activity start CropImageActivity for a result; Robolectric records the
        // intent instead of running it.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Built from that very intent, the cropper starts its own image picker during setup.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(activity.getFilesDir(), "photo" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", png);
        // Answering the picker with a file URI makes the cropper write its cropped copy and set
        // its result.
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent result = shadowOf(cropper).getResultIntent();
        File cropped = new File(((Uri) result.getParcelableExtra("com.theartofdev.edmodo.cropper.RESULT_URI")).getPath());
        // The cropper's result code and intent go back as the answer to the crop request, as
        // Android would deliver them.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), result);
        return cropped;
    }
}
