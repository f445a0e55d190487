/*
 * Holds int constants that name layout resources, so code can hand one to the platform's layout
 * inflater or to setContentView instead of a bare number. Each value follows the Android resource
 * ID pattern 0xPPTTEEEE: a package byte, a type byte and an entry index. Every constant here
 * starts with 0x7f0d, so the type byte is 0x0d across the class. The constants are listed in
 * ascending value order, which matches the alphabetical order of their names. Because each is a
 * static final int, Java inlines its value into any class that reads it, so a changed value only
 * reaches callers that are recompiled.
 */
package com.lanmetix.imsdk;

/**
 * Read statically, as in R$layout.abc_tooltip; the dollar sign is an ordinary identifier character
 * in Java, so this top-level class name is used exactly as written.
 */
public final class R$layout {
  /**
   * Lowest value in the class: 0x7f0d0011 is 2131558417 in decimal (0x7f0d0000 = 2131558400, plus
   * 0x11 = 17), which is the form it takes in logs and debuggers.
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
   * The entry index jumps from 0x2c to 0x9e here, so layout IDs are not consecutive; never derive
   * one ID from another by adding an offset.
   */
  public static final int custom_dialog = 0x7f0d009e;

  /**
   * The design_ entries run from 0xa6 to 0xb4 without a gap, but that run is only a property of
   * the present values and no basis for arithmetic.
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
   * Another jump, from 0xb4 to 0x180; between two of these IDs only equality carries meaning, not
   * order or distance.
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

  public static final int mtrl_alert_dialog = 0x7f0d018e;

  public static final int mtrl_alert_dialog_actions = 0x7f0d018f;

  public static final int mtrl_alert_dialog_title = 0x7f0d0190;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0191;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0192;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0193;

  /**
   * Index 0x194 is skipped between mtrl_alert_select_dialog_singlechoice and this entry, so
   * neighbouring names need not have neighbouring values.
   */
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
   * The index jumps from 0x1ab to 0x1ae before the notification_ entries.
   */
  public static final int notification_action = 0x7f0d01ae;

  public static final int notification_action_tombstone = 0x7f0d01af;

  /**
   * Skips from 0x1af to 0x1b6, and again from 0x1b7 to 0x1bb two entries later.
   */
  public static final int notification_template_custom_big = 0x7f0d01b6;

  public static final int notification_template_icon_group = 0x7f0d01b7;

  public static final int notification_template_part_chronometer = 0x7f0d01bb;

  public static final int notification_template_part_time = 0x7f0d01bc;

  /**
   * Jumps from 0x1bc to 0x212; because values shift when resources are added or removed, persist
   * resource names rather than these numbers in anything saved across app versions.
   */
  public static final int select_dialog_item_material = 0x7f0d0212;

  public static final int select_dialog_multichoice_material = 0x7f0d0213;

  public static final int select_dialog_singlechoice_material = 0x7f0d0214;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0217;

  /**
   * Highest value in the class: 0x7f0d0221 is 2131558400 + 0x221 (545) = 2131558945.
   */
  public static final int utils_toast_view = 0x7f0d0221;

  /**
   * The private constructor blocks instantiation, and the final class cannot be extended, so the
   * class serves only as a namespace for the constants.
   */
  private R$layout() {}
}
