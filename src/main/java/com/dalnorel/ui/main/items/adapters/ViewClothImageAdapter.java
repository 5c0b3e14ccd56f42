/*
 * Pages through cloth pieces one full view at a time, each page showing a zoomable image, the
 * piece's length and its comments when there are any. The pager calls instantiateItem to build and
 * attach a page and destroyItem to detach it. The page View itself is the key object handed back
 * to the pager, which isViewFromObject compares by equality.
 */
package com.dalnorel.ui.main.items.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.dalnorel.R;
import com.dalnorel.model.models.Cloth;

import java.util.List;

public class ViewClothImageAdapter extends PagerAdapter {

    Context context;
    private LayoutInflater inflater;
    List<Cloth> clothArrayList;

    public ViewClothImageAdapter(List<Cloth> clothArrayList, Context context) {

        this.context = context;
        this.clothArrayList = clothArrayList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the View returned by instantiateItem, so it can be removed from the container
        // directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.item_view_image_cloth, container, false);
        ZoomageView imageView = view.findViewById(R.id.ivImageViewCloth);
        EditText comments = view.findViewById(R.id.tvPagerComments);
        TextView length = view.findViewById(R.id.tvPagerLength);
        LinearLayout commentLayout = view.findViewById(R.id.llComment);
        View layout = view.findViewById(R.id.viewLayout);
        if (clothArrayList != null) {
            Glide.with(context).load(clothArrayList.get(position).getFileUrl()).into(imageView);
            // Empty comments hide both the comment row and the separate layout view, so no blank
            // comment box shows.
            if (!clothArrayList.get(position).getComments().equals("")) {
                commentLayout.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                comments.setText(clothArrayList.get(position).getComments());
            }else {
                commentLayout.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }
            length.setText(clothArrayList.get(position).getLength());
        }
        container.addView(view, 0);
        return view;
    }

    @Override
    public int getCount() {

        return clothArrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
