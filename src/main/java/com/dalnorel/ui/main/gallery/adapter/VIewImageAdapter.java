/*
 * Pages full-size zoomable images in a ViewPager from one of three lists: gallery entries, base
 * images, or images. The first constructor sets only the gallery list, the second sets the other
 * two, and instantiateItem and getCount pick the source by whichever list is non-null. Each page
 * inflates a fresh layout and loads its URL with Glide. getItemPosition returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page.
 */
package com.dalnorel.ui.main.gallery.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.dalnorel.R;
import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.model.models.Image;
import com.dalnorel.ui.main.gallery.GalleryFolderFragment;

import java.util.ArrayList;

public class VIewImageAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    Context context;
    ArrayList<GalleryList> galleryLists;
    ArrayList<BaseImage> baseImages;
    ArrayList<Image> imageArrayList;


    /**
     * Leaves baseImages and imageArrayList null, so the gallery branches are taken.
     */
    public VIewImageAdapter(Context context, ArrayList<GalleryList> galleryLists) {
        this.context = context;
        this.galleryLists = galleryLists;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Leaves galleryLists null. If baseImages is non-null it is used for both count and pages, and
     * imageArrayList only when baseImages is null.
     */
    public VIewImageAdapter(ArrayList<BaseImage> baseImages, Context context, ArrayList<Image> imageArrayList) {
        this.context = context;
        this.baseImages = baseImages;
        inflater = LayoutInflater.from(context);
        this.imageArrayList = imageArrayList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so removing it undoes that addView.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, then added explicitly below so the pager receives exactly
        // this view.
        View imageLayout = inflater.inflate(R.layout.item_image_view, container, false);
        ZoomageView imageView = imageLayout.findViewById(R.id.ivImageViewPager);
        if (galleryLists != null) {
            Glide.with(context).load(galleryLists.get(position).getFileUrl()).into(imageView);
        } else if (baseImages != null) {
            Glide.with(context).load(baseImages.get(position).getImage()).into(imageView);
        } else if (imageArrayList != null) {
            Glide.with(context).load(imageArrayList.get(position).getImageUrl()).into(imageView);
        }
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public int getCount() {
        // For gallery lists, folder "0" pages every entry, and any other folder drops the last
        // one. For example, 5 entries give 4 pages, and an empty list none.
        if (baseImages != null) {
            return baseImages.size();
        } else if (imageArrayList != null) {
            return imageArrayList.size();
        } else if (GalleryFolderFragment.folderId != null) {
            if (GalleryFolderFragment.folderId.equals("0") && (galleryLists != null && galleryLists.size() != 0))
                return galleryLists.size();
        }
        // Reached for gallery lists when the folder id is null, is not "0", or the list is empty.
        // max keeps an empty list at 0 rather than -1.
        return Math.max(galleryLists.size() - 1, 0);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is its own key object.
        return view.equals(object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state to restore.
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as removed on notifyDataSetChanged, which forces all pages to be
        // rebuilt.
        return POSITION_NONE;
    }
}
