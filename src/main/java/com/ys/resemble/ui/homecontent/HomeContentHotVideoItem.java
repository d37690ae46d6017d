/*
 * Prepares one card in the hot row from a RecommandVideosEntity. type_pid picks the text the card
 * shows: a score span, episode progress or a collection title. icon_type picks an optional badge
 * drawable. Clicking publishes the entity, stamped with its module id, on the parent's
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

public class HomeContentHotVideoItem extends ItemViewModel<HomeContentMultipleListViewModel> {

    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable iconDrawable;
    public RecommandVideosEntity entity;
    public int moduleId;

    public HomeContentHotVideoItem(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity indVideoEntity, int module_id) {
        super(viewModel);
        entity = indVideoEntity;
        moduleId = module_id;
        // Type 1 sets only scoreText, and only when Oooo000.OooO00o returns false for the score.
        // Every other type sets only subtitle, so the unset field stays null.
        if (entity.getType_pid() == 1) {
            if (!Oooo000.OooO00o(entity.getVod_douban_score())) {
                scoreText.set(DeviceUtils.buildScoreSpan(entity.getVod_douban_score()));
            }
        } else if (entity.getType_pid() == 2 || entity.getType_pid() == 4) {
            // For example, a finished series with vod_total 40 reads "40集全", and an ongoing one
            // with vod_serial 12 reads "更新至12集".
            if (entity.getVod_isend() == 1) {
                subtitle.set(entity.getVod_total() + "集全");
            } else {
                subtitle.set("更新至" + entity.getVod_serial() + "集");
            }
        } else {
            // A missing collection title shows nothing.
            subtitle.set(entity.getCollection_new_title() == null ? "" : entity.getCollection_new_title());
        }
        // Badge drawables are loaded through the application context; icon_type values other than
        // 1 and 2 leave iconDrawable null.
        if (entity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }


    public BindingCommand clickCommand = new BindingCommand(this::onItemClick);

    /**
     * Writing moduleId into the entity first means anyone observing videoClickEvent can read which
     * module the tap came from.
     */
    private void onItemClick() {
        entity.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(entity);
    }

}
