package com.norrenia.videoijkplayer.util;

/**
 * Network change receiver of the video player module; the app only names its type.
 */
public class NetworkChangeReceiver {
}
