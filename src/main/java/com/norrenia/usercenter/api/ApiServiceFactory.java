package com.norrenia.usercenter.api;

import com.norrenia.core.global_config.api_config.AppApiManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the user center's API services on the API server that AppApiManager names now; one
 * Retrofit serves them until that server changes.
 */
public class ApiServiceFactory {

    private static String baseUrl;
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        String url = AppApiManager.getInstance().getApiServerUrl();
        url = url.endsWith("/") ? url : url + "/";
        if (!url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }
}
