package com.ys.resemble.ui.mine;

import android.app.Activity;
import android.content.Context;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Settings' "check for updates". No API in the app serves a newer version, so the installed one is
 * the latest; a check the user asked for says so.
 */
public class UpdateChecker {
    public void startInterval(Activity activity, Context context, boolean manual) {
        if (manual && !activity.isFinishing()) {
            ToastUtils.OooO0OO("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c");
        }
    }
}
