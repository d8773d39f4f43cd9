package com.ds.http.observer;

import com.ds.http.exception.ApiError;
import com.ds.http.exception.ApiException;
import com.ds.http.utils.ToastUtils;

import org.json.JSONObject;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Stand-in for the maker's http library: an observer of one request. Every failure reaches
 * onError(ApiException): the server's error from an HTTP error body ({"error": {"code", "message"}}),
 * or a network error; by default its message is toasted.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    protected abstract void onSuccess(T t);

    protected void onError(ApiException error) {
        ToastUtils.showToast(error.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(toApiException(e));
    }

    @Override
    public void onComplete() {
    }

    private static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            try {
                JSONObject error = new JSONObject(http.response().errorBody().string()).getJSONObject("error");
                return new ApiException(new ApiError(error.getInt("code"), error.getString("message")));
            } catch (Exception notServerError) {
                return new ApiException(new ApiError(http.code(), "服务器错误(" + http.code() + ")"));
            }
        }
        if (e instanceof IOException) {
            return new ApiException(new ApiError(-1, "网络连接失败"));
        }
        return new ApiException(new ApiError(-2, "数据解析失败"));
    }
}
