/*
 * Binds download entries to rows labelled with each entry's last name value. A row is styled as
 * selected, with its play icon shown, when the entry's check flag is set. setItemsAndCheck swaps
 * the list and flags at most one index, and a row tap passes its position to the registered
 * OnItemClickListener2.
 */
package com.ys.resemble.widgets.dialog.downloadcomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.entity.table.VideoDownloadEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.Oooo000;

public class VarietyCompleteLandAdapter extends RecyclerView.Adapter<VarietyCompleteLandAdapter.VarietyViewHolder> {


    private OnItemClickListener2 itemClickListener;
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Kept by reference, so flags changed through setItemsAndCheck land in the caller's list.
     */
    private List<VideoDownloadEntity> items;

    public VarietyCompleteLandAdapter(Context context, List<VideoDownloadEntity> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public VarietyCompleteLandAdapter.VarietyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VarietyCompleteLandAdapter.VarietyViewHolder(inflater.inflate(R.layout.item_pop_land_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(VarietyCompleteLandAdapter.VarietyViewHolder holder, final int position) {
        // Both branches set every styled property, since a recycled holder still carries the look
        // of its last item.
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
        // When the test holds, the label is not set in this call.
        if (!Oooo000.OooO00o(items.get(position).getLastName())) {
            holder.nameText.setText(items.get(position).getLastName());
        }

        // The position is fixed when the row is bound; without a registered listener the tap is
        // ignored.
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
     * Only index currentId ends up checked. For three entries and currentId 0, entry 0 is true and
     * entries 1 and 2 are false, and a negative or too-large currentId clears every flag.
     * notifyDataSetChanged then rebinds all rows.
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

    /**
     * Looks up the row's click area, label and play icon once, so each later bind reuses them.
     */
    class VarietyViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private LinearLayout itemLayout;
        private ImageView playIcon;

        public VarietyViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_click);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            playIcon = (ImageView) view.findViewById(R.id.iv_is_play);
        }
    }
}
