/*
 * Lists variety-show episodes in landscape with a name and a collection value per row. The
 * selected row is highlighted in green with a play indicator; the rest are drawn in white on the
 * landscape background. The label is title or title_desc, as decided by Oooo000.OooO00o. A tap
 * reports the row position to the listener. The owner then calls selectItem to move the check flag
 * across the given list and redraw all rows.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.entity.VideoBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.Oooo000;

public class VarietyLandAdapter extends RecyclerView.Adapter<VarietyLandAdapter.VarietyLandHolder>{

    private final LayoutInflater inflater;
    private Context context;
    /**
     * Replaced by selectItem, after which binding and getItemCount read the new list.
     */
    private List<VideoBean> videos;
    private VarietyLandClickListener listener;

    public VarietyLandAdapter(Context context, List<VideoBean> list, String prefix) {
        this.context = context;
        this.videos = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VarietyLandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyLandHolder(inflater.inflate(R.layout.item_pop_land_variety,parent,false));
    }

    @Override
    public void onBindViewHolder(VarietyLandHolder holder, int pos)  {
        // Every branch sets background, both text colors and icon visibility, so recycled holders
        // keep nothing from their prior row. The unselected name color comes from the ad library's
        // R class.
        if(videos.get(pos).isCheck()){
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.collectionView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            // The play indicator is loaded through Glide on each bind of a selected row.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        }else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            holder.nameView.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
            holder.collectionView.setTextColor(context.getResources().getColor(R.color.color_efefef));
            holder.playIcon.setVisibility(View.GONE);
        }

        // When Oooo000.OooO00o returns true for title_desc, the title is shown; otherwise
        // title_desc is the label.
        if(Oooo000.OooO00o(videos.get(pos).getTitle_desc())){
            holder.nameView.setText(videos.get(pos).getTitle());
        }else {
            holder.nameView.setText(videos.get(pos).getTitle_desc());
        }
        // Joining with an empty string passes the collection value to setText as a String.
        holder.collectionView.setText(""+videos.get(pos).getCollection());
        // Replaces the listener from this holder's last bind. The listener field is read at click
        // time, so a later setListener still takes effect.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(pos);
                }
            }
        });
    }

    public void setListener(VarietyLandClickListener listener){
        this.listener = listener;
    }

    /**
     * 选中
     */
    public void selectItem(List<VideoBean> list,int selectPos){
        // Unlike VarietyAdapter's version, there is no guard for negative values, so selectPos -1
        // matches no index and clears every flag. With four items and selectPos 1, only index 1
        // ends true.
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
     * Row views from item_pop_land_variety, looked up once per holder.
     */
    class VarietyLandHolder extends RecyclerView.ViewHolder{
        private LinearLayout clickArea;
        private TextView nameView;
        private TextView collectionView;
        private ImageView playIcon;
        public VarietyLandHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.ll_click);
            nameView = itemView.findViewById(R.id.tv_name);
            collectionView = itemView.findViewById(R.id.tv_collection_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public interface VarietyLandClickListener{
        void onItemClick(int pos);
    }
}
