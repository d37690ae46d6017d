package com.ys.resemble.widgets.cardbanner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.widgets.cardbanner.CardItem;
import com.ys.resemble.widgets.cardbanner.imageloader.ImageLoader;
import com.ys.resemble.widgets.cardbanner.utils.DensityUtils;

import java.util.List;

/**
 * Cards of a CardBanner, from a list of CardItems (image and title, drawn here with the
 * ImageLoader) or from a CardItemProvider. With more than one card the list is endless: adapter
 * position p shows card p % count, and each card view carries that index under R.id.key_position.
 */
public class CardAdapter extends RecyclerView.Adapter<BannerViewHolder> {

    private final Context context;
    private final int cardWidth;
    private final int cardElevation;
    private ImageLoader imageLoader;
    private List<CardItem> items;
    private int providerCount;
    private CardItemProvider itemProvider;
    private int titleSize = 15;
    private int titlePadding = 12;

    /** Each card is screenWidth less cardPadding on both sides, so the neighbours show there. */
    public CardAdapter(Context context, int screenWidth, int cardPadding, int cardElevation) {
        this.context = context;
        this.cardWidth = screenWidth - 2 * cardPadding;
        this.cardElevation = cardElevation;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setItems(List<CardItem> items) {
        this.items = items;
    }

    public void setProviderCount(int providerCount) {
        this.providerCount = providerCount;
    }

    public void setItemProvider(CardItemProvider itemProvider) {
        this.itemProvider = itemProvider;
    }

    /** Title text size and padding of list cards, both in sp. */
    public void setTextSizes(int titleSize, int titlePadding) {
        this.titleSize = titleSize;
        this.titlePadding = titlePadding;
    }

    private int getRealCount() {
        return items != null ? items.size() : providerCount;
    }

    @Override
    public int getItemCount() {
        int count = getRealCount();
        return count > 1 ? Integer.MAX_VALUE : count;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BannerViewHolder holder = items != null ? new BannerViewHolder(createItemCard())
                : itemProvider.createViewHolder(parent, viewType);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(cardWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.width = cardWidth;
        holder.itemView.setLayoutParams(params);
        ViewCompat.setElevation(holder.itemView, cardElevation);
        return holder;
    }

    private FrameLayout createItemCard() {
        FrameLayout card = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        int padding = DensityUtils.sp2px(context, titlePadding);
        title.setPadding(padding, padding, padding, padding);
        title.setSingleLine(true);
        card.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return card;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        int index = position % getRealCount();
        holder.itemView.setTag(R.id.key_position, index);
        if (items != null) {
            FrameLayout card = (FrameLayout) holder.itemView;
            imageLoader.displayImage(context, items.get(index).getImageUrl(), (ImageView) card.getChildAt(0));
            ((TextView) card.getChildAt(1)).setText(items.get(index).getTitle());
        } else {
            itemProvider.bindViewHolder(holder, index);
        }
    }
}
