/*
 * Shows a horizontal carousel of cards that snaps page by page and can auto-advance. The
 * constructors read XML attributes and inflate the layout. start then wires the CardView and
 * builds a CardAdapter, fed either by a CardItem list with an image loader or by a
 * CardItemProvider from setBannerAdapter, and begins auto-play. Auto-play is one self-reposting
 * runnable on a MainThreadScheduler, which touch events and stop cancel. Scroll and click
 * positions reach the listeners from each view's key_position tag.
 */
package com.ys.resemble.widgets.cardbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.widgets.cardbanner.adapter.CardAdapter;
import com.ys.resemble.widgets.cardbanner.adapter.CardItemProvider;
import com.ys.resemble.widgets.cardbanner.imageloader.ImageLoader;
import com.ys.resemble.widgets.cardbanner.mode.PageTransformer;
import com.ys.resemble.widgets.cardbanner.mode.ScaleTransformer;
import com.ys.resemble.widgets.cardbanner.utils.DensityUtils;
import com.ys.resemble.widgets.cardbanner.view.CardView;

import java.util.List;

/**
 * 画廊滚动卡片
 *      集合数据需设置图片加载器,否则需要{@link CardBanner#setBannerAdapter(CardItemProvider)}回调数据值填充View
 */
public class CardBanner extends FrameLayout {

    /**********************************基础必要方法*************************************************/
    private Context context;                                                    //上下文
    /**
     * Cancelling matches the exact Runnable instance, which is why autoPlayRunnable is a single
     * final field.
     */
    private MainThreadScheduler handler = new MainThreadScheduler();            //主线程
    private List<CardItem> dataList;                                            //轮播集合数据(只支持image和title)
    private ImageLoader imageLoader;                                            //图片加载器
    private int screenWidth;                                                    //屏幕宽度
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.WHITE;
    /**
     * Both values go to setTextSizes and are held in sp after readAttributes.
     */
    private int itemSpacing = 15;
    private int itemPadding = 12;
    /**
     * cardPadding, cardMargin and cardElevation hold pixels after readAttributes and stay 0 when
     * no attributes are given.
     */
    private int cardPadding = 0;
    private int cardMargin = 0;
    private int cardElevation = 0;
    private PageTransformer viewMode;                                            //卡片视图模式
    /**
     * Makes each scroll settle with one card centred.
     */
    private PagerSnapHelper snapHelper = new PagerSnapHelper();                 //分页吸附
    private LinearLayoutManager layoutManager;                                  //线性轮播管理器
    private CardView cardView;                                                  //卡片列表
    private CardAdapter cardAdapter;                                            //Adapter转换器
    private CardItemProvider bannerAdapter;                                     //BannerAdapter集合
    private ScrollListener scrollListener;                                      //自动滚动监听器
    private ItemClickListener itemClickListener;                                //条目点击器

    /**********************************默认播放参数*************************************************/
    private boolean autoPlay = true;
    /**
     * Filled from the provider's count in setBannerAdapter. Auto-play only steps when this exceeds
     * 1.
     */
    private int itemCount = 0;
    /**
     * Delay between automatic steps, in milliseconds.
     */
    private int intervalMillis = 4000;
    private int currentPosition = 0;
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one item, or with auto-play off, the runnable neither scrolls nor
            // reposts, which ends the loop.
            if (itemCount > 1 && autoPlay) {
                // Targets one past the item the CardView reports as current, so 3 becomes 4. The
                // listener hears the target before the scroll starts.
                currentPosition = cardView.getCurrentItem() + 1;
                if (scrollListener != null) {
                    scrollListener.onScroll(currentPosition);
                }
                cardView.smoothScrollToPosition(currentPosition);
                // Reposting itself repeats the step every intervalMillis until pauseAutoPlay or
                // stop removes the pending post.
                handler.postDelayed(autoPlayRunnable, intervalMillis);
            }
        }
    };

    private void startAutoPlay() {
        if (autoPlay) {
            // Cancelling first keeps a single pending post, so repeated starts, such as several
            // touch-ups, don't stack up extra steps.
            handler.removeCallbacks(autoPlayRunnable);
            handler.postDelayed(autoPlayRunnable, intervalMillis);
        }
    }

    // 初始化属性
    private void initView(AttributeSet attrs) {
        // Attributes are read before the layout is built, so padding, elevation and text values
        // are ready for setupCardView.
        readAttributes(context, attrs);
        // Attaching to this FrameLayout returns this view as root, so the lookup below searches
        // the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.card_banner_view, this, true);
        // Screen width in pixels, later handed to CardAdapter.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        cardView = view.findViewById(com.bbucl.snailuu.kky.R.id.card_view);
        /*指定卡片视图模型*/
        viewMode = new ScaleTransformer();
        // Created here but attached to the CardView only in setupCardView.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Needs data first: either a CardItem list with an image loader, or a provider from
     * setBannerAdapter. Otherwise it throws a RuntimeException.
     */
    private void setupCardView() {
        cardView.setLayoutManager(layoutManager);
        cardView.setViewMode(viewMode);
        snapHelper.attachToRecyclerView(cardView);
        cardView.setOnCenterItemClickListener(new CardView.OnCenterItemClickListener() {
            @Override
            public void onItemClick(View view) {
                if (itemClickListener != null) {
                    // The position is read from the centred view's key_position tag.
                    itemClickListener.onItemClick((Integer) view.getTag(com.bbucl.snailuu.kky.R.id.key_position));
                }
            }
        });

        cardView.setOnScrollPosition(new CardView.OnScrollPositionListener() {
            @Override
            public void onPositionSelected(View view) {
                // Views that are null, and below that views without a key_position tag, are
                // skipped before the Integer is unboxed.
                if (null == view) {
                    return;
                }
                if (scrollListener != null && view.getTag(com.bbucl.snailuu.kky.R.id.key_position) != null) {
                    scrollListener.onScroll((Integer) view.getTag(com.bbucl.snailuu.kky.R.id.key_position));
                }
            }
        });
        // 适配器
        cardAdapter = new CardAdapter(context, screenWidth, cardPadding,cardElevation);
        // A data list takes priority over a provider. setBannerAdapter clears the list to select
        // the provider branch.
        if (dataList != null) {
            if (imageLoader == null) {
                throw new RuntimeException("[CardBanner] --> please set CardImageLoader");
            }
            cardAdapter.setImageLoader(imageLoader);
            // The CardView is told the real item count in both branches.
            cardView.setDataCount(dataList.size());
            cardAdapter.setItems(dataList);
        } else {
            if (bannerAdapter == null) {
                throw new RuntimeException("[CardBanner] --> please set BannerAdapter");
            }
            // Uses the count captured when setBannerAdapter ran, not a fresh getCount call.
            cardView.setDataCount(itemCount);
            cardAdapter.setProviderCount(itemCount);
            cardAdapter.setItemProvider(bannerAdapter);
        }
        // Text sizes reach the adapter before it is attached to the CardView.
        cardAdapter.setTextSizes(itemSpacing,itemPadding);
        cardView.setAdapter(cardAdapter);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        // Construction from code alone keeps every field default.
        if (attrs == null) {
            return;
        }
        // Values are read by index from the card_banner styleable array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.ys.resemble.R.styleable.card_banner);
        cardPadding = typedArray.getDimensionPixelSize(0, DensityUtils.dp2px(context, cardPadding));
        cardMargin = typedArray.getDimensionPixelSize(4, DensityUtils.dp2px(context, cardMargin));
        selectedColor = typedArray.getColor(2, selectedColor);
        unselectedColor = typedArray.getColor(5, unselectedColor);
        // The elevation attribute is halved, so 8 px becomes 4 px.
        cardElevation = typedArray.getDimensionPixelSize(1, DensityUtils.dp2px(context, cardElevation)) / 2;
        // The sp default becomes pixels for the fallback, and the result is turned back into sp,
        // so an absent attribute gives about the 15 default.
        itemSpacing = DensityUtils.px2sp(context, typedArray.getDimensionPixelSize(3, DensityUtils.sp2px(context, itemSpacing)));
        itemPadding = DensityUtils.px2sp(context, typedArray.getDimensionPixelSize(6, DensityUtils.sp2px(context, itemPadding)));
        // Recycling returns the TypedArray to the framework once every value is read.
        typedArray.recycle();
    }

    /**
     * Unlike stop, this does nothing when auto-play is off.
     */
    private void pauseAutoPlay() {
        if (autoPlay) {
            handler.removeCallbacks(autoPlayRunnable);
        }
    }

    /*************************************对外API方法*************************************************/
    public CardBanner setBannerAdapter(CardItemProvider bannerAdapter) {
        // Clearing dataList sends setupCardView down the provider branch. getCount is read once
        // here, so provider changes after this call don't update itemCount.
        dataList = null;
        itemCount = bannerAdapter.getCount();
        this.bannerAdapter = bannerAdapter;
        return this;
    }
    //绘制轮播卡片
    public void start() {
        // Each call builds a new CardAdapter and registers the listeners again.
        setupCardView();
        if (autoPlay) {
            startAutoPlay();
        }
    }
    //停止视图播放
    public void stop() {
        // Removes the pending auto-play step whatever autoPlay says. start resumes it.
        handler.removeCallbacks(autoPlayRunnable);
    }

    //触屏监听停止卡片滚动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pauses on down and restarts the full interval on up, cancel or outside, so a card
        // doesn't move under the finger.
        if (autoPlay) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pauseAutoPlay();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    startAutoPlay();
                    break;
            }
        }
        // The event is always passed on, so children still receive their touches.
        return super.dispatchTouchEvent(ev);
    }

    //点击事件回调
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    //滚动条位置回调
    public void setScrollToPosition(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /*******************************************监听器****************************************************/
    public interface ScrollListener {
        void onScroll(int position);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /*****************************************构造器哦**************************************************/
    public CardBanner(Context context) {
        this(context,null);
    }

    public CardBanner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. context is stored before initView because inflation and
     * attribute reading use it.
     */
    public CardBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }
}
