/*
 * Shows a list of RecyclerViewItem entries in which each Header becomes a date line above a nested
 * vertical list of orders, and each Footer becomes an empty footer row. getItemViewType picks the
 * view type from the entry's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills a header row by handing its order list to a fresh ItemAdapter together
 * with isDeleverdOrder. filter swaps in a whole new list and redraws every row.
 */
package com.dalnorel.ui.main.order.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnorel.R;
import com.dalnorel.model.models.RecyclerViewItem;
import com.dalnorel.utils.view.recycler.Footer;
import com.dalnorel.utils.view.recycler.Header;

import java.util.ArrayList;

public class HeaderAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; the two values
     * must stay distinct.
     */
    private static final int HEADER_ITEM = 0;
    private static final int FOOTER_ITEM = 1;
    private ArrayList<RecyclerViewItem> allItems;
    private Context context;
    /**
     * Stays false when the two-argument constructor is used, and is passed on unchanged to each
     * nested ItemAdapter.
     */
    Boolean isDeleverdOrder = false;

    public HeaderAdapter(ArrayList<RecyclerViewItem> allItems, Context context) {
        this.allItems = allItems;
        this.context = context;
    }

    public HeaderAdapter(ArrayList<RecyclerViewItem> allItems, Context context, Boolean isDeleverdOrder) {
        this.allItems = allItems;
        this.context = context;
        this.isDeleverdOrder = isDeleverdOrder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Inflation uses the parent's context, while the bind step later uses the context field
        // passed to the constructor.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == HEADER_ITEM) {
            itemView = inflater.inflate(R.layout.header_layout, parent, false);
            return new HeaderHolder(itemView);
        } else if (viewType == FOOTER_ITEM) {
            itemView = inflater.inflate(R.layout.footer_layout, parent, false);
            return new FooterHolder(itemView);
        } else {
            // getItemViewType only yields HEADER_ITEM, FOOTER_ITEM or the base class default of 0,
            // so this fallback to the header layout is not reached with the shown types.
            itemView = inflater.inflate(R.layout.header_layout, parent, false);
            return new HeaderHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItem item = allItems.get(position);
        // The holder type decides how the item is cast, so the entry at a HeaderHolder's position
        // must be a Header; getItemViewType keeps the two in step.
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            Header header = (Header) item;
            // A null date hides both the date text and the line under it, so a group can show
            // without a title. The else branch must set GONE explicitly because a recycled holder
            // keeps the visibility of the row it showed last.
            if (header.getDate() != null) {
                headerHolder.textViewDate.setText(header.getDate());
                headerHolder.textViewDate.setVisibility(View.VISIBLE);
                headerHolder.viewLine.setVisibility(View.VISIBLE);
            } else {
                headerHolder.textViewDate.setVisibility(View.GONE);
                headerHolder.viewLine.setVisibility(View.GONE);
            }
            // A new layout manager and a new ItemAdapter are set on every bind, so a recycled
            // header row never shows the orders of the header it held before.
            headerHolder.recyclerViewItemLayout.setLayoutManager(new LinearLayoutManager(context));
            headerHolder.recyclerViewItemLayout.setAdapter(new ItemAdapter(header.getOrderItemList(), context,isDeleverdOrder));
        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            Footer footer = (Footer) item;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and never calls
        // getItemViewType or onBindViewHolder on it.
        return allItems != null ? allItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        RecyclerViewItem item = allItems.get(position);

        if (item instanceof Header) {
            return HEADER_ITEM;
        } else if (item instanceof Footer) {
            return FOOTER_ITEM;
        } else {
            return super.getItemViewType(position);
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewDate)
        TextView textViewDate;
        @BindView(R.id.recyclerViewItemLayout)
        RecyclerView recyclerViewItemLayout;
        @BindView(R.id.viewLine)
        View viewLine;

        HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A footer row has no views to fill, so onBindViewHolder leaves it exactly as inflated.
     */
    private class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Stores the caller's list reference instead of copying it, so later changes the caller makes
     * to that list show up at the next rebind; notifyDataSetChanged redraws every row.
     */
    public void filter(ArrayList<RecyclerViewItem> allItems)
    {
        this.allItems= allItems;
        notifyDataSetChanged();

    }
}
