package com.norrenia.core.global_config.api_config;

import android.content.Context;

import com.norrenia.core.R;

/**
 * Addresses of the app's servers, read from the settings in string resources; the API server can
 * be changed at run time.
 */
public class AppApiManager {

    private static final AppApiManager instance = new AppApiManager();
    private String mobileWebUrl;
    private String apiServerUrl;

    public static AppApiManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        mobileWebUrl = context.getString(R.string.mobile_web_url);
        apiServerUrl = context.getString(R.string.api_server_url);
    }

    public String getMobileWebUrl() {
        return mobileWebUrl;
    }

    public String getApiServerUrl() {
        return apiServerUrl;
    }

    public void setApiServerUrl(String apiServerUrl) {
        this.apiServerUrl = apiServerUrl;
    }
}
