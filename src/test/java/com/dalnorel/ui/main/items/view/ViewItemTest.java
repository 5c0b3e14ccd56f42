/*
 * Checks an order item's view under Robolectric: its details, stitch type, measurements with their
 * unit label, features, cloth lengths and pattern photos. It also checks the cloth and pattern
 * photo viewers and their arrows. Items are reached in two ways. openItemOfDetail opens an order
 * from the list, and openItemOfOrder navigates straight to orderFragment with an orderId argument.
 * Both end in tapFirstItem, which waits for the order rows, taps the first one and requires
 * viewItemFragment to be current. The two text helpers read a TextView's contents, one within a
 * given row and the other anywhere in the window.
 */
package com.dalnorel.ui.main.items.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.utils.common.CommonUtils;
import com.jsibbold.zoomage.ZoomageView;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static com.dalnorel.MainTests.row;
import static com.dalnorel.NewOrderTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An order item with its cloth and pattern photos. */
@RunWith(RobolectricTestRunner.class)
public class ViewItemTest {

    /** The order's detail as a tap on its row in the order list opens it, then a tap on its first item. */
    private MainActivity openItemOfDetail(String orderNo) {
        // Reaches the item the way a user does: list, then order detail, then item.
        MainActivity activity = MainTests.start("1", "Asha Verma");
        MainTests.openOrder(activity, orderNo);
        return tapFirstItem(activity);
    }

    /**
     * The current order screen as NewItemFragment opens it after an item is saved, then a tap on its
     * first item; the seeded 9004 with two cloths and two patterns is cancelled, so no list shows it.
     */
    private MainActivity openItemOfOrder(String orderId) {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        // The orderId goes in a plain Bundle under the key "orderId", which orderFragment is
        // expected to read.
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        MainTests.nav(activity).navigate(R.id.orderFragment, args);
        return tapFirstItem(activity);
    }

    private static MainActivity tapFirstItem(MainActivity activity) {
        // The order rows can appear after navigation, so the test waits for the list view to exist
        // before tapping row 0.
        TestBackend.waitFor(() -> activity.findViewById(R.id.recyclerViewOrderDetail) != null);
        click(row(activity.findViewById(R.id.recyclerViewOrderDetail), 0));
        // Every caller gets an activity already on the item view, or the test fails here.
        assertEquals(R.id.viewItemFragment, MainTests.destination(activity));
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(MainActivity activity, int id) {
        // Looks the id up from the window's decor view, the root above every view on screen,
        // instead of one row.
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void orderItemShowsItsDetailsMeasurementsFeaturesAndPhotos() {
        MainActivity activity = openItemOfDetail("SP-9002");
        assertEquals("Blouse", text(activity, R.id.textViewItemName));
        assertTrue(((RadioButton) activity.findViewById(R.id.newStitchRadioButton)).isChecked());
        // The other stitch type's button is disabled, so the item's type cannot be changed from
        // this view.
        assertFalse(activity.findViewById(R.id.alterRadioButton).isEnabled());
        assertEquals("Slim fit", text(activity, R.id.textViewInstruction));
        assertEquals(CommonUtils.formatPrice("800", activity), text(activity, R.id.textViewPrice));
        // The expected date is two days before today. This SP-9002 item also expects the red flag
        // visible, while the 9004 item expects it gone.
        assertEquals(CommonUtils.parseDateToMMMdyyyy(LocalDate.now().minusDays(2).toString()), text(activity, R.id.textViewDeliveryDate));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageViewRedFlag).getVisibility());
        assertFalse(((SwitchButton) activity.findViewById(R.id.switchViewCourier)).isChecked());
        // The label carries the unit: inches for this item, cms for the alteration item checked
        // below.
        assertEquals("Measurements (inches)", text(activity, R.id.labelMeasurements));
        RecyclerView measurements = activity.findViewById(R.id.recyclerViewMeasurement);
        assertEquals(5, measurements.getAdapter().getItemCount());
        assertEquals("Bust", text(row(measurements, 0), R.id.textViewMeasurementName));
        assertEquals("34", text(row(measurements, 0), R.id.textViewMeasurementValue));
        View feature = row(activity.findViewById(R.id.recyclerViewClothStitch), 0);
        // Feature rows reuse the cloth-row ids: the feature name with a trailing " :" sits in
        // textViewClothNo and its value in textViewClothLength.
        assertEquals("Collar :", text(feature, R.id.textViewClothNo));
        assertEquals("Mandarin", text(feature, R.id.textViewClothLength));
        // The first cloth row shows its length, 2.5, as plain text.
        assertEquals("2.5", text(row(activity.findViewById(R.id.recyclerViewClothItem), 0), R.id.tvItemClothLength));
        RecyclerView patterns = activity.findViewById(R.id.recyclerViewItemViewPattern);
        assertEquals(View.VISIBLE, patterns.getVisibility());
        assertEquals(1, patterns.getAdapter().getItemCount());
    }

    // On a tall screen the measurements start within the first screenful; the list still gets the
    // height of all its rows, so scrolling reaches each of them.
    @Test
    @Config(qualifiers = "h1100dp")
    public void everyMeasurementRowCanBeScrolledTo() {
        MainActivity activity = openItemOfDetail("SP-9001");
        RecyclerView measurements = activity.findViewById(R.id.recyclerViewMeasurement);
        // When the child count equals the item count, a view was laid out for every one of the six
        // rows, not only those visible at first.
        assertEquals(6, measurements.getAdapter().getItemCount());
        assertEquals(6, measurements.getChildCount());
    }

    /** The cloth viewer's page that shows this length. */
    private static View clothPage(ViewPager pager, String length) {
        // Pages are matched by their shown length rather than by child index, so the test does not
        // depend on the order of the pager's children.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.tvPagerLength).equals(length)) {
                return pager.getChildAt(i);
            }
        }
        // A missing page becomes a clear test failure instead of a null dereference later.
        throw new AssertionError("no page with length " + length);
    }

    @Test
    public void clothPhotoOpensTheClothViewerWithLengthAndComment() {
        MainActivity activity = openItemOfOrder("9004");
        // Tapping the photo in the first cloth row, not the row itself, is what opens the cloth
        // viewer.
        click(row(activity.findViewById(R.id.recyclerViewClothItem), 0).findViewById(R.id.imageViewItemImage));
        assertEquals(R.id.viewClothImagesFragment, MainTests.destination(activity));
        ViewPager pager = activity.findViewById(R.id.viewPageClothImages);
        // Two cloths give two pages, and the viewer opens at the first.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        View cotton = clothPage(pager, "2.5");
        // The photo must be the zoomable image view.
        assertTrue(cotton.findViewById(R.id.ivImageViewCloth) instanceof ZoomageView);
        assertEquals("Cotton", text(cotton, R.id.tvPagerComments));
        assertEquals(View.VISIBLE, cotton.findViewById(R.id.llComment).getVisibility());
        // The 1.5 cloth has no comment, so its whole comment block is gone rather than shown
        // empty.
        assertEquals(View.GONE, clothPage(pager, "1.5").findViewById(R.id.llComment).getVisibility());
        // The right arrow moves from page 0 to 1, and the left arrow moves back.
        click(activity.findViewById(R.id.ivRight));
        assertEquals(1, pager.getCurrentItem());
        click(activity.findViewById(R.id.ivLeft));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void patternPhotoOpensTheViewerAtItAndArrowsMove() {
        MainActivity activity = openItemOfOrder("9004");
        RecyclerView patterns = activity.findViewById(R.id.recyclerViewItemViewPattern);
        // Tapping the second pattern must open the gallery at index 1, not at the start.
        click(row(patterns, 1).findViewById(R.id.imageViewItemImage));
        assertEquals(R.id.viewGalleryImagesFragment, MainTests.destination(activity));
        ViewPager pager = activity.findViewById(R.id.viewPageImages);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // On the last page the right arrow keeps the index at 1 instead of wrapping to 0; the
        // final tap shows it still moves forward from 0.
        click(activity.findViewById(R.id.ivRight));
        assertEquals(1, pager.getCurrentItem());
        click(activity.findViewById(R.id.ivLeft));
        assertEquals(0, pager.getCurrentItem());
        click(activity.findViewById(R.id.ivRight));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void alterationItemWithoutInstructionsOrFeaturesFromTheOrderScreen() {
        // Item 9004 is the alteration case: the alter button is checked, there are no
        // instructions, features or flag, and the unit is centimetres.
        MainActivity activity = openItemOfOrder("9004");
        assertTrue(((RadioButton) activity.findViewById(R.id.alterRadioButton)).isChecked());
        assertFalse(activity.findViewById(R.id.newStitchRadioButton).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.textViewInstruction).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.labelInstruction).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewClothStitch).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewRedFlag).getVisibility());
        assertEquals("Measurements (cms)", text(activity, R.id.labelMeasurements));
    }
}
