package com.ys.resemble.widgets.cardbanner.adapter;

import android.view.ViewGroup;

/**
 * Supplies a CardBanner's cards: their number, their views, and the binding of card i.
 */
public interface CardItemProvider {

    BannerViewHolder createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(BannerViewHolder holder, int position);

    int getCount();
}
