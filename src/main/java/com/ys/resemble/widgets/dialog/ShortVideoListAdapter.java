/*
 * RecyclerView adapter listing the episodes of one short video, each row showing a shared cover,
 * an episode title and a highlighted background for the checked item. Selection lives in each
 * VideoBean's check flag: selectVideo rewrites the flags for the whole list and rebinds every row,
 * while a row click is only forwarded, with the item's ad position, to the registered listener.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;
import com.ys.resemble.widgets.glide.GlideUtils;

import java.util.List;

public class ShortVideoListAdapter extends RecyclerView.Adapter<ShortVideoListAdapter.ShortVideoViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private List<VideoBean> videoList;   // 选集集数
    /**
     * Source of the single cover image that every row shows.
     */
    private RecommandVideosEntity recommendEntity;


    public ShortVideoListAdapter(Context context, List<VideoBean> videoList, RecommandVideosEntity entity) {
        this.context = context;
        this.videoList = videoList;
        this.recommendEntity = entity;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Each bind rebuilds the background from the item's check flag, so recycled views never keep a
     * stale highlight.
     */
    @Override
    public void onBindViewHolder(@NonNull ShortVideoViewHolder holder, int position) {
        final VideoBean item = videoList.get(position);
        if (videoList.get(position).isCheck()) {
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.short_video_list_selected));
        } else {
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(com.bbucl.snailuu.kky.R.color.translate_black));
        }
        // The cover is loaded only when Oooo000.OooO00o returns false for vod_pic; the same
        // drawable serves as both placeholder and error image.
        if (!me.goldze.mvvmhabit.utils.Oooo000.OooO00o(recommendEntity.getVod_pic())) {
            GlideUtils.loadImage(context, recommendEntity.getVod_pic(),
                    com.bbucl.snailuu.kky.R.drawable.ic_default_varical, com.bbucl.snailuu.kky.R.drawable.ic_default_varical,
                    holder.coverView, false);
        }
        // When Oooo000.OooO00o returns true for title_desc, the title is built around the
        // collection number: for collection 3 it is the episode label for 3, a padded bar, then
        // title_desc. Otherwise title_desc is shown alone.
        if (me.goldze.mvvmhabit.utils.Oooo000.OooO00o(item.getTitle_desc())){
            holder.titleView.setText("第" + item.getCollection() + "集" + "    |    " + item.getTitle_desc());
        }else {
            holder.titleView.setText(item.getTitle_desc());
        }

        // The listener receives the position captured at bind time plus the item's adPosition;
        // with no listener the click is ignored.
        holder.itemLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position,item.getAdPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public ShortVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortVideoViewHolder(inflater.inflate(com.bbucl.snailuu.kky.R.layout.item_pop_tv_short_video_list, parent, false));
    }

    /**
     * Set by the host and null until setOnItemClickListener is called.
     */
    private ShortVideoItemClickListener itemClickListener;

    public void setOnItemClickListener(ShortVideoItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the list and checks only the item at position, unchecking all others; a position
     * outside 0 to size-1, such as -1, leaves every item unchecked. The VideoBean objects in the
     * given list are changed in place.
     */
    public void selectVideo(List<VideoBean> videoList, int position) {
        this.videoList = videoList;
        for (int i = 0; i < videoList.size(); i++) {
            if (position == i) {
                videoList.get(i).setCheck(true);
            } else {
                videoList.get(i).setCheck(false);
            }
        }
        // A full refresh rebinds both the previously checked row and the new one.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The list is read without a null check, so it must be non-null from construction on.
        return videoList.size();
    }

    class ShortVideoViewHolder extends RecyclerView.ViewHolder {
        // 选集名称
        private TextView titleView;
        // 点击布局
        private RelativeLayout itemLayout;

        private RoundedImageView coverView;

        public ShortVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(com.bbucl.snailuu.kky.R.id.rl_click);
            titleView = itemView.findViewById(com.bbucl.snailuu.kky.R.id.tv_name);
            coverView = itemView.findViewById(com.bbucl.snailuu.kky.R.id.iv_cover);
        }

    }


    public interface ShortVideoItemClickListener {
        void onItemClick(int position,int adPosition);
    }
}
