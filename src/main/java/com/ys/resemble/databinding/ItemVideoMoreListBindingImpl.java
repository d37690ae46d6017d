/*
 * Keeps one list row in step with a VideoMoreItemViewModel: a cover image, an icon, a click
 * command on the root, and seven observable text fields shown in TextViews. Setting the view
 * model, calling invalidateAll, or a set() on any of the seven fields ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the same lock and
 * updates only the views whose masks match. Each read of an observable field goes through
 * updateRegistration, so later changes to that field come back through onFieldChange with its
 * local id. mDirtyFlags starts as all ones, but the constructor's invalidateAll call replaces that
 * value with 0x100.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemVideoMoreListBindingImpl extends ItemVideoMoreListBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null here.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that are found by resource id rather than by binding tag; the one entry puts the
     * rl_left view into bindings[11], which the constructor hands to the base class.
     */
    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray(1);

        sViewsWithIds.put(R.id.rl_left, 11);

    }



    /**
     * Root of the row; executeBindings attaches the view model's itemClickCommand to it.
     */
    @NonNull

    private final android.widget.RelativeLayout mboundView0;

    /**
     * Icon image: its drawable comes from viewModel.icon and its visibility from entity.icon_type.
     */
    @NonNull

    private final android.widget.ImageView mboundView2;

    /**
     * Shows scoreText, which holds a SpannableString, so any styling spans in it reach the view.
     */
    @NonNull

    private final android.widget.TextView mboundView3;

    /**
     * Shows actorText, and is also passed to ViewAdapter.OooO00o together with whether
     * entity.type_pid differs from 1.
     */
    @NonNull

    private final android.widget.TextView mboundView4;

    /**
     * Shows entity.vod_name, which is refreshed only when the view model is set or everything is
     * invalidated.
     */
    @NonNull

    private final android.widget.TextView mboundView5;

    /**
     * Shows directorText; it is updated when bit 0x10, 0x80 or 0x100 is set.
     */
    @NonNull

    private final android.widget.TextView mboundView6;

    /**
     * Shows remarkText; it is updated when bit 0x8, 0x80 or 0x100 is set.
     */
    @NonNull

    private final android.widget.TextView mboundView7;

    /**
     * Shows tagText; it is updated when bit 0x1, 0x80 or 0x100 is set.
     */
    @NonNull

    private final android.widget.TextView mboundView8;



    public ItemVideoMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // 12 is the number of view slots mapBindings fills, indexes 0 to 11; slot 11 comes from
        // sViewsWithIds and the rest are located by their binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    private ItemVideoMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 7 is the number of observable fields this binding can listen to, matching local ids 0 to
        // 6 in onFieldChange; the four casts pass slots 1, 11, 9 and 10 to the base class's view
        // fields.
        super(bindingComponent, root, 7

            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]

            , (android.widget.RelativeLayout) bindings[11]

            , (android.widget.TextView) bindings[9]

            , (android.widget.TextView) bindings[10]

            );

        // The layout tags that mapBindings used to locate the views are cleared now that each view
        // sits in a field.
        this.roundedImageView.setTag(null);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView2 = (android.widget.ImageView) bindings[2];

        this.mboundView2.setTag(null);

        this.mboundView3 = (android.widget.TextView) bindings[3];

        this.mboundView3.setTag(null);

        this.mboundView4 = (android.widget.TextView) bindings[4];

        this.mboundView4.setTag(null);

        this.mboundView5 = (android.widget.TextView) bindings[5];

        this.mboundView5.setTag(null);

        this.mboundView6 = (android.widget.TextView) bindings[6];

        this.mboundView6.setTag(null);

        this.mboundView7 = (android.widget.TextView) bindings[7];

        this.mboundView7.setTag(null);

        this.mboundView8 = (android.widget.TextView) bindings[8];

        this.mboundView8.setTag(null);

        this.subtitleView.setTag(null);

        this.titleView.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);

        // Forces a full first pass; until setViewModel is called, that pass binds null texts, a
        // null cover uri with ic_video_default as the default argument, and a hidden icon.
        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                // 0x100 is flag 8, and every mask tested in executeBindings (0x180, 0x181, 0x182
                // and the rest up to 0x1ff) contains it, so this one bit makes every block run and
                // every view update; assigning instead of ORing drops pending bits that this
                // covers anyway.
                mDirtyFlags = 0x100L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // Any set bit means a change has been recorded but executeBindings has not consumed it
            // yet; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    // 12 is the data-binding id of the viewModel variable

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        if (12 == variableId) {

            setViewModel((com.ys.resemble.ui.homecontent.more.VideoMoreItemViewModel) variable);

        }

        else {

            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;

        }

            return variableSet;

    }



    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.more.VideoMoreItemViewModel ViewModel) {

        // The field is stored before the bit is set so the next executeBindings reads the new
        // model. Bit 0x80 (flag 7) is in every mask, so a new model refreshes every view and moves
        // all seven listeners to the new model's fields.
        this.mViewModel = ViewModel;

        synchronized(this) {

            mDirtyFlags |= 0x80L;

        }

        // Lets listeners on this binding itself hear that the view model was replaced.
        notifyPropertyChanged(12);

        super.requestRebind();

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the first argument passed to updateRegistration in executeBindings, for
        // example 2 for scoreText and 6 for areaText; true tells the base class a rebind is
        // needed, and unknown ids give false.
        switch (localFieldId) {

            case 0 :

                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 1 :

                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 2 :

                return onChangeViewModelScoreText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);

            case 3 :

                return onChangeViewModelRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 4 :

                return onChangeViewModelDirectorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 5 :

                return onChangeViewModelActorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 6 :

                return onChangeViewModelAreaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

        }

        return false;

    }

    private boolean onChangeViewModelTagText(androidx.databinding.ObservableField<java.lang.String> ViewModelTagText, int fieldId) {

        // fieldId 0 is what an ObservableField reports when its whole value changes; other ids are
        // ignored and return false, so no rebind follows. Bit 0x1 is tested by mask 0x181, which
        // rereads tagText and updates mboundView8.
        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    /**
     * Handles local id 1, which executeBindings registers for viewModel.yearText; bit 0x2 is
     * tested by mask 0x182, which updates titleView.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x2L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x4 reaches only mask 0x184, so a score change touches mboundView3 alone.
     */
    private boolean onChangeViewModelScoreText(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScoreText, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x4L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x8 reaches mask 0x188 and so only mboundView7, which shows remarkText.
     */
    private boolean onChangeViewModelRemarkText(androidx.databinding.ObservableField<java.lang.String> ViewModelRemarkText, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x8L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x10 reaches mask 0x190 and so only mboundView6, which shows directorText.
     */
    private boolean onChangeViewModelDirectorText(androidx.databinding.ObservableField<java.lang.String> ViewModelDirectorText, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x10L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x20 reaches mask 0x1a0, which sets the actor text on mboundView4.
     */
    private boolean onChangeViewModelActorText(androidx.databinding.ObservableField<java.lang.String> ViewModelActorText, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x20L;

            }

            return true;

        }

        return false;

    }

    /**
     * Bit 0x40 reaches mask 0x1c0, which sets areaText on subtitleView.
     */
    private boolean onChangeViewModelAreaText(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaText, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x40L;

            }

            return true;

        }

        return false;

    }



    @Override

    protected void executeBindings() {

        // Copying and zeroing the flags under the lock means a set() arriving during this pass
        // adds new bits and schedules another pass instead of being wiped out at the end.
        long dirtyFlags = 0;

        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // These defaults are what the views get when the view model or one of its fields is null:
        // null texts and drawables, and 0 for type_pid and icon_type.
        androidx.databinding.ObservableField<java.lang.String> viewModelTagText = null;

        java.lang.String viewModelTagTextGet = null;

        com.ys.resemble.entity.RecommandVideosEntity viewModelEntityGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;

        java.lang.String viewModelTitleTextGet = null;

        com.ys.resemble.ui.homecontent.more.VideoMoreItemViewModel viewModel = mViewModel;

        int viewModelEntityType_pid = 0;

        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScoreText = null;

        android.text.SpannableString viewModelScoreTextGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelRemarkText = null;

        java.lang.String viewModelRemarkTextGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelDirectorText = null;

        java.lang.String viewModelDirectorTextGet = null;

        int viewModelEntityIcon_type = 0;

        boolean viewModelEntityIcon_typeInt0 = false;

        java.lang.String viewModelEntityVod_pic = null;

        boolean viewModelEntityType_pidInt1 = false;

        android.graphics.drawable.Drawable viewModelIconGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelActorText = null;

        java.lang.String viewModelActorTextGet = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelAreaText = null;

        java.lang.String viewModelAreaTextGet = null;

        java.lang.String viewModelEntityVod_name = null;

        BindingCommand viewModelItemClickCommand = null;

        int viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE = 0;



        // 0x1ff covers input flags 0 to 8; when none of them is set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {



            // 0x181 joins the tagText bit with the view-model and full-refresh bits. Example: a
            // set() on tagText alone leaves dirtyFlags at 0x1, which matches 0x181 and 0x1ff but
            // no other mask, so only mboundView8 changes.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.tagText

                        viewModelTagText = viewModel.tagText;

                    }

                    // This is called even when the field is null: it moves the listener from any
                    // earlier tagText instance to the current one under local id 0, so a replaced
                    // view model's field stops causing rebinds.
                    updateRegistration(0, viewModelTagText);



                    if (viewModelTagText != null) {

                        // read viewModel.tagText.get()

                        viewModelTagTextGet = viewModelTagText.get();

                    }

            }

            // entity, itemClickCommand and icon are plain fields with no listener, so they are
            // reread only when the view model is set or everything is invalidated (0x180).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {

                        // read viewModel.entity

                        viewModelEntityGet = viewModel.entity;

                        // read viewModel.itemClickCommand

                        viewModelItemClickCommand = viewModel.itemClickCommand;

                        // read viewModel.icon

                        viewModelIconGet = viewModel.icon;

                    }



                    // With no entity, type_pid and icon_type stay 0, which makes the type test
                    // true and hides the icon.
                    if (viewModelEntityGet != null) {

                        // read viewModel.entity.type_pid

                        viewModelEntityType_pid = viewModelEntityGet.getType_pid();

                        // read viewModel.entity.icon_type

                        viewModelEntityIcon_type = viewModelEntityGet.getIcon_type();

                        // read viewModel.entity.vod_name

                        viewModelEntityVod_name = viewModelEntityGet.getVod_name();

                        // read viewModel.entity.vod_pic

                        viewModelEntityVod_pic = viewModelEntityGet.getVod_pic();

                    }



                    // read (viewModel.entity.type_pid) != (1)

                    viewModelEntityType_pidInt1 = (viewModelEntityType_pid) != (1);

                    // read (viewModel.entity.icon_type) == (0)

                    viewModelEntityIcon_typeInt0 = (viewModelEntityIcon_type) == (0);

                if((dirtyFlags & 0x180L) != 0) {

                    if(viewModelEntityIcon_typeInt0) {

                            dirtyFlags |= 0x400L;

                    }

                    else {

                            dirtyFlags |= 0x200L;

                    }

                }



                    // read (viewModel.entity.icon_type) == (0) ? View.GONE : View.VISIBLE

                    viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE = ((viewModelEntityIcon_typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            }

            // yearText is tracked under local id 1 and its value ends up in titleView.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.yearText

                        viewModelTitleText = viewModel.yearText;

                    }

                    updateRegistration(1, viewModelTitleText);



                    if (viewModelTitleText != null) {

                        // read viewModel.yearText.get()

                        viewModelTitleTextGet = viewModelTitleText.get();

                    }

            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.scoreText

                        viewModelScoreText = viewModel.scoreText;

                    }

                    updateRegistration(2, viewModelScoreText);



                    if (viewModelScoreText != null) {

                        // read viewModel.scoreText.get()

                        viewModelScoreTextGet = viewModelScoreText.get();

                    }

            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.remarkText

                        viewModelRemarkText = viewModel.remarkText;

                    }

                    updateRegistration(3, viewModelRemarkText);



                    if (viewModelRemarkText != null) {

                        // read viewModel.remarkText.get()

                        viewModelRemarkTextGet = viewModelRemarkText.get();

                    }

            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.directorText

                        viewModelDirectorText = viewModel.directorText;

                    }

                    updateRegistration(4, viewModelDirectorText);



                    if (viewModelDirectorText != null) {

                        // read viewModel.directorText.get()

                        viewModelDirectorTextGet = viewModelDirectorText.get();

                    }

            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.actorText

                        viewModelActorText = viewModel.actorText;

                    }

                    updateRegistration(5, viewModelActorText);



                    if (viewModelActorText != null) {

                        // read viewModel.actorText.get()

                        viewModelActorTextGet = viewModelActorText.get();

                    }

            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {

                        // read viewModel.areaText

                        viewModelAreaText = viewModel.areaText;

                    }

                    updateRegistration(6, viewModelAreaText);



                    if (viewModelAreaText != null) {

                        // read viewModel.areaText.get()

                        viewModelAreaTextGet = viewModelAreaText.get();

                    }

            }

        }

        if ((dirtyFlags & 0x180L) != 0) {

            // vod_pic may be null here; R.drawable.ic_video_default is handed over together with
            // it.
            ViewAdapter.setImageUri(this.roundedImageView, viewModelEntityVod_pic, R.drawable.ic_video_default);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);

            // icon_type 0 gives View.GONE; any other value, for example 2, gives View.VISIBLE.
            this.mboundView2.setVisibility(viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIconGet);

            // The second argument is type_pid != 1: type_pid 1 passes false, and type_pid 2 passes
            // true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView4, viewModelEntityType_pidInt1);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityVod_name);

        }

        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScoreTextGet);

        }

        // mboundView4 is written from two places: the 0x180 block passes it to OooO00o, and this
        // block sets the actor text; on a full refresh both run, in that order.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActorTextGet);

        }

        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDirectorTextGet);

        }

        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRemarkTextGet);

        }

        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTagTextGet);

        }

        // areaText goes to the base class's subtitleView.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelAreaTextGet);

        }

        // yearText, read through the local named viewModelTitleText, goes to titleView.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);

        }

    }

    // dirty flag

    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping

        flag 0 (0x1L): viewModel.tagText

        flag 1 (0x2L): viewModel.yearText

        flag 2 (0x4L): viewModel.scoreText

        flag 3 (0x8L): viewModel.remarkText

        flag 4 (0x10L): viewModel.directorText

        flag 5 (0x20L): viewModel.actorText

        flag 6 (0x40L): viewModel.areaText

        flag 7 (0x80L): viewModel

        flag 8 (0x100L): null

        flag 9 (0x200L): !(viewModel.entity.icon_type == 0)

        flag 10 (0x400L): viewModel.entity.icon_type == 0

    flag mapping end*/

}
