/*
 * Shows the episodes of a series or comic in a list where each cell can be selected and marked as
 * downloading or downloaded. Both states come from flags on each VideoBean. The owner registers a
 * listener and receives the tapped position and the name TextView. It then calls selectItem,
 * startDownload or cancelDownload with the list and that position; each of these stores the given
 * list, changes flags and redraws every row. onBindViewHolder is the only place flags become
 * visuals, so a flag change appears only after a notify call.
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
 * 电视剧及漫画分集缓存列表
 */

public class TvAndComicDownloadAdapter extends RecyclerView.Adapter<TvAndComicDownloadAdapter.TvAndComicDownloadHolder> {

    private final LayoutInflater inflater;
    private Context context;
    /**
     * Backing data, replaced by every update method, so binding and the row count always follow
     * the last list handed in.
     */
    private List<VideoBean> videos;
    private TvAndComicDownloadClickListener listener;

    public TvAndComicDownloadAdapter(Context context, List<VideoBean> list) {
        this.context = context;
        this.videos = list;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvAndComicDownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
       // still supplies layout params.
       return new TvAndComicDownloadHolder(inflater.inflate(R.layout.item_pop_tv_set_num_download, parent, false));
    }

    @Override
    public void onBindViewHolder(TvAndComicDownloadHolder holder, int pos) {
        // Selection and download state are independent, so a row can be highlighted and show a
        // download icon at once. Each branch sets the same properties, so a recycled holder keeps
        // nothing from its previous row.
        if(videos.get(pos).isCheck()){
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
        }
        // When isDownload is false the icon is hidden whatever isCompleteDownload says. Otherwise
        // a completed row gets a static image and an unfinished one gets a drawable loaded through
        // Glide.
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
        holder.nameView.setText(videos.get(pos).getTitle());
        // A new listener replaces the one from this holder's last bind and reports the position
        // captured here. The listener field is read at click time, so one set after binding still
        // receives taps.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(pos,holder.nameView);

                }
            }
        });
    }

    public void setListener(TvAndComicDownloadClickListener listener){
        this.listener = listener;
    }

    /**
     * 取消缓存
     */
    public void cancelDownload(List<VideoBean> list,int selectPos){
        // Only isDownload is cleared and isCompleteDownload stays as it was. The icon still hides
        // because binding checks isDownload first.
        this.videos = list;
        videos.get(selectPos).setDownload(false);
        notifyDataSetChanged();

    }

    /**
     * 选中
     */
    public void selectItem(List<VideoBean> list,int selectPos){
        // Single selection: with five items and selectPos 2, only index 2 ends true. A negative or
        // too large value clears every row.
        this.videos = list;
        for(int i = 0; i< videos.size(); i++){
            if(selectPos == i){
                videos.get(i).setCheck(true);
            }else {
                videos.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 开始缓存
     */
    public void startDownload(List<VideoBean> list, int selectPos){
        // The flag is set on the element of the given list itself. Whether the icon shows as in
        // progress or complete still depends on isCompleteDownload.
        this.videos = list;
        videos.get(selectPos).setDownload(true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }


    class TvAndComicDownloadHolder extends RecyclerView.ViewHolder{
        private RelativeLayout clickArea;
        private TextView nameView;
        private ImageView downloadIcon;
        public TvAndComicDownloadHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }

    public interface TvAndComicDownloadClickListener{
        /**
         * position indexes the adapter's current list, matching the selectPos the update methods
         * take.
         */
        void onItemClick(int position, TextView nameView);
    }
}
