/*
 * Binds the small-video list screen to a SmallVideoListNewViewModel. Eight ObservableFields drive
 * text and the Boolean passed to ViewAdapter.OooO00o for four layouts, three commands drive five
 * click targets, and two edit fields write their text back into the view model. mDirtyFlags holds
 * bits 0 to 7 for the observable fields, matching their local field ids, plus bit 9 for a new view
 * model and bit 10 for a full invalidate. onFieldChange and setViewModel set bits and request a
 * rebind. executeBindings then re-registers and reads each field whose own bit or the view-model
 * bit is set, and updates only the matching views.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.smallvideo.SmallVideoListNewViewModel;
import com.ys.resemble.widgets.ClearableEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivitySmallVideoListNewBindingImpl extends ActivitySmallVideoListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views at binding indices 14 to 25 are located by resource ID through this map. Lower
        // indices come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pop, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.iv1, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 18);
        sViewsWithIds.put(R.id.img_loading, 19);
        sViewsWithIds.put(R.id.rl_content, 20);
        sViewsWithIds.put(R.id.progressBar1, 21);
        sViewsWithIds.put(R.id.wb_verify, 22);
        sViewsWithIds.put(R.id.rl_content1, 23);
        sViewsWithIds.put(R.id.tv_verify_getcode, 24);
        sViewsWithIds.put(R.id.bt_verify_submit, 25);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1024.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    private InverseBindingListener inputAccountListener;

    private InverseBindingListener inputSearchListener;

    // Two-way binding: writes edited text back into the view model
    {
        // The instance initializer runs before the constructor body. That ordering is workable
        // because the listeners read etInput and the current viewModel only inside onChange.
        this.inputSearchListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivitySmallVideoListNewBindingImpl.this.etInput);
                SmallVideoListNewViewModel model = ActivitySmallVideoListNewBindingImpl.this.viewModel;
                // With a null view model or a null title field the edit is dropped, and the text
                // stays only in the view.
                boolean present = model != null;
                if (present) {
                    ObservableField<String> field = model.title;
                    present = field != null;
                    if (present) {
                        // Setting title fires its observable, which reaches onFieldChange as local
                        // field 6 and sets bit 64. The next pass then writes the same text back to
                        // etInput.
                        field.set(text);
                    }
                }

            }
        };
        // Mirrors inputSearchListener for etAccount and the phone field. A set here comes back as
        // local field 0 and sets bit 1.
        this.inputAccountListener = new InverseBindingListener() {
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivitySmallVideoListNewBindingImpl.this.etAccount);
                SmallVideoListNewViewModel model = ActivitySmallVideoListNewBindingImpl.this.viewModel;
                boolean present = model != null;
                if (present) {
                    ObservableField<String> field = model.phone;
                    present = field != null;
                    if (present) {
                        field.set(text);
                    }
                }

            }
        };
    }

    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final TextView tvCountdown;
    @NonNull
    private final RelativeLayout rlLoading;
    @NonNull
    private final Button btnVerify;
    @NonNull
    private final RelativeLayout rlPopup;
    @NonNull
    private final RelativeLayout rlContentTwo;
    @NonNull
    private final ImageView ivOverlay;

    @NonNull
    private final RelativeLayout rlBottom;

    public ActivitySmallVideoListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 26 slots: index 0 is the root, 1 to 13 are tagged views, and 14 to 25 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivitySmallVideoListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots, matching local field ids 0 to 7 used
        // by updateRegistration in executeBindings. Each cast fixes an index to a view type, so
        // the layout must place a matching view at that index.
        super(bindingComponent, root, 8, (Button) bindings[25], (ClearableEditText) bindings[10], (EditText) bindings[11], (ImageView) bindings[19], (ImageView) bindings[16], (ImageView) bindings[12], (ProgressBar) bindings[21], (RelativeLayout) bindings[1], (RelativeLayout) bindings[20], (LinearLayout) bindings[23], (RecyclerView) bindings[15], (TextView) bindings[2], (TextView) bindings[18], (TextView)bindings[24],  (View) bindings[17], (View) bindings[14], (WebView) bindings[22]);
        // Clears the binding tags mapBindings used to locate the tagged views. Views found by ID
        // are not touched.
        this.etInput.setTag((Object) null);
        this.etAccount.setTag((Object) null);
        this.ivCover.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.ivBack = (ImageView) bindings[13];
        this.ivBack.setTag((Object) null);
        this.tvCountdown = (TextView) bindings[3];
        this.tvCountdown.setTag((Object) null);
        this.rlLoading = (RelativeLayout) bindings[4];
        this.rlLoading.setTag((Object) null);
        this.btnVerify = (Button) bindings[5];
        this.btnVerify.setTag((Object) null);
        this.rlPopup = (RelativeLayout) bindings[6];
        this.rlPopup.setTag((Object) null);
        this.rlContentTwo = (RelativeLayout) bindings[7];
        this.rlContentTwo.setTag((Object) null);
        this.ivOverlay = (ImageView) bindings[8];
        this.ivOverlay.setTag((Object) null);
        this.rlBottom = (RelativeLayout) bindings[9];
        this.rlBottom.setTag((Object) null);
        this.rlContent.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1024 is bit 10, and every mask tested in executeBindings contains it (1791, 1536 and
            // each 15xx/16xx mask). A full invalidate therefore rebinds everything, and it is the
            // only path that installs the text watchers.
            this.mDirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 1 goes to setAdapter and id 12 to setViewModel; any other id returns false. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (12 == variableId) {
            this.setViewModel((SmallVideoListNewViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 phone, 1 vodProgress, 2 vodName, 3
     * showVerifyPage, 4 showCheckPage, 5 showEmptyState, 6 title, 7 isLoading. Each case sets bit
     * 1 << localFieldId, and any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        dispatch:
        {
            changed = false;
            switch (localFieldId) {
                case 0:
                    changed = this.onInputAccountChanged((ObservableField) object, fieldId);
                    break dispatch;
                case 1:
                    changed = this.onSubtitleChanged((ObservableField) object, fieldId);
                    break dispatch;
                case 2:
                    changed = this.onTitleTextChanged((ObservableField) object, fieldId);
                    break dispatch;
                case 3:
                    changed = this.onListChanged((ObservableField) object, fieldId);
                    break dispatch;
                case 4:
                    changed = this.onCheckedChanged((ObservableField) object, fieldId);
                    break dispatch;
                case 5:
                    changed = this.onPlaceholderChanged((ObservableField) object, fieldId);
                    break dispatch;
                case 6:
                    changed = this.onHintChanged((ObservableField) object, fieldId);
                    break dispatch;
                case 7:
                    changed = this.onVisibleChanged((ObservableField) object, fieldId);
            }
        }

        return changed;
    }

    /**
     * Only fieldId 0 counts as a change. Any other fieldId returns false and leaves the flags
     * alone, and each handler below follows the same pattern with its own bit.
     */
    private boolean onInputAccountChanged(ObservableField<String> field, int fieldId) {
        boolean changed;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        boolean changed;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onTitleTextChanged(ObservableField<String> field, int fieldId) {
        boolean changed;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onListChanged(ObservableField field, int fieldId) {
        boolean changed;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onCheckedChanged(ObservableField<Boolean> field, int fieldId) {
        boolean changed;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onPlaceholderChanged(ObservableField field, int fieldId) {
        boolean changed;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onHintChanged(ObservableField<String> field, int fieldId) {
        boolean changed;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }

            changed = true;
        }

        return changed;
    }

    /**
     * Bit 128 feeds the 1664 test, which re-reads isLoading and updates rlLoading.
     */
    private boolean onVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        boolean changed;
        if (fieldId != 0) {
            changed = false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }

            changed = true;
        }

        return changed;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }

    public void setViewModel(@Nullable SmallVideoListNewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 9 and bit 10 together form 1536, which is part of every mask. A new view model
            // therefore re-registers all eight fields and rebinds the three commands, but it does
            // not install the text watchers, which only bit 10 does.
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears under the lock, so bits set during this pass wait for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SmallVideoListNewViewModel viewModel = this.viewModel;
        String accountText = null;
        String countdownText = null;
        BindingCommand contentClick = null;
        BindingCommand imageClick = null;
        BindingCommand verifyClick = null;
        String titleText = null;
        Object contentTwoVisible = null;
        Boolean popupVisible = null;
        Object bottomVisible = null;
        String inputText = null;
        Boolean loadingVisible = null;
        // 1791 = 1024 + 512 + 255. Either structural bit, or any field bit from 0 to 7, means at
        // least one value must be read.
        if ((dirtyFlags & 1791L) != 0L) {
            if ((dirtyFlags & 1537L) != 0L) {
                ObservableField tempObservableField = viewModel != null ? viewModel.phone : null;
                // updateRegistration moves local slot 0 to the current phone field. With a null
                // view model the slot gets null and accountText stays null.
                this.updateRegistration(0, tempObservableField);
                if (tempObservableField != null) {
                    accountText = (String) tempObservableField.get();
                }
            }

            if ((dirtyFlags & 1538L) != 0L) {
                ObservableField tempObservableField = viewModel != null ? viewModel.vodProgress : null;
                this.updateRegistration(1, tempObservableField);
                if (tempObservableField != null) {
                    countdownText = (String) tempObservableField.get();
                }
            }

            if ((dirtyFlags & 1536L) != 0L && viewModel != null) {
                contentClick = viewModel.refreshCommand;
                imageClick = viewModel.reloadCommand;
                verifyClick = viewModel.retryCommand;
            }

            // Example: a vodName change gives flags 4. Since 4 & 1540 = 4, this block and the
            // tvTitle update run, while 4 & 1537 = 0 skips the phone block.
            if ((dirtyFlags & 1540L) != 0L) {
                ObservableField tempObservableField = viewModel != null ? viewModel.vodName : null;
                this.updateRegistration(2, tempObservableField);
                if (tempObservableField != null) {
                    titleText = (String) tempObservableField.get();
                }
            }

            if ((dirtyFlags & 1544L) != 0L) {
                ObservableField tempObservableField = viewModel != null ? viewModel.showVerifyPage : null;
                this.updateRegistration(3, tempObservableField);
                if (tempObservableField != null) {
                    // contentTwoVisible and bottomVisible are kept as Object and cast to Boolean
                    // where they are used, so showVerifyPage and showEmptyState must hold a
                    // Boolean or null.
                    contentTwoVisible = tempObservableField.get();
                }
            }

            if ((dirtyFlags & 1552L) != 0L) {
                ObservableField tempObservableField = viewModel != null ? viewModel.showCheckPage : null;
                this.updateRegistration(4, tempObservableField);
                if (tempObservableField != null) {
                    popupVisible = (Boolean) tempObservableField.get();
                }
            }

            if ((dirtyFlags & 1568L) != 0L) {
                ObservableField tempObservableField = viewModel != null ? viewModel.showEmptyState : null;
                this.updateRegistration(5, tempObservableField);
                if (tempObservableField != null) {
                    bottomVisible = tempObservableField.get();
                }
            }

            if ((dirtyFlags & 1600L) != 0L) {
                ObservableField tempObservableField = viewModel != null ? viewModel.title : null;
                this.updateRegistration(6, tempObservableField);
                if (tempObservableField != null) {
                    inputText = (String) tempObservableField.get();
                }
            }

            if ((dirtyFlags & 1664L) != 0L) {
                ObservableField tempObservableField = viewModel != null ? viewModel.isLoading : null;
                this.updateRegistration(7, tempObservableField);
                if (tempObservableField != null) {
                    loadingVisible = (Boolean) tempObservableField.get();
                }
            }
        }

        // etInput text is written only when title or the view model changed. A user edit that set
        // title comes back here as bit 64.
        if ((dirtyFlags & 1600L) != 0L) {
            TextViewBindingAdapter.setText(this.etInput, inputText);
        }

        if ((dirtyFlags & 1024L) != 0L) {
            // Only the inverse listener is passed here; the other three callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, this.inputSearchListener);
            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, this.inputAccountListener);
        }

        if ((dirtyFlags & 1537L) != 0L) {
            TextViewBindingAdapter.setText(this.etAccount, accountText);
        }

        if ((dirtyFlags & 1536L) != 0L) {
            // ivCover, ivBack and ivOverlay share reloadCommand, btnVerify takes retryCommand, and
            // rlContent takes refreshCommand. With no view model all of them are null.
            ViewAdapter.onClickCommand(this.ivCover, imageClick, false);
            ViewAdapter.onClickCommand(this.ivBack, imageClick, false);
            ViewAdapter.onClickCommand(this.btnVerify, verifyClick, false);
            ViewAdapter.onClickCommand(this.ivOverlay, imageClick, false);
            ViewAdapter.onClickCommand(this.rlContent, contentClick, false);
        }

        if ((dirtyFlags & 1538L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCountdown, countdownText);
        }

        if ((dirtyFlags & 1664L) != 0L) {
            // loadingVisible is null when the view model or isLoading is null, and it is passed on
            // as is.
            ViewAdapter.OooO00o(this.rlLoading, loadingVisible);
        }

        if ((dirtyFlags & 1552L) != 0L) {
            ViewAdapter.OooO00o(this.rlPopup, popupVisible);
        }

        if ((dirtyFlags & 1544L) != 0L) {
            ViewAdapter.OooO00o(this.rlContentTwo, (Boolean) contentTwoVisible);
        }

        if ((dirtyFlags & 1568L) != 0L) {
            ViewAdapter.OooO00o(this.rlBottom, (Boolean) bottomVisible);
        }

        if ((dirtyFlags & 1540L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
}
