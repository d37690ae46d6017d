/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. There is no UPnP discovery here: the
 * one renderer on the network is found by the cast manager's search.
 */
package org.fourthline.cling.model.meta;

/** A UPnP device. Its details carry the name shown to the user. */
public class Device<I, D, S> {
    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails OooOOO0() {
        return details;
    }
}
