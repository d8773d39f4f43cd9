/*
 * Checks that CheckPlayerUtils.checkPlayer picks the player from the flavour held by the
 * AppBuildManager singleton: IJK_PLAYER for "gongxian" and "HANYUAN", ALI_PLAYER for "yaan". The
 * flavour is process-wide state, so the @After method puts "gongxian" back for the tests that
 * follow.
 */
package com.norrenia.core.utils.generalplayer;

import static org.junit.Assert.assertEquals;

import com.norrenia.core.global_config.app_config.AppBuildManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckPlayerUtilsTest {

    @After
    public void restoreBuild() {
        AppBuildManager.getInstance().setBuildApk("gongxian");
    }

    @Test
    public void playerFollowsTheFlavor() {
        // The first assertion relies on the flavour the app starts with.
        assertEquals(CheckPlayerUtils.VideoType.IJK_PLAYER, CheckPlayerUtils.checkPlayer());
        AppBuildManager.getInstance().setBuildApk("yaan");
        assertEquals(CheckPlayerUtils.VideoType.ALI_PLAYER, CheckPlayerUtils.checkPlayer());
        AppBuildManager.getInstance().setBuildApk("HANYUAN");
        assertEquals(CheckPlayerUtils.VideoType.IJK_PLAYER, CheckPlayerUtils.checkPlayer());
    }
}
