/*
 * Boots the application under Robolectric and checks the global state start-up leaves behind, then
 * starts the launcher activity from the package's launch intent. The first half reads the App,
 * CoreApp, AppBuildManager, MainTabWrapper, ARouter and AppUserManager singletons and the
 * ModulizedApplication log. The second half checks that the intent resolves to TmsMainActivity and
 * that CoreApp tracks it as the top activity once it is set up.
 */
package com.ds.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrenia.core.CoreApp;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.home.MainTabWrapper;
import com.norrenia.login.module.LoginModule;
import com.norrenia.tms.ui.main.TmsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start in its host: Robolectric creates App from the manifest, then the launcher
 * activity is started from the launch intent. Run alone, it is the start command of the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAppAndLauncher() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Both accessors must hand back the very instance Robolectric created, not a second one.
        assertSame(app, App.getInstance());
        assertSame(app, CoreApp.getAppInstance());
        assertEquals(BuildApk.GONGXIAN, AppBuildManager.getInstance().getBuildApk());
        assertEquals(TmsMainActivity.class, MainTabWrapper.getInstance().getMainClass());
        assertNotNull(ARouter.getInstance());
        // Counts the ModulizedApplication log lines for skipped com.norrenia modules; the exact
        // count is pinned, so any change in how many such lines are logged fails the test.
        long skipped = ShadowLog.getLogsForTag("ModulizedApplication").stream()
                .filter(log -> log.msg.startsWith("module not found, skipped: com.norrenia.")).count();
        assertEquals(17, skipped);
        // The started LoginModule leaves its USER_ID as the logged-in user.
        assertEquals(LoginModule.USER_ID, AppUserManager.getInstance().getLoginUserId());
        System.out.println("App created: " + app.getClass().getName() + ", build "
                + AppBuildManager.getInstance().getBuildApk() + ", main tab "
                + MainTabWrapper.getInstance().getMainClass().getSimpleName()
                + ", ARouter initialised, module started: " + LoginModule.class.getName()
                + " (user " + LoginModule.USER_ID + " signed in), " + skipped + " absent modules skipped");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TmsMainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so by the next line it
        // should be CoreApp's top activity.
        ActivityController<TmsMainActivity> controller =
                Robolectric.buildActivity(TmsMainActivity.class, launch).setup();
        assertSame(controller.get(), CoreApp.getInstance().getTopActivity());
        System.out.println("Launcher resumed: " + controller.get().getClass().getName());
    }
}
