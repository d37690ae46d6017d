package com.ys.resemble.exo.dkPlayer.controller;

/**
 * What a VideoController may do with the player and its controls.
 */
public interface MediaPlayerControl {

    void togglePlayState();

    long getDuration();

    void seekTo(long position);

    int getBufferedPercentage();

    void startProgressUpdate();

    void cancelProgressUpdate();

    void startFadeOut();

    void cancelFadeOut();
}
