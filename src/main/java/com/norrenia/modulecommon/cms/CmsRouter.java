package com.norrenia.modulecommon.cms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norrenia.cms.ui.AudioPlayingActivity;

/**
 * The CMS module's screens.
 */
public class CmsRouter {

    /**
     * The full-screen audio screen; the bundle holds "entity" and "entities".
     */
    public void routeAudioPlayingAct(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AudioPlayingActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
