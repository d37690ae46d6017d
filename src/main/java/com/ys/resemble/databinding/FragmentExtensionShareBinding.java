/*
 * Declares the typed view fields and the bindable ExtensionShareFragmentViewModel slot for the
 * share fragment layout. The protected constructor passes the component, root and listener slot
 * count to ViewDataBinding and stores the views it is given, so a concrete subclass must supply
 * them already inflated and cast.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExtensionShareBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    protected com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel mViewModel;

    /**
     * The view fields are final and assigned only here, after super returns, so ViewDataBinding's
     * constructor runs before any of them is set.
     */
    protected FragmentExtensionShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.ImageView shareImage
        , android.widget.LinearLayout buttonLayout
        , android.widget.LinearLayout backBtn
        , android.widget.TextView footerText
        , android.widget.TextView empty
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.buttonLayout = backBtn;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.shareImage = shareImage;
        this.titleText = titleText;
    }

}
