/*
 * Binding adapter for a home list with several row types. After the base binding, it fills the
 * slide row's banner view with one entry per block item and, in some cases, an ad. Row types are
 * told apart by the string that getItemType returns. A click on a banner entry is mapped back to
 * its block item, which is then either sent to the row model as a video to play or passed to
 * ContentNavigator with the item's jump type, URL and content.
 */
package com.ys.resemble.ui.homecontent;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.util.ContentNavigator;
import com.ys.resemble.widgets.BannerView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeContentMultipleListAdapter<T extends MultiItemViewModel> extends BindingRecyclerViewAdapter<T> {
    private Context context;
    private Activity activity;

    public HomeContentMultipleListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);

        Object object = item.getItemType();
        if ("TYPE_HOME_VIDEO_SLIDE".equals(object)) {
            // A slide-typed row whose model is not a HomeContentVideoEventModel keeps only the
            // base binding.
            if (!(item instanceof HomeContentVideoEventModel)) return;
            HomeContentVideoEventModel videoBannerModel = (HomeContentVideoEventModel) item;
            BannerView mBanner = binding.getRoot().findViewById(R.id.home_banner);
            ArrayList<BannerView.Banner> banners = new ArrayList<>();
            // With a null or empty block list, no banners are set.
            if (videoBannerModel.blockList != null && videoBannerModel.blockList.size() > 0) {
                banners.add(new BannerView.Banner(null, null, null, null, null, videoBannerModel.blockList.get(0).getBanner_pic(), "", videoBannerModel.blockList.get(0).getContent(), true, true));
                // When ads are shown, one ad banner is inserted right after the first item
                boolean bIsB0itemAd = false;
                // The ad is asked for only when enabled is false and ad position 2 has entries. The
                // flag records whether one was added so click positions can be remapped.
                if (!videoBannerModel.enabled) {
                    if (AppApplication.adInfo.getAd_position_2() != null && AppApplication.adInfo.getAd_position_2().size() > 0) {
                        AdDispatcher.nextBanner(activity, banners, AppApplication.adInfo.getAd_position_2());
                        // At this point only the first block item is in the list, so a size above
                        // 1 means nextBanner added an ad.
                        bIsB0itemAd = banners.size() > 1;
                    }
                }

                // The remaining block items follow the ad, starting from index 1.
                if (videoBannerModel.blockList.size() > 1) {
                    for (int k = 1; k < videoBannerModel.blockList.size(); k++) {
                        banners.add(new BannerView.Banner(null, null, null, null, null, videoBannerModel.blockList.get(k).getBanner_pic(), "", videoBannerModel.blockList.get(k).getContent(), true, true));
                    }
                }
                // Copied into a final local because the anonymous listener below captures it and
                // bIsB0itemAd is reassigned.
                boolean finalB0itemAd = bIsB0itemAd;
                mBanner.setBanners(banners, new BannerView.BannerClickListener() {
                    @Override
                    public void onBannerClick(int position, BannerView.Banner item) {

                        // When an ad was inserted, banner positions after 0 are shifted back by
                        // one: with an ad, position 3 maps to block item 2, and without one it
                        // maps to block item 3.
                        int realPos = position;
                        if (position > 0)
                            if (finalB0itemAd == true) realPos = position - 1;
                        // Jump type 1 plays a video: the item's video info gets the row index as
                        // its module id and is set on videoEvent before playCommand is invoked.
                        if (videoBannerModel.blockList.get(realPos).getJump_type() == 1) {//点击视频
                            videoBannerModel.blockList.get(realPos).getVod_info().setModule_id(videoBannerModel.index);
                            videoBannerModel.videoEvent.setValue(videoBannerModel.blockList.get(realPos).getVod_info());
                            videoBannerModel.playCommand.OooO0O0();
                        } else {
                            // Every other jump type is handed to ContentNavigator with the item's
                            // URL and content.
                            ContentNavigator.navigateByType(context, videoBannerModel.blockList.get(realPos).getJump_type(), videoBannerModel.blockList.get(realPos).getJump_url(), videoBannerModel.blockList.get(realPos).getContent());
                        }
                    }
                });
            }
        } else if ("TYPE_HOME_VIDEO_GALLERY".equals(object)) {
            boolean isGalleryItem = item instanceof HomeContentMultipleVideoModel;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
