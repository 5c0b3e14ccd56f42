package com.dalnorel.model.network;

import android.os.Handler;
import android.os.Looper;

import com.dalnorel.constants.AppConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Its base URL is AppConstants.PROD_URL unless the system
 * property "dalnorel.baseUrl" points it elsewhere; callbacks run on the main thread.
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "dalnorel.baseUrl";

    private static RetrofitClient instance;

    private final DalnoRelService api;

    private RetrofitClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, AppConstants.PROD_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        api = retrofit.create(DalnoRelService.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public DalnoRelService getApi() {
        return api;
    }
}
