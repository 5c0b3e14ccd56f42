/*
 * Shows one dress item for viewing only. onCreateView binds the views, takes the activity's shared
 * NewItemViewModel and builds four adapters over lists that the fragment owns. onViewCreated then
 * parses the navigation arguments, and initData fills the text views, radio buttons and flag from
 * the DressItem and refills those lists. The lists are handed to the adapters once, then cleared
 * and refilled in place and followed by notifyDataSetChanged calls. The context captured in
 * onAttach is read by onCreateView and initData, so both depend on the fragment being attached.
 * The back button pops the navigation back stack, and onDestroyView releases the ButterKnife
 * bindings.
 */
package com.dalnorel.ui.main.items.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.suke.widget.SwitchButton;
import com.dalnorel.R;
import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.Cloth;
import com.dalnorel.model.models.DressItem;
import com.dalnorel.model.models.MeasurementValue;
import com.dalnorel.model.models.StitchFeatures;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.items.adapters.OrderItemAdapter;
import com.dalnorel.ui.main.items.adapters.ViewClothStitchAdapter;
import com.dalnorel.ui.main.items.adapters.ViewMeasurementAdapter;
import com.dalnorel.ui.main.items.viewmodel.NewItemViewModel;
import com.dalnorel.utils.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills every control from a DressItem argument; of the two stitch-type radio buttons, the one not
 * matching the item is disabled, so the pair shows a fixed choice.
 */
public class ViewItemFragment extends Fragment {

    private SharedPreferences preferences;
    private Unbinder unbinder;
    private ViewItemFragmentArgs args;

    @BindView(R.id.recyclerViewItemViewPattern)
    RecyclerView recyclerViewItem;
    @BindView(R.id.recyclerViewClothItem)
    RecyclerView recyclerViewClothItem;
    @BindView(R.id.recyclerViewClothStitch)
    RecyclerView recyclerViewClothStitch;
    @BindView(R.id.recyclerViewMeasurement)
    RecyclerView recyclerViewMeasurement;
    @BindView(R.id.imageViewRedFlag)
    ImageView imageViewRedFlag;
    @BindView(R.id.switchViewCourier)
    SwitchButton switchViewCourier;
    @BindView(R.id.textViewInstruction)
    TextView textViewInstruction;
    @BindView(R.id.textViewPrice)
    TextView textViewPrice;
    @BindView(R.id.textViewDeliveryDate)
    TextView textViewDeliveryDate;
    @BindView(R.id.textViewItemName)
    TextView textViewItemName;
    @BindView(R.id.radioGroupViewItem)
    RadioGroup radioGroupViewItem;
    @BindView(R.id.newStitchRadioButton)
    RadioButton newStitchRadioButton;
    @BindView(R.id.alterRadioButton)
    RadioButton alterRadioButton;
    @BindView(R.id.tvLabelStitchType)
    TextView tvLabelStitchType;
    @BindView(R.id.labelPattern)
    TextView labelPattern;
    @BindView(R.id.labelMeasurements)
    TextView labelMeasurements;
    @BindView(R.id.labelInstruction)
    TextView labelInstruction;
    @BindView(R.id.imageViewBack)
    FrameLayout imageViewBack;
    @BindView(R.id.imageViewAppLogo)
    ImageView imageViewAppLogo;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    private ViewMeasurementAdapter measurementAdapter;
    private ViewClothStitchAdapter viewClothStitchAdapter;

    /**
     * Backing lists for the adapters; none of them is ever reassigned, only cleared and refilled,
     * so the objects handed over in initAdapter stay the ones being filled.
     */
    List<StitchFeatures> stitchFeaturesList = new ArrayList<>();
    /**
     * Resource URI of the pattern placeholder drawable, built from its numeric resource id; its
     * string form fills the pattern list when the item has no images.
     */
    private Uri path;
    /**
     * Set in onAttach and cleared in onDetach; every method that reads it runs between those two
     * calls.
     */
    private Context context;
    private OrderItemAdapter itemAdapterPattern, itemAdapterCloth;
    private ArrayList<BaseImage> itemList = new ArrayList<>();
    private List<MeasurementValue> measurementValueList = new ArrayList<>();
    private List<Cloth> clothList = new ArrayList<>();
    /**
     * Taken from MainActivity so this screen reads the shipped-type value held by the activity.
     */
    NewItemViewModel newItemViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_item, container, false);
        // Binding has to happen before initAdapter, which dereferences the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);
        path = Uri.parse("android.resource://com.dalnorel/" + R.drawable.pattern_placeholder);

        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);

        // context is the host captured in onAttach; the cast throws ClassCastException if the host
        // is not MainActivity.
        newItemViewModel = ((MainActivity) context).newItemViewModel;

        initAdapter();

        return view;
    }

    /**
     * Creates the adapters over the field lists and attaches them: pattern and cloth rows scroll
     * horizontally, stitch features and measurements vertically. The pattern adapter gets itemList
     * with a null cloth list, the cloth adapter the reverse, and only the cloth adapter gets true
     * as its first flag.
     */
    private void initAdapter() {

        viewClothStitchAdapter = new ViewClothStitchAdapter(stitchFeaturesList, context);
        recyclerViewClothStitch.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewClothStitch.setAdapter(viewClothStitchAdapter);

        itemAdapterPattern = new OrderItemAdapter(itemList, context, null, false, false);
        recyclerViewItem.setAdapter(itemAdapterPattern);
        recyclerViewItem.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        recyclerViewItem.setHasFixedSize(true);

        itemAdapterCloth = new OrderItemAdapter(null, context, clothList, true, false);
        recyclerViewClothItem.setAdapter(itemAdapterCloth);
        recyclerViewClothItem.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        recyclerViewClothItem.setHasFixedSize(true);

        measurementAdapter = new ViewMeasurementAdapter(context, measurementValueList);
        recyclerViewMeasurement.setAdapter(measurementAdapter);
        recyclerViewMeasurement.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments nothing is filled, and the adapters stay over empty lists.
        if (getArguments() != null) {
            // fromBundle throws IllegalArgumentException when the dressItem key is absent.
            args = ViewItemFragmentArgs.fromBundle(getArguments());
            initData();
        }
    }

    private void initData() {

        // Falls back to an empty DressItem when the argument holds null.
        DressItem dressItem = new DressItem();

        if (args.getDressItem() != null) {
            dressItem = args.getDressItem();
        }

        // A null shipped type leaves the switch as it is; "1" unchecks it, and any other value,
        // for example "2", checks it.
        if (newItemViewModel.getShippedType().getValue() != null) {
            if (newItemViewModel.getShippedType().getValue().equals("1"))
                switchViewCourier.setChecked(false);
            else switchViewCourier.setChecked(true);
        }

        textViewItemName.setText(dressItem.getDressMeasurement().getDressName());

        // One option is checked and the other disabled: "1" selects new stitch, and any other
        // value selects alteration.
        if (dressItem.getStitchType().equals("1")) {
            newStitchRadioButton.setChecked(true);
            alterRadioButton.setEnabled(false);
        } else {
            alterRadioButton.setChecked(true);
            newStitchRadioButton.setEnabled(false);
        }

        // An empty instruction hides both the text and its label instead of showing a blank field.
        if (dressItem.getSpecialInstructions().isEmpty()) {
            textViewInstruction.setVisibility(View.GONE);
            labelInstruction.setVisibility(View.GONE);

        } else
            textViewInstruction.setText(dressItem.getSpecialInstructions());

        textViewPrice.setText(CommonUtils.formatPrice(dressItem.getPrice(), context));
        // Only the first ten characters of the delivery date reach the formatter, so the string
        // must be at least ten long or substring throws StringIndexOutOfBoundsException.
        textViewDeliveryDate.setText(CommonUtils.parseDateToMMMdyyyy(
                dressItem.getExpectedDeliveryDate().substring(0, 10)));
        // Compared as a string: only "1" shows the red flag; every other value hides it.
        if (dressItem.getIsUrgent().equals("1"))
            imageViewRedFlag.setVisibility(View.VISIBLE);
        else
            imageViewRedFlag.setVisibility(View.GONE);

        // The check is case-sensitive: "IN" or "INCH" read as inches, while "in" or any string
        // without "IN" reads as centimetres.
        String unit = dressItem.getDressMeasurement().getMeasurementUnit().contains("IN")
                ? "inches" : "cms";
        labelMeasurements.setText(String.format("Measurements (%s)", unit));

        // Each cloth is copied into a new Cloth from its file URL, length, comments and two ids,
        // with the second and third constructor arguments passed as null.
        clothList.clear();
        if (dressItem.getCloths() != null && dressItem.getCloths().size() > 0) {
            for (int i = 0; i < dressItem.getCloths().size(); i++) {

                clothList.add(new Cloth(dressItem.getCloths().get(i).getFileUrl(), null, null,
                        dressItem.getCloths().get(i).getLength(),
                        dressItem.getCloths().get(i).getComments(),
                        dressItem.getCloths().get(i).getClothId(),
                        dressItem.getCloths().get(i).getImageId()));
            }
            viewClothStitchAdapter.notifyDataSetChanged();
            itemAdapterCloth.notifyDataSetChanged();
        } else {
            // With no cloths, two Cloth(null) entries are added, so the cloth row still gets two
            // entries.
            clothList.add(new Cloth(null));
            clothList.add(new Cloth(null));
            itemAdapterCloth.notifyDataSetChanged();
            viewClothStitchAdapter.notifyDataSetChanged();
        }

        stitchFeaturesList.clear();
        // Stitch features are copied as name and option-value pairs; when there are none, the
        // label and the list are hidden.
        if (dressItem.getStitchFeatures() != null && dressItem.getStitchFeatures().size() > 0) {
            tvLabelStitchType.setVisibility(View.VISIBLE);
            recyclerViewClothStitch.setVisibility(View.VISIBLE);
            for (int i = 0; i < dressItem.getStitchFeatures().size(); i++) {
                stitchFeaturesList.add(new StitchFeatures(
                        dressItem.getStitchFeatures().get(i).getStitchFeatureName(),
                        dressItem.getStitchFeatures().get(i).getStitchFeatureOptionValue()));
            }
            viewClothStitchAdapter.notifyDataSetChanged();
        } else {
            tvLabelStitchType.setVisibility(View.GONE);
            recyclerViewClothStitch.setVisibility(View.GONE);
        }

        itemList.clear();
        // Each image URL becomes a BaseImage, and updateItemList hands the refilled list to the
        // pattern adapter before the refresh.
        if (dressItem.getImages() != null && dressItem.getImages().size() > 0) {
            recyclerViewItem.setVisibility(View.VISIBLE);
            labelPattern.setVisibility(View.VISIBLE);
            for (int i = 0; i < dressItem.getImages().size(); i++) {
                itemList.add(new BaseImage(dressItem.getImages().get(i).getFileUrl()));
            }

            itemAdapterPattern.updateItemList(itemList);
            itemAdapterPattern.notifyDataSetChanged();
        } else {
            // With no images the row and its label are hidden, yet itemList still gets two entries
            // pointing at the placeholder resource.
            recyclerViewItem.setVisibility(View.GONE);
            labelPattern.setVisibility(View.GONE);
            itemList.add(new BaseImage(path.toString()));
            itemList.add(new BaseImage(path.toString()));
            itemAdapterPattern.notifyDataSetChanged();
        }

        measurementValueList.clear();
        if (dressItem.getDressMeasurement().getMeasurements() != null &&
                dressItem.getDressMeasurement().getMeasurements().size() > 0) {
            recyclerViewMeasurement.setVisibility(View.VISIBLE);
            labelMeasurements.setVisibility(View.VISIBLE);

            List<MeasurementValue> itemMeasurementValues = dressItem.getDressMeasurement().getMeasurements();

            // Names and values are collected in one loop into parallel lists, so index i in both
            // lists refers to the same measurement when they are paired back into new
            // MeasurementValue objects below.
            List<String> lable = new ArrayList<>();
            List<String> value = new ArrayList<>();
            for (MeasurementValue measurementValue : itemMeasurementValues) {
                lable.add(measurementValue.getMeasurementName());
                value.add(measurementValue.getMeasurementValue());
            }

            for (int i = 0; i < lable.size(); i++) {
                measurementValueList.add(new MeasurementValue(lable.get(i), value.get(i)));
            }

            measurementAdapter.notifyDataSetChanged();

        } else {
            labelMeasurements.setVisibility(View.GONE);
            recyclerViewMeasurement.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never ran; unbinding drops the references to views
        // that no longer exist.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the adapters and the price formatter; onCreateView relies on this having run
        // first.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * ButterKnife wires this to the back frame; popping the back stack returns to whichever
     * destination opened this screen.
     */
    @OnClick(R.id.imageViewBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageViewBack) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }
}
