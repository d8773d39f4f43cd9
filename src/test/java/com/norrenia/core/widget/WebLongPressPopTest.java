/*
 * Drives WebLongPressPop on a live TmsMainActivity: each case shows the pop for an image source,
 * taps one item and checks the share intent, saved file, toast or settings screen that follows.
 * Sharing and saving finish asynchronously, so results are awaited with waitFor, which polls and
 * idles the main looper. A listener records into heard every platform the pop reports, which shows
 * when a tap counts as a share. The static PNG, allFilesAccess and waitFor are also used by the
 * fans-group popup test.
 */
package com.norrenia.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.PopupWindow;

import com.norrenia.core.R;
import com.norrenia.thirdloginandshare.share.SharePlatform;
import com.norrenia.tms.ui.main.TmsMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class WebLongPressPopTest {

    /**
     * Base64 PNG used both inside data URIs and, decoded, as a mock server response body.
     */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private TmsMainActivity activity;
    private View parent;
    /**
     * Platforms passed to the pop's listener, in the order the items were tapped.
     */
    private final List<SharePlatform> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots in a static cache, which outlives each test's temp folders
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // setup() runs the activity to resumed, so its decor view can anchor the popups.
        activity = Robolectric.buildActivity(TmsMainActivity.class).setup().get();
        parent = activity.getWindow().getDecorView();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering the package makes it look installed to the pop's share items.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /**
     * Shows a fresh pop for the given image source, with heard::add as its listener, and taps one
     * item.
     */
    private void press(String source, int item) {
        new WebLongPressPop(activity, heard::add).show(parent, source);
        clickInLatestPopup(item);
    }

    private void clickInLatestPopup(int id) {
        // The popup must be showing before the tap and closed after it; every item tapped in these
        // tests, cancel included, dismisses it.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(id).performClick();
        assertFalse(popup.isShowing());
    }

    /** All-files access, the app op that Environment.isExternalStorageManager() reads. */
    public static void allFilesAccess(boolean allowed) {
        Context app = RuntimeEnvironment.getApplication();
        // The fake external directory gives Environment.getExternalStorageDirectory a folder for
        // the save path; the mode is set for this app's uid and package, and a denial uses
        // MODE_ERRORED.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep plus a looper idle, about 5 seconds in all, so
        // background work can post its result; the failure message carries the latest toast to
        // show what happened instead.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    private Intent waitForStarted() throws InterruptedException {
        // Peeks first so the wait does not consume the intent, then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sharesBase64AndHttpImages() throws Exception {
        install("com.tencent.mm");
        // A data URI is decoded and written as a .jpg under the app's external Pictures/webpress
        // folder, then sent through a content Uri that names that file.
        press("data:image/png;base64," + PNG, R.id.text_wechat);
        Intent send = waitForStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        File[] saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "webpress").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(saved[0].getName(), stream.getLastPathSegment());

        install("com.tencent.mobileqq");
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(Base64.decode(PNG, Base64.DEFAULT))));
            server.start();
            // For an http source the image is downloaded first; the request path proves the pop
            // fetched the given URL.
            press(server.url("/a.png").toString(), R.id.text_QQ);
            assertEquals("com.tencent.mobileqq", waitForStarted().getPackage());
            assertEquals("/a.png", server.takeRequest().getPath());
        }
        // Each successful share reports its platform once, in tap order.
        assertEquals(List.of(SharePlatform.Wechat, SharePlatform.QQ), heard);
    }

    @Test
    public void platformNotInstalledOrBadSourceToasts() throws Exception {
        press("data:image/png;base64," + PNG, R.id.text_weibo);
        // No package is installed, so the share ends in the not-installed toast, yet the listener
        // still hears WeiBo.
        waitFor(() -> "未安装该应用，无法分享".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(SharePlatform.WeiBo), heard);

        // A data URI with no comma and no payload cannot be decoded, so the save fails and the
        // friends item adds nothing to heard.
        press("data:image/png;base64", R.id.text_friends);
        waitFor(() -> "图片保存失败...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, heard.size());

        // a save whose folder cannot be made is a failure
        allFilesAccess(true);
        // Creating dfsx as a plain file blocks the dfsx folder that successful saves write into.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "dfsx").createNewFile());
        // Clears the earlier failure toast, so the wait below can only pass on a new one.
        ShadowToast.reset();
        press("data:image/png;base64," + PNG, R.id.text_save);
        waitFor(() -> "图片保存失败...".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noSourceOnlyCloses() throws Exception {
        // show without a source: the share, save (with access granted) and cancel items only close
        // the popup.
        for (int item : new int[]{R.id.text_wechat, R.id.text_save, R.id.btn_cancel}) {
            allFilesAccess(item == R.id.text_save);
            new WebLongPressPop(activity, heard::add).show(parent);
            clickInLatestPopup(item);
        }
        // Nothing can be awaited for an absence of effects, so a fixed pause and an idle give any
        // stray work time to surface.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void saveNeedsAllFilesAccess() throws Exception {
        allFilesAccess(true);
        press("data:image/png;base64," + PNG, R.id.text_save);
        waitFor(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saves go to dfsx/<package name> under external storage, and each one is announced by a
        // media-scanner broadcast carrying the file path.
        File dir = new File(Environment.getExternalStorageDirectory(), "dfsx/" + activity.getPackageName());
        assertEquals(1, dir.listFiles().length);
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(dir.listFiles()[0].getPath(), scan.getData().getPath());
        // a JPEG data URI is decoded like a PNG one
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 2x2 bitmap compressed at quality 90 gives real JPEG bytes for the data URI.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        press("data:image/jpeg;base64," + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP), R.id.text_save);
        waitFor(() -> dir.listFiles().length == 2);

        allFilesAccess(false);
        // Without access the pop shows a notice popup instead of saving; its sure item opens the
        // all-files settings page for this package.
        press("data:image/png;base64," + PNG, R.id.text_save);
        clickInLatestPopup(R.id.notice_sure);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // Cancelling the notice toasts and saves nothing, so the folder still holds the two
        // earlier files.
        press("data:image/png;base64," + PNG, R.id.text_save);
        clickInLatestPopup(R.id.notice_cancel);
        assertEquals("没有权限!", ShadowToast.getTextOfLatestToast());
        assertNotNull(dir.listFiles());
        assertEquals(2, dir.listFiles().length);
    }
}
