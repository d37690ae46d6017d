/*
 * Lists playback speed options (VideoSetSpeedEntry) as text rows in a RecyclerView, coloring the
 * entry with its selector flag set using the color_42BD56 resource and every other entry white.
 * The caller creates the adapter with a context and a list, then attaches a SetSpeedItemListener
 * that receives the tapped row index. The caller then calls updateSelection with that index so the
 * flags are rewritten and all rows are drawn again. The list passed in is stored by reference, so
 * the flags change on the caller's own entries.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.VideoSetSpeedEntry;

import java.util.List;

public class VideoSetSpeedAdapter extends RecyclerView.Adapter<VideoSetSpeedAdapter.SetSpeedViewHolder> {

    private List<VideoSetSpeedEntry> entries;
    private final LayoutInflater inflater;
    private SetSpeedItemListener listener;
    private Context context;


    public VideoSetSpeedAdapter(Context context, List<VideoSetSpeedEntry> data) {
        this.context = context;
        this.entries = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SetSpeedViewHolder holder, final int position) {
        // Each bind sets both the label and the color from the entry, so a reused row shows no
        // state from its previous entry.
        holder.nameText.setText(entries.get(position).getName());
        if (entries.get(position).isSelector()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(com.beizi.ad.R.color.white));
        }

        // The listener receives the position as it was at bind time. Until setItemSelectedListener
        // is called, taps do nothing.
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
    public SetSpeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetSpeedViewHolder(inflater.inflate(R.layout.item_pop_set_speed, parent,
                false));
    }

    public void setItemSelectedListener(SetSpeedItemListener listener) {
        this.listener = listener;
    }

    /**
     * Each entry's selector flag is set to whether its index equals itemPosition. With four speeds
     * and itemPosition 2, the flags become false, false, true, false, and an index past the end
     * leaves none selected.
     */
    public void updateSelection(List<VideoSetSpeedEntry> data, int itemPosition) {
        entries = data;
        for (int i = 0; i < data.size(); i++) {
            if (itemPosition == i)
                data.get(i).setSelector(true);
            else
                data.get(i).setSelector(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public interface SetSpeedItemListener {
        void onItemClick(int position);
    }

    class SetSpeedViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout clickArea;
        private TextView nameText;

        public SetSpeedViewHolder(View itemView) {
            super(itemView);
            clickArea = (RelativeLayout) itemView.findViewById(R.id.rl_click);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
