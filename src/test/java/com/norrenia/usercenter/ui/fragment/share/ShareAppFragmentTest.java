/*
 * Opens ShareAppFragment in FragmentHostActivity before each test and resets the global build
 * flavor afterwards. One test waits for the QR image and then expects exactly one non-empty qr_
 * file in the external files directory. The other clicks share without storage permission and
 * expects no sheet. It then grants the permissions, registers WeChat and Weibo as installed
 * packages, and inspects the intent each platform button starts: its package, component, text,
 * icon stream and type. Switching the build to "hanyuan" changes the app name used in the text.
 */
package com.norrenia.usercenter.ui.fragment.share;

import static com.norrenia.core.widget.WebLongPressPopTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.norrenia.core.base.FragmentHostActivity;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.usercenter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareAppFragmentTest {

    private FragmentHostActivity activity;
    private ShareAppFragment fragment;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, ShareAppFragment.class.getName());
        activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        fragment = (ShareAppFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @After
    public void restoreBuild() {
        // AppBuildManager is a singleton, so the "hanyuan" flavor set by the share test would
        // otherwise leak into later tests.
        AppBuildManager.getInstance().setBuildApk("gongxian");
    }

    @Test
    public void showsQrOfDownloadPage() throws Exception {
        // The QR image is set asynchronously, so the test polls until the ImageView has a
        // drawable.
        waitFor(() -> fragment.qrCodeImgV.getDrawable() != null);
        File[] qr = activity.getExternalFilesDir(null).listFiles((dir, name) -> name.startsWith("qr_"));
        assertEquals(1, qr.length);
        assertTrue(qr[0].length() > 0);
    }

    private View shareSheetAfterClick() {
        fragment.shareBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        // Gives null both when no popup was ever shown and when the latest popup is already
        // closed, so a click without permission counts as no sheet.
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    private Intent shareTo(int platform) {
        View sheet = shareSheetAfterClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.share_layout).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.delete).getVisibility());
        sheet.findViewById(platform).performClick();
        // The sheet must show the share row and hide delete; getNextStartedActivity returns the
        // next recorded intent and removes it from the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sharesTheDownloadPageOnlyWithStoragePermission() {
        // Without the storage permissions, clicking share shows no sheet.
        assertNull(shareSheetAfterClick());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String app : new String[]{"com.tencent.mm", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            // Both packages are registered with the shadow package manager, so the share targets
            // see them as installed.
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        String download = "http://localhost:8080/cms/download";
        String appName = activity.getString(R.string.app_name);
        Intent send = shareTo(R.id.share_friends);
        assertEquals("com.tencent.mm", send.getPackage());
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", send.getComponent().getClassName());
        // The text is "欢迎下载", the app name, a space, the app name again, a space and the download
        // link.
        assertEquals("欢迎下载" + appName + " " + appName + " " + download,
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri icon = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("app_icon.png", icon.getLastPathSegment());
        assertTrue(send.getType().startsWith("image/"));
        // The WeChat chat target gets an intent with no explicit component, unlike the timeline
        // target above, which names ShareToTimeLineUI.
        assertNull(shareTo(R.id.share_wechat).getComponent());

        AppBuildManager.getInstance().setBuildApk("hanyuan");
        send = shareTo(R.id.share_weibo);
        assertEquals("com.sina.weibo", send.getPackage());
        // Under the "hanyuan" build, a fixed app name replaces the app_name resource in the share
        // text.
        assertEquals("欢迎下载大美汉源APP 大美汉源 " + download, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
