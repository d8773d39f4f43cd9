package com.ds.floatview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's floating-view library: its start. It follows activity starts and stops;
 * when the app goes to the background each OUT view is offered to show, back in the foreground
 * they hide.
 */
public class FloatViewInit implements Application.ActivityLifecycleCallbacks {

    static final List<FloatingView> outViews = new ArrayList<>();
    private int startedActivities;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new FloatViewInit());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            for (FloatingView view : new ArrayList<>(outViews)) {
                view.hide();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            for (FloatingView view : new ArrayList<>(outViews)) {
                view.showIfWanted();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
