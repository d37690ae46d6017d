package com.ys.resemble.ui.homecontent.recommend;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.util.ContentNavigator;
import com.ys.resemble.widgets.BannerView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The recommend tab's list adapter. Module rows span both columns of the staggered grid; only the
 * "guess like" cells sit side by side. After the default binding it fills the banner of slide rows.
 */
public class HomeRecommendMultipleListAdapter<T extends MultiItemViewModel> extends BindingRecyclerViewAdapter<T> {
    private Context context;
    private Activity activity;

    public HomeRecommendMultipleListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (!"TYPE_HOME_VIDEO_SLIDE".equals(item.getItemType()) || !(item instanceof RecommendBlockRefreshViewModel)) return;
        RecommendBlockRefreshViewModel slide = (RecommendBlockRefreshViewModel) item;
        List<BlockListEntry> blocks = slide.blockList;
        BannerView banner = binding.getRoot().findViewById(R.id.home_banner);
        ArrayList<BannerView.Banner> banners = new ArrayList<>();
        banners.add(new BannerView.Banner(null, null, null, null, null, blocks.get(0).getBanner_pic(), "", blocks.get(0).getContent(), true, true));
        // As on the channel pages: one ad banner after the first block, unless the rows came from the cache.
        boolean withAd = false;
        if (!slide.hasMore && AppApplication.adInfo.getAd_position_2() != null && AppApplication.adInfo.getAd_position_2().size() > 0) {
            AdDispatcher.nextBanner(activity, banners, AppApplication.adInfo.getAd_position_2());
            withAd = banners.size() > 1;
        }
        for (int k = 1; k < blocks.size(); k++) {
            banners.add(new BannerView.Banner(null, null, null, null, null, blocks.get(k).getBanner_pic(), "", blocks.get(k).getContent(), true, true));
        }
        final boolean adShown = withAd;
        banner.setBanners(banners, (position1, b) -> {
            int realPos = position1 > 0 && adShown ? position1 - 1 : position1;
            BlockListEntry block = blocks.get(realPos);
            if (block.getJump_type() == 1) {
                block.getVod_info().setModule_id(slide.position);
                slide.selectedVideo.setValue(block.getVod_info());
                slide.onSelectCommand.OooO0O0();
            } else {
                ContentNavigator.navigateByType(context, block.getJump_type(), block.getJump_url(), block.getContent());
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams())
                    .setFullSpan(!"TYPE_HOME_VIDEO_GUSSLIKE".equals(getAdapterItem(position).getItemType()));
        }
    }
}
