/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. There is no UPnP discovery here: no
 * cast device is ever found, so every control call answers onFailure.
 */
package com.android.cast.dlna.dmc.control;

import kotlin.Unit;
import org.fourthline.cling.model.meta.Device;

/** Controls playback on one device. This stand-in reaches no device, so each call fails. */
public class OooOOO0 {
    private final Device<?, ?, ?> device;

    public OooOOO0(Device<?, ?, ?> device) {
        this.device = device;
    }

    /** Plays the given URL under the given title on the device. */
    public void OooO0O0(String url, String title, o0OoOo0<Unit> callback) {
        fail(callback);
    }

    /** Stops playback on the device. */
    public void OooO00o(o0OoOo0<Unit> callback) {
        fail(callback);
    }

    private void fail(o0OoOo0<Unit> callback) {
        if (callback != null) {
            callback.onFailure("device unreachable: " + (device == null ? "none" : device.OooOOO0().OooO0Oo()));
        }
    }
}
