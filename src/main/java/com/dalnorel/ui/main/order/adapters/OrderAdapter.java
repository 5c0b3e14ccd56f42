/*
 * Binds each OrderDetail to a row showing item name, price, order date, family name and image.
 * Every bind recomputes the sum of all prices and pushes it to the OrderViewModel taken from
 * MainActivity. Tapping a row or its image calls onOrderDetailClicked, which picks a navigation
 * route from parentFragment: DETAIL_ORDER and EDIT_ORDER each open the item view with that row's
 * dress item. The constructor needs a MainActivity context because it reads orderViewModel from
 * it.
 */
package com.dalnorel.ui.main.order.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.OrderDetail;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.order.DetailOrderFragmentDirections;
import com.dalnorel.ui.main.order.OrderFragmentDirections;
import com.dalnorel.ui.main.order.viewmodel.OrderViewModel;
import com.dalnorel.utils.common.CommonUtils;

import java.util.ArrayList;

/**
 * Lists the dress items of one order. Binding a row also updates the static last-bound fields and
 * the total price of all rows.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderHolder> {
    private ArrayList<OrderDetail> orderDetailList;
    private Context context;
    /**
     * Compared with AppConstants.DETAIL_ORDER and AppConstants.EDIT_ORDER to choose the click
     * route; any other value makes clicks do nothing.
     */
    private int parentFragment;
    /**
     * Public and overwritten by each bind, so it always holds the latest full sum rather than a
     * running count.
     */
    public int totalPrice;
    private OrderViewModel viewModel;
    private final DalnoRelService api;
    private SharedPreferences preferences;

    private final boolean isDeliveredOrderCheck;
    /**
     * Static, so every OrderAdapter instance shares them; they hold the values of whichever row
     * was bound most recently, not of a chosen row.
     */
    public static String itemName;
    public static String customerName;
    public static String customerId;
    private String shopId, shopName;

    public OrderAdapter(ArrayList<OrderDetail> orderDetailList, Context context, int parentFragment, boolean isDeliveredOrderCheck
            , String shopId, String shopName) {
        this.context = context;
        this.orderDetailList = orderDetailList;
        this.parentFragment = parentFragment;
        // The cast throws ClassCastException unless the context is a MainActivity.
        this.viewModel = ((MainActivity) context).orderViewModel;
        this.api = RetrofitClient.getInstance().getApi();
        this.preferences = context.getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        this.isDeliveredOrderCheck = isDeliveredOrderCheck;
        this.shopId = shopId;
        this.shopName = shopName;


    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_order, parent, false);
        return new OrderHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        OrderDetail item = orderDetailList.get(position);
        holder.textViewItemName.setText(item.getItemName());
        holder.textViewPrice.setText(CommonUtils.formatPrice(item.getPrice(), context));
        holder.textViewDate.setText(item.getOrderDate());
        holder.textViewFamilyName.setText(item.getFullName());
        Glide.with(context).load(item.getItemImage()).into(holder.imageViewOrderDetail);
        // Written on every bind, so these values follow scroll order; after scrolling back up they
        // describe a top row again.
        itemName = orderDetailList.get(holder.getAdapterPosition()).getItemName();
        customerName = orderDetailList.get(holder.getAdapterPosition()).getCustomerName();
        customerId = orderDetailList.get(holder.getAdapterPosition()).getCustomerId();
        // Every bind sums the prices of all rows, bound or not, so binding a row again adds
        // nothing. A price must parse as a whole number: "250.50" throws NumberFormatException.
        totalPrice = 0;
        for (OrderDetail detail : orderDetailList) {
            totalPrice += Integer.parseInt(detail.getPrice());
        }
        // The view model gets the same total from every bind, so its observers see repeated equal
        // values as rows scroll in.
        viewModel.setTotalPrice(totalPrice);
    }

    @Override
    public int getItemCount() {
        return orderDetailList.size();
    }

    class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewItemName)
        TextView textViewItemName;
        @BindView(R.id.relativeMain)
        RelativeLayout relativeMain;
        @BindView(R.id.textViewPrice)
        TextView textViewPrice;
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.textViewFamilyName)
        TextView textViewFamilyName;
        @BindView(R.id.imageViewOrderDetail)
        ImageView imageViewOrderDetail;

        OrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Both ids share one handler, and the switch falls through from imageViewOrderDetail to
         * relativeMain, so either view navigates the same way.
         */
        @OnClick({R.id.relativeMain, R.id.imageViewOrderDetail})
        void onOrderDetailClicked(View view) {
            switch (view.getId()) {
                case R.id.imageViewOrderDetail:
                case R.id.relativeMain:

                    // getAdapterPosition reads the row's position at click time, so the dress item
                    // matches the row's current place even after the list changes.
                    if (parentFragment == AppConstants.DETAIL_ORDER)
                        Navigation.findNavController(view).navigate(DetailOrderFragmentDirections.actionDetailOrderFragmentToViewItemFragment(orderDetailList.get(getAdapterPosition()).getDressItem()));

                    else if (parentFragment == AppConstants.EDIT_ORDER)
                        Navigation.findNavController(view).navigate(OrderFragmentDirections.actionOrderFragmentToViewItemFragment(orderDetailList.get(getAdapterPosition()).getDressItem()));
                    break;
            }
        }
    }
}
