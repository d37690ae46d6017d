/*
 * Adapter for the specials RecyclerView whose binding step only delegates to
 * BindingRecyclerViewAdapter, so rows bind exactly as they do in the library adapter.
 */
package com.ys.resemble.ui.channelcontent;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SpecialFragmentAdapter extends BindingRecyclerViewAdapter {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }
}
