package com.dalnorel;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Shared setup of the order screens' tests: the logged-in main screen, and calls made to go wrong. */
public final class OrderTests {
    private static DalnoRelService realApi;
    private static OkHttpClient client;

    private OrderTests() {
    }

    /** MainActivity with the seeded user logged in, once its order list has asked the stand-in. */
    public static MainActivity startMain() {
        MainActivity activity = MainTests.start("1", "Asha Verma");
        settle();
        ShadowToast.reset();
        return activity;
    }

    /**
     * Waits until no progress dialog is showing any more and, after breakEndpoint(),
     * until every call the app made has been answered and handled.
     */
    public static void settle() {
        TestBackend.waitFor(() -> (client == null || client.dispatcher().runningCallsCount() == 0)
                && shadowOf(Looper.getMainLooper()).isIdle()
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /**
     * From now on the app's calls to this endpoint fail (no answer) or, with unknownPath, reach the
     * stand-in under an endpoint name it does not know, which answers HTTP 404. The client takes the
     * app's own (RetrofitClient's) place for screens and dialogs opened from now on, until restore().
     */
    public static void breakEndpoint(String endpoint, boolean unknownPath) {
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            if (!request.url().pathSegments().get(0).equals(endpoint)) {
                return chain.proceed(request);
            }
            if (!unknownPath) {
                throw new IOException("connection lost");
            }
            return chain.proceed(request.newBuilder().url(request.url().newBuilder().setPathSegment(0, endpoint + "-unknown").build()).build());
        }).build();
        Handler main = new Handler(Looper.getMainLooper());
        setApi(new Retrofit.Builder().baseUrl(TestBackend.get().baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build()
                .create(DalnoRelService.class));
    }

    public static void restore() {
        client = null;
        if (realApi != null) {
            setApi(realApi);
        }
    }

    private static void setApi(DalnoRelService api) {
        try {
            Field field = RetrofitClient.class.getDeclaredField("api");
            field.setAccessible(true);
            if (realApi == null) {
                realApi = (DalnoRelService) field.get(RetrofitClient.getInstance());
            }
            field.set(RetrofitClient.getInstance(), api);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
