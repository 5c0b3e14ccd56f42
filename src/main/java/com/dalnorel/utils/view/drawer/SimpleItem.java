/*
 * Builds one drawer row from item_option and paints it. The four tints are set through the chained
 * with methods and stay 0, the transparent colour, until set. bindViewHolder reads the checked
 * flag kept by DrawerItem, so after DrawerAdapter.setSelected notifies a row, rebinding repaints
 * it with the selected or plain tints.
 */
package com.dalnorel.utils.view.drawer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnorel.R;

/**
 * A drawer row with an icon and a title. The checked row is painted with the selected tints, the
 * others with the plain ones.
 */
public class SimpleItem extends DrawerItem {
    private int selectedItemIconTint;
    private int selectedItemTextTint;

    private int normalItemIconTint;
    private int normalItemTextTint;

    private Drawable icon;
    private String title;

    public SimpleItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public DrawerAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached here; the RecyclerView adds the row itself.
        View v = inflater.inflate(R.layout.item_option, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void bindViewHolder(DrawerAdapter.ViewHolder drawerHolder) {
        // The cast holds because DrawerAdapter gives each entry its own view type, so the holder
        // passed in is the one this item created.
        ViewHolder holder = (ViewHolder) drawerHolder;
        holder.title.setText(title);
        holder.icon.setImageDrawable(icon);

        holder.title.setTextColor(isChecked() ? selectedItemTextTint : normalItemTextTint);
        // setColorFilter with a colour int tints the icon in SRC_ATOP mode.
        holder.icon.setColorFilter(isChecked() ? selectedItemIconTint : normalItemIconTint);
    }

    public SimpleItem withSelectedIconTint(int selectedItemIconTint) {
        this.selectedItemIconTint = selectedItemIconTint;
        return this;
    }

    public SimpleItem withSelectedTextTint(int selectedItemTextTint) {
        this.selectedItemTextTint = selectedItemTextTint;
        return this;
    }

    public SimpleItem withIconTint(int normalItemIconTint) {
        this.normalItemIconTint = normalItemIconTint;
        return this;
    }

    public SimpleItem withTextTint(int normalItemTextTint) {
        this.normalItemTextTint = normalItemTextTint;
        return this;
    }

    static class ViewHolder extends DrawerAdapter.ViewHolder {
        private ImageView icon;
        private TextView title;

        ViewHolder(View itemView) {
            // The super constructor sets the row's click listener, which routes taps to the
            // adapter.
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }
}
