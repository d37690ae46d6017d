/*
 * Data-binding RecyclerView adapter for home content list rows that reports a view type per
 * position and leaves holder creation and binding to the base adapter.
 */
package com.ys.resemble.ui.homecontent;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeContentListAdapter extends BindingRecyclerViewAdapter<HomeContentListViewModel> {
    private View emptyView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        return super.onCreateViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Without an empty view every position is type 1; with one set, only position 0 becomes
        // type 0 and the rest stay 1.
        if (emptyView == null) {
            return 1;   //普通视图
        } else {
            if (position == 0) return 0; //空视图
            else return 1;   //普通视图
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == 0) {
        }
    }
}
