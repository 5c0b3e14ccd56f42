package com.dalnorel;

import android.os.Looper;

import com.dalnorel.model.network.RetrofitClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once, points the app at it, waits for its answers and makes calls fail. */
public final class TestBackend {
    private static Backend backend;

    private TestBackend() {
    }

    public static synchronized Backend get() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, backend.baseUrl());
        }
        return backend;
    }

    /**
     * Stops the stand-in, runs the action (every call fails as with no network), then starts it
     * again on the same port, as seeded.
     */
    public static synchronized void whileDown(Runnable action) {
        int port = URI.create(get().baseUrl()).getPort();
        backend.stop();
        try {
            action.run();
        } finally {
            try {
                backend = Backend.start(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Runs the action with this interceptor in front of the network of the app's OkHttp client
     * (every call goes through it, from screens open or still to come), for the answers whileDown
     * cannot give: one endpoint failing, an HTTP error, an empty answer, no host at all. The client
     * gets its own interceptors back afterwards.
     */
    public static void through(Interceptor network, Runnable action) {
        get();
        try {
            OkHttpClient client = client();
            Field field = OkHttpClient.class.getDeclaredField("interceptors");
            field.setAccessible(true);
            Object own = field.get(client);
            List<Interceptor> with = new ArrayList<>(client.interceptors());
            with.add(network);
            field.set(client, with);
            try {
                action.run();
            } finally {
                field.set(client, own);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static OkHttpClient client() throws ReflectiveOperationException {
        Object handler = Proxy.getInvocationHandler(RetrofitClient.getInstance().getApi());
        Field retrofit = handler.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        return (OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory();
    }

    /**
     * Holds the app's calls to this endpoint while the action runs (the user leaves the screen,
     * say), then lets them through, or fails them as on a lost connection, and runs their
     * callbacks on the main looper, which throws what a late callback throws.
     */
    public static void held(String endpoint, boolean fail, Runnable action) {
        CountDownLatch gate = new CountDownLatch(1);
        through(chain -> {
            try {
                if (chain.request().url().pathSegments().get(0).equals(endpoint)
                        && (!gate.await(10, TimeUnit.SECONDS) || fail)) {
                    throw new IOException("connection lost");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }, () -> {
            try {
                action.run();
            } finally {
                gate.countDown();
            }
            waitFor(() -> {
                try {
                    return client().dispatcher().runningCallsCount() == 0;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            shadowOf(Looper.getMainLooper()).idle();
        });
    }

    /**
     * For through: the app's calls to this endpoint reach the stand-in under a name it does not
     * know, which answers HTTP 404, with notFound; else they fail as on a lost connection. Other
     * calls pass.
     */
    public static Interceptor failing(String endpoint, boolean notFound) {
        return chain -> {
            Request request = chain.request();
            if (!request.url().pathSegments().get(0).equals(endpoint)) {
                return chain.proceed(request);
            }
            if (!notFound) {
                throw new IOException("connection lost");
            }
            return chain.proceed(request.newBuilder().url(request.url().newBuilder().setPathSegment(0, endpoint + "-unknown").build()).build());
        };
    }

    /** Runs the main looper until the condition holds, as the device would while calls return. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the app");
    }

    /** The last OTP the stand-in logged for this mobile number. */
    public static String lastOtp(String mobileNumber) {
        List<String> log = get().log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("OTP for user ") && log.get(i).contains("(" + mobileNumber + ")")) {
                return log.get(i).substring(log.get(i).length() - 4);
            }
        }
        throw new AssertionError("no OTP logged for " + mobileNumber);
    }
}
