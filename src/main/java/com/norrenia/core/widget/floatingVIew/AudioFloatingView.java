package com.norrenia.core.widget.floatingVIew;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrenia.core.CoreApp;

/**
 * The in-app floating bar: one FloatingMagnetView holding the given layout, shown over the content
 * of the activity on top.
 */
public class AudioFloatingView {

    private static final AudioFloatingView instance = new AudioFloatingView();
    private int layoutId;
    private FloatingMagnetView view;
    private MagnetViewListener listener;

    public static AudioFloatingView get() {
        return instance;
    }

    public AudioFloatingView customView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Inflates the bar on the top activity, anew when that activity is another than the one it was
     * built on (a destroyed activity's views can't load images), then attaches it to the
     * activity's content.
     */
    public AudioFloatingView add() {
        Activity activity = CoreApp.getInstance().getTopActivity();
        Context context = activity != null ? activity : CoreApp.getAppInstance();
        if (view == null || view.getContext() != context) {
            remove();
            view = new FloatingMagnetView(context);
            LayoutInflater.from(context).inflate(layoutId, view, true);
            view.setMagnetViewListener(listener);
        }
        if (activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (view.getParent() != content) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                content.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM));
            }
        }
        return this;
    }

    /**
     * Takes the bar away; the next add() builds it anew.
     */
    public AudioFloatingView remove() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        return this;
    }

    public AudioFloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) {
            view.setMagnetViewListener(listener);
        }
        return this;
    }

    public FloatingMagnetView getView() {
        return view;
    }
}
