package com.norrenia.core.widget.liveroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's popups: inflates the subclass's layout, lets it bind its views, then builds
 * the window and lets the subclass size it.
 */
public abstract class AbsPopupwindow {

    protected Context context;
    protected PopupWindow popupWindow;
    protected View popContainer;

    public AbsPopupwindow(Context context) {
        this.context = context;
        popContainer = LayoutInflater.from(context).inflate(getPopupwindowLayoutId(), null, false);
        onInitWindowView(popContainer);
        popupWindow = new PopupWindow(popContainer, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        setPopupWindowSize();
    }

    protected abstract int getPopupwindowLayoutId();

    protected abstract void onInitWindowView(View windowView);

    protected abstract void setPopupWindowSize();

    /**
     * Shows the popup at the bottom of parent's window.
     */
    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
