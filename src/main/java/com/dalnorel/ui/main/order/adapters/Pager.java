/*
 * Supplies the order screen's pager with four order fragments that are created elsewhere and
 * handed in through the constructor. getItem maps pager positions 0 to 3 to those fragments, and
 * getCount reports the tab count that was passed in. getItemPosition marks every page as changed,
 * so the pager rebuilds its pages whenever it is told the data changed.
 */
package com.dalnorel.ui.main.order.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnorel.ui.main.order.ActiveOrderFragment;
import com.dalnorel.ui.main.order.DeliveredOrdersFragment;
import com.dalnorel.ui.main.order.PastOrdersFragment;
import com.dalnorel.ui.main.order.UpcomingOrdersFragment;

/**
 * Adapter with fragments to select order state
 */

public class Pager extends FragmentPagerAdapter {

    /**
     * Page count reported to the pager, which then asks getItem for positions 0 up to tabCount -
     * 1.
     */
    private int tabCount;
    ActiveOrderFragment activeOrderFragment;

    PastOrdersFragment pastOrdersFragment;
    UpcomingOrdersFragment upcomingOrdersFragment;
    DeliveredOrdersFragment deliveredOrdersFragment;


    //Constructor to the class
    public Pager(FragmentManager fm, int tabCount, ActiveOrderFragment activeOrderFragment,
                 PastOrdersFragment pastOrdersFragment, UpcomingOrdersFragment upcomingOrdersFragment, DeliveredOrdersFragment deliveredOrdersFragment) {
        // The adapter adds the returned fragments to this manager and finds them again there by
        // position.
        super(fm);
        this.tabCount = tabCount;
        this.activeOrderFragment = activeOrderFragment;
        this.pastOrdersFragment = pastOrdersFragment;
        this.upcomingOrdersFragment = upcomingOrdersFragment;
        this.deliveredOrdersFragment= deliveredOrdersFragment;
    }

    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        switch (position) {
            // Position order is active, past, upcoming, delivered; any other position yields null.
            case 0:
                return activeOrderFragment;
            case 1:
                return pastOrdersFragment;
            case 2:
                return upcomingOrdersFragment;
            case 3:
                return deliveredOrdersFragment;
            default:
                return null;
        }
    }

    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * POSITION_NONE tells the pager that no existing page keeps its place, so notifyDataSetChanged
     * removes and recreates every page instead of reusing them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
