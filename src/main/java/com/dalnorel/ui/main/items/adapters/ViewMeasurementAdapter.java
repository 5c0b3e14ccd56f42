/*
 * Shows saved measurements read-only, one row per entry with its name and value. The list is kept
 * by reference and only read, so the row count and the bound text follow its current contents.
 * Changes to the list appear only after the caller notifies the adapter.
 */
package com.dalnorel.ui.main.items.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnorel.R;
import com.dalnorel.model.models.MeasurementValue;

import java.util.List;

public class ViewMeasurementAdapter extends RecyclerView.Adapter<ViewMeasurementAdapter.ViewMeasurementViewholder> {

    private Context context;
    private List<MeasurementValue> measurementValueList;
    private Object[] keys;
    public ViewMeasurementAdapter(Context context, List<MeasurementValue> measurementValueList) {
        this.context = context;
        this.measurementValueList = measurementValueList;
    }

    @NonNull
    @Override
    public ViewMeasurementViewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_view_measurement, viewGroup, false);
        return new ViewMeasurementViewholder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewMeasurementViewholder viewholder, int i) {

        MeasurementValue measurementValue = measurementValueList.get(i);
        viewholder.textViewMeasurementName.setText(measurementValue.getMeasurementName());
        // The value is shown exactly as returned; nothing here formats it or adds units.
        viewholder.textViewMeasurementValue.setText(measurementValue.getMeasurementValue());

    }

    @Override
    public int getItemCount() {
        return measurementValueList.size();
    }

    public class ViewMeasurementViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewMeasurementName)
        TextView textViewMeasurementName;

        @BindView(R.id.textViewMeasurementValue)
        TextView textViewMeasurementValue;
        public ViewMeasurementViewholder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the two @BindView fields here through
            // ViewMeasurementAdapter$ViewMeasurementViewholder_ViewBinding, so they are set before
            // any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
