/*
 * Android application class that wires a module-based app together through lifecycle hooks of
 * ModulizedApplication. attachBaseContext prepares dex loading, registerModules names each feature
 * module by class name, and beforeModuleContext sets the build flavor, main tab activity, router
 * and core library. onCreate and beforeModuleContext both assign the static instance, but only in
 * the main process, so getInstance stays null elsewhere.
 */
package com.ds.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrenia.core.CoreApp;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.utils.ProcessUtil;
import com.norrenia.home.MainTabWrapper;
import com.norrenia.modulehub.ModulizedApplication;
import com.norrenia.tms.ui.main.TmsMainActivity;
import com.norrenia.videoijkplayer.util.NetworkChangeReceiver;
import com.ds.floatview.FloatViewInit;
import com.lody.turbodex.TurboDex;

public class App extends ModulizedApplication {

    private static App mApplication;
    private NetworkChangeReceiver networkChangeReceiver;
    private String dokit_debug_key = "YOUR_DOKIT_DEBUG_KEY";

    public static App getInstance() {
        return mApplication;
    }



    @Override
    protected void attachBaseContext(Context base) {
        // TurboDex is enabled before super.attachBaseContext and MultiDex.install, so it is active
        // when the base context attaches and secondary dex files load.
        TurboDex.enableTurboDex();
        super.attachBaseContext(base);
        // 必须调用方法
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //APP 主进程才初始化
        if (ProcessUtil.isAppMainProcess(this)) {
            mApplication = this;

            // The floating view is set up only inside the main-process check, so other processes
            // of the app skip it.
            FloatViewInit.init(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases the router set up in initRouter; Android does not call onTerminate on
        // production devices, so this runs only in emulated processes.
        ARouter.getInstance().destroy();
    }

    @Override
    protected void registerModules() {
        // Modules are passed as fully qualified class-name strings, so moving or renaming a module
        // class is not caught at compile time and each string must be kept in step by hand.
        registerModule("com.norrenia.ad.module.AdModule");
        registerModule("com.norrenia.login.module.LoginModule");
        registerModule("com.norrenia.usercenter.module.UserCenterModule");
        registerModule("com.norrenia.procamera.module.ProcameraModule");
        registerModule("com.norrenia.lzcms.liveroom.module.LiveRoomModule");
        registerModule("com.norrenia.liveshop.module.LiveShopModule");
        registerModule("com.norrenia.search.module.SearchModule");
        registerModule("com.norrenia.cms.module.CmsModule");
        registerModule("com.norrenia.shop.module.ShoppingModule");
        registerModule("com.norrenia.serviceaccounts.module.ServiceAccountModule");
        registerModule("com.norrenia.home.module.HomeModule");
        registerModule("com.norrenia.report.module.ReportModule");
        registerModule("com.norrenia.reportback.module.ReportBackModule");
        registerModule("com.norrenia.messagecenter.module.MessagecenterModule");
        registerModule("com.norrenia.coupon.module.CouponModule");
        registerModule("com.norrenia.tms.module.TmsModule");
        registerModule("com.norrenia.askpolicy.module.AskpolicyModule");
        registerModule("com.norrenia.multimedia.module.MultiMediaModule");
    }

    @Override
    protected void beforeModuleContext() {
        // The same value as BuildConfig.FLAVOR and APK_NAME, so changing the flavor means updating
        // this literal too.
        AppBuildManager.getInstance().setBuildApk("gongxian");
        MainTabWrapper.getInstance().setMainClass(TmsMainActivity.class);
        // ARouter is initialised here, ahead of CoreApp.init and before onCreate runs.
        initRouter(this);
        CoreApp.init(this);
        if (ProcessUtil.isAppMainProcess(this)) {
            this.mApplication = this;
        }
    }

    private void initRouter(Application application) {
        ARouter.init(application); // 尽可能早，推荐在Application中初始化
    }
}
