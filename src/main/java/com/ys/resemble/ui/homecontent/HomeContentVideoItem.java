/*
 * Computes the bindable fields of a general home video card from a RecommandVideosEntity and
 * relays taps to the parent. The constructor fills either scoreText or subtitle according to
 * type_pid, and loads an optional badge by icon_type. clickCommand then publishes the entity,
 * tagged with the module id, through videoClickEvent.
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

public class HomeContentVideoItem extends ItemViewModel<HomeContentMultipleListViewModel> {

    public ObservableField<SpannableString> scoreText = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public Drawable iconDrawable;
    public RecommandVideosEntity entity;
    public int moduleId;

    public HomeContentVideoItem(@NonNull HomeContentMultipleListViewModel viewModel, RecommandVideosEntity indVideoEntity, int module_id) {
        super(viewModel);
        entity = indVideoEntity;
        moduleId = module_id;
        // Type 1 shows a rating span built by DeviceUtils.buildScoreSpan, skipped when
        // Oooo000.OooO00o returns true for the score; subtitle then stays null.
        if (entity.getType_pid() == 1) {
            if (!Oooo000.OooO00o(entity.getVod_douban_score())) {
                scoreText.set(DeviceUtils.buildScoreSpan(entity.getVod_douban_score()));
            }
        } else if (entity.getType_pid() == 2 || entity.getType_pid() == 4) {
            // For series types 2 and 4, a finished one (vod_isend 1) with vod_total 16 reads
            // "16集全", and an ongoing one with vod_serial 7 reads "更新至7集".
            if (entity.getVod_isend() == 1) {
                subtitle.set(entity.getVod_total() + "集全");
            } else {
                subtitle.set("更新至" + entity.getVod_serial() + "集");
            }
        } else {
            // A missing collection title leaves the subtitle empty.
            subtitle.set(entity.getCollection_new_title() == null ? "" : entity.getCollection_new_title());
        }
        // icon_type 0, or any value above 2, leaves iconDrawable null.
        if (entity.getIcon_type() == 1) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_hot_play);
        } else if (entity.getIcon_type() == 2) {
            iconDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_video_high_score);
        }
    }


    public BindingCommand clickCommand = new BindingCommand(this::onItemClick);

    /**
     * The module id is stamped on before setValue, so observers of videoClickEvent read it from
     * the entity.
     */
    private void onItemClick() {
        entity.setModule_id(moduleId);
        viewModel.videoClickEvent.setValue(entity);
    }

}
