package com.norrenia.core.widget.liveroom;

import com.norrenia.thirdloginandshare.share.SharePlatform;

/**
 * The live room's share sheet; other popups take its item listener.
 */
public class LiveServiceSharePopupwindow {

    public interface OnShareItemClickListener {
        void onShareItemClick(SharePlatform platform);
    }
}
