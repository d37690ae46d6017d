/*
 * Wraps one VideoSkipEntry, given to the constructor, in a public field.
 */
package com.ys.resemble.event;

import com.ys.resemble.entity.table.VideoSkipEntry;

public class VideoSkipEvent {
    public VideoSkipEntry skip;

    public VideoSkipEvent(VideoSkipEntry skip) {
        this.skip = skip;
    }
}
