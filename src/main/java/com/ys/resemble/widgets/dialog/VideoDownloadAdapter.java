/*
 * Lists downloadable videos, each row labelled with a shared prefix plus the video title and an
 * icon showing its download state. There is no selection highlight. A tap passes the position and
 * name view to the listener. The owner then calls startDownload or cancelDownload, which store the
 * given list, flip that row's isDownload flag and redraw all rows.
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

/**
 * 视频下载
 */

public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.VideoDownloadHolder> {

    private final LayoutInflater inflater;
    private Context context;
    private List<VideoBean> videos;
    /**
     * Set once in the constructor and joined with a space before every title. By Java string
     * concatenation, a null prefix shows as the text "null".
     */
    private String prefix;

    private VideoDownloadClickListener listener;

    public VideoDownloadAdapter(Context context,List<VideoBean> list,String prefix){
        this.context = context;
        this.videos = list;
        this.prefix = prefix;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VideoDownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoDownloadHolder(inflater.inflate(R.layout.item_pop_video_download,parent,false));
    }

    @Override
    public void onBindViewHolder(VideoDownloadHolder holder, int pos) {
        // The icon is hidden when isDownload is false. Otherwise it shows the completed image if
        // isCompleteDownload is true, or a Glide-loaded in-progress drawable if not.
        if(videos.get(pos).isDownload()){
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if(videos.get(pos).isCompleteDownload()){
                holder.downloadIcon.setImageResource(R.drawable.ic_video_download_complete);
            }else {
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);

            }
        }else {
            holder.downloadIcon.setVisibility(View.GONE);
        }
        // For example, prefix "A" and title "Part 1" give "A Part 1".
        holder.nameView.setText(prefix +" "+videos.get(pos).getTitle());
        // Replaces the previous listener and reports the position captured at this bind together
        // with the row's name view.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(pos,holder.nameView);

                }
            }
        });
    }

    public void setListener(VideoDownloadClickListener listener){
        this.listener = listener;
    }

    /**
     * 开始缓存
     */
    public void startDownload(List<VideoBean> list, int selectPos){
        // The flag is set on the element of the given list. A selectPos outside the list throws
        // from get before any redraw.
        this.videos = list;
        videos.get(selectPos).setDownload(true);
        notifyDataSetChanged();

    }

    /**
     * 取消缓存
     */
    public void cancelDownload(List<VideoBean> list,int selectPos){
        // Only isDownload is cleared. The icon hides regardless of isCompleteDownload, because
        // binding checks isDownload first.
        this.videos = list;
        videos.get(selectPos).setDownload(false);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    class VideoDownloadHolder extends RecyclerView.ViewHolder{
        private RelativeLayout clickArea;
        private TextView nameView;
        private ImageView downloadIcon;
        public VideoDownloadHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }

    public interface VideoDownloadClickListener{
        /**
         * pos indexes the adapter's current list, as startDownload and cancelDownload expect.
         */
        void onItemClick(int pos,TextView nameView);
    }
}
