/*
 * Shows variety-show episodes for download, combining a highlighted row with per-row download
 * icons. Each label is title or title_desc, depending on Oooo000.OooO00o, and each icon reflects
 * isDownload and isCompleteDownload. A tap hands the position and name view to the listener. The
 * owner then calls startDownload or cancelDownload, which store the given list, flip one
 * isDownload flag and redraw every row. No method here changes isCheck, so the highlight follows
 * whatever flags the list already carries.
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

import me.goldze.mvvmhabit.utils.Oooo000;

/**
 * 综艺分集缓存
 */

public class VarietyDownnloadAdapter  extends RecyclerView.Adapter<VarietyDownnloadAdapter.VarietyDownloadHolder> {

    private final LayoutInflater inflater;
    private Context context;
    /**
     * Replaced by startDownload and cancelDownload, after which binding and the row count read the
     * new list.
     */
    private List<VideoBean> videos;
    private VarietyDownloadClickListener listener;

    public VarietyDownnloadAdapter(Context context, List<VideoBean> list, String prefix) {
        this.context = context;
        this.videos = list;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VarietyDownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyDownloadHolder(inflater.inflate(R.layout.item_pop_variety_download, parent, false));
    }

    @Override
    public void onBindViewHolder(VarietyDownloadHolder holder, int pos) {
        // Selection styling and the download icon are set independently. Every branch assigns the
        // same properties, so recycled holders show only the current row's state.
        if(videos.get(pos).isCheck()){
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }
        // There are three outcomes. The icon is hidden when isDownload is false. It shows the
        // completed image when both flags are true, and the in-progress drawable loaded by Glide
        // when only isDownload is true.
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

        // A true result from Oooo000.OooO00o on title_desc shows the title instead of title_desc.
        if(Oooo000.OooO00o(videos.get(pos).getTitle_desc())){
            holder.nameView.setText(videos.get(pos).getTitle());
        }else {
            holder.nameView.setText(videos.get(pos).getTitle_desc());
        }
        // Passes the position captured at bind and this row's name view. The listener field is
        // read at click time, so one set after binding still receives taps.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(pos,holder.nameView);

                }
            }
        });
    }

    public void setListener(VarietyDownloadClickListener listener){
        this.listener = listener;
    }

    /**
     * 开始缓存
     */
    public void startDownload(List<VideoBean> list, int selectPos){
        // Sets isDownload on the element of the given list, so every holder of that list sees the
        // same bean change. A selectPos outside the list throws from get before
        // notifyDataSetChanged runs.
        this.videos = list;
        videos.get(selectPos).setDownload(true);
        notifyDataSetChanged();
    }

    /**
     * 取消缓存
     */
    public void cancelDownload(List<VideoBean> list,int selectPos){
        // Only isDownload is cleared and isCompleteDownload is left as it was. The icon is still
        // hidden, because binding checks isDownload first.
        this.videos = list;
        videos.get(selectPos).setDownload(false);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }


    /**
     * Views from item_pop_variety_download, looked up once per holder.
     */
    class VarietyDownloadHolder extends RecyclerView.ViewHolder{
        private RelativeLayout clickArea;
        private TextView nameView;
        private ImageView downloadIcon;
        public VarietyDownloadHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }

    public interface VarietyDownloadClickListener{
        void onItemClick(int position, TextView nameView);
    }
}
