/*
 * Lists variety-show episodes in portrait, each row showing a name and a collection value. The
 * selected row is highlighted in green and gets a play indicator. For each row, Oooo000.OooO00o
 * applied to title_desc decides whether the label is title or title_desc. Taps go to the
 * registered listener with the row position. The owner then calls selectItem, which stores the
 * given list, moves the check flag and redraws all rows.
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

/**
 * 综艺竖屏
 */
public class VarietyAdapter extends RecyclerView.Adapter<VarietyAdapter.VarietyHolder> {
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Replaced by selectItem, after which binding and the row count read the new list.
     */
    private List<VideoBean> videos;
    private VarietyClickListener listener;
    public VarietyAdapter(Context context, List<VideoBean> list, String prefix) {
        this.context = context;
        this.videos = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VarietyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyHolder(inflater.inflate(R.layout.item_pop_variety,parent,false));
    }

    @Override
    public void onBindViewHolder(VarietyHolder holder, int pos) {
        // Both branches set background, name color, collection color and icon visibility, so
        // recycled rows keep no leftover styling. The collection text turns green with the name
        // when selected and gray otherwise.
        if(videos.get(pos).isCheck()){
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.collectionView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        }else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            holder.collectionView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.playIcon.setVisibility(View.GONE);
        }

        // When Oooo000.OooO00o returns true for the row's title_desc, the plain title is shown;
        // otherwise title_desc itself becomes the label.
        if(Oooo000.OooO00o(videos.get(pos).getTitle_desc())){
            holder.nameView.setText(videos.get(pos).getTitle());
        }else {
            holder.nameView.setText(videos.get(pos).getTitle_desc());
        }

        // Concatenating with an empty string turns the collection value into its string form, so
        // the String overload of setText is used.
        holder.collectionView.setText(""+videos.get(pos).getCollection());
        // A fresh listener per bind replaces the previous one and reports the position captured
        // here.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(pos);
                }
            }
        });
    }

    public void setListener(VarietyClickListener listener){
        this.listener = listener;
    }

    /**
     * 选中
     */
    public void selectItem(List<VideoBean> list,int selectPos){
        this.videos = list;
        // The list is stored before this guard, so a negative selectPos still swaps the list and
        // redraws but leaves every check flag unchanged. For example, -1 keeps the old highlight,
        // 0 highlights only the first row, and a value at or past the size clears all flags.
        if(selectPos >=0) {
            for (int i = 0; i < videos.size(); i++) {
                if (selectPos == i) {
                    videos.get(i).setCheck(true);
                } else {
                    videos.get(i).setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Row views from item_pop_variety, looked up once per holder. The click area is a LinearLayout
     * here.
     */
    class VarietyHolder extends RecyclerView.ViewHolder{
        private LinearLayout clickArea;
        private TextView nameView;
        private TextView collectionView;
        private ImageView playIcon;
        public VarietyHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.ll_click);
            nameView = itemView.findViewById(R.id.tv_name);
            collectionView = itemView.findViewById(R.id.tv_collection_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public interface VarietyClickListener{
        void onItemClick(int position);
    }
}
