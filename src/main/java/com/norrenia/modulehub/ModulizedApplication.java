package com.norrenia.modulehub;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Application that starts the app's modules, each named by its class name. A module whose class is
 * not in this build is logged and skipped.
 */
public abstract class ModulizedApplication extends Application {

    private static final String TAG = "ModulizedApplication";
    private final List<String> moduleNames = new ArrayList<>();
    private final List<Object> modules = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        beforeModuleContext();
        registerModules();
        for (String className : moduleNames) {
            try {
                modules.add(Class.forName(className).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "module not found, skipped: " + className);
            }
        }
    }

    protected void registerModule(String className) {
        moduleNames.add(className);
    }

    protected abstract void registerModules();

    protected abstract void beforeModuleContext();
}
