/*
 * RecyclerView adapter for a list of collection names taken from ExtraListEntry items, with the
 * checked entry in bold black and the rest in normal grey. selectItem moves the single check flag
 * and rebinds every row, and clicks only forward the row position to the listener.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.ExtraListEntry;

import java.util.List;

public class TvAndComicCollectionAdapter extends RecyclerView.Adapter<TvAndComicCollectionAdapter.TvAndComicCollectionViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private List<ExtraListEntry> itemList;

    public TvAndComicCollectionAdapter(Context context, List<ExtraListEntry> itemList) {
        this.context = context;
        this.itemList = itemList;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(@NonNull TvAndComicCollectionViewHolder holder, int position) {
        // Passing null with a style keeps the default font family and switches only the weight;
        // both branches set colour and weight, so recycled rows lose the old state.
        if (itemList.get(position).isCheck()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
            holder.titleView.setTypeface(null, Typeface.BOLD);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(com.bbucl.snailuu.kky.R.color.color_999999));
            holder.titleView.setTypeface(null, Typeface.NORMAL);
        }
        holder.titleView.setText(itemList.get(position).getExtra_name());
        // Passes the position captured at bind time; clicks are dropped while no listener is set.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public TvAndComicCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TvAndComicCollectionViewHolder(inflater.inflate(com.bbucl.snailuu.kky.R.layout.item_pop_tv_set_num_collection, parent, false));
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private CollectionItemClickListener itemClickListener;

    public void setOnItemClickListener(CollectionItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the list and checks only the entry at position. There is no negative guard, so -1
     * or any out-of-range index clears every entry, unlike TvAndComicAdapter.selectVideo. Entries
     * are changed in place, then all rows are rebound.
     */
    public void selectItem(List<ExtraListEntry> itemList, int position) {
        this.itemList = itemList;
        for (int i = 0; i < itemList.size(); i++) {
            if (position == i) {
                itemList.get(i).setCheck(true);
            } else {
                itemList.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The list is read without a null check, so it must be set before the RecyclerView asks
        // for its count.
        return itemList.size();
    }

    class TvAndComicCollectionViewHolder extends RecyclerView.ViewHolder {
        // 选集名称
        private TextView titleView;
        //点击布局
        private RelativeLayout itemLayout;


        public TvAndComicCollectionViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(com.bbucl.snailuu.kky.R.id.rl_click);
            titleView = itemView.findViewById(com.bbucl.snailuu.kky.R.id.tv_name);
        }

    }


    public interface CollectionItemClickListener {
        void onItemClick(int position);
    }
}
