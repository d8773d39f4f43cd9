/*
 * Tells the main process from the others by finding this pid among the running app processes.
 */
package com.norrenia.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class ProcessUtil {

    /**
     * True in the process named after the package, the app's main process.
     */
    public static boolean isAppMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                // Only the entry for this pid decides; when no entry matches, the answer is false.
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
