/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. There is no UPnP discovery here: no
 * cast device is ever found, so listeners are kept but never called.
 */
package com.android.cast.dlna.dmc;

import java.util.ArrayList;
import java.util.List;

/** The cast manager (one per process, OooO00o): keeps the device listeners. */
public class OooO0OO {
    public static final OooO0OO OooO00o = new OooO0OO();

    private final List<OooO> listeners = new ArrayList<>();

    private OooO0OO() {
    }

    /** Registers a device listener. Nothing is ever found, so it is never called. */
    public void OooOOOO(OooO listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void OooOOoo(OooO listener) {
        listeners.remove(listener);
    }
}
