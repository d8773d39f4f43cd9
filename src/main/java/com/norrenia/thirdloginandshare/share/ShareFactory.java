/*
 * Creates the sharer for a platform; each call returns a new SystemShare.
 */
package com.norrenia.thirdloginandshare.share;

import android.content.Context;

public class ShareFactory {

    public static SystemShare createShare(Context context, SharePlatform platform) {
        return new SystemShare(context, platform);
    }
}
