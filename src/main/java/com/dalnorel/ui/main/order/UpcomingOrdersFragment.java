/*
 * Lists upcoming orders grouped under one header per delivery day, with a search box that narrows
 * them. OrderListFragment passes orders, a context and an item list to onUpcomingOrdersReceived.
 * That method attaches a HeaderAdapter to the activity's RecyclerView and has initOrders fill the
 * list. Non-empty search text sends one header of matches to the adapter through filter, and empty
 * text rebuilds the grouped list. The static order list and the first-search flag in
 * MainActivity's view model persist beyond this fragment's view.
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

public class UpcomingOrdersFragment extends Fragment implements OrderListFragment.UpcomingOrderData {

    /**
     * Starts empty but is replaced by the caller's list in onUpcomingOrdersReceived; the adapter
     * and initOrders both work on the current reference.
     */
    private ArrayList<RecyclerViewItem> recyclerViewItems = new ArrayList<>();
    private HeaderAdapter headerAdapter;
    /**
     * Static: one list shared by every instance of this fragment and kept across view recreation.
     */
    private static List<Order> orderList;
    private Context context;
    private Unbinder unbinder;
    private View view;

    @BindView(R.id.editTextSearchOrderUpcoming)
    EditText editTextSearchOrder;

    private List<Item> filteredOrders;

    /**
     * Set by initAdapter; filter reaches the current adapter through it.
     */
    private RecyclerView recyclerViewHeaderLayout;
    /**
     * Rebuilt by each initOrders call; holds the formatted delivery days in header order.
     */
    private List<String> dateList;
    private DetailOrderViewModel detailOrderViewModel;

    @Override
    public void onPause() {
        // Emptying the search box triggers the watcher, which restores the full grouped list as
        // the fragment pauses.
        editTextSearchOrder.setText("");
        super.onPause();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_upcoming_orders, container, false);
        unbinder = ButterKnife.bind(this, view);

        filteredOrders = new ArrayList<>();
        // The cast requires the host to be MainActivity; the view model's flag controls whether
        // the next search installs a fresh adapter.
        detailOrderViewModel = ((MainActivity) context).detailOrderViewModel;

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
                // The first non-empty search after view creation installs a new adapter once, then
                // clears the flag so later keystrokes only filter.
                if (!editable.toString().isEmpty()) {
                    if (detailOrderViewModel.isFlagFirst()) {
                        initAdapter();
                        detailOrderViewModel.setFlagFirst(false);
                    }
                    filter(editable);
                } else {
                    // Empty text restores the date-grouped list, but only once orders have been
                    // received.
                    if (orderList != null) {
                        initAdapter();
                        initOrders();
                    }
                }

            }
        });
    }

    /*
     *filter orders by customer name, order number or shop name matching the search text
     */
    private void filter(CharSequence charSequence) {
        // Cleared so each keystroke starts from no matches; nothing reaches the adapter while no
        // orders are loaded.
        filteredOrders.clear();
        if (orderList != null) {
            // One entry per matching order is appended to each of these parallel lists, so each
            // order keeps a shared index across all of them.
            List<String> customerList = new ArrayList<>(),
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
                // Case-insensitive substring match on customer name, order number or shop name;
                // for example, "12" matches order number "A123".
                if (customerName.toLowerCase().contains(charSequence.toString().toLowerCase())
                        || orderNo.toLowerCase().contains(charSequence.toString().toLowerCase())
                        ||
                        shopName.toLowerCase().contains(charSequence.toString().toLowerCase())) {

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
                // Items built here are tagged with the upcoming order type.
                filteredOrders.add(new Item(orderIdList.get(j), customerList.get(j), shopList.get(j), orderNoList.get(j), orderStatusDescList.get(j), itemList.get(j), totalOrderPrice.get(j), thumbnailImageUrl.get(j), deliveryDateList.get(j), AppConstants.ORDER_TYPE_UPCOMING));
            }

            // Matches are shown under a single header with a null date, then a footer; zero
            // matches still produce that header with an empty list.
            Header header = new Header(null, filteredOrders);
            ArrayList<RecyclerViewItem> searchResultItems = new ArrayList<>();
            searchResultItems.add(header);
            searchResultItems.add(new Footer());
            ((HeaderAdapter) recyclerViewHeaderLayout.getAdapter()).filter(searchResultItems);

        }
    }

    @Override
    public void onDestroyView() {
        // Removes any focus listener from the search box before the view and its bindings go away.
        editTextSearchOrder.setOnFocusChangeListener(null);
        // Resets the flag so that a search on a recreated view attaches a new adapter.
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
     * Each call builds a new adapter over the current recyclerViewItems and looks up the
     * RecyclerView in the activity's layout. Context must therefore be an Activity that already
     * contains that view. The found view is kept for filter.
     */
    private void initAdapter() {
        headerAdapter = new HeaderAdapter(recyclerViewItems, context, false);
        LinearLayoutManager headerLayoutManager = new LinearLayoutManager(context);
        recyclerViewHeaderLayout = ((Activity) context).findViewById(R.id.recyclerViewUpcomingOrder);
        recyclerViewHeaderLayout.setLayoutManager(headerLayoutManager);
        recyclerViewHeaderLayout.setAdapter(headerAdapter);
    }

    private void notifyAdapter() {
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpcomingOrdersReceived(List<Order> orders, Context context, ArrayList<RecyclerViewItem> recyclerViewItems) {
        this.context = context;
        this.recyclerViewItems = recyclerViewItems;
        initAdapter();
        clearList();
        orderList = orders;
        initOrders();
    }

    private void initOrders() {

        // Cleared unconditionally, so stale headers never survive a rebuild.
        if (recyclerViewItems != null) {
            recyclerViewItems.clear();
        }

        // The grouping key is the first ten characters of the delivery date. Each change of day
        // between neighbouring orders adds a date, so days A, B, B give [A, B], and grouped input
        // yields one header per day. A failing substring or parse here is not caught and
        // propagates to the caller.
        if (context != null && orderList != null && orderList.size() > 0) {

            dateList = new ArrayList<>();
            dateList.add(CommonUtils.parseDateToMMMdyyyy(orderList.get(0).getDeliveryDate().substring(0, 10)));

            for (int i = 0; i < orderList.size() - 1; i++) {
                String first = orderList.get(i).getDeliveryDate().substring(0, 10);
                String second = orderList.get(i + 1).getDeliveryDate().substring(0, 10);
                if (!first.equals(second)) {
                    dateList.add(CommonUtils.parseDateToMMMdyyyy(second));
                }
            }

            for (String date : dateList) {
                Header header = new Header();
                header.setDate(date);

                List<String> customerList = new ArrayList<>(),
                        shopList = new ArrayList<>(),
                        orderNoList = new ArrayList<>(),
                        orderStatusDescList = new ArrayList<>(),
                        totalOrderPrice = new ArrayList<>(),
                        itemList = new ArrayList<>(),
                        thumbnailImageUrl = new ArrayList<>(),
                        orderIdList = new ArrayList<>(),
                        deliveryDateList = new ArrayList<>();

                // Each order whose formatted delivery day equals this header's date, compared
                // ignoring case, is collected; for A, B, B the B header gets the last two orders.
                for (int i = 0; i < orderList.size(); i++) {
                    if (date.equalsIgnoreCase(CommonUtils.parseDateToMMMdyyyy(orderList.get(i).getDeliveryDate().substring(0, 10)))) {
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

                for (int j = 0; j < orderNoList.size(); j++) {
                    list.add(new Item(orderIdList.get(j), customerList.get(j), shopList.get(j), orderNoList.get(j), orderStatusDescList.get(j), itemList.get(j), totalOrderPrice.get(j), thumbnailImageUrl.get(j), deliveryDateList.get(j), AppConstants.ORDER_TYPE_UPCOMING));
                }

                header.setOrderItemList(list);
                recyclerViewItems.add(header);
            }

            // The footer is appended after all date headers, then the adapter redraws.
            recyclerViewItems.add(new Footer());
            notifyAdapter();
        }
    }

    /**
     * Empties the previous static list in place; onUpcomingOrdersReceived then points orderList at
     * the new orders.
     */
    private void clearList() {
        if (orderList != null) {
            orderList.clear();
        }
    }
}
