package com.ds.floatview;

/**
 * Stand-in for the maker's floating-view library: where a floating view lives. OUT views float in
 * a system overlay window, outside the app.
 */
public enum Floating {
    OUT
}
