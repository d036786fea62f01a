/*
 * Gives each drawable a fixed int ID that code passes to the platform's resource lookups instead
 * of naming the drawable by string. Every member is a public static final int with a literal
 * value, so javac copies the number into each class that reads it, and those classes keep the old
 * number until they are compiled again. All values share the upper half 0x7f08 and differ only in
 * the low 16 bits, which rise in step with the names sorted as strings. No state is shared and no
 * call order matters.
 */
package com.weltatra.videoeditor.screenrecorder;

/**
 * Each field is a constant variable, so reading one such as ic_add does not start class
 * initialization, and the values are legal as case labels in a switch. Every value here lies
 * between 0x7f08005c and 0x7f080468, so the top bit is clear and all of them are positive ints;
 * comparing them as signed ints gives the same order as comparing them as unsigned.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. In the platform's packed ID form the top byte 0x7f marks the app's
   * own package and the second byte the resource type, so every field here repeats 0x7f08 and only
   * the low half, starting at 0x005c on this line, tells entries apart. No value is 0, which the
   * platform reserves as the no-resource ID, so 0 cannot collide with any of these fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005c;

  public static final int abc_action_bar_item_background_material = 0x7f08005d;

  public static final int abc_btn_borderless_material = 0x7f08005e;

  public static final int abc_btn_check_material = 0x7f08005f;

  /**
   * The _anim name sits right after its shorter stem, 0x7f08005f then 0x7f080060, because a name
   * that extends another name sorts after it. The _000/_015 and _00001/_00012 suffixes below sort
   * by their digit text, and each pair still gets two adjacent but separate IDs.
   */
  public static final int abc_btn_check_material_anim = 0x7f080060;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080061;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080062;

  public static final int abc_btn_colored_material = 0x7f080063;

  public static final int abc_btn_default_mtrl_shape = 0x7f080064;

  public static final int abc_btn_radio_material = 0x7f080065;

  public static final int abc_btn_radio_material_anim = 0x7f080066;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080067;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080068;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080069;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08006a;

  public static final int abc_cab_background_internal_bg = 0x7f08006b;

  public static final int abc_cab_background_top_material = 0x7f08006c;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08006d;

  public static final int abc_control_background_material = 0x7f08006e;

  public static final int abc_dialog_material_background = 0x7f08006f;

  public static final int abc_edit_text_material = 0x7f080070;

  public static final int abc_ic_ab_back_material = 0x7f080071;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080072;

  public static final int abc_ic_clear_material = 0x7f080073;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080074;

  public static final int abc_ic_go_search_api_material = 0x7f080075;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080076;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080077;

  public static final int abc_ic_menu_overflow_material = 0x7f080078;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080079;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08007a;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08007b;

  public static final int abc_ic_search_api_material = 0x7f08007c;

  public static final int abc_ic_voice_search_api_material = 0x7f08007d;

  public static final int abc_item_background_holo_dark = 0x7f08007e;

  public static final int abc_item_background_holo_light = 0x7f08007f;

  public static final int abc_list_divider_material = 0x7f080080;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080081;

  public static final int abc_list_focused_holo = 0x7f080082;

  public static final int abc_list_longpressed_holo = 0x7f080083;

  public static final int abc_list_pressed_holo_dark = 0x7f080084;

  public static final int abc_list_pressed_holo_light = 0x7f080085;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080086;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080087;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080088;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080089;

  public static final int abc_list_selector_holo_dark = 0x7f08008a;

  public static final int abc_list_selector_holo_light = 0x7f08008b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08008c;

  public static final int abc_popup_background_mtrl_mult = 0x7f08008d;

  public static final int abc_ratingbar_indicator_material = 0x7f08008e;

  public static final int abc_ratingbar_material = 0x7f08008f;

  public static final int abc_ratingbar_small_material = 0x7f080090;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080091;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080092;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080093;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080094;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080095;

  public static final int abc_seekbar_thumb_material = 0x7f080096;

  public static final int abc_seekbar_tick_mark_material = 0x7f080097;

  public static final int abc_seekbar_track_material = 0x7f080098;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080099;

  public static final int abc_spinner_textfield_background_material = 0x7f08009a;

  public static final int abc_star_black_48dp = 0x7f08009b;

  public static final int abc_star_half_black_48dp = 0x7f08009c;

  public static final int abc_switch_thumb_material = 0x7f08009d;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08009e;

  public static final int abc_tab_indicator_material = 0x7f08009f;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800a0;

  public static final int abc_text_cursor_material = 0x7f0800a1;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800a2;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800a3;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800a4;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800a5;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800a6;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a7;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800a8;

  public static final int abc_textfield_search_material = 0x7f0800a9;

  /**
   * Last name with the abc_ prefix. The block from 0x7f08005c to 0x7f0800aa steps by exactly 1 on
   * every line, but that is not true across the whole class, so IDs should be read from the named
   * fields rather than computed by adding an offset.
   */
  public static final int abc_vector_test = 0x7f0800aa;

  /**
   * The two names differ only in the order of their color words and get 0x7f0800ab and 0x7f0800ac;
   * choosing the wrong field compiles and loads a valid but different drawable, so a mix-up shows
   * only at run time.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f0800ab;

  public static final int admob_close_button_white_circle_black_cross = 0x7f0800ac;

  public static final int ads_bg_lib = 0x7f0800ad;

  /**
   * ads_icon is 0x7f0800ae and ads_icon2 is 0x7f0800af; the shorter name comes first because it is
   * a prefix of the longer one.
   */
  public static final int ads_icon = 0x7f0800ae;

  public static final int ads_icon2 = 0x7f0800af;

  /**
   * The adx_ pair takes 0x7f0800b0 and 0x7f0800b1, after the ads_ run because "ads" sorts before
   * "adx".
   */
  public static final int adx_bg_native_language = 0x7f0800b0;

  public static final int adx_border_cta_native_language = 0x7f0800b1;

  /**
   * The al_exo_ block runs from 0x7f0800b2 to 0x7f0800dd in three runs: controls_ from 0x7f0800b2
   * to 0x7f0800bf, notification_ from 0x7f0800c0 to 0x7f0800c7, and styled_controls_ from
   * 0x7f0800c8 to 0x7f0800dd.
   */
  public static final int al_exo_controls_fastforward = 0x7f0800b2;

  public static final int al_exo_controls_fullscreen_enter = 0x7f0800b3;

  public static final int al_exo_controls_fullscreen_exit = 0x7f0800b4;

  public static final int al_exo_controls_next = 0x7f0800b5;

  public static final int al_exo_controls_pause = 0x7f0800b6;

  /**
   * al_exo_controls_play is 0x7f0800b7, while exo_controls_play further down is 0x7f0801bf; the
   * tails match but the IDs differ, so changing only the prefix in a reference switches to another
   * drawable.
   */
  public static final int al_exo_controls_play = 0x7f0800b7;

  public static final int al_exo_controls_previous = 0x7f0800b8;

  public static final int al_exo_controls_repeat_all = 0x7f0800b9;

  public static final int al_exo_controls_repeat_off = 0x7f0800ba;

  public static final int al_exo_controls_repeat_one = 0x7f0800bb;

  public static final int al_exo_controls_rewind = 0x7f0800bc;

  public static final int al_exo_controls_shuffle_off = 0x7f0800bd;

  public static final int al_exo_controls_shuffle_on = 0x7f0800be;

  public static final int al_exo_controls_vr = 0x7f0800bf;

  public static final int al_exo_notification_fastforward = 0x7f0800c0;

  public static final int al_exo_notification_next = 0x7f0800c1;

  public static final int al_exo_notification_pause = 0x7f0800c2;

  public static final int al_exo_notification_play = 0x7f0800c3;

  public static final int al_exo_notification_previous = 0x7f0800c4;

  public static final int al_exo_notification_rewind = 0x7f0800c5;

  public static final int al_exo_notification_small_icon = 0x7f0800c6;

  public static final int al_exo_notification_stop = 0x7f0800c7;

  /**
   * The styled_controls_ run has overflow_hide and overflow_show at 0x7f0800ce and 0x7f0800cf, and
   * the on/off pairs for shuffle and subtitle also sit next to each other with off first, since
   * "f" sorts before "n".
   */
  public static final int al_exo_styled_controls_audiotrack = 0x7f0800c8;

  public static final int al_exo_styled_controls_check = 0x7f0800c9;

  public static final int al_exo_styled_controls_fastforward = 0x7f0800ca;

  public static final int al_exo_styled_controls_fullscreen_enter = 0x7f0800cb;

  public static final int al_exo_styled_controls_fullscreen_exit = 0x7f0800cc;

  public static final int al_exo_styled_controls_next = 0x7f0800cd;

  public static final int al_exo_styled_controls_overflow_hide = 0x7f0800ce;

  public static final int al_exo_styled_controls_overflow_show = 0x7f0800cf;

  public static final int al_exo_styled_controls_pause = 0x7f0800d0;

  public static final int al_exo_styled_controls_play = 0x7f0800d1;

  public static final int al_exo_styled_controls_previous = 0x7f0800d2;

  public static final int al_exo_styled_controls_repeat_all = 0x7f0800d3;

  public static final int al_exo_styled_controls_repeat_off = 0x7f0800d4;

  public static final int al_exo_styled_controls_repeat_one = 0x7f0800d5;

  public static final int al_exo_styled_controls_rewind = 0x7f0800d6;

  public static final int al_exo_styled_controls_settings = 0x7f0800d7;

  public static final int al_exo_styled_controls_shuffle_off = 0x7f0800d8;

  public static final int al_exo_styled_controls_shuffle_on = 0x7f0800d9;

  public static final int al_exo_styled_controls_speed = 0x7f0800da;

  public static final int al_exo_styled_controls_subtitle_off = 0x7f0800db;

  public static final int al_exo_styled_controls_subtitle_on = 0x7f0800dc;

  public static final int al_exo_styled_controls_vr = 0x7f0800dd;

  /**
   * app_icon at 0x7f0800de comes before every applovin_ name because the underscore, 0x5f, sorts
   * below lowercase letters such as l, 0x6c.
   */
  public static final int app_icon = 0x7f0800de;

  /**
   * The applovin_ block spans 0x7f0800df to 0x7f080135. It holds its own exo-style icons from
   * 0x7f0800e4 to 0x7f080106, separate from both the al_exo_ block above and the exo_ block below,
   * so each of the three sets has its own values.
   */
  public static final int applovin_consent_flow_gdpr_flow_switch_thumb = 0x7f0800df;

  public static final int applovin_consent_flow_gdpr_flow_switch_track = 0x7f0800e0;

  public static final int applovin_consent_flow_gdpr_positive_button_background = 0x7f0800e1;

  public static final int applovin_consent_flow_gdpr_rounded_background = 0x7f0800e2;

  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800e3;

  public static final int applovin_exo_edit_mode_logo = 0x7f0800e4;

  public static final int applovin_exo_ic_audiotrack = 0x7f0800e5;

  public static final int applovin_exo_ic_check = 0x7f0800e6;

  public static final int applovin_exo_ic_chevron_left = 0x7f0800e7;

  public static final int applovin_exo_ic_chevron_right = 0x7f0800e8;

  public static final int applovin_exo_ic_default_album_image = 0x7f0800e9;

  public static final int applovin_exo_ic_forward = 0x7f0800ea;

  public static final int applovin_exo_ic_fullscreen_enter = 0x7f0800eb;

  public static final int applovin_exo_ic_fullscreen_exit = 0x7f0800ec;

  public static final int applovin_exo_ic_pause_circle_filled = 0x7f0800ed;

  public static final int applovin_exo_ic_play_circle_filled = 0x7f0800ee;

  public static final int applovin_exo_ic_rewind = 0x7f0800ef;

  public static final int applovin_exo_ic_settings = 0x7f0800f0;

  public static final int applovin_exo_ic_skip_next = 0x7f0800f1;

  public static final int applovin_exo_ic_skip_previous = 0x7f0800f2;

  public static final int applovin_exo_ic_speed = 0x7f0800f3;

  public static final int applovin_exo_ic_subtitle_off = 0x7f0800f4;

  public static final int applovin_exo_ic_subtitle_on = 0x7f0800f5;

  /**
   * applovin_exo_icon_ entries run from 0x7f0800f6 to 0x7f080105, with repeat_all, repeat_off and
   * repeat_one in text order at 0x7f0800fe, 0x7f0800ff and 0x7f080100.
   */
  public static final int applovin_exo_icon_circular_play = 0x7f0800f6;

  public static final int applovin_exo_icon_fastforward = 0x7f0800f7;

  public static final int applovin_exo_icon_fullscreen_enter = 0x7f0800f8;

  public static final int applovin_exo_icon_fullscreen_exit = 0x7f0800f9;

  public static final int applovin_exo_icon_next = 0x7f0800fa;

  public static final int applovin_exo_icon_pause = 0x7f0800fb;

  public static final int applovin_exo_icon_play = 0x7f0800fc;

  public static final int applovin_exo_icon_previous = 0x7f0800fd;

  public static final int applovin_exo_icon_repeat_all = 0x7f0800fe;

  public static final int applovin_exo_icon_repeat_off = 0x7f0800ff;

  public static final int applovin_exo_icon_repeat_one = 0x7f080100;

  public static final int applovin_exo_icon_rewind = 0x7f080101;

  public static final int applovin_exo_icon_shuffle_off = 0x7f080102;

  public static final int applovin_exo_icon_shuffle_on = 0x7f080103;

  public static final int applovin_exo_icon_stop = 0x7f080104;

  public static final int applovin_exo_icon_vr = 0x7f080105;

  public static final int applovin_exo_rounded_rectangle = 0x7f080106;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f080107;

  public static final int applovin_ic_check_mark_bordered = 0x7f080108;

  public static final int applovin_ic_check_mark_borderless = 0x7f080109;

  public static final int applovin_ic_disclosure_arrow = 0x7f08010a;

  /**
   * The mediation_ icons run from 0x7f08010b to 0x7f080127 in name order;
   * applovin_ic_mediation_placeholder at 0x7f080120 is ordered among them by its name rather than
   * placed at either end, so it cannot be found by position.
   */
  public static final int applovin_ic_mediation_adcolony = 0x7f08010b;

  public static final int applovin_ic_mediation_admob = 0x7f08010c;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f08010d;

  public static final int applovin_ic_mediation_applovin = 0x7f08010e;

  public static final int applovin_ic_mediation_bidmachine = 0x7f08010f;

  public static final int applovin_ic_mediation_chartboost = 0x7f080110;

  public static final int applovin_ic_mediation_criteo = 0x7f080111;

  public static final int applovin_ic_mediation_facebook = 0x7f080112;

  public static final int applovin_ic_mediation_fyber = 0x7f080113;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f080114;

  public static final int applovin_ic_mediation_hyprmx = 0x7f080115;

  public static final int applovin_ic_mediation_inmobi = 0x7f080116;

  public static final int applovin_ic_mediation_ironsource = 0x7f080117;

  public static final int applovin_ic_mediation_line = 0x7f080118;

  public static final int applovin_ic_mediation_maio = 0x7f080119;

  public static final int applovin_ic_mediation_mintegral = 0x7f08011a;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f08011b;

  public static final int applovin_ic_mediation_mytarget = 0x7f08011c;

  public static final int applovin_ic_mediation_nend = 0x7f08011d;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f08011e;

  public static final int applovin_ic_mediation_pangle = 0x7f08011f;

  public static final int applovin_ic_mediation_placeholder = 0x7f080120;

  public static final int applovin_ic_mediation_smaato = 0x7f080121;

  public static final int applovin_ic_mediation_tapjoy = 0x7f080122;

  public static final int applovin_ic_mediation_tiktok = 0x7f080123;

  public static final int applovin_ic_mediation_unity = 0x7f080124;

  public static final int applovin_ic_mediation_verve = 0x7f080125;

  public static final int applovin_ic_mediation_vungle = 0x7f080126;

  public static final int applovin_ic_mediation_yandex = 0x7f080127;

  /**
   * applovin_ic_mute_to_unmute is 0x7f080128 and applovin_ic_unmute_to_mute is 0x7f08012e; sorting
   * puts the two directions six apart, so code that flips between them must name each field.
   */
  public static final int applovin_ic_mute_to_unmute = 0x7f080128;

  public static final int applovin_ic_pause_icon = 0x7f080129;

  public static final int applovin_ic_play_icon = 0x7f08012a;

  public static final int applovin_ic_privacy_icon = 0x7f08012b;

  public static final int applovin_ic_privacy_icon_layered_list = 0x7f08012c;

  public static final int applovin_ic_replay_icon = 0x7f08012d;

  public static final int applovin_ic_unmute_to_mute = 0x7f08012e;

  public static final int applovin_ic_warning = 0x7f08012f;

  public static final int applovin_ic_warning_outline = 0x7f080130;

  public static final int applovin_ic_white_small = 0x7f080131;

  public static final int applovin_ic_x_mark = 0x7f080132;

  public static final int applovin_rounded_black_background = 0x7f080133;

  public static final int applovin_rounded_button = 0x7f080134;

  public static final int applovin_rounded_text_view_border = 0x7f080135;

  /**
   * avd_hide_password and avd_show_password are 0x7f080136 and 0x7f080137; the m3_ pair with the
   * same tails at 0x7f08032e and 0x7f08032f is a distinct pair of resources.
   */
  public static final int avd_hide_password = 0x7f080136;

  public static final int avd_show_password = 0x7f080137;

  /**
   * The bg_ run spans 0x7f080138 to 0x7f08014a. bg_method_a, _b and _c take 0x7f080141 to
   * 0x7f080143, and ic_method_a to _c take 0x7f0802a7 to 0x7f0802a9; the two runs are 0x166 apart,
   * so an offset worked out for one run does not carry to the other.
   */
  public static final int bg_button_native_admob_custom_color_blue = 0x7f080138;

  public static final int bg_button_native_admob_custom_color_red = 0x7f080139;

  public static final int bg_cancel_subscription = 0x7f08013a;

  public static final int bg_card_ads = 0x7f08013b;

  public static final int bg_card_ads_custom = 0x7f08013c;

  public static final int bg_iap = 0x7f08013d;

  public static final int bg_ic_add_video = 0x7f08013e;

  public static final int bg_item_tutorial = 0x7f08013f;

  public static final int bg_main = 0x7f080140;

  public static final int bg_method_a = 0x7f080141;

  public static final int bg_method_b = 0x7f080142;

  public static final int bg_method_c = 0x7f080143;

  public static final int bg_most_popular = 0x7f080144;

  public static final int bg_purcharse = 0x7f080145;

  public static final int bg_purchase_success = 0x7f080146;

  public static final int bg_record = 0x7f080147;

  public static final int bg_splash = 0x7f080148;

  public static final int bg_tv_merge_now_gray = 0x7f080149;

  public static final int bg_tv_merge_now_yellow = 0x7f08014a;

  /**
   * The blue_thumb_ pair is 0x7f08014b and 0x7f08014c; the green_thumb_ and red_thumb_ pairs with
   * the same tails sit at 0x7f080235/0x7f080236 and 0x7f080387/0x7f080388, because the color word
   * leads each name and sorts the pairs apart.
   */
  public static final int blue_thumb_default = 0x7f08014b;

  public static final int blue_thumb_pressed = 0x7f08014c;

  /**
   * The border_ run spans 0x7f08014d to 0x7f08015e. Digits compare as text, so border_12,
   * border_14, border_18, border_20_stroke and border_21 all come before border_4 at 0x7f080157
   * even though 4 is the smallest number.
   */
  public static final int border_12 = 0x7f08014d;

  public static final int border_14 = 0x7f08014e;

  public static final int border_14_stroke = 0x7f08014f;

  public static final int border_14_stroke_black = 0x7f080150;

  public static final int border_14_stroke_black_appbar = 0x7f080151;

  public static final int border_15_only_top = 0x7f080152;

  public static final int border_18 = 0x7f080153;

  public static final int border_18_stroke = 0x7f080154;

  public static final int border_20_stroke = 0x7f080155;

  public static final int border_21 = 0x7f080156;

  public static final int border_4 = 0x7f080157;

  public static final int border_4_stroke = 0x7f080158;

  public static final int border_4_stroke_gray = 0x7f080159;

  public static final int border_button_save = 0x7f08015a;

  public static final int border_floating_on = 0x7f08015b;

  public static final int border_ok = 0x7f08015c;

  public static final int border_round = 0x7f08015d;

  public static final int border_video_duration = 0x7f08015e;

  /**
   * bottom_nav_color at 0x7f08015f falls between the border_ and btn_ runs because "bo" sorts
   * before "bt".
   */
  public static final int bottom_nav_color = 0x7f08015f;

  /**
   * The btn_ run spans 0x7f080160 to 0x7f080167. Each still state is followed by its _animation
   * entry, for example btn_radio_off_mtrl at 0x7f080164 and btn_radio_off_to_on_mtrl_animation at
   * 0x7f080165.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080160;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080161;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080162;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080163;

  public static final int btn_radio_off_mtrl = 0x7f080164;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080165;

  public static final int btn_radio_on_mtrl = 0x7f080166;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080167;

  /**
   * The cameraview_ pair is 0x7f080168 and 0x7f080169, fill before outline in text order.
   */
  public static final int cameraview_focus_marker_fill = 0x7f080168;

  public static final int cameraview_focus_marker_outline = 0x7f080169;

  /**
   * The carbon_ run spans 0x7f08016a to 0x7f080184. carbon_checkbox_anim at 0x7f08016d comes
   * before the checked and unchecked entries because "a" sorts before "c".
   */
  public static final int carbon_arrow_down = 0x7f08016a;

  public static final int carbon_bubble = 0x7f08016b;

  public static final int carbon_check = 0x7f08016c;

  public static final int carbon_checkbox_anim = 0x7f08016d;

  public static final int carbon_checkbox_checked = 0x7f08016e;

  public static final int carbon_checkbox_checked_to_unchecked = 0x7f08016f;

  public static final int carbon_checkbox_indeterminate = 0x7f080170;

  public static final int carbon_checkbox_unchecked = 0x7f080171;

  public static final int carbon_checkbox_unchecked_to_checked = 0x7f080172;

  public static final int carbon_clear = 0x7f080173;

  public static final int carbon_dropdown = 0x7f080174;

  public static final int carbon_iconplaceholder = 0x7f080175;

  public static final int carbon_next = 0x7f080176;

  public static final int carbon_prev = 0x7f080177;

  /**
   * The carbon_radio_ entries, 0x7f080178 to 0x7f08017c, put anim first, then off, off_to_on, on
   * and on_to_off, so each state is immediately followed by its transition from that state.
   */
  public static final int carbon_radio_anim = 0x7f080178;

  public static final int carbon_radio_off = 0x7f080179;

  public static final int carbon_radio_off_to_on = 0x7f08017a;

  public static final int carbon_radio_on = 0x7f08017b;

  public static final int carbon_radio_on_to_off = 0x7f08017c;

  public static final int carbon_remove = 0x7f08017d;

  public static final int carbon_scrollbar_thumb = 0x7f08017e;

  public static final int carbon_search = 0x7f08017f;

  public static final int carbon_textcursor = 0x7f080180;

  public static final int carbon_uparrow = 0x7f080181;

  public static final int carbon_visibility = 0x7f080182;

  public static final int carbon_visibility_off = 0x7f080183;

  public static final int carbon_voice = 0x7f080184;

  /**
   * The com_facebook_ run spans 0x7f080185 to 0x7f08019b.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f080185;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080186;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080187;

  public static final int com_facebook_button_background = 0x7f080188;

  public static final int com_facebook_button_icon = 0x7f080189;

  public static final int com_facebook_button_like_background = 0x7f08018a;

  public static final int com_facebook_button_like_icon_selected = 0x7f08018b;

  public static final int com_facebook_button_send_background = 0x7f08018c;

  public static final int com_facebook_button_send_icon_blue = 0x7f08018d;

  public static final int com_facebook_button_send_icon_white = 0x7f08018e;

  public static final int com_facebook_close = 0x7f08018f;

  public static final int com_facebook_favicon_blue = 0x7f080190;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080191;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080192;

  public static final int com_facebook_send_button_icon = 0x7f080193;

  /**
   * The two tooltip sets each have four entries, black from 0x7f080194 to 0x7f080197 and blue from
   * 0x7f080198 to 0x7f08019b, so matching parts are 4 apart here; that spacing comes only from the
   * names and changes if an entry is added between them.
   */
  public static final int com_facebook_tooltip_black_background = 0x7f080194;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080195;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080196;

  public static final int com_facebook_tooltip_black_xout = 0x7f080197;

  public static final int com_facebook_tooltip_blue_background = 0x7f080198;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080199;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08019a;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08019b;

  /**
   * The common_ run spans 0x7f08019c to 0x7f0801ae. The signin icon set takes nine values,
   * 0x7f08019d to 0x7f0801a5, and the signin text set the next nine, 0x7f0801a6 to 0x7f0801ae.
   */
  public static final int common_full_open_on_phone = 0x7f08019c;

  public static final int common_google_signin_btn_icon_dark = 0x7f08019d;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08019e;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08019f;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801a0;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801a1;

  public static final int common_google_signin_btn_icon_light = 0x7f0801a2;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801a3;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801a4;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801a5;

  public static final int common_google_signin_btn_text_dark = 0x7f0801a6;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801a7;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801a8;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801a9;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801aa;

  public static final int common_google_signin_btn_text_light = 0x7f0801ab;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801ac;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801ad;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801ae;

  /**
   * The compat_ pair is 0x7f0801af and 0x7f0801b0; the name without the _no_icon_background suffix
   * comes first.
   */
  public static final int compat_splash_screen = 0x7f0801af;

  public static final int compat_splash_screen_no_icon_background = 0x7f0801b0;

  /**
   * The crop_ pair puts normal at 0x7f0801b1 before pressed at 0x7f0801b2, as "n" sorts before
   * "p"; the eraser_, fliters_ and texture_ pairs below follow the same rule.
   */
  public static final int crop_normal = 0x7f0801b1;

  public static final int crop_pressed = 0x7f0801b2;

  /**
   * The design_ run spans 0x7f0801b3 to 0x7f0801b7, with visibility at 0x7f0801b4 and
   * visibility_off at 0x7f0801b5 adjacent.
   */
  public static final int design_fab_background = 0x7f0801b3;

  public static final int design_ic_visibility = 0x7f0801b4;

  public static final int design_ic_visibility_off = 0x7f0801b5;

  public static final int design_password_eye = 0x7f0801b6;

  public static final int design_snackbar_background = 0x7f0801b7;

  /**
   * The eraser_ pair is 0x7f0801b8 and 0x7f0801b9.
   */
  public static final int eraser_normal = 0x7f0801b8;

  public static final int eraser_seleced = 0x7f0801b9;

  /**
   * The exo_ block spans 0x7f0801ba to 0x7f080208 and has runs for controls_, ic_, icon_,
   * notification_ and styled_controls_. Many tails repeat those in the al_exo_ and applovin_exo_
   * blocks, but every value here is its own.
   */
  public static final int exo_controls_fastforward = 0x7f0801ba;

  public static final int exo_controls_fullscreen_enter = 0x7f0801bb;

  public static final int exo_controls_fullscreen_exit = 0x7f0801bc;

  public static final int exo_controls_next = 0x7f0801bd;

  public static final int exo_controls_pause = 0x7f0801be;

  public static final int exo_controls_play = 0x7f0801bf;

  public static final int exo_controls_previous = 0x7f0801c0;

  public static final int exo_controls_repeat_all = 0x7f0801c1;

  public static final int exo_controls_repeat_off = 0x7f0801c2;

  public static final int exo_controls_repeat_one = 0x7f0801c3;

  public static final int exo_controls_rewind = 0x7f0801c4;

  public static final int exo_controls_shuffle_off = 0x7f0801c5;

  public static final int exo_controls_shuffle_on = 0x7f0801c6;

  public static final int exo_controls_vr = 0x7f0801c7;

  public static final int exo_edit_mode_logo = 0x7f0801c8;

  public static final int exo_ic_audiotrack = 0x7f0801c9;

  public static final int exo_ic_check = 0x7f0801ca;

  public static final int exo_ic_chevron_left = 0x7f0801cb;

  public static final int exo_ic_chevron_right = 0x7f0801cc;

  public static final int exo_ic_default_album_image = 0x7f0801cd;

  public static final int exo_ic_forward = 0x7f0801ce;

  public static final int exo_ic_fullscreen_enter = 0x7f0801cf;

  public static final int exo_ic_fullscreen_exit = 0x7f0801d0;

  public static final int exo_ic_pause_circle_filled = 0x7f0801d1;

  public static final int exo_ic_play_circle_filled = 0x7f0801d2;

  public static final int exo_ic_rewind = 0x7f0801d3;

  public static final int exo_ic_settings = 0x7f0801d4;

  public static final int exo_ic_skip_next = 0x7f0801d5;

  public static final int exo_ic_skip_previous = 0x7f0801d6;

  public static final int exo_ic_speed = 0x7f0801d7;

  public static final int exo_ic_subtitle_off = 0x7f0801d8;

  public static final int exo_ic_subtitle_on = 0x7f0801d9;

  public static final int exo_icon_circular_play = 0x7f0801da;

  public static final int exo_icon_fastforward = 0x7f0801db;

  public static final int exo_icon_fullscreen_enter = 0x7f0801dc;

  public static final int exo_icon_fullscreen_exit = 0x7f0801dd;

  public static final int exo_icon_next = 0x7f0801de;

  public static final int exo_icon_pause = 0x7f0801df;

  public static final int exo_icon_play = 0x7f0801e0;

  public static final int exo_icon_previous = 0x7f0801e1;

  public static final int exo_icon_repeat_all = 0x7f0801e2;

  public static final int exo_icon_repeat_off = 0x7f0801e3;

  public static final int exo_icon_repeat_one = 0x7f0801e4;

  public static final int exo_icon_rewind = 0x7f0801e5;

  public static final int exo_icon_shuffle_off = 0x7f0801e6;

  public static final int exo_icon_shuffle_on = 0x7f0801e7;

  public static final int exo_icon_stop = 0x7f0801e8;

  public static final int exo_icon_vr = 0x7f0801e9;

  public static final int exo_notification_fastforward = 0x7f0801ea;

  public static final int exo_notification_next = 0x7f0801eb;

  public static final int exo_notification_pause = 0x7f0801ec;

  public static final int exo_notification_play = 0x7f0801ed;

  public static final int exo_notification_previous = 0x7f0801ee;

  public static final int exo_notification_rewind = 0x7f0801ef;

  public static final int exo_notification_small_icon = 0x7f0801f0;

  public static final int exo_notification_stop = 0x7f0801f1;

  /**
   * exo_rounded_rectangle is 0x7f0801f2, applovin_exo_rounded_rectangle is 0x7f080106 and
   * rounded_rectangle is 0x7f08038b; the three names refer to three distinct resources.
   */
  public static final int exo_rounded_rectangle = 0x7f0801f2;

  public static final int exo_styled_controls_audiotrack = 0x7f0801f3;

  public static final int exo_styled_controls_check = 0x7f0801f4;

  public static final int exo_styled_controls_fastforward = 0x7f0801f5;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0801f6;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0801f7;

  public static final int exo_styled_controls_next = 0x7f0801f8;

  public static final int exo_styled_controls_overflow_hide = 0x7f0801f9;

  public static final int exo_styled_controls_overflow_show = 0x7f0801fa;

  public static final int exo_styled_controls_pause = 0x7f0801fb;

  public static final int exo_styled_controls_play = 0x7f0801fc;

  public static final int exo_styled_controls_previous = 0x7f0801fd;

  public static final int exo_styled_controls_repeat_all = 0x7f0801fe;

  public static final int exo_styled_controls_repeat_off = 0x7f0801ff;

  public static final int exo_styled_controls_repeat_one = 0x7f080200;

  public static final int exo_styled_controls_rewind = 0x7f080201;

  public static final int exo_styled_controls_settings = 0x7f080202;

  public static final int exo_styled_controls_shuffle_off = 0x7f080203;

  public static final int exo_styled_controls_shuffle_on = 0x7f080204;

  public static final int exo_styled_controls_speed = 0x7f080205;

  public static final int exo_styled_controls_subtitle_off = 0x7f080206;

  public static final int exo_styled_controls_subtitle_on = 0x7f080207;

  public static final int exo_styled_controls_vr = 0x7f080208;

  /**
   * The fliters_ pair is 0x7f080209 and 0x7f08020a, normal before pressed.
   */
  public static final int fliters_normal = 0x7f080209;

  public static final int fliters_pressed = 0x7f08020a;

  /**
   * The gmts_ run spans 0x7f08020b to 0x7f08022b; its quantum_ic_ icons run from 0x7f08021c to
   * 0x7f08022a.
   */
  public static final int gmts_ad_sources_icon = 0x7f08020b;

  public static final int gmts_ad_sources_icon_v2 = 0x7f08020c;

  public static final int gmts_blank_bg_radius = 0x7f08020d;

  public static final int gmts_blank_bg_selector_sml = 0x7f08020e;

  public static final int gmts_button_bg = 0x7f08020f;

  public static final int gmts_button_bg_blue = 0x7f080210;

  public static final int gmts_button_bg_inset = 0x7f080211;

  public static final int gmts_button_bg_inset_disabled = 0x7f080212;

  public static final int gmts_button_bg_radius = 0x7f080213;

  public static final int gmts_button_bg_radius_disabled = 0x7f080214;

  public static final int gmts_button_bg_selector_sml = 0x7f080215;

  public static final int gmts_button_text_selector = 0x7f080216;

  public static final int gmts_caption_background = 0x7f080217;

  public static final int gmts_cb_selector = 0x7f080218;

  public static final int gmts_circle = 0x7f080219;

  public static final int gmts_dialog_background = 0x7f08021a;

  public static final int gmts_native_ad_frame = 0x7f08021b;

  public static final int gmts_quantum_ic_check_circle_white_24 = 0x7f08021c;

  public static final int gmts_quantum_ic_chevron_left_white_24 = 0x7f08021d;

  public static final int gmts_quantum_ic_chevron_right_white_24 = 0x7f08021e;

  public static final int gmts_quantum_ic_close_white_24 = 0x7f08021f;

  public static final int gmts_quantum_ic_error_white_24 = 0x7f080220;

  public static final int gmts_quantum_ic_info_grey_24 = 0x7f080221;

  public static final int gmts_quantum_ic_info_white_24 = 0x7f080222;

  public static final int gmts_quantum_ic_progress_activity_white_24 = 0x7f080223;

  public static final int gmts_quantum_ic_sdk_white_24 = 0x7f080224;

  public static final int gmts_quantum_ic_search_white_24 = 0x7f080225;

  public static final int gmts_quantum_ic_settings_input_component_white_24 = 0x7f080226;

  public static final int gmts_quantum_ic_signal_wifi_off_white_24 = 0x7f080227;

  public static final int gmts_quantum_ic_visibility_white_24 = 0x7f080228;

  public static final int gmts_quantum_ic_warning_vd_black_24 = 0x7f080229;

  public static final int gmts_quantum_ic_warning_white_24 = 0x7f08022a;

  public static final int gmts_side_nav_bar = 0x7f08022b;

  /**
   * The gnt_ pair is 0x7f08022c and 0x7f08022d, and the googleg_ pair follows at 0x7f08022e and
   * 0x7f08022f.
   */
  public static final int gnt_outline_shape = 0x7f08022c;

  public static final int gnt_rounded_corners_shape = 0x7f08022d;

  public static final int googleg_disabled_color_18 = 0x7f08022e;

  public static final int googleg_standard_color_18 = 0x7f08022f;

  /**
   * The gradient_ run spans 0x7f080230 to 0x7f080234; gradient_file_picker at 0x7f080230 comes
   * right before gradient_file_picker_180d at 0x7f080231 because it is a prefix of that name.
   */
  public static final int gradient_file_picker = 0x7f080230;

  public static final int gradient_file_picker_180d = 0x7f080231;

  public static final int gradient_record = 0x7f080232;

  public static final int gradient_splash = 0x7f080233;

  public static final int gradient_stop = 0x7f080234;

  /**
   * The green_thumb_ pair, 0x7f080235 and 0x7f080236, matches the blue_thumb_ and red_thumb_ pairs
   * in suffixes only.
   */
  public static final int green_thumb_default = 0x7f080235;

  public static final int green_thumb_pressed = 0x7f080236;

  /**
   * The ic_ block is the largest in the class, from 0x7f080237 to 0x7f080321. Within it, ic_add at
   * 0x7f080237 precedes ic_add_video and ic_add_white, since a shorter name sorts before its
   * extensions.
   */
  public static final int ic_add = 0x7f080237;

  public static final int ic_add_video = 0x7f080238;

  public static final int ic_add_white = 0x7f080239;

  public static final int ic_allow_popup = 0x7f08023a;

  public static final int ic_arrow_back_black_24 = 0x7f08023b;

  /**
   * ic_arrow_down is 0x7f08023c, ic_arrow_down_2 is 0x7f08023d and ic_arrow_up is 0x7f08023e, so
   * each _2 variant sits directly after its stem.
   */
  public static final int ic_arrow_down = 0x7f08023c;

  public static final int ic_arrow_down_2 = 0x7f08023d;

  public static final int ic_arrow_up = 0x7f08023e;

  public static final int ic_arrow_up_2 = 0x7f08023f;

  public static final int ic_audio_setting = 0x7f080240;

  public static final int ic_back = 0x7f080241;

  public static final int ic_backwards = 0x7f080242;

  public static final int ic_bright = 0x7f080243;

  /**
   * The ic_call_ run spans 0x7f080244 to 0x7f080249, and every entry in it is directly followed by
   * its _low variant.
   */
  public static final int ic_call_answer = 0x7f080244;

  public static final int ic_call_answer_low = 0x7f080245;

  public static final int ic_call_answer_video = 0x7f080246;

  public static final int ic_call_answer_video_low = 0x7f080247;

  public static final int ic_call_decline = 0x7f080248;

  public static final int ic_call_decline_low = 0x7f080249;

  public static final int ic_camera = 0x7f08024a;

  public static final int ic_china = 0x7f08024b;

  public static final int ic_circle = 0x7f08024c;

  public static final int ic_circle_camera = 0x7f08024d;

  public static final int ic_clear_black_24 = 0x7f08024e;

  public static final int ic_clock_black_24dp = 0x7f08024f;

  public static final int ic_close = 0x7f080250;

  public static final int ic_close_camera = 0x7f080251;

  public static final int ic_close_edit = 0x7f080252;

  public static final int ic_close_iap = 0x7f080253;

  public static final int ic_close_round = 0x7f080254;

  public static final int ic_close_show_case = 0x7f080255;

  public static final int ic_close_white = 0x7f080256;

  public static final int ic_compress_menu = 0x7f080257;

  public static final int ic_croatia = 0x7f080258;

  public static final int ic_cut = 0x7f080259;

  public static final int ic_czech_republic = 0x7f08025a;

  public static final int ic_dark = 0x7f08025b;

  public static final int ic_delete = 0x7f08025c;

  public static final int ic_delete_menu = 0x7f08025d;

  public static final int ic_done_black = 0x7f08025e;

  public static final int ic_done_language = 0x7f08025f;

  public static final int ic_dropdown = 0x7f080260;

  public static final int ic_dutch = 0x7f080261;

  public static final int ic_edit = 0x7f080262;

  public static final int ic_edit_compress = 0x7f080263;

  public static final int ic_edit_image = 0x7f080264;

  public static final int ic_edit_menu = 0x7f080265;

  public static final int ic_edit_merge = 0x7f080266;

  /**
   * ic_edit_off is 0x7f080267 and ic_edit_on 0x7f080268; the images, videos and settings off/on
   * pairs below also have off exactly one below on, because "f" sorts before "n".
   */
  public static final int ic_edit_off = 0x7f080267;

  public static final int ic_edit_on = 0x7f080268;

  public static final int ic_edit_orange = 0x7f080269;

  public static final int ic_edit_video = 0x7f08026a;

  public static final int ic_edit_white = 0x7f08026b;

  public static final int ic_empty_image = 0x7f08026c;

  public static final int ic_empty_video = 0x7f08026d;

  public static final int ic_english = 0x7f08026e;

  public static final int ic_error = 0x7f08026f;

  public static final int ic_facebook = 0x7f080270;

  public static final int ic_filipino = 0x7f080271;

  /**
   * The ic_floating_ run spans 0x7f080272 to 0x7f080289. ic_floating_active at 0x7f080272 and
   * ic_floating_inactive at 0x7f08027f are not adjacent, because "icon" sorts before "inactive"
   * and three icon entries sit between them.
   */
  public static final int ic_floating_active = 0x7f080272;

  public static final int ic_floating_background = 0x7f080273;

  public static final int ic_floating_background_opacity = 0x7f080274;

  public static final int ic_floating_background_opacity_red = 0x7f080275;

  public static final int ic_floating_ball = 0x7f080276;

  public static final int ic_floating_brush = 0x7f080277;

  public static final int ic_floating_camera = 0x7f080278;

  public static final int ic_floating_close = 0x7f080279;

  public static final int ic_floating_close_bottom = 0x7f08027a;

  public static final int ic_floating_home = 0x7f08027b;

  public static final int ic_floating_icon = 0x7f08027c;

  public static final int ic_floating_icon_opacity = 0x7f08027d;

  public static final int ic_floating_icon_transparent = 0x7f08027e;

  public static final int ic_floating_inactive = 0x7f08027f;

  public static final int ic_floating_pause = 0x7f080280;

  public static final int ic_floating_play = 0x7f080281;

  public static final int ic_floating_ready_to_close = 0x7f080282;

  public static final int ic_floating_record = 0x7f080283;

  public static final int ic_floating_screenshot = 0x7f080284;

  public static final int ic_floating_screenshot_home = 0x7f080285;

  public static final int ic_floating_screenshot_opacity = 0x7f080286;

  public static final int ic_floating_settings = 0x7f080287;

  public static final int ic_floating_stop = 0x7f080288;

  public static final int ic_floating_tool = 0x7f080289;

  public static final int ic_france = 0x7f08028a;

  public static final int ic_german = 0x7f08028b;

  public static final int ic_hide_more = 0x7f08028c;

  public static final int ic_hindi = 0x7f08028d;

  public static final int ic_home = 0x7f08028e;

  public static final int ic_image_background = 0x7f08028f;

  public static final int ic_image_brush = 0x7f080290;

  public static final int ic_image_crop = 0x7f080291;

  public static final int ic_image_filter = 0x7f080292;

  public static final int ic_image_rotate = 0x7f080293;

  public static final int ic_image_sticker = 0x7f080294;

  public static final int ic_image_text = 0x7f080295;

  /**
   * ic_images_off and ic_images_on are 0x7f080296 and 0x7f080297.
   */
  public static final int ic_images_off = 0x7f080296;

  public static final int ic_images_on = 0x7f080297;

  public static final int ic_inapp = 0x7f080298;

  public static final int ic_indonesian = 0x7f080299;

  public static final int ic_instagram = 0x7f08029a;

  public static final int ic_italian = 0x7f08029b;

  public static final int ic_japan = 0x7f08029c;

  public static final int ic_keyboard_black_24dp = 0x7f08029d;

  public static final int ic_korean = 0x7f08029e;

  public static final int ic_launcher_background = 0x7f08029f;

  public static final int ic_launcher_foreground = 0x7f0802a0;

  public static final int ic_left = 0x7f0802a1;

  /**
   * The ic_m3_chip_ entries, 0x7f0802a2 to 0x7f0802a4, come after ic_left and before ic_malay
   * because the digit 3, 0x33, sorts below every lowercase letter.
   */
  public static final int ic_m3_chip_check = 0x7f0802a2;

  public static final int ic_m3_chip_checked_circle = 0x7f0802a3;

  public static final int ic_m3_chip_close = 0x7f0802a4;

  public static final int ic_malay = 0x7f0802a5;

  public static final int ic_menu_gallery = 0x7f0802a6;

  public static final int ic_method_a = 0x7f0802a7;

  public static final int ic_method_b = 0x7f0802a8;

  public static final int ic_method_c = 0x7f0802a9;

  public static final int ic_more = 0x7f0802aa;

  public static final int ic_mtrl_checked_circle = 0x7f0802ab;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802ac;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802ad;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802ae;

  public static final int ic_next = 0x7f0802af;

  public static final int ic_none = 0x7f0802b0;

  public static final int ic_notification = 0x7f0802b1;

  public static final int ic_notification_icon = 0x7f0802b2;

  /**
   * The ic_off_floating_ trio, 0x7f0802b3 to 0x7f0802b5, is far from the ic_floating_ run; for
   * example ic_floating_ball is 0x7f080276 but ic_off_floating_ball is 0x7f0802b3, so an off
   * variant cannot be reached by a fixed offset.
   */
  public static final int ic_off_floating_ball = 0x7f0802b3;

  public static final int ic_off_floating_camera = 0x7f0802b4;

  public static final int ic_off_floating_screenshot = 0x7f0802b5;

  public static final int ic_original_video = 0x7f0802b6;

  public static final int ic_pause = 0x7f0802b7;

  public static final int ic_pause_notifi = 0x7f0802b8;

  public static final int ic_photos = 0x7f0802b9;

  public static final int ic_play = 0x7f0802ba;

  public static final int ic_play_black = 0x7f0802bb;

  public static final int ic_player_pause = 0x7f0802bc;

  public static final int ic_player_play = 0x7f0802bd;

  public static final int ic_polish = 0x7f0802be;

  public static final int ic_portugal = 0x7f0802bf;

  public static final int ic_previous = 0x7f0802c0;

  public static final int ic_question = 0x7f0802c1;

  public static final int ic_ratingbar_staroff = 0x7f0802c2;

  public static final int ic_ratingbar_staron = 0x7f0802c3;

  public static final int ic_record = 0x7f0802c4;

  public static final int ic_record_audio_permission = 0x7f0802c5;

  public static final int ic_rectangle = 0x7f0802c6;

  public static final int ic_rename_menu = 0x7f0802c7;

  public static final int ic_resume = 0x7f0802c8;

  public static final int ic_rotating = 0x7f0802c9;

  public static final int ic_russian = 0x7f0802ca;

  public static final int ic_search_black_24 = 0x7f0802cb;

  public static final int ic_select_language = 0x7f0802cc;

  public static final int ic_serbian = 0x7f0802cd;

  /**
   * The ic_setting_ run spans 0x7f0802ce to 0x7f0802eb and is followed by ic_settings_off at
   * 0x7f0802ec, since the underscore after "setting" sorts before "s".
   */
  public static final int ic_setting = 0x7f0802ce;

  public static final int ic_setting_abnormal = 0x7f0802cf;

  public static final int ic_setting_audio = 0x7f0802d0;

  public static final int ic_setting_camera = 0x7f0802d1;

  public static final int ic_setting_countdown = 0x7f0802d2;

  public static final int ic_setting_faq = 0x7f0802d3;

  public static final int ic_setting_feedback = 0x7f0802d4;

  public static final int ic_setting_fps = 0x7f0802d5;

  public static final int ic_setting_internal = 0x7f0802d6;

  public static final int ic_setting_internal_and_microphone = 0x7f0802d7;

  public static final int ic_setting_join = 0x7f0802d8;

  public static final int ic_setting_language = 0x7f0802d9;

  public static final int ic_setting_mute = 0x7f0802da;

  public static final int ic_setting_noise_reduction = 0x7f0802db;

  public static final int ic_setting_orientation = 0x7f0802dc;

  public static final int ic_setting_popup = 0x7f0802dd;

  public static final int ic_setting_privacy = 0x7f0802de;

  public static final int ic_setting_quality = 0x7f0802df;

  public static final int ic_setting_record = 0x7f0802e0;

  public static final int ic_setting_repair = 0x7f0802e1;

  public static final int ic_setting_report = 0x7f0802e2;

  public static final int ic_setting_resolution = 0x7f0802e3;

  public static final int ic_setting_save = 0x7f0802e4;

  public static final int ic_setting_segment = 0x7f0802e5;

  public static final int ic_setting_share = 0x7f0802e6;

  public static final int ic_setting_shortcut = 0x7f0802e7;

  public static final int ic_setting_terms = 0x7f0802e8;

  public static final int ic_setting_trash = 0x7f0802e9;

  public static final int ic_setting_version = 0x7f0802ea;

  public static final int ic_setting_video = 0x7f0802eb;

  public static final int ic_settings_off = 0x7f0802ec;

  public static final int ic_settings_on = 0x7f0802ed;

  public static final int ic_share = 0x7f0802ee;

  public static final int ic_share_menu = 0x7f0802ef;

  public static final int ic_share_more = 0x7f0802f0;

  public static final int ic_share_orange = 0x7f0802f1;

  public static final int ic_share_png = 0x7f0802f2;

  public static final int ic_share_white = 0x7f0802f3;

  public static final int ic_slipt = 0x7f0802f4;

  public static final int ic_spanish = 0x7f0802f5;

  /**
   * ic_splash_icon at 0x7f0802f6 is followed by ic_splash_icon_android_12 at 0x7f0802f7, and the
   * logo pair repeats the pattern at 0x7f0802f8 and 0x7f0802f9.
   */
  public static final int ic_splash_icon = 0x7f0802f6;

  public static final int ic_splash_icon_android_12 = 0x7f0802f7;

  public static final int ic_splash_logo = 0x7f0802f8;

  public static final int ic_splash_logo_android_12 = 0x7f0802f9;

  public static final int ic_splash_settings = 0x7f0802fa;

  public static final int ic_splash_tools_box_window = 0x7f0802fb;

  public static final int ic_start_record = 0x7f0802fc;

  public static final int ic_sticker_rotate = 0x7f0802fd;

  public static final int ic_stop = 0x7f0802fe;

  public static final int ic_stop_white = 0x7f0802ff;

  public static final int ic_swedish = 0x7f080300;

  public static final int ic_target_video = 0x7f080301;

  public static final int ic_thanks_icon = 0x7f080302;

  public static final int ic_tick = 0x7f080303;

  public static final int ic_timeline_drag = 0x7f080304;

  public static final int ic_to_right = 0x7f080305;

  public static final int ic_tool = 0x7f080306;

  public static final int ic_trash_orange = 0x7f080307;

  public static final int ic_trash_white = 0x7f080308;

  public static final int ic_trim = 0x7f080309;

  public static final int ic_turkish = 0x7f08030a;

  public static final int ic_un_none = 0x7f08030b;

  public static final int ic_un_select_language = 0x7f08030c;

  /**
   * The ic_video_ run spans 0x7f08030d to 0x7f08031a; its tails overlap those of ic_image_ at
   * 0x7f08028f to 0x7f080295, but each name has its own value.
   */
  public static final int ic_video = 0x7f08030d;

  public static final int ic_video_background = 0x7f08030e;

  public static final int ic_video_copy = 0x7f08030f;

  public static final int ic_video_crop = 0x7f080310;

  public static final int ic_video_filter = 0x7f080311;

  public static final int ic_video_image = 0x7f080312;

  public static final int ic_video_music = 0x7f080313;

  public static final int ic_video_pre_cut = 0x7f080314;

  public static final int ic_video_ratio = 0x7f080315;

  public static final int ic_video_rotate = 0x7f080316;

  public static final int ic_video_speed = 0x7f080317;

  public static final int ic_video_sticker = 0x7f080318;

  public static final int ic_video_text = 0x7f080319;

  public static final int ic_video_volume = 0x7f08031a;

  public static final int ic_videos_off = 0x7f08031b;

  public static final int ic_videos_on = 0x7f08031c;

  public static final int ic_vietnamese = 0x7f08031d;

  public static final int ic_volume = 0x7f08031e;

  public static final int ic_warm = 0x7f08031f;

  public static final int ic_warning = 0x7f080320;

  public static final int ic_you_tube = 0x7f080321;

  /**
   * icon_background at 0x7f080322 comes after every ic_ name, including ic_you_tube at 0x7f080321,
   * because "ic_" sorts before "ico".
   */
  public static final int icon_background = 0x7f080322;

  /**
   * The image_edit_icon_ run spans 0x7f080323 to 0x7f080326 and is separate from the ic_image_
   * entries with similar tails.
   */
  public static final int image_edit_icon_crop = 0x7f080323;

  public static final int image_edit_icon_filter = 0x7f080324;

  public static final int image_edit_icon_sticker = 0x7f080325;

  public static final int image_edit_icon_text = 0x7f080326;

  /**
   * The img_ run spans 0x7f080327 to 0x7f08032a.
   */
  public static final int img_bg_trans = 0x7f080327;

  public static final int img_empty = 0x7f080328;

  public static final int img_empty_photo = 0x7f080329;

  public static final int img_line = 0x7f08032a;

  /**
   * logo_144 is 0x7f08032b and logo_512 is 0x7f08032c; here text order and numeric order agree.
   */
  public static final int logo_144 = 0x7f08032b;

  public static final int logo_512 = 0x7f08032c;

  /**
   * The m3_ run spans 0x7f08032d to 0x7f080337.
   */
  public static final int m3_appbar_background = 0x7f08032d;

  public static final int m3_avd_hide_password = 0x7f08032e;

  public static final int m3_avd_show_password = 0x7f08032f;

  public static final int m3_password_eye = 0x7f080330;

  public static final int m3_popupmenu_background_overlay = 0x7f080331;

  public static final int m3_radiobutton_ripple = 0x7f080332;

  public static final int m3_selection_control_ripple = 0x7f080333;

  public static final int m3_tabs_background = 0x7f080334;

  public static final int m3_tabs_line_indicator = 0x7f080335;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080336;

  public static final int m3_tabs_transparent_background = 0x7f080337;

  /**
   * The material_ run spans 0x7f080338 to 0x7f080341 and precedes the materialcolorpicker__ names
   * because the underscore sorts before "c".
   */
  public static final int material_cursor_drawable = 0x7f080338;

  public static final int material_ic_calendar_black_24dp = 0x7f080339;

  public static final int material_ic_clear_black_24dp = 0x7f08033a;

  public static final int material_ic_edit_black_24dp = 0x7f08033b;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08033c;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08033d;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08033e;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08033f;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080340;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080341;

  /**
   * The materialcolorpicker__ run, with its double underscore, spans 0x7f080342 to 0x7f080348.
   */
  public static final int materialcolorpicker__blue_progress = 0x7f080342;

  public static final int materialcolorpicker__blue_thumb_drawable = 0x7f080343;

  public static final int materialcolorpicker__color_button = 0x7f080344;

  public static final int materialcolorpicker__color_button_16 = 0x7f080345;

  public static final int materialcolorpicker__green_progress = 0x7f080346;

  public static final int materialcolorpicker__green_thumb_drawable = 0x7f080347;

  public static final int materialcolorpicker__red_thumb_drawable = 0x7f080348;

  /**
   * The messenger_ run spans 0x7f080349 to 0x7f080351.
   */
  public static final int messenger_bubble_large_blue = 0x7f080349;

  public static final int messenger_bubble_large_white = 0x7f08034a;

  public static final int messenger_bubble_small_blue = 0x7f08034b;

  public static final int messenger_bubble_small_white = 0x7f08034c;

  public static final int messenger_button_blue_bg_round = 0x7f08034d;

  public static final int messenger_button_blue_bg_selector = 0x7f08034e;

  public static final int messenger_button_send_round_shadow = 0x7f08034f;

  public static final int messenger_button_white_bg_round = 0x7f080350;

  public static final int messenger_button_white_bg_selector = 0x7f080351;

  /**
   * The mtrl_ run spans 0x7f080352 to 0x7f080376.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080352;

  public static final int mtrl_checkbox_button = 0x7f080353;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080354;

  public static final int mtrl_checkbox_button_icon = 0x7f080355;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080356;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080357;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080358;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080359;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08035a;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08035b;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08035c;

  public static final int mtrl_dialog_background = 0x7f08035d;

  public static final int mtrl_dropdown_arrow = 0x7f08035e;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08035f;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080360;

  public static final int mtrl_ic_cancel = 0x7f080361;

  public static final int mtrl_ic_check_mark = 0x7f080362;

  public static final int mtrl_ic_checkbox_checked = 0x7f080363;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080364;

  public static final int mtrl_ic_error = 0x7f080365;

  public static final int mtrl_ic_indeterminate = 0x7f080366;

  public static final int mtrl_navigation_bar_item_background = 0x7f080367;

  public static final int mtrl_popupmenu_background = 0x7f080368;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080369;

  /**
   * The mtrl_switch_thumb_ entries run from 0x7f08036a to 0x7f080373. Names with the same two
   * states in a different order are separate resources, for example checked_pressed at 0x7f08036c
   * and pressed_checked at 0x7f08036f.
   */
  public static final int mtrl_switch_thumb = 0x7f08036a;

  public static final int mtrl_switch_thumb_checked = 0x7f08036b;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f08036c;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08036d;

  public static final int mtrl_switch_thumb_pressed = 0x7f08036e;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08036f;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080370;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080371;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080372;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080373;

  public static final int mtrl_switch_track = 0x7f080374;

  public static final int mtrl_switch_track_decoration = 0x7f080375;

  public static final int mtrl_tabs_default_indicator = 0x7f080376;

  /**
   * navigation_empty_icon is 0x7f080377.
   */
  public static final int navigation_empty_icon = 0x7f080377;

  /**
   * The notification_ run spans 0x7f080378 to 0x7f080382; notify_panel_notification_icon_bg
   * follows at 0x7f080383 because "notifi" sorts before "notify".
   */
  public static final int notification_action_background = 0x7f080378;

  public static final int notification_bg = 0x7f080379;

  public static final int notification_bg_low = 0x7f08037a;

  public static final int notification_bg_low_normal = 0x7f08037b;

  public static final int notification_bg_low_pressed = 0x7f08037c;

  public static final int notification_bg_normal = 0x7f08037d;

  public static final int notification_bg_normal_pressed = 0x7f08037e;

  public static final int notification_icon_background = 0x7f08037f;

  public static final int notification_template_icon_bg = 0x7f080380;

  public static final int notification_template_icon_low_bg = 0x7f080381;

  public static final int notification_tile_bg = 0x7f080382;

  public static final int notify_panel_notification_icon_bg = 0x7f080383;

  public static final int popupmenu_background = 0x7f080384;

  /**
   * ratingbar_full at 0x7f080385 is separate from the abc_ratingbar_ and ic_ratingbar_ entries.
   */
  public static final int ratingbar_full = 0x7f080385;

  /**
   * The red_ run spans 0x7f080386 to 0x7f080388; redo at 0x7f080389 comes right after it since the
   * underscore sorts before "o", while undo is far away at 0x7f080465.
   */
  public static final int red_progress = 0x7f080386;

  public static final int red_thumb_default = 0x7f080387;

  public static final int red_thumb_pressed = 0x7f080388;

  public static final int redo = 0x7f080389;

  /**
   * round_frame_layout at 0x7f08038a comes before rounded_rectangle at 0x7f08038b because the
   * underscore sorts before "e".
   */
  public static final int round_frame_layout = 0x7f08038a;

  public static final int rounded_rectangle = 0x7f08038b;

  public static final int screenshot_panel = 0x7f08038c;

  /**
   * The selector_ run spans 0x7f08038d to 0x7f08038f, and the shape_ run that follows spans
   * 0x7f080390 to 0x7f080393.
   */
  public static final int selector_bg_button_ads = 0x7f08038d;

  public static final int selector_button_exit = 0x7f08038e;

  public static final int selector_button_exit_transfer = 0x7f08038f;

  public static final int shape_bg_exit_dialog = 0x7f080390;

  /**
   * shape_bg_exit_dialog3 at 0x7f080391 comes right after shape_bg_exit_dialog at 0x7f080390,
   * since a shorter name sorts before its extensions.
   */
  public static final int shape_bg_exit_dialog3 = 0x7f080391;

  public static final int shape_bg_native = 0x7f080392;

  public static final int shape_rect = 0x7f080393;

  public static final int state_radio_language = 0x7f080394;

  /**
   * The sticker_ run spans 0x7f080395 to 0x7f080397, and the stickers_type_ run follows from
   * 0x7f080398 to 0x7f0803a1 because the underscore sorts before "s".
   */
  public static final int sticker_delete = 0x7f080395;

  public static final int sticker_normal = 0x7f080396;

  public static final int sticker_pressed = 0x7f080397;

  public static final int stickers_type_animal = 0x7f080398;

  public static final int stickers_type_cos = 0x7f080399;

  public static final int stickers_type_decoration = 0x7f08039a;

  public static final int stickers_type_frame = 0x7f08039b;

  public static final int stickers_type_mark = 0x7f08039c;

  public static final int stickers_type_motion = 0x7f08039d;

  public static final int stickers_type_number = 0x7f08039e;

  public static final int stickers_type_profession = 0x7f08039f;

  public static final int stickers_type_spring = 0x7f0803a0;

  public static final int stickers_type_text = 0x7f0803a1;

  public static final int test_level_drawable = 0x7f0803a2;

  /**
   * The texture_ pair is 0x7f0803a3 and 0x7f0803a4, normal before pressed.
   */
  public static final int texture_normal = 0x7f0803a3;

  public static final int texture_pressed = 0x7f0803a4;

  /**
   * The tooltip_frame_ pair is 0x7f0803a5 and 0x7f0803a6, dark before light.
   */
  public static final int tooltip_frame_dark = 0x7f0803a5;

  public static final int tooltip_frame_light = 0x7f0803a6;

  /**
   * The transparent_ pair puts bottom at 0x7f0803a7 before top at 0x7f0803a8.
   */
  public static final int transparent_bottom = 0x7f0803a7;

  public static final int transparent_top = 0x7f0803a8;

  /**
   * The tt_ block spans 0x7f0803a9 to 0x7f080464. Unlike the blocks above, its values do not step
   * by 1 at every line.
   */
  public static final int tt_ad_arrow_backward = 0x7f0803a9;

  public static final int tt_ad_arrow_backward_wrapper = 0x7f0803aa;

  public static final int tt_ad_arrow_forward = 0x7f0803ab;

  public static final int tt_ad_arrow_forward_wrapper = 0x7f0803ac;

  public static final int tt_ad_closed_background_300_250 = 0x7f0803ad;

  public static final int tt_ad_closed_background_320_50 = 0x7f0803ae;

  public static final int tt_ad_closed_logo_red = 0x7f0803af;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f0803b0;

  /**
   * The value steps by 2 from the previous line, from 0x7f0803b0 to 0x7f0803b2; no field holds
   * 0x7f0803b1, so walking IDs by +1 reaches a value with no name in this class.
   */
  public static final int tt_ad_feedback = 0x7f0803b2;

  public static final int tt_ad_landing_loading_three_left = 0x7f0803b3;

  public static final int tt_ad_landing_loading_three_mid = 0x7f0803b4;

  public static final int tt_ad_landing_loading_three_right = 0x7f0803b5;

  public static final int tt_ad_link = 0x7f0803b6;

  public static final int tt_ad_loading_rect = 0x7f0803b7;

  public static final int tt_ad_loading_three_left = 0x7f0803b8;

  public static final int tt_ad_loading_three_mid = 0x7f0803b9;

  public static final int tt_ad_loading_three_right = 0x7f0803ba;

  public static final int tt_ad_logo = 0x7f0803bb;

  public static final int tt_ad_logo_new = 0x7f0803bc;

  public static final int tt_ad_logo_reward_full = 0x7f0803bd;

  public static final int tt_ad_refresh = 0x7f0803be;

  public static final int tt_ad_report_info_bg = 0x7f0803bf;

  public static final int tt_ad_report_info_button_bg = 0x7f0803c0;

  public static final int tt_ad_skip_btn_bg = 0x7f0803c1;

  public static final int tt_ad_skip_btn_bg2 = 0x7f0803c2;

  public static final int tt_ad_threedots = 0x7f0803c3;

  public static final int tt_ad_xmark = 0x7f0803c4;

  public static final int tt_app_open_top_bg = 0x7f0803c5;

  public static final int tt_back_video = 0x7f0803c6;

  public static final int tt_backup_btn_1 = 0x7f0803c7;

  public static final int tt_backup_btn_2 = 0x7f0803c8;

  public static final int tt_browser_download_selector = 0x7f0803c9;

  public static final int tt_browser_progress_style = 0x7f0803ca;

  public static final int tt_button_back = 0x7f0803cb;

  public static final int tt_circle_solid_mian = 0x7f0803cc;

  public static final int tt_close_btn = 0x7f0803cd;

  public static final int tt_close_move_detail = 0x7f0803ce;

  public static final int tt_close_move_details_normal = 0x7f0803cf;

  public static final int tt_close_move_details_pressed = 0x7f0803d0;

  public static final int tt_custom_dialog_bg = 0x7f0803d1;

  public static final int tt_detail_video_btn_bg = 0x7f0803d2;

  public static final int tt_dislike_bottom_seletor = 0x7f0803d3;

  public static final int tt_dislike_cancle_bg_selector = 0x7f0803d4;

  public static final int tt_dislike_dialog_bg = 0x7f0803d5;

  public static final int tt_dislike_icon = 0x7f0803d6;

  public static final int tt_dislike_icon2 = 0x7f0803d7;

  public static final int tt_dislike_middle_seletor = 0x7f0803d8;

  public static final int tt_dislike_top_bg = 0x7f0803d9;

  public static final int tt_dislike_top_seletor = 0x7f0803da;

  public static final int tt_download_corner_bg = 0x7f0803db;

  public static final int tt_enlarge_video = 0x7f0803dc;

  public static final int tt_forward_video = 0x7f0803dd;

  public static final int tt_full_reward_loading_progress_style = 0x7f0803de;

  public static final int tt_interact_circle = 0x7f0803df;

  public static final int tt_interact_four_transparent_round_rect = 0x7f0803e0;

  public static final int tt_interact_oval = 0x7f0803e1;

  public static final int tt_interact_round_rect = 0x7f0803e2;

  public static final int tt_interact_round_rect_stroke = 0x7f0803e3;

  /**
   * Another step of 2, from 0x7f0803e3 to 0x7f0803e5; no field holds 0x7f0803e4.
   */
  public static final int tt_landingpage_loading_1_progress_style = 0x7f0803e5;

  public static final int tt_landingpage_loading_text_rect = 0x7f0803e6;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0803e7;

  public static final int tt_leftbackicon_selector = 0x7f0803e8;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f0803e9;

  public static final int tt_lefterbackicon_titlebar = 0x7f0803ea;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0803eb;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f0803ec;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0803ed;

  public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f0803ee;

  public static final int tt_mute = 0x7f0803ef;

  public static final int tt_mute_btn_bg = 0x7f0803f0;

  public static final int tt_mute_wrapper = 0x7f0803f1;

  public static final int tt_new_pause_video = 0x7f0803f2;

  public static final int tt_new_pause_video_press = 0x7f0803f3;

  public static final int tt_new_play_video = 0x7f0803f4;

  public static final int tt_normalscreen_loading = 0x7f0803f5;

  public static final int tt_pangle_ad_close_btn_bg = 0x7f0803f6;

  public static final int tt_pangle_ad_close_drawable = 0x7f0803f7;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f0803f8;

  public static final int tt_pangle_banner_btn_bg = 0x7f0803f9;

  public static final int tt_pangle_btn_bg = 0x7f0803fa;

  public static final int tt_pangle_close_icon = 0x7f0803fb;

  public static final int tt_pangle_logo_white = 0x7f0803fc;

  public static final int tt_pangle_star_empty_bg = 0x7f0803fd;

  public static final int tt_pangle_star_full_bg = 0x7f0803fe;

  public static final int tt_play_movebar_textpage = 0x7f0803ff;

  public static final int tt_playable_btn_bk = 0x7f080400;

  public static final int tt_playable_progress_style = 0x7f080401;

  public static final int tt_privacy_back_icon = 0x7f080402;

  /**
   * Another step of 2, from 0x7f080402 to 0x7f080404; no field holds 0x7f080403.
   */
  public static final int tt_privacy_btn_bg = 0x7f080404;

  public static final int tt_privacy_progress_style = 0x7f080405;

  public static final int tt_privacy_webview_bg = 0x7f080406;

  public static final int tt_refreshing_video_textpage = 0x7f080407;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080408;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080409;

  public static final int tt_reward_countdown_bg = 0x7f08040a;

  public static final int tt_reward_dislike_icon = 0x7f08040b;

  public static final int tt_reward_full_feedback = 0x7f08040c;

  public static final int tt_reward_full_mute = 0x7f08040d;

  public static final int tt_reward_full_new_bar_bg = 0x7f08040e;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f08040f;

  public static final int tt_reward_full_unmute = 0x7f080410;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f080411;

  public static final int tt_reward_video_download_btn_bg = 0x7f080412;

  public static final int tt_seek_progress = 0x7f080413;

  public static final int tt_seek_thumb = 0x7f080414;

  public static final int tt_seek_thumb_fullscreen = 0x7f080415;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f080416;

  public static final int tt_seek_thumb_fullscreen_selector = 0x7f080417;

  public static final int tt_seek_thumb_normal = 0x7f080418;

  public static final int tt_seek_thumb_press = 0x7f080419;

  public static final int tt_shadow_btn_back = 0x7f08041a;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f08041b;

  public static final int tt_shadow_fullscreen_top = 0x7f08041c;

  public static final int tt_shadow_lefterback_titlebar = 0x7f08041d;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f08041e;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08041f;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080420;

  public static final int tt_shrink_fullscreen = 0x7f080421;

  public static final int tt_shrink_video = 0x7f080422;

  public static final int tt_skip_btn = 0x7f080423;

  public static final int tt_skip_btn_wrapper = 0x7f080424;

  /**
   * The tt_slide_up_ frames sort as text, so tt_slide_up_1 is 0x7f080425, tt_slide_up_10 to _15
   * take 0x7f080426 to 0x7f08042b, and tt_slide_up_2 comes only at 0x7f08042c; adding n to the
   * first frame does not give frame n+1, so each frame must be named.
   */
  public static final int tt_slide_up_1 = 0x7f080425;

  public static final int tt_slide_up_10 = 0x7f080426;

  public static final int tt_slide_up_11 = 0x7f080427;

  public static final int tt_slide_up_12 = 0x7f080428;

  public static final int tt_slide_up_13 = 0x7f080429;

  public static final int tt_slide_up_14 = 0x7f08042a;

  public static final int tt_slide_up_15 = 0x7f08042b;

  public static final int tt_slide_up_2 = 0x7f08042c;

  public static final int tt_slide_up_3 = 0x7f08042d;

  public static final int tt_slide_up_4 = 0x7f08042e;

  public static final int tt_slide_up_5 = 0x7f08042f;

  public static final int tt_slide_up_6 = 0x7f080430;

  public static final int tt_slide_up_7 = 0x7f080431;

  public static final int tt_slide_up_8 = 0x7f080432;

  public static final int tt_slide_up_9 = 0x7f080433;

  public static final int tt_splash_brush_bg = 0x7f080434;

  public static final int tt_splash_hand = 0x7f080435;

  public static final int tt_splash_hand2 = 0x7f080436;

  public static final int tt_splash_hand3 = 0x7f080437;

  public static final int tt_splash_mute = 0x7f080438;

  public static final int tt_splash_rock = 0x7f080439;

  public static final int tt_splash_shake_hand = 0x7f08043a;

  public static final int tt_splash_slide_right_bg = 0x7f08043b;

  public static final int tt_splash_slide_right_circle = 0x7f08043c;

  /**
   * tt_splash_slide_up_10 at 0x7f08043d comes before tt_splash_slide_up_arrow because the digit 1
   * sorts below letters; it is the only numbered entry in the tt_splash_slide_up_ group.
   */
  public static final int tt_splash_slide_up_10 = 0x7f08043d;

  public static final int tt_splash_slide_up_arrow = 0x7f08043e;

  public static final int tt_splash_slide_up_bg = 0x7f08043f;

  public static final int tt_splash_slide_up_circle = 0x7f080440;

  public static final int tt_splash_slide_up_finger = 0x7f080441;

  public static final int tt_splash_twist = 0x7f080442;

  public static final int tt_splash_unlock_btn_bg = 0x7f080443;

  public static final int tt_splash_unlock_icon_empty = 0x7f080444;

  public static final int tt_splash_unlock_image_arrow = 0x7f080445;

  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f080446;

  public static final int tt_splash_unlock_image_go = 0x7f080447;

  public static final int tt_splash_unmute = 0x7f080448;

  public static final int tt_star = 0x7f080449;

  public static final int tt_star_thick = 0x7f08044a;

  public static final int tt_stop_movebar_textpage = 0x7f08044b;

  public static final int tt_suggestion_logo = 0x7f08044c;

  public static final int tt_titlebar_close = 0x7f08044d;

  public static final int tt_titlebar_close_drawable = 0x7f08044e;

  public static final int tt_titlebar_close_for_dark = 0x7f08044f;

  public static final int tt_titlebar_close_press = 0x7f080450;

  public static final int tt_titlebar_close_press_for_dark = 0x7f080451;

  public static final int tt_titlebar_close_seletor = 0x7f080452;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f080453;

  public static final int tt_unmute = 0x7f080454;

  public static final int tt_unmute_wrapper = 0x7f080455;

  public static final int tt_up_slide = 0x7f080456;

  public static final int tt_user = 0x7f080457;

  public static final int tt_user_info = 0x7f080458;

  public static final int tt_video_black_desc_gradient = 0x7f080459;

  public static final int tt_video_close = 0x7f08045a;

  public static final int tt_video_close_drawable = 0x7f08045b;

  public static final int tt_video_loading_progress_bar = 0x7f08045c;

  public static final int tt_video_progress = 0x7f08045d;

  public static final int tt_video_progress_drawable = 0x7f08045e;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f08045f;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080460;

  public static final int tt_white_righterbackicon_titlebar = 0x7f080461;

  public static final int tt_white_slide_up = 0x7f080462;

  public static final int tt_wriggle_union = 0x7f080463;

  public static final int tt_wriggle_union_white = 0x7f080464;

  /**
   * undo is 0x7f080465, far from redo at 0x7f080389, since the values follow the names and not any
   * pairing.
   */
  public static final int undo = 0x7f080465;

  /**
   * volume_off at 0x7f080466 comes before volume_up at 0x7f080467.
   */
  public static final int volume_off = 0x7f080466;

  public static final int volume_up = 0x7f080467;

  /**
   * Highest value in the class, 0x7f080468.
   */
  public static final int yd_image_tx = 0x7f080468;

  /**
   * The private empty constructor, together with the final class, means no instance or subclass
   * can be created, so only the static fields can be used.
   */
  private R$drawable() {}
}
