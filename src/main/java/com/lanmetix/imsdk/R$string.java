/*
 * Holds int constants for string resources, passed to Context.getString or Resources.getString to
 * get the text for the active locale. Every value starts with 0x7f13, so in the 0xPPTTEEEE
 * resource ID pattern the type byte is 0x13 throughout. The entries are listed in ascending value
 * order, and that order follows the character codes of the names, so the capitalised
 * After_the_ban_is_lifted sorts first at index 0x0000. A lookup with an ID that matches no
 * resource throws Resources.NotFoundException instead of returning null. As static final ints,
 * these values are inlined into any class that reads them.
 */
package com.lanmetix.imsdk;

/**
 * Names mix letter cases, as After_the_ban_is_lifted next to a_m shows; Java identifiers are
 * case-sensitive, so a reference must match the spelling exactly.
 */
public final class R$string {
  /**
   * Index 0x0000 makes this the lowest value: 0x7f130000 is 2131951616 in decimal.
   */
  public static final int After_the_ban_is_lifted = 0x7f130000;

  /**
   * The index jumps from 0x0000 to 0x000e, so string IDs are not consecutive and must never be
   * stepped through by adding an offset.
   */
  public static final int a_m = 0x7f13000e;

  /**
   * The 27 abc_ entries from here to abc_toolbar_collapse_description fill indices 0x0f to 0x29
   * with no gap; that is a fact about the present values, not a rule to compute with.
   */
  public static final int abc_action_bar_home_description = 0x7f13000f;

  public static final int abc_action_bar_up_description = 0x7f130010;

  public static final int abc_action_menu_overflow_description = 0x7f130011;

  public static final int abc_action_mode_done = 0x7f130012;

  public static final int abc_activity_chooser_view_see_all = 0x7f130013;

  public static final int abc_activitychooserview_choose_application = 0x7f130014;

  public static final int abc_capital_off = 0x7f130015;

  public static final int abc_capital_on = 0x7f130016;

  public static final int abc_menu_alt_shortcut_label = 0x7f130017;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130018;

  public static final int abc_menu_delete_shortcut_label = 0x7f130019;

  public static final int abc_menu_enter_shortcut_label = 0x7f13001a;

  public static final int abc_menu_function_shortcut_label = 0x7f13001b;

  public static final int abc_menu_meta_shortcut_label = 0x7f13001c;

  public static final int abc_menu_shift_shortcut_label = 0x7f13001d;

  public static final int abc_menu_space_shortcut_label = 0x7f13001e;

  public static final int abc_menu_sym_shortcut_label = 0x7f13001f;

  public static final int abc_prepend_shortcut_label = 0x7f130020;

  public static final int abc_search_hint = 0x7f130021;

  public static final int abc_searchview_description_clear = 0x7f130022;

  public static final int abc_searchview_description_query = 0x7f130023;

  public static final int abc_searchview_description_search = 0x7f130024;

  public static final int abc_searchview_description_submit = 0x7f130025;

  public static final int abc_searchview_description_voice = 0x7f130026;

  public static final int abc_shareactionprovider_share_with = 0x7f130027;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130028;

  public static final int abc_toolbar_collapse_description = 0x7f130029;

  /**
   * Jumps from index 0x29 to 0xae.
   */
  public static final int androidx_startup = 0x7f1300ae;

  public static final int appbar_scrolling_view_behavior = 0x7f1300b5;

  public static final int at_night = 0x7f1300b7;

  public static final int bottom_sheet_behavior = 0x7f1300c9;

  public static final int bottomsheet_action_expand_halfway = 0x7f1300cc;

  /**
   * The digits belong to the name, not the value: the ID is 0x7f130227, so the number in the name
   * cannot be used to find the resource.
   */
  public static final int business_code_90018 = 0x7f130227;

  public static final int character_counter_content_description = 0x7f130282;

  public static final int character_counter_overflowed_content_description = 0x7f130283;

  public static final int character_counter_pattern = 0x7f130284;

  /**
   * The index leaps from 0x284 to 0x410 between the character_counter_ entries and this one.
   */
  public static final int clear_text_end_icon_content_description = 0x7f130410;

  public static final int day = 0x7f1304c0;

  /**
   * The error_ entries run without a gap from 0x4ca to 0x4d7, then skip 0x4d8 before
   * error_unknown_size.
   */
  public static final int error_conversation_no_id = 0x7f1304ca;

  public static final int error_conversation_wrong_interval = 0x7f1304cb;

  public static final int error_group_group_avatar_upload_failed = 0x7f1304cc;

  public static final int error_group_no_group_avatar = 0x7f1304cd;

  public static final int error_group_no_group_id = 0x7f1304ce;

  public static final int error_group_no_group_member = 0x7f1304cf;

  public static final int error_group_no_group_member_id = 0x7f1304d0;

  public static final int error_group_no_group_name = 0x7f1304d1;

  public static final int error_group_no_group_nick_name = 0x7f1304d2;

  public static final int error_group_no_notice_content = 0x7f1304d3;

  public static final int error_group_no_notice_id = 0x7f1304d4;

  public static final int error_group_transfer_king_to_self = 0x7f1304d5;

  public static final int error_icon_content_description = 0x7f1304d6;

  public static final int error_network = 0x7f1304d7;

  public static final int error_unknown_size = 0x7f1304d9;

  public static final int exposed_dropdown_menu_content_description = 0x7f130510;

  public static final int fab_transformation_scrim_behavior = 0x7f130511;

  public static final int fab_transformation_sheet_behavior = 0x7f130512;

  public static final int got_your_red_envelope = 0x7f13052f;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130578;

  public static final int hour = 0x7f130589;

  /**
   * The 17 http_ entries fill 0x58a to 0x59a without a gap; each is a separate string, so picking
   * a neighbour by index would show the wrong message.
   */
  public static final int http_data_explain_error = 0x7f13058a;

  public static final int http_key_invalid = 0x7f13058b;

  public static final int http_load_data_fail = 0x7f13058c;

  public static final int http_loading = 0x7f13058d;

  public static final int http_logout = 0x7f13058e;

  public static final int http_network_error = 0x7f13058f;

  public static final int http_not_agree = 0x7f130590;

  public static final int http_rate_limit = 0x7f130591;

  public static final int http_request_cancel = 0x7f130592;

  public static final int http_request_io_fail = 0x7f130593;

  public static final int http_response_error = 0x7f130594;

  public static final int http_response_md5_error = 0x7f130595;

  public static final int http_response_null_body = 0x7f130596;

  public static final int http_server_error = 0x7f130597;

  public static final int http_server_out_time = 0x7f130598;

  public static final int http_token_error = 0x7f130599;

  public static final int http_unknown_error = 0x7f13059a;

  public static final int icon_content_description = 0x7f13059b;

  public static final int item_view_role_description = 0x7f1305aa;

  /**
   * The nine library_ IDs from 0x5ae to 0x5b6 differ only in their suffix, and a wrong suffix
   * still compiles but returns a different string at runtime.
   */
  public static final int library_android_database_sqlcipher_author = 0x7f1305ae;

  public static final int library_android_database_sqlcipher_authorWebsite = 0x7f1305af;

  public static final int library_android_database_sqlcipher_isOpenSource = 0x7f1305b0;

  public static final int library_android_database_sqlcipher_libraryDescription = 0x7f1305b1;

  public static final int library_android_database_sqlcipher_libraryName = 0x7f1305b2;

  public static final int library_android_database_sqlcipher_libraryVersion = 0x7f1305b3;

  public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f1305b4;

  public static final int library_android_database_sqlcipher_licenseLink = 0x7f1305b5;

  public static final int library_android_database_sqlcipher_repositoryLink = 0x7f1305b6;

  /**
   * R$layout also declares material_clock_display_divider, with the value 0x7f0d0182; the same
   * name in two resource types gives two different IDs, so the class qualifier decides which
   * resource a reference means.
   */
  public static final int material_clock_display_divider = 0x7f13061c;

  public static final int material_clock_toggle_content_description = 0x7f13061d;

  /**
   * Index 0x61e is skipped between the clock toggle description and this entry.
   */
  public static final int material_hour_selection = 0x7f13061f;

  public static final int material_hour_suffix = 0x7f130620;

  public static final int material_minute_selection = 0x7f130621;

  public static final int material_minute_suffix = 0x7f130622;

  public static final int material_motion_easing_accelerated = 0x7f130623;

  public static final int material_motion_easing_decelerated = 0x7f130624;

  public static final int material_motion_easing_emphasized = 0x7f130625;

  public static final int material_motion_easing_linear = 0x7f130626;

  public static final int material_motion_easing_standard = 0x7f130627;

  public static final int material_slider_range_end = 0x7f130628;

  public static final int material_slider_range_start = 0x7f130629;

  /**
   * Index 0x62a is skipped before material_timepicker_am.
   */
  public static final int material_timepicker_am = 0x7f13062b;

  public static final int material_timepicker_clock_mode_description = 0x7f13062c;

  public static final int material_timepicker_hour = 0x7f13062d;

  public static final int material_timepicker_minute = 0x7f13062e;

  public static final int material_timepicker_pm = 0x7f13062f;

  public static final int material_timepicker_select_time = 0x7f130630;

  public static final int material_timepicker_text_input_mode_description = 0x7f130631;

  /**
   * This entry and member_status_disabled_simple are separate strings at 0x632 and 0x633; neither
   * is built from the other.
   */
  public static final int member_status_disabled = 0x7f130632;

  public static final int member_status_disabled_simple = 0x7f130633;

  public static final int member_user_disabled = 0x7f130634;

  /**
   * Jumps from 0x634 to 0x74e.
   */
  public static final int minute = 0x7f13074e;

  public static final int morning = 0x7f130750;

  /**
   * Its plural counterpart mtrl_badge_content_description is in R$plurals at 0x7f110002; this
   * numberless entry is a plain string, so it is read with getString, not getQuantityString.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f130751;

  public static final int mtrl_chip_close_icon_content_description = 0x7f13075d;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13075e;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13075f;

  public static final int mtrl_picker_a11y_next_month = 0x7f130760;

  public static final int mtrl_picker_a11y_prev_month = 0x7f130761;

  /**
   * Index 0x762 is skipped here, and 0x76b, 0x770, 0x779 and 0x780 are skipped further down the
   * mtrl_picker_ run.
   */
  public static final int mtrl_picker_announce_current_selection = 0x7f130763;

  public static final int mtrl_picker_cancel = 0x7f130765;

  public static final int mtrl_picker_confirm = 0x7f130766;

  public static final int mtrl_picker_date_header_selected = 0x7f130767;

  public static final int mtrl_picker_date_header_title = 0x7f130768;

  public static final int mtrl_picker_date_header_unselected = 0x7f130769;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f13076a;

  public static final int mtrl_picker_invalid_format = 0x7f13076c;

  public static final int mtrl_picker_invalid_format_example = 0x7f13076d;

  public static final int mtrl_picker_invalid_format_use = 0x7f13076e;

  public static final int mtrl_picker_invalid_range = 0x7f13076f;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f130771;

  public static final int mtrl_picker_out_of_range = 0x7f130772;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f130773;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130774;

  public static final int mtrl_picker_range_header_selected = 0x7f130775;

  public static final int mtrl_picker_range_header_title = 0x7f130776;

  public static final int mtrl_picker_range_header_unselected = 0x7f130777;

  public static final int mtrl_picker_save = 0x7f130778;

  public static final int mtrl_picker_text_input_date_hint = 0x7f13077a;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f13077b;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f13077c;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f13077d;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f13077e;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13077f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130781;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f130782;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130783;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f130784;

  /**
   * Jumps from 0x784 to 0x7ac.
   */
  public static final int p_m = 0x7f1307ac;

  public static final int password_toggle_content_description = 0x7f1307ae;

  public static final int path_password_eye = 0x7f1307af;

  public static final int path_password_eye_mask_strike_through = 0x7f1307b0;

  public static final int path_password_eye_mask_visible = 0x7f1307b1;

  public static final int path_password_strike_through = 0x7f1307b2;

  /**
   * Jumps from 0x7b2 to 0x863, the widest gap in this part of the list.
   */
  public static final int receive_message_ing = 0x7f130863;

  public static final int search_menu_title = 0x7f13089e;

  public static final int second = 0x7f1308a3;

  public static final int status_bar_notification_info_overflow = 0x7f1308d4;

  public static final int system_msg_group = 0x7f1308dc;

  /**
   * Jumps from 0x8dc to 0x915.
   */
  public static final int this_session_is_encrypted = 0x7f130915;

  public static final int we_are_now_friends_and_can_start_chatting = 0x7f130947;

  public static final int yesterday = 0x7f130957;

  /**
   * The four entries from 0x958 to 0x95b are distinct strings, and the caller must choose which
   * one applies.
   */
  public static final int you_got_the_red_envelope = 0x7f130958;

  public static final int you_got_the_red_envelope_has_been_collected = 0x7f130959;

  public static final int you_got_the_red_envelope_self = 0x7f13095a;

  /**
   * Highest value in the class: 0x7f13095b is 2131951616 + 0x95b (2395) = 2131954011.
   */
  public static final int your_red_envelope_has_been_collected = 0x7f13095b;

  /**
   * Only a private constructor exists and the class is final, so the class can neither be created
   * nor extended and works purely as a holder for constants.
   */
  private R$string() {}
}
