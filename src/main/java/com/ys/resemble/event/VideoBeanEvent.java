/*
 * Pairs a VideoBean with an int index, both fixed at construction time.
 */
package com.ys.resemble.event;

import com.ys.resemble.entity.VideoBean;

public class VideoBeanEvent {
    public VideoBean bean;
    public int index;

    public VideoBeanEvent(VideoBean bean, int index) {
        this.bean = bean;
        this.index = index;
    }
}
