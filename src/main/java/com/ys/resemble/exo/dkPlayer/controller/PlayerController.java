package com.ys.resemble.exo.dkPlayer.controller;

import com.ys.resemble.exo.dkPlayer.player.VideoView;

/**
 * Hands a component's requests on to the VideoView (playback) and its BaseVideoController
 * (progress updates, fading out).
 */
public class PlayerController {

    private final VideoView<?> videoView;
    private final BaseVideoController controller;

    public PlayerController(VideoView<?> videoView, BaseVideoController controller) {
        this.videoView = videoView;
        this.controller = controller;
    }

    public void togglePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void seekTo(long position) {
        videoView.seekTo(position);
    }

    public int getBufferedPercentage() {
        return videoView.getBufferedPercentage();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void startUpdateProgress() {
        controller.startUpdateProgress();
    }

    public void stopUpdateProgress() {
        controller.stopUpdateProgress();
    }

    public void startFadeOut() {
        controller.startFadeOut();
    }

    public void stopFadeOut() {
        controller.stopFadeOut();
    }
}
