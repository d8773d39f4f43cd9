/*
 * Tests FansGroupPopupwindow, the popup that shows a fans group's name and picture and can save
 * the picture. Each case builds a FansGroupsBean, shows the popup over a live TmsMainActivity and
 * idles the main looper. The picture comes from a mock HTTP server, and grey mode is switched
 * through the GrayManager singleton. Saving goes through WebLongPressPopTest's all-files access
 * helper and a Gallery provider registered under the MediaStore authority.
 */
package com.norrenia.lzcms.liveroom.widget;

import static com.norrenia.core.widget.WebLongPressPopTest.PNG;
import static com.norrenia.core.widget.WebLongPressPopTest.allFilesAccess;
import static com.norrenia.core.widget.WebLongPressPopTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrenia.core.utils.GrayManager;
import com.norrenia.lzcms.liveroom.R;
import com.norrenia.lzcms.liveroom.entity.LiveServiceDetailsInfo.AdvanceConfigBean.FansGroupsBean;
import com.norrenia.tms.ui.main.TmsMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class FansGroupPopupwindowTest {

    private TmsMainActivity activity;

    /** The gallery: records the rows inserted into MediaStore. */
    public static class Gallery extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The new row's Uri ends in the running row count, so the first insert returns .../1.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Only insert matters for the save; the other operations return null or 0.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TmsMainActivity.class).setup().get();
    }

    @After
    public void colourMode() {
        // Grey mode is process-wide, so it is switched off after each test.
        GrayManager.getInstance().setGlobalGray(false);
    }

    private FansGroupPopupwindow show(String name, String pictureUrl) {
        FansGroupsBean group = new FansGroupsBean();
        group.setName(name);
        group.setPicture_url(pictureUrl);
        // In the save test, the saved file is named after this id: fans_group_42.jpg.
        group.setPicture_id(42);
        FansGroupPopupwindow popup = new FansGroupPopupwindow(activity, group);
        popup.show(activity.getWindow().getDecorView());
        // Idles so that work the popup posts when shown has run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    @Test
    public void showsNameAndPicture() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(Base64.decode(PNG, Base64.DEFAULT))));
            server.start();
            FansGroupPopupwindow popup = show("铁粉团", server.url("/group.png").toString());
            TextView name = popup.popContainer.findViewById(R.id.fans_group_name);
            assertEquals(View.VISIBLE, name.getVisibility());
            assertEquals("铁粉团", name.getText().toString());
            ImageView picture = popup.popContainer.findViewById(R.id.fans_group_img);
            // The image loads asynchronously, so the test waits for a bitmap to appear; without
            // grey mode the container gets no layer.
            waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
            assertEquals("/group.png", server.takeRequest().getPath());
            assertEquals(View.LAYER_TYPE_NONE, popup.popContainer.getLayerType());

            PopupWindow window = popup.popupWindow;
            popup.popContainer.findViewById(R.id.fans_group_dismiss).performClick();
            assertFalse(window.isShowing());
            // the caller may dismiss again after the close button
            popup.dismiss();
        }
    }

    @Test
    public void noNameHidesTheLabelAndGreyModeGreys() {
        // In grey mode the container gets a hardware layer, and an empty name hides the label.
        GrayManager.getInstance().setGlobalGray(true);
        FansGroupPopupwindow popup = show("", null);
        assertEquals(View.GONE, popup.popContainer.findViewById(R.id.fans_group_name).getVisibility());
        assertEquals(View.LAYER_TYPE_HARDWARE, popup.popContainer.getLayerType());
    }

    @Test
    public void saveNeedsAllFilesAccess() {
        Gallery gallery = new Gallery();
        // Registered under MediaStore.AUTHORITY so the popup's gallery insert lands in
        // gallery.rows.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);
        allFilesAccess(false);
        FansGroupPopupwindow popup = show("铁粉团", null);
        // Without access, a tap opens the all-files settings page for the package.
        popup.popContainer.findViewById(R.id.fans_group_save).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        allFilesAccess(true);
        // With access the tap saves at once, even with no picture URL. The file lands in the
        // public Pictures folder, one gallery row records its path and JPEG type, and a
        // media-scanner broadcast names the same path.
        popup.popContainer.findViewById(R.id.fans_group_save).performClick();
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "fans_group_42.jpg");
        assertTrue(saved.length() > 0);
        assertEquals(saved.getAbsolutePath(), gallery.rows.get(0).getAsString(MediaStore.Images.Media.DATA));
        assertEquals("image/jpeg", gallery.rows.get(0).getAsString(MediaStore.Images.Media.MIME_TYPE));
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertNotNull(scan.getData());
        assertEquals(saved.getPath(), scan.getData().getPath());
    }
}
