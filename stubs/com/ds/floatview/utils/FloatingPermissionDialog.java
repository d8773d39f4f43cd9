package com.ds.floatview.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.provider.Settings;

/**
 * Stand-in for the maker's floating-view library: checks the overlay permission and, when it is
 * missing, asks the user whether to go and grant it.
 */
public class FloatingPermissionDialog {

    public static void check(Activity activity, FloatingPermissionListener listener) {
        if (Settings.canDrawOverlays(activity)) {
            listener.hasPermission();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("播放时需要悬浮窗权限，是否去开启？")
                .setPositiveButton("去开启", (dialog, which) -> listener.requestPermission())
                .setNegativeButton("取消", (dialog, which) -> listener.noPermission())
                .show();
    }

    public interface FloatingPermissionListener {
        void hasPermission();

        void requestPermission();

        void noPermission();
    }
}
