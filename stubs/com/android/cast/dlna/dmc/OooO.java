/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. There is no UPnP discovery here: the
 * one renderer on the network is found by the cast manager's search.
 */
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

/** Hears cast devices come and go on the network. */
public interface OooO {
    /** A device went away. */
    void OooO00o(Device<?, ?, ?> device);

    /** A device was found. */
    void OooO0O0(Device<?, ?, ?> device);
}
