package com.bbucl.snailuu.kky;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * The app's binding mapper, in the place and form of the one data binding generates: each layout
 * with a Binding class maps to its com.ys.resemble.databinding.*BindingImpl, and the root tag
 * "layout/&lt;name&gt;_0" maps to the layout. The Impl is made through its (DataBindingComponent, View)
 * constructor, looked up by name, so a layout whose Impl is not built in yet is simply not bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "com.ys.resemble.databinding.";

    /** layout id -> Binding class name (without the "Impl" suffix). */
    private static final SparseArray<String> BINDINGS = new SparseArray<>(144);
    /** layout id -> layout name. */
    private static final SparseArray<String> NAMES = new SparseArray<>(144);
    /** root tag -> layout id. */
    private static final HashMap<String, Integer> TAGS = new HashMap<>(288);

    static {
        put(R.layout.acitivity_splash, "acitivity_splash", "AcitivitySplashBinding");
        put(R.layout.actionbar_back, "actionbar_back", "ActionbarBackBinding");
        put(R.layout.activity_ad_splash, "activity_ad_splash", "ActivityAdSplashBinding");
        put(R.layout.activity_agreement, "activity_agreement", "ActivityAgreementBinding");
        put(R.layout.activity_collection, "activity_collection", "ActivityCollectionBinding");
        put(R.layout.activity_collection_list, "activity_collection_list", "ActivityCollectionListBinding");
        put(R.layout.activity_collection_special, "activity_collection_special", "ActivityCollectionSpecialBinding");
        put(R.layout.activity_download, "activity_download", "ActivityDownloadBinding");
        put(R.layout.activity_download_complete_second, "activity_download_complete_second", "ActivityDownloadCompleteSecondBinding");
        put(R.layout.activity_download_video, "activity_download_video", "ActivityDownloadVideoBinding");
        put(R.layout.activity_download_video_play, "activity_download_video_play", "ActivityDownloadVideoPlayBinding");
        put(R.layout.activity_edit_mine, "activity_edit_mine", "ActivityEditMineBinding");
        put(R.layout.activity_extension_record, "activity_extension_record", "ActivityExtensionRecordBinding");
        put(R.layout.activity_extension_share, "activity_extension_share", "ActivityExtensionShareBinding");
        put(R.layout.activity_feedback, "activity_feedback", "ActivityFeedbackBinding");
        put(R.layout.activity_feedback_record, "activity_feedback_record", "ActivityFeedbackRecordBinding");
        put(R.layout.activity_filings, "activity_filings", "ActivityFilingsBinding");
        put(R.layout.activity_history, "activity_history", "ActivityHistoryBinding");
        put(R.layout.activity_login, "activity_login", "ActivityLoginBinding");
        put(R.layout.activity_main, "activity_main", "ActivityMainBinding");
        put(R.layout.activity_main_small_video, "activity_main_small_video", "ActivityMainSmallVideoBinding");
        put(R.layout.activity_my_upload_video, "activity_my_upload_video", "ActivityMyUploadVideoBinding");
        put(R.layout.activity_register, "activity_register", "ActivityRegisterBinding");
        put(R.layout.activity_search_video, "activity_search_video", "ActivitySearchVideoBinding");
        put(R.layout.activity_second_ad_splash, "activity_second_ad_splash", "ActivitySecondAdSplashBinding");
        put(R.layout.activity_selector_age, "activity_selector_age", "ActivitySelectorAgeBinding");
        put(R.layout.activity_selector_sex, "activity_selector_sex", "ActivitySelectorSexBinding");
        put(R.layout.activity_setting, "activity_setting", "ActivitySettingBinding");
        put(R.layout.activity_share, "activity_share", "ActivityShareBinding");
        put(R.layout.activity_small_video_list_new, "activity_small_video_list_new", "ActivitySmallVideoListNewBinding");
        put(R.layout.activity_special_detail, "activity_special_detail", "ActivitySpecialDetailBinding");
        put(R.layout.activity_special_detail_new, "activity_special_detail_new", "ActivitySpecialDetailNewBinding");
        put(R.layout.activity_splash_ad_set, "activity_splash_ad_set", "ActivitySplashAdSetBinding");
        put(R.layout.activity_splash_ad_set_full, "activity_splash_ad_set_full", "ActivitySplashAdSetFullBinding");
        put(R.layout.activity_splash_csj, "activity_splash_csj", "ActivitySplashCSJBinding");
        put(R.layout.activity_splash_gdt, "activity_splash_gdt", "ActivitySplashGDTBinding");
        put(R.layout.activity_test, "activity_test", "ActivityTestBinding");
        put(R.layout.activity_update_head, "activity_update_head", "ActivityUpdateHeadBinding");
        put(R.layout.activity_upload_video, "activity_upload_video", "ActivityUploadVideoBinding");
        put(R.layout.activity_video_more_list, "activity_video_more_list", "ActivityVideoMoreListBinding");
        put(R.layout.activity_video_play_detail, "activity_video_play_detail", "ActivityVideoPlayDetailBinding");
        put(R.layout.dialog_aderror_code, "dialog_aderror_code", "DialogAderrorCodeBinding");
        put(R.layout.dialog_cling_open_float, "dialog_cling_open_float", "DialogClingOpenFloatBinding");
        put(R.layout.dialog_permission_application, "dialog_permission_application", "DialogPermissionApplicationBinding");
        put(R.layout.dialog_permission_main_application, "dialog_permission_main_application", "DialogPermissionMainApplicationBinding");
        put(R.layout.dialog_search_cache_clear, "dialog_search_cache_clear", "DialogSearchCacheClearBinding");
        put(R.layout.dialog_search_history_clear, "dialog_search_history_clear", "DialogSearchHistoryClearBinding");
        put(R.layout.dialog_set_cache_delete_complete, "dialog_set_cache_delete_complete", "DialogSetCacheDeleteCompleteBinding");
        put(R.layout.dialog_setting_logout, "dialog_setting_logout", "DialogSettingLogoutBinding");
        put(R.layout.dialog_video_delete, "dialog_video_delete", "DialogVideoDeleteBinding");
        put(R.layout.fragment_category, "fragment_category", "FragmentCategoryBinding");
        put(R.layout.fragment_channel, "fragment_channel", "FragmentChannelBinding");
        put(R.layout.fragment_channel_look, "fragment_channel_look", "FragmentChannelLookBinding");
        put(R.layout.fragment_download_complete, "fragment_download_complete", "FragmentDownloadCompleteBinding");
        put(R.layout.fragment_extension_share, "fragment_extension_share", "FragmentExtensionShareBinding");
        put(R.layout.fragment_home, "fragment_home", "FragmentHomeBinding");
        put(R.layout.fragment_home_content_list, "fragment_home_content_list", "FragmentHomeContentListBinding");
        put(R.layout.fragment_home_content_multiple_list, "fragment_home_content_multiple_list", "FragmentHomeContentMultipleListBinding");
        put(R.layout.fragment_home_content_search_list, "fragment_home_content_search_list", "FragmentHomeContentSearchListBinding");
        put(R.layout.fragment_home_recommend_multiple_list, "fragment_home_recommend_multiple_list", "FragmentHomeRecommendMultipleListBinding");
        put(R.layout.fragment_mine, "fragment_mine", "FragmentMineBinding");
        put(R.layout.fragment_rank, "fragment_rank", "FragmentRankBinding");
        put(R.layout.fragment_rank_content_list, "fragment_rank_content_list", "FragmentRankContentListBinding");
        put(R.layout.fragment_rank_new, "fragment_rank_new", "FragmentRankNewBinding");
        put(R.layout.fragment_small_video, "fragment_small_video", "FragmentSmallVideoBinding");
        put(R.layout.fragment_small_video_list, "fragment_small_video_list", "FragmentSmallVideoListBinding");
        put(R.layout.fragment_small_video_mine, "fragment_small_video_mine", "FragmentSmallVideoMineBinding");
        put(R.layout.fragment_special, "fragment_special", "FragmentSpecialBinding");
        put(R.layout.item_channel_filter_type, "item_channel_filter_type", "ItemChannelFilterTypeBinding");
        put(R.layout.item_channnel_filter, "item_channnel_filter", "ItemChannnelFilterBinding");
        put(R.layout.item_channnel_filter_common, "item_channnel_filter_common", "ItemChannnelFilterCommonBinding");
        put(R.layout.item_channnel_search_result, "item_channnel_search_result", "ItemChannnelSearchResultBinding");
        put(R.layout.item_comment_video_item, "item_comment_video_item", "ItemCommentVideoItemBinding");
        put(R.layout.item_comment_video_second_item, "item_comment_video_second_item", "ItemCommentVideoSecondItemBinding");
        put(R.layout.item_download_complete_second, "item_download_complete_second", "ItemDownloadCompleteSecondBinding");
        put(R.layout.item_downnload_complete_video, "item_downnload_complete_video", "ItemDownnloadCompleteVideoBinding");
        put(R.layout.item_downnloading_video, "item_downnloading_video", "ItemDownnloadingVideoBinding");
        put(R.layout.item_extension_record, "item_extension_record", "ItemExtensionRecordBinding");
        put(R.layout.item_feedback_record, "item_feedback_record", "ItemFeedbackRecordBinding");
        put(R.layout.item_feedback_record_first, "item_feedback_record_first", "ItemFeedbackRecordFirstBinding");
        put(R.layout.item_feedback_type, "item_feedback_type", "ItemFeedbackTypeBinding");
        put(R.layout.item_guss_video, "item_guss_video", "ItemGussVideoBinding");
        put(R.layout.item_home_content_list, "item_home_content_list", "ItemHomeContentListBinding");
        put(R.layout.item_home_content_multiple_category, "item_home_content_multiple_category", "ItemHomeContentMultipleCategoryBinding");
        put(R.layout.item_home_content_multiple_category_list, "item_home_content_multiple_category_list", "ItemHomeContentMultipleCategoryListBinding");
        put(R.layout.item_home_content_multiple_gallery, "item_home_content_multiple_gallery", "ItemHomeContentMultipleGalleryBinding");
        put(R.layout.item_home_content_multiple_hot, "item_home_content_multiple_hot", "ItemHomeContentMultipleHotBinding");
        put(R.layout.item_home_content_multiple_list_item_category, "item_home_content_multiple_list_item_category", "ItemHomeContentMultipleListItemCategoryBinding");
        put(R.layout.item_home_content_multiple_list_item_category_list, "item_home_content_multiple_list_item_category_list", "ItemHomeContentMultipleListItemCategoryListBinding");
        put(R.layout.item_home_content_multiple_list_item_hot, "item_home_content_multiple_list_item_hot", "ItemHomeContentMultipleListItemHotBinding");
        put(R.layout.item_home_content_multiple_list_item_new, "item_home_content_multiple_list_item_new", "ItemHomeContentMultipleListItemNewBinding");
        put(R.layout.item_home_content_multiple_list_item_special_list, "item_home_content_multiple_list_item_special_list", "ItemHomeContentMultipleListItemSpecialListBinding");
        put(R.layout.item_home_content_multiple_new, "item_home_content_multiple_new", "ItemHomeContentMultipleNewBinding");
        put(R.layout.item_home_content_multiple_no_title, "item_home_content_multiple_no_title", "ItemHomeContentMultipleNoTitleBinding");
        put(R.layout.item_home_content_multiple_slide, "item_home_content_multiple_slide", "ItemHomeContentMultipleSlideBinding");
        put(R.layout.item_home_content_multiple_special_list, "item_home_content_multiple_special_list", "ItemHomeContentMultipleSpecialListBinding");
        put(R.layout.item_home_content_search_comic, "item_home_content_search_comic", "ItemHomeContentSearchComicBinding");
        put(R.layout.item_home_content_search_list, "item_home_content_search_list", "ItemHomeContentSearchListBinding");
        put(R.layout.item_home_content_search_movie, "item_home_content_search_movie", "ItemHomeContentSearchMovieBinding");
        put(R.layout.item_home_content_search_recommend_list, "item_home_content_search_recommend_list", "ItemHomeContentSearchRecommendListBinding");
        put(R.layout.item_home_content_search_tv, "item_home_content_search_tv", "ItemHomeContentSearchTvBinding");
        put(R.layout.item_home_content_search_variety, "item_home_content_search_variety", "ItemHomeContentSearchVarietyBinding");
        put(R.layout.item_home_recommend_multiple_category, "item_home_recommend_multiple_category", "ItemHomeRecommendMultipleCategoryBinding");
        put(R.layout.item_home_recommend_multiple_gusslike, "item_home_recommend_multiple_gusslike", "ItemHomeRecommendMultipleGusslikeBinding");
        put(R.layout.item_home_recommend_multiple_gusslike_horization, "item_home_recommend_multiple_gusslike_horization", "ItemHomeRecommendMultipleGusslikeHorizationBinding");
        put(R.layout.item_home_recommend_multiple_gusslike_title, "item_home_recommend_multiple_gusslike_title", "ItemHomeRecommendMultipleGusslikeTitleBinding");
        put(R.layout.item_home_recommend_multiple_hot, "item_home_recommend_multiple_hot", "ItemHomeRecommendMultipleHotBinding");
        put(R.layout.item_home_recommend_multiple_list_item_category, "item_home_recommend_multiple_list_item_category", "ItemHomeRecommendMultipleListItemCategoryBinding");
        put(R.layout.item_home_recommend_multiple_list_item_gusslike_horization, "item_home_recommend_multiple_list_item_gusslike_horization", "ItemHomeRecommendMultipleListItemGusslikeHorizationBinding");
        put(R.layout.item_home_recommend_multiple_list_item_hot, "item_home_recommend_multiple_list_item_hot", "ItemHomeRecommendMultipleListItemHotBinding");
        put(R.layout.item_home_recommend_multiple_list_item_multiple, "item_home_recommend_multiple_list_item_multiple", "ItemHomeRecommendMultipleListItemMultipleBinding");
        put(R.layout.item_home_recommend_multiple_list_item_new, "item_home_recommend_multiple_list_item_new", "ItemHomeRecommendMultipleListItemNewBinding");
        put(R.layout.item_home_recommend_multiple_list_item_no_title, "item_home_recommend_multiple_list_item_no_title", "ItemHomeRecommendMultipleListItemNoTitleBinding");
        put(R.layout.item_home_recommend_multiple_multiple, "item_home_recommend_multiple_multiple", "ItemHomeRecommendMultipleMultipleBinding");
        put(R.layout.item_home_recommend_multiple_new, "item_home_recommend_multiple_new", "ItemHomeRecommendMultipleNewBinding");
        put(R.layout.item_home_recommend_multiple_slide, "item_home_recommend_multiple_slide", "ItemHomeRecommendMultipleSlideBinding");
        put(R.layout.item_home_search_hot_search, "item_home_search_hot_search", "ItemHomeSearchHotSearchBinding");
        put(R.layout.item_look_channnel_filter, "item_look_channnel_filter", "ItemLookChannnelFilterBinding");
        put(R.layout.item_look_channnel_filter_common, "item_look_channnel_filter_common", "ItemLookChannnelFilterCommonBinding");
        put(R.layout.item_look_channnel_search_result, "item_look_channnel_search_result", "ItemLookChannnelSearchResultBinding");
        put(R.layout.item_mine_collection, "item_mine_collection", "ItemMineCollectionBinding");
        put(R.layout.item_mine_collection_special, "item_mine_collection_special", "ItemMineCollectionSpecialBinding");
        put(R.layout.item_mine_history, "item_mine_history", "ItemMineHistoryBinding");
        put(R.layout.item_pop_land_tv_set_num, "item_pop_land_tv_set_num", "ItemPopLandTvSetNumBinding");
        put(R.layout.item_pop_tv_set_num, "item_pop_tv_set_num", "ItemPopTvSetNumBinding");
        put(R.layout.item_rank_content_multiple_first, "item_rank_content_multiple_first", "ItemRankContentMultipleFirstBinding");
        put(R.layout.item_rank_content_multiple_next, "item_rank_content_multiple_next", "ItemRankContentMultipleNextBinding");
        put(R.layout.item_search_extend_list, "item_search_extend_list", "ItemSearchExtendListBinding");
        put(R.layout.item_search_tv_set_num, "item_search_tv_set_num", "ItemSearchTvSetNumBinding");
        put(R.layout.item_selector_age, "item_selector_age", "ItemSelectorAgeBinding");
        put(R.layout.item_simplar_video_special, "item_simplar_video_special", "ItemSimplarVideoSpecialBinding");
        put(R.layout.item_small_list_content, "item_small_list_content", "ItemSmallListContentBinding");
        put(R.layout.item_special_content, "item_special_content", "ItemSpecialContentBinding");
        put(R.layout.item_special_detail_new_item_result, "item_special_detail_new_item_result", "ItemSpecialDetailNewItemResultBinding");
        put(R.layout.item_special_detail_result, "item_special_detail_result", "ItemSpecialDetailResultBinding");
        put(R.layout.item_test, "item_test", "ItemTestBinding");
        put(R.layout.item_update_head, "item_update_head", "ItemUpdateHeadBinding");
        put(R.layout.item_upload_video, "item_upload_video", "ItemUploadVideoBinding");
        put(R.layout.item_video_commit_list, "item_video_commit_list", "ItemVideoCommitListBinding");
        put(R.layout.item_video_more_list, "item_video_more_list", "ItemVideoMoreListBinding");
        put(R.layout.item_video_play_collection, "item_video_play_collection", "ItemVideoPlayCollectionBinding");
        put(R.layout.item_video_play_tv_set_num, "item_video_play_tv_set_num", "ItemVideoPlayTvSetNumBinding");
        put(R.layout.item_video_play_variety_set_num, "item_video_play_variety_set_num", "ItemVideoPlayVarietySetNumBinding");
        put(R.layout.pop_layout_video_comment_item, "pop_layout_video_comment_item", "PopLayoutVideoCommentItemBinding");
    }

    private static void put(int layoutId, String layoutName, String bindingName) {
        BINDINGS.put(layoutId, bindingName);
        NAMES.put(layoutId, layoutName);
        TAGS.put("layout/" + layoutName + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String bindingName = BINDINGS.get(layoutId);
        if (bindingName == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + NAMES.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES.get(layoutId) + " is invalid. Received: " + tag);
        }
        Constructor<?> constructor;
        try {
            constructor = Class.forName(BINDING_PACKAGE + bindingName + "Impl")
                    .getConstructor(DataBindingComponent.class, View.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
        try {
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
