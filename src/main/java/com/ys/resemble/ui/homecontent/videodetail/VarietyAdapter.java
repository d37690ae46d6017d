/*
 * Extends the data-binding adapter so each variety row, after the default binding, gets the
 * playing-indicator image loaded into iv_is_play by Glide.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class VarietyAdapter extends BindingRecyclerViewAdapter {
    public Context context;

    public VarietyAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Items must be VarietyItemViewModel instances and each row layout must contain
        // iv_is_play; the image is loaded again on every bind, using the adapter's context.
        VarietyItemViewModel varietyItemViewModel= (VarietyItemViewModel) item;
        ImageView imageView = binding.getRoot().findViewById(R.id.iv_is_play);
        Glide.with(context).load(R.drawable.ic_video_is_play).into(imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


}
