/*
 * Supplies the card banner with one card per recommended video: createViewHolder inflates
 * item_banner_video, the holder finds its cover and title views, and bindViewHolder fills them
 * from the video at the given position. getCount sets how many positions the banner asks for, so
 * the held list drives every call.
 */
package com.ys.resemble.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.widgets.cardbanner.adapter.BannerViewHolder;
import com.ys.resemble.widgets.cardbanner.adapter.CardItemProvider;
import com.ys.resemble.widgets.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.Oooo000;

public class RecommendVideoBannerAdapter implements CardItemProvider {

    private Context context;

    private List<RecommandVideosEntity> videos = new ArrayList<>();

    public RecommendVideoBannerAdapter(Context context, List<RecommandVideosEntity> videos) {
        this.context = context;
        // Keeps the caller's list itself, replacing the empty initial list, so later changes to it
        // show in getCount and binding.
        this.videos = videos;
    }

    @Override
    public BannerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new RecommendVideoBannerAdapter.VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner_video, parent, false));
    }

    @Override
    public void bindViewHolder(BannerViewHolder holder, int position) {
        RecommendVideoBannerAdapter.VideoViewHolder viewHolder = (RecommendVideoBannerAdapter.VideoViewHolder) holder;
        // When Oooo000.OooO00o returns false for the cover URL, Glide loads it, passing the
        // default horizontal drawable twice; otherwise that drawable is set directly.
        if (!Oooo000.OooO00o(videos.get(position).getCoverUrl())) {
            GlideUtils.loadUrl(context, videos.get(position).getCoverUrl(), com.bbucl.snailuu.kky.R.drawable.ic_video_default_horizontal, com.bbucl.snailuu.kky.R.drawable.ic_video_default_horizontal, viewHolder.cover, false);
        } else {
            viewHolder.cover.setImageResource(com.bbucl.snailuu.kky.R.drawable.ic_video_default_horizontal);
        }
        viewHolder.title.setText(videos.get(position).getName());
    }

    @Override
    public int getCount() {
        // Bounds the positions given to bindViewHolder, which indexes the list without a range
        // check.
        return videos.size();
    }

    class VideoViewHolder extends BannerViewHolder {

        public ImageView cover;
        public TextView title;


        public VideoViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(com.bbucl.snailuu.kky.R.id.item_img);
            title = (TextView) itemView.findViewById(com.fn.sdk.R.id.tv_title);
        }
    }

}
