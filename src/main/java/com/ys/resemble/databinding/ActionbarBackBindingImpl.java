/*
 * Keeps an action bar's visibility, texts and click handlers in step with a ToolbarViewModel.
 * setViewModel, or a change in one of five observed fields, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes those bits and reads and applies only the parts they cover.
 * The registration slots given to updateRegistration must match the cases in onFieldChange.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

public class ActionbarBackBindingImpl extends ActionbarBackBinding {

  // Included layouts

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The back icon is found by id and fills slot 6 of the seven-slot array; mapBindings fills
    // slots 0 to 5 from the layout.
    sViewsWithIds.put(R.id.iv_actionbar_back, 6);
  }

  // variables
  private long mDirtyFlags = -1L;

  // methods

  public ActionbarBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * mDirtyFlags bits are 0x1 editText, 0x2 leftVisible, 0x4 subtitle, 0x8 title, 0x10
   * rightVisible, 0x20 a new view model and 0x40 invalidateAll. Each mask below joins one field
   * bit with 0x20 and 0x40, because a new model or a full invalidation must re-read every field.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing under the lock means a change reported during this pass sets a
    // fresh bit and gets its own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
    androidx.databinding.ObservableBoolean viewModelLeftVisible = null;
    java.lang.String viewModelSubtitleGet = null;
    com.ys.resemble.ui.toolbar.ToolbarViewModel viewModel = this.viewModel;
    int viewModelRightContainerVisibilityBooleanVisibleViewGONE = 0;
    java.lang.String viewModelEditTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
    int viewModelRootVisibilityBooleanVisibleViewGONE = 0;
    boolean viewModelRightVisibleGet = false;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
    boolean viewModelLeftVisibleGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightCommand = null;
    androidx.databinding.ObservableBoolean viewModelRightVisible = null;

    // 0x7f is the union of all seven bits; when none is set, nothing is read and no view is
    // touched.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Example: only editText changed, so dirtyFlags is 0x1. That shares a bit with 0x61, so this
      // block runs, and at the end only titleText is set, because 0x1 shares no bit with 0x62,
      // 0x60, 0x64, 0x68 or 0x70.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.editText
          viewModelEditText = viewModel.editText;
        }
        // This re-points slot 0 at the current editText, so its later changes reach onFieldChange
        // with localFieldId 0 even after the view model is replaced.
        updateRegistration(0, viewModelEditText);


        if (viewModelEditText != null) {
          // read viewModel.editText.get()
          viewModelEditTextGet = viewModelEditText.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.leftVisible
          viewModelLeftVisible = viewModel.leftVisible;
        }
        updateRegistration(1, viewModelLeftVisible);


        // A null view model or null field leaves the flag false, so the bar gets GONE.
        if (viewModelLeftVisible != null) {
          // read viewModel.leftVisible.get()
          viewModelLeftVisibleGet = viewModelLeftVisible.get();
        }
        if ((dirtyFlags & 0x62L) != 0) {
          if (viewModelLeftVisibleGet) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }


        // read viewModel.leftVisible.get() ? View.VISIBLE : View.GONE
        viewModelRootVisibilityBooleanVisibleViewGONE = ((viewModelLeftVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // The commands are not observed, so they are re-read only when the view model is replaced or
      // everything is invalidated.
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.rightCommand
          viewModelRightCommand = viewModel.rightCommand;
          // read viewModel.backCommand
          viewModelBackCommand = viewModel.backCommand;
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.subtitle;
        }
        updateRegistration(2, viewModelSubtitle);


        if (viewModelSubtitle != null) {
          // read viewModel.subtitle.get()
          viewModelSubtitleGet = viewModelSubtitle.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle1 = viewModel.title;
        }
        updateRegistration(3, viewModelTitle1);


        if (viewModelTitle1 != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle1.get();
        }
      }
      // This follows the same pattern as leftVisible, using slot 4; a false or absent value gives
      // GONE for the right container.
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.rightVisible
          viewModelRightVisible = viewModel.rightVisible;
        }
        updateRegistration(4, viewModelRightVisible);


        if (viewModelRightVisible != null) {
          // read viewModel.rightVisible.get()
          viewModelRightVisibleGet = viewModelRightVisible.get();
        }
        if ((dirtyFlags & 0x70L) != 0) {
          if (viewModelRightVisibleGet) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }


        // read viewModel.rightVisible.get() ? View.VISIBLE : View.GONE
        viewModelRightContainerVisibilityBooleanVisibleViewGONE = ((viewModelRightVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // The write masks mirror the read masks, so each view is updated only when the value feeding
    // it was re-read in this pass.
    if ((dirtyFlags & 0x62L) != 0) {

      this.rootBar.setVisibility(viewModelRootVisibilityBooleanVisibleViewGONE);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Both containers get their command with false as the third argument; a null view model
      // passes null commands.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftContainer, viewModelBackCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightContainer, viewModelRightCommand, false);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.rightContainer.setVisibility(viewModelRightContainerVisibilityBooleanVisibleViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // titleText shows editText, leftText shows title and rightText shows subtitle, as read
      // above.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEditTextGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelSubtitleGet);
    }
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
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags with the invalidate bit, which every read mask includes, so the
      // next pass re-reads everything.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 8 is the same id setViewModel announces; any other id is refused with false.
    if (8 == variableId) {
      setViewModel((ToolbarViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; each case sets that field's bit, and
    // an unknown slot returns false.
    switch (localFieldId) {
      case 0:
        return onTitleTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onRootVisibilityChange((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2:
        return onRightTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onLeftTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4:
        return onRightContainerVisibilityChange((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onTitleTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    // Only a change reported with field id 0 sets the bit; any other id returns false and leaves
    // the flags alone.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRootVisibilityChange(androidx.databinding.ObservableBoolean ViewModelRootVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onRightTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onLeftTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onRightContainerVisibilityChange(androidx.databinding.ObservableBoolean ViewModelRightContainerVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ToolbarViewModel viewModel) {
    // The model is stored before bit 0x20 is set, so the next pass reads the new model and
    // re-registers all five fields against it.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    // Listeners get property 8, and a pass is scheduled rather than run at once.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  private ActionbarBackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The five local fields match registration slots 0 to 4. Array slot 0 is rootBar, 1 and 4 are
    // the left and right containers, 2 and 3 are leftText and rightText, and 5 is titleText.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    // This clears the view tags mapBindings read to place these views, then records this binding
    // on the root view.
    this.rootBar.setTag(null);
    this.leftContainer.setTag(null);
    this.rightContainer.setTag(null);
    this.titleText.setTag(null);
    this.leftText.setTag(null);
    this.rightText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
