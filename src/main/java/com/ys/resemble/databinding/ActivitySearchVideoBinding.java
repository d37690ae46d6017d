/*
 * Declares the abstract binding for a video search screen, which a concrete subclass extends. It
 * keeps a bindable SearchContentVideoViewModel slot and final references to the screen's views,
 * all handed in through the constructor. The local field count goes to ViewDataBinding unchanged.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel;
import com.ys.resemble.widgets.ClearableEditText;
import com.ys.resemble.widgets.FlowLayout2;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {
    /**
     * Protected with no setter in this class, so only a subclass can assign it.
     */
    @Bindable
    protected SearchContentVideoViewModel mViewModel;
    @NonNull
    public final ClearableEditText searchInput;
    @NonNull
    public final FlowLayout2 historyLayout;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;


    /**
     * The views must come in this order; flowLayout is stored as historyLayout and frameLayout as
     * adContainer.
     */
    protected ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ClearableEditText searchInput,FlowLayout2 flowLayout,FrameLayout frameLayout,LinearLayout linearLayout,TabLayout tabLayout,
                                         ViewPager viewPager
    ){
        super(_bindingComponent, _root, _localFieldCount);

        this.searchInput = searchInput;
        this.historyLayout = flowLayout;
        this.adContainer = frameLayout;
        this.linearLayout = linearLayout;

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
