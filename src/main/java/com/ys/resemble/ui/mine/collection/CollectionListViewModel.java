/*
 * Holds the state for the collection screen's five edit toggles and its tab highlight flags, with
 * one set of fields per pager page, numbered 0 to 4. Each toggleCommand, built in the constructor,
 * runs the matching toggleEdit method. That method flips the editing flag, swaps the label between
 * "编辑" and "取消", and fires the editEvent. CollectionListActivity observes the editEvent fields,
 * forwards the editing flag to the page fragments over RxBus, and writes the tabActive flags as
 * pages are selected.
 */
package com.ys.resemble.ui.mine.collection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CollectionListViewModel extends ToolbarViewModel<AppRepository> {

    /**
     * Button text for each page; it starts as "编辑" to match the editing flag starting false.
     */
    public ObservableField<String> editLabel0 = new ObservableField<>("编辑");
    public ObservableField<String> editLabel1 = new ObservableField<>("编辑");
    public ObservableField<String> editLabel2 = new ObservableField<>("编辑");
    public ObservableField<String> editLabel3 = new ObservableField<>("编辑");
    public ObservableField<String> editLabel4 = new ObservableField<>("编辑");

    /**
     * Only tabActive0 starts true because the pager opens on page 0; CollectionListActivity keeps
     * exactly one flag true after each page selection.
     */
    public ObservableField<Boolean> tabActive0 = new ObservableField<>(true);
    public ObservableField<Boolean> tabActive1 = new ObservableField<>(false);
    public ObservableField<Boolean> tabActive2 = new ObservableField<>(false);
    public ObservableField<Boolean> tabActive3 = new ObservableField<>(false);
    public ObservableField<Boolean> tabActive4 = new ObservableField<>(false);

    /**
     * Edit state for each page. The ObservableBoolean itself goes into each ToggleStateEvent, so
     * fragments read its value with get() when the event arrives.
     */
    public ObservableBoolean editing0 = new ObservableBoolean(false);
    public ObservableBoolean editing1 = new ObservableBoolean(false);
    public ObservableBoolean editing2 = new ObservableBoolean(false);
    public ObservableBoolean editing3 = new ObservableBoolean(false);
    public ObservableBoolean editing4 = new ObservableBoolean(false);

    /**
     * These events carry no data; each one only signals CollectionListActivity to post a
     * ToggleStateEvent.
     */
    public SingleLiveEvent<Void> editEvent0 = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> editEvent1 = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> editEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> editEvent3 = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> editEvent4 = new SingleLiveEvent<>();

    public BindingCommand toggleCommand0;
    public BindingCommand toggleCommand1;
    public BindingCommand toggleCommand2;
    public BindingCommand toggleCommand3;
    public BindingCommand toggleCommand4;

    public CollectionListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        toggleCommand0 = new BindingCommand<>(this::toggleEdit0);
        toggleCommand1 = new BindingCommand<>(this::toggleEdit1);
        toggleCommand2 = new BindingCommand<>(this::toggleEdit2);
        toggleCommand3 = new BindingCommand<>(this::toggleEdit3);
        toggleCommand4 = new BindingCommand<>(this::toggleEdit4);
        subtitle.set("我的收藏");
    }

    /**
     * The label and the flag change together, so "取消" shows exactly while editing0 is true. From
     * the start state, one call gives true and "取消", and a second call returns to false and "编辑".
     * The event fires in both directions, so the fragments can also leave edit mode.
     */
    private void toggleEdit0() {
        if (editing0.get()) {
            editLabel0.set("编辑");
            editing0.set(false);
        } else {
            editLabel0.set("取消");
            editing0.set(true);
        }
        editEvent0.call();
    }

    /**
     * Same toggle as toggleEdit0, applied to the page-1 fields.
     */
    private void toggleEdit1() {
        if (editing1.get()) {
            editLabel1.set("编辑");
            editing1.set(false);
        } else {
            editLabel1.set("取消");
            editing1.set(true);
        }
        editEvent1.call();
    }

    private void toggleEdit2() {
        if (editing2.get()) {
            editLabel2.set("编辑");
            editing2.set(false);
        } else {
            editLabel2.set("取消");
            editing2.set(true);
        }
        editEvent2.call();
    }

    private void toggleEdit3() {
        if (editing3.get()) {
            editLabel3.set("编辑");
            editing3.set(false);
        } else {
            editLabel3.set("取消");
            editing3.set(true);
        }
        editEvent3.call();
    }

    private void toggleEdit4() {
        if (editing4.get()) {
            editLabel4.set("编辑");
            editing4.set(false);
        } else {
            editLabel4.set("取消");
            editing4.set(true);
        }
        editEvent4.call();
    }
}
