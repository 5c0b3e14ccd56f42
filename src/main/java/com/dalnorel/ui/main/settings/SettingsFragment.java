/*
 * Inflates the settings layout and sets the shared top bar for this screen: drawer icon on the
 * left, logo in the middle, right icon and middle title hidden. ButterKnife binds the bar views in
 * onCreateView, onViewCreated configures them, and onDestroyView unbinds them. The context kept
 * between onAttach and onDetach lets a tap on the left icon ask the hosting activity to open the
 * drawer.
 */
package com.dalnorel.ui.main.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.ui.main.MainActivity;

/**
 * Settings screen. The shared top bar shows only the drawer icon and the logo here.
 */
public class SettingsFragment extends Fragment {

    private Context context;
    private Unbinder unbinder;

    @BindView(R.id.imageViewLeft)
    ImageView imageViewLeft;
    @BindView(R.id.textViewMiddle)
    TextView textViewMiddle;
    @BindView(R.id.imageViewMiddle)
    ImageView imageViewMiddle;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the click handler; it is valid only while the fragment is attached.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Must run before onViewCreated, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageViewLeft.setImageResource(R.drawable.ic_drawer);
        imageViewMiddle.setImageResource(R.drawable.logo);
        imageViewRight.setVisibility(View.GONE);
        textViewMiddle.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when the view was never created; unbinding releases the bound views once the
        // view is gone.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Assumes the host is MainActivity; the cast throws for any other host.
     */
    @OnClick(R.id.imageViewLeft)
    public void onViewClicked() {
        ((MainActivity)context).onDrawerClicked();
    }
}
