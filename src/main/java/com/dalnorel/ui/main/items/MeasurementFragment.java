/*
 * Shows the logged-in user's measurements as a list that can be searched. onCreateView binds the
 * layout and reads the stored preferences. onViewCreated sets up the toolbar and, on the first
 * view or after a failed fetch, calls initItemList, which requests measurements in the background.
 * The callback fills measurementList and itemList and refreshes the adapter. Typed search text
 * filters measurementList by measurement name or shop name into filteredMeasurementList, and
 * clearing the text rebuilds the adapter over itemList. Both lists live on the fragment, not the
 * view, so a recreated view reuses them without fetching again.
 */
package com.dalnorel.ui.main.items;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.gson.Gson;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.model.models.MeasuredItem;
import com.dalnorel.model.models.Measurement;
import com.dalnorel.model.models.MeasurementListResponse;
import com.dalnorel.model.models.MeasurementValue;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.items.adapters.MeasuredItemAdapter;
import com.dalnorel.ui.main.order.adapters.OrderAdapter;
import com.dalnorel.utils.common.CommonUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeasurementFragment extends Fragment {
    /**
     * Preference key whose value is a LoginUser stored as JSON; initItemList reads the user id
     * from it.
     */
    private static final String USER_KEY = "user";

    private DalnoRelService api;

    private Context context;

    /**
     * Measurements as received from the server, and the source that filter searches; initItemList
     * appends to it.
     */
    private List<Measurement> measurementList = new ArrayList<>();
    /**
     * Null until the first onViewCreated, then the unfiltered rows shown by the adapter; null
     * versus empty is how onViewCreated tells a first visit from an empty server answer.
     */
    private ArrayList<MeasuredItem> itemList;
    /**
     * Set when the fetch failed, or answered with no view to show it: the next view fetches again.
     */
    private boolean fetchAgain = false;
    /**
     * Reused for each search: filter clears and refills it, and it must exist before the first
     * filter call, so onCreateView creates it.
     */
    private ArrayList<MeasuredItem> filteredMeasurementList;

    /**
     * Replaced by each initAdapter call, so a filter applied to an older adapter no longer shows.
     */
    private MeasuredItemAdapter measuredItemAdapter;

    private Unbinder unbinder;

    /**
     * Stays null when the fragment was opened without arguments; the right toolbar button reads
     * dressId from it.
     */
    private MeasurementFragmentArgs args;

    private SharedPreferences preferences;

    @BindView(R.id.editTextSearchByName)
    EditText editTextSearchByName;
    @BindView(R.id.rvCustomerMeasurementList)
    RecyclerView rvCustomerMeasurementList;
    @BindView(R.id.imageViewSearch)
    ImageView imageViewSearch;
    @BindView(R.id.textViewNoMeasurement)
    TextView textViewNoMeasurement;
    @BindView(R.id.imageViewLeft)
    ImageView imageViewLeft;
    @BindView(R.id.textViewMiddle)
    TextView textViewMiddle;
    @BindView(R.id.imageViewMiddle)
    ImageView imageViewMiddle;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_measurement, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The stored preferences are where initItemList looks up the logged-in user.
        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);
        // Shows the activity's bottom menu and marks its item; context is set in onAttach, which
        // runs before onCreateView, so the MainActivity cast sees the host activity.
        LinearLayout linearLayout = getActivity().findViewById(R.id.llBottomMenu);
        linearLayout.setVisibility(View.VISIBLE);
        ((MainActivity) context).bottomMenuViewModel.setselectedBottomMenu(2);
        AppConstants.CURRENT_POSITION = -1;

        api = RetrofitClient.getInstance().getApi();

        // Created here, before any text watcher or click can call filter.
        filteredMeasurementList = new ArrayList<>();
        return view;
    }

    @Override
    public void onPause() {
        // Clearing the text fires the watcher's empty-text branch, so the full list is restored
        // and a return to this screen starts unfiltered.
        editTextSearchByName.setText("");
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageViewLeft.setImageResource(R.drawable.ic_drawer);
        textViewMiddle.setText(R.string.measurements);

        imageViewMiddle.setVisibility(View.GONE);
        imageViewRight.setVisibility(View.GONE);


        // Without arguments, args keeps its previous value, which is null on a first visit.
        if (getArguments() != null) {
            args = MeasurementFragmentArgs.fromBundle(getArguments());
        }
        // Fetches on first use, and again after a fetch that failed or found no view. An empty
        // list that the server answered shows the empty-state view instead.
        if (itemList == null || fetchAgain) {
            fetchAgain = false;
            itemList = new ArrayList<>();
            initItemList();
        } else if (itemList.size() == 0) {
            textViewNoMeasurement.setVisibility(View.VISIBLE);
            editTextSearchByName.setVisibility(View.GONE);
            imageViewSearch.setVisibility(View.GONE);
            rvCustomerMeasurementList.setVisibility(View.GONE);
        }
        // Binds a new adapter over itemList right away; the fetch callback fills itemList later
        // and calls notifyAdapter.
        initAdapter();

        // The watcher is added to the EditText of this view, which is new each time the view is
        // created.
        editTextSearchByName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text, even one letter, filters at once; deleting back to empty
                // rebuilds the full list.
                if (!editable.toString().isEmpty()) {
                    filter(editable);
                } else {
                    initAdapter();
                    notifyAdapter();
                }
            }
        });
    }

    /*Filter by measurement name or shop name*/
    private void filter(CharSequence text) {
        // Emptied first so each search starts from the whole of measurementList rather than the
        // previous result.
        filteredMeasurementList.clear();
        if (measurementList != null) {
            List<List<MeasurementValue>> measurementValues = new ArrayList<>();

            List<String> name = new ArrayList<>();
            List<String> date = new ArrayList<>();
            List<String> id = new ArrayList<>();
            List<String> familyId = new ArrayList<>();
            List<String> shopName = new ArrayList<>();

            for (int i = 0; i < measurementList.size(); i++) {
                String measurementName = measurementList.get(i).getMeasurementName();
                String shopNameFilter = measurementList.get(i).getShopName();
                // Case-insensitive substring match: typing "ShO" matches a shop named "Top Shop"
                // because both sides are lowercased before contains.
                if (measurementName.toLowerCase().contains(text.toString().toLowerCase())
                        || shopNameFilter.toLowerCase().contains(text.toString().toLowerCase())) {

                    name.add(measurementName);
                    familyId.add(measurementList.get(i).getFamilyMeasurementId());
                    // Keeps only the first ten characters of the creation date before formatting;
                    // a shorter string throws StringIndexOutOfBoundsException.
                    String stringDate = measurementList.get(i).getDateCreated().substring(0, 10);
                    date.add(CommonUtils.parseDateToMMMdyyyy(stringDate));
                    id.add(measurementList.get(i).getDressId());
                    measurementValues.add(measurementList.get(i).getMeasurements());
                    shopName.add(measurementList.get(i).getShopName());
                }
            }
            // The parallel lists receive exactly one entry per match, so index i refers to the
            // same measurement in each of them.
            for (int i = 0; i < name.size(); i++) {
                filteredMeasurementList.add(new MeasuredItem(familyId.get(i), name.get(i), date.get(i), id.get(i)
                        , measurementValues.get(i), shopName.get(i)));
            }
            // An empty result is still passed to the adapter, so a search with no match shows no
            // rows.
            measuredItemAdapter.filter(filteredMeasurementList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls every bound view field, so code that runs after this point must not
            // touch them; the fetch callback checks getView() for that reason.
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for toasts and the MainActivity casts, and reset to null in onDetach.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    private void initItemList() {
        // Empties itemList so rows from an earlier fetch are not shown twice; measurementList is
        // left as it is.
        clearList();

        // Both callbacks dismiss this dialog in each of their branches.
        ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
        progressDialog.setTitle("Fetching measurement list");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        String familyId;
        if (ItemFragment.customerId != null) {
            familyId = ItemFragment.customerId;
        } else {
            familyId = OrderAdapter.customerId;
        }

        String userId = null;
        // Without a stored user, the request is sent with a null userId.
        if (preferences.contains(USER_KEY)) {
            String userJson = preferences.getString(USER_KEY, null);
            LoginUser loginUser = new Gson().fromJson(userJson, LoginUser.class);
            userId = loginUser.getUserId();
        }

        // The request runs in the background, and Retrofit on Android delivers the callbacks on
        // the main thread, where touching views is allowed.
        api.getmeasurementsbyuser("YOUR_ORG_ID", userId).enqueue(new Callback<MeasurementListResponse>() {
            @Override
            public void onResponse(Call<MeasurementListResponse> call, Response<MeasurementListResponse> response) {
                // The view was destroyed while the request ran, so its bound fields are null; the
                // answer is dropped and the next onViewCreated fetches again.
                if (getView() == null) {
                    progressDialog.dismiss();
                    fetchAgain = true;
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Only a "success" status, compared ignoring case, fills the lists; a
                        // success without a measurement list just dismisses the dialog.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            if (response.body().getFamilyMeasurements() != null) {
                                List<Measurement> allMeasurements = response.body().getFamilyMeasurements();

                                for (Measurement measurement : allMeasurements) {
                                    // Each server measurement is copied into a new Measurement and
                                    // appended.
                                    measurementList.add(new Measurement(measurement.getFamilyMeasurementId(), measurement.getFamilyMemberId(), measurement.getDressId(),
                                            measurement.getMeasurementName(), measurement.getDateCreated(), measurement.getIsActive(), measurement.getMeasurements(), measurement.getShopName()));
                                }

                                // An empty list switches to the empty-state view: the message
                                // shows and the search box, search icon and list are hidden.
                                if (measurementList.size() > 0) {

                                    List<String> name = new ArrayList<>();
                                    List<String> date = new ArrayList<>();
                                    List<String> id = new ArrayList<>();
                                    List<String> familyId = new ArrayList<>();
                                    List<String> shopName = new ArrayList<>();

                                    for (Measurement measurement : measurementList) {
                                        familyId.add(measurement.getFamilyMeasurementId());
                                        name.add(measurement.getMeasurementName());
                                        String stringDate = measurement.getDateCreated().substring(0, 10);
                                        date.add(CommonUtils.parseDateToMMMdyyyy(stringDate));
                                        id.add(measurement.getDressId());
                                        shopName.add(measurement.getShopName());
                                    }
                                    // Pairs the i-th set of values with measurementList.get(i),
                                    // which holds because the parallel lists were built from
                                    // measurementList in order.
                                    for (int i = 0; i < familyId.size(); i++) {
                                        itemList.add(new MeasuredItem(familyId.get(i), name.get(i), date.get(i), id.get(i), measurementList.get(i).getMeasurements(), shopName.get(i)));
                                    }
                                    notifyAdapter();

                                } else {
                                    textViewNoMeasurement.setVisibility(View.VISIBLE);
                                    editTextSearchByName.setVisibility(View.GONE);
                                    imageViewSearch.setVisibility(View.GONE);
                                    rvCustomerMeasurementList.setVisibility(View.GONE);
                                }
                                progressDialog.dismiss();
                            } else {
                                progressDialog.dismiss();
                            }
                        } else if (response.body().getStatus().equalsIgnoreCase("fail")) {
                            // A "fail" status shows the empty state but leaves fetchAgain false,
                            // so the next view takes the itemList.size() == 0 branch and shows it
                            // again without fetching.
                            progressDialog.dismiss();
                            textViewNoMeasurement.setVisibility(View.VISIBLE);
                            editTextSearchByName.setVisibility(View.GONE);
                            imageViewSearch.setVisibility(View.GONE);
                            rvCustomerMeasurementList.setVisibility(View.GONE);

                        } else {
                            // Any other status shows the server's own message.
                            progressDialog.dismiss();
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, getString(R.string.error_get_measurement_list), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For HTTP 500 the response's status message is shown; every other non-2xx
                    // code shows the generic failure text.
                    if (response.code() == 500) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MeasurementListResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Set before the isAdded check, so the next view fetches again even when this
                // failure arrived after the fragment left.
                fetchAgain = true;
                // getString needs an attached fragment and would throw once it is detached, so the
                // toast is skipped instead.
                if (!isAdded()) {
                    return;
                }
                // A host name that cannot be resolved is reported as no internet; every other
                // failure gets the generic message.
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initAdapter() {
        // A fresh adapter over the unfiltered itemList, which drops any filter the old adapter
        // held.
        measuredItemAdapter = new MeasuredItemAdapter(itemList, getActivity());
        rvCustomerMeasurementList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCustomerMeasurementList.setAdapter(measuredItemAdapter);
    }

    private void notifyAdapter() {
        // Null before the first initAdapter call.
        if (measuredItemAdapter != null) {
            measuredItemAdapter.notifyDataSetChanged();
        }
    }

    private void clearList() {
        // Null before the first onViewCreated.
        if (itemList != null) {
            itemList.clear();
        }
    }

    @OnClick({R.id.imageViewSearch, R.id.imageViewLeft, R.id.imageViewRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewSearch:
                // The search button does the same as the watcher: empty text restores the full
                // list, anything else filters.
                if (editTextSearchByName.getText().toString().isEmpty()) {
                    initAdapter();
                    notifyAdapter();
                } else {
                    filter(editTextSearchByName.getText());
                }
                break;

            // Opens the drawer through the host activity, using the context set in onAttach.
            case R.id.imageViewLeft:
                ((MainActivity) context).onDrawerClicked();
                break;

            case R.id.imageViewRight:
                // setDressId rejects null, so the argument read from args must be set.
                NavHostFragment.findNavController(this).navigate(MeasurementFragmentDirections.actionMeasurementFragmentToNewMeasurementFragment()
                        .setDressId(args.getDressId()));
                break;
        }
    }
}
