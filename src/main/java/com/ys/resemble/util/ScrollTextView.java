/*
 * Vertical text ticker built from two stacked TextViews. Every 3 seconds, scrollRunnable flips
 * toggled, writes the current and next list entries into the two views, and animates both by
 * scrollDistance pixels over 300 ms, so the outgoing line slides up while the incoming one takes
 * its place. It then reposts itself. setList must supply a non-empty list before startScroll,
 * which shows entry 0 and starts the loop only when there is more than one entry. stopScroll
 * removes the pending post.
 */
package com.ys.resemble.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

import java.util.List;

public class ScrollTextView extends LinearLayout {
    // 上下两个TextView
    private TextView firstTextView;
    private TextView secondTextView;
    // 默认情况第一个TextView显示
    private boolean toggled = false;
    // 显示数据集合
    private List<String> list;
    // 当前显示位置
    private int currentIndex = 0;
    // 消息滚动距离
    private int scrollDistance = 100;
    // 是否已经在运行
    private boolean running = false;
    // 定时器
    private Handler handler;
    private Runnable scrollRunnable;
    // tv1, tv2的起始Y坐标和结束Y坐标
    private int tv1StartY, tv1EndY;
    private int tv2StartY, tv2EndY;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        firstTextView = view.findViewById(R.id.tv_banner1);
        secondTextView = view.findViewById(R.id.tv_banner2);
        // Bound to the constructing thread's looper, where every scroll step then runs.
        handler = new Handler();
        scrollRunnable = new Runnable() {

            @Override
            public void run() {
                toggled = !toggled;
                // The last slot holds the copy of entry 0 added by setList, so reaching it resets
                // the index to 0 without a visible jump. Example: [A,B,C] is stored as [A,B,C,A],
                // so the steps show B, C and A, then the index wraps and B follows.
                if (currentIndex == list.size() - 1) {
                    currentIndex = 0;
                }
                if (toggled) {
                    firstTextView.setText(list.get(currentIndex++));
                    secondTextView.setText(list.get(currentIndex));
                } else {
                    secondTextView.setText(list.get(currentIndex++));
                    firstTextView.setText(list.get(currentIndex));
                }
                // 计算第一个TextView的起始和结束Y坐标
                tv1StartY = toggled ? 0 : scrollDistance;
                tv1EndY = toggled ? -scrollDistance : 0;
                // 创建第一个TextView的属性动画
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(firstTextView, "translationY",
                        tv1StartY, tv1EndY);
                animator1.setDuration(300);
                animator1.start();

                // 计算第二个TextView的起始和结束Y坐标
                tv2StartY = toggled ? scrollDistance : 0;
                tv2EndY = toggled ? 0 : -scrollDistance;
                // 创建第二个TextView的属性动画
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(secondTextView, "translationY",
                        tv2StartY, tv2EndY);
                animator2.setDuration(300);
                animator2.start();
                // 继续执行下一个循环
                handler.postDelayed(this, 3000);
            }
        };
    }

    // 停止滚动的方法
    public void stopScroll() {
        handler.removeCallbacks(scrollRunnable);
        running = false;
    }

    public void startScroll() {
        firstTextView.setText(list.get(0));
        if (list.size() > 1) {
            // running stops a second call from posting the runnable twice, which would make the
            // steps come twice as often.
            if (!running) {
                running = true;
                handler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            running = false;
        }
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
        // Appends to the caller's own list, so that list must be mutable, and the caller sees the
        // extra entry.
        if (list.size() > 1)
            this.list.add(list.get(0));
    }
}
