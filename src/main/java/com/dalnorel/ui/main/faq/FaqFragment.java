/*
 * Shows the FAQ screen. onCreateView binds the views, sets up an empty list and adapter, and
 * starts one network request whose results are appended to that list. The callback runs later, so
 * it checks isAdded before using the fragment, and each of its branches dismisses the progress
 * dialog. context is captured in onAttach and cleared in onDetach, and the toolbar images are
 * configured in onViewCreated after binding.
 */
package com.dalnorel.ui.main.faq;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalnorel.R;
import com.dalnorel.model.models.Faq;
import com.dalnorel.model.models.FaqResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.utils.common.CommonUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqFragment extends Fragment {
    @BindView(R.id.recyclerViewFaq)
    RecyclerView recyclerViewFaq;
    @BindView(R.id.imageViewLeft)
    ImageView imageViewLeft;
    @BindView(R.id.textViewMiddle)
    TextView textViewMiddle;
    @BindView(R.id.imageViewMiddle)
    ImageView imageViewMiddle;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;

    private List<Faq> faqList;
    private FaqAdapter adapter;
    private Unbinder unbinder;
    /**
     * Set in onAttach, which runs before onCreateView, so the adapter, the layout manager and the
     * toasts receive a non-null context while the fragment is attached.
     */
    private Context context;
    private DalnoRelService api;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_faq, container, false);
        // The returned Unbinder is kept so that onDestroyView can clear the bound views and the
        // click listener.
        unbinder = ButterKnife.bind(this, v);
        CommonUtils.setStatusBar(getActivity(), Color.BLACK, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        api = RetrofitClient.getInstance().getApi();

        // faqList is shared with the adapter; loadFaq appends to this same list and then notifies
        // the adapter.
        faqList = new ArrayList<>();
        adapter = new FaqAdapter(faqList, context);
        recyclerViewFaq.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewFaq.setAdapter(adapter);

        loadFaq();
        return v;
    }

    private void loadFaq() {
        // The dialog is a local variable captured by the callbacks, so each branch below dismisses
        // it itself.
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
        progressDialog.setTitle("Fetching FAQs");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        Call<FaqResponse> call = api.getFaqs("YOUR_API_KEY", "2");
        call.enqueue(new Callback<FaqResponse>() {
            @Override
            public void onResponse(Call<FaqResponse> call, Response<FaqResponse> response) {
                // If the fragment was detached while the request ran, only the dialog is
                // dismissed, because getString needs an attached fragment.
                if (!isAdded()) {
                    progressDialog.dismiss();
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // A successful HTTP code can still carry a failure: any status other than
                        // "success", compared ignoring case, shows the body's message instead.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            // The ids list only sets the loop count below; its values are replaced
                            // by positions.
                            List<String> id = new ArrayList<>();
                            List<String> question = new ArrayList<>();
                            List<String> answer = new ArrayList<>();
                            for (Faq faq : response.body().getFaqs()) {
                                id.add(faq.getFaqId());
                                question.add(faq.getQuestion());
                                answer.add(faq.getAnswer());
                            }
                            // Entries are renumbered from 1 in the order received
                            for (int i = 0; i < id.size(); i++) {
                                // Entries are appended to faqList, so rows from an earlier load
                                // would stay in front of them.
                                faqList.add(new Faq(String.valueOf(i + 1), question.get(i), answer.get(i)));
                            }
                            adapter.notifyDataSetChanged();
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(context, getString(R.string.error_faq), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // HTTP 500 shows the response's status message; any other error code shows the
                    // generic failure text.
                    if (response.code() == 500) {
                        CommonUtils.toast(context, response.message());
                    } else {
                        CommonUtils.toast(context, getString(R.string.api_call_fail));
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<FaqResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Here the dialog is dismissed before the isAdded check, so it closes even when
                // the fragment is gone.
                if (!isAdded()) {
                    return;
                }
                // UnknownHostException means the host name could not be resolved, which is
                // reported as having no internet connection.
                if (t instanceof UnknownHostException) {
                    Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The left image is the drawer button and the middle one shows the logo, while the right
        // image and the title text are hidden.
        imageViewLeft.setImageResource(R.drawable.ic_drawer);
        imageViewMiddle.setImageResource(R.drawable.logo);
        imageViewRight.setVisibility(View.GONE);
        textViewMiddle.setVisibility(View.GONE);
    }

    /**
     * Casts context to MainActivity, so the fragment must be hosted by MainActivity and still be
     * attached for context to be non-null.
     */
    @OnClick(R.id.imageViewLeft)
    public void onViewClicked() {
        ((MainActivity) context).onDrawerClicked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never reached the bind call.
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
        // Clearing context stops the fragment from holding the activity after it is detached.
        context = null;
    }
}
