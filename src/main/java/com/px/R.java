package com.px;

/**
 * Ids that the decompiled code reads under the names of other resources (a decompiler matched
 * the numbers against the wrong R). Each name holds the id of the resource its callers use:
 * the styles are layouts, the drawables are colours of the app's R.
 */
public final class R {
    public static final class drawable {
        /** "not selected" text colour; also the status-bar colour of the splash and player screens */
        public static final int abc_spinner_mtrl_am_alpha = com.bbucl.snailuu.kky.R.color.black;
        /** tab bar of the small-video tab */
        public static final int notification_bg_normal = com.bbucl.snailuu.kky.R.color.small_video_tab_background;
        /** selected row of the short-video list */
        public static final int notification_template_icon_bg = com.bbucl.snailuu.kky.R.color.short_video_list_selected;
    }

    public static final class style {
        public static final int Base_TextAppearance_AppCompat_Medium = com.bbucl.snailuu.kky.R.layout.acitivity_splash;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = com.bbucl.snailuu.kky.R.layout.actionbar_back;
        public static final int Base_TextAppearance_AppCompat_Menu = com.bbucl.snailuu.kky.R.layout.activity_ad_splash;
        public static final int Base_TextAppearance_AppCompat_SearchResult = com.bbucl.snailuu.kky.R.layout.activity_agreement;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = com.bbucl.snailuu.kky.R.layout.activity_collection;
        public static final int Base_TextAppearance_AppCompat_Subhead = com.bbucl.snailuu.kky.R.layout.activity_collection_list;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = com.bbucl.snailuu.kky.R.layout.activity_collection_special;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = com.bbucl.snailuu.kky.R.layout.activity_download;
        public static final int Base_TextAppearance_AppCompat_Tooltip = com.bbucl.snailuu.kky.R.layout.activity_download_complete_second;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.bbucl.snailuu.kky.R.layout.activity_download_video;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.bbucl.snailuu.kky.R.layout.activity_download_video_play;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.bbucl.snailuu.kky.R.layout.activity_edit_mine;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.bbucl.snailuu.kky.R.layout.activity_extension_record;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.bbucl.snailuu.kky.R.layout.activity_extension_share;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.bbucl.snailuu.kky.R.layout.activity_feedback;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = com.bbucl.snailuu.kky.R.layout.activity_feedback_record;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = com.bbucl.snailuu.kky.R.layout.activity_filings;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = com.bbucl.snailuu.kky.R.layout.activity_history;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.bbucl.snailuu.kky.R.layout.activity_login;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.bbucl.snailuu.kky.R.layout.activity_main_small_video;
        public static final int Base_ThemeOverlay_AppCompat = com.bbucl.snailuu.kky.R.layout.activity_splash_ad_set;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = com.bbucl.snailuu.kky.R.layout.activity_splash_ad_set_full;
        public static final int Base_ThemeOverlay_AppCompat_Dark = com.bbucl.snailuu.kky.R.layout.activity_splash_csj;
        /** SplashCommonCSJActivity: same Binding (ActivitySplashCSJBinding) as SplashCSJActivity, so the same layout */
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = com.bbucl.snailuu.kky.R.layout.activity_splash_csj;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = com.bbucl.snailuu.kky.R.layout.activity_splash_gdt;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = com.bbucl.snailuu.kky.R.layout.activity_test;
        public static final int Base_ThemeOverlay_AppCompat_Light = com.bbucl.snailuu.kky.R.layout.activity_update_head;
        public static final int Base_Theme_AppCompat_CompactMenu = com.bbucl.snailuu.kky.R.layout.activity_my_upload_video;
        public static final int Base_Theme_AppCompat_Dialog = com.bbucl.snailuu.kky.R.layout.activity_register;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = com.bbucl.snailuu.kky.R.layout.activity_second_ad_splash;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = com.bbucl.snailuu.kky.R.layout.activity_search_video;
        public static final int Base_Theme_AppCompat_Light = com.bbucl.snailuu.kky.R.layout.activity_selector_age;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = com.bbucl.snailuu.kky.R.layout.activity_selector_sex;
        public static final int Base_Theme_AppCompat_Light_Dialog = com.bbucl.snailuu.kky.R.layout.activity_setting;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = com.bbucl.snailuu.kky.R.layout.activity_special_detail_new;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = com.bbucl.snailuu.kky.R.layout.activity_share;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = com.bbucl.snailuu.kky.R.layout.activity_special_detail;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = com.bbucl.snailuu.kky.R.layout.activity_video_play_detail;
        public static final int Base_V21_Theme_AppCompat = com.bbucl.snailuu.kky.R.layout.activity_upload_video;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = com.bbucl.snailuu.kky.R.layout.activity_video_more_list;
        /** CardBanner (card_view, key_position) */
        public static final int TextAppearance_Compat_Notification_Line2 = com.bbucl.snailuu.kky.R.layout.card_banner_view;
        /** ExtensionShareDialog */
        public static final int ThemeOverlay_AppCompat = com.bbucl.snailuu.kky.R.layout.dialog_extension_share;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = com.bbucl.snailuu.kky.R.layout.dialog_permission_application;
        public static final int ThemeOverlay_AppCompat_Light = com.bbucl.snailuu.kky.R.layout.dialog_search_cache_clear;
        public static final int Theme_AppCompat_Light_Dialog = com.bbucl.snailuu.kky.R.layout.dialog_aderror_code;
        /** ClingDeviceDialog */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = com.bbucl.snailuu.kky.R.layout.dialog_cling_device;
        /** BottomDialogHelper base (content_container) */
        public static final int Theme_AppCompat_Light_Dialog_Alert = com.bbucl.snailuu.kky.R.layout.dialog_bottom_base;
        public static final int Theme_AppCompat_Light_NoActionBar = com.bbucl.snailuu.kky.R.layout.dialog_cling_open_float;
        public static final int Widget_AppCompat_ActionBar = com.bbucl.snailuu.kky.R.layout.dialog_search_history_clear;
        public static final int Widget_AppCompat_ActionBar_Solid = com.bbucl.snailuu.kky.R.layout.dialog_set_cache_delete_complete;
        public static final int Widget_AppCompat_ActionBar_TabBar = com.bbucl.snailuu.kky.R.layout.dialog_setting_logout;
        /** both ShareDialogs (widgets.dialog and smallvideo.view) */
        public static final int Widget_AppCompat_ActionBar_TabText = com.bbucl.snailuu.kky.R.layout.dialog_share;
        /** play-time confirm dialog (tv_time_sure, tv_time_cancel) */
        public static final int Widget_AppCompat_ActionBar_TabView = com.bbucl.snailuu.kky.R.layout.dialog_time;
        /** BarrageDialog */
        public static final int Widget_AppCompat_ActionButton_Overflow = com.bbucl.snailuu.kky.R.layout.dialog_video_barrage;
        /** CommentDialog */
        public static final int Widget_AppCompat_ActionMode = com.bbucl.snailuu.kky.R.layout.dialog_video_comment;
        public static final int Widget_AppCompat_ActivityChooserView = com.bbucl.snailuu.kky.R.layout.dialog_video_delete;
        /** BarrageHorizonalDialog */
        public static final int Widget_AppCompat_AutoCompleteTextView = com.bbucl.snailuu.kky.R.layout.dialog_video_horizontal_barrage;
        /** one reward-rule row (tv_name) of ExtensionShareActivity/ExtensionShareFragment */
        public static final int Widget_AppCompat_ImageButton = com.bbucl.snailuu.kky.R.layout.extension_share_item;
        public static final int Widget_AppCompat_Light_PopupMenu = com.bbucl.snailuu.kky.R.layout.fragment_category;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = com.bbucl.snailuu.kky.R.layout.fragment_channel;
        public static final int Widget_AppCompat_Light_SearchView = com.bbucl.snailuu.kky.R.layout.fragment_channel_look;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.bbucl.snailuu.kky.R.layout.fragment_download_complete;
        public static final int Widget_AppCompat_ListMenuView = com.bbucl.snailuu.kky.R.layout.fragment_extension_share;
        public static final int Widget_AppCompat_ListPopupWindow = com.bbucl.snailuu.kky.R.layout.fragment_home;
        public static final int Widget_AppCompat_ListView = com.bbucl.snailuu.kky.R.layout.fragment_home_content_list;
        public static final int Widget_AppCompat_ListView_DropDown = com.bbucl.snailuu.kky.R.layout.fragment_home_content_multiple_list;
        public static final int Widget_AppCompat_ListView_Menu = com.bbucl.snailuu.kky.R.layout.fragment_home_content_search_list;
        public static final int Widget_AppCompat_PopupMenu = com.bbucl.snailuu.kky.R.layout.fragment_home_recommend_multiple_list;
        public static final int Widget_AppCompat_PopupMenu_Overflow = com.bbucl.snailuu.kky.R.layout.fragment_mine;
        public static final int Widget_AppCompat_ProgressBar = com.bbucl.snailuu.kky.R.layout.fragment_rank_content_list;
        public static final int Widget_AppCompat_RatingBar = com.bbucl.snailuu.kky.R.layout.fragment_small_video;
        public static final int Widget_AppCompat_RatingBar_Indicator = com.bbucl.snailuu.kky.R.layout.fragment_small_video_list;
        public static final int Widget_AppCompat_RatingBar_Small = com.bbucl.snailuu.kky.R.layout.fragment_small_video_mine;
        public static final int Widget_AppCompat_SearchView = com.bbucl.snailuu.kky.R.layout.fragment_special;
        /** RecommendVideoBannerAdapter page (item_img, tv_title) */
        public static final int Widget_AppCompat_Spinner_DropDown = com.bbucl.snailuu.kky.R.layout.item_banner_video;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = com.bbucl.snailuu.kky.R.layout.item_channnel_filter;
        public static final int Widget_Compat_NotificationActionContainer = com.bbucl.snailuu.kky.R.layout.item_channnel_filter_common;
        public static final int Widget_Compat_NotificationActionText = com.bbucl.snailuu.kky.R.layout.item_channnel_search_result;
    }
}
