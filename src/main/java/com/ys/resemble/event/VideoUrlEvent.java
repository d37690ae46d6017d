/*
 * Pairs a VideoUrlEntry, stored in the field named result, with an int index.
 */
package com.ys.resemble.event;

import com.ys.resemble.entity.VideoUrlEntry;

public class VideoUrlEvent {
    public VideoUrlEntry result;
    public int index;

    public VideoUrlEvent(VideoUrlEntry url, int index) {
        this.result = url;
        this.index = index;
    }
}
