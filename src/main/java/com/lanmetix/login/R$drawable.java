/*
 * Maps drawable names to the int IDs that Android resource calls such as getDrawable or
 * setImageResource take. The class holds 510 public static final int fields and no methods or
 * mutable state, so nothing here needs to be called in any order. Each value is a literal whose
 * top sixteen bits are 0x7f08. Under Android's 0xPPTTEEEE ID layout that is one shared package
 * byte and one type byte, followed by a 16-bit entry index. Read down the file, the values rise in
 * the same order as the names, but gaps appear between many neighbours, so an ID must be taken
 * from its field and never computed from another.
 */
package com.lanmetix.login;

/**
 * Being final, with only a private constructor at the end, the class is a pure holder of constants
 * that is reached through static references such as R$drawable.add_normal. The dollar sign is an
 * ordinary legal identifier character in Java and must be kept in every reference.
 */
public final class R$drawable {
  /**
   * Worked decoding of the first value: 0x7f080045 splits into package 0x7f, type 0x08 and entry
   * 0x0045. As a decimal int it is 2131230720 + 69 = 2131230789. Because the top byte is 0x7f, the
   * sign bit is clear, so every ID in this class is a positive int and none equals 0, the value
   * Android resource lookups use to mean no resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080045;
  
  /**
   * The abc_ names run from 0x7f080045 through 0x7f080093, which is 79 consecutive entry indexes
   * for 79 fields. No value is skipped inside this group, yet code should still name each field
   * rather than add an offset to the first one, because the same is not true of later groups.
   */
  public static final int abc_action_bar_item_background_material=0x7f080046;
  
  public static final int abc_btn_borderless_material=0x7f080047;
  
  public static final int abc_btn_check_material=0x7f080048;
  
  public static final int abc_btn_check_material_anim=0x7f080049;
  
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08004a;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08004b;
  
  public static final int abc_btn_colored_material=0x7f08004c;
  
  public static final int abc_btn_default_mtrl_shape=0x7f08004d;
  
  public static final int abc_btn_radio_material=0x7f08004e;
  
  public static final int abc_btn_radio_material_anim=0x7f08004f;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080050;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080051;
  
  /**
   * abc_btn_switch_to_on_mtrl_00001 and abc_btn_switch_to_on_mtrl_00012 are 0x52 and 0x53. The
   * numbers in their names do not show up as a gap of eleven in the IDs, so name suffixes give no
   * clue to the arithmetic between values.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080052;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080053;
  
  public static final int abc_cab_background_internal_bg=0x7f080054;
  
  public static final int abc_cab_background_top_material=0x7f080055;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080056;
  
  public static final int abc_control_background_material=0x7f080057;
  
  public static final int abc_dialog_material_background=0x7f080058;
  
  public static final int abc_edit_text_material=0x7f080059;
  
  public static final int abc_ic_ab_back_material=0x7f08005a;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08005b;
  
  public static final int abc_ic_clear_material=0x7f08005c;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08005d;
  
  public static final int abc_ic_go_search_api_material=0x7f08005e;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08005f;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080060;
  
  public static final int abc_ic_menu_overflow_material=0x7f080061;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080062;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080063;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080064;
  
  public static final int abc_ic_search_api_material=0x7f080065;
  
  public static final int abc_ic_voice_search_api_material=0x7f080066;
  
  public static final int abc_item_background_holo_dark=0x7f080067;
  
  public static final int abc_item_background_holo_light=0x7f080068;
  
  public static final int abc_list_divider_material=0x7f080069;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f08006a;
  
  public static final int abc_list_focused_holo=0x7f08006b;
  
  public static final int abc_list_longpressed_holo=0x7f08006c;
  
  public static final int abc_list_pressed_holo_dark=0x7f08006d;
  
  public static final int abc_list_pressed_holo_light=0x7f08006e;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f08006f;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f080070;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f080071;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f080072;
  
  public static final int abc_list_selector_holo_dark=0x7f080073;
  
  public static final int abc_list_selector_holo_light=0x7f080074;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080075;
  
  public static final int abc_popup_background_mtrl_mult=0x7f080076;
  
  public static final int abc_ratingbar_indicator_material=0x7f080077;
  
  public static final int abc_ratingbar_material=0x7f080078;
  
  public static final int abc_ratingbar_small_material=0x7f080079;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08007a;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08007b;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08007c;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08007d;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f08007e;
  
  public static final int abc_seekbar_thumb_material=0x7f08007f;
  
  public static final int abc_seekbar_tick_mark_material=0x7f080080;
  
  public static final int abc_seekbar_track_material=0x7f080081;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f080082;
  
  public static final int abc_spinner_textfield_background_material=0x7f080083;
  
  public static final int abc_star_black_48dp=0x7f080084;
  
  public static final int abc_star_half_black_48dp=0x7f080085;
  
  public static final int abc_switch_thumb_material=0x7f080086;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f080087;
  
  public static final int abc_tab_indicator_material=0x7f080088;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f080089;
  
  public static final int abc_text_cursor_material=0x7f08008a;
  
  public static final int abc_text_select_handle_left_mtrl=0x7f08008b;
  
  public static final int abc_text_select_handle_middle_mtrl=0x7f08008c;
  
  public static final int abc_text_select_handle_right_mtrl=0x7f08008d;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f08008e;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f08008f;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080090;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080091;
  
  public static final int abc_textfield_search_material=0x7f080092;
  
  /**
   * This is the last abc_ entry at 0x93 (147), and the add_normal entry on the next declaration is
   * 0x94 (148). Across a name-group boundary the values can therefore still be adjacent, which is
   * why group edges cannot be found by inspecting the numbers.
   */
  public static final int abc_vector_test=0x7f080093;
  
  /**
   * add_normal and add_selected are separate IDs (0x94 and 0x95) for two states. Code that toggles
   * a view between them must swap the ID itself, because nothing in this class links the two
   * values.
   */
  public static final int add_normal=0x7f080094;
  
  public static final int add_selected=0x7f080095;
  
  /**
   * anim_progress_loading is 0x96 and the next field, audio_tips_bg_cancel, is 0x99, a step of
   * three rather than one. This is a worked case of why adjacent declarations must not be treated
   * as index plus one.
   */
  public static final int anim_progress_loading=0x7f080096;
  
  public static final int audio_tips_bg_cancel=0x7f080099;
  
  /**
   * avd_hide_password (0x9a) and avd_show_password (0x9b) are distinct IDs, so a
   * password-visibility toggle picks one or the other explicitly. Swapping the two field names in
   * caller code swaps the images shown.
   */
  public static final int avd_hide_password=0x7f08009a;
  
  public static final int avd_show_password=0x7f08009b;
  
  /**
   * The bg_ names run from 0xa4 (164) to 0x155 (341), which is 178 possible entry indexes for only
   * 55 fields. This group is sparse, so a loop over an index range would hit values that no field
   * here declares.
   */
  public static final int bg_ac_quick_web_menu=0x7f0800a4;
  
  public static final int bg_bk_grey=0x7f0800b3;
  
  public static final int bg_chat_send_normal=0x7f0800cb;
  
  public static final int bg_chat_send_pressed=0x7f0800cc;
  
  public static final int bg_chat_send_unable=0x7f0800cd;
  
  public static final int bg_code_input=0x7f0800cf;
  
  public static final int bg_custom_title_right_btn_disable=0x7f0800da;
  
  public static final int bg_custom_title_right_btn_enable=0x7f0800db;
  
  public static final int bg_custom_title_right_btn_enable_pressed=0x7f0800dc;
  
  /**
   * The bg_d4d4d4_round_corner_14 normal and pressed entries (0xdd and 0xde) are plain ints like
   * all the others. Any link between them and select_d4d4d4_round_corner_14 further down exists
   * only in the resources the IDs point to, not in this class.
   */
  public static final int bg_d4d4d4_round_corner_14_normal=0x7f0800dd;
  
  public static final int bg_d4d4d4_round_corner_14_pressed=0x7f0800de;
  
  public static final int bg_get_verify_bt=0x7f0800f1;
  
  public static final int bg_input_blue=0x7f0800f4;
  
  public static final int bg_input_device=0x7f0800f5;
  
  public static final int bg_input_grey=0x7f0800f6;
  
  public static final int bg_input_grey_radius_8=0x7f0800f7;
  
  public static final int bg_input_search=0x7f0800f8;
  
  public static final int bg_invite=0x7f0800f9;
  
  public static final int bg_invite_qr=0x7f0800fa;
  
  public static final int bg_invite_share=0x7f0800fb;
  
  public static final int bg_item_inner_enterprise_picker_pop_rv_normal=0x7f080105;
  
  public static final int bg_item_inner_enterprise_picker_pop_rv_selected=0x7f080106;
  
  public static final int bg_item_top=0x7f08010c;
  
  public static final int bg_list_selector=0x7f08010d;
  
  public static final int bg_login_area_server=0x7f08010f;
  
  public static final int bg_login_area_server_tips=0x7f080110;
  
  public static final int bg_login_bt=0x7f080111;
  
  public static final int bg_login_et=0x7f080112;
  
  public static final int bg_login_et_focused=0x7f080113;
  
  public static final int bg_login_et_normal=0x7f080114;
  
  public static final int bg_me_top=0x7f080115;
  
  public static final int bg_pattern_lock=0x7f08011a;
  
  public static final int bg_pop=0x7f08011b;
  
  public static final int bg_pop_bottom=0x7f08011c;
  
  public static final int bg_pop_message_confirm=0x7f080129;
  
  public static final int bg_pop_quick_web_float_left=0x7f08012a;
  
  public static final int bg_pop_quick_web_float_normal=0x7f08012b;
  
  public static final int bg_pop_quick_web_float_right=0x7f08012c;
  
  public static final int bg_pop_quick_web_manager=0x7f08012d;
  
  public static final int bg_pop_update_pb=0x7f08012f;
  
  public static final int bg_proxy_bt=0x7f080130;
  
  public static final int bg_proxy_config_et=0x7f080131;
  
  public static final int bg_qr_avatar_bg_corner_25=0x7f080132;
  
  public static final int bg_qr_code=0x7f080133;
  
  public static final int bg_qr_download_normal=0x7f080134;
  
  public static final int bg_qr_download_pressed=0x7f080135;
  
  public static final int bg_register_mode_ic=0x7f08013a;
  
  public static final int bg_round_cancel=0x7f08013b;
  
  public static final int bg_round_corner_no_padding=0x7f08013d;
  
  public static final int bg_scan_icon=0x7f08013e;
  
  public static final int bg_title_right_btn_disable=0x7f08014b;
  
  public static final int bg_title_right_btn_enable=0x7f08014c;
  
  public static final int bg_title_right_btn_press=0x7f08014d;
  
  public static final int bg_toast=0x7f08014e;
  
  public static final int bg_voice_send=0x7f080155;
  
  /**
   * The btn_ checkbox and radio names occupy 0x158 to 0x15f, eight consecutive values for eight
   * fields. As a decimal example, btn_checkbox_checked_mtrl is 2131230720 + 344 = 2131231064.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080158;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080159;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f08015a;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08015b;
  
  public static final int btn_radio_off_mtrl=0x7f08015c;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08015d;
  
  public static final int btn_radio_on_mtrl=0x7f08015e;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08015f;
  
  public static final int custom_progress_webview=0x7f080182;
  
  /**
   * The five design_ entries, 0x184 to 0x188, are consecutive. design_ic_visibility and
   * design_ic_visibility_off are two different IDs, so code must pick the one matching the current
   * state.
   */
  public static final int design_fab_background=0x7f080184;
  
  public static final int design_ic_visibility=0x7f080185;
  
  public static final int design_ic_visibility_off=0x7f080186;
  
  public static final int design_password_eye=0x7f080187;
  
  public static final int design_snackbar_background=0x7f080188;
  
  public static final int divider_horizontal=0x7f08019c;
  
  /**
   * The three error_image_icon variants are 0x241, 0x242 and 0x243. As a worked number,
   * error_image_icon equals 2131231297. The suffixes _load_fail and _no_corner select different
   * IDs, not different forms of one resource.
   */
  public static final int error_image_icon=0x7f080241;
  
  public static final int error_image_icon_load_fail=0x7f080242;
  
  public static final int error_image_icon_no_corner=0x7f080243;
  
  /**
   * The exo_ names span 0x244 (580) to 0x292 (658), 79 values for 79 fields with no gaps. Several
   * names nearly repeat, such as the fullscreen_enter entries under exo_controls_, exo_ic_,
   * exo_icon_ and exo_styled_controls_. Those are four separate IDs, so changing which one a view
   * uses does not affect views that use the others.
   */
  public static final int exo_controls_fastforward=0x7f080244;
  
  public static final int exo_controls_fullscreen_enter=0x7f080245;
  
  public static final int exo_controls_fullscreen_exit=0x7f080246;
  
  public static final int exo_controls_next=0x7f080247;
  
  public static final int exo_controls_pause=0x7f080248;
  
  public static final int exo_controls_play=0x7f080249;
  
  public static final int exo_controls_previous=0x7f08024a;
  
  public static final int exo_controls_repeat_all=0x7f08024b;
  
  public static final int exo_controls_repeat_off=0x7f08024c;
  
  public static final int exo_controls_repeat_one=0x7f08024d;
  
  public static final int exo_controls_rewind=0x7f08024e;
  
  public static final int exo_controls_shuffle_off=0x7f08024f;
  
  public static final int exo_controls_shuffle_on=0x7f080250;
  
  public static final int exo_controls_vr=0x7f080251;
  
  public static final int exo_edit_mode_logo=0x7f080252;
  
  public static final int exo_ic_audiotrack=0x7f080253;
  
  public static final int exo_ic_check=0x7f080254;
  
  public static final int exo_ic_chevron_left=0x7f080255;
  
  public static final int exo_ic_chevron_right=0x7f080256;
  
  public static final int exo_ic_default_album_image=0x7f080257;
  
  public static final int exo_ic_forward=0x7f080258;
  
  public static final int exo_ic_fullscreen_enter=0x7f080259;
  
  public static final int exo_ic_fullscreen_exit=0x7f08025a;
  
  public static final int exo_ic_pause_circle_filled=0x7f08025b;
  
  public static final int exo_ic_play_circle_filled=0x7f08025c;
  
  public static final int exo_ic_rewind=0x7f08025d;
  
  public static final int exo_ic_settings=0x7f08025e;
  
  public static final int exo_ic_skip_next=0x7f08025f;
  
  public static final int exo_ic_skip_previous=0x7f080260;
  
  public static final int exo_ic_speed=0x7f080261;
  
  public static final int exo_ic_subtitle_off=0x7f080262;
  
  public static final int exo_ic_subtitle_on=0x7f080263;
  
  public static final int exo_icon_circular_play=0x7f080264;
  
  public static final int exo_icon_fastforward=0x7f080265;
  
  public static final int exo_icon_fullscreen_enter=0x7f080266;
  
  public static final int exo_icon_fullscreen_exit=0x7f080267;
  
  public static final int exo_icon_next=0x7f080268;
  
  public static final int exo_icon_pause=0x7f080269;
  
  public static final int exo_icon_play=0x7f08026a;
  
  public static final int exo_icon_previous=0x7f08026b;
  
  public static final int exo_icon_repeat_all=0x7f08026c;
  
  public static final int exo_icon_repeat_off=0x7f08026d;
  
  public static final int exo_icon_repeat_one=0x7f08026e;
  
  public static final int exo_icon_rewind=0x7f08026f;
  
  public static final int exo_icon_shuffle_off=0x7f080270;
  
  public static final int exo_icon_shuffle_on=0x7f080271;
  
  public static final int exo_icon_stop=0x7f080272;
  
  public static final int exo_icon_vr=0x7f080273;
  
  public static final int exo_notification_fastforward=0x7f080274;
  
  public static final int exo_notification_next=0x7f080275;
  
  public static final int exo_notification_pause=0x7f080276;
  
  public static final int exo_notification_play=0x7f080277;
  
  public static final int exo_notification_previous=0x7f080278;
  
  public static final int exo_notification_rewind=0x7f080279;
  
  public static final int exo_notification_small_icon=0x7f08027a;
  
  public static final int exo_notification_stop=0x7f08027b;
  
  public static final int exo_rounded_rectangle=0x7f08027c;
  
  public static final int exo_styled_controls_audiotrack=0x7f08027d;
  
  public static final int exo_styled_controls_check=0x7f08027e;
  
  public static final int exo_styled_controls_fastforward=0x7f08027f;
  
  public static final int exo_styled_controls_fullscreen_enter=0x7f080280;
  
  public static final int exo_styled_controls_fullscreen_exit=0x7f080281;
  
  public static final int exo_styled_controls_next=0x7f080282;
  
  public static final int exo_styled_controls_overflow_hide=0x7f080283;
  
  public static final int exo_styled_controls_overflow_show=0x7f080284;
  
  public static final int exo_styled_controls_pause=0x7f080285;
  
  public static final int exo_styled_controls_play=0x7f080286;
  
  public static final int exo_styled_controls_previous=0x7f080287;
  
  public static final int exo_styled_controls_repeat_all=0x7f080288;
  
  public static final int exo_styled_controls_repeat_off=0x7f080289;
  
  public static final int exo_styled_controls_repeat_one=0x7f08028a;
  
  public static final int exo_styled_controls_rewind=0x7f08028b;
  
  public static final int exo_styled_controls_settings=0x7f08028c;
  
  public static final int exo_styled_controls_shuffle_off=0x7f08028d;
  
  public static final int exo_styled_controls_shuffle_on=0x7f08028e;
  
  public static final int exo_styled_controls_speed=0x7f08028f;
  
  public static final int exo_styled_controls_subtitle_off=0x7f080290;
  
  public static final int exo_styled_controls_subtitle_on=0x7f080291;
  
  public static final int exo_styled_controls_vr=0x7f080292;
  
  /**
   * help_bg is 0x297 (663), one below ic_about_us at 0x298. Here again the step from one name
   * group to the next is just one.
   */
  public static final int help_bg=0x7f080297;
  
  /**
   * The ic_ names run from 0x298 (664) to 0x3ab (939), 276 possible indexes for 74 fields. This is
   * the sparsest large group, so the distance between two ic_ values says nothing about how many
   * ic_ fields lie between them.
   */
  public static final int ic_about_us=0x7f080298;
  
  public static final int ic_ac_quick_web_close=0x7f08029a;
  
  public static final int ic_ac_quick_web_float=0x7f08029b;
  
  public static final int ic_account=0x7f08029e;
  
  public static final int ic_agree=0x7f0802a0;
  
  /**
   * ic_arrow_down (0x2a2) and ic_arrow_down_night (0x2a3) are two distinct IDs. Because they do
   * not share one ID, choosing the night image is up to the calling code, whereas a configuration
   * qualifier on a single resource would be resolved by the platform behind one ID.
   */
  public static final int ic_arrow_down=0x7f0802a2;
  
  public static final int ic_arrow_down_night=0x7f0802a3;
  
  public static final int ic_black_back=0x7f0802ac;
  
  public static final int ic_black_back_white=0x7f0802ad;
  
  public static final int ic_character_manager=0x7f0802b3;
  
  public static final int ic_clock_black_24dp=0x7f0802d7;
  
  public static final int ic_close_black=0x7f0802d8;
  
  public static final int ic_close_grey=0x7f0802d9;
  
  public static final int ic_complain=0x7f0802dc;
  
  public static final int ic_complain_add=0x7f0802dd;
  
  public static final int ic_contact_disabled=0x7f0802e2;
  
  public static final int ic_copy_account=0x7f0802fd;
  
  public static final int ic_discovery_default=0x7f0802ff;
  
  public static final int ic_down=0x7f080300;
  
  public static final int ic_empty_logo=0x7f080305;
  
  /**
   * ic_eye (0x308) and ic_eye_off (0x309) are a further pair of separate IDs for two states of one
   * control. Their order in the numbering follows their names, not which state is the default.
   */
  public static final int ic_eye=0x7f080308;
  
  public static final int ic_eye_off=0x7f080309;
  
  public static final int ic_flashlight=0x7f08030d;
  
  public static final int ic_help=0x7f080316;
  
  public static final int ic_icon_clear=0x7f080318;
  
  public static final int ic_icon_photo=0x7f080319;
  
  public static final int ic_icon_qr_code=0x7f08031a;
  
  public static final int ic_icon_sso=0x7f08031b;
  
  public static final int ic_input_search=0x7f08031c;
  
  public static final int ic_invite_code=0x7f08031e;
  
  public static final int ic_keyboard_black_24dp=0x7f080320;
  
  public static final int ic_language_checked=0x7f080321;
  
  /**
   * ic_launcher_background and ic_launcher_foreground are 0x324 and 0x325. Like every field here,
   * they are compile-time constants: code reading them receives the literal value at build time,
   * so changing a value in this class without rebuilding the callers leaves the callers with the
   * old ID.
   */
  public static final int ic_launcher_background=0x7f080324;
  
  public static final int ic_launcher_foreground=0x7f080325;
  
  public static final int ic_mail=0x7f08032d;
  
  public static final int ic_more=0x7f080359;
  
  public static final int ic_mtrl_checked_circle=0x7f08035a;
  
  public static final int ic_mtrl_chip_checked_black=0x7f08035b;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f08035c;
  
  public static final int ic_mtrl_chip_close_circle=0x7f08035d;
  
  public static final int ic_multi_lan=0x7f08035e;
  
  public static final int ic_no_agree=0x7f080363;
  
  public static final int ic_password=0x7f080364;
  
  public static final int ic_phone=0x7f080367;
  
  public static final int ic_pop_quick=0x7f08036b;
  
  public static final int ic_pop_quick_manager_add=0x7f08036c;
  
  public static final int ic_pop_quick_manager_delete=0x7f08036d;
  
  public static final int ic_pop_quick_manager_set_avatar=0x7f08036e;
  
  public static final int ic_pop_quick_web_float=0x7f08036f;
  
  public static final int ic_pop_quick_web_float_list_close=0x7f080370;
  
  public static final int ic_progress=0x7f080373;
  
  public static final int ic_proxy_arrow=0x7f080374;
  
  public static final int ic_proxy_config_close=0x7f080375;
  
  public static final int ic_proxy_select_checked=0x7f080376;
  
  public static final int ic_proxy_select_normal=0x7f080377;
  
  public static final int ic_proxy_setting=0x7f080378;
  
  public static final int ic_qr_code_rectangle=0x7f08037a;
  
  public static final int ic_qr_download=0x7f08037b;
  
  public static final int ic_remove_collect_list=0x7f08037f;
  
  public static final int ic_right_arrow=0x7f080380;
  
  public static final int ic_scan_album=0x7f080382;
  
  public static final int ic_scan_login_img=0x7f080383;
  
  public static final int ic_scan_server_qr=0x7f080384;
  
  public static final int ic_search=0x7f080386;
  
  public static final int ic_server=0x7f08038a;
  
  public static final int ic_share=0x7f08038c;
  
  public static final int ic_status_online=0x7f08038d;
  
  public static final int ic_status_online_no_stroke=0x7f08038e;
  
  public static final int ic_swipe_delete=0x7f080393;
  
  public static final int ic_system_setting=0x7f080395;
  
  public static final int ic_update_pop_bg=0x7f0803a8;
  
  public static final int ic_update_pop_new=0x7f0803a9;
  
  public static final int ic_update_top=0x7f0803aa;
  
  public static final int ic_verify=0x7f0803ab;
  
  /**
   * The icon_ prefix (0x3b5 onward, 949) sorts after every ic_ name because the third character
   * 'o' comes after '_'. This shows that the name order the IDs follow is plain character order,
   * not word order.
   */
  public static final int icon_boot_connect_error=0x7f0803b5;
  
  public static final int icon_delete_normal=0x7f0803c7;
  
  public static final int icon_delete_selected=0x7f0803c8;
  
  public static final int icon_language_arrow_down=0x7f0803d1;
  
  public static final int icon_language_earth=0x7f0803d2;
  
  public static final int img_no_data_default=0x7f0803e6;
  
  /**
   * The ten material_ entries, 0x3f7 to 0x400, are consecutive. The entry index crosses from 0x3ff
   * into 0x400 without touching the type byte, since the entry part is 16 bits wide.
   */
  public static final int material_cursor_drawable=0x7f0803f7;
  
  public static final int material_ic_calendar_black_24dp=0x7f0803f8;
  
  public static final int material_ic_clear_black_24dp=0x7f0803f9;
  
  public static final int material_ic_edit_black_24dp=0x7f0803fa;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0803fb;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0803fc;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0803fd;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0803fe;
  
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0803ff;
  
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080400;
  
  /**
   * The nine mtrl_ fields span 0x40c to 0x425 with gaps, for example 0x410 to 0x414 and 0x417 to
   * 0x425. This is the same caution as before: values may not be assumed to step by one.
   */
  public static final int mtrl_dialog_background=0x7f08040c;
  
  public static final int mtrl_dropdown_arrow=0x7f08040d;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f08040e;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f08040f;
  
  public static final int mtrl_ic_cancel=0x7f080410;
  
  public static final int mtrl_ic_error=0x7f080414;
  
  public static final int mtrl_navigation_bar_item_background=0x7f080416;
  
  public static final int mtrl_popupmenu_background=0x7f080417;
  
  public static final int mtrl_tabs_default_indicator=0x7f080425;
  
  public static final int navigation_empty_icon=0x7f080426;
  
  public static final int new_device_login=0x7f080427;
  
  /**
   * The notification_ names take 0x428 to 0x432, eleven consecutive values.
   * notify_panel_notification_icon_bg follows at 0x433, because "notify" sorts after
   * "notification" at the fifth letter.
   */
  public static final int notification_action_background=0x7f080428;
  
  public static final int notification_bg=0x7f080429;
  
  public static final int notification_bg_low=0x7f08042a;
  
  public static final int notification_bg_low_normal=0x7f08042b;
  
  public static final int notification_bg_low_pressed=0x7f08042c;
  
  public static final int notification_bg_normal=0x7f08042d;
  
  public static final int notification_bg_normal_pressed=0x7f08042e;
  
  public static final int notification_icon_background=0x7f08042f;
  
  public static final int notification_template_icon_bg=0x7f080430;
  
  public static final int notification_template_icon_low_bg=0x7f080431;
  
  public static final int notification_tile_bg=0x7f080432;
  
  public static final int notify_panel_notification_icon_bg=0x7f080433;
  
  public static final int out_anim=0x7f080435;
  
  public static final int placeholder_default=0x7f080436;
  
  /**
   * The ps_ names span 0x439 (1081) to 0x474 (1140), sixty values for sixty fields. Paired entries
   * such as ps_btn_left_normal and ps_btn_left_select are independent IDs, so a selector-style
   * swap must be done with both fields named.
   */
  public static final int ps_album_bg=0x7f080439;
  
  public static final int ps_anim_progress=0x7f08043a;
  
  public static final int ps_audio_placeholder=0x7f08043b;
  
  public static final int ps_btn_left_bottom_selector=0x7f08043c;
  
  public static final int ps_btn_left_normal=0x7f08043d;
  
  public static final int ps_btn_left_select=0x7f08043e;
  
  public static final int ps_btn_right_bottom_selector=0x7f08043f;
  
  public static final int ps_btn_right_normal=0x7f080440;
  
  public static final int ps_btn_right_select=0x7f080441;
  
  public static final int ps_btn_selector=0x7f080442;
  
  public static final int ps_cancel_default_bg=0x7f080443;
  
  public static final int ps_checkbox_selector=0x7f080444;
  
  public static final int ps_default_num_oval_normal=0x7f080445;
  
  public static final int ps_default_num_oval_selected=0x7f080446;
  
  public static final int ps_default_num_selector=0x7f080447;
  
  public static final int ps_dialog_loading_bg=0x7f080448;
  
  public static final int ps_dialog_shadow=0x7f080449;
  
  public static final int ps_gif_tag=0x7f08044a;
  
  public static final int ps_ic_audio=0x7f08044b;
  
  public static final int ps_ic_audio_placeholder=0x7f08044c;
  
  public static final int ps_ic_audio_play=0x7f08044d;
  
  public static final int ps_ic_audio_play_cover=0x7f08044e;
  
  public static final int ps_ic_audio_stop=0x7f08044f;
  
  public static final int ps_ic_back=0x7f080450;
  
  public static final int ps_ic_camera=0x7f080451;
  
  public static final int ps_ic_default_arrow=0x7f080452;
  
  public static final int ps_ic_delete=0x7f080453;
  
  public static final int ps_ic_editor=0x7f080454;
  
  public static final int ps_ic_fast_play=0x7f080455;
  
  public static final int ps_ic_grey_arrow=0x7f080456;
  
  public static final int ps_ic_no_data=0x7f080457;
  
  public static final int ps_ic_normal=0x7f080458;
  
  public static final int ps_ic_normal_back=0x7f080459;
  
  public static final int ps_ic_placeholder=0x7f08045a;
  
  public static final int ps_ic_preview_selected=0x7f08045b;
  
  public static final int ps_ic_progress=0x7f08045c;
  
  public static final int ps_ic_seek_bar_thumb=0x7f08045d;
  
  public static final int ps_ic_selected=0x7f08045e;
  
  public static final int ps_ic_shadow_bg=0x7f08045f;
  
  public static final int ps_ic_slow_audio=0x7f080460;
  
  public static final int ps_ic_trans_1px=0x7f080461;
  
  public static final int ps_ic_video=0x7f080462;
  
  public static final int ps_ic_video_play=0x7f080463;
  
  public static final int ps_image_placeholder=0x7f080464;
  
  public static final int ps_item_select_bg=0x7f080465;
  
  public static final int ps_layer_progress=0x7f080466;
  
  public static final int ps_num_oval=0x7f080467;
  
  public static final int ps_orange_oval=0x7f080468;
  
  public static final int ps_original_checkbox=0x7f080469;
  
  /**
   * ps_original_wechat_normal and ps_original_wechat_selected are 0x46a and 0x46b. The names are
   * kept exactly as declared, and nothing in this class ties either one to ps_original_checkbox at
   * 0x469.
   */
  public static final int ps_original_wechat_normal=0x7f08046a;
  
  public static final int ps_original_wechat_selected=0x7f08046b;
  
  public static final int ps_preview_checkbox_selector=0x7f08046c;
  
  public static final int ps_preview_gallery_bg=0x7f08046d;
  
  public static final int ps_preview_gallery_frame=0x7f08046e;
  
  public static final int ps_seek_bar_thumb_normal=0x7f08046f;
  
  public static final int ps_seek_bar_thumb_pressed=0x7f080470;
  
  public static final int ps_select_complete_bg=0x7f080471;
  
  public static final int ps_select_complete_normal_bg=0x7f080472;
  
  public static final int ps_view_normal=0x7f080473;
  
  public static final int ps_view_press=0x7f080474;
  
  /**
   * The psu_ prefix starts at 0x475, directly after the last ps_ value 0x474, and runs twelve
   * consecutive values to 0x480. The two prefixes share no IDs, so ps_ic_back and psu_ic_back
   * point to different entries.
   */
  public static final int psu_album_adapter_item_select_bg=0x7f080475;
  
  public static final int psu_bottom_select_num_bg=0x7f080476;
  
  public static final int psu_bottom_select_num_default_bg=0x7f080477;
  
  public static final int psu_dialog_shadow=0x7f080478;
  
  public static final int psu_ic_arrow_down=0x7f080479;
  
  public static final int psu_ic_back=0x7f08047a;
  
  public static final int psu_ic_camera=0x7f08047b;
  
  public static final int psu_ic_seek_bar_thumb=0x7f08047c;
  
  public static final int psu_ic_video_play=0x7f08047d;
  
  public static final int psu_icon_video_play_pause=0x7f08047e;
  
  public static final int psu_icon_video_play_play=0x7f08047f;
  
  public static final int psu_layer_progress=0x7f080480;
  
  /**
   * round_withe_9 is 0x482. The name is used as declared, and callers must spell it exactly this
   * way to reach this ID.
   */
  public static final int round_withe_9=0x7f080482;
  
  public static final int select_d4d4d4_round_corner_14=0x7f080483;
  
  /**
   * The selector_ names span 0x486 (1158) to 0x4b3 (1203), 46 possible indexes for 21 fields. A
   * selector_ ID and a shape_ ID with similar suffixes, such as the round_corner_12_white forms,
   * are separate values that callers pick between.
   */
  public static final int selector_bottom_round_corner_12_white=0x7f080486;
  
  public static final int selector_custom_title_right_btn=0x7f08048f;
  
  public static final int selector_left_bottom_corner_12=0x7f080493;
  
  public static final int selector_rectangle_white=0x7f080494;
  
  public static final int selector_right_bottom_corner_12=0x7f080497;
  
  public static final int selector_round_corner_12_blue_btn=0x7f080498;
  
  public static final int selector_round_corner_12_white=0x7f080499;
  
  public static final int selector_round_corner_22_blue=0x7f08049a;
  
  public static final int selector_round_corner_24_white=0x7f08049b;
  
  public static final int selector_round_corner_4_blue_btn=0x7f08049c;
  
  public static final int selector_round_corner_4_white=0x7f08049d;
  
  public static final int selector_round_corner_6_blue_btn=0x7f08049e;
  
  public static final int selector_round_corner_6_f4f5f6_btn=0x7f08049f;
  
  public static final int selector_round_corner_6_white_btn=0x7f0804a0;
  
  public static final int selector_round_corner_8_blue_btn=0x7f0804a1;
  
  public static final int selector_round_corner_blue_btn=0x7f0804a2;
  
  public static final int selector_semicircle_blue_button=0x7f0804a3;
  
  public static final int selector_semicircle_f6f6f6_btn=0x7f0804a4;
  
  public static final int selector_swipe_menu_red=0x7f0804a9;
  
  public static final int selector_title_right_btn=0x7f0804b2;
  
  public static final int selector_top_round_corner_12_white=0x7f0804b3;
  
  /**
   * The shape_ names run from 0x4ba (1210) to 0x4ec (1260), 51 slots for 33 fields. Each normal
   * and pressed pair, such as shape_press and shape_click, has its own ID.
   */
  public static final int shape_border_eab243_90=0x7f0804ba;
  
  public static final int shape_bottom_round_corner_12_white_normal=0x7f0804bc;
  
  public static final int shape_bottom_round_corner_12_white_pressed=0x7f0804bd;
  
  public static final int shape_click=0x7f0804be;
  
  public static final int shape_click_radius_12=0x7f0804bf;
  
  public static final int shape_click_radius_8=0x7f0804c0;
  
  public static final int shape_ffffff_8=0x7f0804cc;
  
  public static final int shape_left_bottom_corner_12_normal=0x7f0804ce;
  
  public static final int shape_left_bottom_corner_12_pressed=0x7f0804cf;
  
  public static final int shape_press=0x7f0804d0;
  
  public static final int shape_press_radius_12=0x7f0804d1;
  
  public static final int shape_press_radius_8=0x7f0804d2;
  
  public static final int shape_rectangle_white_normal=0x7f0804d3;
  
  public static final int shape_rectangle_white_pressed=0x7f0804d4;
  
  public static final int shape_right_bottom_corner_12_normal=0x7f0804d8;
  
  public static final int shape_right_bottom_corner_12_pressed=0x7f0804d9;
  
  public static final int shape_round_corner_12_white_group=0x7f0804da;
  
  public static final int shape_round_corner_12_white_normal=0x7f0804db;
  
  public static final int shape_round_corner_12_white_pressed=0x7f0804dc;
  
  public static final int shape_round_corner_4_white=0x7f0804dd;
  
  public static final int shape_round_corner_4_white_black=0x7f0804de;
  
  public static final int shape_round_corner_4_white_normal=0x7f0804df;
  
  public static final int shape_round_corner_4_white_pressed=0x7f0804e0;
  
  public static final int shape_semicircle_blue_btn_normal=0x7f0804e2;
  
  public static final int shape_semicircle_blue_btn_pressed=0x7f0804e3;
  
  public static final int shape_semicircle_f6f6f6_btn_normal=0x7f0804e4;
  
  public static final int shape_semicircle_f6f6f6_btn_pressed=0x7f0804e5;
  
  public static final int shape_top_round_corner_12_white_normal=0x7f0804e7;
  
  public static final int shape_top_round_corner_12_white_pressed=0x7f0804e8;
  
  public static final int shape_un_click=0x7f0804e9;
  
  public static final int shape_un_click_radius_12=0x7f0804ea;
  
  public static final int shape_un_click_radius_8=0x7f0804eb;
  
  public static final int shape_un_click_radius_8_blue=0x7f0804ec;
  
  /**
   * test_level_drawable is 0x4f2. It is public like every other field, so any code in the program
   * can pass it to a resource call.
   */
  public static final int test_level_drawable=0x7f0804f2;
  
  /**
   * tooltip_frame_dark and tooltip_frame_light (0x4f3 and 0x4f4) are two IDs, so picking the dark
   * or light frame is the caller's job.
   */
  public static final int tooltip_frame_dark=0x7f0804f3;
  
  public static final int tooltip_frame_light=0x7f0804f4;
  
  /**
   * The ucrop_ names fill 0x4f5 (1269) through 0x50d (1293), 25 consecutive values for 25 fields.
   * ucrop_bg_btn_seletor is spelled as declared, and references must match it exactly.
   */
  public static final int ucrop_bg_btn_seletor=0x7f0804f5;
  
  public static final int ucrop_bg_button_enable_pressed=0x7f0804f6;
  
  public static final int ucrop_bg_button_enabled=0x7f0804f7;
  
  public static final int ucrop_bg_button_unable=0x7f0804f8;
  
  public static final int ucrop_crop=0x7f0804f9;
  
  public static final int ucrop_gallery_bg=0x7f0804fa;
  
  public static final int ucrop_gallery_current=0x7f0804fb;
  
  public static final int ucrop_ic_angle=0x7f0804fc;
  
  public static final int ucrop_ic_crop=0x7f0804fd;
  
  public static final int ucrop_ic_crop_unselected=0x7f0804fe;
  
  public static final int ucrop_ic_cross=0x7f0804ff;
  
  public static final int ucrop_ic_done=0x7f080500;
  
  public static final int ucrop_ic_next=0x7f080501;
  
  public static final int ucrop_ic_reset=0x7f080502;
  
  public static final int ucrop_ic_rotate=0x7f080503;
  
  public static final int ucrop_ic_rotate_unselected=0x7f080504;
  
  public static final int ucrop_ic_scale=0x7f080505;
  
  public static final int ucrop_ic_scale_unselected=0x7f080506;
  
  public static final int ucrop_rotate=0x7f080507;
  
  public static final int ucrop_scale=0x7f080508;
  
  public static final int ucrop_shadow_upside=0x7f080509;
  
  public static final int ucrop_vector_ic_crop=0x7f08050a;
  
  public static final int ucrop_vector_loader=0x7f08050b;
  
  public static final int ucrop_vector_loader_animated=0x7f08050c;
  
  public static final int ucrop_wrapper_controls_shape=0x7f08050d;
  
  /**
   * utils_toast_bg is the highest value, 0x7f08050e, which is 2131230720 + 1294 = 2131232014. The
   * entry indexes therefore stay within 0x0045 to 0x050e, far below the 16-bit limit of 0xffff.
   */
  public static final int utils_toast_bg=0x7f08050e;
  
  /**
   * The private constructor blocks instances even from within the package. With the class final as
   * well, the 510 static fields are its only usable members.
   */
  private R$drawable() {}
}
