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

/**
 * Read-only rows, each showing a stitch feature name and its chosen option value.
 */
public class ViewClothStitchAdapter extends RecyclerView.Adapter<ViewClothStitchAdapter.ViewClothViewHolder>{

    private List<StitchFeatures> clothList;
    private Context context;
    private int count = 1;

    public ViewClothStitchAdapter(List<StitchFeatures> clothList, Context context) {
        this.clothList = clothList;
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

        StitchFeatures cloth = clothList.get(i);
        // A feature named "Collar" is shown as "Collar :".
        holder.textViewClothNo.setText(String.format("%s :", cloth.getStitchFeatureName()));
        holder.textViewClothLength.setText(cloth.getStitchFeatureOptionValue());


    }

    @Override
    public int getItemCount() {
        return clothList.size();
    }

    public class ViewClothViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewClothNo) TextView textViewClothNo;
        @BindView(R.id.textViewClothLength) TextView textViewClothLength;
        public ViewClothViewHolder(@NonNull View itemView) {
            super(itemView);
            // The annotated fields are null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
