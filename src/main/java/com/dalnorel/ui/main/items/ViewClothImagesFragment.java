/*
 * Shows the pager of cloth photos and lets the arrow buttons step through it. onAttach stores the
 * context before onCreateView runs, and onCreateView uses it to reach MainActivity's shared
 * GalleryViewModel and build the adapter. The start page comes from the navigation arguments.
 * onDestroyView releases the bound views, and onDetach drops the context.
 */
package com.dalnorel.ui.main.items;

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
import com.dalnorel.model.models.Cloth;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.gallery.GalleryViewModel;
import com.dalnorel.ui.main.items.adapters.ViewClothImageAdapter;

import java.util.List;

/**
 * Pages through the cloths of the viewed order item: each zoomable photo with its length and
 * comment. The cloths are the ones OrderItemAdapter last put into the activity's GalleryViewModel.
 */
public class ViewClothImagesFragment extends Fragment {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.viewPageClothImages)
    ViewPager viewPageClothImages;

    private Unbinder unbinder;
    private Context context;
    /**
     * Stays 0 when no arguments arrive, so the pager then opens on the first cloth.
     */
    int Position;

    private GalleryViewModel galleryViewModel;
    private List<Cloth> clothList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_cloth_images, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            Position = ViewClothImagesFragmentArgs.fromBundle(getArguments()).getPosition();
        }

        // The cast needs a MainActivity host. context is already set because onAttach runs before
        // onCreateView.
        galleryViewModel = ((MainActivity) context).galleryViewModel;
        clothList = galleryViewModel.getClothArrayList();

        // The adapter gets the view model's list itself, not a copy.
        viewPageClothImages.setAdapter(new ViewClothImageAdapter(clothList, context));
        // Called after setAdapter because ViewPager ignores this call while it has no adapter.
        // ViewPager clamps the value: with Position 5 and 3 cloths, it opens page 2.
        viewPageClothImages.setCurrentItem(Position);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arrows move one page from the page shown, so they follow swipes too.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the clamp keeps the pager there. Left on page 0 likewise stays
                // put.
                viewPageClothImages.setCurrentItem(viewPageClothImages.getCurrentItem() + 1);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPageClothImages.setCurrentItem(viewPageClothImages.getCurrentItem() - 1);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if the view was never created.
        if (unbinder != null)
            unbinder.unbind();
    }
}
