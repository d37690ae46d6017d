/*
 * Hides the soft keyboard for a view or a whole activity, and shows it for an EditText after a
 * short delay, all through the InputMethodManager. getInstance hands out one lazily made instance
 * for the two instance methods, while hideKeyboard is static.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseApplication;

public class KeyboardUtils {

    static KeyboardUtils instance = null;

    private KeyboardUtils() {

    }

    public static KeyboardUtils getInstance() {
        if (instance == null) instance = new KeyboardUtils();
        return instance;
    }


    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View v) {
        // Looks the service up on the object BaseApplication.OooO00o() returns, not on the view's
        // own context.
        InputMethodManager imm = (InputMethodManager) BaseApplication.OooO00o().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 隐藏软键盘
     */
    public void hideActivityKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyboard(final EditText editText) {
        // Focus is granted and requested first, so the later showSoftInput call has a focused
        // target.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The Timer runs the task once after 200 ms on its own thread and cancels itself there.
        // The cursor move is posted back to the view's thread, which places the cursor after the
        // last character.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) BaseApplication.OooO00o().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                editText.post(() -> editText.setSelection(editText.getText().length()));
            }
        }, 200);
    }

}
