package com.dalnorel.utils.view.recycler;

import com.dalnorel.model.models.RecyclerViewItem;

/**
 * The closing row of a sectioned list; it carries no data.
 */
public class Footer extends RecyclerViewItem {
}
