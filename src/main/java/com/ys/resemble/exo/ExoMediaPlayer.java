/*
 * A thin subclass of the base ExoPlayer wrapper whose only addition is a public setter that
 * assigns the inherited media source field.
 */
package com.ys.resemble.exo;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

public class ExoMediaPlayer extends BaseExoMediaPlayer {

    public ExoMediaPlayer(Context context) {
        super(context);
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
}
