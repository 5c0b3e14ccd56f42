/*
 * Fills one order row per Item inside a HeaderAdapter group, showing customer, shop, order number,
 * item count, price, status text and icon, thumbnail, and the due or delivery date. The due date
 * turns red when the delivery day is before today, with both dates compared after getZeroTimeDate
 * strips the time of day. Tapping a row navigates from the order list to the order detail screen,
 * passing isDeliveredOrder, and for delivered lists also the shop and review ids. The tap then
 * empties four search fields on the hosting Activity. The separator line is hidden under the last
 * row.
 */
package com.dalnorel.ui.main.order.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.Item;
import com.dalnorel.ui.main.order.OrderListFragmentDirections;
import com.dalnorel.utils.common.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

    /**
     * The list handed over by HeaderAdapter is read directly, and getItemCount calls size on it,
     * so it must not be null.
     */
    private List<Item> items;
    private Context context;
    /**
     * Decides which extra arguments the detail navigation carries; HeaderAdapter passes false
     * unless it was built with its three-argument constructor.
     */
    private Boolean isDeliveredOrder;

    public ItemAdapter(List<Item> items, Context context,Boolean isDeliveredOrder) {
        this.items = items;
        this.context = context;
        this.isDeliveredOrder = isDeliveredOrder;

    }


    @Override
    public ItemAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        return new ItemAdapter.ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        Item item = items.get(position);

        holder.textViewCustomerName.setText(item.getCustomerName());

        // A failure while setting the shop name is printed and skipped, so the rest of the row
        // still binds.
        try {
            holder.textViewItemShopName.setText(item.getShopName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.textViewOrderNo.setText(item.getOrderNumber());

        // The count is compared as text: "1" gives " (1 item)", while "3" gives " (3 items)" and
        // "01" gives " (01 items)".
        if (item.getNoOfItems().equals("1")) {
            holder.textViewNoOfItems.setText(String.format(" (%s item)", item.getNoOfItems()));
        } else {
            holder.textViewNoOfItems.setText(String.format(" (%s items)", item.getNoOfItems()));
        }
        holder.textViewCost.setText(CommonUtils.formatPrice(item.getCost(), context));

        holder.textViewOrderStatus.setText(item.getOrderStatus());
        // A row bound before for an overdue order gets the layout's colours back.
        holder.textViewDueDate.setTextColor(ContextCompat.getColor(context, R.color.colorBlackTextThree));
        holder.labelDue.setTextColor(ContextCompat.getColor(context, R.color.order_text_secondary));
        // Delivered orders only change the label text; their date is never checked for being
        // overdue, so it keeps the colours reset just above.
        if (item.getOrderType() == AppConstants.ORDER_TYPE_DELIVERED) {
            holder.labelDue.setText(R.string.delivered_on);
        } else {
            // Only the first ten characters, the yyyy-MM-dd part, are parsed, so any time part
            // after them is ignored.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date deliveryDate = null;
            try {
                deliveryDate = sdf.parse(item.getDeliveryDate().substring(0, 10));
                // Both dates are cut to midnight before comparing, so an order due today stays
                // uncoloured even late in the day; only a due day strictly before today turns red.
                Date currentDate = new Date();

                // Overdue orders are highlighted in red
                if (getZeroTimeDate(currentDate).compareTo(getZeroTimeDate(deliveryDate)) > 0) {
                    holder.textViewDueDate.setTextColor(Color.RED);
                    holder.labelDue.setTextColor(Color.RED);
                }

            } catch (ParseException e) {
                // An unparsable date leaves the layout's colours.
                e.printStackTrace();
            }
        }
        // The same ten-character day is reformatted by CommonUtils for display, for delivered and
        // pending orders alike.
        holder.textViewDueDate.setText(CommonUtils.parseDateToMMMdyyyy(item.getDeliveryDate().substring(0, 10)));
        // The status text picks one of five icons, ignoring case; any other text sets no icon
        // here.
        if (item.getOrderStatus().equalsIgnoreCase("In Progress")) {
            holder.imageViewOrderStatus.setImageResource(R.drawable.ic_in_progress);
        } else if (item.getOrderStatus().equalsIgnoreCase("Completed")) {
            holder.imageViewOrderStatus.setImageResource(R.drawable.ic_completed);
        } else if (item.getOrderStatus().equalsIgnoreCase("Received")) {
            holder.imageViewOrderStatus.setImageResource(R.drawable.ic_received);
        } else if (item.getOrderStatus().equalsIgnoreCase("Delivered")) {
            holder.imageViewOrderStatus.setImageResource(R.drawable.ic_delivered);
        } else if (item.getOrderStatus().equalsIgnoreCase("Cancelled")) {
            holder.imageViewOrderStatus.setImageResource(R.drawable.ic_cancelled);
        }

        // Glide loads the thumbnail asynchronously into the row's image view.
        Glide.with(context)
                .load(item.getThumbnail())
                .into(holder.imageViewOrder);


        // Each bind replaces the listener with one that captures this bind's item, so a recycled
        // row opens the order it now shows.
        holder.relativeLayoutItem.setOnClickListener(view -> {
            // Delivered lists also pass the shop id, shop name and review id; other lists pass
            // only the order id and the flag.
            if (isDeliveredOrder) {
                Navigation.findNavController(view).navigate(OrderListFragmentDirections
                        .actionOrderListFragmentToDetailOrderFragment().setOrderId(item.getOrderId())
                        .setIsDeliverdOrderCheck(isDeliveredOrder).setShopId(item.getShopId())
                        .setShopName(item.getShopName()).setReviewId(item.getReviewId()));
            } else
                Navigation.findNavController(view).navigate(OrderListFragmentDirections
                        .actionOrderListFragmentToDetailOrderFragment().setOrderId(item.getOrderId()).setIsDeliverdOrderCheck(isDeliveredOrder));
            // The context must be an Activity holding all four search fields. A failed cast or
            // lookup is printed and ignored, after navigation has already happened.
            try {
                ((EditText) ((Activity)context).findViewById(R.id.editTextSearchOrderActive)).setText("");
                ((EditText) ((Activity)context).findViewById(R.id.editTextSearchOrderPast)).setText("");
                ((EditText) ((Activity)context).findViewById(R.id.editTextSearchOrderUpcoming)).setText("");
                ((EditText) ((Activity)context).findViewById(R.id.editTextSearchOrderDelivered)).setText("");

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only the last row hides its separator; the else branch resets it because rows are
        // recycled.
        if (position == items.size() - 1) {
            holder.viewSeperator.setVisibility(View.GONE);
        } else {
            holder.viewSeperator.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns a new Date set to 00:00:00.000 in the default time zone, so any two moments on the
     * same local day compare equal.
     */
    private static Date getZeroTimeDate(Date fecha) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(fecha);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views of item_layout; the fields stay null until ButterKnife.bind in the constructor fills
     * them.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewOrder)
        ImageView imageViewOrder;
        @BindView(R.id.textViewName)
        TextView textViewCustomerName;
        @BindView(R.id.textViewItemShopName)
        TextView textViewItemShopName;
        @BindView(R.id.textViewOrderNo)
        TextView textViewOrderNo;
        @BindView(R.id.textViewOrderStatus)
        TextView textViewOrderStatus;
        @BindView(R.id.textViewNoOfItems)
        TextView textViewNoOfItems;
        @BindView(R.id.textViewCost)
        TextView textViewCost;
        @BindView(R.id.imageViewOrderStatus)
        ImageView imageViewOrderStatus;
        @BindView(R.id.relativeItem)
        RelativeLayout relativeLayoutItem;
        @BindView(R.id.viewSeperator)
        View viewSeperator;
        @BindView(R.id.textViewDueDate)
        TextView textViewDueDate;
        @BindView(R.id.labelDue)
        TextView labelDue;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
