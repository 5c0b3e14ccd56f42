/*
 * Shows a list of measurements as rows of a name, an image and an editable value, and writes each
 * typed value straight back into the list it was given. The caller reads the entered values
 * through getMeasurementsList. onBindViewHolder copies a row's value into its field, and the
 * field's watcher copies edits back to the list entry at the holder's adapter position.
 * setShowEditTextError switches whether rows bound afterwards flag a null value with an error. The
 * list is kept by reference, so edits and the row count both go through the caller's own list.
 */
package com.dalnorel.ui.main.items.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnorel.R;
import com.dalnorel.model.models.NewMeasurement;

import java.util.List;

public class MeasurementAdapter extends RecyclerView.Adapter<MeasurementAdapter.MeasurementViewHolder> {

    /**
     * Held by reference: edits made in the watcher change these objects, which the caller also
     * sees through getMeasurementsList.
     */
    private List<NewMeasurement> measurementsList;
    private Context context;
    private OnEditTextChanged listener;
    /**
     * When true, binding marks rows whose value is null with an error; a row only picks up a
     * change on its next bind.
     */
    private boolean  showEditTextError = false;
    private boolean isFocused = false;

    public MeasurementAdapter(List<NewMeasurement> measurementList, Context context,OnEditTextChanged listener) {
        this.measurementsList = measurementList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_measurement, viewGroup, false);
        return new MeasurementViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasurementViewHolder holder, int i) {
        NewMeasurement newMeasurement = measurementsList.get(i);
        holder.textViewMeasurement.setText(newMeasurement.getMeasurementName());
        // setText here also runs the holder's text watcher, so binding goes through the same
        // empty-text rule the watcher applies.
        holder.editTextMeasurement.setText(newMeasurement.getMeasurementValue());
        Glide.with(context).load(newMeasurement.getMeasurementImage()).into(holder.imageViewMeasurement);
        // Only a null value counts as missing; an empty string value passes and has its error
        // cleared.
        if (showEditTextError){
            if (newMeasurement.getMeasurementValue() == null){
                isFocused = true;
                holder.editTextMeasurement.setError("Please enter measurement");
            }else {
                holder.editTextMeasurement.setError(null);
            }

        }else {

            holder.editTextMeasurement.setError(null);
        }


    }

    /**
     * Nothing here rebinds rows, so the caller must refresh the list (for example with
     * notifyDataSetChanged) before the new error state shows.
     */
    public void setShowEditTextError(boolean show) {
        showEditTextError = show;
        isFocused = false;
    }

    /**
     * Returns the same list the adapter edits, so it holds the values typed so far.
     */
    public List<NewMeasurement> getMeasurementsList() {
        return measurementsList;
    }

    @Override
    public int getItemCount() {

                return measurementsList.size();
    }

    public class MeasurementViewHolder extends RecyclerView.ViewHolder {

        TextView textViewMeasurement;
        /**
         * Declared as a TextView although it is the editable value field; setError and the text
         * watcher both come from TextView.
         */
        TextView editTextMeasurement;
        ImageView imageViewMeasurement;
        public MeasurementViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewMeasurement = itemView.findViewById(R.id.imageViewMeasurement);
            textViewMeasurement = itemView.findViewById(R.id.textViewMeasurement);
            editTextMeasurement = itemView.findViewById(R.id.editTextMeasurement);

            // Added once per holder, so it stays in place when a recycled row is rebound and
            // always writes to the entry at the holder's current adapter position.
            editTextMeasurement.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clearing a field that held a value leaves the row without one (null), so it
                    // is marked as missing. Empty text over an empty value (binding a row without
                    // one) leaves the list as it was.
                    if (s.length() != 0) {
                        // For example, typing "32" stores "32" in that list entry and clears any
                        // error the field was showing.
                        measurementsList.get(getAdapterPosition()).setMeasurementValue(String.valueOf(s));
                        editTextMeasurement.setError(null);
                    } else if (!TextUtils.isEmpty(measurementsList.get(getAdapterPosition()).getMeasurementValue())) {
                        measurementsList.get(getAdapterPosition()).setMeasurementValue(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }
    }


    /**
     * Shape of the callback the constructor takes: a row position and that row's new text.
     */
    public  interface  OnEditTextChanged{

        public void onTextChanged(int position, String value);

    }
}
