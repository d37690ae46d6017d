/*
 * Wraps a list of download entities; the constructor keeps the caller's list reference rather than
 * copying it.
 */
package com.ys.resemble.event;

import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.List;

public class DownloadListEvent {
    public List<VideoDownloadEntity> downloads;
    public DownloadListEvent(List<VideoDownloadEntity> downloads) {
        this.downloads = downloads;
    }
}
