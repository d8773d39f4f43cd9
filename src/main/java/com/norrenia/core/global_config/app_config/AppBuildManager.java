package com.norrenia.core.global_config.app_config;

import java.util.Locale;

/**
 * Holds the flavor this build was made for.
 */
public class AppBuildManager {

    private static final AppBuildManager instance = new AppBuildManager();
    private BuildApk buildApk;

    public static AppBuildManager getInstance() {
        return instance;
    }

    /**
     * The name is the flavor's, in any case, such as "gongxian".
     */
    public void setBuildApk(String name) {
        buildApk = BuildApk.valueOf(name.toUpperCase(Locale.ROOT));
    }

    public BuildApk getBuildApk() {
        return buildApk;
    }
}
