/*
 * Shows a list of Banner items in a ViewPager with a dot indicator, where each page is either an
 * image with an optional title or a container filled by one of four ad loaders. setBanners must be
 * called first: it stores the list and the click listener, installs the adapter and starts the
 * 8-second auto-advance when there is more than one banner and the first one allows it. The
 * handler, onPageSelected and the attach and detach hooks share message code 0, so a page change
 * cancels the pending advance and schedules a new one. The ad callbacks report clicks, shows,
 * errors and cache events through AdReporter, gating show and error reports on the
 * application-wide adReportFlag.
 */
package com.ys.resemble.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.DotView;
import com.ys.resemble.util.adset.FlowAdLoader;
import com.ys.resemble.util.adgdt.GdtNativeExpressAd;
import com.ys.resemble.util.adgdt.GdtNativeListener;
import com.ys.resemble.util.adcsj.CsjAdListener;
import com.ys.resemble.util.adcsj.CsjSplashHolder;
import com.ys.resemble.widgets.glide.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.OooOO0;
import me.goldze.mvvmhabit.utils.Oooo000;

/**
 * 轮播图BannerView
 *
 */

public class BannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private BannerPagerAdapter pagerAdapter;
    //BannerView下的小圆点
    private DotView dotView;
    /**
     * Read by the adapter, the handler and onPageSelected; it is null until setBanners runs.
     */
    private ArrayList<Banner> banners;
    private View[] banderViews;
    /**
     * Last page reported by onPageSelected; the handler advances from this value.
     */
    private int currentPosition;

    private BannerClickListener bannerClickListener;

    public BannerView(Context context) {
        super(context);
        initView();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the banner layout into this view and routes the pager's page changes to this class,
     * so onPageSelected can drive the dots and the timer.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_banner_view, this);
        viewPager = findViewById(R.id.mBannerPager);
        viewPager.addOnPageChangeListener(this);
        dotView = findViewById(R.id.mBannerDotView);
    }

    /**
     * Precondition: banners is non-null, since its size is read at once. The adapter is created
     * once and reused for later lists. The offscreen limit equals the list size, so every page,
     * including loaded ads, stays instantiated instead of being destroyed and rebuilt while
     * swiping. Auto-scroll depends only on the first banner's isAutoScroll flag.
     */
    public void setBanners(ArrayList<Banner> banners, BannerClickListener listener) {
        this.banners = banners;
        this.bannerClickListener = listener;
        banderViews = new View[banners.size()];
        if (pagerAdapter == null) {
            pagerAdapter = new BannerPagerAdapter();
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(banners.size());
        // Dots start on the first page and show the full count.
        dotView.setCurrentAndCount(0, banners.size());
        if (banners.size() > 1 && banners.get(0).isAutoScroll) {
            handler.sendEmptyMessageDelayed(0, 8000);//8秒切换图片
        }
    }

    /**
     * Loads the ad into adContainer and attaches the listener. Clicks are reported with event code
     * 3 every time, while show (2) and error (1) reports go out only while
     * AppApplication.adReportFlag is 0 and then set it to 1. As every loader here shares that
     * flag, only the first show or error among them is reported while the flag stays 1.
     */
    public void loadCsjAd(CsjSplashHolder csjSplashHolder, AdInfoDetailEntry entry, FrameLayout adContainer) {
        csjSplashHolder.loadAd(adContainer, entry);
        csjSplashHolder.setListener(new CsjAdListener() {
            @Override
            public void onADClick() {
                AdReporter.report(3,entry.getAd_type(),
                        entry.getAd_source_id(),2,
                        entry.getAd_id(),1,0,0);
            }

            @Override
            public void onADClose() {
                // On close the holder is destroyed and the container emptied, so the page is left
                // blank rather than holding the closed ad view.
                csjSplashHolder.destroy();
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                if (AppApplication.adReportFlag==0) {
                    AppApplication.adReportFlag = 1;
                    AdReporter.report(2,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            entry.getAd_id(),1,0,0);
                }
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdError(int errCode) {
                if (AppApplication.adReportFlag==0) {
                    // For errors the error code is passed in the slot where the other reports pass
                    // the ad id.
                    AdReporter.report(1,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            errCode,0,0,0);
                    AppApplication.adReportFlag = 1;
                }
            }
        });
    }

    /**
     * 初始化广告
     *
     * @param adViewWrapper wrapper
     * @param rlViewContent 广告容器
     */
    public void loadSetAd(FlowAdLoader adViewWrapper, AdInfoDetailEntry entry, FrameLayout rlViewContent) {
        // Shows the ad first and then attaches the callback; the event codes and the flag gating
        // match loadCsjAd.
        adViewWrapper.show(rlViewContent, entry);
        adViewWrapper.setCallback(new CsjAdListener() {

            @Override
            public void onADClick() {
                AdReporter.report(3,entry.getAd_type(),
                        entry.getAd_source_id(),2,
                        entry.getAd_id(),1,0,0);
            }

            @Override
            public void onADClose() {
                // release() frees the loader before the container is cleared.
                adViewWrapper.release();
                if (rlViewContent != null) {
                    rlViewContent.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                if (AppApplication.adReportFlag==0) {
                    AppApplication.adReportFlag = 1;
                    AdReporter.report(2,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            entry.getAd_id(),1,0,0);
                }
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdError(int errCode) {
                if (AppApplication.adReportFlag==0) {
                    AdReporter.report(1,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            errCode,0,0,0);
                    AppApplication.adReportFlag = 1;
                }
            }
        });
    }

    /**
     * 初始化广告
     *
     * @param GdtGridAd wrapper
     * @param rlViewContent 广告容器
     */
    public void loadGdtAd(GdtNativeExpressAd GdtGridAd, AdInfoDetailEntry entry, FrameLayout rlViewContent) {
        // Follows the same pattern for the Gdt wrapper and also logs each event under the adlog
        // tag; onSuccess does nothing.
        GdtGridAd.loadAd(rlViewContent, entry);
        GdtGridAd.setListener(new GdtNativeListener() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onADClick() {
                AdReporter.report(3,entry.getAd_type(),
                        entry.getAd_source_id(),2,
                        entry.getAd_id(),1,0,0);
                Log.i("adlog", "信息流广告-被点击");
            }

            @Override
            public void onADClose() {
                Log.i("adlog", "关闭onADClose");
                GdtGridAd.destroy();
                if (rlViewContent != null) {
                    rlViewContent.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                if (AppApplication.adReportFlag==0) {
                    AppApplication.adReportFlag = 1;
                    AdReporter.report(2,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            entry.getAd_id(),1,0,0);
                }
                Log.i("adlog", "信息流广告-展示");
            }

            @Override
            public void onError(int errCode) {
                if (AppApplication.adReportFlag==0) {
                    AdReporter.report(1,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            errCode,0,0,0);
                    AppApplication.adReportFlag = 1;
                }
                Log.i("adlog", "信息流广告-error = " + errCode);
            }
        });
    }

    /**
     * 初始化广告
     *
     * @param tdGridHolder wrapper
     * @param rlViewContent 广告容器
     */
    public void loadTdAd(MQFeedNativeLoader tdGridHolder, AdInfoDetailEntry entry, FrameLayout rlViewContent) {
        // Here the callback is set before loadAd is called, and the ad view reaches the container
        // only when onAdCached delivers it.
        tdGridHolder.setNativeAdCallBack(new FeedNativeAdCallBack() {
            @Override
            public void onAdCached(MQNativeAd mqNativeAd) {
                // The cached ad's view replaces whatever the container held, so a repeated cache
                // event does not stack views.
                View view2 = mqNativeAd.getADView();
                rlViewContent.removeAllViews();
                rlViewContent.addView(view2);
                OooOO0.OooO0Oo("adlog", "信息流广告缓存成功");
                // Cache events report code 4 while the flag is 0 but do not set it, so a later
                // show or error can still be reported; failures below likewise report code 1
                // without setting it.
                if (AppApplication.adReportFlag==0) {
                    AdReporter.report(4,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            entry.getAd_id(),1,0,0);
                }
            }

            @Override
            public void onAdFail(int i, String msg) {
                Log.i("adlog", "信息流广告-error = " + msg);
                if (AppApplication.adReportFlag==0) {
                    AdReporter.report(1,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            i,0,0,0);
                }
            }

            @Override
            public void onVideoStartPlay() {

            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onAdClick() {
                Log.i("adlog", "信息流广告-被点击");
                AdReporter.report(3,entry.getAd_type(),
                        entry.getAd_source_id(),2,
                        entry.getAd_id(),1,0,0);
            }

            @Override
            public void onAdClose() {
                if (rlViewContent != null) {
                    rlViewContent.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                OooOO0.OooO0Oo("adlog", "信息流广告展示成功");
                if (AppApplication.adReportFlag==0) {
                    AppApplication.adReportFlag = 1;
                    AdReporter.report(2,entry.getAd_type(),
                            entry.getAd_source_id(),2,
                            entry.getAd_id(),1,0,0);
                }
            }
        });
        tdGridHolder.loadAd();

    }

    /**
     * Creates one page per banner and keeps no view cache; each page is inflated fresh and removed
     * again in destroyItem.
     */
    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by their own root view, which instantiateItem returns.
            return view == object;
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Maps the pager position onto the list; since getCount is banners.size(), position 2
            // of 3 stays 2.
            final int index = position % banners.size();
            View v = LayoutInflater.from(getContext()).inflate(R.layout.viewpaper_item, null);
            final Banner banner = banners.get(index);
            ImageView ivImage = v.findViewById(R.id.ivImage);
            TextView tvTitle = v.findViewById(R.id.tvTitle);

            FrameLayout layout_adView = v.findViewById(R.id.layout_adView);
            // A banner becomes an ad page when Oooo000.OooO00o(banner.url) is true and it has no
            // resource image. The title is then hidden, and the first non-null loader is used, in
            // the order csj, gdt, td, then adSet. A banner without an entry leaves the ad
            // container empty.
            if (Oooo000.OooO00o(banner.url) && banner.resId == 0) {
                layout_adView.setVisibility(VISIBLE);
                tvTitle.setVisibility(GONE);
                AdInfoDetailEntry entry = banner.entry;
                if (entry != null) {
                    if (banner.csjCommonFeedAd != null) {
                        loadCsjAd(banner.csjCommonFeedAd, entry, layout_adView);
                    } else {
                        if (banner.myNativeExpressAD != null) {
                            loadGdtAd(banner.myNativeExpressAD, entry, layout_adView);
                        } else {
                            if (banner.tdTableScreenLoader != null) {
                                loadTdAd(banner.tdTableScreenLoader, entry, layout_adView);
                            }else {
                                if (banner.adSetFeedAd != null) {
                                    // The adSet loader starts one second later through the same
                                    // handler, so it runs after this page has been added to the
                                    // container.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadSetAd(banner.adSetFeedAd, banner.entry, layout_adView);
                                        }
                                    },1000);

                                }
                            }
                        }
                    }

                }
        }else {
                // Image pages: when Oooo000.OooO00o(banner.url) is false the URL loads through
                // Glide, with ic_video_default_horizontal passed for both drawable arguments.
                // Otherwise resId is shown, or that same drawable when resId is 0.
                layout_adView.setVisibility(GONE);
                tvTitle.setVisibility(VISIBLE);
                if (!Oooo000.OooO00o(banner.url)) {
                    GlideUtils.loadUrl(getContext(), banner.url, R.drawable.ic_video_default_horizontal, R.drawable.ic_video_default_horizontal, ivImage, false);
                } else {
                    ivImage.setImageResource(banner.resId != 0 ? banner.resId : R.drawable.ic_video_default_horizontal);
                }
                // The title is shown only when Oooo000.OooO00o(banner.title) is false; otherwise
                // it is hidden and its text cleared.
                if (!Oooo000.OooO00o(banner.title)) {
                    tvTitle.setText(banner.title);
                    tvTitle.setVisibility(VISIBLE);
                } else {
                    tvTitle.setVisibility(GONE);
                    tvTitle.setText("");
                }
                // Only image pages get a click handler. It passes the list index and the banner to
                // the listener from setBanners, so that listener must be non-null by the time a
                // user taps.
                ivImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bannerClickListener.onBannerClick(index, banner);
                    }
                });
            }
            // The view is both added to the container and returned as the page key checked by
            // isViewFromObject.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the view. Each code-0 message moves one page forward with smooth scrolling and wraps at the
     * end: with 3 banners and currentPosition 2, (2 + 1) % 3 = 0 returns to the first page. That
     * page change calls onPageSelected, which schedules the next message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewPager.setCurrentItem((currentPosition + 1) % banners.size(), true);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto-scroll after re-attachment; the hasMessages check keeps an advance already
        // queued by setBanners from being doubled.
        if (banners != null && banners.size() > 1 && banners.get(0).isAutoScroll && !handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, 8000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending advance so a detached banner stops scrolling; onAttachedToWindow
        // schedules it again.
        handler.removeMessages(0);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any page change, by swipe or by the handler, cancels the pending advance and starts a
        // fresh 8-second wait, so a manual swipe resets the timer.
        handler.removeMessages(0);
        currentPosition = position;
        if (banners.size() > 1) {
            // Dots and the timer update only when there is more than one banner; a single page
            // stays still.
            dotView.setCurrentAndCount(position % banners.size(), banners.size());
            if (banners.get(0).isAutoScroll) {
                handler.sendEmptyMessageDelayed(0, 8000);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /***
     * Banner数据实体
     */
    public static class Banner implements Serializable {
        /**
         * Ad metadata passed to the loaders and to AdReporter; an ad page loads nothing without
         * it.
         */
        public AdInfoDetailEntry entry;
        /**
         * instantiateItem uses at most one of these four loaders per page, checking them in this
         * order.
         */
        public CsjSplashHolder csjCommonFeedAd;
        public GdtNativeExpressAd myNativeExpressAD;
        public MQFeedNativeLoader tdTableScreenLoader;
        public FlowAdLoader adSetFeedAd;
        /**
         * Together with resId, this decides whether the page shows an image or an ad.
         */
        public String url;
        public String linkUrl;
        public String title;
        public int resId;
        //是否可缩放
        public boolean isPinch;
        //是否自动轮播切换
        public boolean isAutoScroll;


        /**
         * Image banners built from a URL or a resource default to auto-scroll on and pinch off.
         */
        public Banner(String url, String linkUrl) {
            this.url = url;
            this.linkUrl = linkUrl;
            isPinch = false;
            isAutoScroll = true;
        }

        public Banner(int resId) {
            this.resId = resId;
            isPinch = false;
            isAutoScroll = true;
        }

        /**
         * Form used for ad banners. resId stays 0 here, so the page becomes an ad page whenever
         * Oooo000.OooO00o(url) is true.
         */
        public Banner(AdInfoDetailEntry entry, CsjSplashHolder csjSplashRef, GdtNativeExpressAd myNativeExpressAD, MQFeedNativeLoader tdTableScreenLoader, FlowAdLoader FlowAdRef, String url, String linkUrl, String title, boolean isPinch, boolean isAutoScroll) {
            this.entry = entry;
            this.csjCommonFeedAd = csjSplashRef;
            this.myNativeExpressAD = myNativeExpressAD;
            this.tdTableScreenLoader = tdTableScreenLoader;
            this.adSetFeedAd = FlowAdRef;
            this.url = url;
            this.linkUrl = linkUrl;
            this.title = title;
            this.isPinch = isPinch;
            this.isAutoScroll = isAutoScroll;
        }
    }

    /**
     * Receives taps on image pages, with the list index and the tapped banner.
     */
    public interface BannerClickListener {
        void onBannerClick(int position, Banner banner);
    }
}
