/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. The renderer here answers
 * each connection.
 */
package com.android.cast.dlna.dmc.control;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.OooO0O0;

/** Hears a connection to one device: connected, failed, and its state changes. */
public interface o000oOoO {
    /** Connected. */
    void OooO00o(Device<?, ?, ?> device);

    /** Connection failed or was lost. */
    void OooO0OO(Device<?, ?, ?> device);

    /** The device reported a change of its state. */
    void OooO0O0(OooO0O0<?> lastChange);
}
