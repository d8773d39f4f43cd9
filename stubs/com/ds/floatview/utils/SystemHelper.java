package com.ds.floatview.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the maker's floating-view library: brings the app's task back to the front.
 */
public class SystemHelper {

    public static void setTopApp(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}
