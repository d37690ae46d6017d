/*
 * Pairs a comment list entry with an int position; both fields are public, and position has a
 * setter but no getter.
 */
package com.ys.resemble.event;

import com.ys.resemble.entity.CommentListVideoEntry;

public class CommentListEvent {
    public CommentListVideoEntry entry;
    public int position;

    public CommentListVideoEntry getEntry() {
        return entry;
    }

    public void setEntry(CommentListVideoEntry entry) {
        this.entry = entry;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
