/*
 * Records a payment received on an order, in a blurred dialog that cannot be cancelled and is
 * pre-filled with the outstanding balance. newInstance stores the API client, the context, the
 * order view model taken from MainActivity, and the balance, all in static fields. onViewCreated
 * fills in the amount. The save click posts the order id and amount, and passes the amount to the
 * view model when the server's status is "success". Every reply or failure closes both the
 * progress dialog and this dialog, and problems are reported through toasts.
 */
package com.dalnorel.utils.dialog.blur;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;
import com.dalnorel.R;
import com.dalnorel.model.models.PaymentResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.order.DetailOrderFragment;
import com.dalnorel.ui.main.order.OrderFragment;
import com.dalnorel.ui.main.order.viewmodel.OrderViewModel;
import com.dalnorel.utils.common.CommonUtils;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceivePaymentDialog extends BlurDialogFragment {
    private Unbinder unbinder;

    @BindView(R.id.editTextPayment)
    EditText editTextPayment;

    /**
     * All of these are static, so each newInstance call replaces them for every instance,
     * including one already on screen. context is released when the dialog's view is destroyed,
     * so it does not keep the activity alive.
     */
    private static DalnoRelService api = null;
    private static PaymentListener listener;
    private static Context context;
    private static OrderViewModel viewModel;
    private static double balance;

    public interface PaymentListener {
        void processPayment(int amount);
    }

    /**
     * context must be a MainActivity, because its orderViewModel is read through a cast. Any other
     * Context throws ClassCastException here.
     */
    public static ReceivePaymentDialog newInstance(Context context, double balance) {
        ReceivePaymentDialog fragment = new ReceivePaymentDialog();
        api = RetrofitClient.getInstance().getApi();
        ReceivePaymentDialog.listener = listener;
        ReceivePaymentDialog.context = context;
        viewModel = ((MainActivity) ReceivePaymentDialog.context).orderViewModel;
        ReceivePaymentDialog.balance = balance;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.receive_payment_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);

        view.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature has to be requested before DialogFragment installs this view as the
        // window's content, which happens after onCreateView.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        // With setCancelable(false) too, neither an outside tap nor the back key closes the
        // dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a positive balance pre-fills the field, cut toward zero to an int. For example,
        // 1250.75 shows as "1250", while 0 or a negative balance leaves the field empty.
        if (balance > 0) {
            editTextPayment.setText(String.valueOf( (int) balance ));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        context = null;
    }

    @Override
    protected BlurConfig blurConfig() {
        // Full-size blur (down-scale factor 1) with white laid over it at alpha 30 of 255, about
        // 12% opacity.
        return new BlurConfig.Builder()
                .downScaleFactor(1)
                .overlayColor(Color.argb(30, 255, 255, 255))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();
    }

    @OnClick(R.id.textViewSave)
    public void onViewClicked() {
        // Only a completely empty field is rejected, since this check is made on the untrimmed
        // text.
        if (editTextPayment.getText().toString().isEmpty()) {
            editTextPayment.setError("Please enter received payment");
            editTextPayment.requestFocus();
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
            progressDialog.setTitle("Saving payment");
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            // The order id comes from OrderFragment when it holds one, and otherwise from
            // DetailOrderFragment. When both are null, the request carries no order_id at all.
            if (OrderFragment.orderId != null)
                params.put("order_id", OrderFragment.orderId);
            else if (DetailOrderFragment.orderId != null)
                params.put("order_id", DetailOrderFragment.orderId);
            // The amount is sent as trimmed text, so " 500 " goes out as "500". It is kept, with
            // this context, for the callbacks, which may come after the dialog was closed and its
            // views unbound.
            final String amount = editTextPayment.getText().toString().trim();
            params.put("amount", amount);
            final Context context = getContext();
            // Held because inside the anonymous Callback, this refers to the callback.
            final ReceivePaymentDialog dialog = this;
            api.addOrderPayment("YOUR_API_KEY", params).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    // Unlike in the suggestion dialogs, the reply is handled in full even after
                    // this dialog has gone, with toasts going through the captured context.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            progressDialog.dismiss();
                            // The view model is updated only after the server reports "success",
                            // even when the dialog was closed before. Any other status shows the
                            // server's own message instead.
                            if (response.body().getStatus().equals("success")) {
                                // The trimmed text is parsed as a double, so "500" becomes 500.0.
                                viewModel.setReceivedPayment(Double.parseDouble(amount));
                            } else {
                                CommonUtils.toast(context, response.body().getMessage());
                            }
                        } else {
                            // A 2xx reply without a body closes the progress dialog and shows
                            // nothing.
                            progressDialog.dismiss();
                        }
                    } else {
                        // A 500 reply shows the HTTP reason text; every other error code shows the
                        // generic failure string.
                        if (response.code() == 500) {
                            CommonUtils.toast(context, response.message());
                        } else {
                            CommonUtils.toast(context, context.getString(R.string.api_call_fail));
                        }
                        progressDialog.dismiss();
                    }
                    // Reached on every reply, so any answer from the server ends with the dialog
                    // closed.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    // The progress dialog is closed first. The error toast is then shown even if
                    // this dialog was already closed.
                    progressDialog.dismiss();
                    // An UnknownHostException, meaning the host name could not be resolved, is
                    // reported as no internet. Any other throwable gets the generic failure text.
                    if (t instanceof UnknownHostException) {
                        Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, context.getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.imageViewClosePayment)
    public void onCloseClicked() {
        // Closing leaves an enqueued save running, and its callback can still update the view
        // model afterwards.
        dismiss();
    }
}
