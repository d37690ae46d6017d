/*
 * A video controller built on BaseVideoController that reports 0 as its layout id, and answers
 * false when asked whether to show a network warning. Its constructors and initView only pass
 * through to the parent, so all other behaviour comes from BaseVideoController.
 */
package com.ys.resemble.player.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.ys.resemble.exo.dkPlayer.controller.BaseVideoController;

import io.reactivex.annotations.Nullable;

public class TikTokController extends BaseVideoController {


    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
