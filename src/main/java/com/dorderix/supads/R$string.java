/*
 * Maps string resource names to fixed int identifiers, one public static final int per name; the
 * class comment says they are used to fetch strings at run time. Each value follows Android's
 * resource id layout 0xPPTTEEEE. Every field here starts with 0x7f14, a package byte 0x7f and a
 * type byte 0x14, so fields differ only in the low 16-bit entry index. The class holds no state
 * and no methods, and callers read the constants directly. Because each field is a compile-time
 * constant, the Java compiler copies its value into every class that reads it, so editing a value
 * here only takes effect in callers that are recompiled.
 */
package com.dorderix.supads;

/**
 * 应用程序字符串资源类，方便运行时获取字符串资源。
 */
public final class R$string {

    /**
     * Split by the id layout, 0x7f140066 gives package 0x7f, type 0x14 and entry 0x0066, which is
     * 102 in decimal; only the whole int names the string. The class's binary name, R$string, is
     * also the binary name a nested class string inside a class R of this package would get, so
     * the two would compile to the same class file name.
     */
    public static final int app_name = 0x7f140066;
    /**
     * abc
     */
    public static final int abc_action_bar_home_description = 0x7f140000;
    /**
     * Entries 0x0001 to 0x0007 follow abc_action_bar_home_description at 0x0000. The run picks up
     * again at 0x0012 below because 0x0008 to 0x0011 belong to the shortcut labels in the next
     * group. Together the two abc groups use every index from 0x0000 to 0x001a.
     */
    public static final int abc_action_bar_up_description = 0x7f140001;
    public static final int abc_action_menu_overflow_description = 0x7f140002;
    public static final int abc_action_mode_done = 0x7f140003;
    public static final int abc_activity_chooser_view_see_all = 0x7f140004;
    public static final int abc_activitychooserview_choose_application = 0x7f140005;
    public static final int abc_capital_off = 0x7f140006;
    public static final int abc_capital_on = 0x7f140007;
    public static final int abc_search_hint = 0x7f140012;
    public static final int abc_searchview_description_clear = 0x7f140013;
    public static final int abc_searchview_description_query = 0x7f140014;
    public static final int abc_searchview_description_search = 0x7f140015;
    public static final int abc_searchview_description_submit = 0x7f140016;
    public static final int abc_searchview_description_voice = 0x7f140017;
    public static final int abc_shareactionprovider_share_with = 0x7f140018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f140019;
    public static final int abc_toolbar_collapse_description = 0x7f14001a;
    /**
     * search_menu_title is declared among the abc entries, but its entry, 0x02bb, lies far outside
     * their 0x0000–0x001a run. Grouping in this class follows declaration order, not numeric
     * order, so a field's position says nothing about its value.
     */
    public static final int search_menu_title = 0x7f1402bb;
    /**
     * Like the line above, entry 0x02cb lies outside the abc run. Two fields given the same value
     * would resolve to the same string, since a lookup sees only the int and never the field name.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1402cb;
    /**
     * abc
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f140008;
    /**
     * The ten shortcut labels take consecutive entries starting at abc_menu_alt_shortcut_label,
     * 0x0008; abc_prepend_shortcut_label is the tenth and lands at 0x0008 + 9 = 0x0011.
     */
    public static final int abc_menu_ctrl_shortcut_label = 0x7f140009;
    public static final int abc_menu_delete_shortcut_label = 0x7f14000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f14000b;
    public static final int abc_menu_function_shortcut_label = 0x7f14000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f14000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f14000e;
    public static final int abc_menu_space_shortcut_label = 0x7f14000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f140010;
    public static final int abc_prepend_shortcut_label = 0x7f140011;
    /**
     * abc
     */
    public static final int abc_font_family_body_1_material = 0x7f1403c2;
    /**
     * The twelve font family names run from entry 0x03c2 to 0x03cd in declaration order, body_1
     * first and title last. They carry the same 0x14 type byte as every other field in this class.
     */
    public static final int abc_font_family_body_2_material = 0x7f1403c3;
    public static final int abc_font_family_button_material = 0x7f1403c4;
    public static final int abc_font_family_caption_material = 0x7f1403c5;
    public static final int abc_font_family_display_1_material = 0x7f1403c6;
    public static final int abc_font_family_display_2_material = 0x7f1403c7;
    public static final int abc_font_family_display_3_material = 0x7f1403c8;
    public static final int abc_font_family_display_4_material = 0x7f1403c9;
    public static final int abc_font_family_headline_material = 0x7f1403ca;
    public static final int abc_font_family_menu_material = 0x7f1403cb;
    public static final int abc_font_family_subhead_material = 0x7f1403cc;
    /**
     * Entry 0x03cd ends this run. The next entry, 0x03ce, belongs to supads_confirm_exit much
     * further down, so neighbouring values can sit in unrelated name groups.
     */
    public static final int abc_font_family_title_material = 0x7f1403cd;

    /**
     * The tt_ names in this group rise in declaration order from entry 0x02de to 0x0371 at
     * tt_will_play. Numerically they sit below the abc font group, although they are declared
     * after it.
     */
    public static final int tt_00_00 = 0x7f1402de;
    public static final int tt_ad = 0x7f1402df;
    public static final int tt_ad_logo_txt = 0x7f1402e4;
    public static final int tt_app_name = 0x7f1402eb;
    public static final int tt_auto_play_cancel_text = 0x7f1402ec;
    public static final int tt_cancel = 0x7f1402ee;
    public static final int tt_comment_num = 0x7f1402f1;
    public static final int tt_comment_num_backup = 0x7f1402f2;
    public static final int tt_comment_score = 0x7f1402f3;
    public static final int tt_confirm_download = 0x7f1402f4;
    public static final int tt_confirm_download_have_app_name = 0x7f1402f5;
    public static final int tt_dislike_header_tv_back = 0x7f1402f8;
    public static final int tt_dislike_header_tv_title = 0x7f1402f9;
    public static final int tt_full_screen_skip_tx = 0x7f140319;
    public static final int tt_label_cancel = 0x7f14031d;
    public static final int tt_label_ok = 0x7f14031e;
    /**
     * The cn and en logo names are two separate constants with entries 0x0325 and 0x0326. Nothing
     * in this class chooses between them; the code that reads them does.
     */
    public static final int tt_logo_cn = 0x7f140325;
    public static final int tt_logo_en = 0x7f140326;
    public static final int tt_no_network = 0x7f14032d;
    public static final int tt_permission_denied = 0x7f140330;
    public static final int tt_reward_feedback = 0x7f140343;
    public static final int tt_reward_screen_skip_tx = 0x7f140346;
    public static final int tt_slide_up_3d = 0x7f14034a;
    public static final int tt_splash_brush_mask_hint = 0x7f14034c;
    public static final int tt_splash_brush_mask_title = 0x7f14034d;
    public static final int tt_splash_default_click_shake = 0x7f140350;
    public static final int tt_splash_rock_text = 0x7f140352;
    public static final int tt_splash_rock_top_text = 0x7f140353;
    public static final int tt_splash_wriggle_text = 0x7f140355;
    public static final int tt_splash_wriggle_top_text = 0x7f140356;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f140357;
    public static final int tt_text_privacy_app_version = 0x7f14035a;
    public static final int tt_text_privacy_development = 0x7f14035b;
    public static final int tt_tip = 0x7f14035c;
    public static final int tt_unlike = 0x7f140364;
    /**
     * The three bytesize names differ only by suffix and hold consecutive entries 0x0365, 0x0366
     * and 0x0367. Java names are case-sensitive, so the _M field and a lowercase _m field would be
     * distinct constants.
     */
    public static final int tt_video_bytesize = 0x7f140365;
    public static final int tt_video_bytesize_M = 0x7f140366;
    public static final int tt_video_bytesize_MB = 0x7f140367;
    public static final int tt_video_continue_play = 0x7f140368;
    public static final int tt_video_dial_phone = 0x7f140369;
    public static final int tt_video_download_apk = 0x7f14036a;
    public static final int tt_video_mobile_go_detail = 0x7f14036b;
    public static final int tt_video_retry_des_txt = 0x7f14036d;
    public static final int tt_video_without_wifi_tips = 0x7f14036e;
    public static final int tt_web_title_default = 0x7f140370;
    public static final int tt_will_play = 0x7f140371;


    /**
     * The appdownloader block starts at entry 0x043c and takes one consecutive entry per field up
     * to tt_appdownloader_wifi_required_title at 0x046c. That makes 49 fields, since 0x046c −
     * 0x043c = 0x30 = 48 steps. The numbering continues at live_in_loading, 0x046d, further down,
     * not at tt_application_detail, whose value is 0x0471.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f14043c;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f14043d;
    public static final int tt_appdownloader_button_start_now = 0x7f14043e;
    public static final int tt_appdownloader_download_percent = 0x7f14043f;
    public static final int tt_appdownloader_download_remaining = 0x7f140440;
    public static final int tt_appdownloader_download_unknown_title = 0x7f140441;
    public static final int tt_appdownloader_duration_hours = 0x7f140442;
    public static final int tt_appdownloader_duration_minutes = 0x7f140443;
    public static final int tt_appdownloader_duration_seconds = 0x7f140444;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f140445;
    public static final int tt_appdownloader_label_cancel = 0x7f140446;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f140447;
    public static final int tt_appdownloader_label_ok = 0x7f140448;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f140449;
    public static final int tt_appdownloader_notification_download = 0x7f14044a;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f14044b;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f14044c;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f14044d;
    public static final int tt_appdownloader_notification_download_continue = 0x7f14044e;
    public static final int tt_appdownloader_notification_download_delete = 0x7f14044f;
    public static final int tt_appdownloader_notification_download_failed = 0x7f140450;
    public static final int tt_appdownloader_notification_download_install = 0x7f140451;
    public static final int tt_appdownloader_notification_download_open = 0x7f140452;
    public static final int tt_appdownloader_notification_download_pause = 0x7f140453;
    public static final int tt_appdownloader_notification_download_restart = 0x7f140454;
    public static final int tt_appdownloader_notification_download_resume = 0x7f140455;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f140456;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f140457;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f140458;
    public static final int tt_appdownloader_notification_downloading = 0x7f140459;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f14045a;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f14045b;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f14045c;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f14045d;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f14045e;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f14045f;
    public static final int tt_appdownloader_notification_pausing = 0x7f140460;
    public static final int tt_appdownloader_notification_prepare = 0x7f140461;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f140462;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f140463;
    public static final int tt_appdownloader_notification_request_message = 0x7f140464;
    public static final int tt_appdownloader_notification_request_title = 0x7f140465;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f140466;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f140467;
    public static final int tt_appdownloader_tip = 0x7f140468;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f140469;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f14046a;
    public static final int tt_appdownloader_wifi_required_body = 0x7f14046b;
    public static final int tt_appdownloader_wifi_required_title = 0x7f14046c;
    /**
     * From here to tt_video_dial_replay the entries run without a break from 0x0471 to 0x04ba,
     * which is 74 fields because 0x04ba − 0x0471 = 0x49 = 73 steps.
     */
    public static final int tt_application_detail = 0x7f140471;
    public static final int tt_change_other = 0x7f140472;
    public static final int tt_click_replay = 0x7f140473;
    public static final int tt_common_download_app_detail = 0x7f140474;
    public static final int tt_common_download_app_privacy = 0x7f140475;
    public static final int tt_common_download_cancel = 0x7f140476;
    public static final int tt_dislike_comment_hint = 0x7f140477;
    public static final int tt_dislike_feedback_repeat = 0x7f140478;
    public static final int tt_dislike_feedback_success = 0x7f140479;
    public static final int tt_dislike_other_suggest = 0x7f14047a;
    public static final int tt_dislike_other_suggest_out = 0x7f14047b;
    public static final int tt_dislike_submit = 0x7f14047c;
    public static final int tt_download = 0x7f14047d;
    public static final int tt_download_finish = 0x7f14047e;
    public static final int tt_ecomm_page_reward_acquire = 0x7f14047f;
    public static final int tt_ecomm_page_reward_slide_tip = 0x7f140480;
    public static final int tt_ecomm_page_reward_tip = 0x7f140481;
    public static final int tt_ensure_exit = 0x7f140482;
    public static final int tt_feedback = 0x7f140483;
    public static final int tt_image_download_apk = 0x7f140484;
    public static final int tt_install = 0x7f140485;
    public static final int tt_live_back_btn = 0x7f140486;
    public static final int tt_live_fans_text = 0x7f140487;
    public static final int tt_live_feed_btn = 0x7f140488;
    public static final int tt_live_feed_logo = 0x7f140489;
    public static final int tt_live_finish = 0x7f14048a;
    public static final int tt_live_full_reward_btn = 0x7f14048b;
    public static final int tt_live_loading_btn = 0x7f14048c;
    public static final int tt_live_loading_text = 0x7f14048d;
    public static final int tt_live_watch_text = 0x7f14048e;
    /**
     * The six format names take entries 0x048f to 0x0494 in a row. The mediation label and
     * permission names follow at 0x0495 to 0x049a.
     */
    public static final int tt_mediation_format_adapter_name = 0x7f14048f;
    public static final int tt_mediation_format_error_msg = 0x7f140490;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f140491;
    public static final int tt_mediation_format_setting_error_msg = 0x7f140492;
    public static final int tt_mediation_format_show_success_msg = 0x7f140493;
    public static final int tt_mediation_format_success_msg = 0x7f140494;
    public static final int tt_mediation_label_cancel = 0x7f140495;
    public static final int tt_mediation_label_ok = 0x7f140496;
    public static final int tt_mediation_permission_denied = 0x7f140497;
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f140498;
    public static final int tt_mediation_request_permission_descript_location = 0x7f140499;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f14049a;
    public static final int tt_open_app_detail_developer = 0x7f14049b;
    public static final int tt_open_app_detail_privacy = 0x7f14049c;
    public static final int tt_open_app_detail_privacy_list = 0x7f14049d;
    public static final int tt_open_app_name = 0x7f14049e;
    public static final int tt_open_app_version = 0x7f14049f;
    public static final int tt_open_landing_page_app_name = 0x7f1404a0;
    public static final int tt_permission_list = 0x7f1404a1;
    public static final int tt_privacy_back = 0x7f1404a2;
    public static final int tt_privacy_policy = 0x7f1404a3;
    public static final int tt_privacy_start_download = 0x7f1404a4;
    public static final int tt_quit = 0x7f1404a5;
    /**
     * This trio at 0x04a6–0x04a8 has the same three suffixes as the tt_mediation_ trio at
     * 0x0498–0x049a. Each is its own constant, so editing one trio does not affect the other.
     */
    public static final int tt_request_permission_descript_external_storage = 0x7f1404a6;
    public static final int tt_request_permission_descript_location = 0x7f1404a7;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f1404a8;
    public static final int tt_retain_tips_message = 0x7f1404a9;
    public static final int tt_reward_auto_jump_live = 0x7f1404aa;
    public static final int tt_reward_empty = 0x7f1404ab;
    public static final int tt_reward_full_skip_count_down = 0x7f1404ac;
    public static final int tt_reward_live_dialog_btn_text = 0x7f1404ad;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f1404ae;
    public static final int tt_reward_live_dialog_cancel_text = 0x7f1404af;
    public static final int tt_reward_live_grant = 0x7f1404b0;
    public static final int tt_reward_slip_up_lp_tip = 0x7f1404b1;
    public static final int tt_reward_slip_up_tip = 0x7f1404b2;
    public static final int tt_reward_slip_up_tip2 = 0x7f1404b3;
    public static final int tt_splash_backup_ad_btn = 0x7f1404b4;
    public static final int tt_splash_backup_ad_title = 0x7f1404b5;
    public static final int tt_splash_click_bar_text = 0x7f1404b6;
    public static final int tt_splash_rock_desc = 0x7f1404b7;
    public static final int tt_splash_rock_top = 0x7f1404b8;
    public static final int tt_splash_skip_tv_text = 0x7f1404b9;
    public static final int tt_video_dial_replay = 0x7f1404ba;
    /**
     * These four fields are declared after the run above but numbered before it. Their entries,
     * 0x046d to 0x0470, bridge the appdownloader block and tt_application_detail. Moving a
     * declaration within the file never changes a value; only editing the literal does.
     */
    public static final int live_in_loading = 0x7f14046d;
    public static final int live_in_loading_failed = 0x7f14046e;
    public static final int tt_agg_page_close = 0x7f14046f;
    public static final int tt_app_privacy_dialog_title = 0x7f140470;
    /**
     * The supads_ names cover every entry from 0x03ce to 0x043b, 110 fields in all since 0x043b −
     * 0x03ce = 0x6d = 109 steps. From here to supads_string_you_are_lifelong_vip the values rise
     * but skip some entries, and the fields from supads_string_5star to the end of the class fill
     * each skipped entry exactly once.
     */
    public static final int supads_string_ad_score = 0x7f1403d3;
    public static final int supads_string_adscore = 0x7f1403d4;
    public static final int supads_string_adscore_action = 0x7f1403d5;
    public static final int supads_string_adscore_consume_content = 0x7f1403d6;
    public static final int supads_string_adscore_consume_title = 0x7f1403d7;
    public static final int supads_string_adscore_need = 0x7f1403d8;
    public static final int supads_string_adscore_need_more = 0x7f1403d9;
    public static final int supads_string_agree = 0x7f1403da;
    public static final int supads_string_agree_pp_ua = 0x7f1403db;
    /**
     * Entry 0x03dc is followed by 0x03dd on the next line, so this part of the list runs without
     * gaps up to supads_string_del_account at 0x03e3.
     */
    public static final int supads_string_are_you_sure_delete_account = 0x7f1403dc;
    public static final int supads_string_bird_copyright = 0x7f1403dd;
    public static final int supads_string_bird_slogan = 0x7f1403de;
    public static final int supads_string_cancel = 0x7f1403df;
    public static final int supads_string_comment = 0x7f1403e0;
    public static final int supads_string_confirm = 0x7f1403e1;
    public static final int supads_string_confirm_payment = 0x7f1403e2;
    public static final int supads_string_del_account = 0x7f1403e3;
    /**
     * The value jumps from 0x03e3 on the line above to 0x03e5. Entry 0x03e4 belongs to
     * supads_string_detail_and_price_is, declared in the tail list below.
     */
    public static final int supads_string_disagree = 0x7f1403e5;
    public static final int supads_string_disconnected = 0x7f1403e6;
    public static final int supads_string_dots_copyright = 0x7f1403e7;
    public static final int supads_string_dots_slogan = 0x7f1403e8;
    /**
     * The eight email names hold consecutive entries 0x03e9 to 0x03f0. They are ids only; the text
     * each one resolves to is not held in this class.
     */
    public static final int supads_string_email_bird = 0x7f1403e9;
    public static final int supads_string_email_dots = 0x7f1403ea;
    public static final int supads_string_email_f2b = 0x7f1403eb;
    public static final int supads_string_email_weltatra = 0x7f1403ec;
    public static final int supads_string_email_noya = 0x7f1403ed;
    public static final int supads_string_email_rain = 0x7f1403ee;
    public static final int supads_string_email_show = 0x7f1403ef;
    public static final int supads_string_email_snowy = 0x7f1403f0;
    public static final int supads_string_enjoy = 0x7f1403f1;
    public static final int supads_string_f2b_copyright = 0x7f1403f2;
    public static final int supads_string_f2b_slogan = 0x7f1403f3;
    public static final int supads_string_feedback = 0x7f1403f4;
    public static final int supads_string_feedback_commit = 0x7f1403f5;
    public static final int supads_string_feedback_empty = 0x7f1403f6;
    public static final int supads_string_feedback_failed = 0x7f1403f7;
    public static final int supads_string_feedback_hint_contact = 0x7f1403f8;
    public static final int supads_string_feedback_hint_content = 0x7f1403f9;
    public static final int supads_string_feedback_succeed = 0x7f1403fa;
    public static final int supads_string_get_sms = 0x7f1403fb;
    public static final int supads_string_input_mobile = 0x7f1403fd;
    public static final int supads_string_input_sms = 0x7f1403fe;
    public static final int supads_string_life_vip = 0x7f1403ff;
    public static final int supads_string_login = 0x7f140400;
    public static final int supads_string_login_space = 0x7f140401;
    public static final int supads_string_logout = 0x7f140402;
    /**
     * Entries 0x0403 to 0x0408, between supads_string_logout and this field, belong to
     * supads_string_market_price_is through supads_string_month_vip in the tail list.
     */
    public static final int supads_string_my_account = 0x7f140409;
    public static final int supads_string_my_vip = 0x7f14040a;
    public static final int supads_string_weltatra_copyright = 0x7f14040b;
    public static final int supads_string_weltatra_slogan = 0x7f14040c;
    public static final int supads_string_noya_copyright = 0x7f14040e;
    public static final int supads_string_noya_slogan = 0x7f14040f;
    public static final int supads_string_pay_right_now = 0x7f140415;
    public static final int supads_string_payment_succeed = 0x7f140417;
    public static final int supads_string_permission = 0x7f140418;
    public static final int supads_string_permission_header = 0x7f140419;
    public static final int supads_string_permission_list = 0x7f14041a;
    public static final int supads_string_personalize_ad = 0x7f14041b;
    public static final int supads_string_personalize_setting = 0x7f14041c;
    public static final int supads_string_personalize_summary = 0x7f14041d;
    public static final int supads_string_pp = 0x7f14041e;
    public static final int supads_string_quick_login = 0x7f140423;
    public static final int supads_string_rain_copyright = 0x7f140424;
    public static final int supads_string_rain_slogan = 0x7f140425;
    public static final int supads_string_real_name = 0x7f140426;
    public static final int supads_string_recommend = 0x7f140427;
    public static final int supads_string_refuse = 0x7f140428;
    public static final int supads_string_show_copyright = 0x7f14042b;
    public static final int supads_string_show_slogan = 0x7f14042c;
    public static final int supads_string_sms = 0x7f14042d;
    public static final int supads_string_snowy_copyright = 0x7f14042e;
    public static final int supads_string_snowy_slogan = 0x7f14042f;
    public static final int supads_string_string_long = 0x7f140430;
    public static final int supads_string_thank_use = 0x7f140431;
    public static final int supads_string_tips = 0x7f140432;
    public static final int supads_string_ua = 0x7f140433;
    public static final int supads_string_wx_pay = 0x7f140438;
    public static final int supads_string_you_are_lifelong_vip = 0x7f14043a;
    /**
     * The tail list starts here. It holds only entries that the list above skips: first 0x03cf to
     * 0x03d2, then 0x03ce on supads_confirm_exit, the one supads_ name without the string_ infix.
     */
    public static final int supads_string_5star = 0x7f1403cf;
    public static final int supads_string_5star_please = 0x7f1403d0;
    public static final int supads_string_about = 0x7f1403d1;
    public static final int supads_string_ad_expire = 0x7f1403d2;
    public static final int supads_confirm_exit = 0x7f1403ce;
    /**
     * Entry 0x03e4 fills the gap between supads_string_del_account at 0x03e3 and
     * supads_string_disagree at 0x03e5.
     */
    public static final int supads_string_detail_and_price_is = 0x7f1403e4;
    /**
     * Entry 0x03fc is the single entry skipped between supads_string_get_sms at 0x03fb and
     * supads_string_input_mobile at 0x03fd.
     */
    public static final int supads_string_id_is = 0x7f1403fc;
    public static final int supads_string_market_price_is = 0x7f140403;
    /**
     * The market price levels lv0, lv1 and lv2 take 0x0404, 0x0405 and 0x0406. The price levels
     * further down take 0x0420 to 0x0422. Each level is a separate constant, and no array or
     * method here turns a level number into one of these ids.
     */
    public static final int supads_string_market_price_lv0 = 0x7f140404;
    public static final int supads_string_market_price_lv1 = 0x7f140405;
    public static final int supads_string_market_price_lv2 = 0x7f140406;
    public static final int supads_string_mobile_login = 0x7f140407;
    public static final int supads_string_month_vip = 0x7f140408;
    /**
     * Entry 0x040d sits between supads_string_weltatra_slogan at 0x040c and
     * supads_string_noya_copyright at 0x040e.
     */
    public static final int supads_string_no_vip = 0x7f14040d;
    /**
     * These five entries, 0x0410 to 0x0414, fill the gap between supads_string_noya_slogan at
     * 0x040f and supads_string_pay_right_now at 0x0415.
     */
    public static final int supads_string_open_vip = 0x7f140410;
    public static final int supads_string_pay_amount = 0x7f140411;
    public static final int supads_string_pay_detail = 0x7f140412;
    public static final int supads_string_pay_mode = 0x7f140413;
    public static final int supads_string_pay_now = 0x7f140414;
    /**
     * Entry 0x0416 fills the gap between supads_string_pay_right_now at 0x0415 and
     * supads_string_payment_succeed at 0x0417.
     */
    public static final int supads_string_payment = 0x7f140416;
    public static final int supads_string_price_is = 0x7f14041f;
    public static final int supads_string_price_lv0 = 0x7f140420;
    public static final int supads_string_price_lv1 = 0x7f140421;
    public static final int supads_string_price_lv2 = 0x7f140422;
    /**
     * Entries 0x0429 and 0x042a fill the gap between supads_string_refuse at 0x0428 and
     * supads_string_show_copyright at 0x042b.
     */
    public static final int supads_string_renewal_confirm = 0x7f140429;
    public static final int supads_string_select_payment_method = 0x7f14042a;
    /**
     * These four entries, 0x0434 to 0x0437, fill the gap between supads_string_ua at 0x0433 and
     * supads_string_wx_pay at 0x0438.
     */
    public static final int supads_string_vip_account_is = 0x7f140434;
    public static final int supads_string_vip_expired_is = 0x7f140435;
    public static final int supads_string_vip_package = 0x7f140436;
    public static final int supads_string_vip_right = 0x7f140437;
    /**
     * Entry 0x0439 falls between supads_string_wx_pay at 0x0438 and
     * supads_string_you_are_lifelong_vip at 0x043a.
     */
    public static final int supads_string_year_vip = 0x7f140439;
    /**
     * Entry 0x043b is the highest supads_ value and sits one below
     * tt_appdownloader_button_cancel_download at 0x043c. Taken together, the font, supads_,
     * appdownloader and later tt_ groups use every entry from 0x03c2 to 0x04ba with none unused.
     */
    public static final int supads_string_you_are_vip = 0x7f14043b;
}
