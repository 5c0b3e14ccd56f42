/*
 * Robolectric test that the first load of the order list prompts for a shop review, and that
 * saving from that prompt stores a review which the order detail then shows. The user is stored
 * before the activity is built, so the activity starts signed in; the prompt is the ReviewDialog
 * tagged "dialog1", the same tag the detail's review link uses.
 */
package com.dalnorel.ui.main.order;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalnorel.MainTests;
import com.dalnorel.R;
import com.dalnorel.TestBackend;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.utils.dialog.blur.ReviewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest {
    @Test
    public void firstLoadOfTheListAsksToReviewTheUnreviewedDeliveredOrder() {
        MainTests.storeUser("1", "Asha Verma");
        // The activity is built directly rather than through MainTests.start, so the list's first
        // load, and the prompt it raises, happen inside this test.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog1") != null);
        ReviewDialog prompt = (ReviewDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog1");
        // The fragment can be found before its view exists, hence the second wait.
        TestBackend.waitFor(() -> prompt.getView() != null);
        assertEquals("Stitch Perfect Tailors", ((TextView) prompt.getView().findViewById(R.id.textViewShopName)).getText().toString());
        ((RatingBar) prompt.getView().findViewById(R.id.ratingBarOne)).setRating(5);
        ((RatingBar) prompt.getView().findViewById(R.id.ratingBarTwo)).setRating(4);
        ((RatingBar) prompt.getView().findViewById(R.id.ratingBarThree)).setRating(3);
        ((RatingBar) prompt.getView().findViewById(R.id.ratingBarFour)).setRating(4);
        ((EditText) prompt.getView().findViewById(R.id.editTextReview)).setText("On time");
        prompt.getView().findViewById(R.id.textViewSave).performClick();
        TestBackend.waitFor(() -> !prompt.isAdded());

        MainTests.openOrder(activity, "SP-9003");
        // Ratings of 5, 4, 3 and 4 from the prompt show as a score of 4 on SP-9003, the delivered
        // order whose shop the prompt named.
        assertEquals("Your review Score 4 Stars", ((TextView) activity.findViewById(R.id.tvOverAllScores)).getText().toString());
    }
}
