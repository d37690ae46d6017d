/*
 * Connects the special-detail screen's layout to a SpecialDetailNewViewModel by holding the
 * layout's views, watching eight ObservableFields and one ObservableList on the view model, and
 * copying their values into those views. All pending work is kept in one bitmask, mDirtyFlags,
 * which is only touched inside synchronized(this). setViewModel, invalidateAll and the
 * onXxxChanged callbacks only set bits and ask for a rebind. executeBindings later takes and
 * clears the mask and refreshes just the views whose bits are set. Bits 1 to 256 stand for the
 * observables with local ids 0 to 8, 1024 for a new view model and 2048 for a full invalidation.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewViewModel;
import com.ys.resemble.ui.channelcontent.VideoDetailItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivitySpecialDetailNewBindingImpl extends ActivitySpecialDetailNewBinding {

    /**
     * Stays null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 13 to 21 of the bindings
     * array; the static block fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields hold bound views that the base class does not expose; the number in
     * each name is the view's slot in the array built by mapBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final RecyclerView mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;
    /**
     * Pending-change bitmask read and cleared by executeBindings; every access sits inside
     * synchronized(this), so a bit set during a rebind is not lost between the read and the clear.
     */
    private long mDirtyFlags;

    public ActivitySpecialDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 to 12 for views located by binding tag,
        // and 13 to 21 for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivitySpecialDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the count of observables the base class tracks, matching local ids 0 to 8 in
        // onFieldChange, along with the id-mapped views and the TextViews in slots 5 and 6.
        super(bindingComponent, root, 9, (AppBarLayout) bindings[13], (CollapsingToolbarLayout) bindings[14], (ImageView) bindings[20], (LinearLayout) bindings[18], (SmartRefreshLayout) bindings[21], (RelativeLayout) bindings[16], (Toolbar) bindings[15], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[5]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with
        // 2048.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // each bound view below.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag((Object)null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag((Object)null);
        this.mboundView12 = (RecyclerView) bindings[12];
        this.mboundView12.setTag((Object)null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object)null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag((Object)null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.actionText.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Schedules the first executeBindings with bit 2048, which is the only pass that also runs
        // the one-time RecyclerView setup.
        this.invalidateAll();
    }

    /**
     * Resets the mask to 2048 alone; every mask tested in executeBindings includes 2048, so the
     * next pass refreshes every view.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2048;
        }

        this.requestRebind();
    }

    /**
     * True while any change bit is waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 1 goes to setAdapter and id 12 to setViewModel; any other id returns false so
     * the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setAdapter((BindingRecyclerViewAdapter)variable);
        } else if (12 == variableId) {
            this.setViewModel((SpecialDetailNewViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }

    /**
     * Bit 1024 is part of every mask in executeBindings except the 2048-only RecyclerView setup,
     * so a new view model rereads and rewrites all other views.
     */
    public void setViewModel(@Nullable SpecialDetailNewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1024;
        }

        // notifyPropertyChanged tells listeners on this binding that variable 12 changed;
        // requestRebind then schedules executeBindings.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, and each case
     * forwards to the handler that sets bit 1 << localFieldId. Unknown ids return false, so no
     * rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onDrawableChanged((ObservableField)object, fieldId);
            case 1:
                return this.onVisibleChanged((ObservableField)object, fieldId);
            case 2:
                return this.onImageUrlChanged((ObservableField)object, fieldId);
            case 3:
                return this.onItemsChanged((ObservableList)object, fieldId);
            case 4:
                return this.onTitleChanged((ObservableField)object, fieldId);
            case 5:
                return this.onSubtitleChanged((ObservableField)object, fieldId);
            case 6:
                return this.onEnabledChanged((ObservableField)object, fieldId);
            case 7:
                return this.onContentChanged((ObservableField)object, fieldId);
            case 8:
                return this.onFooterVisibleChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local id 0 is the view model's collectIcon. fieldId 0 is the whole-value change an
     * ObservableField reports on set, and only that case sets bit 1 and returns true.
     */
    private boolean onDrawableChanged(ObservableField<Drawable> ObservableFielddrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 1 is showEmpty; bit 2 makes the next pass reread it and pass it to the helper for
     * mboundView8.
     */
    private boolean onVisibleChanged(ObservableField<Boolean> ObservableFieldvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 2 is coverUrl; bit 4 reruns the image helper call for mboundView2.
     */
    private boolean onImageUrlChanged(ObservableField<String> ObservableFieldimageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 3 is videoItems; a list change arrives with fieldId 0 and sets bit 8, which reruns
     * setAdapter on mboundView12.
     */
    private boolean onItemsChanged(ObservableList<VideoDetailItemViewModel> ObservableListitems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 4 is title; bit 16 rewrites the text of mboundView7.
     */
    private boolean onTitleChanged(ObservableField<String> ObservableFieldtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 5 is userCountText; bit 32 rewrites the text of subtitleText.
     */
    private boolean onSubtitleChanged(ObservableField<String> ObservableFieldsubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 6 is showError; bit 64 passes its value to the helper for mboundView11.
     */
    private boolean onEnabledChanged(ObservableField<Boolean> ObservableFieldenable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 7 is description; bit 128 rewrites the text of actionText.
     */
    private boolean onContentChanged(ObservableField<String> ObservableFieldcontent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 8 is showLoading; bit 256 passes its value to the helper for mboundView9.
     */
    private boolean onFooterVisibleChanged(ObservableField<Boolean> ObservableFieldfooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Works in two phases: it first reads each value whose mask matches and re-registers its
     * observable, then writes to the views, and a view whose bits are all clear is left untouched.
     * If viewModel is null, every value stays null and the matching views receive null.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        Drawable androidXDatabindingObservableFieldDrawableGet = null;
        ItemBinding<VideoDetailItemViewModel> itemViewModelItemBinding = null;
        Boolean androidXDatabindingObservableFieldBooleanGet = null;
        String androidXDatabindingObservableFieldStringGet = null;
        Boolean androidXDatabindingObservableFieldBooleanGet1 = null;
        Boolean footerVisibleValue = null;
        String androidXDatabindingObservableFieldStringGet1 = null;
        BindingCommand viewModelBack = null;
        ObservableList<VideoDetailItemViewModel> videoDetailItemViewModelObservableList = null;
        BindingCommand viewModelRefreshData = null;
        BindingCommand viewModelClickData = null;
        String viewModelCollection = null;
        String androidXDatabindingObservableFieldStringGet2 = null;
        // Takes the pending bits and clears them in one locked step; a change that arrives
        // afterwards sets a fresh bit and asks for another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }



        // 3583 is bits 1 to 256 plus 1024 and 2048; when none of these is set, the whole read
        // phase is skipped.
        long dirtyFlags255Check = dirtyFlags & 3583;
        if (dirtyFlags255Check != 0) {
            // 3072 is 1024 | 2048. The three commands are plain fields, not observables, so they
            // are reread only for a new view model or a full invalidation.
            if ((dirtyFlags & 3072) != 0) {
                if (viewModel != null) {
                    viewModelBack = viewModel.finishCommand;
                    viewModelRefreshData = viewModel.retryCommand;
                    viewModelClickData = viewModel.collectCommand;
                }
            }


            // 3073 is 3072 | 1. For example, if only collectIcon changed, the flags are 1: 1 &
            // 3073 = 1 runs this block, while 1 & 3088 = 0 skips the title block.
            if ((dirtyFlags & 3073) != 0) {

                ObservableField<Drawable> viewModelImgLoading = null;
                if (viewModel != null) {
                    viewModelImgLoading = viewModel.collectIcon;
                }
                // updateRegistration listens to the current observable under local id 0 and
                // replaces any earlier listener, or drops it when the value is null; that listener
                // is what later calls onFieldChange with id 0.
                updateRegistration(0, viewModelImgLoading);


                if (viewModelImgLoading != null) {
                    androidXDatabindingObservableFieldDrawableGet = viewModelImgLoading.get();
                }
            }
            if ((dirtyFlags & 3080) != 0) {

                if (viewModel != null) {
                    itemViewModelItemBinding = viewModel.itemBinding;
                    videoDetailItemViewModelObservableList = viewModel.videoItems;
                }
                // The list is registered but not read here, because the setAdapter call in the
                // write phase takes the list itself.
                updateRegistration(3, videoDetailItemViewModelObservableList);
            }
            if ((dirtyFlags & 3074) != 0) {

                ObservableField<Boolean> viewModelIsEmpty = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.showEmpty;
                }
                // The same register-then-read pattern repeats for each observable, with its local
                // id matching its bit: 1 → 2, 2 → 4, 4 → 16, and so on.
                updateRegistration(1, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    androidXDatabindingObservableFieldBooleanGet = viewModelIsEmpty.get();
                }
            }
            if ((dirtyFlags & 3076) != 0) {

                ObservableField<String> viewModelImgSpecial = null;
                if (viewModel != null) {
                    viewModelImgSpecial = viewModel.coverUrl;
                }
                updateRegistration(2, viewModelImgSpecial);


                if (viewModelImgSpecial != null) {
                    androidXDatabindingObservableFieldStringGet = viewModelImgSpecial.get();
                }
            }
            if ((dirtyFlags & 3088) != 0) {

                ObservableField<String> viewModelCollectionViewText = null;
                if (viewModel != null) {
                    viewModelCollectionViewText = viewModel.title;
                }
                updateRegistration(4, viewModelCollectionViewText);


                if (viewModelCollectionViewText != null) {
                    androidXDatabindingObservableFieldStringGet1 = viewModelCollectionViewText.get();
                }
            }
            if ((dirtyFlags & 3104) != 0) {

                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.userCountText;
                }
                updateRegistration(5, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelCollection = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 3136) != 0) {

                ObservableField<Boolean> viewModelEnable = null;
                if (viewModel != null) {
                    viewModelEnable = viewModel.showError;
                }
                updateRegistration(6, viewModelEnable);


                if (viewModelEnable != null) {
                    androidXDatabindingObservableFieldBooleanGet1 = viewModelEnable.get();
                }
            }
            if ((dirtyFlags & 3200) != 0) {

                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.description;
                }
                updateRegistration(7, viewModelContent);


                if (viewModelContent != null) {
                    androidXDatabindingObservableFieldStringGet2 = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 3328) != 0) {

                ObservableField<Boolean> viewModelFooterVisible = null;
                if (viewModel != null) {
                    viewModelFooterVisible = viewModel.showLoading;
                }
                updateRegistration(8, viewModelFooterVisible);


                if (viewModelFooterVisible != null) {
                    footerVisibleValue = viewModelFooterVisible.get();
                }
            }
        }


        // Uses the same 3072 mask as the command read. mboundView1 and mboundView3 both receive
        // finishCommand, mboundView10 receives retryCommand and mboundView4 receives
        // collectCommand.
        long dirtyFlagsForDrawable = 3072 & dirtyFlags;
        if (dirtyFlagsForDrawable != 0) {

            OooO00o.OooO0O0(this.mboundView1, viewModelBack, false);
            OooO00o.OooO0O0(this.mboundView10, viewModelRefreshData, false);
            OooO00o.OooO0O0(this.mboundView3, viewModelBack, false);
            OooO00o.OooO0O0(this.mboundView4, viewModelClickData, false);
        }

        if ((dirtyFlags & 3136) != 0) {

            OooO00o.OooO00o(this.mboundView11, androidXDatabindingObservableFieldBooleanGet1);
        }

        // Only bit 2048 reaches this block, so mboundView12 gets this setup after invalidateAll,
        // including the call in the constructor, and not on a later setViewModel.
        if ((2048 & dirtyFlags) != 0) {

            ViewAdapter.OooO0O0(this.mboundView12, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }

        if ((dirtyFlags & 3080) != 0) {

            // Rebinds mboundView12 with itemBinding and videoItems whenever the list changes or a
            // new view model arrives; null is passed for the remaining four arguments.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView12, itemViewModelItemBinding, videoDetailItemViewModelObservableList, null, null, null, null);
        }

        if ((dirtyFlags & 3076) != 0) {

            // Passes coverUrl's value and 0 to the image helper for mboundView2.
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.mboundView2, androidXDatabindingObservableFieldStringGet, 0);
        }

        if ((dirtyFlags & 3073) != 0) {

            // mboundView4 shows collectIcon's drawable and also received collectCommand in the
            // command block above.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidXDatabindingObservableFieldDrawableGet);
        }

        if ((dirtyFlags & 3088) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, androidXDatabindingObservableFieldStringGet1);
        }

        if ((dirtyFlags & 3074) != 0) {

            OooO00o.OooO00o(this.mboundView8, androidXDatabindingObservableFieldBooleanGet);
        }

        if ((dirtyFlags & 3328) != 0) {

            OooO00o.OooO00o(this.mboundView9, footerVisibleValue);
        }

        if ((dirtyFlags & 3104) != 0) {
            // subtitleText shows userCountText, and actionText below shows description.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCollection);
        }

        if ((dirtyFlags & 3200) != 0) {
            TextViewBindingAdapter.setText(this.actionText, androidXDatabindingObservableFieldStringGet2);
        }

    }

    static {
        // Slots 13 to 21 are views with ids but no binding expressions; mapBindings places them
        // there and the constructor hands them to the base class.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(R.id.sortToolbar, 15);
        sViewsWithIds.put(R.id.rl_title, 16);
        sViewsWithIds.put(R.id.sortToolbar_title, 17);
        sViewsWithIds.put(R.id.ll_top, 18);
        // This id comes from another package's R class, unlike the other entries.
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 19);
        sViewsWithIds.put(R.id.img_loading1, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);
    }
}
