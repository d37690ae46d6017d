/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. There is no UPnP discovery here: no
 * cast device is ever found, so listeners are kept but never called, and a connection to a
 * device fails.
 */
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.dmc.control.OooOOO0;
import com.android.cast.dlna.dmc.control.o000oOoO;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The cast manager (one per process, OooO00o): keeps the device listeners. */
public class OooO0OO {
    public static final OooO0OO OooO00o = new OooO0OO();

    private final List<OooO> listeners = new ArrayList<>();
    private final Map<Device<?, ?, ?>, OooOOO0> connections = new HashMap<>();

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

    /**
     * Opens a connection to the device and returns its controller. No device is reachable here,
     * so the listener hears the failure once the caller has stored the controller.
     */
    public OooOOO0 OooO(final Device<?, ?, ?> device, final o000oOoO listener) {
        OooOOO0 controller = new OooOOO0(device);
        connections.put(device, controller);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.OooO0OO(device);
                }
            });
        }
        return controller;
    }

    /** Closes the connection to the device. */
    public void OooOO0(Device<?, ?, ?> device) {
        connections.remove(device);
    }
}
