/*
 * Stand-in for Cling (org.fourthline.cling, UPnP/DLNA) and the DLNA cast manager built on it
 * (com.android.cast.dlna.dmc), which no registry serves. A TV is not rebuilt: the network here
 * holds one plain media renderer, which a search finds and which plays what it is sent.
 */
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.dmc.control.OooOOO0;
import com.android.cast.dlna.dmc.control.o000oOoO;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The cast manager (one per process, OooO00o): searches the network and keeps the device listeners. */
public class OooO0OO {
    public static final OooO0OO OooO00o = new OooO0OO();
    /** The renderer on the network. */
    static final Device<?, ?, ?> RENDERER = new Device<>(new DeviceDetails("客厅电视"));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OooO> listeners = new ArrayList<>();
    private final List<Device<?, ?, ?>> found = new ArrayList<>();
    private final Map<Device<?, ?, ?>, OooOOO0> connections = new HashMap<>();

    private OooO0OO() {
    }

    /** Searches the network; the renderer answers a moment later and each listener hears of it. */
    public void search() {
        handler.postDelayed(() -> {
            if (found.contains(RENDERER)) return;
            found.add(RENDERER);
            for (OooO listener : new ArrayList<>(listeners)) listener.OooO0O0(RENDERER);
        }, 500);
    }

    /** Registers a device listener, which hears at once of the devices already found. */
    public void OooOOOO(OooO listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            for (Device<?, ?, ?> device : found) listener.OooO0O0(device);
        }
    }

    public void OooOOoo(OooO listener) {
        listeners.remove(listener);
    }

    /**
     * Opens a connection to the device and returns its controller; the listener hears the result
     * once the caller has stored the controller.
     */
    public OooOOO0 OooO(final Device<?, ?, ?> device, final o000oOoO listener) {
        OooOOO0 controller = new OooOOO0();
        connections.put(device, controller);
        if (listener != null) {
            handler.post(() -> {
                if (found.contains(device)) listener.OooO00o(device);
                else listener.OooO0OO(device);
            });
        }
        return controller;
    }

    /** Closes the connection to the device. */
    public void OooOO0(Device<?, ?, ?> device) {
        connections.remove(device);
    }
}
