/*
 * Shows a full-screen blur dialog with a swipeable pager of images and left and right arrows that
 * each move one page. When its view is created, it reads three image lists from view models owned
 * by the host MainActivity and shows the first non-empty one, in this order: cloth images, gallery
 * images, shop photos; the other two lists are cleared. The start page comes from the static
 * Position set by newInstance, so the host must be a MainActivity attached before onCreateView
 * runs.
 */
package com.dalnorel.ui.main.shops;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ms_square.etsyblur.BlurDialogFragment;
import com.dalnorel.R;
import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.model.models.Image;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.gallery.GalleryViewModel;
import com.dalnorel.ui.main.gallery.adapter.VIewImageAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ViewShopImagesFragment extends BlurDialogFragment {

    @BindView(R.id.viewPageImages)
    ViewPager viewPageImages;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    /**
     * Set in onAttach and cleared in onDetach; onCreateView casts it to MainActivity to reach the
     * view models.
     */
    private Context context;
    private Unbinder unbinder;
    private ArrayList<GalleryList> galleryLists;
    private ArrayList<Image> shopPhotoArrayList;
    private ArrayList<BaseImage> clothImageViewList;
    /**
     * Static, so it is shared by every instance. newInstance sets it and the arrow handlers set it
     * to the page they move to.
     */
    static int Position = 0;

    private GalleryViewModel galleryViewModel;
    private BaseImage clothImageViewModel;

    /**
     * The position goes only into the static field, not into fragment arguments, so the start page
     * is whatever Position holds when onCreateView runs.
     */
    public static ViewShopImagesFragment newInstance(int position) {
        ViewShopImagesFragment shopImagesFragment = new ViewShopImagesFragment();
        Position = position;
        return shopImagesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_gallery_images, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Throws ClassCastException if the host activity is not a MainActivity.
        galleryViewModel = ((MainActivity) context).galleryViewModel;
        clothImageViewModel = ((MainActivity) context).clothImageViewModel;
        galleryLists = galleryViewModel.getGalleryImages();
        shopPhotoArrayList = galleryViewModel.getShopImages();
        clothImageViewList = clothImageViewModel.getGalleryImages();

        // Cloth images take priority over gallery images, which take priority over shop photos.
        // Example: with 0 cloth images, 3 gallery images and 2 shop photos, the gallery adapter is
        // used and the shop photo and cloth lists are emptied.
        if (clothImageViewList != null && clothImageViewList.size() != 0) {
            galleryLists.clear();
            shopPhotoArrayList.clear();
            // Each branch picks the VIewImageAdapter constructor that matches its list type.
            viewPageImages.setAdapter(new VIewImageAdapter(clothImageViewList, context,null));
        } else if (galleryLists != null && galleryLists.size() != 0) {
            clothImageViewList.clear();
            shopPhotoArrayList.clear();
            viewPageImages.setAdapter(new VIewImageAdapter(context, galleryLists));
        } else if (shopPhotoArrayList != null && shopPhotoArrayList.size() != 0) {
            clothImageViewList.clear();
            galleryLists.clear();
            viewPageImages.setAdapter(new VIewImageAdapter(null, context, shopPhotoArrayList));
        }

        // If no list had images, no adapter is set and this call has no effect; otherwise
        // ViewPager clamps Position into the range 0 to count minus 1.
        viewPageImages.setCurrentItem(Position);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example with 5 pages, on page 4: right sets Position to 5, ViewPager clamps that to the
        // last page, and the pager stays on 4 while Position holds 5 until the next arrow press or
        // newInstance.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each arrow moves one page from the page shown, so it follows swipes too.
                Position = viewPageImages.getCurrentItem() + 1;
                viewPageImages.setCurrentItem(Position);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On page 0 this gives -1, which ViewPager clamps to 0.
                Position = viewPageImages.getCurrentItem() - 1;
                viewPageImages.setCurrentItem(Position);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep a reference to the activity after it detaches.
        context = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran; unbinding clears the three bound view
        // fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when this fragment is shown as a plain embedded fragment rather than
        // as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT on both sides makes the dialog window fill the screen. This runs after
            // super.onStart, which shows the dialog, so the size is set on the window that is
            // showing.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }
    }
}
