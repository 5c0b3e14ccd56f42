/*
 * Shows one set of gallery images in a swipeable pager, opened at the page given by the navigation
 * argument, with left and right arrows to step between pages. It reads three lists from the view
 * models held by MainActivity: cloth images, gallery lists and shop images. The first list that
 * has items, in that order, feeds the adapter, and the other two lists are cleared in the shared
 * view models. onAttach must run before onCreateView, since the activity is reached through the
 * stored context.
 */
package com.dalnorel.ui.main.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.model.models.Image;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.gallery.adapter.VIewImageAdapter;

import java.util.ArrayList;

public class ViewGalleryImagesFragment extends Fragment {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.viewPageImages)
    ViewPager viewPageImages;

    private Unbinder unbinder;
    private Context context;
    private ArrayList<GalleryList> galleryLists;
    /**
     * Page index to show. It stays 0 when no arguments arrive and is overwritten by the arrow
     * taps.
     */
    int Position;

    private ArrayList<Image>shopPhotoArrayList;
    private GalleryViewModel galleryViewModel;
    private BaseImage clothImageViewModel;
    private ArrayList<BaseImage> clothImageViewList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_gallery_images, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            Position = ViewGalleryImagesFragmentArgs.fromBundle(getArguments()).getPosition();
        }

        // Casts the attached context to MainActivity. The context field is set in onAttach, which
        // runs before this method, and the cast throws ClassCastException under any other host.
        galleryViewModel = ((MainActivity) context).galleryViewModel;
        clothImageViewModel = ((MainActivity) context).clothImageViewModel;
        galleryLists = galleryViewModel.getGalleryImages();
        shopPhotoArrayList = galleryViewModel.getShopImages();
        clothImageViewList = clothImageViewModel.getGalleryImages();

        // Cloth images win over gallery lists, which win over shop images. For example, with no
        // cloth images and two gallery lists, the pager shows the gallery lists and the shop list
        // is emptied.
        if (clothImageViewList!= null && clothImageViewList.size()!=0 ) {
            galleryLists.clear();
            shopPhotoArrayList.clear();
            viewPageImages.setAdapter(new VIewImageAdapter(clothImageViewList, context,null));
        } else if (galleryLists!=null && galleryLists.size()!=0) {
          clothImageViewList.clear();
          shopPhotoArrayList.clear();
            viewPageImages.setAdapter(new VIewImageAdapter(context, galleryLists));
        } else if (shopPhotoArrayList!= null && shopPhotoArrayList.size()!=0) {
            clothImageViewList.clear();
            galleryLists.clear();
            viewPageImages.setAdapter(new VIewImageAdapter(null, context,shopPhotoArrayList));
        }

        // Runs after the adapter is set so the index applies to the new pages. If no list had
        // items, no adapter is set and this call has no effect.
        viewPageImages.setCurrentItem(Position);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arrows move one page from the page shown, so they follow swipes too.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the pager clamps the index, so this tap leaves the page
                // unchanged.
                Position = viewPageImages.getCurrentItem() + 1;
                viewPageImages.setCurrentItem(Position);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0 the index becomes -1, which the pager clamps back to 0.
                Position = viewPageImages.getCurrentItem() - 1;
                viewPageImages.setCurrentItem(Position);

            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used for the MainActivity cast and the adapters, and cleared again in onDetach.
        this.context = context;
    }

    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never ran. unbind drops the bound views so the
        // destroyed layout is not held.
        if (unbinder != null)
            unbinder.unbind();

    }
}
