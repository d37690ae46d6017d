/*
 * RecyclerView adapter for an episode grid in which each cell shows a VideoBean's title, and the
 * checked cell gets the selected background, green text and a play icon. selectVideo sets the
 * check flags and refreshes every cell, while clicks only forward the cell position to the
 * listener.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.entity.VideoBean;

import java.util.List;

public class TvAndComicAdapter extends RecyclerView.Adapter<TvAndComicAdapter.TvAndComicViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private List<VideoBean> videoList;   // 选集集数

    public TvAndComicAdapter(Context context, List<VideoBean> videoList) {
        this.context = context;
        this.videoList = videoList;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(@NonNull TvAndComicViewHolder holder, int position) {
        // Both branches set the background, text colour and icon visibility, so a recycled cell
        // never keeps the other state; the icon image is loaded through Glide only for the checked
        // cell.
        if (videoList.get(position).isCheck()) {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(videoList.get(position).getTitle());
        // Passes on the position captured at bind time; with no listener the click is ignored.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public TvAndComicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvAndComicViewHolder(inflater.inflate(R.layout.item_pop_tv_set_num, parent, false));
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private TvItemClickListener itemClickListener;

    public void setOnItemClickListener(TvItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the list and, for a non-negative position, checks only that index. A negative
     * position skips the loop, so the flags stay as the caller left them: with -1 and an item
     * already checked, that item stays highlighted. The cells are refreshed in either case.
     */
    public void selectVideo(List<VideoBean> videoList, int position) {
        this.videoList = videoList;
        if (position >= 0) {
            for (int i = 0; i < videoList.size(); i++) {
                if (position == i) {
                    videoList.get(i).setCheck(true);
                } else {
                    videoList.get(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return videoList.size();
    }

    class TvAndComicViewHolder extends RecyclerView.ViewHolder {
        // 选集名称
        private TextView titleView;
        private ImageView playIcon;
        //点击布局
        private RelativeLayout itemLayout;


        /**
         * Looks up the click area, title and play icon once per inflated cell.
         */
        public TvAndComicViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }

    }


    public interface TvItemClickListener {
        void onItemClick(int position);
    }
}
