/*
 * Maps layout names to int constants so other code can refer to a layout by name instead of by a
 * raw number. Each value has the shape of an Android resource identifier. There is no state and
 * there are no methods: every member is a static final compile-time constant. Names run in
 * ascending character order, and the values climb with them from 2131558400 to 2131558956, all
 * sharing the upper 16 bits 0x7F0D.
 */
package com.lanmetix.im.mine;

/**
 * Each field has a constant initializer, so javac copies the number into every class that reads
 * it. For example, a read of R$layout.activity_login compiles to the literal 2131558500 in the
 * caller, so a caller compiled against other values keeps those values until it is rebuilt. For
 * the same reason, any of these fields can serve as a case label in a switch.
 */
public final class R$layout {
  /**
   * This is the first and lowest value: 2131558400 = 0x7F0D0000. Read in the Android resource ID
   * layout, that is top byte 0x7F, type byte 0x0D and entry 0. Every later constant keeps the
   * 0x7F0D prefix and has a larger number in the low 16 bits.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  /**
   * 2131558401 is exactly one above 2131558400, so these two happen to be adjacent. The class as a
   * whole does not keep that spacing, so no ID should be computed by adding an offset to another.
   */
  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_bubble_attach_popup_view = 2131558406;

  public static final int _xpopup_center_impl_confirm = 2131558407;

  public static final int _xpopup_center_impl_list = 2131558408;

  public static final int _xpopup_center_impl_loading = 2131558409;

  public static final int _xpopup_center_popup_view = 2131558410;

  public static final int _xpopup_divider = 2131558411;

  public static final int _xpopup_drawer_popup_view = 2131558412;

  public static final int _xpopup_fullscreen_popup_view = 2131558413;

  public static final int _xpopup_image_viewer_popup_view = 2131558414;

  public static final int _xpopup_partshadow_popup_view = 2131558415;

  public static final int _xpopup_position_popup_view = 2131558416;

  /**
   * Names beginning with an underscore sort before this group because '_' (0x5F) is below every
   * lowercase letter. This first abc_ value, 2131558417, is 17 above the first constant, matching
   * the 17 consecutive _xpopup_ values 2131558400 to 2131558416 that precede it.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  public static final int abc_tooltip = 2131558444;

  /**
   * action_bar (offset 45, so 0x7F0D002D) lands between the abc_ and activity_ names because of
   * character-by-character comparison. "abc" sorts before "act" at 'b' < 'c', and "action" sorts
   * before "activity" at 'o' < 'v'.
   */
  public static final int action_bar = 2131558445;

  /**
   * activity_about_us at 2131558446 opens the activity_ names, which run up to activity_web_view
   * at 2131558553, 107 higher in value.
   */
  public static final int activity_about_us = 2131558446;

  public static final int activity_avatar_preview = 2131558447;

  public static final int activity_black_list = 2131558448;

  /**
   * The value jumps from 2131558448 to 2131558454, a rise of 6 for a single step in name order.
   * The difference between two constants therefore says nothing about how many names sit between
   * them here.
   */
  public static final int activity_change_avatar = 2131558454;

  public static final int activity_chat = 2131558455;

  public static final int activity_chat_his_select_user = 2131558456;

  public static final int activity_chat_history = 2131558457;

  public static final int activity_close_device_security_code = 2131558458;

  public static final int activity_collect_list = 2131558459;

  public static final int activity_complain = 2131558460;

  public static final int activity_contact_apply_add = 2131558461;

  public static final int activity_contact_detail = 2131558462;

  public static final int activity_contact_invite = 2131558463;

  public static final int activity_contact_invite_new = 2131558464;

  public static final int activity_contact_search_friend = 2131558465;

  public static final int activity_contact_select = 2131558466;

  public static final int activity_content_translate_modify = 2131558467;

  public static final int activity_country_code = 2131558468;

  public static final int activity_device_security_code = 2131558469;

  /**
   * Another rise larger than one: from 2131558469 to 2131558473, a step of 4. Every value in the
   * class is strictly greater than the one before it, so no two constants are equal and each can
   * act as a unique key.
   */
  public static final int activity_file_detail = 2131558473;

  public static final int activity_file_selector = 2131558474;

  public static final int activity_forward_detail = 2131558477;

  public static final int activity_forward_error = 2131558478;

  public static final int activity_friend_manage = 2131558479;

  public static final int activity_group_active_config = 2131558480;

  public static final int activity_group_aid = 2131558481;

  public static final int activity_group_apply_list = 2131558482;

  public static final int activity_group_chat_manager = 2131558483;

  public static final int activity_group_chat_setting = 2131558484;

  public static final int activity_group_contact = 2131558485;

  public static final int activity_group_info = 2131558486;

  public static final int activity_group_nick = 2131558487;

  public static final int activity_group_notice = 2131558488;

  public static final int activity_group_notice_detail = 2131558489;

  public static final int activity_group_notice_list = 2131558490;

  public static final int activity_group_notice_translate = 2131558491;

  public static final int activity_group_send = 2131558492;

  public static final int activity_group_send_list = 2131558493;

  public static final int activity_group_send_member = 2131558494;

  public static final int activity_group_set_manager = 2131558495;

  public static final int activity_invite = 2131558496;

  public static final int activity_language_select = 2131558497;

  /**
   * activity_language_select at 2131558497 is followed by this 2131558500, a step of 3, while the
   * names sit next to each other.
   */
  public static final int activity_login = 2131558500;

  public static final int activity_modify_account = 2131558503;

  public static final int activity_modify_device_security_code = 2131558504;

  public static final int activity_modify_nickname = 2131558505;

  public static final int activity_modify_personal_info = 2131558506;

  public static final int activity_new_device_login = 2131558507;

  public static final int activity_new_friend = 2131558508;

  public static final int activity_new_pwd = 2131558509;

  public static final int activity_nick_name = 2131558510;

  public static final int activity_origin_pwd = 2131558511;

  public static final int activity_pass = 2131558512;

  public static final int activity_pattern_lock = 2131558513;

  public static final int activity_point_record = 2131558516;

  public static final int activity_privacy_setting = 2131558517;

  public static final int activity_proxy = 2131558518;

  public static final int activity_qr_code = 2131558519;

  public static final int activity_quick_web = 2131558520;

  public static final int activity_register_mode_select = 2131558522;

  public static final int activity_register_with_mode = 2131558523;

  public static final int activity_retrieve_pwd = 2131558524;

  public static final int activity_scan = 2131558525;

  public static final int activity_scan_login = 2131558526;

  public static final int activity_scan_text = 2131558527;

  public static final int activity_search = 2131558528;

  public static final int activity_security_setting = 2131558529;

  public static final int activity_setting = 2131558530;

  /**
   * activity_sign_in sorts before activity_sign_in_record and activity_sign_in_rule because a name
   * that is a prefix of another comes first. activity_single_chat_manage (2131558535) follows them
   * since "sign" and "sing" differ at 'g' < 'n'.
   */
  public static final int activity_sign_in = 2131558532;

  public static final int activity_sign_in_record = 2131558533;

  public static final int activity_sign_in_rule = 2131558534;

  public static final int activity_single_chat_manage = 2131558535;

  public static final int activity_stickers_mall = 2131558537;

  public static final int activity_stickers_package = 2131558538;

  public static final int activity_subset_manage = 2131558539;

  public static final int activity_system_notice_detail = 2131558540;

  public static final int activity_system_setting = 2131558541;

  public static final int activity_test_upload = 2131558546;

  public static final int activity_translate_default_setting = 2131558547;

  public static final int activity_translate_setting = 2131558548;

  public static final int activity_url_check = 2131558549;

  public static final int activity_url_setting = 2131558550;

  public static final int activity_ver_pass = 2131558551;

  public static final int activity_web_view = 2131558553;

  /**
   * bottom_chat_layout takes 2131558554, exactly one above activity_web_view at 2131558553. Its
   * offset from the first constant is 154.
   */
  public static final int bottom_chat_layout = 2131558554;

  public static final int bottom_sheet_dialog = 2131558555;

  public static final int bottomsheet_forbid = 2131558556;

  public static final int brvah_quick_view_load_more = 2131558557;

  public static final int custom_dialog = 2131558558;

  public static final int custom_xpopup_bubble_attach_popup_view = 2131558559;

  public static final int cv_layout_calendar_view = 2131558560;

  public static final int cv_layout_vertical_calendar_view = 2131558561;

  public static final int cv_layout_vertical_month_view = 2131558562;

  public static final int cv_week_bar = 2131558563;

  public static final int default_add_layout = 2131558564;

  public static final int default_close_layout = 2131558565;

  public static final int design_bottom_navigation_item = 2131558566;

  public static final int design_bottom_sheet_dialog = 2131558567;

  public static final int design_layout_snackbar = 2131558568;

  public static final int design_layout_snackbar_include = 2131558569;

  public static final int design_layout_tab_icon = 2131558570;

  public static final int design_layout_tab_text = 2131558571;

  public static final int design_menu_item_action_area = 2131558572;

  public static final int design_navigation_item = 2131558573;

  public static final int design_navigation_item_header = 2131558574;

  public static final int design_navigation_item_separator = 2131558575;

  public static final int design_navigation_item_subheader = 2131558576;

  public static final int design_navigation_menu = 2131558577;

  public static final int design_navigation_menu_item = 2131558578;

  public static final int design_text_input_end_icon = 2131558579;

  public static final int design_text_input_start_icon = 2131558580;

  public static final int dialog_code = 2131558581;

  public static final int dialog_help = 2131558582;

  public static final int dialog_loading = 2131558583;

  public static final int dialog_show = 2131558584;

  public static final int dialog_webview = 2131558585;

  public static final int edit_all = 2131558586;

  public static final int edit_show_hide = 2131558587;

  public static final int empty_inner_enterprise_picker_pop_rv = 2131558588;

  public static final int exo_list_divider = 2131558589;

  public static final int exo_player_control_view = 2131558590;

  public static final int exo_player_view = 2131558591;

  public static final int exo_styled_player_control_ffwd_button = 2131558592;

  public static final int exo_styled_player_control_rewind_button = 2131558593;

  public static final int exo_styled_player_control_view = 2131558594;

  public static final int exo_styled_player_view = 2131558595;

  public static final int exo_styled_settings_list = 2131558596;

  public static final int exo_styled_settings_list_item = 2131558597;

  public static final int exo_styled_sub_settings_list_item = 2131558598;

  public static final int exo_track_selection_dialog = 2131558599;

  /**
   * fragment_contact is 2131558600, offset 200 (0xC8), so 0x7F0D00C8. The offset occupies the low
   * 16 bits, which leaves room up to 65535, far above the 556 reached by the last constant.
   */
  public static final int fragment_contact = 2131558600;

  public static final int fragment_contact_tab_friend = 2131558601;

  public static final int fragment_contact_tab_group = 2131558602;

  public static final int fragment_contact_tab_subset = 2131558603;

  /**
   * From 2131558603 to 2131558606 the value rises by 3 for one step in name order.
   */
  public static final int fragment_emoji = 2131558606;

  public static final int fragment_file_msg_history = 2131558611;

  public static final int fragment_group_aid_all = 2131558612;

  public static final int fragment_media_msg_history = 2131558614;

  public static final int fragment_server_complain = 2131558616;

  public static final int fragment_stickers_mall = 2131558617;

  public static final int fragment_stickers_package = 2131558618;

  public static final int fragment_system_complain = 2131558619;

  public static final int fragment_text_msg_history = 2131558620;

  public static final int framgnet_web = 2131558621;

  public static final int header_common_chat = 2131558622;

  public static final int header_contact_file_helper = 2131558624;

  public static final int header_contact_group_chat = 2131558625;

  public static final int header_contact_new_friend = 2131558626;

  public static final int header_contacts_select = 2131558627;

  public static final int header_file_detail = 2131558630;

  public static final int header_file_selector = 2131558631;

  public static final int header_pull_load = 2131558632;

  public static final int header_subset_manager = 2131558633;

  /**
   * The value rises by 3, from 2131558633 to 2131558636. The item_ names begin here and run, in
   * ascending order, up to item_translate_modify_rv_notice at 2131558753.
   */
  public static final int item_ac_character_manager_record_rv = 2131558636;

  public static final int item_ac_collect_list = 2131558637;

  public static final int item_ac_collect_list_file = 2131558638;

  public static final int item_ac_collect_list_image = 2131558639;

  public static final int item_ac_collect_list_location = 2131558640;

  public static final int item_ac_collect_list_text = 2131558641;

  public static final int item_ac_collect_list_video = 2131558642;

  public static final int item_ac_group_notice_list_rv = 2131558643;

  public static final int item_ac_point_record_rv = 2131558644;

  public static final int item_ac_sign_in_helper_rv = 2131558645;

  public static final int item_ac_sign_in_record_rv = 2131558646;

  public static final int item_ac_subset_manager_rv = 2131558647;

  /**
   * item_admin at 2131558650 sorts after every item_ac_ name because "ac" and "ad" differ at 'c' <
   * 'd'. Its value is 3 above item_ac_subset_manager_rv at 2131558647.
   */
  public static final int item_admin = 2131558650;

  public static final int item_blacklist = 2131558651;

  public static final int item_boot_connect_error = 2131558652;

  public static final int item_chat_call_panel = 2131558653;

  public static final int item_chat_history_for_file = 2131558654;

  public static final int item_chat_history_for_media = 2131558655;

  public static final int item_chat_history_for_text = 2131558656;

  public static final int item_chat_link_rv = 2131558657;

  public static final int item_complain_picture = 2131558658;

  public static final int item_contact = 2131558659;

  public static final int item_contact_friend_search = 2131558660;

  public static final int item_contact_group = 2131558661;

  public static final int item_contact_invite = 2131558662;

  public static final int item_contact_new_friend = 2131558663;

  public static final int item_contact_subset = 2131558664;

  public static final int item_contacts_select = 2131558665;

  public static final int item_contacts_select_seleted_rv = 2131558666;

  public static final int item_country = 2131558668;

  public static final int item_create_group_new_list = 2131558669;

  public static final int item_create_group_peason = 2131558670;

  public static final int item_create_group_seleted_rv = 2131558671;

  public static final int item_custom_attach_list = 2131558672;

  public static final int item_emoji = 2131558673;

  public static final int item_emoji_navigation = 2131558674;

  public static final int item_emoji_title = 2131558675;

  public static final int item_file_selector_rv_type_file = 2131558677;

  public static final int item_file_selector_rv_type_parent = 2131558678;

  public static final int item_forbid = 2131558679;

  public static final int item_forward_error = 2131558680;

  public static final int item_frg_contact_rv = 2131558681;

  public static final int item_frg_stickers_like_rv = 2131558683;

  public static final int item_frg_stickers_mall = 2131558684;

  public static final int item_frg_stickers_rv = 2131558685;

  public static final int item_group_active_config = 2131558689;

  public static final int item_group_aid = 2131558690;

  public static final int item_group_apply = 2131558691;

  public static final int item_group_contact = 2131558692;

  public static final int item_group_notice_translate = 2131558693;

  public static final int item_group_send_list = 2131558694;

  public static final int item_group_send_member = 2131558695;

  public static final int item_group_send_select_member = 2131558696;

  public static final int item_inner_enterprise_picker_pop_rv = 2131558698;

  public static final int item_location_poi = 2131558699;

  public static final int item_member_layout = 2131558700;

  /**
   * Most item_message_ names come in _from/_to pairs with consecutive values, for example
   * call_from 2131558701 and call_to 2131558702. The pattern is not universal:
   * item_message_system_from at 2131558725 is followed directly by item_message_text_from at
   * 2131558726.
   */
  public static final int item_message_call_from = 2131558701;

  public static final int item_message_call_to = 2131558702;

  public static final int item_message_card_from = 2131558703;

  public static final int item_message_card_to = 2131558704;

  public static final int item_message_check_box = 2131558705;

  public static final int item_message_envelope_from = 2131558706;

  public static final int item_message_envelope_to = 2131558707;

  public static final int item_message_file_from = 2131558708;

  public static final int item_message_file_to = 2131558709;

  public static final int item_message_forward_from = 2131558710;

  public static final int item_message_forward_to = 2131558711;

  public static final int item_message_game_from = 2131558712;

  public static final int item_message_game_to = 2131558713;

  public static final int item_message_geo_from = 2131558714;

  public static final int item_message_geo_to = 2131558715;

  public static final int item_message_group_notice_from = 2131558716;

  public static final int item_message_group_notice_to = 2131558717;

  public static final int item_message_image_from = 2131558718;

  public static final int item_message_image_to = 2131558719;

  public static final int item_message_not_support = 2131558720;

  public static final int item_message_quote_from = 2131558721;

  public static final int item_message_quote_to = 2131558722;

  public static final int item_message_stickers_image_from = 2131558723;

  public static final int item_message_stickers_image_to = 2131558724;

  public static final int item_message_system_from = 2131558725;

  public static final int item_message_text_from = 2131558726;

  public static final int item_message_text_to = 2131558727;

  public static final int item_message_video_from = 2131558728;

  public static final int item_message_video_to = 2131558729;

  public static final int item_message_voice_from = 2131558730;

  public static final int item_message_voice_to = 2131558731;

  public static final int item_more_panel = 2131558732;

  public static final int item_pop_chat_link_manager_rv = 2131558734;

  public static final int item_pop_float_quick_web_list_rv = 2131558735;

  public static final int item_pop_message_at_picker_rv = 2131558736;

  public static final int item_pop_message_forward_confirm_rv = 2131558737;

  public static final int item_pop_message_menu = 2131558738;

  public static final int item_pop_quick_web_manager_rv = 2131558739;

  public static final int item_pop_recommend_friend_confirm_rv = 2131558740;

  public static final int item_quick_emoji = 2131558741;

  public static final int item_robot = 2131558742;

  public static final int item_search = 2131558745;

  public static final int item_search_contact = 2131558746;

  public static final int item_select = 2131558747;

  public static final int item_sign_in_rule = 2131558748;

  public static final int item_single_forbid = 2131558749;

  public static final int item_system_notice = 2131558750;

  public static final int item_test_upload = 2131558751;

  public static final int item_translate_modify_rv = 2131558752;

  public static final int item_translate_modify_rv_notice = 2131558753;

  /**
   * layout_audio_panel is 2131558757, which comes after 2131558753, a step of 4.
   */
  public static final int layout_audio_panel = 2131558757;

  public static final int layout_chat_call_panel_content = 2131558758;

  public static final int layout_chat_call_panel_header = 2131558759;

  public static final int layout_chat_group_info = 2131558760;

  public static final int layout_chat_group_notice = 2131558761;

  public static final int layout_chat_hist_no_data = 2131558762;

  public static final int layout_chat_list_no_data = 2131558763;

  public static final int layout_contact_list_no_data = 2131558764;

  public static final int layout_emoji_panel = 2131558765;

  public static final int layout_empty_apply = 2131558766;

  public static final int layout_empty_blacklist = 2131558767;

  public static final int layout_empty_colloect_list = 2131558768;

  public static final int layout_empty_list = 2131558769;

  public static final int layout_item_ac_collect_swipe_delete = 2131558772;

  public static final int layout_tab = 2131558773;

  public static final int line = 2131558775;

  public static final int login_edit_with_clear = 2131558776;

  /**
   * This is a step of 6, from 2131558776 to 2131558782.
   */
  public static final int marker_location_point = 2131558782;

  public static final int marker_position_needle = 2131558783;

  /**
   * material_ names come after marker_ because "mar" and "mat" differ at 'r' < 't'.
   */
  public static final int material_chip_input_combo = 2131558784;

  public static final int material_clock_display = 2131558785;

  public static final int material_clock_display_divider = 2131558786;

  public static final int material_clock_period_toggle = 2131558787;

  public static final int material_clock_period_toggle_land = 2131558788;

  /**
   * material_clock_period_toggle_land comes before this name because "clock_" and "clockf" differ
   * at '_' < 'f'. The values agree with that order: 2131558788, then 2131558789.
   */
  public static final int material_clockface_textview = 2131558789;

  public static final int material_clockface_view = 2131558790;

  public static final int material_radial_view_group = 2131558791;

  public static final int material_textinput_timepicker = 2131558792;

  public static final int material_time_chip = 2131558793;

  public static final int material_time_input = 2131558794;

  public static final int material_timepicker = 2131558795;

  public static final int material_timepicker_dialog = 2131558796;

  public static final int material_timepicker_textinput_display = 2131558797;

  public static final int mtrl_alert_dialog = 2131558798;

  public static final int mtrl_alert_dialog_actions = 2131558799;

  public static final int mtrl_alert_dialog_title = 2131558800;

  public static final int mtrl_alert_select_dialog_item = 2131558801;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558802;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558803;

  /**
   * From 2131558803 to 2131558805, a step of 2.
   */
  public static final int mtrl_calendar_day = 2131558805;

  public static final int mtrl_calendar_day_of_week = 2131558806;

  /**
   * mtrl_calendar_days_of_week follows mtrl_calendar_day_of_week because "day_" sorts before
   * "days", as '_' is below 's'.
   */
  public static final int mtrl_calendar_days_of_week = 2131558807;

  public static final int mtrl_calendar_horizontal = 2131558808;

  public static final int mtrl_calendar_month = 2131558809;

  public static final int mtrl_calendar_month_labeled = 2131558810;

  public static final int mtrl_calendar_month_navigation = 2131558811;

  public static final int mtrl_calendar_months = 2131558812;

  public static final int mtrl_calendar_vertical = 2131558813;

  public static final int mtrl_calendar_year = 2131558814;

  public static final int mtrl_layout_snackbar = 2131558815;

  public static final int mtrl_layout_snackbar_include = 2131558816;

  public static final int mtrl_navigation_rail_item = 2131558817;

  public static final int mtrl_picker_actions = 2131558818;

  public static final int mtrl_picker_dialog = 2131558819;

  public static final int mtrl_picker_fullscreen = 2131558820;

  public static final int mtrl_picker_header_dialog = 2131558821;

  public static final int mtrl_picker_header_fullscreen = 2131558822;

  public static final int mtrl_picker_header_selection_text = 2131558823;

  public static final int mtrl_picker_header_title_text = 2131558824;

  public static final int mtrl_picker_header_toggle = 2131558825;

  public static final int mtrl_picker_text_input_date = 2131558826;

  public static final int mtrl_picker_text_input_date_range = 2131558827;

  /**
   * From 2131558827 to 2131558830, a step of 3.
   */
  public static final int notification_action = 2131558830;

  public static final int notification_action_tombstone = 2131558831;

  public static final int notification_media_action = 2131558832;

  public static final int notification_media_cancel_action = 2131558833;

  public static final int notification_template_big_media = 2131558834;

  public static final int notification_template_big_media_custom = 2131558835;

  public static final int notification_template_big_media_narrow = 2131558836;

  public static final int notification_template_big_media_narrow_custom = 2131558837;

  public static final int notification_template_custom_big = 2131558838;

  public static final int notification_template_icon_group = 2131558839;

  public static final int notification_template_lines_media = 2131558840;

  public static final int notification_template_media = 2131558841;

  public static final int notification_template_media_custom = 2131558842;

  public static final int notification_template_part_chronometer = 2131558843;

  public static final int notification_template_part_time = 2131558844;

  public static final int notify_update = 2131558845;

  /**
   * pop_ names start here at 2131558846, offset 446, and run to pop_update at 2131558902.
   */
  public static final int pop_avatar_preview = 2131558846;

  public static final int pop_boot_error = 2131558847;

  public static final int pop_bottom_list = 2131558848;

  public static final int pop_bottom_list_item = 2131558849;

  public static final int pop_cache_error = 2131558850;

  public static final int pop_chat_link_modify = 2131558853;

  public static final int pop_chat_links_setting = 2131558854;

  public static final int pop_collect_copy_menu = 2131558855;

  public static final int pop_collect_delete_confirm = 2131558856;

  public static final int pop_contact_select_max_tips = 2131558857;

  public static final int pop_custom = 2131558858;

  public static final int pop_custom_input = 2131558859;

  public static final int pop_file_detail_action = 2131558860;

  public static final int pop_file_re_upload = 2131558861;

  public static final int pop_file_selector_change_dir = 2131558862;

  public static final int pop_forward_error = 2131558864;

  public static final int pop_friend_apply_confirm = 2131558865;

  public static final int pop_group_notice_action = 2131558866;

  public static final int pop_group_notice_translate_edit = 2131558867;

  public static final int pop_inner_enterprise_picker = 2131558868;

  public static final int pop_message_at_picker = 2131558869;

  public static final int pop_message_delete_confirm = 2131558870;

  public static final int pop_message_forward_confirm = 2131558871;

  public static final int pop_message_menu = 2131558872;

  public static final int pop_message_resend_confirm = 2131558873;

  public static final int pop_message_stickers_search = 2131558874;

  public static final int pop_message_withdraw_confirm = 2131558875;

  public static final int pop_notice_translate_setting = 2131558876;

  public static final int pop_offline = 2131558877;

  public static final int pop_offline_new = 2131558878;

  public static final int pop_pattern_pwd = 2131558879;

  public static final int pop_proxy_config = 2131558882;

  public static final int pop_quick_web_float = 2131558883;

  public static final int pop_quick_web_float_list = 2131558884;

  public static final int pop_quick_web_manager = 2131558885;

  public static final int pop_quick_web_set = 2131558886;

  public static final int pop_quick_web_verify_psw = 2131558887;

  public static final int pop_quit_chat_tips = 2131558888;

  public static final int pop_recommend_friend_confirm = 2131558889;

  public static final int pop_red_envelope = 2131558891;

  public static final int pop_remove_group_contact = 2131558892;

  public static final int pop_right_blue = 2131558893;

  public static final int pop_set_remark = 2131558894;

  public static final int pop_splash = 2131558895;

  public static final int pop_stickers_confirm = 2131558896;

  public static final int pop_subset_add = 2131558897;

  public static final int pop_subset_delete_tips = 2131558898;

  public static final int pop_subset_manager = 2131558899;

  /**
   * pop_translat_select sorts before pop_translator_select because '_' is below 'o'. Their values,
   * 2131558900 and 2131558901, follow the same order.
   */
  public static final int pop_translat_select = 2131558900;

  public static final int pop_translator_select = 2131558901;

  public static final int pop_update = 2131558902;

  /**
   * ps_ names (2131558903 to 2131558924) come after pop_ because 'o' < 's'. They precede the psu_
   * names (2131558925 to 2131558929) because "ps_" and "psu" differ at '_' < 'u'.
   */
  public static final int ps_activity_container = 2131558903;

  public static final int ps_album_folder_item = 2131558904;

  public static final int ps_alert_dialog = 2131558905;

  public static final int ps_bottom_nav_bar = 2131558906;

  public static final int ps_common_dialog = 2131558907;

  public static final int ps_complete_selected_layout = 2131558908;

  public static final int ps_custom_preview_image = 2131558909;

  public static final int ps_dialog_camera_selected = 2131558910;

  public static final int ps_empty = 2131558911;

  public static final int ps_fragment_preview = 2131558912;

  public static final int ps_fragment_selector = 2131558913;

  public static final int ps_item_grid_audio = 2131558914;

  public static final int ps_item_grid_camera = 2131558915;

  public static final int ps_item_grid_image = 2131558916;

  public static final int ps_item_grid_video = 2131558917;

  public static final int ps_preview_audio = 2131558918;

  public static final int ps_preview_gallery_item = 2131558919;

  public static final int ps_preview_image = 2131558920;

  public static final int ps_preview_video = 2131558921;

  public static final int ps_remind_dialog = 2131558922;

  public static final int ps_title_bar = 2131558923;

  public static final int ps_window_folder = 2131558924;

  public static final int psu_bottom_nav_bar = 2131558925;

  public static final int psu_complete_selected_layout = 2131558926;

  public static final int psu_fragment_preview = 2131558927;

  public static final int psu_fragment_selector = 2131558928;

  public static final int psu_title_bar = 2131558929;

  public static final int select_dialog_item_material = 2131558930;

  public static final int select_dialog_multichoice_material = 2131558931;

  public static final int select_dialog_singlechoice_material = 2131558932;

  public static final int srl_classics_footer = 2131558933;

  public static final int srl_classics_header = 2131558934;

  public static final int support_simple_spinner_dropdown_item = 2131558935;

  /**
   * The ucrop_ names take nine consecutive values, 2131558936 through 2131558944.
   */
  public static final int ucrop_activity_multiple = 2131558936;

  public static final int ucrop_activity_photobox = 2131558937;

  public static final int ucrop_aspect_ratio = 2131558938;

  public static final int ucrop_controls = 2131558939;

  public static final int ucrop_fragment_photobox = 2131558940;

  public static final int ucrop_gallery_adapter_item = 2131558941;

  public static final int ucrop_layout_rotate_wheel = 2131558942;

  public static final int ucrop_layout_scale_wheel = 2131558943;

  public static final int ucrop_view = 2131558944;

  public static final int utils_toast_view = 2131558945;

  /**
   * The value rises by 2, from 2131558945 to 2131558947. The view_ names then rise again by 3,
   * from 2131558947 to 2131558950.
   */
  public static final int view_expandable = 2131558947;

  public static final int view_sidebar_layout = 2131558950;

  public static final int view_tab_linear_layout = 2131558951;

  public static final int vs_left_menu = 2131558952;

  public static final int vs_right_iv_menu = 2131558953;

  public static final int vs_right_tv_menu = 2131558954;

  public static final int x_recycler_view_item = 2131558955;

  /**
   * This is the last and highest value: 2131558956 = 0x7F0D022C, offset 556 from the first. With
   * the 0x7F0D prefix fixed, the low 16 bits used across the class run from 0x0000 to 0x022C.
   */
  public static final int x_recycler_view_load_more = 2131558956;

  /**
   * This private, empty constructor is the only one. With the class final, no code outside can
   * create an instance or subclass it, and none is needed since every member is static.
   */
  private R$layout() {}
}
