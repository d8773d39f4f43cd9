package com.norrenia.usercenter.api;

import io.reactivex.Observable;
import retrofit2.http.GET;

public class GeneralApi {

    private static final GeneralApi instance = new GeneralApi();

    public static GeneralApi getInstance() {
        return instance;
    }

    /**
     * The user's bound third-party accounts, a JSON object of account type to nickname.
     */
    public Observable<String> getThirdAuths() {
        return ApiServiceFactory.create(Service.class).getThirdAuths();
    }

    interface Service {
        @GET("user/third-auths")
        Observable<String> getThirdAuths();
    }
}
