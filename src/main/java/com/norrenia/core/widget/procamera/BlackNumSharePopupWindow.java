/*
 * Builds a full-width bottom sheet from pop_black_num_share. In it every button closes the sheet
 * before it acts: the four share buttons hand shareContent to a new SystemShare for their
 * platform, the black-list and delete buttons call the listener given to the constructor, and
 * cancel only closes. The base constructor calls onInitWindowView before this constructor assigns
 * its fields, so the click handlers must read those fields only when clicked. showShareLayout and
 * setDeleteVisible change the inflated views in place and can be called before or after show().
 */
package com.norrenia.core.widget.procamera;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrenia.core.R;
import com.norrenia.core.widget.liveroom.AbsPopupwindow;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.norrenia.thirdloginandshare.share.ShareFactory;
import com.norrenia.thirdloginandshare.share.SharePlatform;

/**
 * Bottom sheet with a row of share platforms (hidden until showShareLayout()) and a row of actions
 * on the item: black-list and delete.
 */
public class BlackNumSharePopupWindow extends AbsPopupwindow {

    private final OnBlackNumClickListener blackNumClickListener;
    private final ShareContent shareContent;
    private final OnDeleteClickListener deleteClickListener;

    /**
     * Either listener may be null; its button then only dismisses. The three final fields are
     * assigned after super() has already bound the clicks, so reading them inside onInitWindowView
     * itself would see null, while the lambdas see the set values.
     */
    public BlackNumSharePopupWindow(Context context, OnBlackNumClickListener blackNumClickListener,
                                    ShareContent shareContent, OnDeleteClickListener deleteClickListener) {
        super(context);
        this.blackNumClickListener = blackNumClickListener;
        this.shareContent = shareContent;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    protected int getPopupwindowLayoutId() {
        return R.layout.pop_black_num_share;
    }

    @Override
    protected void onInitWindowView(View windowView) {
        // The button-to-platform mapping lives only here; adding a platform means a new id, a new
        // SharePlatform constant and a line like these.
        setShareClick(windowView, R.id.share_wechat, SharePlatform.Wechat);
        setShareClick(windowView, R.id.share_friends, SharePlatform.Wechat_FRIENDS);
        setShareClick(windowView, R.id.share_qq, SharePlatform.QQ);
        setShareClick(windowView, R.id.share_weibo, SharePlatform.WeiBo);
        // Dismisses first and calls the listener afterwards, so whatever the listener opens starts
        // with this sheet already closed.
        windowView.findViewById(R.id.black_num).setOnClickListener(v -> {
            dismiss();
            if (blackNumClickListener != null) {
                blackNumClickListener.onBlackNumClick();
            }
        });
        windowView.findViewById(R.id.delete).setOnClickListener(v -> {
            dismiss();
            if (deleteClickListener != null) {
                deleteClickListener.onDeleteClick();
            }
        });
        windowView.findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }

    private void setShareClick(View windowView, int id, SharePlatform platform) {
        // Each click builds a new SystemShare from the base class's context and this button's
        // platform.
        windowView.findViewById(id).setOnClickListener(v -> {
            dismiss();
            ShareFactory.createShare(context, platform).share(shareContent);
        });
    }

    @Override
    protected void setPopupWindowSize() {
        // Full width at wrap-content height, which together with the base show() makes the sheet
        // run along the bottom edge.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only makes the share row visible; no method here hides it again.
     */
    public void showShareLayout() {
        popContainer.findViewById(R.id.share_layout).setVisibility(View.VISIBLE);
    }

    public void setDeleteVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden delete button gives up its space in the
        // layout.
        popContainer.findViewById(R.id.delete).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface OnBlackNumClickListener {
        void onBlackNumClick();
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
