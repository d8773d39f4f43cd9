/*
 * Callbacks from the floating bar; FloatingMagnetView calls onClick after a tap.
 */
package com.norrenia.core.widget.floatingVIew;

public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
