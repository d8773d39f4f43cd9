package com.norrenia.core.utils.audioplayer;

/**
 * The music player, apart from the radio's, so each keeps its own stream.
 */
public class MusicAudioPlayMgrIjk extends AudioPlayMgrIjk {

    private static MusicAudioPlayMgrIjk instance;

    public static synchronized MusicAudioPlayMgrIjk getInstance() {
        if (instance == null) {
            instance = new MusicAudioPlayMgrIjk();
        }
        return instance;
    }
}
