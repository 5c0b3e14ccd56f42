/*
 * Runs a form that creates or edits one dress item of an order: the stitch type, price, delivery
 * date, instructions, cloth lengths, photos and a measurement. onViewCreated takes the shared view
 * models from MainActivity and the navigation args, builds the adapters and then either fills the
 * form from an existing DressItem or restores the state of a new item. Photo tiles live in images
 * and cloth rows in clothList, and the JSON sent to the server builds up in imageArray and
 * clothArray. saveState copies all of these into NewItemViewModel before the fragment navigates to
 * a measurement screen, so a recreated view can restore them. On Save, the click goes to
 * updateOrder, addNewOrder or saveNewItem; each calls validatePage first and then posts an order
 * JSON. The static dressMeasurement carries the chosen measurement across screens and is cleared
 * after a successful save or on back press.
 */
package com.dalnorel.ui.main.items;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.Cloth;
import com.dalnorel.model.models.ClothImage;
import com.dalnorel.model.models.DressItem;
import com.dalnorel.model.models.NewOrderResponse;
import com.dalnorel.model.models.UploadFileResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.items.adapters.ClothLengthAdapter;
import com.dalnorel.ui.main.items.adapters.ItemImageAdapter;
import com.dalnorel.ui.main.items.viewmodel.NewItemViewModel;
import com.dalnorel.ui.main.items.viewmodel.NewMeasurementViewModel;
import com.dalnorel.ui.main.order.DetailOrderFragment;
import com.dalnorel.ui.main.order.OrderFragment;
import com.dalnorel.utils.common.CommonUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for three things: adding and deleting image tiles in ItemImageAdapter, back
 * presses routed through MainActivity, and deleting cloth rows in ClothLengthAdapter.
 */
public class NewItemFragment extends Fragment implements ItemImageAdapter.OnClickImageListener, MainActivity.IOnBackPressed, ClothLengthAdapter.OnClickDeleteListener {

    private static final String TAG = "New Item Fragment";

    /**
     * Preference key whose value addNewOrder sends as shop_id.
     */
    private static final String SHOP_KEY = "shop";
    /**
     * Set in onAttach and cleared in onDetach; the network callbacks check isAdded() before
     * showing toasts with it.
     */
    private Context context;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Hidden when editing an existing item and shown for a new one, so the stitch type can only be
     * picked for new items.
     */
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.alterRadioButton)
    RadioButton alterRadioButton;
    /**
     * When checked, the saves send stitch_type "1"; otherwise they send "2".
     */
    @BindView(R.id.newStitchRadioButton)
    RadioButton newStitchRadioButton;
    @BindView(R.id.editTextPrice)
    EditText editTextPrice;
    /**
     * Holds the date in display form, set by the date picker or by fillItemData; each save
     * converts it with CommonUtils.parseDateToyyyyMMdd.
     */
    @BindView(R.id.editTextDeliveryDate)
    TextView editTextDeliveryDate;
    @BindView(R.id.editTextInstructions)
    EditText editTextInstructions;
    /**
     * Shows the measurement name from NewMeasurementViewModel; tapping it opens a measurement
     * screen chosen in onViewClicked.
     */
    @BindView(R.id.textViewMeasurement)
    TextView textViewMeasurement;
    @BindView(R.id.labelNewDetails)
    TextView labelNewDetails;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.recyclerImages)
    RecyclerView recyclerViewImages;
    @BindView(R.id.recyclerViewClothLength)
    RecyclerView recyclerViewClothLength;

    /**
     * Tile models for the image list. Index 0 is the Cloth slot, and the last tile is the
     * "Pattern" placeholder used to add more. Uploaded patterns are inserted just before that
     * placeholder.
     */
    private ArrayList<BaseImage> images = new ArrayList<>();
    private DalnoRelService api;
    private ItemImageAdapter editItemadapter;
    private ClothLengthAdapter clothLengthAdapter;
    /**
     * URI of the add drawable; every placeholder tile uses it as its image, which is how empty
     * slots differ from real photos.
     */
    private Uri path;
    private String sharedPrefFile = "com.dalnorel";
    /**
     * Each request creates a new dialog and stores it here, and its callbacks dismiss whatever
     * this field holds.
     */
    private ProgressDialog progressDialog;
    private SharedPreferences preferences;
    /**
     * Entries to send as "images": a file_id and image_type_id for each upload, plus entries with
     * is_active "0" that onDeleteImage adds for deleted images.
     */
    private JSONArray imageArray = new JSONArray();
    /**
     * Set by onAddImage just before the cropper starts and read when the upload succeeds, to
     * choose the tile and the image_type_id.
     */
    private String imageTypeId;
    /**
     * Number for the next "Pattern n" name; fillItemData resets it to 1, and each pattern it loads
     * or each pattern uploaded moves it up by one.
     */
    private int imageSequence = 1;
    /**
     * Set by fillItemData when the item has an image of type "3"; if it stays false, a Cloth
     * placeholder is put at index 0.
     */
    private boolean clothType = false;
    private String measurementId = null;
    private String shopId;
    /**
     * Backs ClothLengthAdapter; validatePage replaces it with the adapter's own list so that typed
     * lengths are read.
     */
    private List<Cloth> clothList = new ArrayList<>();
    /**
     * Rebuilt by validatePage on each save attempt; the create paths fall back to the view model's
     * copy when it is empty.
     */
    private JSONArray clothArray = new JSONArray();
    /**
     * Both view models belong to MainActivity, so their contents outlive this fragment's view when
     * it navigates to measurement screens and back.
     */
    private NewItemViewModel newItemViewModel;
    private NewMeasurementViewModel newMeasurementViewModel;
    private NewItemFragmentArgs newItemFragmentArgs;
    /**
     * Measurement JSON string sent as dress_measurement; null means none is chosen yet. Being
     * static, it outlives the fragment, so the success callbacks and backPressed reset it to null.
     */
    public static String dressMeasurement;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = RetrofitClient.getInstance().getApi();
        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        // Builds an android.resource URI from the drawable's resource id, giving placeholders a
        // loadable image.
        path = Uri.parse("android.resource://com.dalnorel/" + R.drawable.add);
        return view;
    }

    /**
     * Needs newItemFragmentArgs to be set. Existing items get adapter mode 2 and new ones mode 1.
     * Both adapters hold this fragment's lists, so every later change to them is followed by a
     * notify call.
     */
    private void initAdapter(){
        if (newItemFragmentArgs.getItemStatus() == AppConstants.ITEM_STATUS_OLD)
            editItemadapter = new ItemImageAdapter(2, images, context, NewItemFragment.this);
        else
            editItemadapter = new ItemImageAdapter(1, images, context, NewItemFragment.this);
        recyclerViewImages.setAdapter(editItemadapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewImages.setLayoutManager(layoutManager);
        recyclerViewImages.setHasFixedSize(true);

        // Passes this fragment as the row-delete listener, which leads to onDeleteCloth.
        clothLengthAdapter = new ClothLengthAdapter(clothList, context, this);
        recyclerViewClothLength.setAdapter(clothLengthAdapter);
        recyclerViewClothLength.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewClothLength.setHasFixedSize(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host activity to be MainActivity, which owns both view models.
        newItemViewModel = ((MainActivity) context).newItemViewModel;
        newMeasurementViewModel = ((MainActivity) context).newMeasurementViewModel;

        // In edit mode, fillItemData overwrites this date when it first fills the form.
        editTextDeliveryDate.setText(newItemViewModel.getDate());

        if (getArguments() != null) {
            newItemFragmentArgs = NewItemFragmentArgs.fromBundle(getArguments());
            initAdapter();
            // A customerType or itemStatus of 0 leaves the form unfilled apart from the date.
            if (newItemFragmentArgs.getCustomerType() != 0 && newItemFragmentArgs.getItemStatus() != 0) {
                // Stores the args in the view model (through saveArgs) before the branches below
                // read them back with getArgs(). Empty fields are skipped, so text saved earlier
                // is not wiped.
                saveState();
                if (newItemViewModel.getArgs().getItemStatus() == AppConstants.ITEM_STATUS_OLD) {
                    radiogroup.setVisibility(View.GONE);
                    if (newItemViewModel.getArgs().getDressItem() != null) {
                        fillItemData(newItemViewModel.getArgs().getDressItem());
                    }
                } else if (newItemViewModel.getArgs().getItemStatus() == AppConstants.ITEM_STATUS_NEW) {
                    radiogroup.setVisibility(View.VISIBLE);
                    labelNewDetails.setText(String.format(getString(R.string.new_item_details), newItemViewModel.getArgs().getDressName()));
                    // A new item starts with one blank row whose length is null; validatePage
                    // rejects that until a length is entered.
                    if (newItemViewModel.getClothList().size() == 0) {
                        clothList.clear();
                        clothList.add(new Cloth(null));
                    } else
                        clothList = newItemViewModel.getClothList();

                    clothLengthAdapter.notifyDataSetChanged();

                    // With nothing saved, the new item gets the two empty slots, a Cloth
                    // placeholder at index 0 and a Pattern add tile after it.
                    if (newItemViewModel.getImages().size() == 0) {
                        images.clear();
                        images.add(new BaseImage(path.toString(), "Cloth"));
                        images.add(new BaseImage(path.toString(), "Pattern"));
                    } else {
                        images = newItemViewModel.getImages();
                    }

                    editItemadapter.notifyDataSetChanged();
                }
            }
        }

        // Uses the fragment as the lifecycle owner and ignores empty names, so the label keeps its
        // current text until a name arrives.
        newMeasurementViewModel.getMeasurementName().observe(this, name -> {
            if (!name.isEmpty())
                textViewMeasurement.setText(name);
        });
    }

    @SuppressLint("SetTextI18n")
    private void fillItemData(DressItem dressItem) {
        String dressName = dressItem.getDressMeasurement().getDressName();
        String instructions = dressItem.getSpecialInstructions();
        String price = dressItem.getPrice();
        // Only the first ten characters of the server value are passed to the date parser, and the
        // result is shown in display form.
        String deliveryDate = CommonUtils.parseDateToMMMdyyyy(dressItem.getExpectedDeliveryDate().substring(0, 10));

        // The item fills the form only while it is empty. A view recreated on return from the
        // measurement screen finds the images kept (at least the two placeholders) and keeps what
        // the user has entered or chosen since; only the title and label are set again.
        boolean filled = !images.isEmpty();
        if (!filled && dressItem.getDressMeasurement().getMeasurementName() != null) {
            newMeasurementViewModel.setMeasurementName(dressItem.getDressMeasurement().getMeasurementName());
            // Builds dressMeasurement from the item only when none is set, so a measurement picked
            // on the measurement screen is not overwritten.
            if (dressMeasurement == null ) {
                measurementId = dressItem.getDressMeasurement().getFamilyMeasurementId();
                JSONObject measurementObject = new JSONObject();
                try {
                    measurementObject.put("family_measurement_id", measurementId);
                    dressMeasurement = measurementObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        textViewTitle.setText(getString(R.string.edit_stitch_item));
        labelNewDetails.setText(String.format(getString(R.string.edit_dress_details), dressName));
        if (filled)
            return;
        editTextInstructions.setText(instructions);
        editTextPrice.setText(price);

        editTextDeliveryDate.setText(deliveryDate);

        // Cloths are copied by length only; validatePage later marks the old cloth ids inactive
        // and sends these rows as new entries.
        if (dressItem.getCloths() != null && dressItem.getCloths().size() > 0) {
            clothList.clear();
            for (int i = 0; i < dressItem.getCloths().size(); i++) {
                Cloth cloth = dressItem.getCloths().get(i);
                clothList.add(new Cloth(cloth.getLength()));
            }
            clothLengthAdapter.notifyDataSetChanged();
        } else {
            // This row's length is "" rather than null, so it passes the null check in
            // validatePage.
            clothList.add(new Cloth(""));
            clothLengthAdapter.notifyDataSetChanged();
        }

        // Example: server images of types 3, 4 and 4 become "Cloth 1", "Pattern 1" and "Pattern
        // 2", and then the Pattern add tile. A single type 4 image becomes [Cloth placeholder,
        // "Pattern 1", Pattern add tile], because clothType stays false. Other type ids get a null
        // name.
        if (dressItem.getImages() != null && dressItem.getImages().size() > 0) {
            images.clear();
            imageSequence = 1;
            for (int i = 0; i < dressItem.getImages().size(); i++) {
                ClothImage clothImage = dressItem.getImages().get(i);
                String imageName = null;
                if (clothImage.getImageTypeId().equals("3")) {
                    clothType = true;
                    imageName = "Cloth" + " 1";
                } else if (clothImage.getImageTypeId().equals("4")) {
                    imageName = "Pattern" + " " + imageSequence++;
                }
                images.add(new BaseImage(clothImage.getFileUrl(), imageName));
            }

            images.add(new BaseImage(path.toString(), "Pattern"));
            if (!clothType)
                images.add(0, new BaseImage(path.toString(), "Cloth"));

            editItemadapter.notifyDataSetChanged();
        } else {
            images.add(new BaseImage(path.toString(), "Cloth"));
            images.add(new BaseImage(path.toString(), "Pattern"));
            editItemadapter.notifyDataSetChanged();
        }
    }

    /**
     * An itemStatus of 0 keeps whatever args the view model already holds.
     */
    private void saveArgs(){
        if (newItemFragmentArgs.getItemStatus() != 0)
            newItemViewModel.setArgs(newItemFragmentArgs);
    }

    /**
     * Snapshots the form into the view model so it can be restored after navigation. The lists and
     * JSON arrays are handed over as they are, and only non-empty text fields overwrite the stored
     * text.
     */
    private void saveState(){
        newItemViewModel.setClothList(clothList);
        newItemViewModel.setClothsArray(clothArray);

        if (!editTextInstructions.getText().toString().isEmpty())
            newItemViewModel.setInstructions(editTextInstructions.getText().toString());
        if (!editTextPrice.getText().toString().isEmpty())
            newItemViewModel.setPrice(editTextPrice.getText().toString());
        if (!editTextDeliveryDate.getText().toString().isEmpty())
            newItemViewModel.setDate(editTextDeliveryDate.getText().toString());
        newItemViewModel.setImages(images);
        newItemViewModel.setImagesArray(imageArray);

        saveArgs();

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

    /**
     * Save routes by args: an existing item goes to updateOrder. A new item with itemNo 0 goes to
     * addNewOrder, and one with itemNo above 0 goes to saveNewItem. A negative itemNo does
     * nothing.
     */
    @OnClick({R.id.imageViewBack, R.id.editTextDeliveryDate, R.id.textViewSave, R.id.textViewMeasurement, R.id.imageViewCalendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
                getActivity().onBackPressed();
                break;
            case R.id.editTextDeliveryDate:
            case R.id.imageViewCalendar:
                showCalendar();
                break;
            case R.id.textViewSave:
                if (newItemViewModel.getArgs().getItemStatus() == AppConstants.ITEM_STATUS_OLD)
                    updateOrder();
                else if (newItemViewModel.getArgs().getItemStatus() == AppConstants.ITEM_STATUS_NEW) {
                    if (newItemViewModel.getArgs().getItemNo() == 0) {
                        addNewOrder();
                    } else if (newItemViewModel.getArgs().getItemNo() > 0) {
                        saveNewItem();
                    }
                }
                break;
            case R.id.textViewMeasurement:
                // Saves the form first, so the fields, tiles and rows come back when this screen
                // is recreated after the measurement screen.
                saveState();
                // A new customer always goes to the new-measurement screen, with the current name
                // passed when a measurement exists. An existing customer without a measurement
                // goes to the measurement list instead.
                if (newItemViewModel.getArgs().getCustomerType() == AppConstants.CUSTOMER_TYPE_NEW_VALUE) {
                    if (dressMeasurement == null) {
                        NavHostFragment.findNavController(NewItemFragment.this).navigate(NewItemFragmentDirections.actionNewItemFragmentToNewMeasurementFragment().setDressId(newItemViewModel.getArgs().getDressId()));
                    } else {
                        NavHostFragment.findNavController(NewItemFragment.this).navigate(NewItemFragmentDirections.actionNewItemFragmentToNewMeasurementFragment().setDressId(newItemViewModel.getArgs().getDressId()).setMeasurementName(textViewMeasurement.getText().toString().trim()));
                    }

                } else {
                    if (dressMeasurement == null) {
                        NavHostFragment.findNavController(NewItemFragment.this).navigate(NewItemFragmentDirections.actionNewItemFragmentToMeasurementFragment().setDressId(newItemViewModel.getArgs().getDressId()));
                    } else {
                        // With dressId "0", the dress id and family measurement id come from the
                        // edited DressItem's measurement rather than from the args.
                        if (newItemViewModel.getArgs().getDressId().equals("0")) {

                            // Seeds the measurement values from the DressItem only once, so values
                            // already edited in the view model are kept.
                            if (newMeasurementViewModel.getMeasurementValueList() == null) {
                                newMeasurementViewModel.setMeasurementValueList(Objects.requireNonNull(newItemViewModel.getArgs().getDressItem()).getDressMeasurement().getMeasurements());
                            }

                            NavHostFragment.findNavController(NewItemFragment.this).navigate(NewItemFragmentDirections.actionNewItemFragmentToNewMeasurementFragment().setDressId(Objects.requireNonNull(newItemViewModel.getArgs().getDressItem()).getDressMeasurement().getDressId()).setMeasurementName(textViewMeasurement.getText().toString().trim()).setMeasurementId(newItemViewModel.getArgs().getDressItem().getDressMeasurement().getFamilyMeasurementId()));
                        } else {
                            NavHostFragment.findNavController(NewItemFragment.this).navigate(NewItemFragmentDirections.actionNewItemFragmentToNewMeasurementFragment().setDressId(newItemViewModel.getArgs().getDressId()).setMeasurementName(textViewMeasurement.getText().toString().trim()));
                        }
                    }

                }
                break;
            default:
                break;

        }
    }

    /**
     * Adds one dress item to an existing order. The order id comes from OrderFragment.orderId when
     * it is set, otherwise from DetailOrderFragment.orderId; with both null, no order_id is sent.
     */
    private void saveNewItem() {
        if (validatePage(false)) {
            progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
            progressDialog.setTitle("Saving new item");
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            // Sends stitch_type "1" for a new stitch and "2" otherwise.
            String stitchType = newStitchRadioButton.isChecked() ? "1" : "2";

            JSONObject dressItem = new JSONObject();
            try {
                dressItem.put("stitch_type", stitchType);
                dressItem.put("special_instructions", editTextInstructions.getText().toString());
                dressItem.put("expected_delivery_date", CommonUtils.parseDateToyyyyMMdd(editTextDeliveryDate.getText().toString()));
                dressItem.put("price", editTextPrice.getText().toString());
                dressItem.put("dress_id", newItemViewModel.getArgs().getDressId());
                // validatePage(false) has already required dressMeasurement to be non-null before
                // it is parsed here.
                dressItem.put("dress_measurement", new JSONObject(dressMeasurement));

                // validatePage has just rebuilt clothArray from the rows; it is empty only when
                // there are no rows, and then the view model's stored array is used.
                if (clothArray.length() > 0) {
                    dressItem.put("cloths", clothArray);
                } else {
                    dressItem.put("cloths", newItemViewModel.getClothsArray());
                }
                // Uploads made in an earlier view instance of this screen are kept only in the
                // view model's array, which is why it is the fallback.
                if (imageArray.length() > 0) {
                    dressItem.put("images", imageArray);
                } else {
                    dressItem.put("images", newItemViewModel.getImagesArray());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Resulting body: {"order": {"order_id": ..., "dress_items": [dressItem]}}.
            JSONArray dressItemsArray = new JSONArray();
            dressItemsArray.put(dressItem);
            JSONObject orderObject = new JSONObject();
            try {
                if (OrderFragment.orderId != null) {
                    orderObject.put("order_id", OrderFragment.orderId);
                } else if (DetailOrderFragment.orderId != null) {
                    orderObject.put("order_id", DetailOrderFragment.orderId);
                }
                orderObject.put("dress_items", dressItemsArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("order", orderObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Uses OkHttp 3's create(MediaType, String) to send the JSON text as the request body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            // Runs asynchronously; Retrofit on Android delivers these callbacks on the main
            // thread, so the UI can be touched inside them.
            api.saveNewItem("YOUR_API_KEY", body).enqueue(new Callback<NewOrderResponse>() {
                @Override
                public void onResponse(Call<NewOrderResponse> call, Response<NewOrderResponse> response) {
                    // Once the fragment is detached, context is null and navigation would fail, so
                    // only the dialog is dismissed.
                    if (!isAdded()) {
                        progressDialog.dismiss();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // On status "success" it opens the order screen with the returned order id
                        // and then resets the measurement state, so the next item starts empty.
                        if (response.body() != null && response.body().getStatus().equals("success")) {
                            progressDialog.dismiss();
                            NavHostFragment.findNavController(NewItemFragment.this).navigate(NewItemFragmentDirections.actionNewItemFragmentToOrderFragment().setOrderId(response.body().getOrderId()));
                            dressMeasurement = null;
                            newItemViewModel = null;
                            newMeasurementViewModel.setMeasurementName("Add Measurement");
                            newMeasurementViewModel.setMeasurementValueList(null);
                        } else if (response.body() == null) {
                            progressDialog.dismiss();
                            Toast.makeText(context, getString(R.string.error_new_order), Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // For HTTP 500 the toast shows the response's HTTP message; other error
                        // codes show a generic failure text.
                        if (response.code() == 500)
                            CommonUtils.toast(context, response.message());
                        else
                            CommonUtils.toast(context, getString(R.string.api_call_fail));
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<NewOrderResponse> call, Throwable t) {
                    // Dismisses before the isAdded check so the dialog closes even when the
                    // fragment is gone; UnknownHostException is reported as no internet.
                    progressDialog.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                    if (t instanceof UnknownHostException)
                        Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Creates a new order holding this one item, for the customer in ItemFragment.customerId and
     * the shop stored in preferences.
     */
    private void addNewOrder() {
        if (validatePage(false)) {
            progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
            progressDialog.setTitle("Saving order");
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            // If the key is missing, shopId keeps its previous value. When that value is null,
            // org.json's put removes shop_id, so it is not sent.
            if (preferences.contains(SHOP_KEY))
                shopId = preferences.getString(SHOP_KEY, null);
            String stitchType = newStitchRadioButton.isChecked() ? "1" : "2";

            JSONObject dressItem = new JSONObject();
            try {
                dressItem.put("dress_id", newItemViewModel.getArgs().getDressId());
                dressItem.put("stitch_type", stitchType);
                dressItem.put("special_instructions", editTextInstructions.getText().toString());
                dressItem.put("price", editTextPrice.getText().toString());
                // This path sends the date under "delivery_date", while the other two saves use
                // "expected_delivery_date".
                dressItem.put("delivery_date", CommonUtils.parseDateToyyyyMMdd(editTextDeliveryDate.getText().toString()));
                dressItem.put("dress_measurement", new JSONObject(dressMeasurement));

                if (clothArray.length() > 0) {
                    dressItem.put("cloths", clothArray);
                } else {
                    dressItem.put("cloths", newItemViewModel.getClothsArray());
                }

                if (imageArray.length() > 0) {
                    dressItem.put("images", imageArray);
                } else {
                    dressItem.put("images", newItemViewModel.getImagesArray());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONArray dressItemsArray = new JSONArray();
            dressItemsArray.put(dressItem);
            // Resulting body: {"order": {"shop_id", "customer_id", "dress_items": [dressItem]}}.
            JSONObject orderObject = new JSONObject();
            try {
                orderObject.put("shop_id", shopId);
                orderObject.put("customer_id", ItemFragment.customerId);
                orderObject.put("dress_items", dressItemsArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("order", orderObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            api.saveOrder("YOUR_API_KEY", body).enqueue(new Callback<NewOrderResponse>() {
                @Override
                public void onResponse(Call<NewOrderResponse> call, Response<NewOrderResponse> response) {
                    if (!isAdded()) {
                        progressDialog.dismiss();
                        return;
                    }
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getStatus().equals("success")) {
                            progressDialog.dismiss();
                            NavHostFragment.findNavController(NewItemFragment.this).navigate(NewItemFragmentDirections.actionNewItemFragmentToOrderFragment().setOrderId(response.body().getOrderId()));
                            dressMeasurement = null;
                            newItemViewModel = null;
                            newMeasurementViewModel.setMeasurementName("Add Measurement");
                            newMeasurementViewModel.setMeasurementValueList(null);
                        } else if (response.body() == null) {
                            progressDialog.dismiss();
                            Toast.makeText(context, getString(R.string.error_new_order), Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (response.code() == 500)
                            CommonUtils.toast(context, response.message());
                        else
                            CommonUtils.toast(context, getString(R.string.api_call_fail));
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<NewOrderResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                    if (t instanceof UnknownHostException)
                        Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Updates an existing item in place. The item id, dress id and family measurement id come from
     * the args' DressItem, and status_id is sent on both the item and the order.
     */
    private void updateOrder() {
        if (validatePage(true)) {
            progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
            progressDialog.setTitle("Updating order");
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            String stitchType = newStitchRadioButton.isChecked() ? "1" : "2";

            JSONObject dressItem = new JSONObject();
            try {
                dressItem.put("id", newItemViewModel.getArgs().getDressItem().getId());
                dressItem.put("dress_id", newItemViewModel.getArgs().getDressItem().getDressMeasurement().getDressId());
                dressItem.put("stitch_type", stitchType);
                dressItem.put("family_measurement_id", newItemViewModel.getArgs().getDressItem().getFamilyMeasurementId());
                dressItem.put("special_instructions", editTextInstructions.getText().toString());
                dressItem.put("expected_delivery_date", CommonUtils.parseDateToyyyyMMdd(editTextDeliveryDate.getText().toString()));
                dressItem.put("price", editTextPrice.getText().toString());
                dressItem.put("status_id", newItemViewModel.getArgs().getOrderStatus());

                // For an update the measurement is optional; dress_measurement is sent only when
                // one is set.
                if (dressMeasurement != null)
                    dressItem.put("dress_measurement", new JSONObject(dressMeasurement));

                // Sends the array validatePage(true) built: the old cloths marked inactive,
                // followed by the current rows.
                if (clothArray != null) {
                    dressItem.put("cloths", clothArray);
                }

                // Images are sent only when this screen recorded uploads or deletions; otherwise
                // the item's existing images are left as they are.
                if (imageArray.length() > 0) {
                    dressItem.put("images", imageArray);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONArray dressItemsArray = new JSONArray();
            dressItemsArray.put(dressItem);
            JSONObject orderObject = new JSONObject();
            try {
                orderObject.put("order_id", newItemViewModel.getArgs().getOrderId());
                orderObject.put("status_id", newItemViewModel.getArgs().getOrderStatus());
                orderObject.put("dress_items", dressItemsArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("order", orderObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            api.updateOrder("YOUR_API_KEY", body).enqueue(new Callback<NewOrderResponse>() {
                @Override
                public void onResponse(Call<NewOrderResponse> call, Response<NewOrderResponse> response) {
                    if (!isAdded()) {
                        progressDialog.dismiss();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // Unlike the create paths, success sets DetailOrderFragment.orderChange
                        // and pops back instead of opening the order screen.
                        if (response.body() != null && response.body().getStatus().equals("success")) {
                            progressDialog.dismiss();
                            DetailOrderFragment.orderChange = true;
                            dressMeasurement = null;
                            newItemViewModel = null;
                            newMeasurementViewModel.setMeasurementName("Add Measurement");
                            newMeasurementViewModel.setMeasurementValueList(null);
                            NavHostFragment.findNavController(NewItemFragment.this).popBackStack();
                        } else if (response.body() == null) {
                            progressDialog.dismiss();
                            Toast.makeText(context, getString(R.string.error_new_order), Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (response.code() == 500)
                            CommonUtils.toast(context, response.message());
                        else
                            CommonUtils.toast(context, getString(R.string.api_call_fail));
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<NewOrderResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    if (!isAdded()) {
                        return;
                    }
                    if (t instanceof UnknownHostException)
                        Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns true only if every cloth length is non-null and the price and date are filled. A
     * create also needs a measurement and at least one uploaded image; an update needs the first
     * two tiles not to be both placeholders. clothArray is rebuilt even when a later check fails.
     */
    private boolean validatePage(boolean isUpdate) {
        boolean valid = true;
        // Lets the cloth adapter show its field errors from now on.
        clothLengthAdapter.setShowEditTextError(true);
        clothList = clothLengthAdapter.getClothList();

        for (Cloth cloth : clothList) {
            // Only null fails; an empty string passes. The loop stops at the first null so that
            // only one alert is shown.
            if (cloth.getLength() == null) {
                valid = false;
                clothLengthAdapter.notifyDataSetChanged();
                CommonUtils.showAlert(context, "Please enter cloth length");
                break;
            }
        }

        if (!valid) {
            return false;
        } else {
            // Marks the DressItem's old cloths inactive and resends the current rows as new
            // entries, instead of matching rows to cloth ids.
            if (isUpdate) {
                // Example: an item that had 2 cloths and now shows 1 row sends 3 entries. Two
                // carry cloth_id and is_active "0", and one carries only a length. An item without
                // cloths (null, as fillItemData allows) has none to mark.
                clothArray = new JSONArray(new ArrayList<JSONObject>());
                List<Cloth> oldCloths = newItemViewModel.getArgs().getDressItem().getCloths();
                for (Cloth oldCloth : oldCloths != null ? oldCloths : new ArrayList<Cloth>()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("cloth_id", oldCloth.getClothId());
                        object.put("length", oldCloth.getLength());
                        object.put("is_active", "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    clothArray.put(object);
                }

                for (Cloth c : clothList) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("length", c.getLength());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    clothArray.put(object);
                }

            } else {
                // A create sends only lengths; with no rows, this array stays empty and the save
                // falls back to the view model's array.
                clothArray = new JSONArray(new ArrayList<JSONObject>());
                for (Cloth c : clothList) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("length", c.getLength());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    clothArray.put(object);
                }
            }
        }

        // Only one problem is reported per attempt: price first, then date, then measurement or
        // images.
        if (CommonUtils.checkEmptyStrings(editTextPrice.getText().toString())) {
            editTextPrice.setError("Please enter price");
            editTextPrice.requestFocus();
        } else if (CommonUtils.checkEmptyStrings(editTextDeliveryDate.getText().toString())) {
            editTextDeliveryDate.requestFocus();
            CommonUtils.toast(context, "Please enter delivery date");
        } else {
            if (!isUpdate) {
                if (dressMeasurement == null) {
                    textViewMeasurement.requestFocus();
                    CommonUtils.showAlert(context, "No measurement added. Please add a measurement by clicking 'Add Measurement' button.");
                    return false;
                } else {
                    // Either array having any entry is enough, so a deletion record added to
                    // imageArray also counts.
                    if (newItemViewModel.getImagesArray().length() == 0 && imageArray.length() == 0) {
                        recyclerViewImages.requestFocus();
                        CommonUtils.showAlert(context, "Please upload at least one image");
                    } else {
                        return true;
                    }

                }
            } else {
                // Compares tile names, not URLs. Example: [Cloth, Pattern] means both are
                // placeholders and the save is rejected, while ["Cloth 1", Pattern] passes because
                // an uploaded or loaded tile gets a numbered name.
                boolean notChanged = false;
                BaseImage image1 = images.get(0);
                BaseImage image2 = images.get(1);
                if (image1.getImageName().equalsIgnoreCase("Cloth") && image2.getImageName().equalsIgnoreCase("Pattern")) {
                    notChanged = true;
                }

                if (notChanged) {
                    recyclerViewImages.requestFocus();
                    CommonUtils.showAlert(context, "Please upload at least one image");
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Opens at the current date and writes the picked date as day-month-year joined with hyphens,
     * converted by CommonUtils.convertDatePickerToString.
     */
    private void showCalendar() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // DatePicker months start at zero, so m + 1 turns the fourth month's 3 into 4.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (datePicker, y, m, d) -> editTextDeliveryDate.setText(CommonUtils.convertDatePickerToString(d + "-" + (m + 1) + "-" + y)), year, month, day);
        // Subtracting one second keeps today selectable while blocking past dates.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
        // getButton returns null until the dialog is shown, so the buttons are styled after
        // show().
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setBackgroundColor(Color.TRANSPARENT);
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setBackgroundColor(Color.TRANSPARENT);
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                if (resultUri != null) {
                    progressDialog = new ProgressDialog(context, R.style.AppCompatProgressDialogStyle);
                    progressDialog.setTitle("Uploading...");
                    progressDialog.setMessage("Please wait while uploading picture");
                    progressDialog.show();

                    String imagePath = resultUri.getPath();
                    File file = new File(imagePath);
                    RequestBody requestBodyFile = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("tmfile", file.getName(), requestBodyFile);
                    api.uploadFile("YOUR_API_KEY", body).enqueue(new Callback<UploadFileResponse>() {
                        @Override
                        public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                            if (!isAdded()) {
                                progressDialog.dismiss();
                                return;
                            }
                            if (response.isSuccessful()) {
                                if (response.body() != null && response.body().getStatus().equals("success")) {
                                    String fileId = response.body().getFileDetails().get(0).getFileId();
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("file_id", fileId);
                                        object.put("image_type_id", imageTypeId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    imageArray.put(object);

                                    BaseImage image = new BaseImage();
                                    image.setImage(resultUri.toString());

                                    // Type "3" replaces the Cloth slot at index 0 as "Cloth 1".
                                    // Any other type is inserted before the last tile, so [Cloth,
                                    // Pattern] becomes [Cloth, "Pattern 1", Pattern] and index
                                    // size - 2 = 1 is reported as inserted.
                                    if (imageTypeId.equals("3")) {
                                        images.set(0, image);
                                        image.setImageName("Cloth" + " 1");
                                        if (newItemViewModel.getArgs().getItemStatus() == AppConstants.ITEM_STATUS_OLD)
                                            editItemadapter.notifyItemChanged(0);
                                        else
                                            editItemadapter.notifyItemChanged(0);
                                    } else {
                                        images.add(images.size() - 1, image);
                                        image.setImageName("Pattern" + " " + imageSequence++);
                                        if (newItemViewModel.getArgs().getItemStatus() == AppConstants.ITEM_STATUS_OLD)
                                            editItemadapter.notifyItemInserted(images.size() - 2);
                                        else
                                            editItemadapter.notifyItemInserted(images.size() - 2);

                                    }

                                    progressDialog.dismiss();
                                } else if (response.body() == null) {
                                    progressDialog.dismiss();
                                    Toast.makeText(context, getString(R.string.error_upload_image), Toast.LENGTH_SHORT).show();
                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (response.code() == 500)
                                    CommonUtils.toast(context, response.message());
                                else
                                    CommonUtils.toast(context, getString(R.string.api_call_fail));
                                progressDialog.dismiss();
                            }

                        }

                        @Override
                        public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                            progressDialog.dismiss();
                            if (!isAdded()) {
                                return;
                            }
                            if (t instanceof UnknownHostException)
                                Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void onAddImage(int position) {
        if (position == 0)
            imageTypeId = "3";
        else
            imageTypeId = "4";

        // The cropper resizes the image to fit within 500 by 500. Starting it with this fragment
        // sends the result to this fragment's onActivityResult.
        CropImage.activity().setRequestedSize(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE).start(context, NewItemFragment.this);
    }

    @Override
    public void onDeleteImage(int position) {
        // The URL is captured before the list changes, because it is needed below to find the
        // matching server image.
        String deletedImage = images.get(position).getImage();
        // The Cloth slot is reset to a placeholder instead of removed, so index 0 stays the Cloth
        // tile.
        if (position == 0) {
            images.set(0, new BaseImage(path.toString(), "Cloth"));
            editItemadapter.notifyItemChanged(position);
        } else {
            images.remove(position);
            editItemadapter.notifyItemRemoved(position);
            // Rebinds the tiles from the removed position onward so their positions stay current
            // in later callbacks.
            editItemadapter.notifyItemRangeChanged(position, images.size());
        }

        // The deletion is recorded for the DressItem's own image that the tile showed, found by its
        // URL: positions also count the Cloth placeholder and shift as tiles are removed. A photo
        // uploaded on this screen is none of them. This needs a DressItem in the arguments. The
        // entry is marked is_active "0" and appended to imageArray, so the next update sends it.
        List<ClothImage> clothImages = newItemViewModel.getArgs().getDressItem().getImages();
        for (ClothImage clothImage : clothImages != null ? clothImages : new ArrayList<ClothImage>()) {
            if (!clothImage.getFileUrl().equals(deletedImage))
                continue;
            JSONObject object = new JSONObject();
            try {
                object.put("image_id", clothImage.getImageId());
                object.put("image_type_id", clothImage.getImageTypeId());
                object.put("file_url", clothImage.getFileUrl());
                object.put("is_active", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            imageArray.put(object);
        }

        Toast.makeText(context, getString(R.string.success_delete_image), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.textViewAddDetails)
    public void onViewClicked() {
        clothList.add(new Cloth(null));
        clothLengthAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean backPressed() {
        newMeasurementViewModel.setMeasurementName("Add Measurement");
        newMeasurementViewModel.setMeasurementValueList(null);
        dressMeasurement = null;
        return false;
    }

    @Override
    public void onDeleteCloth(int position) {
        if (position > 0) {
            clothList.remove(position);
            clothLengthAdapter.notifyItemRemoved(position);
            clothLengthAdapter.notifyItemRangeChanged(position, clothList.size());
        }

    }
}
