/*
 * Binds a list of short-video entries to RecyclerView rows inflated from item_tik_tok. Each bind
 * sets the row's title from the entry's description and loads its picture URL into the thumbnail
 * through GlideUtils, with black as both the placeholder and the error color. The holder records
 * the position it was bound to, so that the detach callback can find the same entry again. The
 * list is kept by reference, so the item count always reflects the caller's current list.
 */
package com.ys.resemble.player;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.ShortVideoListEntry;
import com.ys.resemble.player.component.TikTokView;
import com.ys.resemble.widgets.glide.GlideUtils;

import java.util.List;

@Deprecated
public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {

    /**
     * This is the caller's list, not a copy; getItemCount and every lookup read it directly.
     */
    private List<ShortVideoListEntry> entries;
    public TikTokAdapter(List<ShortVideoListEntry> entries){
        this.entries = entries;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, @SuppressLint("RecyclerView") int position) {
        Log.d("TikTokAdapter", "onBindViewHolder: " + position);
        ShortVideoListEntry entity = entries.get(position);
        holder.title.setText(entity.getDescribe());
        GlideUtils.loadUrl(holder.itemView.getContext(),
                entity.getPic_url(), android.R.color.black, android.R.color.black, holder.thumb, false);
        // This is only refreshed on bind, so the stored value can go stale if items move without
        // the row being rebound.
        holder.position = position;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("TikTokAdapter", "onCreateViewHolder: " );
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new VideoHolder(itemView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // The stored position may be out of range if the list shrank after binding, so it is
        // checked against the current size before get().
        if (holder.position >= 0 && holder.position < entries.size()) {
            ShortVideoListEntry entity = entries.get(holder.position);
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }


    /**
     * Caches the views of one row. It also stores the adapter position last bound to it, which
     * defaults to 0 before the first bind.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public int position;
        public TikTokView videoView;
        public FrameLayout container;

        private TextView title;
        private ImageView thumb;

        VideoHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.tiktok_View);
            // The thumbnail is looked up inside the TikTokView subtree rather than the whole item
            // view.
            thumb = videoView.findViewById(R.id.iv_thumb);
            // The container and title ids come from the com.fn.sdk R class, not the app's own R.
            container = itemView.findViewById(com.fn.sdk.R.id.container);
            title = itemView.findViewById(com.fn.sdk.R.id.tv_title);

            RelativeLayout vodView = videoView.findViewById(R.id.rl_video);
            ImageView coverIv = videoView.findViewById(R.id.iv_video_cover);
            TextView nameTv = videoView.findViewById(R.id.tv_video_name);
            TextView durationTv = videoView.findViewById(R.id.tv_score);
            // Tagging the item view with its holder lets code that only has the View get back to
            // the holder.
            itemView.setTag(this);
        }


    }
}
