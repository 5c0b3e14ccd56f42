/*
 * Robolectric tests of the Shops tab and the screens it leads to: the shop list in a bottom sheet
 * beside a map, its sort tabs, a shop's detail pager with About, Reviews and Photos, the photo
 * viewer, and the failures of the list load. The helper at fakes a device position and the
 * location permission through Robolectric shadows, after which openShops clicks the tab and waits
 * for the four shops the backend returns. Rows are reached through row, which scrolls and lets the
 * main looper run before asking for the view holder, and rows are opened with tap, which sends
 * real touch events. The error tests either deny the permission through Dexter's request activity
 * or wrap the list call in TestBackend interceptors, then check toasts, snackbars and the disabled
 * arrow.
 */
package com.dalnorel.ui.main.shops;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.ui.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Shops tab: shops near me, sorting, a shop's details, calling it and its photos. */
@RunWith(RobolectricTestRunner.class)
public class ShopsTest {
    /**
     * The order expected for the position openShops sets; the retry test expects the same order
     * after the list is fetched again.
     */
    private static final List<String> BY_DISTANCE = Arrays.asList("Classic Cuts", "Royal Threads", "Stitch Perfect Tailors", "Needle and Thread Boutique");

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = MainTests.start("1", "Asha Verma");
    }

    /** The device knows where it is, and the app may read it. */
    private void at(double latitude, double longitude) {
        // The permission is granted before the tab is clicked, so the app should find it already
        // granted; openShopsDenied, which skips this helper, is the path that answers a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the fix is simulated, so the fix is delivered through
        // that provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
    }

    private void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted before the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the Shops tab near Whitefield and waits for the list. */
    private RecyclerView openShops() {
        at(12.9698, 77.7500);
        click(view(R.id.llShops));
        RecyclerView list = view(R.id.recyclerViewShopList);
        // Four is the number of shops returned for this position, so the wait ends once the whole
        // list is bound.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 4);
        return list;
    }

    /** The row the list shows at this position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out,
        // which is why the list is scrolled and the looper idled first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.textViewShopName));
        }
        return names;
    }

    /** A finger tap on the row, as the list's touch listener receives it. */
    private void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // getLeft and getTop are measured inside the list, in the same coordinates that
        // dispatchTouchEvent on the list expects, so x and y are the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, reach the list's own touch handling as
        // a tap; calling performClick on the row would not pass through it.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_main_fragment);
    }

    /** Taps the shop's row and waits for its details and reviews. */
    private void openShop(RecyclerView list, int position) {
        tap(list, position);
        assertEquals(R.id.shopDetailFragment, nav().getCurrentDestination().getId());
        MainTests.answered();
    }

    private void tab(int position) {
        ViewPager pager = view(R.id.pager);
        // The shop opens on About; in these tests page 1 is Reviews and page 2 is Photos.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Job 1: the Shops tab, granted the location, lists the shops by distance from the position.
    @Test
    public void shopsNearMeAreListedByDistance() {
        RecyclerView list = openShops();
        assertEquals(BY_DISTANCE, names(list));
        View royal = row(list, 1);
        assertEquals("45 Indiranagar 100 Feet Road", text(royal, R.id.textViewAddress));
        assertEquals("Bengaluru", text(royal, R.id.textViewCity));
        // The second shop by distance is rated 2.75, and the test allows a difference of up to
        // 0.05.
        assertEquals(2.75f, ((MaterialRatingBar) royal.findViewById(R.id.ratingBarShopRate)).getRating(), 0.05f);
        assertEquals(View.VISIBLE, view(R.id.linearShopTab).getVisibility());
        assertTrue(view(R.id.imageViewUpDown).isEnabled());
        // The map is in the child manager of the current navigation fragment rather than the
        // activity's own, hence the two levels down from the nav host.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentById(R.id.map)
                instanceof com.google.android.gms.maps.SupportMapFragment);
    }

    // Job 2: the sort tabs re-fill the list; the arrow opens and closes the sheet.
    @Test
    public void sortTabsReorderTheListAndTheArrowTogglesTheSheet() {
        RecyclerView list = openShops();
        click(view(R.id.textViewRating));
        // Sorting by rating moves the 2.75 shop to third; popularity puts yet another shop first;
        // Distance brings back BY_DISTANCE.
        assertEquals(Arrays.asList("Needle and Thread Boutique", "Stitch Perfect Tailors", "Royal Threads", "Classic Cuts"), names(list));
        click(view(R.id.textViewPopularity));
        assertEquals(Arrays.asList("Stitch Perfect Tailors", "Royal Threads", "Needle and Thread Boutique", "Classic Cuts"), names(list));
        click(view(R.id.textViewDistance));
        assertEquals(BY_DISTANCE, names(list));

        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(view(R.id.relativeShopList));
        click(view(R.id.imageViewUpDown));
        // The sheet animates between states, so each state is awaited rather than read right after
        // the click.
        TestBackend.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        click(view(R.id.imageViewUpDown));
        TestBackend.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
    }

    // Job 3: a row opens the shop with its pictures, About and Reviews.
    @Test
    public void aRowOpensTheShopWithItsAboutAndReviews() {
        // Position 2 is the third shop by distance, the one with a website and two reviews.
        openShop(openShops(), 2);
        assertEquals("Stitch Perfect Tailors", text(activity.getWindow().getDecorView(), R.id.textViewName));
        assertEquals("9845012345", text(view(R.id.llCall), R.id.textViewShopPhoneNumber));
        assertEquals("12 MG Road", ((TextView) view(R.id.textViewShopAddress)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.linearWebsite).getVisibility());
        assertEquals("https://stitchperfect.example", ((TextView) view(R.id.textViewShopWebsite)).getText().toString());

        tab(1);
        assertEquals("2 customer reviews", ((TextView) view(R.id.tvRatingTitle)).getText().toString());
        // The average is the mean of the four category figures below: (4.5 + 4.5 + 3.5 + 4.5) / 4
        // = 17 / 4 = 4.25.
        assertEquals("4.25 out of 5 stars", ((TextView) view(R.id.tvRatingAverage)).getText().toString());
        assertEquals("4.5", ((TextView) view(R.id.textViewQuality)).getText().toString());
        assertEquals("4.5", ((TextView) view(R.id.textViewBehaviour)).getText().toString());
        assertEquals("3.5", ((TextView) view(R.id.textViewDelivery)).getText().toString());
        assertEquals("4.5", ((TextView) view(R.id.textViewOverall)).getText().toString());
        assertEquals(3.5f, ((MaterialRatingBar) view(R.id.ratingDelivery)).getRating(), 0.01f);
        RecyclerView reviews = view(R.id.recyclerViewCustomerReview);
        View first = row(reviews, 0);
        assertEquals("Kiran Rao", text(first, R.id.textViewCustomerName));
        assertEquals("Perfect fit, friendly staff.", text(first, R.id.textViewComment));
        assertEquals(4.5f, ((MaterialRatingBar) first.findViewById(R.id.ratingBarCustomer)).getRating(), 0.01f);
        assertEquals("Meera Nair", text(row(reviews, 1), R.id.textViewCustomerName));
    }

    // Job 4: the About tab's Call opens the dialler with the shop's number. This shop has no
    // website and no reviews yet, so both stay hidden.
    @Test
    public void callOpensTheDiallerWithTheShopsNumber() {
        // Position 0, the nearest shop, is the one with neither a website nor any reviews.
        openShop(openShops(), 0);
        assertEquals(View.GONE, view(R.id.linearWebsite).getVisibility());
        assertEquals(View.GONE, view(R.id.relativeReview).getVisibility());
        click(view(R.id.llCall));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9845045678", dial.getDataString());
    }

    // Job 5: a photo in the Photos tab opens full-screen at that photo, over the shop's photos.
    @Test
    public void aPhotoOpensFullScreenAtThatPhoto() {
        openShop(openShops(), 2);
        tab(2);
        RecyclerView photos = view(R.id.rvGalleryMapPhotos);
        assertEquals(4, photos.getAdapter().getItemCount());
        // Tapping the second photo opens the viewer at index 1, with all four of the shop's photos
        // in it and not just the one tapped.
        click(row(photos, 1).findViewById(R.id.ivGalleryShop));
        assertEquals(R.id.viewGalleryImagesFragment, nav().getCurrentDestination().getId());
        ViewPager pager = view(R.id.viewPageImages);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    // Job 5 after a gallery photo: the viewer pages through the shop's photos, and Back returns to
    // the shop with its About, Reviews and Photos.
    @Test
    public void aShopPhotoAfterAGalleryPhotoShowsTheShopsPhotosAndBackReturnsToTheShop() {
        click(view(R.id.llGallery));
        MainTests.answered();
        click(MainTests.row(view(R.id.rvGallery), 0).findViewById(R.id.imageViewGalleryImage));
        MainTests.answered();
        click(MainTests.row(view(R.id.rvGalleryFolder), 0).findViewById(R.id.ivGalleryFolder));
        assertEquals(R.id.viewGalleryImagesFragment, nav().getCurrentDestination().getId());
        // A gallery photo is viewed and left first, so the shop viewer opened below has to show
        // the shop's four photos in place of the gallery's.
        activity.onBackPressed();

        openShop(openShops(), 2);
        tab(2);
        click(row(view(R.id.rvGalleryMapPhotos), 1).findViewById(R.id.ivGalleryShop));
        ViewPager pager = view(R.id.viewPageImages);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the viewer must land on the shop detail with its About, Reviews and Photos
        // still filled in.
        assertEquals(R.id.shopDetailFragment, nav().getCurrentDestination().getId());
        assertEquals("12 MG Road", ((TextView) view(R.id.textViewShopAddress)).getText().toString());
        assertEquals("2 customer reviews", ((TextView) view(R.id.tvRatingTitle)).getText().toString());
        assertEquals(2, ((RecyclerView) view(R.id.recyclerViewCustomerReview)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) view(R.id.rvGalleryMapPhotos)).getAdapter().getItemCount());
    }

    // The shop photo dialog's arrows step from the page shown, after a swipe too, and stop at the ends.
    @Test
    public void theShopPhotoDialogsArrowsStepFromThePageShown() {
        openShop(openShops(), 2);
        tab(2);
        // newInstance(3) starts on the last of the shop's four photos.
        ViewShopImagesFragment dialog = ViewShopImagesFragment.newInstance(3);
        dialog.show(activity.getSupportFragmentManager(), "photos");
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = dialog.getView().findViewById(R.id.viewPageImages);
        assertEquals(3, pager.getCurrentItem());
        click(dialog.getView().findViewById(R.id.ivRight));
        click(dialog.getView().findViewById(R.id.ivLeft));
        // Right on the last page stays at 3, so Left then lands on 2.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        click(dialog.getView().findViewById(R.id.ivRight));
        // After setCurrentItem(0), as a swipe would do, Right gives 1, so the arrows step from the
        // page the pager is showing.
        assertEquals(1, pager.getCurrentItem());
    }

    // The selected sort tab stands apart from the others, and its label can be read on it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSelectedSortTabIsReadable() {
        openShops();
        click(view(R.id.textViewRating));
        TextView selected = view(R.id.textViewRating);
        // The first pixel of each tab's background bitmap is compared as that tab's colour; NATIVE
        // graphics mode is what makes those pixels real.
        int background = ((BitmapDrawable) selected.getBackground()).getBitmap().getPixel(0, 0);
        assertNotEquals(((BitmapDrawable) view(R.id.textViewDistance).getBackground()).getBitmap().getPixel(0, 0), background);
        // calculateContrast gives a ratio between 1 and 21, and the selected tab's text must reach
        // at least 4.5 against its own background.
        assertTrue(ColorUtils.calculateContrast(selected.getCurrentTextColor(), background) >= 4.5);
    }

    // Error paths of the shop list.

    /** Opens the Shops tab and denies the app the location when it asks. */
    private void openShopsDenied() {
        click(view(R.id.llShops));
        // With no permission granted, the click starts Dexter's request activity; building that
        // activity from the intent is what lets the test answer the request.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dexter.isFinishing());
    }

    @Test
    public void deniedLocationFetchesNothing() {
        // A synchronized list, because requests may pass through the interceptor on a different
        // thread from the one making the assertions.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        TestBackend.through(chain -> {
            // Only the first path segment is recorded, the endpoint name compared below.
            calls.add(chain.request().url().pathSegments().get(0));
            return chain.proceed(chain.request());
        }, this::openShopsDenied);
        TextView snackbar = view(com.google.android.material.R.id.snackbar_text);
        assertEquals("Permission Permanently denied, Please allow it", snackbar.getText().toString());
        // With the permission denied, the list endpoint is not called and the sheet's tabs and
        // list stay empty.
        assertFalse(calls.contains("getshopsbymaploc"));
        assertEquals(View.GONE, view(R.id.linearShopTab).getVisibility());
        assertEquals(0, ((RecyclerView) view(R.id.recyclerViewShopList)).getAdapter().getItemCount());
    }

    // The sheet still opens without shops, and its sort tabs then sort an empty list.
    @Test
    public void sortTabsWithoutShopsSortNothing() {
        openShopsDenied();
        click(view(R.id.imageViewUpDown));
        // The arrow still brings the sort tabs into view when there are no shops.
        TestBackend.waitFor(() -> view(R.id.linearShopTab).getVisibility() == View.VISIBLE);
        click(view(R.id.textViewRating));
        click(view(R.id.textViewPopularity));
        click(view(R.id.textViewDistance));
        assertEquals(0, ((RecyclerView) view(R.id.recyclerViewShopList)).getAdapter().getItemCount());
    }

    // The shop list or a shop's details fail after the user has left the screen.
    @Test
    public void callsFailingAfterTheUserLeftAreDropped() {
        at(12.9698, 77.7500);
        TestBackend.held("getshopsbymaploc", true, () -> {
            click(view(R.id.llShops));
            // A showing ProgressDialog marks the list request as sent; the pop then leaves the
            // Shops tab while the call is held.
            TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
            nav().popBackStack();
        });
        // Back lands on the order list, the screen the Shops tab was opened from.
        assertEquals(R.id.orderListFragment, nav().getCurrentDestination().getId());

        RecyclerView list = openShops();
        TestBackend.held("getshop", true, () -> {
            tap(list, 2);
            // The tap navigates to the shop detail, and the pop leaves it at once while getshop is
            // held.
            nav().popBackStack();
        });
        assertEquals(R.id.shopsFragment, nav().getCurrentDestination().getId());
    }

    /** Opens the Shops tab at this position and waits for the failed list's toast. */
    private String failedList(double latitude, double longitude) {
        at(latitude, longitude);
        click(view(R.id.llShops));
        // A disabled arrow is the sign of a failed load here, so it is awaited before the latest
        // toast is read and returned.
        TestBackend.waitFor(() -> !view(R.id.imageViewUpDown).isEnabled());
        assertEquals(View.GONE, view(R.id.linearShopTab).getVisibility());
        assertEquals(0, ((RecyclerView) view(R.id.recyclerViewShopList)).getAdapter().getItemCount());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void noShopsNearShowsTheServersMessage() {
        // For a position with no shops around it, the toast repeats the server's own message.
        assertEquals("No shops found near you", failedList(28.6139, 77.2090));
    }

    @Test
    public void emptyAnswerShowsThatTheShopsCouldNotLoad() {
        // Each real answer is kept but its status is set to 204 No Content, so the app receives no
        // shop data and shows its fetch error.
        TestBackend.through(chain -> chain.proceed(chain.request()).newBuilder().code(204).build(),
                () -> assertEquals(activity.getString(R.string.error_fetch_shop), failedList(12.9698, 77.7500)));
    }

    @Test
    public void httpErrorShowsTheFailure() {
        TestBackend.through(TestBackend.failing("getshopsbymaploc", true),
                () -> assertEquals(activity.getString(R.string.api_call_fail), failedList(12.9698, 77.7500)));
    }

    @Test
    public void noNetworkOffersARetryThatFetchesAgain() {
        TestBackend.through(chain -> {
            // Every request throws UnknownHostException while failedList runs, as it would with no
            // network.
            throw new UnknownHostException("no network");
        }, () -> failedList(12.9698, 77.7500));
        DialogFragment noInternet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mapDialog");
        assertTrue(noInternet.getDialog().isShowing());
        // The interceptor is only in place inside failedList, so tapping the dialog's message
        // retries with the network back.
        click(noInternet.getView().findViewById(R.id.tvNoInternetConnection));
        RecyclerView list = view(R.id.recyclerViewShopList);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // getDialog is null once the dialog fragment is dismissed, so the retry has closed it.
        assertNull(noInternet.getDialog());
        assertEquals(BY_DISTANCE, names(list));
    }
}
