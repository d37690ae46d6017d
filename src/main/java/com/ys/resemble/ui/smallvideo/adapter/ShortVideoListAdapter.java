/*
 * Binds a list of VideoBean items into recycled rows. Each row shows either an ad container or a
 * titled content container, chosen by the item's isView flag. onCreateViewHolder inflates a row
 * once per holder, and onBindViewHolder switches the two containers and fills the title for each
 * position. setVideoList replaces the list wholesale, which rebinds every row.
 */
package com.ys.resemble.ui.smallvideo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.player.component.ShortTikTokView;

import java.util.List;

import me.goldze.mvvmhabit.utils.Oooo000;

@Deprecated
public class ShortVideoListAdapter extends RecyclerView.Adapter<ShortVideoListAdapter.VideoHolder> {

    /**
     * Must be non-null before the RecyclerView asks for its count, since getItemCount and
     * onBindViewHolder dereference it directly.
     */
    private List<VideoBean> videoList;
    private View drawView;


    public ShortVideoListAdapter(Activity activity, List<VideoBean> videoList) {
        this.videoList = videoList;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
        // No diff is computed, so every visible row is rebound against the new list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoBean videoBean = videoList.get(position);
        if (videoBean.isView()){
            // Both branches set both visibilities because holders are recycled: a row that last
            // showed content must hide it when reused for an ad item, and the reverse.
            holder.containerLayout.setVisibility(View.GONE);
            holder.adContainer.setVisibility(View.VISIBLE);
            // The ad container's old children are cleared only when a draw view is available;
            // otherwise it keeps whatever the recycled holder held before.
            if (videoBean.isLoadDraw() && drawView != null){
                holder.adContainer.removeAllViews();
                holder.adContainer.addView(drawView);
            }
        }else {
            holder.containerLayout.setVisibility(View.VISIBLE);
            holder.adContainer.setVisibility(View.GONE);
            // When Oooo000.OooO00o accepts title_desc, the label is built from the collection
            // number and the title, e.g. collection 3 and title X give an episode label for 3, a
            // bar, then X. Otherwise title_desc is shown as it is.
            if (Oooo000.OooO00o(videoBean.getTitle_desc())){
                holder.titleView.setText("第"+videoBean.getCollection()+"集    |    "+videoBean.getTitle());
            }else {
                holder.titleView.setText(videoBean.getTitle_desc());
            }
        }
        // The bound position is kept on the holder, which code holding only the item view can
        // reach through the tag set in the constructor.
        holder.position = position;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("TikTokAdapter", "onCreateViewHolder: ");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_video_list, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public ShortTikTokView tiktokView;
        public int position;

        public FrameLayout containerLayout;
        public FrameLayout adContainer;
        private TextView titleView;

        VideoHolder(View itemView) {
            super(itemView);

            tiktokView = itemView.findViewById(R.id.tiktok_View);
            adContainer = itemView.findViewById(R.id.fl_ad);
            containerLayout = itemView.findViewById(com.fn.sdk.R.id.container);
            // tiktok_View must exist in item_short_video_list or this line fails, and tv_title
            // must sit inside it for the later setText calls to work.
            titleView = tiktokView.findViewById(com.fn.sdk.R.id.tv_title);

            // Tagging the item view with its holder lets code that has only the view get back to
            // the holder and its stored position.
            itemView.setTag(this);
        }

    }

}
