/*
 * Maps one variety-show episode to a title, a collection label and a selected flag, and asks the
 * parent to switch to it on tap.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.VideoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class VarietyItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<String> collectionText = new ObservableField<>("");

    public BindingCommand clickCommand = new BindingCommand<>(() -> playVideo());
    public VideoBean bean;

    public VarietyItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, VideoBean bean, int index, String type) {
        super(viewModel);
        this.bean = bean;
        // Concatenating with an empty string turns collection into its text form.
        collectionText.set(bean.getCollection() + "");
        // title_desc wins when it is non-empty; otherwise the plain title is shown.
        if (StringUtils.isEmpty(bean.getTitle_desc())) {
            titleText.set(bean.getTitle());
        } else {
            titleText.set(bean.getTitle_desc());
        }
    }

    private void playVideo() {
        // Selection goes by bean.position, so the parent receives the bean's own position.
        viewModel.selectVarietySet(bean.position);
    }
}
