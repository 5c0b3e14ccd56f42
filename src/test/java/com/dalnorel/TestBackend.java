package com.dalnorel;

import android.os.Looper;

import com.dalnorel.model.network.RetrofitClient;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once, points the app at it, and waits for its answers. */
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
     * Runs the action while the stand-in is stopped (calls fail as without a network), then starts
     * it again at the same address, with its seed data.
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
