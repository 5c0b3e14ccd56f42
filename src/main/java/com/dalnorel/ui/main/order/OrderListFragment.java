/*
 * Shows the user's orders in four swipeable tabs (active, past-due, upcoming and delivered), each
 * backed by a child fragment and all fed from a single network call. onViewCreated creates the
 * four child fragments and hands them to the Pager adapter. It keeps TabLayout and ViewPager in
 * step through a listener in each direction, then calls initOrders. initOrders reads the stored
 * user from SharedPreferences, requests the order list through Retrofit, and pushes each list, or
 * an empty one, to its tab through the four callback interfaces declared at the end. The host must
 * be MainActivity, because the context is cast to it to reach the drawer and the shared view
 * models.
 */
package com.dalnorel.ui.main.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.models.Order;
import com.dalnorel.model.models.OrderListResponse;
import com.dalnorel.model.models.RecyclerViewItem;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.BottomMenuViewModel;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.order.adapters.Pager;
import com.dalnorel.ui.main.order.viewmodel.OrderViewModel;
import com.dalnorel.utils.dialog.blur.ReviewDialog;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the tab listener so that tapping a tab moves the pager; the opposite direction, swipe
 * to tab, is wired in onViewCreated.
 */
public class OrderListFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.orderListFragment)
    RelativeLayout orderListFragment;
    public static boolean isBackPress;
    private Unbinder unbinder;
    private Context context;
    private String userId;
    private ProgressDialog progressDialog;
    private DalnoRelService api;
    private SharedPreferences preferences;
    private BottomMenuViewModel bottomMenuViewModel;
    private OrderViewModel orderViewModel;
    private LoginUser loginUser;
    private SharedPreferences.Editor editor;
    private String shopId;

    private ActiveOrderFragment activeOrderFragment;
    private PastOrdersFragment pastOrdersFragment;
    private UpcomingOrdersFragment upcomingOrdersFragment;
    private DeliveredOrdersFragment deliveredOrdersFragment;
    /**
     * Static, so it is shared by every instance: once one instance shows a review dialog, later
     * instances skip the prompt for as long as the class stays loaded.
     */
    private static boolean firstOpen = true;

    private String sharedPrefFile = "com.dalnorel";
    /**
     * Stays null until the first response whose delivered list passes the firstOpen check;
     * together with firstOpen it limits the review scan to at most once per fragment instance.
     */
    private List<Order> deliveredOrders = null;
    private static final String USER_KEY = "user";

    /**
     * ButterKnife routes clicks from both header icons here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.imageViewDrawer, R.id.imageViewAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewDrawer:
                ((MainActivity) context).onDrawerClicked();

                break;
            case R.id.imageViewAdd:
                MainActivity.viewCustomer = 0;
                NavHostFragment.findNavController(OrderListFragment.this).
                        navigate(OrderListFragmentDirections.actionOrderListFragmentToCustomersFragment());

                break;
            default:
                break;
        }
    }

    /**
     * Binding must happen here, before onViewCreated touches pager and tabs; the preferences
     * opened here are the same file that initOrders later reads the user from.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views and click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        api = RetrofitClient.getInstance().getApi();

        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt("logged in", 1);
        // apply writes the flag to disk asynchronously, so returning the view does not wait on
        // I/O.
        editor.apply();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout llBottomMenu = getActivity().findViewById(R.id.llBottomMenu);
        llBottomMenu.setVisibility(View.VISIBLE);
        // The view models belong to the host activity rather than this fragment, so their state
        // outlives this view and is shared with the other MainActivity screens.
        bottomMenuViewModel = ((MainActivity) context).bottomMenuViewModel;
        bottomMenuViewModel.setselectedBottomMenu(0);

        orderViewModel = ((MainActivity) context).orderViewModel;

        AppConstants.CURRENT_POSITION = 0;
        tabs.addOnTabSelectedListener(this);
        // Page swipes update the selected tab; taps go the other way through onTabSelected, so the
        // two widgets stay in sync in both directions.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        activeOrderFragment = new ActiveOrderFragment();
        pastOrdersFragment = new PastOrdersFragment();
        upcomingOrdersFragment = new UpcomingOrdersFragment();
        deliveredOrdersFragment = new DeliveredOrdersFragment();
        // The page count comes from the number of tabs declared in the layout, and the fragments
        // are passed in the same order the callbacks below rely on.
        Pager adapter = new Pager(getChildFragmentManager(), tabs.getTabCount(), activeOrderFragment, pastOrdersFragment, upcomingOrdersFragment, deliveredOrdersFragment);
        pager.setAdapter(adapter);
        // With four pages, a limit of three neighbours keeps every child fragment created from any
        // position, so hidden tabs still exist when their data arrives.
        pager.setOffscreenPageLimit(3);

        // Created before initOrders, which shows it immediately; it is dismissed in every branch
        // of onResponse and onFailure.
        progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
        initOrders();
    }

    private void initOrders() {
        progressDialog.setTitle("Fetching orders");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // If no user is stored, userId keeps its previous value (null on first load) and the
        // request is sent with it anyway.
        if (preferences.contains(USER_KEY)) {
            String userString = preferences.getString(USER_KEY, null);
            Gson gson = new Gson();
            loginUser = gson.fromJson(userString, LoginUser.class);
            userId = loginUser.getUserId();
        }

        // Retrofit's enqueue runs the request off the main thread and, on Android, delivers the
        // callbacks back on the main thread, so touching views and dialogs in them is allowed.
        api.getOrderList("00331c75-39d5-44e6-987d-0c3e8ef2196d", userId).enqueue(new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                // Any runtime exception while dispatching lists falls into the catch, which logs
                // it and dismisses the dialog without showing a toast.
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().getStatus().equals("success")) {

                                // A null list is replaced by an empty one, so on success each of
                                // the four tabs receives exactly one call and can clear rows left
                                // from an earlier load.
                                if (response.body().getActiveOrders() != null) {

                                    activeOrderFragment.onActiveOrdersReceived(response.body().getActiveOrders(), context, new ArrayList<>());

                                } else {
                                    activeOrderFragment.onActiveOrdersReceived(new ArrayList<>(), context, new ArrayList<>());
                                }

                                if (response.body().getPastDueOrders() != null) {
                                    pastOrdersFragment.onPastOrdersReceived(response.body().getPastDueOrders(), context, new ArrayList<>());
                                } else {
                                    pastOrdersFragment.onPastOrdersReceived(new ArrayList<>(), context, new ArrayList<>());
                                }
                                if (response.body().getUpcomingOrders() != null) {
                                    upcomingOrdersFragment.onUpcomingOrdersReceived(response.body().getUpcomingOrders(), context, new ArrayList<>());
                                } else {
                                    upcomingOrdersFragment.onUpcomingOrdersReceived(new ArrayList<>(), context, new ArrayList<>());
                                }

                                if (response.body().getDeliveredOrders() != null) {

                                    // On the first load, offer a review for the first delivered order that has none yet
                                    if(firstOpen && deliveredOrders== null) {
                                        deliveredOrders = response.body().getDeliveredOrders();
                                        for (int i = 0; i < deliveredOrders.size(); i++) {
                                            // Example: delivered review ids of "12", "0", "0" open
                                            // the dialog for the order at index 1, and the loop
                                            // stops there.
                                            if (deliveredOrders.get(i).getReviewId().equals("0")) {
                                                // Cleared only when a dialog is actually shown; if
                                                // no order matches, firstOpen stays true, but
                                                // deliveredOrders is now non-null, so this instance
                                                // will not scan again.
                                                firstOpen = false;
                                                // The dialog is shown on the activity's fragment
                                                // manager, not the child manager, under the tag
                                                // "dialog1".
                                                ReviewDialog.newInstance(null, deliveredOrders.get(i).getShopId(), deliveredOrders.get(i).getShopName(), false).
                                                        show(((FragmentActivity) context).getSupportFragmentManager(), "dialog1");
                                                break;
                                            }
                                        }
                                    }

                                    deliveredOrdersFragment.onDeliveredOrdersReceived(response.body().getDeliveredOrders(), context, new ArrayList<>());
                                } else {
                                    deliveredOrdersFragment.onDeliveredOrdersReceived(new ArrayList<>(), context, new ArrayList<>());
                                }

                                progressDialog.dismiss();
                            } else {
                                Toast.makeText(context, R.string.no_order_found, Toast.LENGTH_SHORT).show();
                                activeOrderFragment.onActiveOrdersReceived(new ArrayList<>(), context, new ArrayList<>());
                                pastOrdersFragment.onPastOrdersReceived(new ArrayList<>(), context, new ArrayList<>());
                                upcomingOrdersFragment.onUpcomingOrdersReceived(new ArrayList<>(), context, new ArrayList<>());
                                deliveredOrdersFragment.onDeliveredOrdersReceived(new ArrayList<>(), context, new ArrayList<>());
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, getString(R.string.error_order_list), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("PAST", e.getLocalizedMessage());
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {
                // The dialog is dismissed before the isAdded check, so it never stays up even
                // after the fragment has left.
                progressDialog.dismiss();
                // Once the fragment is detached, the context is null and getString would throw, so
                // the callback stops here.
                if (!isAdded()) {
                    return;
                }
                // UnknownHostException means the host name could not be resolved, which is
                // reported as having no internet.
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissing here keeps the dialog window from outliving the view it was created for.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Must run before unbind, because unbind sets pager to null.
        pager.invalidate();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Kept for toasts and for the MainActivity and FragmentActivity casts; it is valid only
        // between onAttach and onDetach.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.context = null;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position maps directly to pager page, since both follow the order of the fragments
        // given to Pager.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * These four interfaces describe how each tab receives its data: initOrders calls the matching
     * method with the list, the host context and a fresh empty item list.
     */
    public interface ActiveOrderData {
        void onActiveOrdersReceived(List<Order> activeOrderList, Context context, ArrayList<RecyclerViewItem> itemList);
    }

    public interface PastOrderData {
        void onPastOrdersReceived(List<Order> pastOrdersList, Context context, ArrayList<RecyclerViewItem> itemList);
    }

    public interface UpcomingOrderData {
        void onUpcomingOrdersReceived(List<Order> upcomingOrdersList, Context context, ArrayList<RecyclerViewItem> itemList);
    }

    public interface DeliveredOrderData {
        void onDeliveredOrdersReceived(List<Order> deliveredOrderList, Context context, ArrayList<RecyclerViewItem> itemList);
    }

}
