package com.ys.resemble.androidupnp.util;

import org.fourthline.cling.model.meta.Device;

/**
 * Checks on cast devices picked from the list.
 */
public class DeviceUtils {

    /** True when there is no device, or it gives no details to cast to. */
    public static boolean isNull(Device<?, ?, ?> device) {
        return device == null || device.OooOOO0() == null;
    }
}
