/*
 * Binds FAQ entries to rows that show a serial number, a question and an answer. The adapter reads
 * the list it was given on each bind, so the owner can fill that same list and call
 * notifyDataSetChanged to show new entries.
 */
package com.dalnorel.ui.main.faq;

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
import com.dalnorel.model.models.Faq;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    private List<Faq> faqList;
    private Context context;

    public FaqAdapter(List<Faq> faqList, Context context) {
        this.faqList = faqList;
        this.context = context;
    }

    @NonNull
    @Override
    public FaqAdapter.FaqViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.item_faq, viewGroup, false);
        return new FaqViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.FaqViewHolder holder, int position) {
        Faq faq = faqList.get(position);
        // The FAQ id string is shown as the serial number; FaqFragment replaces ids with 1-based
        // positions before adding entries.
        holder.textViewSerialNo.setText(faq.getFaqId());
        holder.textViewQuestion.setText(faq.getQuestion());
        holder.textViewAnswer.setText(faq.getAnswer());
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it grows as FaqFragment appends entries.
        return faqList.size();
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewSerialNo)
        TextView textViewSerialNo;
        @BindView(R.id.textViewQuestion)
        TextView textViewQuestion;
        @BindView(R.id.textViewAnswer)
        TextView textViewAnswer;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three text view fields from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
