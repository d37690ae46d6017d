/*
 * Lists M3U8JsonEntry items as text rows, painting the entry whose check flag is set with the
 * color_42BD56 resource and the others black. The caller gives the adapter a context and a list,
 * then registers a SelectorItemListener that receives the tapped row position. To move the
 * highlight, the caller passes a list and a position to updateSelection, which sets the check flag
 * on the entries themselves and refreshes every row. Because the list is held by reference, both
 * the adapter and the caller see the same flags.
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

public class VideoSelectorPlayAdapter extends RecyclerView.Adapter<VideoSelectorPlayAdapter.SelectorViewHolder> {

    private List<M3U8JsonEntry> entries;
    private final LayoutInflater inflater;
    private SelectorItemListener listener;
    private Context context;


    public VideoSelectorPlayAdapter(Context context, List<M3U8JsonEntry> data) {
        this.context = context;
        this.entries = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SelectorViewHolder holder, final int position) {
        // The color depends only on the entry's check flag, so a recycled row always gets
        // repainted and never keeps another entry's color.
        if (entries.get(position).isCheck()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.nameText.setText(entries.get(position).getZname());
        // The final position captured here is the value sent to the listener. Nothing is reported
        // while no listener is set.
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
    public SelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectorViewHolder(inflater.inflate(R.layout.item_pop_selector_play, parent,
                false));
    }

    public void setItemSelectedListener(SelectorItemListener listener) {
        this.listener = listener;
    }

    //更新选集列表
    public void updateSelection(List<M3U8JsonEntry> data, int itemPosition) {
        // This replaces the list the adapter draws from and then resets every flag. Only the index
        // equal to itemPosition is set to true; for example, itemPosition 0 over two entries gives
        // true, false. A position outside the list leaves nothing checked.
        entries = data;
        for (int i = 0; i < data.size(); i++) {
            if (itemPosition == i)
                data.get(i).setCheck(true);
            else
                data.get(i).setCheck(false);
        }
        // A full refresh is used here because two rows, the newly checked one and the one that was
        // checked before, need new colors.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public interface SelectorItemListener {
        void onItemClick(int position);
    }

    class SelectorViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout clickArea;
        private TextView nameText;

        public SelectorViewHolder(View itemView) {
            super(itemView);
            clickArea = (LinearLayout) itemView.findViewById(R.id.ll_click);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
