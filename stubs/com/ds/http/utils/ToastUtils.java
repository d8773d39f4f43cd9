package com.ds.http.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the maker's http library: short toasts on the application's context.
 */
public class ToastUtils {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
