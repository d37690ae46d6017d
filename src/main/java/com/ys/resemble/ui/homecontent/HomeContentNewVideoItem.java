/*
 * Derives the bindable state of one card in the new-videos row from its RecommandVideosEntity,
 * choosing text by type_pid and a badge by icon_type. The parent HomeContentMultipleListViewModel
 * supplies the application context for the drawables. It also receives the tapped entity through
 * videoClickEvent.
 */
package com.ys.resemble.ui.homecontent;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.DeviceUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Oooo000;

public class HomeContentNewVideoItem extends ItemViewModel<HomeContentMultipleListViewModel> {

    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable iconDrawable;
    public RecommandVideosEntity entity;
    public int moduleId;

    public HomeContentNewVideoItem(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity indVideoEntity, int module_id) {
        super(viewModel);
        entity = indVideoEntity;
        moduleId = module_id;
        // Types 2 and 4 share the episode text, and any type other than 1, 2 or 4 falls back to
        // the collection title. For type 1, a score for which Oooo000.OooO00o is true leaves
        // scoreText null.
        if (entity.getType_pid() == 1) {
            if (!Oooo000.OooO00o(entity.getVod_douban_score())) {
                scoreText.set(DeviceUtils.buildScoreSpan(entity.getVod_douban_score()));
            }
        } else if (entity.getType_pid() == 2 || entity.getType_pid() == 4) {
            // vod_isend must equal 1 exactly to count as finished. For example, vod_total 8 shows
            // "8集全", and otherwise vod_serial 3 shows "更新至3集".
            if (entity.getVod_isend() == 1) {
                subtitle.set(entity.getVod_total() + "集全");
            } else {
                subtitle.set("更新至" + entity.getVod_serial() + "集");
            }
        } else {
            // A missing collection title shows nothing.
            subtitle.set(entity.getCollection_new_title() == null ? "" : entity.getCollection_new_title());
        }
        // Badge choice: 1 gives the hot-play drawable, 2 the high-score drawable, and anything
        // else gives none.
        if (entity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }


    /**
     * Java runs this initializer before the constructor body, so the command exists as soon as the
     * item is built.
     */
    public BindingCommand clickCommand = new BindingCommand(this::onItemClick);

    /**
     * The entity here is the same object from the block's video list, so setModule_id changes it
     * there as well before it is published.
     */
    private void onItemClick() {
        entity.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(entity);
    }

}
