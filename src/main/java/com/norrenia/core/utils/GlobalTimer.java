package com.norrenia.core.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread once every period, the first time one period after start.
 */
public class GlobalTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;
    private long period;
    private boolean paused;

    public void start(long periodMs, Runnable task) {
        stop();
        period = periodMs;
        tick = new Runnable() {
            @Override
            public void run() {
                task.run();
                handler.postDelayed(this, periodMs);
            }
        };
        handler.postDelayed(tick, periodMs);
    }

    public void stop() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
        paused = false;
    }

    /**
     * Holds the ticks back until resume, which starts a full period again.
     */
    public void pause() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            handler.postDelayed(tick, period);
        }
    }
}
