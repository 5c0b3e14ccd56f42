/*
 * Shows a blurred, non-cancelable dialog where the user scores a shop on four rating bars, writes
 * a comment and saves the review through the API. newInstance stores the review, shop id, shop
 * name and edit flag in static fields, which onViewCreated and the save handler read later. When a
 * review is given, its values prefill the form and its ids are sent; otherwise the user id comes
 * from the login stored in preferences. On a successful save, the order view model taken from the
 * hosting MainActivity gets the overall score and a reviewed flag, and the dialog closes.
 */
package com.dalnorel.utils.dialog.blur;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;
import com.dalnorel.R;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.models.SaveReviewResponse;
import com.dalnorel.model.models.UserShopReview;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.order.viewmodel.OrderViewModel;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewDialog extends BlurDialogFragment {
    private static final String USER_KEY = "user";

    @BindView(R.id.ratingBarOne)
    MaterialRatingBar ratingBarOne;

    @BindView(R.id.textViewRatingOne)
    TextView textViewRatingOne;

    @BindView(R.id.ratingBarTwo)
    MaterialRatingBar ratingBarTwo;

    @BindView(R.id.textViewRatingTwo)
    TextView textViewRatingTwo;

    @BindView(R.id.ratingBarThree)
    MaterialRatingBar ratingBarThree;

    @BindView(R.id.textViewRatingThree)
    TextView textViewRatingThree;

    @BindView(R.id.ratingBarFour)
    MaterialRatingBar ratingBarFour;

    @BindView(R.id.textViewRatingFour)
    TextView textViewRatingFour;

    @BindView(R.id.editTextReview)
    EditText editTextReview;

    @BindView(R.id.textViewShopName)
    TextView textViewShopName;

    private DalnoRelService api;
    OrderViewModel orderViewModel;
    /**
     * These static fields hold the newInstance arguments, so every instance shares them and sees
     * only the values from the latest newInstance call.
     */
    private static String shopName;
    private static String shopId;
    private static UserShopReview userShopReview;
    private SharedPreferences preferences;
    private String sharedPrefFile = "com.dalnorel";

    private static Boolean isEditReview;


    private Unbinder unbinder;

    /**
     * A non-null userShopReview puts the dialog in edit mode: onViewCreated prefills from it, and
     * save sends its review, user and shop ids. With null, shopId is the only id taken from these
     * arguments.
     */
    public static ReviewDialog newInstance(UserShopReview userShopReview, String shopId, String shopName, boolean isEditReview) {
        ReviewDialog reviewDialog = new ReviewDialog();
        ReviewDialog.userShopReview = userShopReview;
        ReviewDialog.shopId = shopId;
        ReviewDialog.shopName = shopName;
        ReviewDialog.isEditReview = isEditReview;

        return reviewDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.review_dialog,container,false);
        // The returned unbinder is what onDestroyView calls to release every bound view field.
        unbinder = ButterKnife.bind(this, view);

        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Window.requestFeature must run before the window's content is set, and in a
        // DialogFragment onCreateView comes first; a later call would throw.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        api = RetrofitClient.getInstance().getApi();

        // The host must be MainActivity: requireNonNull throws if the fragment has no context, and
        // the cast throws ClassCastException for any other host.
        orderViewModel = ((MainActivity) Objects.requireNonNull(getContext())).orderViewModel;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With both calls, neither an outside tap nor the back key closes the dialog. Only the
        // close icon, a successful save or a failed request dismisses it.
        getDialog().setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        textViewShopName.setText(shopName);
        // The label shows the whole-number part of the rating against the star count. For example,
        // a rating of 3.5 on a five-star bar is cast to 3 and formatted as "3 / 5"; Locale.ENGLISH
        // keeps the digits Western.
        ratingBarOne.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                textViewRatingOne.setText(String.format(Locale.ENGLISH,"%s / %d",
                        ((int)v), ratingBar.getNumStars()));
            }
        });

        ratingBarTwo.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                textViewRatingTwo.setText(String.format(Locale.ENGLISH,"%s / %d",
                        ((int)v), ratingBar.getNumStars()));
            }
        });

        ratingBarThree.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                textViewRatingThree.setText(String.format(Locale.ENGLISH,"%s / %d",
                        ((int)v), ratingBar.getNumStars()));
            }
        });

        ratingBarFour.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                textViewRatingFour.setText(String.format(Locale.ENGLISH,"%s / %d",
                        ((int)v), ratingBar.getNumStars()));
            }
        });

        // The listeners are attached before these setRating calls, so prefilling also updates the
        // four labels. Float.parseFloat throws on a null or non-numeric score, and nothing here
        // catches it.
        if(userShopReview != null){
            ratingBarOne.setRating(Float.parseFloat(userShopReview.getWorkQualityScore()));
            ratingBarTwo.setRating(Float.parseFloat(userShopReview.getStaffBehaviorScore()));
            ratingBarThree.setRating(Float.parseFloat(userShopReview.getTimelyDeliveryScore()));
            ratingBarFour.setRating(Float.parseFloat(userShopReview.getOverallScore()));
            editTextReview.setText(userShopReview.getReviewComments());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran; unbind itself throws if it is called a
        // second time.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override protected BlurConfig blurConfig() {
        // downScaleFactor 1 blurs the background at full size, and the overlay is white at alpha
        // 30 of 255, about 12 percent opacity.
        return new BlurConfig.Builder()
                .downScaleFactor(1)
                .overlayColor(Color.argb(30, 255, 255, 255))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();
    }

    @OnClick({R.id.imageViewCloseReview, R.id.textViewSave})
    public void onViewClicked(View view) {
        // Both ids reach this method through the binding. A click on any other view falls through
        // the switch and does nothing.
        switch (view.getId()) {
            case R.id.imageViewCloseReview:
                dismiss();
                break;
            case R.id.textViewSave:
                // The progress dialog is shown before the request, and every callback path below
                // dismisses it, the catch block included.
                final ProgressDialog progressDialog = new ProgressDialog(getContext(),R.style.AppCompatProgressDialogStyle);
                progressDialog.setTitle("Saving review");
                progressDialog.setMessage("Please wait...");
                progressDialog.show();

                // A null userShopReview means a new review: the ids come from the stored login and
                // from shopId, and no review_id is sent.
                if(userShopReview == null) {
                    String userId = null;
                    // If the preferences hold no user key, userId stays null and is still put into
                    // the map, since HashMap accepts null values.
                    preferences = getContext().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
                    if (preferences.contains(USER_KEY)) {
                        String jsonUser = preferences.getString(USER_KEY, null);
                        LoginUser user = new Gson().fromJson(jsonUser, LoginUser.class);

                        userId = user.getUserId();
                    }

                    HashMap<String, String> data = new HashMap<>();
                    data.put("user_id", userId);
                    data.put("shop_id", shopId);
                    // Each rating is truncated to an int before sending, so 4.5 stars goes as "4".
                    data.put("work_quality_score", String.valueOf((int) ratingBarOne.getRating()));
                    data.put("staff_behavior_score", String.valueOf((int) ratingBarTwo.getRating()));
                    data.put("timely_delivery_score", String.valueOf((int) ratingBarThree.getRating()));
                    data.put("overall_score", String.valueOf((int) ratingBarFour.getRating()));

                    // When the text is non-null, the comment is sent even if the field is empty,
                    // as an empty string.
                    if (editTextReview.getText() != null) {
                        data.put("review_comments", editTextReview.getText().toString());
                    }

                    // Retrofit runs the call in the background and delivers these callbacks on the
                    // main thread, so they can touch views and the view model directly.
                    api.saveReview("YOUR_API_KEY", data).enqueue(
                            new Callback<SaveReviewResponse>() {
                                @Override
                                public void onResponse(Call<SaveReviewResponse> call, Response<SaveReviewResponse> response) {
                                    // The catch covers failures inside the handler, such as a null
                                    // status making equals throw. It only logs and closes the
                                    // progress dialog, so the review dialog stays open.
                                    try {
                                        if (response.isSuccessful()) {
                                            if (response.body() != null) {
                                                // Only the exact status "success" counts. Any other
                                                // status shows the server's message and leaves the
                                                // dialog open for another try.
                                                if (response.body().getStatus().equals("success")) {
                                                    // The view model gets the same truncated overall
                                                    // score that was sent, plus the reviewed flag,
                                                    // before the dialog closes.
                                                    orderViewModel.setOrderOverAllScore(String.valueOf((int) ratingBarFour.getRating()));
                                                    orderViewModel.setIsOrderReviewed(true);

                                                    dismiss();
                                                    progressDialog.dismiss();
                                                } else {
                                                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                    progressDialog.dismiss();
                                                }
                                            } else {
                                                progressDialog.dismiss();
                                                Toast.makeText(getContext(), R.string.error_fetch_review, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getContext(), R.string.api_call_fail, Toast.LENGTH_SHORT).show();
                                            progressDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(Call<SaveReviewResponse> call, Throwable t) {
                                    // Unlike the response paths, a transport failure also closes
                                    // the review dialog. It then shows a no-internet message for a
                                    // failed host lookup and a generic failure message for other
                                    // errors.
                                    dismiss();
                                    progressDialog.dismiss();
                                    if (t instanceof UnknownHostException) {
                                        Toast.makeText(getContext(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getContext(), R.string.api_call_fail, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                    );
                }
                else{
                    // Edit mode sends the stored review_id, user_id and shop_id from the existing
                    // review instead of the preferences and the shopId argument.
                    HashMap<String, String> data = new HashMap<>();
                    data.put("review_id", userShopReview.getReviewId());
                    data.put("user_id", userShopReview.getUserId());
                    data.put("shop_id", userShopReview.getShopId());
                    data.put("work_quality_score", String.valueOf((int) ratingBarOne.getRating()));
                    data.put("staff_behavior_score", String.valueOf((int) ratingBarTwo.getRating()));
                    data.put("timely_delivery_score", String.valueOf((int) ratingBarThree.getRating()));
                    data.put("overall_score", String.valueOf((int) ratingBarFour.getRating()));

                    if (editTextReview.getText() != null) {
                        data.put("review_comments", editTextReview.getText().toString());
                    }

                    api.saveReview("YOUR_API_KEY", data).enqueue(
                            new Callback<SaveReviewResponse>() {
                                @Override
                                public void onResponse(Call<SaveReviewResponse> call, Response<SaveReviewResponse> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            if (response.body() != null) {
                                                if (response.body().getStatus().equals("success")) {
                                                    // Apart from the ids sent, this callback handles
                                                    // each outcome as the new-review one does, except
                                                    // that dismiss runs before the view model update.
                                                    dismiss();
                                                    orderViewModel.setOrderOverAllScore(String.valueOf((int) ratingBarFour.getRating()));
                                                    orderViewModel.setIsOrderReviewed(true);

                                                    progressDialog.dismiss();
                                                } else {
                                                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                    progressDialog.dismiss();
                                                }
                                            } else {
                                                progressDialog.dismiss();
                                                Toast.makeText(getContext(), R.string.error_fetch_review, Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(getContext(), R.string.api_call_fail, Toast.LENGTH_SHORT).show();
                                            progressDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onFailure(Call<SaveReviewResponse> call, Throwable t) {
                                    dismiss();
                                    progressDialog.dismiss();
                                    if (t instanceof UnknownHostException) {
                                        Toast.makeText(getContext(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getContext(), R.string.api_call_fail, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                    );
                }
                break;
        }
    }
}
