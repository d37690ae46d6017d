package com.ys.resemble.ui.channelcontent;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The adapter of the channel pages' type filter row (the row scrolled to the selected type). The
 * fragment sets it on the RecyclerView; the binding then hands it the item layout and the items.
 */
public class TypeChannelAdapter extends BindingRecyclerViewAdapter {
}
