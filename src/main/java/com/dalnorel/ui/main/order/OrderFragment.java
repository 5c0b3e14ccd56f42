/*
 * Shows one order's dress items in a list, with a summary of the total, the payments received and
 * the balance. onViewCreated reads the order id from the navigation arguments and starts a
 * Retrofit fetch. The fetch fills orderDetailList, which the adapter built in onCreateView holds
 * by reference, and then refreshes the adapter. Two values from the activity's OrderViewModel
 * drive the summary: the total price sets total, and each received-payment value is added to
 * payment, both then recomputing balance. onAttach must store the context before onCreateView
 * reads the view model from it, and ButterKnife must bind before the adapter touches the
 * RecyclerView.
 */
package com.dalnorel.ui.main.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.DetailOrder;
import com.dalnorel.model.models.DetailOrderResponse;
import com.dalnorel.model.models.DressItem;
import com.dalnorel.model.models.OrderDetail;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.items.ItemFragment;
import com.dalnorel.ui.main.order.adapters.OrderAdapter;
import com.dalnorel.ui.main.order.viewmodel.OrderViewModel;
import com.dalnorel.utils.common.CommonUtils;
import com.dalnorel.utils.dialog.blur.ReceivePaymentDialog;

import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderFragment extends Fragment {
    @BindView(R.id.recyclerViewOrderDetail)
    RecyclerView recyclerViewOrderDetail;
    @BindView(R.id.textViewPayment)
    TextView textViewPayment;
    @BindView(R.id.textViewPaymentReceived)
    TextView textViewPaymentReceived;
    @BindView(R.id.textViewBalance)
    TextView textViewBalance;
    @BindView(R.id.labelBalance)
    TextView labelBalance;
    @BindView(R.id.textViewTotal)
    TextView textViewTotal;


    /**
     * Shared by every instance; only the add click changes it, passing the current value and then
     * incrementing.
     */
    private static int itemNo = 1;
    private int total;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<OrderDetail> orderDetailList = new ArrayList<>();
    /**
     * Set in onAttach and nulled in onDetach; the network callbacks use it for toasts.
     */
    private Context context;
    /**
     * Sum of received amounts; a successful fetch overwrites it with the server's total payments.
     */
    private double payment = 0d;
    /**
     * total minus payment: positive means money is due, zero or negative means credit. It is also
     * the amount handed to the payment dialog.
     */
    private double balance = 0d;
    /**
     * Static, so other classes can read the current order; it is set from the arguments and
     * cleared on finish.
     */
    public static String orderId;
    private Unbinder unbinder;
    private DalnoRelService api;
    private OrderAdapter orderAdapter;
    private OrderFragmentArgs args;
    private OrderViewModel viewModel;

    public OrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // hide bottom bar
        LinearLayout bottomLayout = getActivity().findViewById(R.id.llBottomMenu);
        bottomLayout.setVisibility(View.GONE);
        // init retrofit api
        api = RetrofitClient.getInstance().getApi();
        // Depends on onAttach having already stored the context; the cast fails if the host is not
        // MainActivity.
        viewModel = ((MainActivity) context).orderViewModel;
        // Must follow the bind call, because it uses the bound RecyclerView.
        initAdapter();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no fetch runs and the list stays empty, though the summary still
        // follows the view model.
        if (getArguments() != null) {
            args = OrderFragmentArgs.fromBundle(getArguments());
            orderId = args.getOrderId();
            initOrderList();
        }
        // Each total redraws all three amounts. For example, total 1500 with payment 500 gives a
        // balance of 1000 shown as due; payment 2000 gives -500, shown as 500 under the credit
        // label.
        viewModel.getTotalPrice().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                total = integer;
                balance = total - payment;
                // Uses the default locale's number style but always the INR currency, so the
                // symbol does not change with the device locale.
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
                Currency currency = Currency.getInstance("INR");
                format.setCurrency(currency);
                String totalString = format.format(integer);
                String balanceString = format.format(Math.abs(balance));
                String paymentString = format.format(payment);
                textViewTotal.setText(totalString);
                textViewPaymentReceived.setText(paymentString);
                textViewBalance.setText(balanceString);
                // A balance of exactly zero counts as credit.
                if (balance <= 0) {
                    labelBalance.setText(R.string.balance_credit);
                    textViewBalance.setTextColor(Color.rgb(164, 198, 57));
                } else {
                    labelBalance.setText(R.string.balance_due);
                    textViewBalance.setTextColor(Color.rgb(186, 22, 12));
                }
            }
        });
        viewModel.getReceivedPayment().observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                // Amounts accumulate rather than replace: payment 500 and an emitted 300 give 800.
                // The total label is left as it is.
                payment += aDouble;
                balance = total - payment;
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
                Currency currency = Currency.getInstance("INR");
                format.setCurrency(currency);
                String paymentString = format.format(payment);
                String balanceString = format.format(Math.abs(balance));
                textViewPaymentReceived.setText(paymentString);
                textViewBalance.setText(balanceString);
                if (balance <= 0) {
                    labelBalance.setText(R.string.balance_credit);
                    textViewBalance.setTextColor(Color.rgb(164, 198, 57));
                } else {
                    labelBalance.setText(R.string.balance_due);
                    textViewBalance.setTextColor(Color.rgb(186, 22, 12));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the reset, so this view does not add the 0 itself. The
        // stored value returns to 0 for whatever observes it next.
        viewModel.getReceivedPayment().removeObservers(this);
        viewModel.setReceivedPayment(0d);
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    private void initOrderList() {
        clearList();
        // Shown for the whole fetch; every branch below dismisses it.
        final ProgressDialog progress = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
        progress.setTitle("Fetching Order Details");
        progress.setMessage("Please wait...");
        progress.show();

        final String Auth = "YOUR_AUTH_TOKEN";
        // This local shadows the static field but holds the same argument value.
        String orderId = args.getOrderId();

        Call<DetailOrderResponse> call = api.getOrderDetail(Auth, orderId);
        call.enqueue(new Callback<DetailOrderResponse>() {
            @Override
            public void onResponse(@NonNull Call<DetailOrderResponse> call, @NonNull Response<DetailOrderResponse> response) {
                // The view made again after the user comes back fetches the order again.
                if (getView() == null) {
                    progress.dismiss();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Compared case-insensitively; any other status shows the server's own
                        // message instead.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            DetailOrder orderFromServer = response.body().getOrder();
                            // Replaces any amounts added so far with the server total, which may
                            // have decimals.
                            payment = Double.parseDouble(orderFromServer.getTotalPayments());
                            if (orderFromServer.getDressItems() != null) {

                                List<String> dressNameList = new ArrayList<>();
                                List<String> priceList = new ArrayList<>();
                                List<String> dateList = new ArrayList<>();
                                List<String> imageList = new ArrayList<>();

                                for (DressItem dress : orderFromServer.getDressItems()) {
                                    dressNameList.add(dress.getDressMeasurement().getDressName());
                                    priceList.add(dress.getPrice());
                                    // Only the first ten characters of the delivery date reach the
                                    // formatter; a shorter string throws
                                    // StringIndexOutOfBoundsException.
                                    dateList.add(CommonUtils.parseDateToMMMdyyyy(dress.getExpectedDeliveryDate().substring(0, 10)));

                                    // The first image's URL stands for the dress.
                                    if (dress.getImages() != null && !dress.getImages().isEmpty()) {
                                        imageList.add(dress.getImages().get(0).getFileUrl());
                                    } else {
                                        imageList.add(null);
                                    }

                                }

                                // The lists are parallel and indexed by dress position, a dress
                                // without images having a null image. Index i also picks the
                                // matching DressItem.
                                for (int i = 0; i < dressNameList.size(); i++) {
                                    // Each row combines the per-dress values with order-level
                                    // fields such as customer id, order id and status.
                                    orderDetailList.add(new OrderDetail(orderFromServer.getCustomerId(),
                                            imageList.get(i), dressNameList.get(i),
                                            priceList.get(i), dateList.get(i),
                                            orderFromServer.getDressItems().get(i),
                                            orderFromServer.getCustomerName(), orderFromServer.getOrderId(),
                                            orderFromServer.getCustomerName(), orderFromServer.getStatusId()));
                                }
                                // Called once after all rows are added, so the list redraws in one
                                // pass.
                                notifyAdapter();
                                progress.dismiss();
                            } else {
                                // A null dress list leaves the freshly cleared list empty and
                                // reports that no orders were found.
                                progress.dismiss();
                                Toast.makeText(context, getString(R.string.no_orders_found), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            progress.dismiss();
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progress.dismiss();
                        Toast.makeText(context, getString(R.string.error_detail_order), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A 500 shows the HTTP reason phrase; other error codes show a generic
                    // message.
                    if (response.code() == 500) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                    progress.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DetailOrderResponse> call, @NonNull Throwable t) {
                // The dialog is dismissed before the attachment check so it never stays on screen.
                // The check then keeps getString from running on a detached fragment.
                progress.dismiss();
                if (!isAdded()) {
                    return;
                }
                // A failed host lookup is reported as having no internet; every other failure gets
                // the generic message.
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        // Built in edit-order mode over the shared list, so later fills only need a notify.
        orderAdapter = new OrderAdapter(orderDetailList, getActivity(), AppConstants.EDIT_ORDER, false, "0", "0");
        recyclerViewOrderDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewOrderDetail.setAdapter(orderAdapter);
    }

    private void notifyAdapter() {
        if (orderAdapter != null)
            orderAdapter.notifyDataSetChanged();
    }

    private void clearList() {
        // Cleared in place so the adapter keeps its reference to the same list.
        if (orderDetailList != null)
            orderDetailList.clear();
    }


    @OnClick({R.id.imageViewBack, R.id.imageViewAdd, R.id.textViewFinishOrder, R.id.textViewPayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
                Navigation.findNavController(view).popBackStack();
                break;
            case R.id.imageViewAdd:
                // Opens the item screen for an existing customer, taking gender, id and name from
                // ItemFragment's static fields. The first tap sends item number 1, the next 2.
                Navigation.findNavController(view).navigate(OrderFragmentDirections.actionOrderFragmentToItemFragment()
                        .setCustomerType(AppConstants.CUSTOMER_TYPE_OLD_VALUE).setItemStatus(AppConstants.ITEM_STATUS_NEW)
                        .setGenderId(ItemFragment.genderId).setCustomerId(ItemFragment.customerId).setCustomerName(ItemFragment.customerName)
                        .setItemNo(itemNo++));
                break;
            case R.id.textViewFinishOrder:
                // Cleared before returning to the order list, so nothing else still sees this
                // order as current.
                orderId = null;
                Navigation.findNavController(view).navigate(OrderFragmentDirections.actionOrderFragmentToOrderListFragment());
                break;
            case R.id.textViewPayment:
                // Opens the payment dialog with the current balance, which is negative when the
                // customer is in credit.
                ReceivePaymentDialog dialog = ReceivePaymentDialog.newInstance(context, balance);
                dialog.show(getActivity().getSupportFragmentManager(), "dialog1");
                break;
        }
    }

}
