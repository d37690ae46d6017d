/*
 * Stand-in for the CSJ/Pangle ad SDK's internal download bridge types, which no registry serves.
 * The SDK itself is not rebuilt: these only carry values between the SDK's own classes.
 */
package com.bytedance.sdk.openadsdk.api;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;

/** Base of the SDK's listeners that pass each callback on to an EventListener as an event id. */
public abstract class BaseEventListener {
    protected EventListener eventListener;

    /** With no one listening there is no point building a payload. */
    protected boolean shouldSkipResult() {
        return eventListener == null;
    }

    protected void sendEvent(int eventId, Result result) {
        if (eventListener != null) {
            eventListener.onEvent(eventId, result);
        }
    }

    protected void sendEmptyEvent(int eventId) {
        sendEvent(eventId, null);
    }
}
