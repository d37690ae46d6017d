package com.seldenix.ssp.ad.impl.nativefeed;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A video player made by RewardVideoPlayer.createMediaPlayer, with its source prepared.
 */
public class NMMeidaPlayer {
    public SimpleExoPlayer nmplayer;
}
