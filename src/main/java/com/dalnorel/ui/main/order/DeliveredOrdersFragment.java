/*
 * Shows delivered orders in a RecyclerView, grouped under one header per delivery day, with a
 * search box that narrows them. Orders arrive through onDeliveredOrdersReceived: it stores them in
 * a static list shared by every instance, builds an adapter, and then initOrders fills the shared
 * item list with date headers and a footer. Typing text calls filter, which swaps the adapter
 * content for one undated header holding the matches. Clearing the text, including the clear done
 * in onPause, rebuilds the grouped view. A view-model flag, reset to true in onDestroyView, makes
 * the first non-empty search after a new view recreate the adapter once.
 */
package com.dalnorel.ui.main.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.Item;
import com.dalnorel.model.models.Order;
import com.dalnorel.model.models.RecyclerViewItem;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.order.adapters.HeaderAdapter;
import com.dalnorel.ui.main.order.viewmodel.DetailOrderViewModel;
import com.dalnorel.utils.common.CommonUtils;
import com.dalnorel.utils.view.recycler.Footer;
import com.dalnorel.utils.view.recycler.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeliveredOrdersFragment extends Fragment implements OrderListFragment.DeliveredOrderData {

    /**
     * List handed to HeaderAdapter. onDeliveredOrdersReceived replaces it with the caller's list,
     * and initOrders clears and refills it in place, so the adapter holding this same list sees
     * the new content after notifyDataSetChanged.
     */
    private ArrayList<RecyclerViewItem> recyclerViewItems = new ArrayList<>();
    private Unbinder unbinder;
    private View view;
    private Context context;
    private HeaderAdapter headerAdapter;
    private RecyclerView recyclerViewHeaderLayout;
    private DetailOrderViewModel detailOrderViewModel;
    /**
     * Static, so it is shared by all instances and outlives view recreation. The search paths
     * check it for null before rebuilding.
     */
    private static List<Order> orderList;
    /**
     * Reused across searches; filter clears it before adding matches.
     */
    private List<Item> filteredOrders;
    private List<String> dateList;
    @BindView(R.id.editTextSearchOrderDelivered)
    EditText editTextSearchOrder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_delivered_orders, container, false);
        unbinder = ButterKnife.bind(this, view);
        filteredOrders = new ArrayList<>();
        // Relies on onAttach having set context before this runs, and on the host activity being
        // MainActivity, or the cast fails.
        detailOrderViewModel = ((MainActivity) context).detailOrderViewModel;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editTextSearchOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text filters the list, while empty text restores the date-grouped
                // list, but only once orders have arrived.
                if (!s.toString().isEmpty()) {
                    // The flag is true on the first search after a view is created, so the adapter
                    // is rebuilt once before filtering and not on every keystroke.
                    if ((detailOrderViewModel.isFlagFirst())) {
                        initAdapter();
                        detailOrderViewModel.setFlagFirst(false);
                    }
                    filter(s);
                } else {
                    if (orderList != null) {
                        initAdapter();
                        initOrders();
                    }
                }
            }
        });
    }

    /**
     * Keeps the orders whose customer name, order number or shop name contains the text, ignoring
     * case; for example "ab" matches a customer "Abby". It needs initAdapter to have run, because
     * the RecyclerView field and its adapter are used at the end.
     */
    private void filter(CharSequence s) {
        filteredOrders.clear();
        if (orderList != null) {
            List<String> customerNameList = new ArrayList<>();
            List<String> shopIdList = new ArrayList<>();
            List<String> shopNameList = new ArrayList<>();
            List<String> orderNoList = new ArrayList<>();
            List<String> orderStatusDescList = new ArrayList<>();
            List<String> numberOfItemsList = new ArrayList<>();
            List<String> totalOrderPriceList = new ArrayList<>();
            List<String> thumbnailImageUrlList = new ArrayList<>();
            List<String> orderIdList = new ArrayList<>();
            List<String> deliveryDateList = new ArrayList<>();
            List<String> reviewIdList = new ArrayList<>();

            for (int i = 0; i < orderList.size(); i++) {
                String customer_name = orderList.get(i).getCustomerName();
                String order_no = orderList.get(i).getOrderNo();
                String shop_name = orderList.get(i).getShopName();
                // All three fields are lowercased, so each must be non-null for every order.
                if (customer_name.toLowerCase().contains(s.toString().toLowerCase())
                        || order_no.toLowerCase().contains(s.toString().toLowerCase())
                        || shop_name.toLowerCase().contains(s.toString().toLowerCase())) {
                    // Each match is appended to every parallel list at once, so index i refers to
                    // the same order in all of them.
                    customerNameList.add(customer_name);
                    shopIdList.add(orderList.get(i).getShopId());
                    shopNameList.add(orderList.get(i).getShopName());
                    orderNoList.add(orderList.get(i).getOrderNo());
                    orderStatusDescList.add(orderList.get(i).getOrderStatusDesc());
                    numberOfItemsList.add(orderList.get(i).getNumberOfItems());
                    totalOrderPriceList.add(orderList.get(i).getTotalOrderPrice());
                    thumbnailImageUrlList.add(orderList.get(i).getThumbnailImageUrl());
                    orderIdList.add(orderList.get(i).getOrderId());
                    deliveryDateList.add(orderList.get(i).getDeliveryDate());
                    reviewIdList.add(orderList.get(i).getReviewId());
                }
            }

            for (int i = 0; i < customerNameList.size(); i++) {
                filteredOrders.add(new Item(orderIdList.get(i), customerNameList.get(i), shopIdList.get(i), shopNameList.get(i), orderNoList.get(i), orderStatusDescList.get(i), numberOfItemsList.get(i), totalOrderPriceList.get(i), thumbnailImageUrlList.get(i), deliveryDateList.get(i), AppConstants.ORDER_TYPE_DELIVERED, reviewIdList.get(i)));
            }
            // A null date gives one header for all matches instead of one header per day.
            Header header = new Header(null, filteredOrders);
            ArrayList<RecyclerViewItem> recyclerViewItems = new ArrayList<>();
            recyclerViewItems.add(header);
            recyclerViewItems.add(new Footer());
            ((HeaderAdapter) Objects.requireNonNull(recyclerViewHeaderLayout.getAdapter())).filter(recyclerViewItems);
        }
    }

    @Override
    public void onDestroyView() {
        editTextSearchOrder.setOnFocusChangeListener(null);
        // Reset so that the first search in the next view recreates the adapter.
        detailOrderViewModel.setFlagFirst(true);
        super.onDestroyView();
        // Unbinding nulls editTextSearchOrder through the generated binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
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

    /**
     * Each call makes a new adapter over the current recyclerViewItems. The RecyclerView is looked
     * up in the activity's layout rather than this fragment's view, so context must be an
     * Activity.
     */
    private void initAdapter() {
        headerAdapter = new HeaderAdapter(recyclerViewItems, context, true);
        recyclerViewHeaderLayout = ((Activity) context).findViewById(R.id.recyclerViewDeliveredOrder);
        recyclerViewHeaderLayout.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewHeaderLayout.setAdapter(headerAdapter);
    }

    private void notifyAdapter() {
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeliveredOrdersReceived(List<Order> deliveredOrders, Context context, ArrayList<RecyclerViewItem> recyclerViewItems) {
        this.context = context;
        this.recyclerViewItems = recyclerViewItems;
        initAdapter();
        clearList();
        orderList = deliveredOrders;
        initOrders();
    }

    /**
     * Builds one header per distinct delivery day, then a footer. A day is the first ten
     * characters of deliveryDate, formatted by parseDateToMMMdyyyy. For example, orders on days A,
     * A and B give dateList [A, B], then header A with two items and header B with one. With a
     * null context, or a null or empty order list, the items stay cleared, nothing is added and
     * the adapter is not notified.
     */
    private void initOrders() {
        if (recyclerViewItems != null) {
            recyclerViewItems.clear();
        }
        if (context != null) {
            if (orderList != null && orderList.size() > 0) {
                dateList = new ArrayList<>();
                // The first order's day seeds the list, because the loop below only adds a day
                // when it differs from the previous order's day.
                dateList.add(CommonUtils.parseDateToMMMdyyyy(orderList.get(0).getDeliveryDate().substring(0, 10)));
                // Collect each distinct delivery day once, assuming orders are sorted by date
                for (int i = 0; i < orderList.size() - 1; i++) {
                    String date = orderList.get(i).getDeliveryDate().substring(0, 10);
                    String nextDate = orderList.get(i + 1).getDeliveryDate().substring(0, 10);
                    if (!date.equals(nextDate))
                        dateList.add(CommonUtils.parseDateToMMMdyyyy(nextDate));
                }
                for (String date : dateList) {
                    Header header = new Header();
                    header.setDate(date);
                    List<String> customerNameList = new ArrayList<>();
                    List<String> shopIdList = new ArrayList<>();
                    List<String> shopNameList = new ArrayList<>();
                    List<String> orderNoList = new ArrayList<>();
                    List<String> orderStatusDescList = new ArrayList<>();
                    List<String> numberOfItemsList = new ArrayList<>();
                    List<String> totalOrderPriceList = new ArrayList<>();
                    List<String> thumbnailImageUrlList = new ArrayList<>();
                    List<String> orderIdList = new ArrayList<>();
                    List<String> deliveryDateList = new ArrayList<>();
                    List<String> reviewIdList = new ArrayList<>();

                    for (int i = 0; i < orderList.size(); i++) {
                        // Orders are matched by their formatted day string, so each header
                        // collects every order whose formatted day equals its date, wherever that
                        // order sits in the list.
                        if (date.equalsIgnoreCase(CommonUtils.parseDateToMMMdyyyy(orderList.get(i).getDeliveryDate().substring(0, 10)))) {
                            customerNameList.add(orderList.get(i).getCustomerName());
                            shopIdList.add(orderList.get(i).getShopId());
                            shopNameList.add(orderList.get(i).getShopName());
                            orderNoList.add(orderList.get(i).getOrderNo());
                            orderStatusDescList.add(orderList.get(i).getOrderStatusDesc());
                            numberOfItemsList.add(orderList.get(i).getNumberOfItems());
                            totalOrderPriceList.add(orderList.get(i).getTotalOrderPrice());
                            thumbnailImageUrlList.add(orderList.get(i).getThumbnailImageUrl());
                            orderIdList.add(orderList.get(i).getOrderId());
                            deliveryDateList.add(orderList.get(i).getDeliveryDate());
                            reviewIdList.add(orderList.get(i).getReviewId());
                        }
                    }
                    List<Item> orderItemList = new ArrayList<>();

                    // Zips the parallel lists by index into Items, all tagged as delivered orders.
                    for (int i = 0; i < orderNoList.size(); i++) {
                        orderItemList.add(new Item(orderIdList.get(i), customerNameList.get(i), shopIdList.get(i), shopNameList.get(i), orderNoList.get(i), orderStatusDescList.get(i), numberOfItemsList.get(i), totalOrderPriceList.get(i), thumbnailImageUrlList.get(i), deliveryDateList.get(i), AppConstants.ORDER_TYPE_DELIVERED, reviewIdList.get(i)));
                    }
                    header.setOrderItemList(orderItemList);
                    recyclerViewItems.add(header);
                }
                // One footer is added after all headers.
                recyclerViewItems.add(new Footer());
                notifyAdapter();
            }
        }
    }

    /**
     * Empties the existing list object in place, so any other holder of the same reference also
     * sees it empty.
     */
    private void clearList() {
        if (orderList != null) {
            orderList.clear();
        }
    }

    @Override
    public void onPause() {
        // Setting empty text fires afterTextChanged, which rebuilds the grouped list when orders
        // are present.
        editTextSearchOrder.setText("");
        super.onPause();
    }
}
