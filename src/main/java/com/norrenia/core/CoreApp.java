/*
 * Keeps the Application and the activity last started or resumed, for code that needs a context or
 * a screen outside an activity. init must run first: it stores the application, sets up the server
 * addresses and the toast helper, and registers the one instance for lifecycle callbacks. Until
 * then, getAppInstance and getTopActivity return null.
 */
package com.norrenia.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norrenia.core.global_config.api_config.AppApiManager;

/**
 * Start of the core module: keeps the application and follows which activity is on top.
 */
public class CoreApp implements Application.ActivityLifecycleCallbacks {

    private static final CoreApp instance = new CoreApp();
    private static Application appInstance;
    private Activity topActivity;

    public static void init(Application application) {
        appInstance = application;
        AppApiManager.getInstance().init(application);
        com.ds.http.utils.ToastUtils.init(application);
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static Application getAppInstance() {
        return appInstance;
    }

    public static CoreApp getInstance() {
        return instance;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the one held, so a late destroy of an older
        // screen keeps the current one; without this the field would keep a destroyed activity.
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
