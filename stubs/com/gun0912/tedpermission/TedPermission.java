package com.gun0912.tedpermission;

import android.content.Context;

/**
 * Stand-in for TedPermission's entry point, which the served tedpermission 3.3.0 package leaves to
 * its companion artifacts: it hands on to that package's PermissionBuilder, which takes its context
 * from TedPermissionProvider and asks through TedPermissionActivity.
 */
public class TedPermission extends PermissionBuilder<TedPermission> {

    public static TedPermission with(Context context) {
        return new TedPermission();
    }

    public void check() {
        checkPermissions();
    }
}
