/*
 * Shows a shop's phone number, address and, when present, its website, and opens the dialer when
 * the call row is tapped. ButterKnife binds the view fields in onCreateView and releases them in
 * onDestroyView. The host calls getShopAbout through ShopDetailFragment.getShopsAbout with a Shop
 * and a context, and that call fills the views. The phone number kept there is the one
 * onViewClicked dials.
 */
package com.dalnorel.ui.main.shops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.model.models.Shop;

/**
 * A fragment (fragment_shop_about) displaying important information such as
 * shop_phone_number, shop_address, and shop_website
 */
// an interface of "ShopDetailFragment" to attach a method from "ShopDetailFragment"
public class ShopAboutFragment extends Fragment implements ShopDetailFragment.getShopsAbout {

    private Unbinder unbinder;
    private Context context;

    @BindView(R.id.linearWebsite)
    LinearLayout linearWebsite;
    @BindView(R.id.textViewShopAddress)
    TextView textViewShopAddress;
    @BindView(R.id.textViewShopWebsite)
    TextView textViewShopWebsite;
    @BindView(R.id.textViewShopPhoneNumber)
    TextView tvShopPhoneNumber;
    @BindView(R.id.view2)
    View view2;
    /**
     * Set only by getShopAbout; stays null until that method runs with a non-null context.
     */
    String strPhoneNumber;
    @BindView(R.id.llCall)
    LinearLayout llCall;

    public ShopAboutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // connect "ShopAboutFragment" to "fragment_shop_about" layout
        View rootView = inflater.inflate(R.layout.fragment_shop_about, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views and the call-row
        // listener.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getShopAbout later replaces this with the context the host passes in.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    // opens the dialer with the shop's phone number
    @OnClick(R.id.llCall)
    public void onViewClicked() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        intent.setData(Uri.parse("tel:" + strPhoneNumber));
        startActivity(intent);
    }

    // retrieve information from the Shop model and set them to show on UI
    @Override
    public void getShopAbout(Shop response, Context mContext) {

        // With a null context nothing is looked up or filled, and the earlier values stay on
        // screen.
        context = mContext;
        if (context != null) {

            // The context is cast to Activity, and the views are searched in the whole activity
            // hierarchy by id, overwriting the bound fields. textViewShopWebsite is not looked up
            // again and keeps its bound view.
            Activity activity = (Activity) mContext;
            //"findViewById": finds the UI component with the ID
            tvShopPhoneNumber = activity.findViewById(R.id.textViewShopPhoneNumber);
            textViewShopAddress = activity.findViewById(R.id.textViewShopAddress);
            linearWebsite = activity.findViewById(R.id.linearWebsite);
            view2 = activity.findViewById(R.id.view2);
            strPhoneNumber = response.getContactPhone();
            tvShopPhoneNumber.setText(response.getContactPhone());
            textViewShopAddress.setText(response.getShopAddress1());


            // An empty website URL hides both linearWebsite and view2. Any other value shows them
            // and sets the URL text.
            if (!response.getWebsiteUrl().isEmpty()) {
                linearWebsite.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                textViewShopWebsite.setText(response.getWebsiteUrl());
            } else {
                linearWebsite.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);

            }
        }
    }

}
