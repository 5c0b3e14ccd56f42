package com.dalnorel.utils.view.drawer;

import android.view.ViewGroup;

/**
 * One entry of the left drawer. It makes and fills its own row; the adapter only keeps track of
 * which entry is checked.
 */
public abstract class DrawerItem {
    private boolean checked;

    public abstract DrawerAdapter.ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(DrawerAdapter.ViewHolder holder);

    public DrawerItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }
}
