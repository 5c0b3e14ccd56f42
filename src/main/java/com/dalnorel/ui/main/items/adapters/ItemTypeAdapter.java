/*
 * Shows the available dress types, each with its upper-cased first letter, and opens the new-item
 * screen for the one tapped. Customer type, item status and item number come in through the
 * constructor and go with every navigation. So do the tapped dress's id and name, and the name is
 * also stored in the static ItemFragment.dressType. filter swaps in another list and redraws all
 * rows.
 */
package com.dalnorel.ui.main.items.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnorel.R;
import com.dalnorel.model.models.Dress;
import com.dalnorel.ui.main.items.ItemFragment;
import com.dalnorel.ui.main.items.ItemFragmentDirections;

import java.util.List;

public class ItemTypeAdapter extends RecyclerView.Adapter<ItemTypeAdapter.ItemTypeHolder> {

    private List<Dress> dressList;
    private Context context;
    /**
     * Passed unchanged to the new-item screen on every tap; nothing else in this adapter reads
     * them.
     */
    private int customerType, itemNo, itemStatus;

    public ItemTypeAdapter(List<Dress> dressList, Context context, int customerType, int itemStatus, int itemNo) {
        this.dressList = dressList;
        this.context = context;
        this.customerType = customerType;
        this.itemStatus = itemStatus;
        this.itemNo = itemNo;
    }

    @NonNull
    @Override
    public ItemTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemtype_layout, parent, false);
        return new ItemTypeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTypeHolder holder, int position) {
        Dress dress = dressList.get(position);
        // A dress named "kurta" shows "K". The name must not be empty, because charAt(0) throws on
        // "".
        holder.textViewInitial.setText(String.valueOf(dress.getDressName().charAt(0)).toUpperCase());
        holder.textViewDressType.setText(dress.getDressName());
    }

    @Override
    public int getItemCount() {
        return dressList.size();
    }

    class ItemTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewDressType)
        TextView textViewDressType;
        @BindView(R.id.textViewInitial)
        TextView textViewInitial;

        ItemTypeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relativeDressType)
        public void onDressTypeClicked(View view) {
            // A tap between filter's new list and the next layout has no row yet.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            Navigation.findNavController(view)
                    .navigate(ItemFragmentDirections.actionItemFragmentToNewItemFragment(null)
                            .setCustomerType(customerType)
                            .setItemStatus(itemStatus)
                            .setDressId(dressList.get(getAdapterPosition()).getId())
                            .setDressName(dressList.get(getAdapterPosition()).getDressName())
                            .setItemNo(itemNo));

            // Set after navigate is called, from the same position used for the navigation
            // arguments.
            ItemFragment.dressType = dressList.get(getAdapterPosition()).getDressName();
        }
    }

    /**
     * Replaces the list rather than editing it. notifyDataSetChanged redraws every row because no
     * finer change is known.
     */
    public void filter(List<Dress> dressList) {
        this.dressList = dressList;
        notifyDataSetChanged();
    }
}
