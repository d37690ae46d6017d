/*
 * Extends the data-binding RecyclerView adapter for comment rows so each row's filter view opens
 * an action popup. Picking an action dismisses that popup and broadcasts the row's view model and
 * the chosen position as a DetailPositionEvent on RxBus.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.event.DetailPositionEvent;
import com.ys.resemble.widgets.dialog.CommentActionPopup;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOOO;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CommentListAdapter extends BindingRecyclerViewAdapter {
    public Context context;
    CommentActionPopup filterPopup;


    public CommentListAdapter(Context context) {
        this.context=context;
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Every item bound here must be a CommentItemViewModel and every row layout must contain
        // rl_filter, or the cast or the listener call throws.
        CommentItemViewModel commentItemViewModel= (CommentItemViewModel) item;
        View rl_filter=binding.getRoot().findViewById(R.id.rl_filter);
        rl_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap and stored in the shared field, so the listener
                // below dismisses the most recently opened one.
                filterPopup = new CommentActionPopup(context,commentItemViewModel);
                // Anchored under the tapped view with the x offset OooOOO.OooO00o gives for -35
                // and no y offset.
                filterPopup.showAsDropDown(view, OooOOO.OooO00o(-35.0F), 0);
                filterPopup.setListener(new CommentActionPopup.OnItemActionListener() {
                    @Override
                    public void onItemAction(CommentItemViewModel itemViewModel,int position1) {
                        filterPopup.dismiss();
                        RxBus.getDefault().post(new DetailPositionEvent(itemViewModel,position1));
                    }

                });

            }
        });


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }


}
