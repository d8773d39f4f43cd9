/*
 * Runs a process-wide singleton behind a floating mini audio player. It fills a draggable in-app
 * view with the chosen item, streams it through the shared music player, and keeps the play/pause
 * icon, a rotating cover and a position label in step with that player. Event-bus commands and
 * taps on the view change the same isPlaying flag, the player, the listening timer and the cover
 * animation together. setMainActivity must run before the activity is started, because the
 * ON_CREATE callback registers the overlay-permission launcher and ON_DESTROY tears the player,
 * timers and system overlay down. Listening reports go out when an item prepares, after every
 * minute of play and on close; a finished item hands over to the next one in the list.
 */
package com.norrenia.home;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norrenia.core.CoreApp;
import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.model.FloatViewEntity;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.DateUtil;
import com.norrenia.core.utils.GlobalTimer;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.utils.Util;
import com.norrenia.core.utils.UtilHelp;
import com.norrenia.core.utils.audioplayer.AudioPlayMgrIjk;
import com.norrenia.core.utils.audioplayer.MusicAudioPlayMgrIjk;
import com.norrenia.core.widget.floatingVIew.AudioFloatingView;
import com.norrenia.core.widget.floatingVIew.FloatingMagnetView;
import com.norrenia.core.widget.floatingVIew.MagnetViewListener;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.ds.datacolleciton.DataCollectionManager;
import com.ds.datacolleciton.constant.Constants;
import com.ds.floatview.Floating;
import com.ds.floatview.FloatingView;
import com.ds.floatview.utils.FloatingPermissionDialog;
import com.ds.floatview.utils.SystemHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

public class FloatAudioManager implements LifecycleObserver {

    /**
     * Host activity used for toasts, routing, the permission dialog and the launcher; onDestroy
     * sets it back to null.
     */
    private  AppCompatActivity mainActivity=null;
    /**
     * Index, in the list last given to showInnerRadioView, of the item now loaded; onCompletion
     * adds one to it to choose the next item.
     */
    private int playingPosition = 0;
    /**
     * UI-side view of playback, written by taps, bus events, onPrepared, the error and completion
     * callbacks and the one-second tick; a tap on play reads it to decide between pause and
     * restart.
     */
    public boolean isPlaying = false;
    /**
     * Set by onError; while it is true, onCompletion does not advance to the next item.
     */
    public boolean isError = false;
    /**
     * Item now loaded; the time label, the full-screen route and every listening report read it.
     */
    private FloatViewEntity entity=null;
    private QMUIRadiusImageView2 audio_icon;
    private ImageView float_audio_play;
    private TextView float_audio_time;
    private ObjectAnimator rotateAnim;
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile FloatAudioManager instance;
    private MusicAudioPlayMgrIjk playMgrIjk;
    /**
     * Id of the item shown in the floating view; both close paths reset it to 0.
     */
    public long cmsId;
    /**
     * True only when a bus pause stopped active playback; a tap pause clears it, so
     * AUDIO_PLAYING_CONTINUE resumes only what the bus itself paused.
     */
    private boolean needContinuePlay = false;
    private FloatingView radioFloatView;
    /**
     * 0 until the first item prepares, then 1, so the overlay permission check runs once per
     * manager lifetime.
     */
    private int radioFloatViewPermission = 0;
    /**
     * Registered in onCreate; the permission dialog's requestPermission callback launches it.
     */
    ActivityResultLauncher<String> launcher;

    /**
     * Holds the startTime (epoch millis) of the current playback; onPrepared creates it afresh,
     * and the minute reports and the finish report send the same object.
     */
    private Properties extentInfo=null;
    /**
     * Counts listening time: started on prepare, paused and resumed with playback, stopped on
     * error, on a new item, on close and on destroy.
     */
    private GlobalTimer globalTimer = new GlobalTimer();
    public static FloatAudioManager getInstance() {
        if (instance == null) {
            synchronized (FloatAudioManager.class) {
                if (instance == null) {
                    instance = new FloatAudioManager();
                }
            }
        }
        return instance;
    }
    /**
     * Subscribes once, for the life of the singleton. Handlers run on the main thread because they
     * change views, and they reach float_audio_play, which showInnerRadioView assigns.
     */
    private FloatAudioManager() {
        playMgrIjk=MusicAudioPlayMgrIjk.getInstance();
        RxBus.getInstance().toObserverable(Intent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(intent -> {
            if (intent != null) {
                // Pauses only when something is playing, and records that the pause came from the
                // bus.
                if (TextUtils.equals("AUDIO_PLAYING_PAUSE", intent.getAction())) {
                    if (isPlaying) {
                        isPlaying=false;
                        needContinuePlay = true;
                        float_audio_play.setImageResource(R.drawable.float_audio_play);
                        playMgrIjk.pause();
                        globalTimer.pause();
                        if (rotateAnim != null) {
                            rotateAnim.pause();
                        }
                    }
                } else if (TextUtils.equals("AUDIO_PLAYING_STATE_CHANGE", intent.getAction())) {
                    // Copies the player's real state into the flag, icon, timer and animation
                    // instead of toggling them.
                    if(playMgrIjk.isPlaying()){
                        isPlaying=true;
                        float_audio_play.setImageResource(R.drawable.float_audio_pause);
                        setImageAnimal();
                        globalTimer.resume();
                    }else{
                        isPlaying=false;
                        float_audio_play.setImageResource(R.drawable.float_audio_play);
                        globalTimer.pause();
                        if (rotateAnim != null) {
                            rotateAnim.pause();
                        }
                    }
                }  else if(TextUtils.equals("AUDIO_PLAYING_CONTINUE", intent.getAction())){
                    // Needs both a pending bus pause and a stopped player; clearing
                    // needContinuePlay makes a second continue event do nothing.
                    if (needContinuePlay) {
                        if (!isPlaying) {
                            needContinuePlay = false;
                            isPlaying = true;
                            playMgrIjk.restart();
                            globalTimer.resume();
                            float_audio_play.setImageResource(R.drawable.float_audio_pause);
                            setImageAnimal();
                        }
                    }
                }
            }
        });
    }
    /**
     * Adding the observer makes the lifecycle send this manager ON_CREATE (replayed if already
     * past) and ON_DESTROY.
     */
    public void setMainActivity(AppCompatActivity activity){
        mainActivity=activity;
        if(mainActivity!=null){
            mainActivity.getLifecycle().addObserver(this);
        }

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (mainActivity != null) {
            // The contract ignores its String input and opens the overlay permission screen for
            // this package.
            launcher = mainActivity.registerForActivityResult(new ActivityResultContract<String, Boolean>() {
                @Override
                public Intent createIntent(@NonNull Context context, String input) {
                    return new Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + mainActivity.getPackageName()));
                }

                @Override
                public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                    return resultCode == Activity.RESULT_OK;
                }
            }, result -> {
                // The callback ignores the parsed Boolean and asks canDrawOverlays again; below
                // Android M it does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (mainActivity != null) {
                        if (Settings.canDrawOverlays(mainActivity)) {
                            try {
                                // true picks the music player as the source of the overlay's title
                                // and thumbnail.
                                createRadioFloatView(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // 没有悬浮窗权限
                            ToastUtils.toastMsgFunction(CoreApp.getAppInstance(), "无悬浮窗权限");
                        }
                    }
                }
            });
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops playback first, then drops the activity, the one-second tick, the minute timer and
        // the system overlay.
        if(playMgrIjk!=null
        )playMgrIjk.stop();
        if(mainActivity!=null)mainActivity=null;
        if(task!=null)task.cancel();
        globalTimer.stop();
        if (radioFloatView != null) {
            radioFloatView.hide();
            radioFloatView.clear();
            radioFloatView = null;
        }
    }
    public void showInnerRadioView(long id,List<FloatViewEntity> entitys){
        // Same as the three-argument form with autoPlay true; onCompletion uses this form, so the
        // next item starts by itself.
        showInnerRadioView(id,entitys,true);
    }
    public void showInnerRadioView(long id,List<FloatViewEntity> entitys ,boolean autoPlay){

        // Each call sets the layout and adds the floating view again before its child views are
        // looked up, so the fields below point at the current view.
        AudioFloatingView.get().customView(R.layout.float_audio_play_layout);
        AudioFloatingView.get().add();
        AudioFloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
                if (mainActivity != null)
                    Toast.makeText(mainActivity.getApplication(), "我没了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {

            }
        });
        ImageView float_audio_close=AudioFloatingView.get().getView().findViewById(R.id.float_audio_close);
        ImageView float_audio_back=AudioFloatingView.get().getView().findViewById(R.id.float_audio_back);
        ImageView float_audio_right=AudioFloatingView.get().getView().findViewById(R.id.float_audio_right);
        audio_icon=AudioFloatingView.get().getView().findViewById(R.id.audio_icon);
        float_audio_play=AudioFloatingView.get().getView().findViewById(R.id.float_audio_play);
        TextView float_audio_title=AudioFloatingView.get().getView().findViewById(R.id.float_audio_title);
        float_audio_time=AudioFloatingView.get().getView().findViewById(R.id.float_audio_time);
        LinearLayout float_audio_right_ll=AudioFloatingView.get().getView().findViewById(R.id.float_audio_right_ll);
        LinearLayout float_audio_ll=AudioFloatingView.get().getView().findViewById(R.id.float_audio_ll);
        LinearLayout content_ll=AudioFloatingView.get().getView().findViewById(R.id.content_ll);
        RelativeLayout float_audio_main=AudioFloatingView.get().getView().findViewById(R.id.float_audio_main);

        // There is no break, so with duplicate ids the last match wins. If no id matches, the call
        // fails and entity keeps the item from the previous call.
        FloatViewEntity found=null;
        for (int i=0;i<entitys.size();i++){
            if(entitys.get(i).getId()==id){
                found=entitys.get(i);
                playingPosition=i;
            }
        }
        if(found==null){
            if(mainActivity!=null){
                ToastUtils.toastMsgFunction(mainActivity,"播放失败");
            }
            return;
        }
        entity=found;
        // Announces the new item on the bus before the view and player are updated.
        RxBus.getInstance().post(new Intent("com.norrenia.lscms.app.util.ACTION_AUDIO_CHECK"));

        float_audio_title.setText(entity.getTitle());
        float_audio_title.setSelected(true);
        ImageManager.getImageLoader().loadImage(audio_icon,entity.getThumbUrl());
        ImageManager.getImageLoader().loadImage(float_audio_right,entity.getThumbUrl());
        cmsId=entity.getId();
        // Only items of type "audio" show the elapsed/total label, starting at 00:00 plus the
        // entity's duration.
        if(entity.getType().equals("audio")){
            float_audio_time.setVisibility(View.VISIBLE);
            float_audio_time.setText("00:00/"+UtilHelp.getFormatHour(entity.getDuration()));
        }else{
            float_audio_time.setVisibility(View.GONE);
        }
        // A non-empty URL wraps the item in a channel entry (title, summary, one thumbnail) for
        // the player and overlay; an empty URL takes the else branch and plays nothing.
        if(!TextUtils.isEmpty(entity.getAudioUrl())){
            ContentCmsInfoEntry contentCmsInfoEntry=new ContentCmsInfoEntry();
            contentCmsInfoEntry.setTitle(entity.getTitle());
            contentCmsInfoEntry.setSummary(entity.getDesc());
            List<String> thumbs =new ArrayList<>();
            thumbs.add(entity.getThumbUrl());
            contentCmsInfoEntry.setThumbnail_urls(thumbs);
            // Cancelling matters: a cancelled animator reports not started, so setImageAnimal
            // builds a new one at angle 0 for the new item.
            if(rotateAnim!=null){
                rotateAnim.cancel();
            }
            globalTimer.stop();
            playMgrIjk.setPlayingChannel(contentCmsInfoEntry);
            playMgrIjk.start(entity.getAudioUrl(), new MusicAudioPlayMgrIjk.OnMediaPlayListener() {
                @Override
                public void onPrepared(long duration) {
                    // a stream that prepares ends the error of an earlier one
                    isError=false;
                    // A duration of 0 or less starts no tick, so the label keeps its initial text
                    // and the state is not polled.
                    if(duration>0){
                        // Only one tick runs at a time: the previous task is cancelled before the
                        // shared timer gets the new one.
                        if(task != null){
                            task.cancel();
                            task = null;
                        }
                        task = new Task();
                        // Runs at once, then every 1000 ms, on the Timer thread; the task only
                        // posts to mHandler, which touches the views.
                        timer.schedule(task,0,1000);
                    }
                    // isPlaying keeps a playing state across items even with autoPlay false;
                    // otherwise the player is paused right after preparing.
                    if (autoPlay || isPlaying) {
                        float_audio_play.setImageResource(R.drawable.float_audio_pause);
                        isPlaying = true;
                        setImageAnimal();
                        RxBus.getInstance().post(new Intent("com.norrenia.lscms.app.util.ACTION_RAIDO_START"));
                    } else {
                        float_audio_play.setImageResource(R.drawable.float_audio_play);
                        isPlaying = false;
                        playMgrIjk.pause();
                        if (rotateAnim != null) {
                            rotateAnim.pause();
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Only the first prepared item triggers the dialog. With permission the
                        // overlay is built; without it the launcher opens settings, and the
                        // launcher callback builds the overlay if permission was then granted.
                        if (radioFloatViewPermission == 0) {
                            radioFloatViewPermission = 1;
                            if (mainActivity != null) {
                                FloatingPermissionDialog.check(mainActivity, new FloatingPermissionDialog.FloatingPermissionListener() {
                                    @Override
                                    public void hasPermission() {
                                        try {
                                            createRadioFloatView(true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void requestPermission() {
                                        // The empty string is ignored by createIntent.
                                        launcher.launch("");

                                    }

                                    @Override
                                    public void noPermission() {
                                        // 没有悬浮窗权限
                                    }

                                });
                            }
                        }
                    }

                    extentInfo = new Properties();
                    extentInfo.put("startTime", System.currentTimeMillis());
                    // Opening report for the item: 0 seconds listened, status TRUE, no end time.
                    DataCollectionManager.getDataCollection().radioPlay(
                            AppUserManager.getInstance().getLoginUserId(),
                            entity.getId(),
                            entity.getTitle(),
                            0, Constants.STATUS.TRUE, "", extentInfo);
                    // Fires every 60000 ms of playing (a pause holds it back), and each report
                    // counts 60 seconds of listening.
                    globalTimer.start(60000, () -> {
                        Log.d("GlobalTimer", "startPlay: ");
                        DataCollectionManager.getDataCollection().radioPlay(
                                AppUserManager.getInstance().getLoginUserId(),
                                entity.getId(),
                                entity.getTitle(),
                                60, Constants.STATUS.TRUE, "", extentInfo);
                    });
                }
                @Override
                public void onStart(String msg) {

                }

                // Rewinds and pauses the finished item, then loads the next one unless an error
                // was seen.
                @Override
                public void onCompletion(String msg) {
                    // 结束
                    isPlaying=false;
                    if(entity.getType().equals("audio")){
                        float_audio_time.setText("00:00/"+UtilHelp.getFormatHour(entity.getDuration()));
                    }
                    playMgrIjk.seekTo(0);
                    playMgrIjk.pause();
                    if(rotateAnim!=null)rotateAnim.pause();
                    float_audio_play.setImageResource(R.drawable.float_audio_play);
                    //如果出错的话不走这时
                    if(!isError){
                        // Wraps around: with 3 items, finishing index 2 loads index 0, and
                        // finishing index 0 loads index 1.
                        if(playingPosition==entitys.size()-1){
                            showInnerRadioView(entitys.get(0).getId(),entitys);
                        }else {
                            showInnerRadioView(entitys.get(playingPosition+1).getId(),entitys);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    // Marks the error so a later onCompletion does not advance, and stops the
                    // minute timer so no more listening is reported.
                    isError=true;
                    isPlaying=false;
                    globalTimer.stop();
                    if(entity.getType().equals("audio")){
                        float_audio_time.setText("00:00/"+UtilHelp.getFormatHour(entity.getDuration()));
                    }
                    playMgrIjk.seekTo(0);
                    playMgrIjk.pause();
                    if(rotateAnim!=null)rotateAnim.pause();
                    float_audio_play.setImageResource(R.drawable.float_audio_play);
                }
            });
        }else{
            // With no URL the player is released and the cover is stopped; the minute timer is
            // left as it was.
            isPlaying=false;
            playMgrIjk.release();
            if(rotateAnim!=null)rotateAnim.cancel();
            audio_icon.clearAnimation();
            float_audio_play.setImageResource(R.drawable.float_audio_play);
        }
        // Toggles playback; taps that end a drag (getIsMove) and taps with no floating view are
        // ignored, as in every listener below.
        float_audio_play.setOnClickListener(view -> {
            if (AudioFloatingView.get() == null || null == AudioFloatingView.get().getView()) return;
            if(AudioFloatingView.get().getView().getIsMove())return;
            if(isPlaying){
                isPlaying=false;
                // A tap pause cancels any pending bus continue, so the user's pause sticks.
                needContinuePlay=false;
                float_audio_play.setImageResource(R.drawable.float_audio_play);
                playMgrIjk.pause();
                globalTimer.pause();
                if(rotateAnim!=null)rotateAnim.pause();
                RxBus.getInstance().post(new Intent("com.norrenia.lscms.app.util.ACTION_RAIDO_PAUSE"));
            }else{
                isPlaying=true;
                float_audio_play.setImageResource(R.drawable.float_audio_pause);
                // restart resumes the loaded stream; the cover resumes its paused animator or gets
                // a new one if there is none.
                playMgrIjk.restart();
                globalTimer.resume();
                if(rotateAnim!=null){
                    rotateAnim.resume();
                }else{
                    setImageAnimal();
                }
                RxBus.getInstance().post(new Intent("com.norrenia.lscms.app.util.ACTION_RAIDO_START"));
            }
        });
        // Opens the full-screen player with the current item and the whole list. The cast needs
        // the list passed in to be Serializable, as an ArrayList is.
        float_audio_main.setOnClickListener(view -> {
            if (AudioFloatingView.get() == null || null == AudioFloatingView.get().getView()) return;
            if(AudioFloatingView.get().getView().getIsMove())return;
            //点击打开全屏界面
            if (null != mainActivity) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("entity",entity);
                bundle.putSerializable("entities", (Serializable) entitys);
                RouteCenter.cmsRouter().routeAudioPlayingAct(mainActivity, bundle);
            }
        });
        // Removes the floating view, stops the player, clears the system overlay and sends the
        // final listening report.
        float_audio_close.setOnClickListener(view -> {
            if (AudioFloatingView.get() == null || null == AudioFloatingView.get().getView()) return;
            if(AudioFloatingView.get().getView().getIsMove())return;
            AudioFloatingView.get().remove();
            playMgrIjk.stop();
            cmsId=0;
            RxBus.getInstance().post(new Intent("com.norrenia.lscms.app.util.ACTION_AUDIO_CLOSE"));
            if (radioFloatView != null) {
                radioFloatView.clear();
            }
            isPlaying = false;
            setDataCollectionFinish();
        });
        // Back collapses the content area, and tapping the cover expands it again.
        float_audio_back.setOnClickListener(view -> {
            if (AudioFloatingView.get() == null || null == AudioFloatingView.get().getView()) return;
            if(AudioFloatingView.get().getView().getIsMove())return;
            content_ll.setVisibility(View.GONE);
        });
        audio_icon.setOnClickListener(view -> {
            if (AudioFloatingView.get() == null || null == AudioFloatingView.get().getView()) return;
            if(AudioFloatingView.get().getView().getIsMove())return;
            content_ll.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Built without a Looper, so it binds to the thread that first runs getInstance; that must be
     * the main thread for these view updates.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);
            // Every second it copies the player state into the UI. Example: position 75000 ms and
            // duration 180000 ms pass 75 and 180 to the formatter for the two halves of the label.
            if(msg.what == 1){
                if(playMgrIjk.isPlaying()){
                    isPlaying=true;
                    float_audio_play.setImageResource(R.drawable.float_audio_pause);
                    float_audio_time.setText(UtilHelp.getFormatHour(playMgrIjk.getCurrentPosition()/1000)+"/"+UtilHelp.getFormatHour(playMgrIjk.getDuration()/1000));
                    setImageAnimal();
                }else{
                    isPlaying=false;
                    float_audio_play.setImageResource(R.drawable.float_audio_play);
                    if(rotateAnim!=null)rotateAnim.pause();
                }
            }
        }
    };
    /**
     * Current one-second tick, replaced on each prepare; onDestroy cancels it.
     */
    public TimerTask task;
    /**
     * Shared Timer thread that runs every tick task.
     */
    public Timer timer = new Timer();
    public class Task extends TimerTask{
        @Override
        public void run() {
            // Only posts message 1, so all UI work stays on the handler's thread.
            mHandler.sendEmptyMessage(1);
        }
    }
    /**
     * One full clockwise turn every 20000 ms, repeating forever. A turning or paused cover goes on
     * from its current angle; only a cancelled or missing animator is replaced.
     */
    public void setImageAnimal(){
        if(rotateAnim!=null&&rotateAnim.isStarted()){
            rotateAnim.resume();
            return;
        }
        // Drops any view animation on the cover before the property animator takes over rotation.
        audio_icon.clearAnimation();
        rotateAnim = ObjectAnimator.ofFloat(audio_icon, "rotation", 0f, 360f);  // 顺时针旋转
        rotateAnim.setDuration(20000);
        // 设置动画持续时间
        rotateAnim.setInterpolator(new LinearInterpolator());  // 设置线性插值器
        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnim.start();
    }
    /**
     * Toggles between paused and running; rotateAnim must already exist, which needs a prior
     * setImageAnimal call.
     */
    public void pauseImageAnimal(){
        if(rotateAnim.isPaused()){
            rotateAnim.resume();
        }else{
            rotateAnim.pause();
        }
    }
    /**
     * Same teardown as the close button, for callers outside the view; it does nothing while the
     * view is being dragged or is missing.
     */
    public void dismissAudioFloatingView() {
        if (AudioFloatingView.get() == null || null == AudioFloatingView.get().getView())
            return;
        if (AudioFloatingView.get().getView().getIsMove()) return;
        AudioFloatingView.get().remove();
        playMgrIjk.stop();
        cmsId = 0;
        RxBus.getInstance().post(new Intent("com.norrenia.lscms.app.util.ACTION_AUDIO_CLOSE"));
        if (radioFloatView != null) {
            radioFloatView.clear();
        }
        isPlaying = false;
        setDataCollectionFinish();
    }
    /**
     * Builds the system overlay only once. Its show listener fills the overlay and returns true
     * only when either player is playing; otherwise it returns false.
     */
    private void createRadioFloatView(boolean isMusic) {
        if (radioFloatView == null) {
            radioFloatView = new FloatingView.Builder(CoreApp.getAppInstance())
                    .setGravity(Gravity.START | Gravity.TOP)
                    .setResId(R.layout.window_radio_float_layout)
                    .setFloating(Floating.OUT)
                    .setMarginX(100)
                    .setMarginY(100)
                    .setShowListener(() -> {
                        if (radioFloatView != null) {
                            if (AudioPlayMgrIjk.getInstance().isPlaying() ||
                                    MusicAudioPlayMgrIjk.getInstance().isPlaying()) {
                                setRadioFloatViewData(isMusic);

                                return true;

                            }
                        }
                        return false;
                    })
                    .build();
        }
    }
    /**
     * isMusic chooses which player's current channel fills the overlay's thumbnail, title and
     * summary.
     */
    private void setRadioFloatViewData(boolean isMusic) {
        RelativeLayout container =
                (RelativeLayout) radioFloatView.findViewById(R.id.radio_container);
        ImageView thumbnail =
                (ImageView) radioFloatView.findViewById(R.id.image_thumbnail);
        TextView name =
                (TextView) radioFloatView.findViewById(R.id.text_radio_name);
        TextView fm =
                (TextView) radioFloatView.findViewById(R.id.text_radio_fm);
        ImageView close =
                (ImageView) radioFloatView.findViewById(R.id.image_close);
        ContentCmsInfoEntry channelInfo = null;
        if (isMusic) {
            channelInfo =
                    MusicAudioPlayMgrIjk.getInstance().getPlayingChannel();
        } else {
            channelInfo =
                    AudioPlayMgrIjk.getInstance().getPlayingChannel();
        }
        Util.LoadThumebImage(thumbnail, channelInfo.getImageThumb(), null);
        name.setText(channelInfo.getTitle());
        fm.setText(channelInfo.getSummary());
        // Close only hides the overlay; the built view is kept for reuse.
        close.setOnClickListener(view -> {
            radioFloatView.hide();
        });
        // In music mode a tap brings the current top activity to the front and hides the overlay;
        // otherwise it does nothing.
        container.setOnClickListener(view -> {
            if (CoreApp.getInstance().getTopActivity() != null) {

                if (isMusic) {
                    SystemHelper.setTopApp(CoreApp.getInstance().getTopActivity());
                    radioFloatView.hide();
                }
            }
        });
    }
    /**
     * Stops the minute timer, then sends the closing report: status FALSE, an end time formatted
     * as yyyy-MM-dd HH:mm:ss, and the startTime recorded at prepare. It reads entity, so an item
     * must have been loaded.
     */
    public void setDataCollectionFinish() {
        Log.d("GlobalTimer", "stop: ");
        globalTimer.stop();
        String endTime=DateUtil.getlong2Time(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");
        DataCollectionManager.getDataCollection().radioPlay(
                AppUserManager.getInstance().getLoginUserId(),
                entity.getId(),
                entity.getTitle(),
                60, Constants.STATUS.FALSE,endTime,extentInfo);
    }
}
