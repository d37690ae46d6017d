/*
 * RecyclerView adapter over VideoItem rows, built on BaseRvAdapter; each row view is inflated from
 * item_video and wrapped in a VideoViewHolder.
 */
package com.ys.resemble.ui.smallvideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.widgets.rv.BaseRvAdapter;
import com.ys.resemble.widgets.rv.BaseRvViewHolder;

public class VideoAdapter extends BaseRvAdapter<VideoItem, VideoAdapter.VideoViewHolder> {

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters but the view is not attached, because the
        // RecyclerView attaches the returned view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    protected void onBindItem(VideoViewHolder holder, VideoItem item, int position) {

    }

    public class VideoViewHolder extends BaseRvViewHolder {
        public VideoViewHolder(View itemView) {
            super(itemView);
        }
    }

}
