/*
 * Holds one MediaPlayer for one stream and reports its life through OnMediaPlayListener. start
 * releases any earlier player and prepares the new URL asynchronously; once prepared, it starts
 * playback and calls onPrepared with the duration, then onStart. Errors from setup or playback go
 * to onError. The prepared flag guards every call into the player, so pause, restart, seekTo and
 * the getters do nothing, or return 0, before preparation and after release. The playing channel
 * is stored apart and is not touched by playback.
 */
package com.norrenia.core.utils.audioplayer;

import android.media.MediaPlayer;

import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;

import java.io.IOException;

/**
 * The app's radio player: one stream at a time on android.media.MediaPlayer. It starts playing as
 * soon as the stream is prepared. Positions and durations are in milliseconds.
 */
public class AudioPlayMgrIjk {

    private static AudioPlayMgrIjk instance;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private ContentCmsInfoEntry playingChannel;

    /**
     * Protected so the music subclass can have its own instance.
     */
    protected AudioPlayMgrIjk() {
    }

    public static synchronized AudioPlayMgrIjk getInstance() {
        if (instance == null) {
            instance = new AudioPlayMgrIjk();
        }
        return instance;
    }

    public void start(String url, OnMediaPlayListener listener) {
        // Releasing first keeps one stream at a time and resets prepared, so calls made before the
        // new stream is ready find nothing to act on.
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            listener.onPrepared(mp.getDuration());
            listener.onStart(url);
        });
        player.setOnCompletionListener(mp -> listener.onCompletion(url));
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            listener.onError("error " + what + ", " + extra);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            listener.onError(e.getMessage());
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Resumes a paused stream.
     */
    public void restart() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        release();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    public void seekTo(int msec) {
        if (prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public ContentCmsInfoEntry getPlayingChannel() {
        return playingChannel;
    }

    public void setPlayingChannel(ContentCmsInfoEntry playingChannel) {
        this.playingChannel = playingChannel;
    }

    public interface OnMediaPlayListener {
        void onPrepared(long duration);

        void onStart(String msg);

        void onCompletion(String msg);

        void onError(String msg);
    }
}
