/*
 * Shows a list of M3U8JsonEntry items as text rows in a RecyclerView, coloring the entry whose
 * check flag is set with the color_42BD56 resource and every other entry white. The caller builds
 * the adapter from a context and a list and registers a LandSelectorItemListener. A tap reports
 * the row position, and the caller passes that position back to updateSelection, which rewrites
 * every entry's check flag and redraws all rows. The adapter keeps the caller's list object rather
 * than a copy, so the caller sees the flag changes too.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.M3U8JsonEntry;

import java.util.List;

public class VideoLandSelectorPlayAdapter extends RecyclerView.Adapter<VideoLandSelectorPlayAdapter.LandSelectorViewHolder> {

    private List<M3U8JsonEntry> entries;
    private final LayoutInflater inflater;
    private LandSelectorItemListener listener;
    private Context context;


    public VideoLandSelectorPlayAdapter(Context context, List<M3U8JsonEntry> data) {
        this.context = context;
        this.entries = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(LandSelectorViewHolder holder, final int position) {
        holder.nameText.setText(entries.get(position).getZname());
        if (entries.get(position).isCheck()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
        }

        // The position is fixed when the row is bound, so a tap reports the index from that bind.
        // updateSelection's full refresh rebinds every row, which keeps these indexes current.
        // Taps made before setItemSelectedListener is called are ignored.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public LandSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LandSelectorViewHolder(inflater.inflate(R.layout.item_pop_land_selector_play, parent,
                false));
    }

    public void setItemSelectedListener(LandSelectorItemListener listener) {
        this.listener = listener;
    }

    /**
     * When itemPosition is between 0 and size minus one, exactly one entry is checked: with three
     * entries and itemPosition 1, the flags become false, true, false. An out-of-range value such
     * as -1 clears every flag.
     */
    public void updateSelection(List<M3U8JsonEntry> data, int itemPosition) {
        entries = data;
        for (int i = 0; i < data.size(); i++) {
            if (itemPosition == i)
                data.get(i).setCheck(true);
            else
                data.get(i).setCheck(false);
        }
        // Every row is redrawn, because both the old and the new checked rows change color.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public interface LandSelectorItemListener {
        void onItemClick(int position);
    }

    class LandSelectorViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout clickArea;
        private TextView nameText;

        public LandSelectorViewHolder(View itemView) {
            super(itemView);
            clickArea = (LinearLayout) itemView.findViewById(R.id.rl_click);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
