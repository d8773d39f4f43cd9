package com.ds.floatview;

import android.app.Application;

/**
 * Stand-in for the maker's floating-view library: its start.
 */
public class FloatViewInit {
    public static void init(Application application) {
    }
}
