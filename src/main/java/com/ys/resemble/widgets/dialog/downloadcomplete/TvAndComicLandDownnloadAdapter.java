/*
 * Binds a list of VideoDownloadEntity items to grid cells that show each item's collection value
 * as a label, styled as selected or not according to the item's check flag. setItemsAndCheck
 * replaces the list, sets the flag on at most one index and redraws, and a cell tap reports its
 * position to the registered OnItemClickListener2.
 */
package com.ys.resemble.widgets.dialog.downloadcomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.Oooo000;

/**
 * 下载完成页面
 */
public class TvAndComicLandDownnloadAdapter extends RecyclerView.Adapter<TvAndComicLandDownnloadAdapter.TvAndComicViewHolder> {


    private Context context;
    /**
     * Held by reference, so the check flags set through setItemsAndCheck are written into the
     * caller's entities too.
     */
    private List<VideoDownloadEntity> items ;
    private OnItemClickListener2 itemClickListener;
    private final LayoutInflater inflater;

    public TvAndComicLandDownnloadAdapter(Context context, List<VideoDownloadEntity> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public TvAndComicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TvAndComicViewHolder(inflater.inflate(R.layout.item_pop_land_tv_set_num, parent, false));
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(TvAndComicViewHolder holder, final int position) {
        // Both branches set the background, the text colour and the icon visibility, because a
        // recycled holder would otherwise keep the style of the item it showed before.
        if (items.get(position).isCheck()) {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_42BD56));

            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);

        } else {
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            holder.nameText.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));

            holder.playIcon.setVisibility(View.GONE);
        }
        // The collection value is turned into a string by concatenation before the test; when the
        // test holds, the label is not set in this call.
        if (!Oooo000.OooO00o("" + items.get(position).getCollection())) {
            holder.nameText.setText("" + items.get(position).getCollection());
        }
        // The click reports the position captured at bind time; with no listener registered the
        // tap does nothing.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int pos);
    }

    /**
     * Marks only the item at currentId as checked and clears the rest. For five items and
     * currentId 2, index 2 is true and 0, 1, 3 and 4 are false, while a currentId outside 0 to 4
     * leaves all of them false. The whole list is then redrawn.
     */
    public void setItemsAndCheck(List<VideoDownloadEntity> items, int currentId) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            if (currentId == i) {
                items.get(i).setCheck(true);
            } else {
                items.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    class TvAndComicViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private RelativeLayout itemLayout;
        private ImageView playIcon;

        public TvAndComicViewHolder(View view) {
            super(view);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_click);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            playIcon = (ImageView) view.findViewById(R.id.iv_is_play);
        }
    }

}
