/*
 * Holds typed references to a video detail screen's views and a bindable VideoPlayDetailViewModel,
 * as a base class that a concrete binding fills through the constructor. Views arrive as
 * positional constructor arguments and are stored in final fields. The field names do not match
 * the parameter names, so the assignment list is the only map from a parameter to its field.
 */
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

public abstract class ActivityVideoPlayDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final ClearableEditText commentInput;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final VideoPlayerView videoPlayer;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final ImageView like;

    @NonNull
    public final ImageView collectIcon;

    @NonNull
    public final ImageView message;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView moreIcon;

    /**
     * adContainer and frameContainer are both assigned the FrameLayout passed as showWebView, so
     * they refer to one widget.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout topSee;

    @NonNull
    public final ImageView castButton;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Holds the same player view as videoPlayer, so changes through either name affect one widget.
     */
    @NonNull
    public final VideoPlayerView videoPlayerView;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final RecyclerView relatedList;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView watchNumber;

    /**
     * The view model is kept for subclasses to read when binding; nothing in this class reads or
     * assigns it.
     */
    @Bindable
    protected VideoPlayDetailViewModel mViewModel;

    /**
     * Arguments are positional and many share a type, such as the ImageViews and RecyclerViews. A
     * swapped order still compiles but stores the wrong view in a field.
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
        // The local field count tells the base class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSubmit;
        this.commentInput = edtInput;
        this.searchInput = etSearch;
        this.videoPlayer = gsyVideoPlayer;
        this.videoPlayerView = gsyVideoPlayer;
        this.castButton = iconView;
        // footerLayout takes the topInput argument.
        this.footerLayout = topInput;
        this.shareIcon = ivShare;
        this.ivSubscribe = ivSubscribe;
        this.avatarImage = ivUserIcon;
        this.like = like;
        this.collectIcon = load;
        this.message = message;
        this.play = play;
        this.moreIcon = reserve;
        this.adContainer = showWebView;
        this.frameContainer = showWebView;
        this.loadingBar = srlLoading;
        this.refreshLayout = srlRefresh;
        this.headerLayout = topDetail;
        this.topSee = topSee;
        this.commentList = videoComment;
        // The lists map as follows: commentList from videoComment, episodeList from topTitle,
        // relatedList from videoMore, and tagList from videoSelectionSet.
        this.episodeList = topTitle;
        this.relatedList = videoMore;
        this.tagList = videoSelectionSet;
        this.scrollView = videoViewDetail;
        // The text fields map as follows: titleText from videoNumber, authorText from
        // videoRelated, and timeText from videoTime.
        this.titleText = videoNumber;
        this.authorText = videoRelated;
        this.timeText = videoTime;
        this.watchNumber = watchNumber;
    }
}
