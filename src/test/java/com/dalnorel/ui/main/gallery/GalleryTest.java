/*
 * Walks the Gallery tab through the real UI against the test backend. Helpers click views, lay the
 * grids out on a tall virtual screen so every tile has a bound view holder, and read folder names
 * and photo ids back from the grids and from the activity's gallery view model. Tests cover the
 * folder list, creating and deleting folders, a folder's photos, favourites, uploads through the
 * cropper, the photo viewer and failing calls. Every click waits for queued work afterwards, and
 * openFolder and confirmDelete also require MainTests.answered, so a backend answer is in before
 * anything is asserted.
 */
package com.dalnorel.ui.main.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.ui.main.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Gallery tab as the seeded customer walks it: folders, photos, favourites, uploads, viewer. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Started afresh by logIn before each test.
     */
    private MainActivity activity;

    @Before
    public void logIn() {
        activity = MainTests.start("1", "Asha Verma");
    }

    // ---- how a user moves through the screens ----

    private void click(View view) {
        // performClick returns false when no click listener is set, so clicking a dead view fails
        // here; the always-true wait then lets queued work run before returning.
        assertTrue(view.performClick());
        TestBackend.waitFor(() -> true);
    }

    private int screen() {
        // The id of the destination now shown in the main nav host, compared against navigation
        // ids by the tests.
        return Navigation.findNavController(activity, R.id.nav_host_main_fragment).getCurrentDestination().getId();
    }

    private void openGallery() {
        click(activity.findViewById(R.id.llGallery));
        // The folder grid fills asynchronously; the add-new-folder tile appearing marks the list
        // as loaded.
        TestBackend.waitFor(() -> folders().contains("Add new folder"));
    }

    /** The grid laid out as on a tall screen, so every tile is bound; null while it is not shown. */
    private RecyclerView grid(int id) {
        RecyclerView grid = activity.findViewById(id);
        if (grid != null) {
            // Measuring exactly 1080 by 20000 gives the RecyclerView room to bind every tile, so
            // findViewHolderForAdapterPosition returns a holder for each position, not only those
            // fitting a phone screen.
            grid.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY));
            grid.layout(0, 0, 1080, 20000);
        }
        return grid;
    }

    private View tile(int gridId, int position) {
        // A position of -1 or an unbound one yields a null holder and a NullPointerException,
        // which fails the test at the lookup.
        return grid(gridId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The names on the folder tiles, in grid order. */
    private List<String> folders() {
        List<String> names = new ArrayList<>();
        RecyclerView grid = grid(R.id.rvGallery);
        // The null check sits in the loop condition, so a grid that is not on screen gives an
        // empty list instead of an exception; aFailedCallShowsTheFailureMessage relies on that.
        for (int i = 0; grid != null && i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) tile(R.id.rvGallery, i).findViewById(R.id.tvFolderName)).getText().toString());
        }
        return names;
    }

    private View folderTile(String name) {
        // indexOf gives -1 for an unknown name, which makes tile fail.
        return tile(R.id.rvGallery, folders().indexOf(name));
    }

    private void openFolder(String name) {
        click(folderTile(name).findViewById(R.id.imageViewGalleryImage));
        // The tap navigates at once; the title is checked only after answered, once the folder's
        // answer is in.
        assertEquals(R.id.galleryFragmentFolder, screen());
        MainTests.answered();
        assertEquals(name, ((TextView) activity.findViewById(R.id.tvItemName)).getText().toString());
    }

    private void back() {
        click(activity.findViewById(R.id.imageViewLeft));
        assertEquals(R.id.galleryFragment, screen());
    }

    /** The gallery ids of the open folder's tiles, as the app shares them with the viewer. */
    private List<String> photos() {
        List<String> ids = new ArrayList<>();
        // Ids come from the view model's list, and the grid must show exactly as many tiles; the
        // list ends in an entry with id test, which gets no delete badge and is not counted by the
        // viewer.
        for (GalleryList photo : activity.galleryViewModel.getGalleryImages()) {
            ids.add(photo.getGalleryId());
        }
        assertEquals(ids.size(), grid(R.id.rvGalleryFolder).getAdapter().getItemCount());
        return ids;
    }

    private View photoTile(String galleryId) {
        return tile(R.id.rvGalleryFolder, photos().indexOf(galleryId));
    }

    private boolean shown(View tile, int id) {
        return tile.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Confirms the delete dialog the badge opened. */
    private void confirmDelete() {
        // The latest dialog is the one the badge opened; after its call is answered it must have
        // been dismissed.
        Dialog alert = ShadowDialog.getLatestDialog();
        click(alert.findViewById(R.id.textViewDelete));
        MainTests.answered();
        assertFalse(alert.isShowing());
    }

    /** Answers the cropper's image request with a picture, as the device's picker would. */
    private void pickPicture() throws IOException {
        ShadowActivity main = shadowOf(activity);
        // The add-photo tap starts the cropper for a result; the test builds that cropper from the
        // same intent, and the cropper in turn asks for content with ACTION_GET_CONTENT.
        Intent crop = main.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 800 by 600 PNG in the cache directory gives the cropper something it can decode
        // from a file URI.
        File picture = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked URI is fed back to the cropper, whose OK result intent is then delivered to
        // the main activity as the answer to the original request, which starts the upload.
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        main.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
    }

    // ---- the jobs ----

    @Test
    public void galleryTabShowsFavouritesTheUsersFoldersAndAddNewFolder() {
        openGallery();
        List<String> names = folders();
        // Order on screen: Favourites first, the user's folders in between, the add tile last.
        assertEquals("Favourites", names.get(0));
        assertTrue(names.contains("Wedding ideas"));
        assertEquals("Add new folder", names.get(names.size() - 1));
    }

    @Test
    public void addNewFolderTileCreatesAFolder() {
        openGallery();
        click(folderTile("Add new folder").findViewById(R.id.imageViewGalleryImage));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextNewItem)).setText("Bridal blouses");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textViewSend));
        TestBackend.waitFor(() -> folders().contains("Bridal blouses"));
        List<String> names = folders();
        // The new folder goes in just before the add tile, so the add tile stays last.
        assertEquals("Bridal blouses", names.get(names.size() - 2));
    }

    @Test
    public void longPressAndBadgeDeleteAFolder() {
        openGallery();
        // A long press enters delete mode: the badge shows on user folders only, never on
        // Favourites or the add tile.
        assertTrue(folderTile("Old sketches").findViewById(R.id.imageViewGalleryImage).performLongClick());
        assertTrue(shown(folderTile("Old sketches"), R.id.ivCancel));
        assertFalse(shown(folderTile("Favourites"), R.id.ivCancel));
        assertFalse(shown(folderTile("Add new folder"), R.id.ivCancel));
        click(folderTile("Old sketches").findViewById(R.id.ivCancel));
        confirmDelete();
        assertFalse(folders().contains("Old sketches"));
        assertTrue(folders().contains("Wedding ideas"));
        // After the delete the remaining folders show no badge, so delete mode has ended.
        assertFalse(shown(folderTile("Wedding ideas"), R.id.ivCancel));
    }

    @Test
    public void aFolderShowsItsPhotosAndFavouritesTheUsersFavourites() {
        openGallery();
        openFolder("Wedding ideas");
        List<String> ids = photos();
        // The folder holds seeded photos 401 and 402, and the trailing test entry stays last.
        assertTrue(ids.containsAll(List.of("401", "402")));
        assertEquals("test", ids.get(ids.size() - 1));
        back();
        openFolder("Favourites");
        // Favourites is no folder to upload into
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewRight).getVisibility());
        // Of the seeded photos only 401 is a favourite, and the trailing entry does not appear
        // here.
        assertTrue(photos().contains("401"));
        assertFalse(photos().contains("402"));
        assertFalse(photos().contains("test"));
    }

    @Test
    public void addPhotoUploadsThePickedPictureIntoTheFolder() throws IOException {
        openGallery();
        openFolder("Wedding ideas");
        // The count before the upload; the wait below looks for exactly one more entry.
        int before = photos().size();
        click(activity.findViewById(R.id.imageViewRight));
        pickPicture();
        TestBackend.waitFor(() -> photos().size() == before + 1);
        MainTests.answered();
        List<String> ids = photos();
        // The upload lands just before the trailing test entry, at size minus two, and its file
        // URL points under the backend's files path.
        String added = ids.get(ids.size() - 2);
        assertEquals("test", ids.get(ids.size() - 1));
        assertTrue(activity.galleryViewModel.getGalleryImages().get(ids.size() - 2).getFileUrl()
                .startsWith(TestBackend.get().baseUrl() + "files/"));
        back();
        openFolder("Wedding ideas");
        // Reopening refetches from the backend, so the photo must have been stored there, not only
        // added to the local list.
        assertTrue(photos().contains(added));
    }

    @Test
    public void likeAndUnlikeMoveAPhotoInAndOutOfFavourites() {
        openGallery();
        openFolder("Wedding ideas");
        // A photo that is not a favourite shows the dislike button; tapping it swaps to the like
        // button and adds the photo to Favourites, and tapping like reverses both.
        assertTrue(shown(photoTile("402"), R.id.btnDisLike));
        click(photoTile("402").findViewById(R.id.btnDisLike));
        TestBackend.waitFor(() -> shown(photoTile("402"), R.id.btnLike));
        assertFalse(shown(photoTile("402"), R.id.btnDisLike));
        back();
        openFolder("Favourites");
        assertTrue(photos().contains("402"));

        back();
        openFolder("Wedding ideas");
        click(photoTile("402").findViewById(R.id.btnLike));
        TestBackend.waitFor(() -> shown(photoTile("402"), R.id.btnDisLike));
        back();
        openFolder("Favourites");
        assertFalse(photos().contains("402"));
    }

    @Test
    public void favouritesWithoutPhotosCloseTheirProgressDialog() {
        openGallery();
        openFolder("Wedding ideas");
        // Unliking 401, the only seeded favourite, leaves Favourites empty.
        click(photoTile("401").findViewById(R.id.btnLike));
        TestBackend.waitFor(() -> shown(photoTile("401"), R.id.btnDisLike));
        back();
        // openFolder waits for the progress dialog to close
        openFolder("Favourites");
        // and no add-photo tile is offered there either
        assertEquals(0, grid(R.id.rvGalleryFolder).getAdapter().getItemCount());
    }

    @Test
    public void longPressAndBadgeDeleteAPhoto() {
        openGallery();
        openFolder("Wedding ideas");
        // A long press on one photo shows badges on the other photos too, here 403, but not on the
        // trailing entry.
        assertTrue(photoTile("401").findViewById(R.id.ivGalleryFolder).performLongClick());
        assertTrue(shown(photoTile("403"), R.id.ivCancelFolder));
        assertFalse(shown(photoTile("test"), R.id.ivCancelFolder));
        click(photoTile("403").findViewById(R.id.ivCancelFolder));
        confirmDelete();
        assertFalse(photos().contains("403"));
        back();
        openFolder("Wedding ideas");
        // Reopening refetches, proving the delete reached the backend and removed only 403.
        assertFalse(photos().contains("403"));
        assertTrue(photos().contains("402"));
    }

    @Test
    public void aPhotoOpensTheViewerAtThatPhoto() {
        openGallery();
        openFolder("Wedding ideas");
        // The viewer pages only real photos, hence size minus one, and must open at the tapped
        // photo's index; 402 sits at the same index in both lists.
        int position = photos().indexOf("402");
        int count = photos().size() - 1;
        click(photoTile("402").findViewById(R.id.ivGalleryFolder));
        assertEquals(R.id.viewGalleryImagesFragment, screen());
        ViewPager pager = activity.findViewById(R.id.viewPageImages);
        assertEquals(count, pager.getAdapter().getCount());
        assertEquals(position, pager.getCurrentItem());
    }

    // ---- error paths ----

    @Test
    public void anEmptyOrBlankFolderNameIsRefused() {
        openGallery();
        List<String> before = folders();
        click(folderTile("Add new folder").findViewById(R.id.imageViewGalleryImage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editTextNewItem);
        // Sending an empty name sets an error on the field and leaves the dialog open.
        click(dialog.findViewById(R.id.textViewSend));
        assertEquals("Please enter name of the folder", name.getError().toString());
        assertTrue(dialog.isShowing());

        name.setText("   ");
        // Clearing the error makes sure the next assert sees an error set by the second send, not
        // the one left from the first.
        name.setError(null);
        click(dialog.findViewById(R.id.textViewSend));
        assertEquals("Please enter name of the folder", name.getError().toString());
        assertTrue(dialog.isShowing());
        // Neither refused name reached the folder list.
        assertEquals(before, folders());
    }

    @Test
    public void failedFavouritesAndAFailedDeleteCloseTheirProgressDialog() {
        openGallery();
        // openFolder waits for the progress dialog to close
        TestBackend.through(TestBackend.failing("getfavotitegalleryimages", false), () -> openFolder("Favourites"));
        back();
        openFolder("Wedding ideas");
        // The long press shows the badges; the badge tapped next belongs to 402.
        assertTrue(photoTile("401").findViewById(R.id.ivGalleryFolder).performLongClick());
        click(photoTile("402").findViewById(R.id.ivCancelFolder));
        // The delete call fails: the failure toast appears and 402 is still listed.
        TestBackend.through(TestBackend.failing("updategalleryimage", false), this::confirmDelete);
        assertEquals(activity.getString(R.string.api_call_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(photos().contains("402"));
    }

    @Test
    public void anUploadAnsweredWithoutABodyClosesItsProgressDialogAndShowsTheFailure() {
        openGallery();
        openFolder("Wedding ideas");
        List<String> before = photos();
        click(activity.findViewById(R.id.imageViewRight));
        // Every response inside the block is rewritten to code 204, so the upload's answer carries
        // no body.
        TestBackend.through(chain -> chain.proceed(chain.request()).newBuilder().code(204).build(), () -> {
            try {
                pickPicture();
            } catch (IOException e) {
                // The block cannot throw checked exceptions, so the IOException is wrapped.
                throw new UncheckedIOException(e);
            }
            MainTests.answered();
        });
        assertEquals(activity.getString(R.string.api_call_fail), ShadowToast.getTextOfLatestToast());
        // The failed upload left the photo list exactly as it was.
        assertEquals(before, photos());
    }

    @Test
    public void aFolderLeftBeforeItsPhotosFailToLoadIsLeftAlone() {
        openGallery();
        // The folder's photo call is held and the folder left before its answer arrives; the
        // gallery screen must remain current.
        TestBackend.held("getgalleryimages", true, () -> {
            click(folderTile("Wedding ideas").findViewById(R.id.imageViewGalleryImage));
            MainTests.nav(activity).popBackStack();
        });
        assertEquals(R.id.galleryFragment, screen());
    }

    @Test
    public void aFailedCallShowsTheFailureMessage() {
        // With the backend down, opening the tab shows the failure toast, stays on the gallery
        // screen and shows no folder tiles.
        TestBackend.whileDown(() -> {
            click(activity.findViewById(R.id.llGallery));
            TestBackend.waitFor(() -> activity.getString(R.string.api_call_fail).equals(ShadowToast.getTextOfLatestToast()));
            MainTests.answered();
            assertEquals(R.id.galleryFragment, screen());
            assertTrue(folders().isEmpty());
        });
    }
}
