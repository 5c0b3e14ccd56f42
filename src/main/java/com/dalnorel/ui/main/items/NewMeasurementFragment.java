/*
 * Shows the measurement fields of one dress so they can be filled in, and hands the values back to
 * the item screen. When the view is created it reads the navigation arguments and sets the label.
 * For a saved measurement it first preloads values from the activity's shared view model, or else
 * from the static finalList. It then fetches the dress's measurement definitions from the API and
 * pairs each one with a preloaded value by position. Saving requires a value in every row, builds
 * a JSON object in a static field of NewItemFragment, updates the view model and pops back to
 * newItemFragment.
 */
package com.dalnorel.ui.main.items;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.model.models.DressMeasurement;
import com.dalnorel.model.models.MeasurementValue;
import com.dalnorel.model.models.NewMeasurement;
import com.dalnorel.model.models.NewMeasurementResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.items.adapters.MeasurementAdapter;
import com.dalnorel.ui.main.items.viewmodel.NewMeasurementViewModel;
import com.dalnorel.ui.main.order.adapters.OrderAdapter;
import com.dalnorel.utils.common.CommonUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewMeasurementFragment extends Fragment {
    @BindView(R.id.editTextMeasureLabel)
    TextView editTextMeasureLabel;
    @BindView(R.id.imageViewLeft)
    ImageView imageViewLeft;
    @BindView(R.id.textViewMiddle)
    TextView textViewMiddle;
    @BindView(R.id.imageViewMiddle)
    ImageView imageViewMiddle;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.recyclerViewMeasurement)
    RecyclerView recyclerViewMeasurement;
    private Unbinder unbinder;
    private DalnoRelService api;
    /**
     * Set in onAttach and cleared in onDetach; the network callbacks check isAdded before using it
     * for toasts.
     */
    private Context context;
    /**
     * Rows the adapter shows; initItemList clears this list and the fetch appends one entry per
     * dress measurement.
     */
    private List<NewMeasurement> measurementsList = new ArrayList<>();
    private MeasurementAdapter adapter;
    private NewMeasurementFragmentArgs args;
    /**
     * Stays null unless the arguments carry a measurement id other than "0".
     */
    private String familyMeasurementId = null;
    private NewMeasurementViewModel viewModel;
    /**
     * Preloaded values, matched to the fetched measurements by list index, not by name.
     */
    private List<MeasurementValue> measurementValueList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment; here it is only read, as the
     * fallback source in fillMeasurements.
     */
    private static List<NewMeasurement> finalList;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_measurement, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = RetrofitClient.getInstance().getApi();
        // Hides the activity's bottom menu while this screen is shown; requireNonNull throws if
        // the fragment has no activity.
        Objects.requireNonNull(getActivity()).findViewById(R.id.llBottomMenu).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageViewLeft.setImageResource(R.drawable.back);
        imageViewMiddle.setImageResource(R.drawable.logo);
        textViewMiddle.setVisibility(View.GONE);
        // The cast requires the host to be MainActivity; because the view model lives on the
        // activity, its values outlast this fragment.
        viewModel = ((MainActivity) context).newMeasurementViewModel;
        initAdapter();
        if (getArguments() != null) {
            args = NewMeasurementFragmentArgs.fromBundle(getArguments());
            // "0" means no saved measurement was chosen, so the label is built as customer name
            // plus dress type from ItemFragment's static fields. OrderAdapter's fields are used
            // instead when ItemFragment.customerName is also "0"; for example, customer "A" and
            // item "B" give "A B".
            if (args.getMeasurementName().equals("0")) {
                String yourMeasurement;
                if (ItemFragment.customerName.equals("0")) {
                    yourMeasurement = OrderAdapter.customerName + " " + OrderAdapter.itemName;
                } else {
                    yourMeasurement = ItemFragment.customerName + " " + ItemFragment.dressType;
                }
                editTextMeasureLabel.setText(yourMeasurement);
            } else {
                editTextMeasureLabel.setText(args.getMeasurementName());
                // Only the saved-measurement path preloads values; a new measurement starts with
                // every field empty.
                fillMeasurements();
            }
        }
        // Runs after initAdapter so that the adapter exists when the fetch calls notifyAdapter.
        initItemList();
    }

    private void fillMeasurements() {
        if (!args.getMeasurementId().equals("0")) familyMeasurementId = args.getMeasurementId();
        // View model values take priority over finalList; if the view model list is null or empty
        // and finalList is null, nothing is preloaded.
        if (viewModel.getMeasurementValueList() != null && viewModel.getMeasurementValueList().size() != 0) {
            measurementValueList.addAll(viewModel.getMeasurementValueList());
        } else if (finalList != null) {
            for (int i = 0; i < finalList.size(); i++) {
                measurementValueList.add(new MeasurementValue(finalList.get(i).getMeasurementName(), finalList.get(i).getMeasurementValue()));
            }
        }
    }

    private void initItemList() {
        // Cleared first so that a second call on the same instance does not append a duplicate set
        // of rows.
        clearList();

        // Each branch of the callback below dismisses this dialog.
        final ProgressDialog dialog = new ProgressDialog(context, R.style.AppCompatProgressDialogStyle);
        dialog.setTitle("Fetching measurements");

        dialog.setMessage("Please wait...");
        dialog.show();

        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread.
        api.getDressMeasurements("YOUR_API_KEY", args.getDressId()).enqueue(new Callback<NewMeasurementResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewMeasurementResponse> call, Response<NewMeasurementResponse> response) {
                // The fragment may have been removed while the request ran, so only the dialog is
                // closed and the UI is left alone.
                if (!isAdded()) {
                    dialog.dismiss();
                    return;
                }
                if (response.isSuccessful()) {
                    // Success needs both a non-null body and status "success"; anything else goes
                    // to the message branch.
                    if (response.body() != null && response.body().getStatus().equals("success")) {
                        List<DressMeasurement> list = response.body().getDressMeasurements();
                        String baseUrl = response.body().getImageBaseUrl();

                        // With preloaded values, value i goes to measurement i, so they must be in
                        // the server's order. Each image URL is plain concatenation: base "B/" and
                        // file "f.png" give "B/f.png".
                        for (int i = 0; i < list.size(); i++) {
                            DressMeasurement dressMeasurement = list.get(i);
                            if (measurementValueList.size() != 0) {
                                String value = measurementValueList.get(i).getMeasurementValue();
                                measurementsList.add(new NewMeasurement(dressMeasurement.getId(), dressMeasurement.getMeasurementName(), baseUrl + dressMeasurement.getFileUrl(), value));
                            } else {
                                // A null value marks the field as unfilled; saveMeasurement will
                                // not proceed while any value is null.
                                measurementsList.add(new NewMeasurement(dressMeasurement.getId(), dressMeasurement.getMeasurementName(), baseUrl + dressMeasurement.getFileUrl(), null));
                            }
                        }

                        notifyAdapter();
                        dialog.dismiss();
                    } else {
                        // A null body shows a generic error, while a body with another status
                        // shows the server's own message.
                        if (response.body() == null) {
                            Toast.makeText(context, getString(R.string.error_new_measurement), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // For HTTP 500 the response's status message is shown; every other error code
                    // shows a generic failure text.
                    if (response.code() == 500) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewMeasurementResponse> call, @NonNull Throwable t) {
                // Dismissed before the isAdded check, so the dialog closes even when the fragment
                // is gone.
                dialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                // UnknownHostException is reported as no internet; any other throwable is reported
                // as a generic failure.
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        // The adapter is built over measurementsList, which the fetch fills and notifyAdapter
        // redraws.
        adapter = new MeasurementAdapter(measurementsList, getActivity(), null);
        recyclerViewMeasurement.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewMeasurement.setAdapter(adapter);
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void clearList() {
        if (measurementsList != null) {
            measurementsList.clear();
        }
    }

    /**
     * Both header icons route here; the right icon triggers saving.
     */
    @OnClick({R.id.imageViewLeft, R.id.imageViewRight})
    public void onViewClicked(View view) {
        // The back icon pops one destination off the back stack.
        switch (view.getId()) {
            case R.id.imageViewLeft:
                Navigation.findNavController(view).popBackStack();
                break;
            case R.id.imageViewRight:
                saveMeasurement(view);
                break;
        }
    }

    /**
     * Hands the entered measurement to NewItemFragment as JSON and returns there. A field without a
     * value is marked and stops it.
     */
    private void saveMeasurement(View view) {
        // Error display is turned on before the check so that empty fields are flagged when the
        // rows are redrawn.
        adapter.setShowEditTextError(true);
        // Values are read back from the adapter, which holds what was typed into the rows.
        List<NewMeasurement> list = adapter.getMeasurementsList();
        for (NewMeasurement measurement : list) {
            // Only null counts as missing here. The first missing value redraws the list so errors
            // show, and stops the save.
            if (measurement.getMeasurementValue() == null) {
                adapter.notifyDataSetChanged();
                return;
            }
        }

        String label = editTextMeasureLabel.getText().toString().trim();
        JSONArray measurements = new JSONArray();
        List<MeasurementValue> values = new ArrayList<>();
        // The result has the form {"measurement_name", "dress_id", "family_measurement_id",
        // "measurements": [{"measurement_id", "measurement_name", "measurement_value"}, ...]}.
        JSONObject measurementObject = new JSONObject();
        try {
            for (NewMeasurement measurement : list) {
                JSONObject object = new JSONObject();
                object.put("measurement_id", measurement.getMeasurementId());
                object.put("measurement_name", measurement.getMeasurementName());
                object.put("measurement_value", measurement.getMeasurementValue());
                measurements.put(object);
                values.add(new MeasurementValue(measurement.getMeasurementName(), measurement.getMeasurementValue()));
            }
            measurementObject.put("measurement_name", label);
            measurementObject.put("dress_id", args.getDressId());
            // Set only when a saved measurement was opened; org.json drops a null value.
            measurementObject.put("family_measurement_id", familyMeasurementId);
            measurementObject.put("measurements", measurements);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // NewItemFragment receives the data through this static field rather than through
        // navigation arguments.
        NewItemFragment.dressMeasurement = measurementObject.toString();
        viewModel.setMeasurementName(label);
        // Stored in the view model so that reopening a saved measurement preloads these values
        // through fillMeasurements.
        viewModel.setMeasurementValueList(values);
        // Passing false keeps newItemFragment itself on the back stack and removes only the
        // destinations above it.
        Navigation.findNavController(view).popBackStack(R.id.newItemFragment, false);
    }
}
