/*
 * Holds one comment child entry, assigned directly through its public field.
 */
package com.ys.resemble.event;

import com.ys.resemble.entity.VideoCommentListEntry;

public class CommentChildEvent {
    public VideoCommentListEntry.Children children;
}
