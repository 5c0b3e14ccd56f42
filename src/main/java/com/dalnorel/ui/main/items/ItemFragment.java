/*
 * Shows a screen for picking a dress item for a customer, with a suggested list, an all-items list
 * and a search box. The first time its view is created with valid arguments, it stores the
 * customer in the activity's shared view model. It then starts two server requests. The request
 * for the customer's gender fills the suggested list. The request with gender "0" fills the
 * all-items list and the source that search reads. Adapters are built over the same list objects
 * the requests later fill, so the callbacks only append and notify. Typing narrows the all-items
 * list by name, and clearing the text rebuilds both adapters over the full lists.
 */
package com.dalnorel.ui.main.items;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.dalnorel.R;
import com.dalnorel.model.models.Dress;
import com.dalnorel.model.models.GetDressesResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.items.adapters.ItemTypeAdapter;
import com.dalnorel.ui.main.items.viewmodel.ItemViewModel;
import com.dalnorel.utils.common.CommonUtils;
import com.dalnorel.utils.dialog.blur.NewItemAlertDialog;

import org.jetbrains.annotations.NotNull;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemFragment extends Fragment {

    @BindView(R.id.textViewSuggestedItems)
    TextView textViewSuggestedItems;
    @BindView(R.id.viewSuggested)
    View viewSuggested;
    @BindView(R.id.recyclerViewSuggestedItem)
    RecyclerView recyclerViewSuggestedItem;
    @BindView(R.id.recyclerViewAllItem)
    RecyclerView recyclerViewAllItem;
    @BindView(R.id.editTextSearchItem)
    EditText editTextSearchItem;

    private ItemFragmentArgs itemFragmentArgs;
    /**
     * Static, so the values are shared by every instance and readable from other classes;
     * initDressTypeList copies them from the view model each time it fetches.
     */
    public static String customerName, genderId, customerId;
    public static String dressType;

    private ItemViewModel viewModel;
    private ItemTypeAdapter suggestedItemAdapter, allItemAdapter;
    /**
     * dressList is replaced by the server's list from the gender "0" request and is what filter
     * searches; suggestedDressList holds a copy of it for the all-items adapter; filteredDressList
     * holds the current search matches.
     */
    private List<Dress> dressList, suggestedDressList, filteredDressList;
    /**
     * Filled by the gender-specific request and shown in the suggested RecyclerView.
     */
    private List<Dress> dressTypesList;
    private Unbinder unbinder;
    private Context context;
    private DalnoRelService api;


    public ItemFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_item, container, false);
        // The unbinder is kept so onDestroyView can release the bound views while the fragment
        // instance itself survives on the back stack.
        unbinder = ButterKnife.bind(this, v);
        LinearLayout llBottomMenu = getActivity().findViewById(R.id.llBottomMenu);
        llBottomMenu.setVisibility(View.GONE);
        api = RetrofitClient.getInstance().getApi();

        // Relies on onAttach having already stored the host activity in context and on that
        // activity being MainActivity.
        viewModel = (((MainActivity)context).itemViewModel);
        filteredDressList = new ArrayList<>();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {

            //initiate args variables
            itemFragmentArgs = ItemFragmentArgs.fromBundle(getArguments());
            // Both values must be non-zero; with either at 0 no customer is stored, nothing is
            // fetched and no adapter is built.
            if (itemFragmentArgs.getCustomerType() !=0 && itemFragmentArgs.getItemStatus() != 0) {
                //init dress list and adapter
                viewModel.setCustomerName(itemFragmentArgs.getCustomerName());
                viewModel.setCustomerId(itemFragmentArgs.getCustomerId());
                viewModel.setGenderId(itemFragmentArgs.getGenderId());
                // Both lists are null only on this instance's first view; on a return from the
                // back stack they still hold the fetched dresses, so no second fetch is made and
                // only the adapters are rebuilt over them.
                if (dressTypesList == null && suggestedDressList == null) {
                    dressTypesList = new ArrayList<>();
                    suggestedDressList = new ArrayList<>();
                    initDressTypeList(itemFragmentArgs.getGenderId());
                }
                // Runs synchronously after the requests are queued, so the adapters exist before
                // either callback can call notifyAdapter.
                initAdapter(itemFragmentArgs.getCustomerType(), itemFragmentArgs.getItemStatus());
            }
        }


        //search item
        editTextSearchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box restores the suggested section that filter hid and rebinds fresh
                // adapters, which drops any filtered state the all-items adapter held.
                if (!s.toString().isEmpty()) {
                    filter(s);
                } else {
                    recyclerViewSuggestedItem.setVisibility(View.VISIBLE);
                    textViewSuggestedItems.setVisibility(View.VISIBLE);
                    viewSuggested.setVisibility(View.VISIBLE);
                    initAdapter(itemFragmentArgs.getCustomerType(), itemFragmentArgs.getItemStatus());
                    notifyAdapter();
                }
            }
        });
    }

    /**
     * Searches dressList with a case-insensitive substring match on the name, so "SHI" matches
     * both "Shirt" and "T-shirt". Matches are rebuilt as new Dress objects from their id, name and
     * gender, the suggested section is hidden, and the result is handed to the all-items adapter.
     * If the gender "0" response has not arrived, dressList is null and only the old matches are
     * cleared.
     */
    private void filter(CharSequence s) {
        filteredDressList.clear();
        if (dressList != null) {
            List<String> names = new ArrayList<>();
            // Parallel lists: index i of names, ids and genderList always describes the same
            // matched dress.
            List<String> ids = new ArrayList<>();
            List<String> genderList = new ArrayList<>();
            for (int i = 0; i < dressList.size(); i++) {
                String name = dressList.get(i).getDressName();
                if (name.toLowerCase().contains(s.toString().toLowerCase())) {
                    names.add(name);
                    ids.add(dressList.get(i).getId());
                    genderList.add(dressList.get(i).getGenderId());
                }
            }
            for (int i = 0; i < names.size(); i++) {
                filteredDressList.add(new Dress(ids.get(i), names.get(i), genderList.get(i)));
            }
            recyclerViewSuggestedItem.setVisibility(View.GONE);
            viewSuggested.setVisibility(View.GONE);
            textViewSuggestedItems.setVisibility(View.GONE);
            allItemAdapter.filter(filteredDressList);
        }
    }

    private void initDressTypeList(String genId) {
        // Lists are cleared in place rather than replaced, because the adapters hold these same
        // objects.
        clearList();
        customerName = viewModel.getCustomerName();
        genderId = viewModel.getGenderId();
        customerId = viewModel.getCustomerId();
        // The dialog is shown once for both requests, and only the gender "0" request's callbacks
        // dismiss it, in every branch.
        ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
        progressDialog.setTitle("Fetching items");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String shopId = "YOUR_SHOP_ID";

        // The two requests run concurrently and may finish in either order; each one appends to
        // its own list.
        api.getDressItems(shopId, genId).enqueue(new Callback<GetDressesResponse>() {
            @Override
            public void onResponse(@NotNull Call<GetDressesResponse> call, @NotNull Response<GetDressesResponse> response) {
                // A screen left with Back has no context for the messages below. On the back stack
                // it is still added, and the dresses are kept for its next view.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {


                    if (response.body() != null) {

                        // A successful HTTP response can still carry a failure status in the body,
                        // compared case-insensitively, in which case the server's message is
                        // shown.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            dressTypesList.addAll(response.body().getDresses());

                            notifyAdapter();
                        } else {
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), getString(R.string.error_items), Toast.LENGTH_SHORT).show();
                    }

                } else {

                    //If API call fails then display the corresponding error message
                    if (response.code() == 500) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetDressesResponse> call, @NotNull Throwable t) {
                if (!isAdded()) {
                    return;
                }
                //Internet is not available
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });

        api.getDressItems(shopId, "0").enqueue(new Callback<GetDressesResponse>() {
            @Override
            public void onResponse(@NotNull Call<GetDressesResponse> call, @NotNull Response<GetDressesResponse> response) {
                // The dialog is dismissed before leaving, so it does not stay on screen after the
                // fragment is gone.
                if (!isAdded()) {
                    progressDialog.dismiss();
                    return;
                }
                if (response.isSuccessful()) {


                    if (response.body() != null) {

                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            dressList = response.body().getDresses();
                            // dressList keeps the response's own list while suggestedDressList
                            // gets a copy of its entries, so the all-items adapter's list can be
                            // cleared without touching the search source.
                            suggestedDressList.addAll(dressList);
                            notifyAdapter();
                            progressDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "No data found", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }

                } else {

                    //If API call fails then display the corresponding error message
                    if (response.code() == 500) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetDressesResponse> call, @NotNull Throwable t) {
                // Dismissed ahead of the isAdded check, so a network failure closes the dialog
                // even after the fragment has left.
                progressDialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                //Internet is not available
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Each call creates new adapters over the same dressTypesList and suggestedDressList objects,
     * passing the item number from the arguments; this is how a cleared search shows the full
     * lists again.
     */
    private void initAdapter(int customerType, int itemStatus) {
        suggestedItemAdapter = new ItemTypeAdapter(dressTypesList, getActivity(), customerType, itemStatus, itemFragmentArgs.getItemNo());
        recyclerViewSuggestedItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewSuggestedItem.setAdapter(suggestedItemAdapter);
        allItemAdapter = new ItemTypeAdapter(suggestedDressList, getActivity(), customerType, itemStatus, itemFragmentArgs.getItemNo());
        recyclerViewAllItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewAllItem.setAdapter(allItemAdapter);
    }

    /**
     * Adapters are null only when initAdapter has not run, as when the argument check skipped it.
     */
    private void notifyAdapter() {
        if (suggestedItemAdapter != null)
            suggestedItemAdapter.notifyDataSetChanged();
        if (allItemAdapter != null)
            allItemAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.imageViewBack, R.id.imageViewSearch, R.id.textViewSuggestItem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
                NavHostFragment.findNavController(this).popBackStack();
                break;
            case R.id.imageViewSearch:
                // With an empty box the search icon resets both lists the same way clearing the
                // text does.
                if (editTextSearchItem.getText().toString().isEmpty()) {
                    initAdapter(itemFragmentArgs.getCustomerType(), itemFragmentArgs.getItemStatus());
                    notifyAdapter();
                } else {
                    filter(editTextSearchItem.getText());
                }
                break;
            case R.id.textViewSuggestItem:
                NewItemAlertDialog.newInstance(context)
                        .show(getActivity().getSupportFragmentManager(), "dialog1");
                break;
        }
    }


    /**
     * Null checks let this run before the lists have been created.
     */
    private void clearList() {
        if (dressTypesList != null)
            dressTypesList.clear();
        if (suggestedDressList != null)
            suggestedDressList.clear();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context stays valid until onDetach; the request callbacks check isAdded before using
        // it.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }
}
