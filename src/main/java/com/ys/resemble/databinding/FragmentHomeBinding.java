/*
 * Declares the typed view fields and the bindable HomePageViewModel slot for the home fragment
 * layout, including a TabLayout, a SuperViewPager and a ScrollTextView. The protected constructor
 * passes the component, root and listener slot count to ViewDataBinding and then stores the views
 * a concrete subclass supplies, so fragment code can read them as public final fields.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout tabContainer;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView menuImage;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.ys.resemble.widgets.viewpager.SuperViewPager viewPager;
    @NonNull
    public final com.ys.resemble.util.ScrollTextView marqueeText;
    @NonNull
    public final android.widget.ImageView searchImage;
    // variables
    @Bindable
    protected com.ys.resemble.ui.homecontent.HomePageViewModel mViewModel;

    /**
     * Takes eleven views in a fixed order; since every field is final and set only here, after
     * super returns, a subclass must pass them already inflated and cast.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.ImageView headerImage
        , android.widget.ImageView menuImage
        , android.widget.ImageView searchImage
        , android.widget.LinearLayout tabContainer
        , com.ys.resemble.util.ScrollTextView marqueeText
        , android.widget.RelativeLayout headerLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView headerText
        , android.widget.TextView messageText
        , com.ys.resemble.widgets.viewpager.SuperViewPager viewPager
        ) {
        // _localFieldCount sets how many observable slots ViewDataBinding reserves for the
        // subclass's updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.menuImage = headerImage;
        this.tabContainer = tabContainer;
        this.marqueeText = marqueeText;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.messageText = messageText;
        this.viewPager = viewPager;
    }

}
