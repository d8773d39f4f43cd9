/*
 * Shows a centred confirmation notice built from pop_delete_notice. initPop sets the message and
 * both button texts and then opens the window at the centre of the parent view passed to the
 * constructor, so callers use it instead of the base show(), which anchors at the bottom. Each
 * button dismisses and then calls its own listener through the same one-method interface.
 * Listeners may be set at any time before the click, and an unset one is skipped.
 */
package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrenia.core.R;
import com.norrenia.core.widget.liveroom.AbsPopupwindow;

/**
 * A centred notice with a message and two buttons; either button closes it, then calls its
 * listener.
 */
public class DeleteNoticePopupWindow extends AbsPopupwindow {

    private final View parent;
    /**
     * These view fields are assigned in onInitWindowView, which runs inside super(); giving them
     * an initializer such as = null would overwrite those views once super() returns.
     */
    private TextView messageText;
    private TextView cancelText;
    private TextView sureText;
    private OnNoticePopClickListener sureListener;
    private OnNoticePopClickListener cancelListener;

    /**
     * parent is stored after super() has returned and is read only by initPop.
     */
    public DeleteNoticePopupWindow(Context context, View parent) {
        super(context);
        this.parent = parent;
    }

    @Override
    protected int getPopupwindowLayoutId() {
        return R.layout.pop_delete_notice;
    }

    @Override
    protected void onInitWindowView(View windowView) {
        messageText = windowView.findViewById(R.id.notice_message);
        cancelText = windowView.findViewById(R.id.notice_cancel);
        sureText = windowView.findViewById(R.id.notice_sure);
        cancelText.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                // The cancel listener is also called through sureClick, because the interface has
                // only that one method.
                cancelListener.sureClick();
            }
        });
        sureText.setOnClickListener(v -> {
            dismiss();
            if (sureListener != null) {
                sureListener.sureClick();
            }
        });
    }

    @Override
    protected void setPopupWindowSize() {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void initPop(String message, String cancel, String sure) {
        messageText.setText(message);
        cancelText.setText(cancel);
        sureText.setText(sure);
        // Shown at CENTER through popupWindow directly, not through show(), which would place it
        // at the bottom.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * This is the listener for the confirm button; the cancel button has its own setter below.
     */
    public void setOnPopItemClickListener(OnNoticePopClickListener listener) {
        sureListener = listener;
    }

    public void setOnPopItemCancelClickListener(OnNoticePopClickListener listener) {
        cancelListener = listener;
    }

    public interface OnNoticePopClickListener {
        void sureClick();
    }
}
