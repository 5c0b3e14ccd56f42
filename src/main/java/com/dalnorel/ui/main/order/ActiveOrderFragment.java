/*
 * Shows active orders in a RecyclerView grouped under date headers, with a search box that filters
 * by customer name, order number or shop name. Orders arrive through onActiveOrdersReceived, which
 * stores them in a static list shared by all instances, builds the adapter over the caller's item
 * list, and rebuilds the date groups in initOrders. Typing a query runs filter, which hands the
 * adapter one undated header of matches; clearing the box rebuilds the adapter and the grouped
 * list. The RecyclerView is found through the activity rather than this fragment's view, so
 * initAdapter needs an attached context and that view present in the activity.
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

public class ActiveOrderFragment extends Fragment
                                 implements OrderListFragment.ActiveOrderData {

    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView.
     */
    @BindView(R.id.editTextSearchOrderActive) EditText editTextSearchOrder;

    private Unbinder unbinder;
    private Context context;
    private View view;
    private HeaderAdapter headerAdapter;
    /**
     * Static, so the last received orders are shared by every instance and survive the fragment's
     * view being destroyed.
     */
    private static List<Order> orderList;
    /**
     * The Header built in filter holds this same list instance, so the next filter call clears and
     * refills it in place.
     */
    private List<Item> filteredOrders;
    private DetailOrderViewModel detailOrderViewModel;
    private List<String> dateList;
    private RecyclerView recyclerViewHeaderLayout;
    /**
     * Replaced by the caller's list in onActiveOrdersReceived; initOrders changes it in place so
     * the adapter built over it sees the new rows after notifyDataSetChanged.
     */
    private ArrayList<RecyclerViewItem> recyclerViewItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_active_order, container, false);
        unbinder = ButterKnife.bind(this, view);

        filteredOrders = new ArrayList<>();

        // context is set in onAttach, which runs before onCreateView, and the host must be a
        // MainActivity for this cast to succeed.
        detailOrderViewModel = ((MainActivity) context).detailOrderViewModel;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cleared before the watcher is added, so this empty text does not trigger a filter or
        // rebuild.
        editTextSearchOrder.setText("");

        editTextSearchOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {

                // The first non-empty query after a view is created builds a fresh adapter,
                // because onDestroyView resets the flag to true. Later keystrokes only filter.
                if(!editable.toString().isEmpty()) {
                    if(detailOrderViewModel.isFlagFirst()) {
                        initAdapter();
                        detailOrderViewModel.setFlagFirst(false);
                    }
                    filter(editable);

                } else {
                    // An empty box restores the date-grouped list, but only once orders have been
                    // received; onPause reaches this branch by clearing the text.
                    if(orderList != null) {
                        initAdapter();
                        initOrders();
                    }
                }
            }
        });
    }

    /**
     * Case-insensitive substring match against three fields: for example, the query "ab" matches
     * order number "AB12" or shop name "Fabric". It relies on initAdapter having already set
     * recyclerViewHeaderLayout.
     */
    private void filter(CharSequence charSequence) {
        filteredOrders.clear();

        if(orderList != null) {
            List<String> customerNameList = new ArrayList<>();
            List<String> shopNameList = new ArrayList<>();
            List<String> orderNoList = new ArrayList<>();
            List<String> orderStatusDescList = new ArrayList<>();
            List<String> numberOfItemsList = new ArrayList<>();
            List<String> totalOrderPriceList = new ArrayList<>();
            List<String> thumbnailImageUrlList = new ArrayList<>();
            List<String> orderIdList = new ArrayList<>();
            List<String> deliveryDateList = new ArrayList<>();

            for (int i = 0; i < orderList.size(); i++) {
                String customerName = orderList.get(i).getCustomerName();
                String orderNo = orderList.get(i).getOrderNo();
                String shopName = orderList.get(i).getShopName();

                // customerName, orderNo and shopName are called without checks, so each must be
                // non-null for every order.
                if (customerName.toLowerCase().contains(charSequence.toString().toLowerCase()) ||
                        orderNo.toLowerCase().contains(charSequence.toString().toLowerCase()) ||
                        shopName.toLowerCase().contains(charSequence.toString().toLowerCase())) {

                    customerNameList.add(customerName);
                    shopNameList.add(orderList.get(i).getShopName());
                    orderNoList.add(orderList.get(i).getOrderNo());
                    orderStatusDescList.add(orderList.get(i).getOrderStatusDesc());
                    numberOfItemsList.add(orderList.get(i).getNumberOfItems());
                    totalOrderPriceList.add(orderList.get(i).getTotalOrderPrice());
                    thumbnailImageUrlList.add(orderList.get(i).getThumbnailImageUrl());
                    orderIdList.add(orderList.get(i).getOrderId());
                    deliveryDateList.add(orderList.get(i).getDeliveryDate());
                }
            }

            // The nine lists are filled together for each match, so they always have the same
            // length and one index refers to one order.
            for(int i = 0; i < customerNameList.size(); i++) {
                filteredOrders.add(new Item(orderIdList.get(i), customerNameList.get(i), shopNameList.get(i), orderNoList.get(i), orderStatusDescList.get(i), numberOfItemsList.get(i), totalOrderPriceList.get(i), thumbnailImageUrlList.get(i),
                        deliveryDateList.get(i), AppConstants.ORDER_TYPE_ACTIVE));
            }

            // A null date puts all matches under a single header, instead of one header per day as
            // in initOrders.
            Header header = new Header(null, filteredOrders);
            // This local list shadows the field, so the date-grouped rows in recyclerViewItems are
            // not changed by a search.
            ArrayList<RecyclerViewItem> recyclerViewItems = new ArrayList<>();
            recyclerViewItems.add(header);
            recyclerViewItems.add(new Footer());
            ((HeaderAdapter) recyclerViewHeaderLayout.getAdapter()).filter(recyclerViewItems);
        }
    }

    @Override
    public void onDestroyView() {
        editTextSearchOrder.setOnFocusChangeListener(null);
        // Resetting the flag means the first search in the next view builds a new adapter against
        // that view's RecyclerView.
        detailOrderViewModel.setFlagFirst(true);
        super.onDestroyView();

        if(unbinder != null)
            unbinder.unbind();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initAdapter and for the view model lookup in onCreateView.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With context null, initOrders does no work until a new context is supplied.
        context = null;
    }

    /**
     * Each call creates a new adapter over the current recyclerViewItems and replaces both the
     * layout manager and the adapter, discarding any filtered state.
     */
    private void initAdapter() {
        headerAdapter = new HeaderAdapter(recyclerViewItems, context, false);
        recyclerViewHeaderLayout = ((Activity) context).findViewById(R.id.recyclerViewActiveOrder);

        recyclerViewHeaderLayout.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewHeaderLayout.setAdapter(headerAdapter);
    }

    /**
     * Does nothing if no adapter has been built yet.
     */
    private void notifyAdapter() {
        if(headerAdapter != null)
            headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // Clearing the text fires the watcher's empty branch, so leaving the screen restores the
        // grouped list when orders exist.
        editTextSearchOrder.setText("");
        super.onPause();
    }

    @Override
    public void onActiveOrdersReceived(List<Order> orderList, Context context, ArrayList<RecyclerViewItem> recyclerViewItems) {

        this.context = context;
        this.recyclerViewItems = recyclerViewItems;

        initAdapter();
        clearList();
        ActiveOrderFragment.orderList = orderList;
        initOrders();
    }

    /**
     * Builds one header per order day. The first 10 characters of each order date are compared,
     * and a formatted date is added for the first order and whenever an order's day differs from
     * the one before it. For example, days A, A, B give headers A and B. Because only neighbours
     * are compared, each day appears once only when same-day orders are adjacent.
     */
    private void initOrders() {
        // Cleared in place so the adapter keeps the same list instance.
        if(recyclerViewItems != null) {
            recyclerViewItems.clear();
        }

        // Without a context or with no orders, the list stays cleared and no footer is added or
        // adapter notified.
        if (context != null && orderList != null && orderList.size() > 0) {
            dateList = new ArrayList<>();
            dateList.add(CommonUtils.parseDateToMMMdyyyy(orderList.get(0).getOrderDate().substring(0, 10)));

            for(int i = 0; i < orderList.size() - 1; i++) {
                String strFirstDate = orderList.get(i).getOrderDate().substring(0, 10);
                String strSecondDate = orderList.get(i + 1).getOrderDate().substring(0, 10);

                if(!strFirstDate.equals(strSecondDate))
                    dateList.add(CommonUtils.parseDateToMMMdyyyy(strSecondDate));
            }

            for(String date: dateList) {
                Header header = new Header();
                header.setDate(date);

                List<String> customerNameList = new ArrayList<>();
                List<String> shopNameList = new ArrayList<>();
                List<String> orderNoList = new ArrayList<>();
                List<String> orderStatusDescList = new ArrayList<>();
                List<String> numberOfItemsList = new ArrayList<>();
                List<String> totalOrderPriceList = new ArrayList<>();
                List<String> thumbnailImageUrlList = new ArrayList<>();
                List<String> orderIdList = new ArrayList<>();
                List<String> deliveryDateList = new ArrayList<>();

                for (int i = 0; i < orderList.size(); i++) {
                    // Each header scans the whole order list and compares formatted dates
                    // case-insensitively, so the work grows with days times orders.
                    if (date.equalsIgnoreCase(CommonUtils.parseDateToMMMdyyyy(orderList.get(i).getOrderDate().substring(0, 10)))) {
                        customerNameList.add(orderList.get(i).getCustomerName());
                        shopNameList.add(orderList.get(i).getShopName());
                        orderNoList.add(orderList.get(i).getOrderNo());
                        orderStatusDescList.add(orderList.get(i).getOrderStatusDesc());
                        numberOfItemsList.add(orderList.get(i).getNumberOfItems());
                        totalOrderPriceList.add(orderList.get(i).getTotalOrderPrice());
                        thumbnailImageUrlList.add(orderList.get(i).getThumbnailImageUrl());
                        orderIdList.add(orderList.get(i).getOrderId());
                        deliveryDateList.add(orderList.get(i).getDeliveryDate());
                    }
                }

                List<Item> orderItemList = new ArrayList<>();
                for (int i = 0; i < orderNoList.size(); i++) {
                    orderItemList.add(new Item(orderIdList.get(i), customerNameList.get(i), shopNameList.get(i), orderNoList.get(i), orderStatusDescList.get(i), numberOfItemsList.get(i), totalOrderPriceList.get(i), thumbnailImageUrlList.get(i),
                            deliveryDateList.get(i), AppConstants.ORDER_TYPE_ACTIVE));
                }

                header.setOrderItemList(orderItemList);
                recyclerViewItems.add(header);
            }

            // One footer always follows the last header.
            recyclerViewItems.add(new Footer());
            notifyAdapter();
        }
    }

    private void clearList() {
        // Empties the previously stored list before the static field is pointed at the new one.
        if(orderList != null) orderList.clear();
    }

}
