package com.norrenia.core.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Global grey mode (off unless remote config turns it on): greyed views are drawn without colour.
 */
public class GrayManager {

    private static final GrayManager instance = new GrayManager();
    private boolean globalGray;

    public static GrayManager getInstance() {
        return instance;
    }

    public boolean isGlobalGray() {
        return globalGray;
    }

    public void setGlobalGray(boolean globalGray) {
        this.globalGray = globalGray;
    }

    /**
     * Draws the view through a layer whose paint takes all colour out.
     */
    public void setGrayGlobal(View view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
