package com.norrenia.usercenter.api;

import com.norrenia.core.global_config.api_config.AppApiManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the user center's API services on the API server that AppApiManager names now.
 */
public class ApiServiceFactory {

    public static <T> T create(Class<T> service) {
        String baseUrl = AppApiManager.getInstance().getApiServerUrl();
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
