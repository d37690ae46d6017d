package com.ys.resemble.exo.dkPlayer.player;

import android.content.Context;

/**
 * Makes the media player a VideoView plays with.
 */
public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);
}
