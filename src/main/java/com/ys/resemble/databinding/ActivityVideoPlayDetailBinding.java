package com.ys.resemble.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;
import com.ys.resemble.widgets.CircularImageView;
import com.ys.resemble.widgets.ClearableEditText;
import com.ys.resemble.widgets.ObservableScrollView;

/**
 * Base binding for the video play detail layout. It exposes the layout's views as final fields,
 * each assigned once in the constructor and never null, plus the bound VideoPlayDetailViewModel.
 */
public abstract class ActivityVideoPlayDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ClearableEditText edtInput;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final VideoPlayerView gsyVideoPlayer;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final CircularImageView ivUserIcon;

    @NonNull
    public final ImageView like;

    @NonNull
    public final ImageView load;

    @NonNull
    public final ImageView message;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView reserve;

    @NonNull
    public final FrameLayout showWebView;

    @NonNull
    public final ProgressBar srlLoading;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final RelativeLayout topDetail;

    @NonNull
    public final RelativeLayout topSee;

    @NonNull
    public final RecyclerView topTitle;

    @NonNull
    public final RecyclerView videoComment;

    @NonNull
    public final RecyclerView videoMore;

    @NonNull
    public final RecyclerView videoSelectionSet;

    @NonNull
    public final ObservableScrollView videoViewDetail;

    @NonNull
    public final TextView videoNumber;

    @NonNull
    public final TextView videoRelated;

    @NonNull
    public final TextView videoTime;

    @NonNull
    public final TextView watchNumber;

    /**
     * Protected, so the implementing subclass can read the current view model when it binds.
     */
    @Bindable
    protected VideoPlayDetailViewModel mViewModel;

    /**
     * Callers must pass views in exactly this order. Several adjacent parameters share a type
     * (ImageView, RecyclerView, TextView), so a swapped pair still compiles but wires the wrong
     * view to a field.
     */
    protected ActivityVideoPlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit, ClearableEditText edtInput, EditText etSearch,
        VideoPlayerView gsyVideoPlayer, ImageView ivShare, ImageView iconView, ImageView ivSubscribe,
        CircularImageView ivUserIcon, ImageView like, ImageView load, ImageView message,
        ImageView imageView, ImageView play, ImageView reserve, ImageView shareDetail, FrameLayout showWebView,
        ProgressBar srlLoading, SmartRefreshLayout srlRefresh, RelativeLayout topDetail,
        RelativeLayout topInput, LinearLayout topInputView, RelativeLayout topSee, RelativeLayout relativeLayout,
        RecyclerView topTitle, RecyclerView videoComment, RecyclerView videoMore,
        RecyclerView videoSelectionSet, ObservableScrollView videoViewDetail, TextView textView, TextView videoNumber,
        TextView videoRelated, TextView labelView, TextView captionView, TextView videoTime, TextView watchNumber,
        WebView webView) {
        // _localFieldCount sets how many observable slots the base class tracks. It must cover
        // every local field id the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtInput = edtInput;
        this.etSearch = etSearch;
        this.gsyVideoPlayer = gsyVideoPlayer;
        this.ivShare = ivShare;
        this.ivSubscribe = ivSubscribe;
        this.ivUserIcon = ivUserIcon;
        this.like = like;
        this.load = load;
        this.message = message;
        this.play = play;
        this.reserve = reserve;
        this.showWebView = showWebView;
        this.srlLoading = srlLoading;
        this.srlRefresh = srlRefresh;
        this.topDetail = topDetail;
        this.topSee = topSee;
        this.topTitle = topTitle;
        this.videoComment = videoComment;
        this.videoMore = videoMore;
        this.videoSelectionSet = videoSelectionSet;
        this.videoViewDetail = videoViewDetail;
        this.videoNumber = videoNumber;
        this.videoRelated = videoRelated;
        this.videoTime = videoTime;
        this.watchNumber = watchNumber;
    }
}
