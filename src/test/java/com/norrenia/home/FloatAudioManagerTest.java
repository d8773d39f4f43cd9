/*
 * Exercises FloatAudioManager's audio bar on TmsMainActivity against Robolectric's fake media
 * player, with three items whose fake durations are 3, 65 and 5 seconds. Each test resets the
 * singletons by reflection. It then drives playback with showInnerRadioView, bar clicks, RxBus
 * intents and activity lifecycle calls, and advances the main looper clock with idle so that
 * seconds, item ends and minute reports happen. Results are read from the bar's views, the
 * player's isPlaying, the actions recorded from the bus and the DataCollection log lines. The last
 * test covers the system overlay shown while the activity is in the background, and what remains
 * once the activity is destroyed.
 */
package com.norrenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.cms.ui.AudioPlayingActivity;
import com.norrenia.core.model.FloatViewEntity;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.audioplayer.AudioPlayMgrIjk;
import com.norrenia.core.utils.audioplayer.MusicAudioPlayMgrIjk;
import com.norrenia.core.widget.floatingVIew.AudioFloatingView;
import com.norrenia.tms.ui.main.TmsMainActivity;
import com.ds.floatview.FloatingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FloatAudioManagerTest {

    /**
     * Prefix of every action the manager posts on the bus; the tests append the action name.
     */
    private static final String ACTION = "com.norrenia.lscms.app.util.";
    private ActivityController<TmsMainActivity> controller;
    private FloatAudioManager manager;
    private final ArrayList<FloatViewEntity> items = new ArrayList<>();
    /**
     * Actions of every Intent seen on the bus, including those the tests post themselves.
     */
    private final List<String> bus = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Clears each class's static instance so every test starts with a fresh manager, bus and
        // players; otherwise state and subscribers would carry over between tests.
        for (Class<?> type : new Class<?>[]{FloatAudioManager.class, RxBus.class, AudioPlayMgrIjk.class, MusicAudioPlayMgrIjk.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Detaches any bar left from a previous test.
        AudioFloatingView.get().remove();
        // Overlay drawing is allowed by default; only the last test denies it first.
        ShadowSettings.setCanDrawOverlays(true);
        // frames only as the clock is moved on: a paused-looper idle would run the endless turn of the cover
        ShadowChoreographer.setPaused(true);
        String[] titles = {"A", "B", "C"};
        int[] seconds = {3, 65, 5};
        for (int i = 0; i < 3; i++) {
            String url = "http://media.test/" + titles[i] + ".mp3";
            // Each URL gets a fake duration in milliseconds, e.g. B is 65 × 1000 = 65000 ms, while
            // the entity's own duration is in seconds.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(seconds[i] * 1000, 0));
            FloatViewEntity item = new FloatViewEntity();
            item.setId(i + 1);
            item.setTitle(titles[i]);
            item.setType("audio");
            item.setDuration(seconds[i]);
            item.setAudioUrl(url);
            items.add(item);
        }
        controller = Robolectric.buildActivity(TmsMainActivity.class).setup();
        manager = FloatAudioManager.getInstance();
        // Subscribed only after setup, so actions posted while the activity starts are not in bus.
        RxBus.getInstance().toObserverable(Intent.class).subscribe(intent -> bus.add(intent.getAction()));
    }

    @After
    public void tearDown() {
        // Cancels the manager's timer so it does not outlive the test; the activity is torn down
        // only if the lifecycle test has not already destroyed it.
        manager.timer.cancel();
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Example: idle(57) moves the clock 57020 ms, idle(0) just 20 ms.
     */
    private static void idle(int seconds) {
        // past the next frame, which a paused choreographer only runs as the clock moves on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 20));
    }

    private <T extends View> T bar(int id) {
        return AudioFloatingView.get().getView().findViewById(id);
    }

    private String barText(int id) {
        return ((TextView) bar(id)).getText().toString();
    }

    private int playIcon() {
        // Identifies the play or pause icon by the drawable resource it was made from.
        return shadowOf(((ImageView) bar(R.id.float_audio_play)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> reports() {
        // Messages logged under DataCollection, read as the manager's reports.
        return ShadowLog.getLogsForTag("DataCollection").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static boolean playing() {
        return MusicAudioPlayMgrIjk.getInstance().isPlaying();
    }

    @Test
    public void playsTurnsReportsAndMovesOn() {
        // Starts item id 2 (B, 65 s) from the list; the bar hangs on the activity's content view
        // and shows 00:00/01:05 before any tick.
        manager.showInnerRadioView(2, items);
        assertSame(controller.get().findViewById(android.R.id.content), AudioFloatingView.get().getView().getParent());
        assertEquals("00:00/01:05", barText(R.id.float_audio_time));
        // The first 20 ms lets playback start: the icon becomes pause, the start action is posted
        // and one report is logged at once.
        idle(0);
        assertTrue(playing());
        assertEquals(R.drawable.float_audio_pause, playIcon());
        assertTrue(bus.contains(ACTION + "ACTION_RAIDO_START"));
        assertEquals(1, reports().size());
        // the second ticks must not restart the cover's turn from 0 degrees
        for (int i = 0; i < 3; i++) {
            idle(1);
            // Each round moves the clock one second, then sends the manager's handler message 1 by
            // hand.
            manager.mHandler.sendEmptyMessage(1);
            idle(0);
        }
        // After three ticks the time reads 00:03 and the cover has kept turning.
        assertTrue(bar(R.id.audio_icon).getRotation() > 30);
        assertEquals("00:03/01:05", barText(R.id.float_audio_time));

        // id 99 is not in the list, which gives a failure toast while B keeps playing.
        manager.showInnerRadioView(99, items);
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
        assertEquals("B", barText(R.id.float_audio_title));
        assertTrue(playing());

        // From 3 s, 57 more reach 60 s, when the second report records B with seconds=60 while
        // playing.
        idle(57);
        assertEquals(2, reports().size());
        assertTrue(reports().get(1).contains("id=2 title=B seconds=60 status=true"));
        // 6 s more makes 66 s, past B's 65 s, so the next item C starts; after C's 5 s the list
        // wraps round to A.
        idle(6);
        assertEquals("C", barText(R.id.float_audio_title));
        assertTrue(playing());
        idle(6);
        assertEquals("A", barText(R.id.float_audio_title));

        // after a failed stream, later items still move on at their end
        FloatViewEntity broken = new FloatViewEntity();
        broken.setId(9);
        broken.setType("audio");
        broken.setAudioUrl("http://media.test/broken.mp3");
        // The fake player throws on this URL, so the item never plays.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getAudioUrl()), new IOException("broken"));
        manager.showInnerRadioView(9, List.of(broken));
        assertFalse(playing());
        // C (5 s) then ends within 6 s and moves on to A.
        manager.showInnerRadioView(3, items);
        idle(0);
        idle(6);
        assertEquals("A", barText(R.id.float_audio_title));
    }

    @Test
    public void controlsOfTheBar() {
        // The false third argument loads item A without playing it, leaving the play icon.
        manager.showInnerRadioView(1, items, false);
        idle(0);
        assertFalse(playing());
        assertEquals(R.drawable.float_audio_play, playIcon());
        bar(R.id.float_audio_play).performClick();
        assertTrue(playing());
        assertEquals(R.drawable.float_audio_pause, playIcon());
        bar(R.id.float_audio_play).performClick();
        assertFalse(playing());
        // The check action comes first, when the item is loaded; each later click toggles between
        // start and pause.
        assertEquals(List.of(ACTION + "ACTION_AUDIO_CHECK", ACTION + "ACTION_RAIDO_START", ACTION + "ACTION_RAIDO_PAUSE"), bus);

        // The back button collapses the bar's content, and tapping the cover expands it again.
        bar(R.id.float_audio_back).performClick();
        assertEquals(View.GONE, bar(R.id.content_ll).getVisibility());
        bar(R.id.audio_icon).performClick();
        assertEquals(View.VISIBLE, bar(R.id.content_ll).getVisibility());
        View magnet = AudioFloatingView.get().getView();
        // A drag from x 10 to x 300; after it the back button leaves the content shown.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            magnet.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 10 : 300, 10, 0));
        }
        bar(R.id.float_audio_back).performClick();
        assertEquals(View.VISIBLE, bar(R.id.content_ll).getVisibility());

        // A fresh down event comes before the tap on the bar's main area, which opens
        // AudioPlayingActivity with the current item A and the full list of 3.
        magnet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bar(R.id.float_audio_main).performClick();
        Intent screen = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AudioPlayingActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("A", ((FloatViewEntity) screen.getSerializableExtra("entity")).getTitle());
        assertEquals(3, ((List<?>) screen.getSerializableExtra("entities")).size());

        // Close removes the bar, posts the close action and logs a last report with status=false.
        bar(R.id.float_audio_close).performClick();
        assertNull(AudioFloatingView.get().getView());
        assertEquals(ACTION + "ACTION_AUDIO_CLOSE", bus.get(bus.size() - 1));
        assertTrue(reports().get(reports().size() - 1).contains("status=false"));
    }

    @Test
    public void busPausesResumesAndResyncs() {
        manager.showInnerRadioView(2, items);
        idle(0);
        // A bus pause stops the player and switches the icon; a bus continue resumes it.
        RxBus.getInstance().post(new Intent("AUDIO_PLAYING_PAUSE"));
        idle(0);
        assertFalse(playing());
        assertEquals(R.drawable.float_audio_play, playIcon());
        RxBus.getInstance().post(new Intent("AUDIO_PLAYING_CONTINUE"));
        idle(0);
        assertTrue(playing());

        // After a pause from the bar's button, a bus continue does not resume playback.
        bar(R.id.float_audio_play).performClick();
        RxBus.getInstance().post(new Intent("AUDIO_PLAYING_CONTINUE"));
        idle(0);
        assertFalse(playing());
        // The player is restarted without going through the manager; the state-change intent makes
        // the manager re-read it and show pause again.
        MusicAudioPlayMgrIjk.getInstance().restart();
        RxBus.getInstance().post(new Intent("AUDIO_PLAYING_STATE_CHANGE"));
        idle(0);
        assertTrue(manager.isPlaying);
        assertEquals(R.drawable.float_audio_pause, playIcon());

        // a bus pause resumed with the button, then a button pause: CONTINUE leaves it paused
        RxBus.getInstance().post(new Intent("AUDIO_PLAYING_PAUSE"));
        idle(0);
        bar(R.id.float_audio_play).performClick();
        assertTrue(playing());
        bar(R.id.float_audio_play).performClick();
        RxBus.getInstance().post(new Intent("AUDIO_PLAYING_CONTINUE"));
        idle(0);
        assertFalse(playing());
        // no minute reports while paused; they go on once it plays again
        idle(61);
        assertEquals(1, reports().size());
        bar(R.id.float_audio_play).performClick();
        idle(60);
        assertEquals(2, reports().size());
    }

    @Test
    public void overlayOutsideTheAppAndMainActivityLifecycle() throws Exception {
        Activity activity = controller.get();
        // With overlays denied, showing an item asks first: the dialog's positive button starts
        // the overlay settings page for this package, for a result.
        ShadowSettings.setCanDrawOverlays(false);
        manager.showInnerRadioView(1, items);
        idle(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), request.intent.getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        // frames only as the clock is moved on: a paused-looper idle would run the endless turn of the cover
        ShadowChoreographer.setPaused(true);
        // Returning RESULT_OK after the grant lets the manager go on.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);

        ShadowWindowManagerImpl windows = Shadow.extract(activity.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // In the background the manager adds its own window view, showing the current title A.
        controller.pause().stop();
        // radioFloatView is private, so it is read by reflection to reach the overlay view.
        Field radioFloatView = FloatAudioManager.class.getDeclaredField("radioFloatView");
        radioFloatView.setAccessible(true);
        View overlay = ((FloatingView) radioFloatView.get(manager)).findViewById(R.id.radio_container);
        assertTrue(windows.getViews().contains(overlay));
        assertEquals("A", ((TextView) overlay.findViewById(R.id.text_radio_name)).getText().toString());
        // Tapping the overlay removes it and brings TmsMainActivity back; the next stop shows it
        // again, and its close button removes it.
        overlay.findViewById(R.id.radio_container).performClick();
        assertFalse(windows.getViews().contains(overlay));
        assertEquals(TmsMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.restart();
        controller.stop();
        assertTrue(windows.getViews().contains(overlay));
        overlay.findViewById(R.id.image_close).performClick();
        assertFalse(windows.getViews().contains(overlay));

        // after a close of the bar, an item played in the background shows the overlay again
        controller.restart();
        bar(R.id.float_audio_close).performClick();
        manager.showInnerRadioView(2, items);
        idle(0);
        controller.stop();
        assertTrue(windows.getViews().contains(overlay));
        assertEquals("B", ((TextView) overlay.findViewById(R.id.text_radio_name)).getText().toString());

        // Destroying the main activity stops playback and the minute reports, and later show calls
        // do nothing, not even the failure toast.
        controller.destroy();
        assertFalse(playing());
        int sent = reports().size();
        idle(61);
        assertEquals(sent, reports().size());
        ShadowToast.reset();
        manager.showInnerRadioView(99, items);
        assertNull(ShadowToast.getLatestToast());

        // launched again in the same process: the bar plays on the new main activity
        controller = Robolectric.buildActivity(TmsMainActivity.class).setup();
        manager.showInnerRadioView(3, items);
        assertSame(controller.get().findViewById(android.R.id.content), AudioFloatingView.get().getView().getParent());
        idle(0);
        assertTrue(playing());
    }
}
