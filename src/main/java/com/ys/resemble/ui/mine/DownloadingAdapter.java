package com.ys.resemble.ui.mine;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the downloading list (and the test page); the layout's item binding fills it, and
 * the screens call notifyDataSetChanged on it after changing plain fields.
 */
public class DownloadingAdapter extends BindingRecyclerViewAdapter {
}
