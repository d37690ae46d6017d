/*
 * Lists episodes in a landscape style where only the selected episode is highlighted and shows a
 * play indicator. A tap reports the bound position to the registered listener. The owner then
 * calls selectItem with a list and that position, which rewrites every isCheck flag and redraws
 * all rows. Rows here carry selection only, no download state.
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

public class TvAndComicLandAdapter extends RecyclerView.Adapter<TvAndComicLandAdapter.TvAndComicLandHolder> {

    private Context context;
    private final LayoutInflater inflater;
    /**
     * Replaced by selectItem, after which binding and getItemCount read the new list.
     */
    private List<VideoBean> videos;
    private TvAndComicLandClickListener listener;

    public TvAndComicLandAdapter(Context context, List<VideoBean> list){
        this.context = context;
        this.videos = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public TvAndComicLandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvAndComicLandHolder(inflater.inflate(R.layout.item_pop_land_tv_set_num,parent,false));
    }

    @Override
    public void onBindViewHolder(TvAndComicLandHolder holder, int pos) {
        // Both branches set background, text color and icon visibility, so a recycled holder never
        // keeps the highlight of its previous row. The unselected text color comes from the ad
        // library's R class rather than the app's.
        if(videos.get(pos).isCheck()){
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            // The play indicator is loaded through Glide each time a selected row is bound.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        }else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            holder.nameView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
            holder.playIcon.setVisibility(View.GONE);
        }

        holder.nameView.setText(videos.get(pos).getTitle());
        // This replaces any listener from the holder's previous bind and posts the position
        // captured at this bind.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called do nothing.
                if(listener != null){
                    listener.onItemClick(pos);
                }
            }
        });
    }

    public void setListener(TvAndComicLandClickListener listener){
        this.listener = listener;
    }

    /**
     * 选中
     */
    public void selectItem(List<VideoBean> list,int selectPos){
        // Single selection: with five items and selectPos 3, only index 3 ends true. A value below
        // 0, or at or above the size, leaves nothing selected. All rows are redrawn, not only the
        // two whose flag changed.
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



    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Holds the click area, name text and play icon, looked up once from item_pop_land_tv_set_num.
     */
    class TvAndComicLandHolder extends RecyclerView.ViewHolder{
        private RelativeLayout clickArea;
        private TextView nameView;
        private ImageView playIcon;
        public TvAndComicLandHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public interface TvAndComicLandClickListener{
        void onItemClick(int pos);
    }
}
