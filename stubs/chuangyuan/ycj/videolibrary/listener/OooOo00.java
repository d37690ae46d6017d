// Stand-in for the chuangyuan.ycj videolibrary (ExoPlayer-based player library, not on Maven
// Central; names as the app's calls give them): the player's video-info listener.
package chuangyuan.ycj.videolibrary.listener;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface OooOo00 {
    /** Playback ended. */
    void onPlayEnd();

    void onPlayerError(ExoPlaybackException error);

    /** Playback (re)started at this position in ms. */
    void OooO00o(long position);

    /** Loading started or stopped. */
    void OooO0O0();

    /** Play/pause toggled; true while playing. */
    void OooO0OO(boolean playing);
}
