/*
 * Picks the video player for the current build variant reported by AppBuildManager: eleven listed
 * builds get the Ali player and every other build gets the IJK player.
 */
package com.norrenia.core.utils.generalplayer;

import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;

public class CheckPlayerUtils {
    public static VideoType checkPlayer(){
        // Each clause fetches the singleton again and compares the enum by identity, so moving a
        // build into the Ali group means adding one more clause here.
        if(AppBuildManager.getInstance().getBuildApk() == BuildApk.YIBIN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.DAZHOU
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.GANZCMS
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.MINGSHAN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.JIANGAN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.GAOXIAN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.PINGSHAN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.XINGWEN
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.CUIPING
                || AppBuildManager.getInstance().getBuildApk() == BuildApk.YAAN){
            return VideoType.ALI_PLAYER;
        }
        return VideoType.IJK_PLAYER;
    }

    /**
     * The only two answers checkPlayer can give; there is no default or unknown value.
     */
    public enum VideoType{
        ALI_PLAYER,
        IJK_PLAYER
    }
}
