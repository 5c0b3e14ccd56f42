/*
 * Shows one order's details, its money state and its review state on a screen reached by
 * navigation. The order id from the navigation arguments is fetched from the server and stored in
 * the DetailOrderViewModel held by MainActivity. showDetailOrder then fills the header and turns
 * each dress item into an OrderDetail row for OrderAdapter, and a second request loads the
 * customer into the same view model. Total price and received payments arrive through
 * OrderViewModel LiveData and drive the balance shown. For delivered orders, the user's review of
 * the shop is fetched, and it decides whether the review dialog opens to add a review or to edit
 * one.
 */
package com.dalnorel.ui.main.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.CustomerDetailResponse;
import com.dalnorel.model.models.DetailOrder;
import com.dalnorel.model.models.DetailOrderResponse;
import com.dalnorel.model.models.DressItem;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.models.OrderDetail;
import com.dalnorel.model.models.ReviewResponse;
import com.dalnorel.model.models.UserShopReview;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.order.adapters.OrderAdapter;
import com.dalnorel.ui.main.order.viewmodel.DetailOrderViewModel;
import com.dalnorel.ui.main.order.viewmodel.OrderViewModel;
import com.dalnorel.utils.common.CommonUtils;
import com.dalnorel.utils.dialog.blur.ReceivePaymentDialog;
import com.dalnorel.utils.dialog.blur.ReviewDialog;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields outlive the view. When the fragment returns from the back stack, orderDetailList is still
 * set, and that is how onViewCreated tells a return from a first display. The host must be
 * MainActivity, because context is cast to it to reach the shared view models.
 */
public class DetailOrderFragment extends Fragment implements ReceivePaymentDialog.PaymentListener {
    private DalnoRelService api;
    private ProgressDialog progressDialog, reviewProgressDialog;
    private SharedPreferences preferences;
    private static final String USER_KEY = "user";
    public boolean isOrderRevied = false;
    private DetailOrder order;
    /**
     * When true at view creation, the order is fetched again instead of redrawn from the view
     * model. showDetailOrder zeroes the adapter total and resets this to false.
     */
    public static boolean orderChange;
    private OrderViewModel orderViewModel;
    private OrderAdapter orderAdapter;
    private ArrayList<OrderDetail> orderDetailList;
    private DetailOrderViewModel detailOrderViewModel;
    /**
     * Holds the id of the order that initOrderList last requested, taken from the navigation
     * arguments on each fetch.
     */
    public static String orderId = null;
    /**
     * payment starts as the server's total payments and grows by each value the received-payment
     * LiveData emits. balance is total minus payment, and a negative balance is shown as credit.
     */
    private double payment = 0, balance = 0;
    /**
     * Last value delivered by the total price LiveData, in whole units.
     */
    private int total;
    /**
     * Set in onAttach and cleared in onDetach. The network callbacks check isAdded before most
     * uses of it.
     */
    private Context context;
    /**
     * Null means the user has no review of this shop, and the review dialog then opens in add mode
     * instead of edit mode.
     */
    private UserShopReview userShopReview;
    private Unbinder unbinder;
    /**
     * Set only when arguments are present, but read without a null check in onViewCreated,
     * initOrderList, getReviewed and initAdapter.
     */
    private DetailOrderFragmentArgs args;
    //View
    @BindView(R.id.imageViewLeft)
    ImageView imageViewLeft;
    @BindView(R.id.imageViewMiddle)
    ImageView imageViewMiddle;
    @BindView(R.id.textViewCustomerName)
    TextView textViewCustomerName;
    @BindView(R.id.textViewOrderNo)
    TextView textViewOrderNo;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.textViewMiddle)
    TextView textViewMiddle;
    @BindView(R.id.recyclerViewOrderDetail)
    RecyclerView recyclerViewOrderDetail;
    @BindView(R.id.textViewTotal)
    TextView textViewTotal;
    @BindView(R.id.textViewPaymentReceived)
    TextView textViewPaymentReceived;
    @BindView(R.id.labelBalance)
    TextView labelBalance;
    @BindView(R.id.textViewBalance)
    TextView textViewBalance;
    @BindView(R.id.tvOverAllScores)
    TextView tvOverAllScores;
    @BindView(R.id.textViewRate)
    TextView textViewRate;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DetailOrderFragment() {

    }

    /**
     * Binds the views, hides the activity's bottom menu for this screen, and gets the API service,
     * preferences, arguments and the two view models that MainActivity exposes as fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayout llMenu = getActivity().findViewById(R.id.llBottomMenu);
        llMenu.setVisibility(View.GONE);
        api = RetrofitClient.getInstance().getApi();
        preferences = context.getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        if (getArguments() != null) {
            args = DetailOrderFragmentArgs.fromBundle(getArguments());
        }
        orderViewModel = ((MainActivity) context).orderViewModel;
        detailOrderViewModel = ((MainActivity) context).detailOrderViewModel;

        return view;
    }

    /**
     * Picks how to show the order. On a first display there is no list yet, so one is created and
     * fetched. On a return with orderChange set, the old adapter's total is zeroed and the order
     * is fetched again. Otherwise the order already in the view model is redrawn. initAdapter
     * comes after, so a new adapter is built on the same list each time the view is created.
     * Fetching is asynchronous, so rows appear once showDetailOrder fills the list and notifies.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageViewLeft.setImageResource(R.drawable.back);
        imageViewMiddle.setImageResource(R.drawable.logo);
        textViewMiddle.setVisibility(View.GONE);
        if (orderDetailList == null) {
            orderDetailList = new ArrayList<>();
            initOrderList();
        } else {
            if (orderChange) {
                // The adapter's total is zeroed before refetching.
                orderAdapter.totalPrice = 0;
                initOrderList();
            } else {
                showDetailOrder();
            }
        }
        initAdapter();

        // Recomputes the balance from the new total and the current payment. Example: total 1500,
        // payment 2000 gives a balance of -500, shown as 500 under the credit label in green. A
        // balance of 0 is green under the due label, and a positive balance is red under the due
        // label. The int casts drop decimals, so a payment of 1200.75 reads 1200.
        orderViewModel.getTotalPrice().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                total = integer;
                balance = total - payment;

                String totalPrice = CommonUtils.formatPrice(String.valueOf(integer), context);
                String balanceStr = CommonUtils.formatPrice(String.valueOf((int) Math.abs(balance)), context);
                String received = CommonUtils.formatPrice(String.valueOf((int) payment), context);
                textViewTotal.setText(totalPrice);
                textViewPaymentReceived.setText(received);
                textViewBalance.setText(balanceStr);
                if (balance == 0) {
                    labelBalance.setText(R.string.balance_due);
                    textViewBalance.setTextColor(Color.rgb(164, 198, 57));
                } else if (balance < 0) {
                    labelBalance.setText(R.string.balance_credit);
                    textViewBalance.setTextColor(Color.rgb(164, 198, 57));
                } else {
                    labelBalance.setText(R.string.balance_due);
                    textViewBalance.setTextColor(Color.rgb(186, 22, 12));  // RED color

                }

            }
        });
        // Adds each emitted amount to payment instead of replacing it. Example: payment 1000, then
        // 250 is emitted, giving 1250; with a total of 1500 the balance is 250, shown red as due.
        // LiveData hands its current value to a new observer at once, so onDestroyView resets it
        // to 0.0, and the next view then adds nothing.
        orderViewModel.getReceivedPayment().observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double paid) {
                payment += paid;
                balance = total - payment;
                String received = CommonUtils.formatPrice(String.valueOf((int) payment), context);
                String balanceStr = CommonUtils.formatPrice(String.valueOf((int) Math.abs(balance)), context);
                textViewPaymentReceived.setText(received);
                textViewBalance.setText(balanceStr);
                if (balance == 0) {
                    labelBalance.setText(R.string.balance_due);
                    textViewBalance.setTextColor(Color.rgb(164, 198, 57));
                } else if (balance < 0) {
                    labelBalance.setText(R.string.balance_credit);
                    textViewBalance.setTextColor(Color.rgb(164, 198, 57));
                } else {
                    labelBalance.setText(R.string.balance_due);
                    textViewBalance.setTextColor(Color.rgb(186, 22, 12));  // RED color
                }
            }
        });

        // Keeps the rate button's label in step with the reviewed flag, which getReviewed sets
        // after each fetch.
        orderViewModel.getIsOrderReviewed().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReview) {
                if (isReview) {
                    textViewRate.setText(R.string.edit_review);
                } else {
                    textViewRate.setText(R.string.add_review);
                }
            }
        });

        // A score left from an earlier save would reach the new observer as if just saved.
        orderViewModel.setOrderOverAllScore(null);
        orderViewModel.getOrderOverAllScore().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String score) {
                // The score is shown only for delivered orders, matching the visibility set at the
                // end of onViewCreated. The saved review is fetched, so that editing opens it.
                if (score != null && args.getIsDeliverdOrderCheck()) {
                    tvOverAllScores.setVisibility(View.VISIBLE);
                    String scoreText = "Your review score " + score + " Stars";
                    tvOverAllScores.setText(scoreText);
                    getReviewed();
                }
            }
        });

        // Only delivered orders can be reviewed, so only they fetch the existing review and show
        // the rate button. Other orders hide both the button and the score.
        if(args.getIsDeliverdOrderCheck()){
            getReviewed();
            textViewRate.setVisibility(View.VISIBLE);
        }else{
            textViewRate.setVisibility(View.GONE);
            tvOverAllScores.setVisibility(View.GONE);
        }
    }

    /**
     * Dialogs still showing are dismissed before the view's window goes. The received-payment
     * observer is removed, and its value is reset so the next view does not count the last payment
     * twice. ButterKnife is unbound last.
     */
    @Override
    public void onDestroyView() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        if (reviewProgressDialog != null) {
            if (reviewProgressDialog.isShowing()) {
                reviewProgressDialog.dismiss();
            }
        }
        orderViewModel.getReceivedPayment().removeObservers(this);
        orderViewModel.setReceivedPayment(0.0);
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Clearing detailOrderViewModel here is why the order callbacks take it again from
     * MainActivity when it is null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        detailOrderViewModel = null;
    }

    @Override
    public void processPayment(int payment) {
    }

    /**
     * Handles the three clickable views bound in the annotation: back, phone and rate.
     */
    @OnClick({R.id.imageViewLeft, R.id.imageViewPhone, R.id.textViewRate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewLeft:
                // Returns to the previous screen on the navigation back stack.
                NavHostFragment.findNavController(this).popBackStack();
                break;

            case R.id.imageViewPhone:
                // Until the order has loaded there is no number to dial.
                if (order == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the shop's contact number filled in, without
                // placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + order.getContactPhone()));
                startActivity(intent);
                break;

            case R.id.textViewRate:
                // Both branches pass userShopReview, which is null in the else branch. Only the
                // edit flag differs: true when a loaded review should be edited, false when a new
                // one is added.
                if (userShopReview != null) {
                    FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                    ReviewDialog reviewDialog = ReviewDialog.newInstance(userShopReview, args.getShopId(), args.getShopName(), true);
                    reviewDialog.show(fm, "dialog1");
                } else {
                    FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                    ReviewDialog reviewDialog = ReviewDialog.newInstance(userShopReview, args.getShopId(), args.getShopName(), false);
                    reviewDialog.show(fm, "dialog1");
                }
                break;
        }
    }

    /**
     * Shows a progress dialog and requests the order by id. On success it stores the order, draws
     * it and then requests the customer by the order's customer id. On the success path the dialog
     * stays up until the customer call ends, and every error path dismisses it sooner.
     */
    private void initOrderList() {
        progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
        progressDialog.setTitle("Fetching Order Details");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        orderId = args.getOrderId();
        api.getOrderDetail("YOUR_API_KEY", orderId).enqueue(new Callback<DetailOrderResponse>() {
            @Override
            public void onResponse(Call<DetailOrderResponse> call, Response<DetailOrderResponse> response) {
                // Stops all UI work once the fragment has left its activity, when context may
                // already be null.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The status comparison ignores case here. A failure status shows the
                        // server's own message.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // Exceptions thrown while drawing the order are caught here and close
                            // the dialog. For example, a non-numeric total payments string makes
                            // parseDouble throw, and so does a delivery date shorter than ten
                            // characters in substring.
                            try {
                                // detailOrderViewModel is nulled in onDetach, so it is taken again
                                // from MainActivity.
                                if (detailOrderViewModel == null) {
                                    detailOrderViewModel = ((MainActivity) context).detailOrderViewModel;
                                }
                                detailOrderViewModel.setOrder(response.body().getOrder());
                                showDetailOrder();
                                api.getCustomer("YOUR_API_KEY", response.body().getOrder().getCustomerId()).enqueue(new Callback<CustomerDetailResponse>() {
                                    @Override
                                    public void onResponse(Call<CustomerDetailResponse> call, Response<CustomerDetailResponse> response) {
                                        if (!isAdded()) {
                                            return;
                                        }
                                        if (response.isSuccessful()) {
                                            if (response.body() != null) {
                                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                                    if (detailOrderViewModel == null) {
                                                        try {
                                                            detailOrderViewModel = ((MainActivity) context).detailOrderViewModel;
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    // The customer is only stored in the view model.
                                                    // This screen does not display it.
                                                    detailOrderViewModel.setCustomer(response.body().getCustomer());
                                                } else {
                                                    CommonUtils.toast(context, response.body().getMessage());
                                                }
                                            } else {
                                                CommonUtils.toast(context, "Not able to get customer");
                                            }
                                        }
                                        // Runs after any customer response, including an
                                        // unsuccessful HTTP status, which shows no message.
                                        progressDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(Call<CustomerDetailResponse> call, Throwable t) {
                                        progressDialog.dismiss();
                                        if (!isAdded()) {
                                            return;
                                        }
                                        if (t instanceof UnknownHostException) {
                                            Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                progressDialog.dismiss();
                                e.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, getString(R.string.error_detail_order), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For HTTP 500, the response's status message is shown. Every other failure
                    // status gets the generic API failure text.
                    if (response.code() == 500) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<DetailOrderResponse> call, Throwable t) {
                progressDialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                // An UnknownHostException is treated as no network connection. Any other failure
                // gets the generic message.
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reads the logged-in user, stored as JSON under the user key, to get the user id. If the key
     * is absent, a null user id is sent. It then asks the server for that user's review of the
     * shop from the arguments, and updates the score, the label, the reviewed flag and
     * userShopReview from the answer. Each call creates a new progress dialog and keeps only the
     * latest one in reviewProgressDialog.
     */
    private void getReviewed() {
        reviewProgressDialog = new ProgressDialog(context, R.style.AppCompatProgressDialogStyle);
        reviewProgressDialog.setTitle("Fetching reviews");
        reviewProgressDialog.setMessage("Please wait...");
        reviewProgressDialog.show();
        String userId = null;

        if (preferences.contains(USER_KEY)) {
            String user = preferences.getString(USER_KEY, null);
            Gson gson = new Gson();
            LoginUser loginUser = gson.fromJson(user, LoginUser.class);
            userId = loginUser.getUserId();
        }
        api.getUserReview("YOUR_API_KEY", userId, args.getShopId()).enqueue(new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                // Any exception while reading the body or updating the views is logged, and the
                // dialog is dismissed so it does not stay up.
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // A success without a review is an order not yet reviewed.
                            if (response.body().getStatus().equals("success") && response.body().getUserShopReview() != null) {
                                String scoreText = "Your review Score " + response.body().getUserShopReview().getOverallScore() + " Stars";
                                tvOverAllScores.setText(scoreText);
                                userShopReview = response.body().getUserShopReview();
                                if (userShopReview != null) {
                                    textViewRate.setText(R.string.edit_review);
                                    orderViewModel.setIsOrderReviewed(true);
                                    tvOverAllScores.setVisibility(View.VISIBLE);
                                }
                                reviewProgressDialog.dismiss();
                            } else {
                                userShopReview = null;
                                textViewRate.setText(R.string.add_review);
                                orderViewModel.setIsOrderReviewed(false);
                                tvOverAllScores.setVisibility(View.GONE);
                                // Setting null leaves the score observer idle, since it acts only
                                // on non-null scores. A non-null value there would start another
                                // getReviewed.
                                orderViewModel.setOrderOverAllScore(null);
                                reviewProgressDialog.dismiss();
                            }
                        } else {
                            reviewProgressDialog.dismiss();
                            Toast.makeText(context, R.string.error_fetch_review, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.api_call_fail, Toast.LENGTH_SHORT).show();
                        reviewProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reviewProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                reviewProgressDialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.api_call_fail, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Rebuilds the rows from the order held in detailOrderViewModel, so that model must already
     * hold an order. The list is emptied first, so redrawing never duplicates rows. If the order
     * has no dress items, a toast is shown and the list stays empty. Example: two dress items, the
     * second without cloths, give image URLs of a URL then null, and two OrderDetail rows.
     */
    private void showDetailOrder() {
        clearList();
        order = detailOrderViewModel.getOrder();
        textViewCustomerName.setText(order.getShopName());
        // %s%s joins the label and the order number directly, with no separator added.
        textViewOrderNo.setText(String.format("%s%s", getString(R.string.order_no), order.getOrderNo()));
        tvOrderStatus.setText(order.getOrderStatusDesc());
        // This replaces any locally accumulated payment with the server's total, which may have
        // decimals.
        payment = Double.parseDouble(order.getTotalPayments());
        if (order.getDressItems() != null) {
            List<String> fileUrls = new ArrayList<>();
            List<String> name = new ArrayList<>();
            List<String> price = new ArrayList<>();
            List<String> date = new ArrayList<>();
            for (DressItem dressItem : order.getDressItems()) {
                name.add(dressItem.getDressMeasurement().getDressName());
                price.add(dressItem.getPrice());
                // Only the first ten characters of the expected delivery date go to the date
                // formatter.
                date.add(CommonUtils.parseDateToMMMdyyyy(dressItem.getExpectedDeliveryDate().substring(0, 10)));
                if (dressItem.getCloths() != null && !dressItem.getCloths().isEmpty()) {
                    // Only the first cloth's file URL becomes the row image.
                    fileUrls.add(dressItem.getCloths().get(0).getFileUrl());
                } else {
                    fileUrls.add(null);
                }
            }
            // The four lists are read by the same index, so a dress item without cloths gets a
            // null image.
            for (int i = 0; i < name.size(); i++) {
                orderDetailList.add(new OrderDetail(order.getCustomerId(), fileUrls.get(i), name.get(i), price.get(i),
                        date.get(i), order.getDressItems().get(i), order.getCustomerName(), order.getOrderId(), order.getDressItems().get(i).getDressMeasurement().getFullName(), order.getStatusId()));
            }

            // Clearing the flag here means the next return to this screen redraws from the view
            // model instead of fetching again.
            if (orderChange) {
                orderAdapter.totalPrice = 0;
                orderChange = false;
            }
            notifyAdapter();
        } else {
            Toast.makeText(context, getString(R.string.no_orders_found), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds a new adapter over the same orderDetailList instance, in DETAIL_ORDER mode, with the
     * delivered flag and shop from the arguments.
     */
    private void initAdapter() {
        boolean isDeliverdOrderCheck = args.getIsDeliverdOrderCheck();
        String shopId = args.getShopId();
        String shopName = args.getShopName();
        orderAdapter = new OrderAdapter(orderDetailList, getActivity(), AppConstants.DETAIL_ORDER, isDeliverdOrderCheck, shopId, shopName);
        recyclerViewOrderDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewOrderDetail.setAdapter(orderAdapter);
    }


    /**
     * On a return without orderChange, showDetailOrder runs before initAdapter, so this notifies
     * the previous view's adapter. The new adapter then reads the refilled list directly.
     */
    private void notifyAdapter() {
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list is cleared in place rather than replaced, because the adapter holds this same
     * instance.
     */
    private void clearList() {
        if (orderDetailList != null) {
            orderDetailList.clear();
        }
    }

}
