package com.dalnorel.utils.view.drawer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the drawer entries. Each entry has its own row type, so an entry always gets back the
 * holder it made. A tap checks the tapped row and reports its position to the listener;
 * setSelected only checks a row.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {
    private List<DrawerItem> items;
    private OnItemSelectedListener listener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the position of the entry that makes the row (see getItemViewType).
        ViewHolder holder = items.get(viewType).createViewHolder(parent);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Checks the row at position and unchecks the one checked before. The listener is not called.
     */
    public void setSelected(int position) {
        for (int i = 0; i < items.size(); i++) {
            DrawerItem item = items.get(i);
            if (item.isChecked() && i != position) {
                item.setChecked(false);
                notifyItemChanged(i);
            }
        }
        items.get(position).setChecked(true);
        notifyItemChanged(position);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void onRowClicked(int position) {
        setSelected(position);
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private DrawerAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (adapter != null && position != RecyclerView.NO_POSITION) {
                adapter.onRowClicked(position);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
