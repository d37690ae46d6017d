/*
 * A horizontal tab bar built from a list of TabItem entries, with one equal-width TabView per
 * item. Each tab keeps its TabItem as its view tag. A tap on a new tab reports that item to the
 * listener and moves the selected state. A tap on the tab that is already selected posts a
 * TabReselectedEvent on RxBus when DeviceUtils.isFastDoubleClick returns true and the item's type
 * is 0. setTabs must run before setCurrentTab or any click, since it sets the listener and the tab
 * count.
 */
package com.ys.resemble.widgets.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.event.TabReselectedEvent;
import com.ys.resemble.util.DeviceUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.bus.RxBus;

public class TabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Set by setTabs; onClick calls it without a null check.
     */
    private OnTabSelectedListener listener;
    /**
     * The tab view currently marked selected, or null before the first selection; it separates a
     * new selection from a repeated tap.
     */
    private View selectedView;
    /**
     * Number of tabs from the last setTabs call; it bounds the index that setCurrentTab accepts.
     */
    private int tabCount;

    public TabLayout(Context context) {
        super(context);
        initOrientation();
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOrientation();
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initOrientation();
    }

    private void initOrientation() {
        setOrientation(HORIZONTAL);
    }

    public void setTabs(ArrayList<TabItem> tabs, OnTabSelectedListener l) {

        // The listener is stored before the empty check, so it is replaced even when the call then
        // throws.
        listener = l;
        if (tabs == null || tabs.size() <= 0) {
            throw new IllegalArgumentException("tabs can't be empty");
        }
        tabCount = tabs.size();
        // Width 0 with weight 1 splits the bar's width evenly among the tabs.
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.weight = 1;
        // Each TabItem is stored as its view's tag so onClick can hand it to the listener without
        // a lookup.
        for (int i = 0; i < tabs.size(); i++) {
            TabView tab = new TabView(getContext());
            tab.setTag(tabs.get(i));
            tab.setUpData(tabs.get(i));
            tab.setOnClickListener(this);
            addView(tab, layoutParams);
        }

    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            if (selectedView != v) {
                // The listener is told before the selected state moves, so during the callback
                // selectedView still points at the previous tab.
                listener.onTabSelected((TabItem) v.getTag());
                v.setSelected(true);
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = v;
            } else {
                // Re-tapping the selected tab of type 0 posts a reselect event
                if (DeviceUtils.isFastDoubleClick() && ((TabItem) v.getTag()).type == 0) {
                    RxBus.getDefault().post(new TabReselectedEvent());
                }
            }
        }
    }

    /**
     * Out-of-range indexes are ignored. A valid one goes through onClick, so selecting tab 2 from
     * code calls the listener just like a tap, and selecting the current tab again takes the
     * reselect branch.
     */
    public void setCurrentTab(int index) {
        if (index < tabCount && index >= 0) {
            onClick(getChildAt(index));
        }
    }

    /**
     * Data for one tab: drawable and string resources for its look, the FragmentSupplier class for
     * its content, and a type that onClick checks for 0.
     */
    public static class TabItem {
        public int iconRes;
        public int titleRes;
        public Class<? extends FragmentSupplier> fragmentClass;
        public int type;

        public TabItem(@DrawableRes int iconRes,
                       @StringRes int titleRes,
                       @ColorInt int textColor,
                       @ColorInt int textColorSelected,
                       Class<? extends FragmentSupplier> fragmentClass, int type) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.fragmentClass = fragmentClass;
            this.type = type;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabItem tab);
    }

    /**
     * A single tab, whose inflated layout supplies the image and label views that setUpData fills;
     * as an inner class it needs a TabLayout instance to be created.
     */
    public class TabView extends LinearLayout {

        private ImageView iconView;
        private TextView titleView;

        public TabView(Context context) {
            super(context);

            initView();
        }

        private void initView() {
            LayoutInflater.from(getContext()).inflate(R.layout.widget_tab_view, this, true);

            setOrientation(VERTICAL);
            setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

            iconView = (ImageView) findViewById(R.id.mTabImg);
            titleView = (TextView) findViewById(R.id.mTabLabel);
        }

        public void setUpData(TabItem item) {
            // The icon is set as the background rather than the image, so it is drawn to fill the
            // ImageView's bounds.
            iconView.setBackgroundResource(item.iconRes);
            titleView.setText(item.titleRes);
        }
    }
}
