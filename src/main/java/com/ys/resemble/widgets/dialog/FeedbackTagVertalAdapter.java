/*
 * Feeds a RecyclerView with feedback tags from a list of VodFeedbackEntry, drawing each row from
 * item_video_vertal_feedback_tag as a title plus an icon that reflects the entry's check flag.
 * Taps are forwarded by position to an OnTagClickListener without changing any state. Only
 * updateSelection changes which entry is checked, and it then redraws every row. Apart from the
 * row layout, its behavior matches FeedbackTagAdapter line for line, so a change to one usually
 * needs the same change in the other.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.VodFeedbackEntry;

import java.util.List;

public class FeedbackTagVertalAdapter extends RecyclerView.Adapter<FeedbackTagVertalAdapter.FeedbackViewHolder> {

    private List<VodFeedbackEntry> feedbackTags;
    private final LayoutInflater inflater;
    private OnTagClickListener tagClickListener;

    public FeedbackTagVertalAdapter(Context context, List<VodFeedbackEntry> feedbackTags) {
        super();
        this.feedbackTags = feedbackTags;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position) {
        // The icon is reset in both branches on every bind, so a recycled view cannot show a stale
        // selection.
        if(feedbackTags.get(position).isCheck()){
            holder.iconImage.setImageResource(R.drawable.ic_vod_feedback_select);
        }else{
            holder.iconImage.setImageResource(R.drawable.ic_vod_feedback_unselect);
        }
        holder.titleText.setText(feedbackTags.get(position).getTitle());
        // The position is captured when the row is bound, and a fresh listener is installed each
        // time. Taps do nothing until setOnTagClickListener supplies a listener.
        holder.tagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tagClickListener!=null){
                    tagClickListener.onTagClick(position);
                }
            }
        });
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackViewHolder(inflater.inflate(R.layout.item_video_vertal_feedback_tag, parent, false));
    }

    class FeedbackViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout tagLayout;
        private TextView titleText;
        private ImageView iconImage;
        public FeedbackViewHolder(View itemView) {
            super(itemView);
            tagLayout = itemView.findViewById(R.id.ll_click);
            titleText = itemView.findViewById(R.id.tv_title);
            iconImage = itemView.findViewById(R.id.iv_select);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener){
        tagClickListener=onTagClickListener;
    }
    /**
     * Exactly one entry ends up checked when checkPosition is a valid index, and none when it is
     * out of range. For example, with 3 entries, 1 checks only the middle entry and 5 clears all
     * three. The entries of the passed list are changed in place, and the adapter keeps that same
     * list.
     */
    public void updateSelection(List<VodFeedbackEntry> list, int checkPosition) {
        feedbackTags = list;
        for (int i =0;i<list.size();i++) {
            if (checkPosition ==i) {
                list.get(i).setCheck(true);
            }else{
                list.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Depends on feedbackTags being non-null, because the list reference is stored without a
        // null check.
        return feedbackTags.size();
    }

    public interface OnTagClickListener{
        void onTagClick(int index);
    }

}
