/*
 * Lists an item's stitching features read-only, one row per feature showing its name followed by a
 * colon and then its chosen option value. ButterKnife looks up the row's views in the holder's
 * constructor, so the fields are set before onBindViewHolder uses them.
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
import com.dalnorel.model.models.StitchFeatures;

import java.util.List;

public class ViewClothStitchAdapter extends RecyclerView.Adapter<ViewClothStitchAdapter.ViewClothViewHolder>{

    private List<StitchFeatures> stitchFeaturesList;
    private Context context;
    private int count = 1;

    public ViewClothStitchAdapter(List<StitchFeatures> stitchFeaturesList, Context context) {
        this.stitchFeaturesList = stitchFeaturesList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewClothViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)  {
        View item = LayoutInflater.from(context).inflate(R.layout.item_cloth, viewGroup, false);
        return new ViewClothViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewClothViewHolder holder, int i) {

        StitchFeatures stitchFeature = stitchFeaturesList.get(i);
        // For example, a feature named Sleeve is labelled "Sleeve :".
        holder.textViewClothNo.setText(String.format("%s :", stitchFeature.getStitchFeatureName()));
        // The value text is the feature's option value exactly as returned; nothing here formats
        // it.
        holder.textViewClothLength.setText(stitchFeature.getStitchFeatureOptionValue());


    }

    @Override
    public int getItemCount() {
        return stitchFeaturesList.size();
    }

    public class ViewClothViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewClothNo) TextView textViewClothNo;
        @BindView(R.id.textViewClothLength) TextView textViewClothLength;
        public ViewClothViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills both @BindView fields from itemView; if an id is absent from item_cloth, the
            // failure happens here rather than at bind time.
            ButterKnife.bind(this, itemView);
        }
    }
}
