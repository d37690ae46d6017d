/*
 * Pairs a comment item view model with an int position, both given at construction and publicly
 * writable afterwards.
 */
package com.ys.resemble.event;

import com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel;

public class DetailPositionEvent {
    public CommentItemViewModel detail;
    public int position;

    public DetailPositionEvent(CommentItemViewModel detail, int position) {
        this.detail = detail;
        this.position = position;
    }
}
