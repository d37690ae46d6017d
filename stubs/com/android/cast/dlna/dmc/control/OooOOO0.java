/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. The renderer is one plain TV that plays
 * the address it is sent until it is told to stop.
 */
package com.android.cast.dlna.dmc.control;

import kotlin.Unit;

/** Controls playback on one device. */
public class OooOOO0 {
    private String url;
    private String title;

    /** Plays the given URL under the given title on the device. */
    public void OooO0O0(String url, String title, o0OoOo0<Unit> callback) {
        if (url == null || url.isEmpty()) {
            if (callback != null) callback.onFailure("no address to play");
            return;
        }
        this.url = url;
        this.title = title;
        if (callback != null) callback.onSuccess(Unit.INSTANCE);
    }

    /** Stops playback on the device. */
    public void OooO00o(o0OoOo0<Unit> callback) {
        url = null;
        title = null;
        if (callback != null) callback.onSuccess(Unit.INSTANCE);
    }

    /** What the TV plays now, or null. */
    public String playing() {
        return url;
    }

    /** The title the TV shows, or null. */
    public String title() {
        return title;
    }
}
