/*
 * Lists measured items with their name, shop and date, and opens the measurement screen for the
 * tapped one. The click first hands the item's measurement values to the view model held by
 * MainActivity, and only then navigates with the item's name, id and dress id. The values
 * therefore travel through that shared view model, not through the navigation arguments. filter
 * replaces the list and redraws all rows.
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
import com.dalnorel.model.models.MeasuredItem;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.items.MeasurementFragmentDirections;

import java.util.ArrayList;

public class MeasuredItemAdapter extends RecyclerView.Adapter<MeasuredItemAdapter.ItemHolder> {

    /**
     * Must be a MainActivity, because the click handler casts it to reach its view model.
     */
    private Context context;
    private ArrayList<MeasuredItem> itemList;

    public MeasuredItemAdapter(ArrayList<MeasuredItem> itemList, Context context) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.measurement_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MeasuredItem item = itemList.get(position);
        holder.textViewItemName.setText(item.getItemName());
        // A shop name S shows as "by S" and a date D as "Taken on D"; a null value shows as
        // "null", since %s formats it that way.
        holder.tvCustomerShopName.setText(String.format("by %s", item.getShopName()));
        holder.tvCustomerMeasurementDate.setText(String.format("Taken on %s", item.getItemDate()));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCustomerShopName)
        TextView tvCustomerShopName;
        @BindView(R.id.textViewItemName)
        TextView textViewItemName;
        @BindView(R.id.tvCustomerMeasurementDate)
        TextView tvCustomerMeasurementDate;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            textViewItemName = itemView.findViewById(R.id.textViewItemName);
            tvCustomerMeasurementDate = itemView.findViewById(R.id.tvCustomerMeasurementDate);
        }


        @OnClick(R.id.relativeMeasurement)
        public void onMeasurementClicked(View view) {
            ((MainActivity) context).newMeasurementViewModel.setMeasurementValueList(itemList.get(getAdapterPosition()).getMeasurementValueList());

            Navigation.findNavController(view)
                    .navigate(MeasurementFragmentDirections.actionMeasurementFragmentToNewMeasurementFragment()
                            .setMeasurementName(itemList.get(getAdapterPosition()).getItemName())
                            .setMeasurementId(itemList.get(getAdapterPosition()).getItemId())
                            .setDressId(itemList.get(getAdapterPosition()).getDressId()));
        }
    }

    /**
     * Swaps in the given list and redraws every row with notifyDataSetChanged.
     */
    public void filter(ArrayList<MeasuredItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }
}
