/*
 * Maps one episode to a title, an unavailable flag and a selected flag, and asks the parent to
 * play that episode on tap.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.entity.VideoBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class VideoItemViewModel extends ItemViewModel<VideoPlayDetailViewModel> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<Boolean> unavailable = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickCommand = new BindingCommand<>(() -> playEpisode());
    public VideoBean bean;

    public VideoItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, VideoBean bean, int index) {
        super(viewModel);
        this.bean = bean;
        // An empty vod_url marks the episode unavailable and a non-empty one clears the flag, so
        // unavailable is never left unset.
        if (StringUtils.isEmpty(bean.getVod_url())) {
            unavailable.set(true);
        } else {
            unavailable.set(false);
        }
        titleText.set(bean.getTitle());
    }

    private void playEpisode() {
        // The parent receives the bean's own position.
        viewModel.selectEpisode(bean.getPosition());
    }
}
