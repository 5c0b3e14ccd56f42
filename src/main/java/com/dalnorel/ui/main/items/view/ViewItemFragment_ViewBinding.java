/*
 * Connects a ViewItemFragment to the views of its inflated layout and later releases them. The
 * constructor finds each required view by id in source, casts it to the type of its field and
 * stores it on the fragment. The back view also gets a click listener that forwards to the
 * fragment's onViewClicked. unbind is meant to be called once after the constructor: it nulls each
 * of the twenty fields it set and removes the click listener, and a second call throws
 * IllegalStateException.
 */
package com.dalnorel.ui.main.items.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.dalnorel.R;

public class ViewItemFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, kept until unbind; null here means the bindings were already cleared.
     */
    private ViewItemFragment target;

    /**
     * Holds the back view so unbind can remove its click listener without looking the view up
     * again.
     */
    private View view7f0a0121;

    /**
     * Each lookup throws if the id is missing from source or the view has another type, and the
     * quoted description names the field in that error.
     */
    public ViewItemFragment_ViewBinding(final ViewItemFragment target, View source) {
        this.target = target;

        View view;
        target.textViewItemName = Utils.findRequiredViewAsType(source, R.id.textViewItemName, "field 'textViewItemName'", TextView.class);
        target.textViewInstruction = Utils.findRequiredViewAsType(source, R.id.textViewInstruction, "field 'textViewInstruction'", TextView.class);
        target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
        target.textViewDeliveryDate = Utils.findRequiredViewAsType(source, R.id.textViewDeliveryDate, "field 'textViewDeliveryDate'", TextView.class);
        target.recyclerViewMeasurement = Utils.findRequiredViewAsType(source, R.id.recyclerViewMeasurement, "field 'recyclerViewMeasurement'", RecyclerView.class);
        target.recyclerViewClothStitch = Utils.findRequiredViewAsType(source, R.id.recyclerViewClothStitch, "field 'recyclerViewClothStitch'", RecyclerView.class);
        target.labelInstruction = Utils.findRequiredViewAsType(source, R.id.labelInstruction, "field 'labelInstruction'", TextView.class);
        target.newStitchRadioButton = Utils.findRequiredViewAsType(source, R.id.newStitchRadioButton, "field 'newStitchRadioButton'", RadioButton.class);
        target.alterRadioButton = Utils.findRequiredViewAsType(source, R.id.alterRadioButton, "field 'alterRadioButton'", RadioButton.class);
        target.labelMeasurements = Utils.findRequiredViewAsType(source, R.id.labelMeasurements, "field 'labelMeasurements'", TextView.class);
        target.recyclerViewClothItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewClothItem, "field 'recyclerViewClothItem'", RecyclerView.class);
        // The field recyclerViewItem is filled from the view with id recyclerViewItemViewPattern;
        // the field name and the id differ.
        target.recyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewItemViewPattern, "field 'recyclerViewItem'", RecyclerView.class);
        target.labelPattern = Utils.findRequiredViewAsType(source, R.id.labelPattern, "field 'labelPattern'", TextView.class);
        target.tvLabelStitchType = Utils.findRequiredViewAsType(source, R.id.tvLabelStitchType, "field 'tvLabelStitchType'", TextView.class);
        target.imageViewRedFlag = Utils.findRequiredViewAsType(source, R.id.imageViewRedFlag, "field 'imageViewRedFlag'", ImageView.class);
        // Uses a plain lookup and then a separate cast, because the same View is needed both as
        // the FrameLayout field and as the click target.
        view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onViewClicked'");
        target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", FrameLayout.class);
        view7f0a0121 = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so onViewClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imageViewAppLogo = Utils.findRequiredViewAsType(source, R.id.imageViewAppLogo, "field 'imageViewAppLogo'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.radioGroupViewItem = Utils.findRequiredViewAsType(source, R.id.radioGroupViewItem, "field 'radioGroupViewItem'", RadioGroup.class);
        target.switchViewCourier = Utils.findRequiredViewAsType(source, R.id.switchViewCourier, "field 'switchViewCourier'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        ViewItemFragment target = this.target;
        // Guards against a second unbind, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewItemName = null;
        target.textViewInstruction = null;
        target.textViewPrice = null;
        target.textViewDeliveryDate = null;
        target.recyclerViewMeasurement = null;
        target.recyclerViewClothStitch = null;
        target.labelInstruction = null;
        target.newStitchRadioButton = null;
        target.alterRadioButton = null;
        target.labelMeasurements = null;
        target.recyclerViewClothItem = null;
        target.recyclerViewItem = null;
        target.labelPattern = null;
        target.tvLabelStitchType = null;
        target.imageViewRedFlag = null;
        target.imageViewBack = null;
        target.imageViewAppLogo = null;
        target.titleLayout = null;
        target.radioGroupViewItem = null;
        target.switchViewCourier = null;

        // Removing the listener stops the view from keeping a reference to the anonymous listener,
        // which in turn holds the fragment.
        view7f0a0121.setOnClickListener(null);
        view7f0a0121 = null;
    }
}
