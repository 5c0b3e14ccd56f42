/*
 * Lists the shop's family members grouped under letter headers, with a search box that narrows
 * them by name. On first view creation it fetches the customer list for the shop id saved in
 * preferences and hands it to the activity-owned view model. The view model's observer turns that
 * list into header rows for the adapter. Search shows a single header of matches, and clearing the
 * box restores the full grouped list. The header's left icon opens the drawer, and the right icon
 * navigates to the new-member screen.
 */
package com.dalnorel.ui.main.family;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.ContactItem;
import com.dalnorel.model.models.Customer;
import com.dalnorel.model.models.CustomerList;
import com.dalnorel.model.models.RecyclerViewItem;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.BottomMenuViewModel;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.family.adapters.FamilyHeaderAdapter;
import com.dalnorel.ui.main.family.viewmodel.FamilyViewModel;
import com.dalnorel.utils.view.recycler.ContactHeader;
import com.dalnorel.utils.view.recycler.Footer;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamilyFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; the clicks and toasts use it, so they rely on the
     * fragment being attached.
     */
    private Context context;
    private Unbinder unbinder;

    /**
     * Outlives the view. Non-null means the fetch has already run, so recreating the view does not
     * fetch again, unless the answer came while the view was gone and set it back to null.
     */
    private ArrayList<RecyclerViewItem> recyclerViewItems;
    /**
     * Reused across searches: filter clears and refills it each time.
     */
    private ArrayList<ContactItem> filteredCustomers;

    private FamilyHeaderAdapter familyHeaderAdapter;

    @BindView(R.id.recyclerViewFamilyLayout)
    RecyclerView recyclerViewFamilyLayout;
    @BindView(R.id.imageViewLeft)
    ImageView imageViewLeft;
    @BindView(R.id.imageViewMiddle)
    ImageView imageViewMiddle;
    @BindView(R.id.textViewMiddle)
    TextView textViewMiddle;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.editTextSearchMember)
    EditText editTextSearchMember;
    @BindView(R.id.imageViewSearch)
    ImageView imageViewSearch;
    @BindView(R.id.textViewNoCustomer)
    TextView textViewNoCustomer;

    private DalnoRelService api;

    private static final String SHOP_KEY = "shop";
    private String shopId;
    private SharedPreferences preferences;

    private FamilyViewModel viewModel;
    /**
     * Holds the raw list from the last successful fetch; search reads it and does nothing while it
     * is null.
     */
    private List<Customer> customers;

    BottomMenuViewModel bottomMenuViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family, container, false);
        unbinder = ButterKnife.bind(this, view);

        api = RetrofitClient.getInstance().getApi();

        // Read by contactList for the saved shop id.
        preferences = getActivity().getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);

        // The view model belongs to the activity, so the list it holds outlives this fragment's
        // view; the cast needs context from onAttach, which runs before onCreateView.
        viewModel = ((MainActivity)context).familyViewModel;
        filteredCustomers = new ArrayList<>();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view fields, and the observer ends with the view lifecycle, while
        // recyclerViewItems and customers stay on the fragment.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageViewLeft.setImageResource(R.drawable.ic_drawer);
        // The shared header shows the drawer icon, the add-member icon on the right, and a title
        // in place of the logo.
        imageViewRight.setVisibility(View.VISIBLE);
        imageViewMiddle.setVisibility(View.GONE);
        textViewMiddle.setText(R.string.select_member);
        // Not a drawer screen, so each drawer entry, Orders too, opens from here.
        AppConstants.CURRENT_POSITION = -1;

        if (recyclerViewItems == null) {
            recyclerViewItems = new ArrayList<>();
            contactList();
        }

        // The adapter is built over the same list object that the observer clears and refills, so
        // later changes need only a notify.
        initAdapter();
        // Observing with the view lifecycle drops the observer when the view goes; if the view
        // model already holds a list, a recreated view receives it again and rebuilds the rows
        // from it.
        viewModel.getCustomerList().observe(getViewLifecycleOwner(), new Observer<List<Customer>>() {
            @Override
            public void onChanged(List<Customer> customerList) {
                // Rows are always rebuilt from scratch; an empty list clears them but skips the
                // visibility changes and the notify below.
                clearList();
                if (customerList.size() > 0) {
                    textViewNoCustomer.setVisibility(View.GONE);
                    editTextSearchMember.setVisibility(View.VISIBLE);
                    imageViewSearch.setVisibility(View.VISIBLE);
                    recyclerViewFamilyLayout.setVisibility(View.VISIBLE);

                    List<String> customerInitials = new ArrayList<>();
                    // The first name's letter always starts the list, uppercased.
                    customerInitials.add(String.valueOf(customerList.get(0).getFullName().charAt(0)).toUpperCase());

                    // Letters come from comparing each name with the next, so each letter appears
                    // once only when the list is ordered by first letter: Anna, Anton, Boris gives
                    // A, B, while Anna, Boris, Alex gives A, B, A.
                    for (int i = 0; i < customerList.size() - 1; i++) {
                        char char1 = customerList.get(i).getFullName().toLowerCase().charAt(0);
                        char char2 = customerList.get(i + 1).getFullName().toLowerCase().charAt(0);

                        if (char1 != char2) {
                            customerInitials.add(String.valueOf(char2).toUpperCase());
                        }
                    }

                    for (String initial : customerInitials) {


                        ContactHeader contactHeader = new ContactHeader();
                        contactHeader.setAlphabet(initial);

                        List<String> customerName = new ArrayList<>();
                        List<String> mobileNumber = new ArrayList<>();
                        List<String> genderId = new ArrayList<>();
                        List<String> customerId = new ArrayList<>();
                        List<String> email = new ArrayList<>();

                        ArrayList<ContactItem> contactItems = new ArrayList<>();

                        // Collects every customer whose name starts with this letter, ignoring
                        // case, into index-aligned lists.
                        for (int y = 0; y < customerList.size(); y++) {
                            if (initial.equalsIgnoreCase(String.valueOf(customerList.get(y).getFullName().charAt(0)))) {
                                customerName.add(customerList.get(y).getFullName());
                                mobileNumber.add(customerList.get(y).getMobileNumber());
                                genderId.add(customerList.get(y).getGenderId());
                                customerId.add(customerList.get(y).getCustomerId());
                                // Null emails are kept as null entries, so every list stays
                                // aligned by index with the names.
                                if (customerList.get(y).getEmail() != null) {
                                    email.add(customerList.get(y).getEmail());
                                } else {
                                    email.add(null);
                                }
                            }

                        }

                        for (int y = 0; y < customerName.size(); y++) {

                            // Builds the two-letter badge. A multi-word name takes the first
                            // letter of its first and last words, so "Anna Maria Lee" gives AL. If
                            // the pattern does not match, such as a name starting with a non-ASCII
                            // letter, the whole name is kept, uppercased. A single word takes its
                            // first two characters, so "bob" gives BO, and a one-character name is
                            // kept as it is, uppercased.
                            String shortName;
                            if (customerName.get(y).split(" ").length > 1)
                                shortName = customerName.get(y).replaceAll("^\\s*([a-zA-Z0-9]).*\\s+([a-zA-Z0-9])\\S*$", "$1$2").toUpperCase();
                            else if (customerName.get(y).length() > 1)
                                shortName = customerName.get(y).substring(0, 2).toUpperCase();
                            else
                                shortName = customerName.get(y).toUpperCase();

                            contactItems.add(new ContactItem(shortName, customerName.get(y), mobileNumber.get(y), genderId.get(y), customerId.get(y), email.get(y)));
                        }

                        // Each letter becomes one row holding all of its contacts.
                        contactHeader.setContactList(contactItems);
                        recyclerViewItems.add(contactHeader);

                    }

                    Footer footer = new Footer();
                    recyclerViewItems.add(footer);

                    notifyAdapter();
                }
            }
        });

        editTextSearchMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text filters; emptying the box rebuilds the adapter over the full
                // grouped rows instead.
                if (!editable.toString().isEmpty()) {
                    filter(editable);
                } else {
                    initAdapter();
                    notifyAdapter();
                }
            }
        });

    }

    /**
     * Matches names containing the text anywhere, ignoring case, so "an" selects both Anna and
     * Ivan. The matches go to the adapter as one header built with a null letter, which leaves
     * recyclerViewItems untouched for restoring later.
     */
    private void filter(CharSequence text) {
        filteredCustomers.clear();
        // Before a fetch has filled customers, searching leaves the displayed rows as they are.
        if (customers != null) {

            List<String> customerName = new ArrayList<>();
            List<String> mobileNumber = new ArrayList<>();
            List<String> genderId = new ArrayList<>();
            List<String> customerId = new ArrayList<>();
            List<String> email = new ArrayList<>();

            for (int i = 0; i < customers.size(); i++) {
                String name = customers.get(i).getFullName();
                if (name.toLowerCase().contains(text.toString().toLowerCase())) {
                    customerName.add(name);
                    mobileNumber.add(customers.get(i).getMobileNumber());
                    genderId.add(customers.get(i).getGenderId());
                    customerId.add(customers.get(i).getCustomerId());
                    if (customers.get(i).getEmail() != null) {
                        email.add(customers.get(i).getEmail());
                    } else {
                        email.add(null);
                    }
                }
            }


            for (int i = 0; i < customerName.size(); i++) {

                String shortName;
                if (customerName.get(i).split(" ").length > 1)
                    shortName = customerName.get(i).replaceAll("^\\s*([a-zA-Z0-9]).*\\s+([a-zA-Z0-9])\\S*$", "$1$2").toUpperCase();
                else if (customerName.get(i).length() > 1)
                    shortName = customerName.get(i).substring(0, 2).toUpperCase();
                else
                    shortName = customerName.get(i).toUpperCase();

                filteredCustomers.add(new ContactItem(shortName, customerName.get(i), mobileNumber.get(i), genderId.get(i), customerId.get(i), email.get(i)));
            }

            ContactHeader contactHeader = new ContactHeader(null, filteredCustomers);

            ArrayList<RecyclerViewItem> filteredList = new ArrayList<>();
            filteredList.add(contactHeader);

            familyHeaderAdapter.filter(filteredList);
        }
    }

    private String sharedPrefFile = "com.dalnorel";

    private void contactList() {

        // The dialog is dismissed first thing in both callbacks, so it closes whatever the
        // outcome.
        final ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
        progressDialog.setTitle("Fetching family");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // Without a saved shop id, shopId keeps its current value, which is null on a fresh
        // fragment, and the request goes out with it.
        if (preferences.contains(SHOP_KEY)) {
            shopId = preferences.getString(SHOP_KEY, null);
        }

        Call<CustomerList> call = api.getCustomerList("YOUR_API_KEY", shopId);
        // The callback runs after the request returns, by which time the view may be gone or the
        // fragment detached, hence the checks in each branch.
        call.enqueue(new Callback<CustomerList>() {
            @Override
            public void onResponse(Call<CustomerList> call, Response<CustomerList> response) {
                progressDialog.dismiss();
                // The fragment may have lost its view while the call ran, and touching the bound
                // views then would fail.
                if (getView() == null) {
                    recyclerViewItems = null;
                    return;
                }
                // A null body, as Retrofit gives for an error status, leaves the screen unchanged.
                if (response.body() != null) {
                    if (response.body().getStatus().equals("success")) {
                        if (response.body().getCustomers() != null) {
                            // Stored for search, then pushed into the view model, whose observer
                            // builds the rows.
                            customers = response.body().getCustomers();
                            viewModel.setCustomerList(customers);
                        }
                    } else if (response.body().getStatus().equalsIgnoreCase("fail")) {
                        textViewNoCustomer.setVisibility(View.VISIBLE);
                        editTextSearchMember.setVisibility(View.GONE);
                        imageViewSearch.setVisibility(View.GONE);
                        recyclerViewFamilyLayout.setVisibility(View.GONE);

                    } else {
                        textViewNoCustomer.setVisibility(View.VISIBLE);
                        editTextSearchMember.setVisibility(View.GONE);
                        imageViewSearch.setVisibility(View.GONE);
                        recyclerViewFamilyLayout.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Call<CustomerList> call, Throwable t) {
                progressDialog.dismiss();
                // The toasts need getString, which requires the fragment to be attached.
                if (!isAdded()) {
                    return;
                }
                // An unknown host is taken as no connection; other errors get the generic failure
                // message.
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.imageViewLeft, R.id.imageViewRight, R.id.imageViewSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewLeft:
                ((MainActivity)context).onDrawerClicked();
                break;
            case R.id.imageViewRight:
                // Passes a null argument to the new-member screen.
                NavHostFragment.findNavController(this).navigate(FamilyFragmentDirections.actionFamilyFragmentToNewFamilyMemberFragment(null));
                break;
            case R.id.imageViewSearch:
                // Mirrors the text watcher: empty text restores the full list, and anything else
                // filters.
                if (editTextSearchMember.getText().toString().isEmpty()) {
                    initAdapter();
                    notifyAdapter();
                } else
                    filter(editTextSearchMember.getText());
                break;
        }
    }

    private void initAdapter() {
        // A fresh adapter over the shared recyclerViewItems replaces whatever the previous adapter
        // was showing, filtered results included.
        familyHeaderAdapter = new FamilyHeaderAdapter(recyclerViewItems, getActivity());
        recyclerViewFamilyLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewFamilyLayout.setAdapter(familyHeaderAdapter);
    }

    private void notifyAdapter() {
        // Skips notifying before the adapter exists or after the rows were reset to null.
        if (familyHeaderAdapter != null && recyclerViewItems != null)
            familyHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * Clears in place, so the list object the adapter holds stays the same.
     */
    private void clearList() {
        if (recyclerViewItems != null)
            recyclerViewItems.clear();
    }
}
