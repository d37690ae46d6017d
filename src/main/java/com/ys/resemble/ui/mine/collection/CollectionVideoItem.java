/*
 * Row model for one saved video. The constructor picks a category icon and a subtitle from
 * type_pid. Tapping selects the row in the owning CollectionViewModel's edit mode, or opens the
 * video through openVideo outside it. Selection updates the owner's selectedItems and select-all
 * label the same way as the topic rows.
 */
package com.ys.resemble.ui.mine.collection;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.VideoCollectionBeanEntry;
import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class CollectionVideoItem extends ItemViewModel<CollectionViewModel> {

    public VideoCollectionBeanEntry entry;
    public CollectionViewModel viewModel;
    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> episodeText = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand selectCommand = new BindingCommand(() -> toggleSelected());
    public BindingCommand openCommand = new BindingCommand(() -> openDetail());
    /**
     * Stays null when type_pid is not 1, 2, 3 or 4.
     */
    public Drawable icon;

    public CollectionVideoItem(@NonNull CollectionViewModel viewModel, VideoCollectionBeanEntry entry) {
        super(viewModel);
        this.entry = entry;
        this.viewModel = viewModel;
        // Chooses the icon by category: 1 movie, 2 TV, 4 comic, 3 variety.
        if (entry.getType_pid() == 1) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_movie);
        } else if (entry.getType_pid() == 2) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_tv);
        } else if (entry.getType_pid() == 4) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_comic);
        } else if (entry.getType_pid() == 3) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_variety);
        }
        if (entry.getType_pid() == 1) {
            // Only type 1 gets a score span, built by DeviceUtils.buildScoreSpan, and it is
            // skipped when StringUtils.OooO00o returns true for the score.
            if (!StringUtils.OooO00o(entry.getVod_douban_score())){
                scoreText.set(DeviceUtils.buildScoreSpan(entry.getVod_douban_score()));
            }
        } else if (entry.getType_pid() == 2 || entry.getType_pid()==4) {
            // For types 2 and 4, a finished series with vod_total 24 shows "24集全", and an ongoing
            // one with vod_serial 10 shows "更新至10集".
            if (entry.getVod_isend() == 1) {
                episodeText.set(entry.getVod_total() + "集全");
            } else {
                episodeText.set("更新至" + entry.getVod_serial() + "集");
            }
        } else {
            // Any other type shows collection_new_title, with a null title turned into an empty
            // string.
            episodeText.set(entry.getCollection_new_title() == null ? "" : entry.getCollection_new_title());
        }
    }


    /**
     * Ignored outside edit mode. When every row is selected, the owner's label flips to "取消全选";
     * any deselect resets it to "全选".
     */
    private void toggleSelected() {
        if (viewModel.editMode.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                viewModel.selectedItems.add(this);
                if(viewModel.items.size() == viewModel.selectedItems.size()){
                    viewModel.selectAllText.set("取消全选");
                }
            } else {
                viewModel.selectedItems.remove(this);
                viewModel.selectAllText.set("全选");
            }
        }
    }



    /**
     * Opens the video by its entry id only when the owner is not in edit mode.
     */
    private void openDetail() {
        if (!viewModel.editMode.get()) {
            viewModel.openVideo(entry.getId());
        }
    }
}
