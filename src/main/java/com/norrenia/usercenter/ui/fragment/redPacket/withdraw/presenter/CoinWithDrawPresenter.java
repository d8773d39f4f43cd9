/*
 * Drives the coin withdraw screen. Each method makes requests through RedPacketApi or GeneralApi,
 * moves them onto the schedulers given by Transformer.switchSchedulers, and passes the result to
 * the matching mView callback. queryWithdrawSetting chains two requests: it first reads the user's
 * third-party bindings as raw JSON and stores them on the current Account, and only then asks for
 * the withdraw setting. withdrawV2 and wechatConfirmReceive also call mView.onError after the
 * default error handling, while the other two leave errors to CommonObserver alone.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.presenter;

import android.text.TextUtils;

import com.norrenia.core.base.mvp.presenter.BaseMvpPresenter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.utils.JsonCreater;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.usercenter.api.GeneralApi;
import com.norrenia.usercenter.api.redpacket.RedPacketApi;
import com.norrenia.usercenter.api.requestbody.WithdrawRequest;
import com.norrenia.usercenter.entity.redpacket.ConfirmReceiveRequest;
import com.norrenia.usercenter.entity.redpacket.ConfirmReceiveResult;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;
import com.norrenia.usercenter.entity.redpacket.WithdrawV2Result;
import com.norrenia.usercenter.ui.fragment.redPacket.withdraw.contract.CoinWithDrawContract;
import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class CoinWithDrawPresenter extends BaseMvpPresenter<CoinWithDrawContract.View> implements CoinWithDrawContract.Presenter {
    @Override
    public void queryWithdrawSetting() {
        // flatMap starts the setting request only after the bindings response arrives, so a
        // failure in the first request or its parsing means the second request is never made.
        GeneralApi.getInstance().getThirdAuths().flatMap(new Function<String, ObservableSource<WithdrawSettingEntry>>() {
            @Override
            public ObservableSource<WithdrawSettingEntry> apply(String json) throws Exception {
                // This stays null when json is null or empty, or when parsing returns null, and
                // the Account's list is then set to null rather than left unchanged.
                List<Account.AuthorThrid> oauthList = null;
                try {
                    if (json != null && !TextUtils.isEmpty(json)) {
                        JSONObject jsonObject = JsonCreater.jsonParseString(json);
                        if (jsonObject != null) {
                            // Any exception thrown in this try, including one from
                            // checkThrowError, is replaced in the catch by an ApiException with
                            // code 500.
                            JsonCreater.checkThrowError(jsonObject);
                            oauthList = new ArrayList<Account.AuthorThrid>();
                            // Each key/value pair becomes one entry. For example, {"2":"abc"}
                            // yields type 2 with nick name "abc".
                            Iterator<String> iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String v = jsonObject.optString(key);
                                Account.AuthorThrid authorThrid = new Account.AuthorThrid();
                                try {
                                    // A non-numeric key only prints a stack trace, and the entry
                                    // is still added with its type left unset.
                                    authorThrid.setType(Integer.parseInt(key));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                authorThrid.setNickName(v);
                                oauthList.add(authorThrid);
                            }
                        }
                    }
                    // With no logged-in user the parsed list is discarded, but the setting request
                    // still goes ahead.
                    Account account = AppUserManager.getInstance().getUser();
                    if (account != null) {
                        account.setAthorList(oauthList);
                    }
                } catch (Exception e) {
                    throw new ApiException(new ApiError(500, "获取绑定信息失败"));
                }
                return RedPacketApi.getInstance().queryWithdrawSetting();
            }
        }).compose(Transformer.<WithdrawSettingEntry>switchSchedulers()).subscribe(new CommonObserver<WithdrawSettingEntry>() {
            @Override
            protected void onSuccess(WithdrawSettingEntry withdrawSettingEntry) {
                mView.queryWithdrawSetting(withdrawSettingEntry);
            }
        });
    }

    @Override
    public void withdraw(WithdrawRequest params) {
        // Only successful results reach the view here, and failures get CommonObserver's default
        // handling only.
        RedPacketApi.getInstance().withdraw(params).compose(Transformer.<String>switchSchedulers()).subscribe(new CommonObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                mView.withdraw(s);
            }
        });
    }

    @Override
    public void withdrawV2(WithdrawRequest params) {
        RedPacketApi.getInstance().withdrawV2(params).compose(Transformer.<WithdrawV2Result>switchSchedulers()).subscribe(new CommonObserver<WithdrawV2Result>() {
            @Override
            protected void onSuccess(WithdrawV2Result withdrawV2Result) {
                mView.withdrawV2(withdrawV2Result);
            }

            @Override
            protected void onError(ApiException error) {
                // The default error handling runs first, and the view is told afterwards so it can
                // react to the failed request.
                super.onError(error);
                mView.onError();
            }
        });
    }

    @Override
    public void wechatConfirmReceive(long orderId, ConfirmReceiveRequest params) {
        // orderId is passed to the API separately from the request body.
        RedPacketApi.getInstance().wechatConfirmReceive(orderId, params).compose(Transformer.<ConfirmReceiveResult>switchSchedulers()).subscribe(new CommonObserver<ConfirmReceiveResult>() {
            @Override
            protected void onSuccess(ConfirmReceiveResult confirmReceiveResult) {
                mView.wechatConfirmReceive(confirmReceiveResult);
            }

            @Override
            protected void onError(ApiException error) {
                super.onError(error);
                mView.onError();
            }
        });
    }
}
