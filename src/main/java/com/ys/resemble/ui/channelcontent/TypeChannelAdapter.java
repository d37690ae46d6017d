package com.ys.resemble.ui.channelcontent;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The video list's adapter on the channel pages. The fragment sets it on the RecyclerView first;
 * the binding then hands it the item layout and the view model's list.
 */
public class TypeChannelAdapter extends BindingRecyclerViewAdapter {
}
