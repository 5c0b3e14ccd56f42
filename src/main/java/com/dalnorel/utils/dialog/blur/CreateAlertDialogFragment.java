/*
 * Blurred confirmation dialog that deletes a dress item of an order on the server. newInstance
 * stores the order, item and status ids, a list position and a listener in static fields. The
 * delete button builds a JSON body from these fields and sends it through the service's
 * deleteOrder call. A success is reported to the listener with the position. A progress dialog
 * covers the request, and failures end in a toast. The dialog closes as soon as the request is
 * queued, so only the callback handles the response.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ms_square.etsyblur.BlurConfig;
import com.ms_square.etsyblur.BlurDialogFragment;
import com.dalnorel.R;
import com.dalnorel.model.models.NewOrderResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;

import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAlertDialogFragment extends BlurDialogFragment {
    private static DeleteImageListener listener;
    /**
     * Sent as given in the request body. statusId becomes the order's status, while the item's own
     * status is always "0".
     */
    private static String orderId,dressItemId,statusId;
    /**
     * Handed to the listener only after the server reports success.
     */
    private static int position;
/**
 * Set in onCreateView, which runs before any button can be clicked.
 */
private DalnoRelService api;
    private Unbinder unbinder;



    @BindView(R.id.textViewAlertMessage)
    TextView textViewAlertMessage;
    @BindView(R.id.textViewCancel)
    TextView textViewCancel;
    @BindView(R.id.textViewDelete)
    TextView textViewDelete;

    /**
     * Overwrites the static values that an earlier instance would also read.
     */
    public static CreateAlertDialogFragment newInstance(String ordrId,String dressId,String statId,int positionInParent,DeleteImageListener listeners) {
        CreateAlertDialogFragment f = new CreateAlertDialogFragment();
        orderId=ordrId;
        dressItemId=dressId;
        statusId=statId;
        listener = listeners;
        position=positionInParent;
        return f;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alert_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        api = RetrofitClient.getInstance().getApi();

        // With both settings, only cancel or delete can close this dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);



        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
        listener = null;
    }

    @Override
    protected BlurConfig blurConfig() {

        // Same blur settings as the other dialogs here: a full-size blur under a faint white
        // overlay.
        return new BlurConfig.Builder()
                .downScaleFactor(1)
                .overlayColor(Color.argb(30, 255, 255, 255))
                .asyncPolicy(SmartAsyncPolicyHolder.INSTANCE.smartAsyncPolicy())
                .debug(true)
                .build();

    }

    @OnClick({R.id.textViewCancel, R.id.textViewDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewCancel:
                dismiss();
                break;
            case R.id.textViewDelete:
                // Built on the fragment's context. It is dismissed from the network callbacks,
                // which outlive this dialog.
                final ProgressDialog progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);
                progressDialog.setTitle("Deleting order");
                progressDialog.setMessage("Please wait...");
                progressDialog.show();

                // The body nests as order, holding order_id, status_id and a dress_items array
                // with one object made of the item id and status_id "0".
                JSONObject dressItemObject = new JSONObject();
                // put throws JSONException only for a null key or a non-finite number, so these
                // catches do not fire with fixed string keys. A null value removes the key, so a
                // null id is left out of the body.
                try {
                    dressItemObject.put("id", dressItemId);
                    dressItemObject.put("status_id", "0");


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONArray jsonArray = new JSONArray();

                jsonArray.put(dressItemObject);


                JSONObject orderObject = new JSONObject();
                try {
                    orderObject.put("order_id", orderId);
                    orderObject.put("status_id", statusId);
                    orderObject.put("dress_items", jsonArray);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject mainObject = new JSONObject();

                try {
                    mainObject.put("order", orderObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The charset in the media type sets how the JSON string is encoded into bytes.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mainObject.toString());

                // The dialog is dismissed before the call returns, so keep the context and the
                // listener for the callback (the static listener is released at onDestroyView).
                final Context context = getContext();
                final DeleteImageListener listener = CreateAlertDialogFragment.listener;

                // enqueue runs the request off the main thread. On Android, Retrofit delivers both
                // callbacks on the main thread, so closing the progress dialog and showing toasts
                // there is allowed.
                api.deleteOrder("YOUR_API_KEY", body).
                        enqueue(new Callback<NewOrderResponse>() {
                            @Override
                            public void onResponse(Call<NewOrderResponse> call, Response<NewOrderResponse> response) {
                                progressDialog.dismiss();
                                // Only a delete the server reports as done reaches the listener.
                                // The position is the static one from the latest newInstance.
                                if (response.isSuccessful() && response.body() != null && "success".equals(response.body().getStatus())) {
                                    listener.processDelete(position);
                                } else if (context != null) {
                                    Toast.makeText(context, context.getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(Call<NewOrderResponse> call, Throwable t) {
                                progressDialog.dismiss();
                                // Without a captured context, only the progress dialog closes and
                                // the failure passes silently.
                                if (context == null) {
                                    return;
                                }
                                // A failed DNS lookup raises UnknownHostException, so that case is
                                // reported as no connection. Timeouts, refused connections and
                                // conversion errors get the generic message.
                                if (t instanceof UnknownHostException) {
                                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                                } else {
                                    Toast.makeText(context, context.getString(R.string.api_call_fail), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                // Dismisses before the response arrives; the callbacks use only captured locals
                // and the static position.
                dismiss();
                break;
        }


    }

    /**
     * Called with the stored position once the server answers with status "success".
     */
    public interface DeleteImageListener {
        void processDelete(int position);
    }
}
