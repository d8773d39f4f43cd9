/*
 * Exposes the red-packet withdrawal endpoints as RxJava Observables through one shared instance.
 * Each method gets a new Service proxy from ApiServiceFactory, so every request goes to the API
 * server configured at the moment of the call. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.norrenia.usercenter.api.redpacket;

import com.norrenia.usercenter.api.ApiServiceFactory;
import com.norrenia.usercenter.api.requestbody.WithdrawRequest;
import com.norrenia.usercenter.entity.redpacket.ConfirmReceiveRequest;
import com.norrenia.usercenter.entity.redpacket.ConfirmReceiveResult;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;
import com.norrenia.usercenter.entity.redpacket.WithdrawV2Result;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class RedPacketApi {

    private static final RedPacketApi instance = new RedPacketApi();

    public static RedPacketApi getInstance() {
        return instance;
    }

    /**
     * Fetches the withdrawal settings that WithdrawSettingEntry carries: the ratio, the rules text
     * and the user's coins.
     */
    public Observable<WithdrawSettingEntry> queryWithdrawSetting() {
        return service().queryWithdrawSetting();
    }

    /**
     * Withdraws to Alipay; the reply is the server's JSON text.
     */
    public Observable<String> withdraw(WithdrawRequest request) {
        return service().withdraw(request);
    }

    /**
     * Withdraws to WeChat: an order that the user then confirms with wechatConfirmReceive.
     */
    public Observable<WithdrawV2Result> withdrawV2(WithdrawRequest request) {
        return service().withdrawV2(request);
    }

    public Observable<ConfirmReceiveResult> wechatConfirmReceive(long orderId, ConfirmReceiveRequest request) {
        return service().wechatConfirmReceive(orderId, request);
    }

    /**
     * Called on every request rather than cached; ApiServiceFactory keeps its Retrofit while the
     * server URL stays the same and builds a new one when it changes.
     */
    private static Service service() {
        return ApiServiceFactory.create(Service.class);
    }

    interface Service {
        /**
         * Paths are relative, and the factory always ends its base URL with "/", so they resolve
         * beneath it.
         */
        @GET("redpacket/withdraw/setting")
        Observable<WithdrawSettingEntry> queryWithdrawSetting();

        /**
         * The reply is declared as String, so the scalars converter, added before Gson in the
         * factory, passes the body through as raw text.
         */
        @POST("redpacket/withdraw")
        Observable<String> withdraw(@Body WithdrawRequest request);

        @POST("redpacket/withdraw/v2")
        Observable<WithdrawV2Result> withdrawV2(@Body WithdrawRequest request);

        /**
         * orderId fills the path segment, so orderId 42 posts to redpacket/withdraw/42/confirm.
         */
        @POST("redpacket/withdraw/{orderId}/confirm")
        Observable<ConfirmReceiveResult> wechatConfirmReceive(@Path("orderId") long orderId, @Body ConfirmReceiveRequest request);
    }
}
