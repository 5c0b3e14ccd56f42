/*
 * Supplies the tabs of a shop's detail screen to a ViewPager from fragments the caller creates.
 * getCount reports the tab count given at construction, and getItem maps a position to one of the
 * three held fragments. getItemPosition makes every page count as changed whenever the pager is
 * refreshed.
 */
package com.dalnorel.ui.main.shops.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnorel.ui.main.shops.ShopAboutFragment;
import com.dalnorel.ui.main.shops.ShopPhotosFragment;
import com.dalnorel.ui.main.shops.ShopReviewFragment;

public class ShopDetailPager extends FragmentPagerAdapter {

    private int tabCount;
    private ShopAboutFragment shopAboutFragment;
    private ShopReviewFragment shopReviewFragment;
    private ShopPhotosFragment shopPhotosFragment;

    public ShopDetailPager(FragmentManager fm, int tabCount, ShopAboutFragment shopAboutFragment,
                           ShopReviewFragment shopReviewFragment, ShopPhotosFragment shopPhotosFragment) {
        super(fm);
        this.tabCount = tabCount;
        this.shopAboutFragment = shopAboutFragment;
        this.shopReviewFragment = shopReviewFragment;
        this.shopPhotosFragment = shopPhotosFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 return the about, review and photos fragments, and each call
        // returns the same held instance. Any other position returns null.
        switch (position) {
            case 0:
                return shopAboutFragment;
            case 1:
                return shopReviewFragment;
            case 2:
                return shopPhotosFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    // Treat every page as changed so the pager rebuilds it on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
