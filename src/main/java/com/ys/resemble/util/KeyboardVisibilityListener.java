/*
 * Detects the soft keyboard from layout changes of a view. On each global layout it measures how
 * much of the root view's height the visible window frame no longer covers, and it treats a gap
 * above one fifth of that height as an open keyboard. keyboardShown remembers the last state, so
 * registered KeyboardCallbacks, called in registration order, hear only about transitions.
 * Registration with the ViewTreeObserver happens in the constructor.
 */
package com.ys.resemble.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View view;
    private final List<KeyboardCallback> listeners = new LinkedList<>();
    private boolean keyboardShown;

    public KeyboardVisibilityListener(View view) {
        this(view, false);
    }

    /**
     * initialKeyboardShown sets the starting state. With true, nothing is reported until the gap
     * drops below the threshold.
     */
    public KeyboardVisibilityListener(View view, boolean initialKeyboardShown) {
        this.view = view;
        this.keyboardShown = initialKeyboardShown;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 通知所有注册的回调监听器键盘已经隐藏
     */
    private void notifyKeyboardHidden() {
        for (KeyboardCallback listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    /**
     * 通知所有注册的回调监听器键盘已经显示
     * @param keyboardHeight 键盘高度
     */
    private void notifyKeyboardShown(int keyboardHeight) {
        for (KeyboardCallback listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        }
    }

    /**
     * 添加键盘监听器
     * @param listener 监听器对象
     */
    public void addKeyboardListener(KeyboardCallback listener) {
        listeners.add(listener);
    }


    /**
     * 键盘监听回调接口
     */
    public interface KeyboardCallback {
        /**
         * 键盘已经显示时的回调方法
         * @param keyboardSize 键盘高度
         */
        void onKeyboardShown(int keyboardSize);

        /**
         * 键盘已经隐藏时的回调方法
         */
        void onKeyboardHidden();
    }


    /**
     * 键盘显示或隐藏状态改变时的全局布局变化监听
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
        // Example: a root of 2000 px and a visible frame of 1200 px give a gap of 800, which is
        // above 400, so listeners receive 800 as the height. A gap of exactly 400 matches neither
        // branch and keeps the current state.
        if (!keyboardShown && heightDiff > view.getRootView().getHeight() / 5) {
            keyboardShown = true;
            notifyKeyboardShown(heightDiff);
        } else if (keyboardShown && heightDiff < view.getRootView().getHeight() / 5) {
            keyboardShown = false;
            notifyKeyboardHidden();
        }
    }
}
