/*
 * Binds a HomeRecommendMultipleBlockViewModel to a block with a heading, two clickable panels, a
 * cover image, three texts and a RecyclerView of video items. Six observable slots are registered
 * in executeBindings, and each owns one dirty bit: 0x1 score, 0x2 content, 0x4 videos, 0x8
 * subtitle, 0x10 showScore and 0x20 bannerUrl, while 0x80 marks a new view model and 0x100 a full
 * invalidate. Changes only set bits and request a rebind; executeBindings then snapshots and
 * clears the bits, re-reads each value whose mask is hit, and writes the matching views. Each
 * per-value mask is that value's bit plus 0x180.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleBlockViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemHomeRecommendMultipleMultipleBindingImpl extends ItemHomeRecommendMultipleMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.RelativeLayout leftPanel;
    @NonNull
    private final android.widget.RelativeLayout rightPanel;
    @NonNull
    private final com.ys.resemble.widgets.cardbanner.view.RoundedImageView cover;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitle;
    @NonNull
    private final android.widget.TextView flagText;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public ItemHomeRecommendMultipleMultipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers nine tagged views; indexes 8 and 2 go to the base class as
        // recyclerView and title, and the rest go to private fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHomeRecommendMultipleMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the six cases in onFieldChange and the six
        // updateRegistration calls.
        super(bindingComponent, root, 6
                , (RecyclerView) bindings[8]
                , (TextView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.leftPanel = (android.widget.RelativeLayout) bindings[1];
        this.leftPanel.setTag(null);
        this.rightPanel = (android.widget.RelativeLayout) bindings[3];
        this.rightPanel.setTag(null);
        this.cover = (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[4];
        this.cover.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[6];
        this.subtitle.setTag(null);
        this.flagText = (android.widget.TextView) bindings[7];
        this.flagText.setTag(null);
        // The base-class views come from the same bindings array, so their binding tags are
        // cleared here as well.
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask tested in executeBindings and is the only bit of the 0x100
            // branch, so that branch runs only after invalidateAll, never for a plain view model
            // change.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts id 1 for the adapter and id 12 for the view model; other ids return false so the
        // caller knows the variable is not in this layout.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (12 == variableId) {
            setViewModel((HomeRecommendMultipleBlockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeRecommendMultipleBlockViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            // 0x80 is in 0x180 and in every per-value mask, so a new view model re-reads the
            // entry, both commands, all six observables and the item list.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; each handler ORs in only its
        // own bit. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1:
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onItemsChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoSimpleItemViewModel>) object, fieldId);
            case 3:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        // ObservableField.set reports field id 0, so only whole-value changes mark bit 0x1; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Bit 0x2 makes mask 0x182 re-read content and rewrite titleText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoSimpleItemViewModel> ViewModelVideos, int fieldId) {
        // List edits on viewModel.videos arrive through slot 2; bit 0x4 makes the 0x184 branch
        // hand the list to the RecyclerView again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Bit 0x8 makes mask 0x188 rewrite the flagText text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowScore, int fieldId) {
        // Bit 0x10 re-reads showScore and reruns both boolean view calls under mask 0x190.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCoverChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBannerUrl, int fieldId) {
        // Bit 0x20 reloads the cover image under mask 0x1a0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps a change made during this pass as new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.entity.HomeMultipleEntry viewModelEntry = null;
        android.text.SpannableString viewModelScoreGet = null;
        java.lang.String viewModelSubtitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelItemClickCommand = null;
        java.lang.Boolean viewModelShowScoreGet = null;
        java.lang.String viewModelContentGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ys.resemble.ui.homecontent.recommend.RecommendVideoSimpleItemViewModel> ViewModelItemBinding = null;
        java.lang.String viewModelBannerUrlGet = null;
        java.lang.String viewModelEntryModuleName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelScoreClickCommand = null;
        com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleBlockViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoSimpleItemViewModel> ViewModelVideos = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        boolean viewModelShowScoreViewModelShowScore1 = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBannerUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowScore = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContent = null;

        // 0x1bf is the union of every bit that is set in this class; a pass with no bits skips all
        // reads and leaves every local at null or false.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // The entry, its module_name and both click commands are read only when the view model
            // changes or everything is invalidated; none of them is observed.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.entry
                    viewModelEntry = viewModel.entry;
                    // read ViewModel.itemClickCommand
                    ViewModelItemClickCommand = viewModel.itemClickCommand;
                    // read ViewModel.scoreClickCommand
                    ViewModelScoreClickCommand = viewModel.scoreClickCommand;
                }


                if (viewModelEntry != null) {
                    // read ViewModel.entry.module_name
                    viewModelEntryModuleName = viewModelEntry.getModule_name();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.videos
                    ViewModelVideos = viewModel.videos;
                }
                // Re-registers slot 2 on the current videos list, or drops it when the list is
                // null, so later list edits reach onItemsChanged.
                updateRegistration(2, ViewModelVideos);
            }
            // Slot 0 holds viewModel.score, whose text is written to the subtitle view under mask
            // 0x181.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.score
                    ViewModelTitle = viewModel.score;
                }
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.score.get()
                    viewModelScoreGet = ViewModelTitle.get();
                }
            }
            // Slot 1 holds viewModel.content, which is written to titleText.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.content
                    ViewModelContent = viewModel.content;
                }
                updateRegistration(1, ViewModelContent);


                if (ViewModelContent != null) {
                    // read ViewModel.content.get()
                    viewModelContentGet = ViewModelContent.get();
                }
            }
            // Slot 3 holds viewModel.subtitle, which is written to flagText.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.subtitle
                    ViewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(3, ViewModelSubtitle);


                if (ViewModelSubtitle != null) {
                    // read ViewModel.subtitle.get()
                    viewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
            // Slot 4 holds showScore; safeUnbox maps a null value to false, so with no showScore
            // field the subtitle call gets null and the flagText call gets true.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showScore
                    ViewModelShowScore = viewModel.showScore;
                }
                updateRegistration(4, ViewModelShowScore);


                if (ViewModelShowScore != null) {
                    // read ViewModel.showScore.get()
                    viewModelShowScoreGet = ViewModelShowScore.get();
                }


                // read !ViewModel.showScore.get()
                viewModelShowScoreViewModelShowScore1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScoreGet);
            }
            // Slot 5 holds bannerUrl, which is passed to the cover's image adapter.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.bannerUrl
                    ViewModelBannerUrl = viewModel.bannerUrl;
                }
                updateRegistration(5, ViewModelBannerUrl);


                if (ViewModelBannerUrl != null) {
                    // read ViewModel.bannerUrl.get()
                    viewModelBannerUrlGet = ViewModelBannerUrl.get();
                }
            }
        }
        // Writes that follow no observable: the score click command goes on the left panel, the
        // item click command on the right panel, and module_name on the heading.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.leftPanel, ViewModelScoreClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.rightPanel, ViewModelItemClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelEntryModuleName);
        }
        // bannerUrl goes to the image adapter together with ic_video_default_horizontal for the
        // cover.
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.cover, viewModelBannerUrlGet, R.drawable.ic_video_default_horizontal);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelScoreGet);
        }
        // subtitle and flagText get opposite booleans from showScore; true sends true and false,
        // false sends false and true, and null sends null and true.
        if ((dirtyFlags & 0x190L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.subtitle, viewModelShowScoreGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.flagText, viewModelShowScoreViewModelShowScore1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flagText, viewModelSubtitleGet);
        }
        // Only a full invalidate reaches this, so the RecyclerView setup runs on the first bind
        // and after invalidateAll, not on each view model swap.
        if ((dirtyFlags & 0x100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(3));
        }
        // Items come from viewModel.videos with the view model's itemBinding; the adapter argument
        // and the remaining optional arguments are passed as null.
        if ((dirtyFlags & 0x184L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelVideos, null, null, null, null);
        }
    }

    /**
     * Takes the adapter variable so that setVariable(1, ...) reports success; the value is not
     * stored and sets no dirty bit.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
    }
}
