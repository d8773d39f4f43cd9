package com.ds.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * Stand-in for the maker's floating-view library: a view in a system overlay window
 * (TYPE_APPLICATION_OVERLAY) that shows while the app is in the background, when its show
 * listener agrees.
 */
public class FloatingView {

    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams params;
    private final ShowListener showListener;
    private boolean shown;

    private FloatingView(Builder builder) {
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(builder.context).inflate(builder.resId, null);
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = builder.gravity;
        params.x = builder.marginX;
        params.y = builder.marginY;
        showListener = builder.showListener;
        FloatViewInit.outViews.add(this);
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    void showIfWanted() {
        if (!shown && (showListener == null || showListener.onShow())) {
            windowManager.addView(view, params);
            shown = true;
        }
    }

    public void hide() {
        if (shown) {
            windowManager.removeView(view);
            shown = false;
        }
    }

    /**
     * Hides the view; it stays usable and is offered to show again the next time the app goes to
     * the background.
     */
    public void clear() {
        hide();
    }

    public interface ShowListener {
        boolean onShow();
    }

    public static class Builder {
        private final Context context;
        private int gravity;
        private int resId;
        private int marginX;
        private int marginY;
        private ShowListener showListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        /**
         * Only OUT views exist here.
         */
        public Builder setFloating(Floating floating) {
            return this;
        }

        public Builder setMarginX(int marginX) {
            this.marginX = marginX;
            return this;
        }

        public Builder setMarginY(int marginY) {
            this.marginY = marginY;
            return this;
        }

        public Builder setShowListener(ShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public FloatingView build() {
            return new FloatingView(this);
        }
    }
}
