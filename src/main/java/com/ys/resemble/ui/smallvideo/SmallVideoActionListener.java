/*
 * Callback contract with three methods for play, pause and stop notifications.
 */
package com.ys.resemble.ui.smallvideo;

public interface SmallVideoActionListener {
    void onPlay();

    void onPause();

    void onStop();
}
