/*
 * Shows past orders in a list grouped under one header per order day, with a search box that
 * narrows the list. OrderListFragment hands orders, a context and an item list to
 * onPastOrdersReceived. That method installs a HeaderAdapter on the activity's RecyclerView and
 * has initOrders fill the item list. Non-empty search text runs filter, which sends one header of
 * matching orders to the adapter, and empty text rebuilds the grouped list. The static order list
 * and the first-search flag in a view model taken from MainActivity both outlive this fragment's
 * view.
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

public class PastOrdersFragment extends Fragment implements OrderListFragment.PastOrderData {

    /**
     * Stays null until onPastOrdersReceived supplies it. initOrders clears and refills this same
     * list, which is the list the adapter was built over.
     */
    private ArrayList<RecyclerViewItem> recyclerViewItems;
    private HeaderAdapter headerAdapter;
    /**
     * Static, so one list is shared by every instance of this fragment and kept across view
     * recreation; both search branches read it.
     */
    private static List<Order> orderList;
    /**
     * Set in onAttach and again by onPastOrdersReceived, and cleared in onDetach. initOrders
     * builds nothing while it is null, and initAdapter casts it to Activity.
     */
    private Context context;
    private Unbinder unbinder;

    @BindView(R.id.editTextSearchOrderPast)
    EditText editTextSearchOrder;

    private List<Item> filteredOrders;
    private DetailOrderViewModel detailOrderViewModel;

    @Override
    public void onPause() {
        // Clearing the text fires the watcher's empty-text branch, so leaving the screen restores
        // the full grouped list instead of a filtered one.
        editTextSearchOrder.setText("");
        super.onPause();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_orders, container, false);
        unbinder = ButterKnife.bind(this, view);

        filteredOrders = new ArrayList<>();
        // Requires the attached context to be a MainActivity; the view model holds the flag that
        // decides whether a search must first install a fresh adapter.
        detailOrderViewModel = ((MainActivity) context).detailOrderViewModel;

        // The watcher is only added later in onViewCreated, so this reset triggers no filtering.
        editTextSearchOrder.setText(null);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editTextSearchOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On the first non-empty search since the view was created, the flag is true, so a
                // new adapter is installed once and the flag cleared; later keystrokes reuse that
                // adapter.
                if (!editable.toString().isEmpty()) {
                    if (detailOrderViewModel.isFlagFirst()) {
                        initAdapter();
                        detailOrderViewModel.setFlagFirst(false);
                    }
                    filter(editable);
                } else {
                    // Empty text with orders loaded: a fresh adapter over recyclerViewItems is
                    // attached and initOrders refills that list with the date-grouped view.
                    if (orderList != null) {
                        initAdapter();
                        initOrders();
                    }
                }
            }
        });
    }

    /*
    filter orders by customer name, order number or shop name matching the search text
     */
    private void filter(CharSequence charSequence) {
        // Emptied first so matches from the previous keystroke do not carry over; with no orders
        // loaded, nothing is sent to the adapter.
        filteredOrders.clear();
        if (orderList != null) {
            // Each matching order appends one entry to every one of these parallel lists, so index
            // j in each list refers to the same order when Items are built below.
            List<String>
                    customerList = new ArrayList<>(),
                    shopList = new ArrayList<>(),
                    orderNoList = new ArrayList<>(),
                    orderStatusDescList = new ArrayList<>(),
                    itemList = new ArrayList<>(),
                    totalOrderPrice = new ArrayList<>(),
                    thumbnailImageUrl = new ArrayList<>(),
                    orderIdList = new ArrayList<>(),
                    deliveryDateList = new ArrayList<>();

            for (int i = 0; i < orderList.size(); i++) {
                String customerName = orderList.get(i).getCustomerName();
                String orderNo = orderList.get(i).getOrderNo();
                String shopName = orderList.get(i).getShopName();
                // Case-insensitive substring test: for example, the text "ab" matches an order
                // whose shop name is "Cabin" even if neither the customer name nor the order
                // number contains it.
                if (customerName.toLowerCase().contains(charSequence.toString().toLowerCase())
                        || orderNo.toLowerCase().contains(charSequence.toString().toLowerCase())
                        || shopName.toLowerCase().contains(charSequence.toString().toLowerCase())) {

                    customerList.add(customerName);
                    shopList.add(orderList.get(i).getShopName());
                    orderNoList.add(orderList.get(i).getOrderNo());
                    orderStatusDescList.add(orderList.get(i).getOrderStatusDesc());
                    itemList.add(orderList.get(i).getNumberOfItems());
                    totalOrderPrice.add(orderList.get(i).getTotalOrderPrice());
                    thumbnailImageUrl.add(orderList.get(i).getThumbnailImageUrl());
                    orderIdList.add(orderList.get(i).getOrderId());
                    deliveryDateList.add(orderList.get(i).getDeliveryDate());
                }
            }

            for (int j = 0; j < customerList.size(); j++) {
                // Item arguments run: id, customer, shop, order number, status, number of items,
                // total price, thumbnail URL, delivery date, then the past-due order type.
                filteredOrders.add(new Item(orderIdList.get(j), customerList.get(j), shopList.get(j), orderNoList.get(j), orderStatusDescList.get(j), itemList.get(j), totalOrderPrice.get(j), thumbnailImageUrl.get(j), deliveryDateList.get(j), AppConstants.ORDER_TYPE_PAST_DUE));
            }

            // All matches go under one header with a null date, followed by a footer; with no
            // matches the header carries an empty list.
            Header header = new Header(null, filteredOrders);
            ArrayList<RecyclerViewItem> searchResultItems = new ArrayList<>();
            searchResultItems.add(header);
            searchResultItems.add(new Footer());

            headerAdapter.filter(searchResultItems);

        }
    }

    @Override
    public void onDestroyView() {
        // Reset so that the first search after the view is recreated installs a new adapter on the
        // new RecyclerView.
        detailOrderViewModel.setFlagFirst(true);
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

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * Builds a new HeaderAdapter over recyclerViewItems on each call. The RecyclerView is found
     * through the activity's layout, not this fragment's view, so context must be an Activity that
     * already contains it.
     */
    private void initAdapter() {
        headerAdapter = new HeaderAdapter(recyclerViewItems, context, false);
        LinearLayoutManager headerLayoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerViewHeaderLayout = ((Activity) context).findViewById(R.id.recyclerViewPastOrder);
        recyclerViewHeaderLayout.setLayoutManager(headerLayoutManager);
        recyclerViewHeaderLayout.setAdapter(headerAdapter);
    }

    private void notifyAdapter() {
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPastOrdersReceived(List<Order> orders, Context context, ArrayList<RecyclerViewItem> recyclerViewItems) {
        this.context = context;
        this.recyclerViewItems = recyclerViewItems;
        initAdapter();

        clearList();

        PastOrdersFragment.orderList = orders;
        initOrders();
    }

    private void initOrders() {

        // Cleared up front so that a rebuild never keeps old headers.
        if (recyclerViewItems != null) {
            recyclerViewItems.clear();
        }

        if (context != null) {
            try {
                if (orderList != null && orderList.size() > 0) {
                    // Day keys are the first ten characters of the order date. dateList gets the
                    // first order's day plus one entry each time a day differs from the one before
                    // it, so days A, A, B give [A, B]. Input grouped by day therefore yields one
                    // header per day.
                    List<String> dateList = new ArrayList<>();

                    dateList.add(CommonUtils.parseDateToMMMdyyyy(orderList.get(0).getOrderDate().substring(0, 10)));

                    for (int i = 0; i < orderList.size() - 1; i++) {
                        String first = orderList.get(i).getOrderDate().substring(0, 10);
                        String second = orderList.get(i + 1).getOrderDate().substring(0, 10);
                        if (!first.equals(second)) {
                            dateList.add(CommonUtils.parseDateToMMMdyyyy(second));
                        }
                    }

                    for (String date : dateList) {
                        Header header = new Header();
                        header.setDate(date);

                        List<String>
                                customerList = new ArrayList<>(),
                                shopList = new ArrayList<>(),
                                orderNoList = new ArrayList<>(),
                                orderStatusDescList = new ArrayList<>(),
                                totalOrderPrice = new ArrayList<>(),
                                itemList = new ArrayList<>(),
                                thumbnailImageUrl = new ArrayList<>(),
                                orderIdList = new ArrayList<>(),
                                deliveryDateList = new ArrayList<>();

                        // Every order whose formatted day equals this header's date, ignoring
                        // case, is collected. In the A, A, B example, the A header gets the first
                        // two orders and the B header the third.
                        for (int i = 0; i < orderList.size(); i++) {
                            if (date.equalsIgnoreCase(CommonUtils.parseDateToMMMdyyyy(orderList.get(i).getOrderDate().substring(0, 10)))) {
                                customerList.add(orderList.get(i).getCustomerName());
                                shopList.add(orderList.get(i).getShopName());
                                orderNoList.add(orderList.get(i).getOrderNo());
                                orderStatusDescList.add(orderList.get(i).getOrderStatusDesc());
                                itemList.add(orderList.get(i).getNumberOfItems());
                                totalOrderPrice.add(orderList.get(i).getTotalOrderPrice());
                                thumbnailImageUrl.add(orderList.get(i).getThumbnailImageUrl());
                                orderIdList.add(orderList.get(i).getOrderId());
                                deliveryDateList.add(orderList.get(i).getDeliveryDate());
                            }
                        }

                        List<Item> list = new ArrayList<>();

                        for (int j = 0; j < orderStatusDescList.size(); j++) {
                            list.add(new Item(orderIdList.get(j), customerList.get(j), shopList.get(j), orderNoList.get(j), orderStatusDescList.get(j), itemList.get(j), totalOrderPrice.get(j), thumbnailImageUrl.get(j), deliveryDateList.get(j), AppConstants.ORDER_TYPE_PAST_DUE));
                        }

                        header.setOrderItemList(list);
                        recyclerViewItems.add(header);
                    }

                    recyclerViewItems.add(new Footer());
                    notifyAdapter();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Empties the existing static list in place before onPastOrdersReceived points orderList at
     * the new orders.
     */
    private void clearList() {
        if (orderList != null) {
            orderList.clear();
        }
    }

}
