package com.lody.turbodex;

/**
 * Stand-in for TurboDex, a native speed-up of dex loading on ART; on the JVM there is nothing to
 * speed up, so it does nothing.
 */
public class TurboDex {
    public static boolean enableTurboDex() {
        return false;
    }
}
