/*
 * Lists family contacts grouped under letter sections, where each section row holds its own nested
 * list of members. getItemViewType picks a row type from the class of each item in contactList,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills a section row by
 * setting its letter and attaching a fresh FamilyItemAdapter over that section's contacts. filter
 * swaps in a whole new list and redraws every row.
 */
package com.dalnorel.ui.main.family.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnorel.R;
import com.dalnorel.model.models.RecyclerViewItem;
import com.dalnorel.utils.view.recycler.ContactHeader;
import com.dalnorel.utils.view.recycler.Footer;
import com.dalnorel.utils.view.recycler.Header;

import java.util.ArrayList;

public class FamilyHeaderAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * code reaches the final branch there.
     */
    private static final int HEADER_ITEM = 0;
    private static final int FOOTER_ITEM = 1;
    private ArrayList<RecyclerViewItem> contactList;
    private Context context;

    public FamilyHeaderAdapter(ArrayList<RecyclerViewItem> contactList, Context context) {
        this.contactList = contactList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == HEADER_ITEM) {
            View v = inflater.inflate(R.layout.family_header_layout, viewGroup, false);
            holder = new HeaderHolder(v);
        } else if (viewType == FOOTER_ITEM) {
            View v = inflater.inflate(R.layout.footer_layout, viewGroup, false);
            holder = new FooterHolder(v);
        } else {
            View v = inflater.inflate(R.layout.header_layout, viewGroup, false);
            holder = new HeaderHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItem item = contactList.get(position);
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // Every item bound to a HeaderHolder is cast to ContactHeader, so items that reach
            // this branch must be ContactHeader instances or the cast throws ClassCastException.
            ContactHeader mHeader = (ContactHeader) item;

            // A null letter hides the label with GONE, so it takes no space and the section shows
            // its members without a heading.
            if (mHeader.getAlphabet() == null) {
                headerHolder.textViewAlphabet.setVisibility(View.GONE);
            } else {
                headerHolder.textViewAlphabet.setVisibility(View.VISIBLE);
                headerHolder.textViewAlphabet.setText(mHeader.getAlphabet());
            }

            // Each bind builds a new layout manager and inner adapter, so a recycled holder never
            // keeps showing the previous section's members.
            headerHolder.recyclerViewMembers.setLayoutManager(new LinearLayoutManager(context));
            FamilyItemAdapter adapter = new FamilyItemAdapter(mHeader.getContactList(), context);
            headerHolder.recyclerViewMembers.setAdapter(adapter);

        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            Footer footer = (Footer) item;
        }
    }

    @Override
    public int getItemCount() {
        // Headers and footers each count as one row.
        return contactList.size();
    }

    /**
     * Stores the passed list reference instead of copying it, so later changes to that list appear
     * on the next redraw. notifyDataSetChanged rebinds all rows, which rebuilds every nested
     * adapter.
     */
    public void filter(ArrayList<RecyclerViewItem> arrayList) {
        this.contactList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = contactList.get(position);

        if (item instanceof Header) {
            return HEADER_ITEM;
        } else if (item instanceof Footer) {
            return FOOTER_ITEM;
        } else {
            // Items that are neither Header nor Footer fall back to the base adapter's type code.
            return super.getItemViewType(position);
        }
    }

    /**
     * Holds a section row's views; ButterKnife.bind fills the two fields through
     * FamilyHeaderAdapter$HeaderHolder_ViewBinding.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewAlphabet)
        TextView textViewAlphabet;
        @BindView(R.id.recyclerViewMembers)
        RecyclerView recyclerViewMembers;

        HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer rows bind no views; this holder only wraps the inflated footer layout.
     */
    private class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
