/*
 * Maps each layout name to one fixed int in the range 0x7f0d0000 to 0x7f0d022c, so other code can
 * refer to a layout by name instead of by raw number. All fields are static final ints set from
 * literals, so nothing runs when the class loads and no instance is ever needed. Fields are
 * declared in ASCII name order, and their values rise strictly in that same order. That means no
 * two names share a value, and an ID seen at runtime maps back to exactly one name here. The
 * values are not contiguous, so code must look IDs up by name and never compute them.
 */
package com.lanmetix.im.readpack;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace of
 * constants. Each field is a compile-time constant, so the Java compiler copies its value into
 * every class that reads it. After changing a value here, callers keep the old number until they
 * are recompiled too. The same rule lets these fields serve as switch case labels.
 */
public final class R$layout {
  /**
   * This is the lowest value in the class. As a signed int, 0x7f0d0000 is 2131558400, which is
   * what Integer.toString or a log line prints. A leading underscore sorts first because '_' is
   * 0x5F, below 'a' at 0x61, and that is why this name heads the list.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  /**
   * This field and custom_xpopup_bubble_attach_popup_view further down are distinct constants,
   * 0x7f0d0006 and 0x7f0d009f. They sit far apart because the whole name is the sort key, and a
   * shared suffix does not bring them together.
   */
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The abc_ names form one unbroken run from 0x7f0d0011 to 0x7f0d002c, which is 28 fields with no
   * skipped value.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * Values are not dense. Adding 1 to this field gives 0x7f0d002e, but the next constant,
   * activity_change_avatar, is 0x7f0d0036. No field holds anything in between, so an ID must never
   * be derived as a neighbour plus an offset.
   */
  public static final int action_bar = 0x7f0d002d;

  /**
   * The activity_ names run from 0x7f0d0036 to 0x7f0d0099 with several jumps, for example from
   * 0x7f0d0039 to 0x7f0d003c just below. Position in the list therefore says nothing exact about
   * the value.
   */
  public static final int activity_change_avatar = 0x7f0d0036;

  public static final int activity_chat = 0x7f0d0037;

  public static final int activity_chat_his_select_user = 0x7f0d0038;

  public static final int activity_chat_history = 0x7f0d0039;

  public static final int activity_complain = 0x7f0d003c;

  public static final int activity_contact_apply_add = 0x7f0d003d;

  public static final int activity_contact_detail = 0x7f0d003e;

  public static final int activity_contact_invite = 0x7f0d003f;

  public static final int activity_contact_invite_new = 0x7f0d0040;

  public static final int activity_contact_search_friend = 0x7f0d0041;

  public static final int activity_contact_select = 0x7f0d0042;

  /**
   * The value jumps again here, from 0x7f0d0042 to 0x7f0d0044, and again to 0x7f0d0047 on the next
   * field, so even alphabetically close names can be several values apart.
   */
  public static final int activity_country_code = 0x7f0d0044;

  public static final int activity_envelope_detail = 0x7f0d0047;

  public static final int activity_envelope_send = 0x7f0d0048;

  public static final int activity_file_detail = 0x7f0d0049;

  public static final int activity_file_selector = 0x7f0d004a;

  public static final int activity_find_psw = 0x7f0d004b;

  public static final int activity_forget_psw_setting = 0x7f0d004c;

  public static final int activity_forward_detail = 0x7f0d004d;

  public static final int activity_forward_error = 0x7f0d004e;

  public static final int activity_friend_manage = 0x7f0d004f;

  public static final int activity_group_active_config = 0x7f0d0050;

  public static final int activity_group_aid = 0x7f0d0051;

  public static final int activity_group_apply_list = 0x7f0d0052;

  public static final int activity_group_chat_manager = 0x7f0d0053;

  public static final int activity_group_chat_setting = 0x7f0d0054;

  public static final int activity_group_contact = 0x7f0d0055;

  public static final int activity_group_info = 0x7f0d0056;

  public static final int activity_group_nick = 0x7f0d0057;

  public static final int activity_group_notice = 0x7f0d0058;

  public static final int activity_group_notice_detail = 0x7f0d0059;

  public static final int activity_group_notice_list = 0x7f0d005a;

  public static final int activity_group_notice_translate = 0x7f0d005b;

  /**
   * These three activity_group_send names hold consecutive values, 0x7f0d005c, 0x7f0d005d and
   * 0x7f0d005e. That follows only from their adjacent names, not from any grouping rule in the
   * code.
   */
  public static final int activity_group_send = 0x7f0d005c;

  public static final int activity_group_send_list = 0x7f0d005d;

  public static final int activity_group_send_member = 0x7f0d005e;

  public static final int activity_group_set_manager = 0x7f0d005f;

  public static final int activity_invite = 0x7f0d0060;

  /**
   * Because this is a constant variable, a switch over a layout ID can use it directly as a case
   * label. Two labels can never clash, since the values are distinct.
   */
  public static final int activity_login = 0x7f0d0064;

  public static final int activity_member_single_select = 0x7f0d0066;

  public static final int activity_new_device_login = 0x7f0d006b;

  public static final int activity_new_friend = 0x7f0d006c;

  public static final int activity_nick_name = 0x7f0d006e;

  public static final int activity_pass = 0x7f0d0070;

  public static final int activity_pattern_lock = 0x7f0d0071;

  public static final int activity_pay_record = 0x7f0d0072;

  public static final int activity_pay_setting = 0x7f0d0073;

  public static final int activity_proxy = 0x7f0d0076;

  public static final int activity_qr_code = 0x7f0d0077;

  public static final int activity_quick_web = 0x7f0d0078;

  public static final int activity_red_package_detail = 0x7f0d0079;

  public static final int activity_register_mode_select = 0x7f0d007a;

  public static final int activity_register_with_mode = 0x7f0d007b;

  public static final int activity_retrieve_pwd = 0x7f0d007c;

  public static final int activity_scan = 0x7f0d007d;

  public static final int activity_scan_login = 0x7f0d007e;

  public static final int activity_scan_text = 0x7f0d007f;

  public static final int activity_search = 0x7f0d0080;

  /**
   * A name that is a prefix of another sorts first. activity_setting is 0x7f0d0082 and
   * activity_setting_psw is 0x7f0d0083.
   */
  public static final int activity_setting = 0x7f0d0082;

  public static final int activity_setting_psw = 0x7f0d0083;

  public static final int activity_single_chat_manage = 0x7f0d0087;

  public static final int activity_stickers_mall = 0x7f0d0089;

  public static final int activity_stickers_package = 0x7f0d008a;

  public static final int activity_subset_manage = 0x7f0d008b;

  public static final int activity_system_notice_detail = 0x7f0d008c;

  public static final int activity_translate_setting = 0x7f0d0094;

  public static final int activity_url_check = 0x7f0d0095;

  public static final int activity_url_setting = 0x7f0d0096;

  public static final int activity_wallet = 0x7f0d0098;

  public static final int activity_web_view = 0x7f0d0099;

  public static final int bottom_chat_layout = 0x7f0d009a;

  public static final int bottom_sheet_dialog = 0x7f0d009b;

  public static final int bottomsheet_forbid = 0x7f0d009c;

  /**
   * The order is by character code, not by word. brvah_ follows bottomsheet_ because 'r' comes
   * after 'o', giving 0x7f0d009d after 0x7f0d009c.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d009d;

  public static final int custom_dialog = 0x7f0d009e;

  public static final int custom_xpopup_bubble_attach_popup_view = 0x7f0d009f;

  /**
   * The value steps from 0x7f0d009f on the previous field to 0x7f0d00a4 here. Any table sized by
   * counting fields will not cover the highest value.
   */
  public static final int default_add_layout = 0x7f0d00a4;

  public static final int default_close_layout = 0x7f0d00a5;

  /**
   * The design_ names are contiguous from 0x7f0d00a6 to 0x7f0d00b4, 15 fields.
   */
  public static final int design_bottom_navigation_item = 0x7f0d00a6;

  public static final int design_bottom_sheet_dialog = 0x7f0d00a7;

  public static final int design_layout_snackbar = 0x7f0d00a8;

  public static final int design_layout_snackbar_include = 0x7f0d00a9;

  public static final int design_layout_tab_icon = 0x7f0d00aa;

  public static final int design_layout_tab_text = 0x7f0d00ab;

  public static final int design_menu_item_action_area = 0x7f0d00ac;

  public static final int design_navigation_item = 0x7f0d00ad;

  public static final int design_navigation_item_header = 0x7f0d00ae;

  public static final int design_navigation_item_separator = 0x7f0d00af;

  public static final int design_navigation_item_subheader = 0x7f0d00b0;

  public static final int design_navigation_menu = 0x7f0d00b1;

  public static final int design_navigation_menu_item = 0x7f0d00b2;

  public static final int design_text_input_end_icon = 0x7f0d00b3;

  public static final int design_text_input_start_icon = 0x7f0d00b4;

  /**
   * The dialog_ names take 0x7f0d00b5 through 0x7f0d00b9 without a break.
   */
  public static final int dialog_code = 0x7f0d00b5;

  public static final int dialog_help = 0x7f0d00b6;

  public static final int dialog_loading = 0x7f0d00b7;

  public static final int dialog_show = 0x7f0d00b8;

  public static final int dialog_webview = 0x7f0d00b9;

  public static final int edit_all = 0x7f0d00ba;

  public static final int edit_show_hide = 0x7f0d00bb;

  public static final int empty_inner_enterprise_picker_pop_rv = 0x7f0d00bc;

  /**
   * The exo_ names run unbroken from 0x7f0d00bd to 0x7f0d00c7, 11 fields.
   */
  public static final int exo_list_divider = 0x7f0d00bd;

  public static final int exo_player_control_view = 0x7f0d00be;

  public static final int exo_player_view = 0x7f0d00bf;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d00c0;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d00c1;

  public static final int exo_styled_player_control_view = 0x7f0d00c2;

  public static final int exo_styled_player_view = 0x7f0d00c3;

  public static final int exo_styled_settings_list = 0x7f0d00c4;

  public static final int exo_styled_settings_list_item = 0x7f0d00c5;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d00c6;

  public static final int exo_track_selection_dialog = 0x7f0d00c7;

  /**
   * The fragment_ names span 0x7f0d00c8 to 0x7f0d00dc, but 0x7f0d00cc, 0x7f0d00cd, 0x7f0d00d5 and
   * 0x7f0d00d7 belong to no field.
   */
  public static final int fragment_contact = 0x7f0d00c8;

  public static final int fragment_contact_tab_friend = 0x7f0d00c9;

  public static final int fragment_contact_tab_group = 0x7f0d00ca;

  public static final int fragment_contact_tab_subset = 0x7f0d00cb;

  public static final int fragment_emoji = 0x7f0d00ce;

  public static final int fragment_envelope_group = 0x7f0d00cf;

  public static final int fragment_envelope_private = 0x7f0d00d0;

  public static final int fragment_envelope_public = 0x7f0d00d1;

  public static final int fragment_envelope_single = 0x7f0d00d2;

  public static final int fragment_file_msg_history = 0x7f0d00d3;

  public static final int fragment_group_aid_all = 0x7f0d00d4;

  public static final int fragment_media_msg_history = 0x7f0d00d6;

  public static final int fragment_server_complain = 0x7f0d00d8;

  public static final int fragment_stickers_mall = 0x7f0d00d9;

  public static final int fragment_stickers_package = 0x7f0d00da;

  public static final int fragment_system_complain = 0x7f0d00db;

  public static final int fragment_text_msg_history = 0x7f0d00dc;

  /**
   * This field is 0x7f0d00dd. It sorts after every fragment_ name because at the fourth letter 'm'
   * follows 'g'.
   */
  public static final int framgnet_web = 0x7f0d00dd;

  /**
   * The header_ names lie between 0x7f0d00de and 0x7f0d00e9, with no field at 0x7f0d00df,
   * 0x7f0d00e4 or 0x7f0d00e5.
   */
  public static final int header_common_chat = 0x7f0d00de;

  public static final int header_contact_file_helper = 0x7f0d00e0;

  public static final int header_contact_group_chat = 0x7f0d00e1;

  public static final int header_contact_new_friend = 0x7f0d00e2;

  public static final int header_contacts_select = 0x7f0d00e3;

  public static final int header_file_detail = 0x7f0d00e6;

  public static final int header_file_selector = 0x7f0d00e7;

  public static final int header_pull_load = 0x7f0d00e8;

  public static final int header_subset_manager = 0x7f0d00e9;

  /**
   * This begins the largest group, the item_ names, from 0x7f0d00f3 up to 0x7f0d0164. Its first
   * three values are 0x7f0d00f3, 0x7f0d00f7 and 0x7f0d00fa, so even the start of the block has
   * holes.
   */
  public static final int item_ac_group_notice_list_rv = 0x7f0d00f3;

  public static final int item_ac_subset_manager_rv = 0x7f0d00f7;

  public static final int item_admin = 0x7f0d00fa;

  public static final int item_boot_connect_error = 0x7f0d00fc;

  public static final int item_chat_call_panel = 0x7f0d00fd;

  public static final int item_chat_history_for_file = 0x7f0d00fe;

  public static final int item_chat_history_for_media = 0x7f0d00ff;

  public static final int item_chat_history_for_text = 0x7f0d0100;

  public static final int item_chat_link_rv = 0x7f0d0101;

  public static final int item_complain_picture = 0x7f0d0102;

  public static final int item_contact = 0x7f0d0103;

  public static final int item_contact_friend_search = 0x7f0d0104;

  public static final int item_contact_group = 0x7f0d0105;

  public static final int item_contact_invite = 0x7f0d0106;

  public static final int item_contact_new_friend = 0x7f0d0107;

  public static final int item_contact_subset = 0x7f0d0108;

  public static final int item_contacts_select = 0x7f0d0109;

  /**
   * The next field is 0x7f0d010c, not 0x7f0d010b. No field in the class holds 0x7f0d010b.
   */
  public static final int item_contacts_select_seleted_rv = 0x7f0d010a;

  public static final int item_country = 0x7f0d010c;

  public static final int item_create_group_new_list = 0x7f0d010d;

  public static final int item_create_group_peason = 0x7f0d010e;

  public static final int item_create_group_seleted_rv = 0x7f0d010f;

  public static final int item_custom_attach_list = 0x7f0d0110;

  public static final int item_emoji = 0x7f0d0111;

  public static final int item_emoji_navigation = 0x7f0d0112;

  public static final int item_emoji_title = 0x7f0d0113;

  public static final int item_envelope_receive = 0x7f0d0114;

  public static final int item_file_selector_rv_type_file = 0x7f0d0115;

  public static final int item_file_selector_rv_type_parent = 0x7f0d0116;

  public static final int item_forbid = 0x7f0d0117;

  public static final int item_forward_error = 0x7f0d0118;

  public static final int item_frg_contact_rv = 0x7f0d0119;

  public static final int item_frg_stickers_like_rv = 0x7f0d011b;

  public static final int item_frg_stickers_mall = 0x7f0d011c;

  public static final int item_frg_stickers_rv = 0x7f0d011d;

  public static final int item_grid_keyboard = 0x7f0d011e;

  public static final int item_grid_keyboard_delete = 0x7f0d011f;

  public static final int item_grid_keyboard_empty = 0x7f0d0120;

  public static final int item_group_active_config = 0x7f0d0121;

  public static final int item_group_aid = 0x7f0d0122;

  public static final int item_group_apply = 0x7f0d0123;

  public static final int item_group_contact = 0x7f0d0124;

  public static final int item_group_notice_translate = 0x7f0d0125;

  public static final int item_group_send_list = 0x7f0d0126;

  public static final int item_group_send_member = 0x7f0d0127;

  public static final int item_group_send_select_member = 0x7f0d0128;

  public static final int item_inner_enterprise_picker_pop_rv = 0x7f0d012a;

  public static final int item_location_poi = 0x7f0d012b;

  public static final int item_member_layout = 0x7f0d012c;

  /**
   * Each item_message_ pair ending in _from and _to holds consecutive values, with _from one below
   * _to, as in 0x7f0d012d and 0x7f0d012e here. This follows from name order alone.
   */
  public static final int item_message_call_from = 0x7f0d012d;

  public static final int item_message_call_to = 0x7f0d012e;

  public static final int item_message_card_from = 0x7f0d012f;

  public static final int item_message_card_to = 0x7f0d0130;

  /**
   * This field, 0x7f0d0131, sits between the card pair and the envelope pair. Any loop that walks
   * the from/to pairs by stepping values two at a time would land on it.
   */
  public static final int item_message_check_box = 0x7f0d0131;

  public static final int item_message_envelope_from = 0x7f0d0132;

  public static final int item_message_envelope_to = 0x7f0d0133;

  public static final int item_message_file_from = 0x7f0d0134;

  public static final int item_message_file_to = 0x7f0d0135;

  public static final int item_message_forward_from = 0x7f0d0136;

  public static final int item_message_forward_to = 0x7f0d0137;

  public static final int item_message_game_from = 0x7f0d0138;

  public static final int item_message_game_to = 0x7f0d0139;

  public static final int item_message_geo_from = 0x7f0d013a;

  public static final int item_message_geo_to = 0x7f0d013b;

  public static final int item_message_group_notice_from = 0x7f0d013c;

  public static final int item_message_group_notice_to = 0x7f0d013d;

  public static final int item_message_image_from = 0x7f0d013e;

  public static final int item_message_image_to = 0x7f0d013f;

  public static final int item_message_not_support = 0x7f0d0140;

  public static final int item_message_quote_from = 0x7f0d0141;

  public static final int item_message_quote_to = 0x7f0d0142;

  public static final int item_message_stickers_image_from = 0x7f0d0143;

  public static final int item_message_stickers_image_to = 0x7f0d0144;

  /**
   * This _from name has no _to partner. Adding 1 to its value, 0x7f0d0145, gives 0x7f0d0146, which
   * is item_message_text_from. Choosing a partner by arithmetic would therefore pick the wrong
   * layout.
   */
  public static final int item_message_system_from = 0x7f0d0145;

  public static final int item_message_text_from = 0x7f0d0146;

  public static final int item_message_text_to = 0x7f0d0147;

  public static final int item_message_video_from = 0x7f0d0148;

  public static final int item_message_video_to = 0x7f0d0149;

  public static final int item_message_voice_from = 0x7f0d014a;

  public static final int item_message_voice_to = 0x7f0d014b;

  public static final int item_more_panel = 0x7f0d014c;

  public static final int item_payment = 0x7f0d014d;

  public static final int item_pop_chat_link_manager_rv = 0x7f0d014e;

  public static final int item_pop_float_quick_web_list_rv = 0x7f0d014f;

  public static final int item_pop_message_at_picker_rv = 0x7f0d0150;

  public static final int item_pop_message_forward_confirm_rv = 0x7f0d0151;

  public static final int item_pop_message_menu = 0x7f0d0152;

  public static final int item_pop_quick_web_manager_rv = 0x7f0d0153;

  public static final int item_pop_recommend_friend_confirm_rv = 0x7f0d0154;

  public static final int item_quick_emoji = 0x7f0d0155;

  /**
   * The value jumps from 0x7f0d0156 here to 0x7f0d0159 on item_search.
   */
  public static final int item_robot = 0x7f0d0156;

  public static final int item_search = 0x7f0d0159;

  public static final int item_search_contact = 0x7f0d015a;

  public static final int item_select = 0x7f0d015b;

  public static final int item_single_forbid = 0x7f0d015d;

  public static final int item_system_notice = 0x7f0d015e;

  public static final int item_translate_modify_rv = 0x7f0d0160;

  public static final int item_translate_modify_rv_notice = 0x7f0d0161;

  public static final int item_wallet_record = 0x7f0d0164;

  /**
   * The layout_ names run from 0x7f0d0165 to 0x7f0d0175, with no field at 0x7f0d016f, 0x7f0d0170
   * or 0x7f0d0173.
   */
  public static final int layout_audio_panel = 0x7f0d0165;

  public static final int layout_chat_call_panel_content = 0x7f0d0166;

  public static final int layout_chat_call_panel_header = 0x7f0d0167;

  public static final int layout_chat_group_info = 0x7f0d0168;

  public static final int layout_chat_group_notice = 0x7f0d0169;

  public static final int layout_chat_hist_no_data = 0x7f0d016a;

  public static final int layout_chat_list_no_data = 0x7f0d016b;

  public static final int layout_contact_list_no_data = 0x7f0d016c;

  public static final int layout_emoji_panel = 0x7f0d016d;

  public static final int layout_empty_apply = 0x7f0d016e;

  public static final int layout_empty_list = 0x7f0d0171;

  public static final int layout_empty_wallet = 0x7f0d0172;

  public static final int layout_item_ac_collect_swipe_delete = 0x7f0d0174;

  public static final int layout_tab = 0x7f0d0175;

  /**
   * This single-word name is 0x7f0d0177. It falls between layout_tab and login_edit_with_clear
   * because 'a' < 'i' < 'o' at the second letter.
   */
  public static final int line = 0x7f0d0177;

  public static final int login_edit_with_clear = 0x7f0d0178;

  /**
   * The value steps from 0x7f0d0178 to 0x7f0d017e here, skipping five values that no field uses.
   */
  public static final int marker_location_point = 0x7f0d017e;

  public static final int marker_position_needle = 0x7f0d017f;

  /**
   * The material_ names fill 0x7f0d0180 through 0x7f0d018d without a gap, 14 fields.
   */
  public static final int material_chip_input_combo = 0x7f0d0180;

  public static final int material_clock_display = 0x7f0d0181;

  public static final int material_clock_display_divider = 0x7f0d0182;

  public static final int material_clock_period_toggle = 0x7f0d0183;

  public static final int material_clock_period_toggle_land = 0x7f0d0184;

  public static final int material_clockface_textview = 0x7f0d0185;

  public static final int material_clockface_view = 0x7f0d0186;

  public static final int material_radial_view_group = 0x7f0d0187;

  public static final int material_textinput_timepicker = 0x7f0d0188;

  public static final int material_time_chip = 0x7f0d0189;

  public static final int material_time_input = 0x7f0d018a;

  public static final int material_timepicker = 0x7f0d018b;

  public static final int material_timepicker_dialog = 0x7f0d018c;

  public static final int material_timepicker_textinput_display = 0x7f0d018d;

  /**
   * The mtrl_ names start at 0x7f0d018e. The run breaks once, where 0x7f0d0194 has no field
   * between the select dialog items and mtrl_calendar_day.
   */
  public static final int mtrl_alert_dialog = 0x7f0d018e;

  public static final int mtrl_alert_dialog_actions = 0x7f0d018f;

  public static final int mtrl_alert_dialog_title = 0x7f0d0190;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0191;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0192;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0193;

  public static final int mtrl_calendar_day = 0x7f0d0195;

  public static final int mtrl_calendar_day_of_week = 0x7f0d0196;

  public static final int mtrl_calendar_days_of_week = 0x7f0d0197;

  public static final int mtrl_calendar_horizontal = 0x7f0d0198;

  public static final int mtrl_calendar_month = 0x7f0d0199;

  public static final int mtrl_calendar_month_labeled = 0x7f0d019a;

  public static final int mtrl_calendar_month_navigation = 0x7f0d019b;

  public static final int mtrl_calendar_months = 0x7f0d019c;

  public static final int mtrl_calendar_vertical = 0x7f0d019d;

  public static final int mtrl_calendar_year = 0x7f0d019e;

  public static final int mtrl_layout_snackbar = 0x7f0d019f;

  public static final int mtrl_layout_snackbar_include = 0x7f0d01a0;

  public static final int mtrl_navigation_rail_item = 0x7f0d01a1;

  public static final int mtrl_picker_actions = 0x7f0d01a2;

  public static final int mtrl_picker_dialog = 0x7f0d01a3;

  public static final int mtrl_picker_fullscreen = 0x7f0d01a4;

  public static final int mtrl_picker_header_dialog = 0x7f0d01a5;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d01a6;

  public static final int mtrl_picker_header_selection_text = 0x7f0d01a7;

  public static final int mtrl_picker_header_title_text = 0x7f0d01a8;

  public static final int mtrl_picker_header_toggle = 0x7f0d01a9;

  public static final int mtrl_picker_text_input_date = 0x7f0d01aa;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d01ab;

  /**
   * The notification_ names occupy 0x7f0d01ae to 0x7f0d01bc contiguously, 15 fields. notify_update
   * follows at 0x7f0d01bd because 'f' sorts after 'c' at the fifth letter.
   */
  public static final int notification_action = 0x7f0d01ae;

  public static final int notification_action_tombstone = 0x7f0d01af;

  public static final int notification_media_action = 0x7f0d01b0;

  public static final int notification_media_cancel_action = 0x7f0d01b1;

  public static final int notification_template_big_media = 0x7f0d01b2;

  public static final int notification_template_big_media_custom = 0x7f0d01b3;

  public static final int notification_template_big_media_narrow = 0x7f0d01b4;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d01b5;

  public static final int notification_template_custom_big = 0x7f0d01b6;

  public static final int notification_template_icon_group = 0x7f0d01b7;

  public static final int notification_template_lines_media = 0x7f0d01b8;

  public static final int notification_template_media = 0x7f0d01b9;

  public static final int notification_template_media_custom = 0x7f0d01ba;

  public static final int notification_template_part_chronometer = 0x7f0d01bb;

  public static final int notification_template_part_time = 0x7f0d01bc;

  public static final int notify_update = 0x7f0d01bd;

  /**
   * The pop_ names cover 0x7f0d01bf to 0x7f0d01f6. Within that range, 0x7f0d01c3, 0x7f0d01c4,
   * 0x7f0d01c7, 0x7f0d01c8 and 0x7f0d01cf are held by no field.
   */
  public static final int pop_boot_error = 0x7f0d01bf;

  public static final int pop_bottom_list = 0x7f0d01c0;

  public static final int pop_bottom_list_item = 0x7f0d01c1;

  public static final int pop_cache_error = 0x7f0d01c2;

  public static final int pop_chat_link_modify = 0x7f0d01c5;

  public static final int pop_chat_links_setting = 0x7f0d01c6;

  public static final int pop_contact_select_max_tips = 0x7f0d01c9;

  public static final int pop_custom = 0x7f0d01ca;

  public static final int pop_custom_input = 0x7f0d01cb;

  public static final int pop_file_detail_action = 0x7f0d01cc;

  public static final int pop_file_re_upload = 0x7f0d01cd;

  public static final int pop_file_selector_change_dir = 0x7f0d01ce;

  public static final int pop_forward_error = 0x7f0d01d0;

  public static final int pop_friend_apply_confirm = 0x7f0d01d1;

  public static final int pop_group_notice_action = 0x7f0d01d2;

  public static final int pop_group_notice_translate_edit = 0x7f0d01d3;

  public static final int pop_inner_enterprise_picker = 0x7f0d01d4;

  public static final int pop_message_at_picker = 0x7f0d01d5;

  public static final int pop_message_delete_confirm = 0x7f0d01d6;

  public static final int pop_message_forward_confirm = 0x7f0d01d7;

  public static final int pop_message_menu = 0x7f0d01d8;

  public static final int pop_message_resend_confirm = 0x7f0d01d9;

  public static final int pop_message_stickers_search = 0x7f0d01da;

  public static final int pop_message_withdraw_confirm = 0x7f0d01db;

  public static final int pop_notice_translate_setting = 0x7f0d01dc;

  public static final int pop_offline = 0x7f0d01dd;

  public static final int pop_offline_new = 0x7f0d01de;

  public static final int pop_pattern_pwd = 0x7f0d01df;

  public static final int pop_pay_valide_pass = 0x7f0d01e0;

  public static final int pop_point_redemption = 0x7f0d01e1;

  public static final int pop_proxy_config = 0x7f0d01e2;

  public static final int pop_quick_web_float = 0x7f0d01e3;

  public static final int pop_quick_web_float_list = 0x7f0d01e4;

  public static final int pop_quick_web_manager = 0x7f0d01e5;

  public static final int pop_quick_web_set = 0x7f0d01e6;

  public static final int pop_quick_web_verify_psw = 0x7f0d01e7;

  public static final int pop_quit_chat_tips = 0x7f0d01e8;

  public static final int pop_recommend_friend_confirm = 0x7f0d01e9;

  public static final int pop_record_wallet = 0x7f0d01ea;

  public static final int pop_red_envelope = 0x7f0d01eb;

  public static final int pop_remove_group_contact = 0x7f0d01ec;

  public static final int pop_right_blue = 0x7f0d01ed;

  public static final int pop_set_remark = 0x7f0d01ee;

  public static final int pop_splash = 0x7f0d01ef;

  public static final int pop_stickers_confirm = 0x7f0d01f0;

  public static final int pop_subset_add = 0x7f0d01f1;

  public static final int pop_subset_delete_tips = 0x7f0d01f2;

  public static final int pop_subset_manager = 0x7f0d01f3;

  /**
   * This field and pop_translator_select on the next line are separate constants, 0x7f0d01f4 and
   * 0x7f0d01f5. Using one in place of the other still compiles, so only the chosen name decides
   * which layout is meant.
   */
  public static final int pop_translat_select = 0x7f0d01f4;

  public static final int pop_translator_select = 0x7f0d01f5;

  public static final int pop_update = 0x7f0d01f6;

  /**
   * The ps_ names run unbroken from 0x7f0d01f7 to 0x7f0d020c, 22 fields. They come before psu_
   * because '_' (0x5F) sorts below 'u' (0x75).
   */
  public static final int ps_activity_container = 0x7f0d01f7;

  public static final int ps_album_folder_item = 0x7f0d01f8;

  public static final int ps_alert_dialog = 0x7f0d01f9;

  public static final int ps_bottom_nav_bar = 0x7f0d01fa;

  public static final int ps_common_dialog = 0x7f0d01fb;

  public static final int ps_complete_selected_layout = 0x7f0d01fc;

  public static final int ps_custom_preview_image = 0x7f0d01fd;

  public static final int ps_dialog_camera_selected = 0x7f0d01fe;

  public static final int ps_empty = 0x7f0d01ff;

  public static final int ps_fragment_preview = 0x7f0d0200;

  public static final int ps_fragment_selector = 0x7f0d0201;

  public static final int ps_item_grid_audio = 0x7f0d0202;

  public static final int ps_item_grid_camera = 0x7f0d0203;

  public static final int ps_item_grid_image = 0x7f0d0204;

  public static final int ps_item_grid_video = 0x7f0d0205;

  public static final int ps_preview_audio = 0x7f0d0206;

  public static final int ps_preview_gallery_item = 0x7f0d0207;

  public static final int ps_preview_image = 0x7f0d0208;

  public static final int ps_preview_video = 0x7f0d0209;

  public static final int ps_remind_dialog = 0x7f0d020a;

  public static final int ps_title_bar = 0x7f0d020b;

  public static final int ps_window_folder = 0x7f0d020c;

  /**
   * The psu_ names continue straight on from the ps_ run, 0x7f0d020d to 0x7f0d0211.
   */
  public static final int psu_bottom_nav_bar = 0x7f0d020d;

  public static final int psu_complete_selected_layout = 0x7f0d020e;

  public static final int psu_fragment_preview = 0x7f0d020f;

  public static final int psu_fragment_selector = 0x7f0d0210;

  public static final int psu_title_bar = 0x7f0d0211;

  public static final int select_dialog_item_material = 0x7f0d0212;

  public static final int select_dialog_multichoice_material = 0x7f0d0213;

  public static final int select_dialog_singlechoice_material = 0x7f0d0214;

  public static final int srl_classics_footer = 0x7f0d0215;

  public static final int srl_classics_header = 0x7f0d0216;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0217;

  /**
   * The ucrop_ names take 0x7f0d0218 through 0x7f0d0220 with no break.
   */
  public static final int ucrop_activity_multiple = 0x7f0d0218;

  public static final int ucrop_activity_photobox = 0x7f0d0219;

  public static final int ucrop_aspect_ratio = 0x7f0d021a;

  public static final int ucrop_controls = 0x7f0d021b;

  public static final int ucrop_fragment_photobox = 0x7f0d021c;

  public static final int ucrop_gallery_adapter_item = 0x7f0d021d;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d021e;

  public static final int ucrop_layout_scale_wheel = 0x7f0d021f;

  public static final int ucrop_view = 0x7f0d0220;

  public static final int utils_toast_view = 0x7f0d0221;

  /**
   * The value skips from 0x7f0d0221 on utils_toast_view to 0x7f0d0223 here. No field holds
   * 0x7f0d0222.
   */
  public static final int view_expandable = 0x7f0d0223;

  public static final int view_keyboard = 0x7f0d0224;

  public static final int view_pay_edit = 0x7f0d0225;

  public static final int view_sidebar_layout = 0x7f0d0226;

  public static final int view_tab_linear_layout = 0x7f0d0227;

  public static final int vs_left_menu = 0x7f0d0228;

  public static final int vs_right_iv_menu = 0x7f0d0229;

  public static final int vs_right_tv_menu = 0x7f0d022a;

  public static final int x_recycler_view_item = 0x7f0d022b;

  /**
   * This is the highest value in the class, 0x7f0d022c, which is 2131558956 in decimal. The range
   * from 0x7f0d0000 to here spans 557 values, but only 465 fields are declared, so 92 values in
   * the range have no name.
   */
  public static final int x_recycler_view_load_more = 0x7f0d022c;

  /**
   * Kept private so no code can create an instance; every field is reached statically through the
   * class name.
   */
  private R$layout() {}
}
