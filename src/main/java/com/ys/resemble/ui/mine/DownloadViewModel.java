/*
 * Holds toolbar state for the downloads page, with a separate edit toggle for each of two
 * sub-pages. Each command flips its editing flag, swaps its label between the edit and cancel
 * texts, and fires a single-shot event for the hosting view to observe.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DownloadViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<String> firstEditLabel = new ObservableField<>("编辑");
    public ObservableField<String> secondEditLabel = new ObservableField<>("编辑");
    /**
     * Only the first page's edit button starts visible; this class never changes either visibility
     * flag.
     */
    public ObservableField<Boolean> firstEditVisible = new ObservableField<>(true);
    public ObservableField<Boolean> secondEditVisible = new ObservableField<>(false);
    /**
     * These flags are the toggle state; each label is rewritten from its flag on every toggle, so
     * the two pages switch edit mode independently.
     */
    public ObservableBoolean firstEditing = new ObservableBoolean(false);
    public ObservableBoolean secondEditing = new ObservableBoolean(false);
    public SingleLiveEvent<Void> firstEditEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> secondEditEvent = new SingleLiveEvent<>();

    public DownloadViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        subtitle.set("我的下载");
    }

    public BindingCommand firstEditCommand = new BindingCommand<>(() -> {
        toggleFirstEdit();
    });

    public BindingCommand secondEditCommand = new BindingCommand<>(() -> {
        toggleSecondEdit();
    });

    /**
     * 第一个页面编辑
     */
    private void toggleFirstEdit() {
        if (firstEditing.get()) {
            firstEditLabel.set("编辑");
            firstEditing.set(false);
        } else {
            firstEditLabel.set("取消");
            firstEditing.set(true);
        }
        // The event fires after the flag and label are updated, so observers read the new state.
        firstEditEvent.call();
    }

    /**
     * 第二个页面编辑
     */
    private void toggleSecondEdit() {
        if (secondEditing.get()) {
            secondEditLabel.set("编辑");
            secondEditing.set(false);
        } else {
            secondEditLabel.set("取消");
            secondEditing.set(true);
        }
        secondEditEvent.call();
    }
}
