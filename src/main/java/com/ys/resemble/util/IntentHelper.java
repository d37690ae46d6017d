/*
 * Static helpers that start activities: viewUrl hands a URL to any app handling ACTION_VIEW, and
 * startVideoPage opens either the small-video list or the video detail page with the video id in a
 * Bundle.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.ui.smallvideo.SmallVideoListActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OooO00o;

/**
 * 页面跳转
 */

public class IntentHelper {
        /**
         * 打开浏览器方法
         */
        public static void viewUrl(Context context, String url) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }

        //打开视频播放详情
        public static void startVideoPage(BaseViewModel baseViewModel, int videoId,int positon,int channelPosition) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", videoId);
            // Negative positions leave the "position" key out of the Bundle.
            if (positon>=0){
                bundle.putInt("position", positon);
            }
            // Only channel position 3 routes to SmallVideoListActivity; any other value opens
            // VideoPlayDetailActivity.
            if (channelPosition>0 && channelPosition==3) {
                baseViewModel.startActivity(SmallVideoListActivity.class, bundle);
            } else {
                OooO00o.OooO0oO().OooO0o0(VideoPlayDetailActivity.class);
                baseViewModel.startActivity(VideoPlayDetailActivity.class, bundle);
            }
        }

}
