/*
 * Checks runtime permissions, such as the storage pair in PERMISSIONS_STORAGES.
 */
package com.norrenia.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {

    public static final String[] PERMISSIONS_STORAGES = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * True when any of the permissions is not granted.
     */
    public static boolean isLacksPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Stops at the first missing permission; with no permissions passed the loop is
                // skipped and the answer is false.
                return true;
            }
        }
        return false;
    }
}
