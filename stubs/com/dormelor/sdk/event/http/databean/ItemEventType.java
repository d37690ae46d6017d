/*
 * Stand-in for the DormeLor ad SDK (com.dormelor.sdk), which no registry serves. Only what its
 * VideoParam (in src/main/java) uses is here.
 */
package com.dormelor.sdk.event.http.databean;

import com.alibaba.fastjson.JSON;

/** A tracking link and the event type it reports. Its text form is its JSON. */
public class ItemEventType {
    private String notify_url;
    private String event_type;

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
