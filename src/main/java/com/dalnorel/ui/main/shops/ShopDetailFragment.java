package com.dalnorel.ui.main.shops;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dalnorel.R;
import com.dalnorel.model.models.GetShopResponse;
import com.dalnorel.model.models.Shop;
import com.dalnorel.model.models.shopreview.GetShopReviewResponse;
import com.dalnorel.model.models.shopreview.ShopReviews;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.shops.adapters.ShopDetailPager;
import com.dalnorel.utils.common.CommonUtils;
import com.dalnorel.utils.dialog.blur.NoInternetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment(fragment_shop_detail)
 * showing the details of a shop.
 */
public class ShopDetailFragment extends Fragment implements
        TabLayout.OnTabSelectedListener, NoInternetDialogFragment.NoInternetListener {


    private Unbinder unbinder;
    private Context context;

    private ProgressDialog progressDialog;

    ArrayList<ShopReviews> getShopResponseArrayList = new ArrayList<>();

    /**
     * Both requests share this counter, so only the first UnknownHostException opens the dialog.
     * processNoInternet resets it to 0.
     */
    private int CountNoNetwork = 0;

    @BindView(R.id.imageViewCover)
    ImageView imageViewCover;
    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.imageViewProfile)
    CircleImageView imageViewProfile;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.llShopDetail)
    LinearLayout llShopDetail;


    private String shopId;

    private ShopAboutFragment shopAboutFragment;
    private ShopPhotosFragment shopPhotosFragment;
    private ShopReviewFragment shopReviewFragment;

    /**
     * shop and shopReviews outlive the view. onViewCreated reuses them instead of fetching again.
     */
    private ShopReviews shopReviews;
    private Shop shop;

    private DalnoRelService api;
    private NoInternetDialogFragment noInternetDialogFragment;


    //Default constructor needs for make shopDetailFragment
    public ShopDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lock screen orientation
        Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // connect "ShopDetailFragment" to "fragment_shop_detail" layout
        View rootView = inflater.inflate(R.layout.fragment_shop_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // getShopData uses api, so it must run after this line.
        api = RetrofitClient.getInstance().getApi();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // hide the bottom menu while the shop details are shown
        LinearLayout linearLayout = Objects.requireNonNull(getActivity()).findViewById(R.id.llBottomMenu);
        // The bottom menu is hidden for as long as this screen's view is created.
        linearLayout.setVisibility(View.GONE);


        // progress dialog to show until api implementation to retrieve data from backend
        progressDialog = new ProgressDialog(this.context, R.style.AppCompatProgressDialogStyle);


        //OnTabSelectedListener: This interface is used to listen for when a tab becomes selected.
        tabs.addOnTabSelectedListener(this);
        // Adding onTabSelectedListener (clicking)to swipe views
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        //"TabLayoutOnPageChangeListener": A ViewPager.OnPageChangeListener class which contains the necessary calls back to the provided TabLayout so that the tab position is kept in sync.
        //This class stores the provided TabLayout weakly, meaning that you can use addOnPageChangeListener(OnPageChangeListener) without removing the listener and not cause a leak.


        // Retrieving the passed on navigation component information
        if (getArguments() != null) {
            // shopId stays null when no arguments were passed.
            ShopDetailFragmentArgs args = ShopDetailFragmentArgs.fromBundle(getArguments());

            shopId = args.getShopId();

        }

        // The child fragments are created once: the pager finds them again in the child fragment
        // manager when the view is created again. ShopDetailPager receives them in the order
        // about, review, photos.
        if (shopAboutFragment == null) {
            shopAboutFragment = new ShopAboutFragment();
            shopReviewFragment = new ShopReviewFragment();
            shopPhotosFragment = new ShopPhotosFragment();
        }

//        Setting the adapters, the "CustomTabs" and views to ViewPager
        ShopDetailPager adapter = new ShopDetailPager(getChildFragmentManager(), tabs.getTabCount(),
                shopAboutFragment,
                shopReviewFragment,
                shopPhotosFragment);

        pager.setAdapter(adapter);
        // An offscreen limit of 2 keeps all three pages alive. The nested fragments then keep
        // their views and can be filled while not visible.
        pager.setOffscreenPageLimit(2);

        // Fetch unless both values are cached. Otherwise fill the views from the kept data.
        if (shop == null || shopReviews == null) {
            getShopData();
        } else {
            // The pages' views exist only once the pager has laid them out, so the kept data is
            // filled in after that.
            pager.post(() -> {
                if (shop != null) {
                    setDataFilled(shop);
                }
                if (shopReviews != null) {
                    shopReviewFragment.getShopsReview(shopReviews, context);
                } else {
                    // The review fragment is always notified. Null stands for no reviews.
                    shopReviewFragment.getShopsReview(null, context);
                }
            });
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here avoids a dialog left showing after the view is gone mid-request.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        // pager is used before unbind, since unbind clears the bound fields.
        pager.invalidate();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // when a tab is selected, displays its corresponding view
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The two requests are independent and may finish in either order. A successful shop response
     * leaves the dialog up, and the review callback dismisses it.
     */
    private void getShopData() {
      /*
         retrieving Shop details from API filtered by "shopId"
         this API will be called on reloading of the fragment
      */
        progressDialog.setTitle("Fetching Shop Details");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        api.getShop("YOUR_API_TOKEN", shopId).enqueue(new Callback<GetShopResponse>() {
            @Override
            public void onResponse(Call<GetShopResponse> call, Response<GetShopResponse> response) {
                // A screen already left drops the answer: its view, when made again, fetches anew.
                if (getView() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getShop() != null) {

                        // Errors while filling views are logged, not rethrown, so the callback
                        // does not crash.
                        try {

                            pager.setVisibility(View.VISIBLE);
                            llShopDetail.setVisibility(View.VISIBLE);
                            shop = response.body().getShop();


                            // Calling "setDataFilled" method to initialize views with requested data
                            setDataFilled(shop);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    // For HTTP 500 the server's message is shown. Every other code gets the
                    // generic failure text.
                    if (response.code() == 500) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<GetShopResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // The pager is hidden on any failure until a later response shows it again.
                pager.setVisibility(View.GONE);
                if (t instanceof UnknownHostException) {
                    // The counter stops two failing calls from opening two dialogs.
                    if (CountNoNetwork == 0) {
                        CountNoNetwork++;
                        openDialogUI();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }

                progressDialog.dismiss();
            }
        });


      /*
         retrieving the shop reviews from API filtered by "shopId"
         this API will be called on reloading of the fragment
      */

        api.getShopReview("YOUR_API_TOKEN", shopId).enqueue(new Callback<GetShopReviewResponse>() {
            @Override
            public void onResponse(Call<GetShopReviewResponse> call, Response<GetShopReviewResponse> response) {
                if (getView() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Any status other than "success" is passed on as no reviews.
                        if (response.body().getStatus().equals("success")) {
                            try {
                                pager.setVisibility(View.VISIBLE);
                                llShopDetail.setVisibility(View.VISIBLE);
                                shopReviews = response.body().getShopReviews();
                                shopReviewFragment.getShopsReview(shopReviews, context);
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            shopReviewFragment.getShopsReview(null, context);
                            progressDialog.dismiss();

                        }
                    }
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<GetShopReviewResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                pager.setVisibility(View.GONE);
                if (t instanceof UnknownHostException) {
                    if (CountNoNetwork == 0) {
                        CountNoNetwork++;
                        openDialogUI();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        });

    }

    // showing the no internet dialog
    private void openDialogUI() {
        // This fragment is the listener, so a retry from the dialog calls processNoInternet.
        noInternetDialogFragment = NoInternetDialogFragment.newInstance(this);
        noInternetDialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "mapDialog");

    }

    // Assigning the shop name and images to the UI components and passing the shop to the nested fragments
    private void setDataFilled(Shop shop) {

        // "textViewName" for "textViewName" to set text based on the data from API
        textViewName.setText(shop.getShopName());
        // The first image with type "1" becomes the profile image. break ignores any later match.
        for (int i = 0; i < shop.getImages().size(); i++) {
            if (shop.getImages().get(i).getImageTypeId().equals("1")) {
                Glide.with(this)
                        .load(shop.getImages().get(i).getImageUrl())
                        .placeholder(getResources().getDrawable(R.drawable.ic_user))
                        .into(imageViewProfile);
                break;

            }
        }

        for (int i = 0; i < shop.getImages().size(); i++) {
            // The first image with type "2" becomes the cover image.
            if (shop.getImages().get(i).getImageTypeId().equals("2")) {
                Glide.with(this)
                        .load(shop.getImages().get(i).getImageUrl())
                        .placeholder(getResources().getDrawable(R.drawable.pager_one))
                        .into(imageViewCover);
                break;

            }
        }


        // The nested fragments receive the shop and the context, which may be null after detach.
        shopPhotosFragment.getShopImages(shop,context);
        shopAboutFragment.getShopAbout(shop, context);


    }

    @Override
    public void onResume() {
        super.onResume();
        //Locking orientation to portrait
        if (null != getActivity()) {
            // The lock is reapplied on resume because onPause releases it.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //Restoring sensor-based orientation
        if (null != getActivity()) {
            // The lock is released so other screens rotate freely again.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }


    @Override
    public void processNoInternet() {
        // Resetting before fetching again lets a new network failure open the dialog again.
        CountNoNetwork = 0;
        getShopData();
        if (noInternetDialogFragment != null) {
            noInternetDialogFragment.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() != null) {
            // Both orientations request portrait, so a rotation while this screen is shown is
            // undone.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }


    // interfaces for nested fragments to receive data from "ShopDetailFragment" which hosts them
    public interface getShopsReview {

        /**
         * The context passed in may be null when this is called after the host is detached.
         */
        void getShopsReview(ShopReviews result, Context context);
    }

    // interfaces for nested fragments to receive data from "ShopDetailFragment" which hosts them
    public interface getShopsAbout {

        /**
         * The context passed in may be null. Implementations check it before touching views.
         */
        void getShopAbout(Shop result, Context context);
    }

    // interfaces for nested fragments to receive data from "ShopDetailFragment" which hosts them
    public interface getShopsPhotos {
        /**
         * The same Shop object passed to the about page arrives here.
         */
        void getShopImages(Shop result, Context context);

    }
}
