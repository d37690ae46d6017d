/*
 * View model for a data-bound toolbar. Observable fields hold the titles, the edit label and the
 * visibility of the left and right buttons. Two commands route clicks to handlers that subclasses
 * can override: the back handler calls the inherited OooO0oO, and the right handler does nothing
 * unless overridden.
 */
package com.ys.resemble.ui.toolbar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OooO0OO;
import me.goldze.mvvmhabit.binding.command.OooO0O0;

public class ToolbarViewModel<M extends OooO0OO> extends BaseViewModel<M> {
    public ObservableField<String> title = new ObservableField<>("");//标题
    public ObservableField<String> subtitle = new ObservableField<>("");//大标题
    public ObservableField<String> editText = new ObservableField<>("编辑");//编辑
    public ObservableBoolean rightVisible = new ObservableBoolean(false);//右侧按钮
    public ObservableBoolean leftVisible = new ObservableBoolean(true);//左侧按钮

    public ToolbarViewModel self;

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        self = this;
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        self = this;
    }

    /**
     * The lambda calls onBackClick only when the command runs, so a subclass override is used even
     * though this field is set before the constructor body.
     */
    public OooO0O0 backCommand = new OooO0O0(() -> {
        onBackClick();
    });

    public OooO0O0 rightCommand = new OooO0O0(() -> {
        onRightClick();
    });

    protected void onBackClick() {
        OooO0oO();
    }

    /**
     * Empty hook reached through rightCommand; subclasses override it to act on the right button.
     */
    protected void onRightClick(){
    }
}
