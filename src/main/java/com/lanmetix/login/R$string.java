/*
 * Maps string resource names to int IDs that the Android resource system resolves to localized
 * text, so code refers to a string by its constant and never by its text. Every value lies between
 * 2131951616 (0x7F130000) and 2131954011 (0x7F13095B), so all of them share the upper 16 bits
 * 0x7F13 and differ only in the low 16-bit entry index, from 0 to 2395. The fields come in two
 * name-ordered runs. The values of the second run fall into gaps left by the first, so neither
 * file order nor arithmetic on a neighbour's value yields a valid ID. The class holds no state or
 * behaviour beyond these constants, and it cannot be instantiated.
 */
package com.lanmetix.login;

/**
 * The class is final and its only constructor is private, so all access is static, for example
 * R$string.app_name. Each field is a static final int set from a literal, which makes it a Java
 * constant variable. javac copies such values into the classes that read them, so a class compiled
 * against an older value keeps that old number until it is recompiled. The same property lets
 * these names serve as case labels in a switch on a resource ID.
 */
public final class R$string {
  /**
   * Names starting with an upper-case letter sort ahead of all lower-case ones because of their
   * character codes: 'A' is 65, 'N' is 78, 'Q' is 81 and 'a' is 97. That puts this field at entry
   * 0. Its value 2131951616 is 0x7F130000: top byte 0x7F, next byte 0x13, entry index 0x0000.
   */
  public static final int After_the_ban_is_lifted = 2131951616;

  public static final int No_qr_code_found = 2131951617;

  /**
   * Entry 2 (2131951618 minus 2131951616). The next field jumps to entry 14, so no constant in
   * this class holds entries 3 through 13, and QRCode + 1 is not a usable ID.
   */
  public static final int QRCode = 2131951618;

  /**
   * 2131951630 minus 2131951616 gives entry 14, which is 0x7F13000E. This is the first lower-case
   * name, and from here the run continues in plain character order.
   */
  public static final int a_m = 2131951630;

  /**
   * From this field through the ac_quick_web_tv_float field the values rise by exactly one per
   * field, 2131951631 to 2131951661, which is 31 consecutive IDs. Even so, code should name each
   * constant rather than count from the first one, because the runs elsewhere are broken.
   */
  public static final int abc_action_bar_home_description = 2131951631;

  public static final int abc_action_bar_up_description = 2131951632;

  public static final int abc_action_menu_overflow_description = 2131951633;

  public static final int abc_action_mode_done = 2131951634;

  public static final int abc_activity_chooser_view_see_all = 2131951635;

  public static final int abc_activitychooserview_choose_application = 2131951636;

  public static final int abc_capital_off = 2131951637;

  public static final int abc_capital_on = 2131951638;

  public static final int abc_menu_alt_shortcut_label = 2131951639;

  public static final int abc_menu_ctrl_shortcut_label = 2131951640;

  public static final int abc_menu_delete_shortcut_label = 2131951641;

  public static final int abc_menu_enter_shortcut_label = 2131951642;

  public static final int abc_menu_function_shortcut_label = 2131951643;

  public static final int abc_menu_meta_shortcut_label = 2131951644;

  public static final int abc_menu_shift_shortcut_label = 2131951645;

  public static final int abc_menu_space_shortcut_label = 2131951646;

  public static final int abc_menu_sym_shortcut_label = 2131951647;

  public static final int abc_prepend_shortcut_label = 2131951648;

  public static final int abc_search_hint = 2131951649;

  public static final int abc_searchview_description_clear = 2131951650;

  public static final int abc_searchview_description_query = 2131951651;

  public static final int abc_searchview_description_search = 2131951652;

  public static final int abc_searchview_description_submit = 2131951653;

  public static final int abc_searchview_description_voice = 2131951654;

  public static final int abc_shareactionprovider_share_with = 2131951655;

  public static final int abc_shareactionprovider_share_with_application = 2131951656;

  public static final int abc_toolbar_collapse_description = 2131951657;

  /**
   * "ac_" sorts after every "abc_" name because 'b' (98) comes before 'c' (99) in the second
   * position. It also sorts before the "account_" names, which have values 2131951662 to
   * 2131951664, because '_' (95) comes before 'c' (99).
   */
  public static final int ac_quick_web_toast_max_count = 2131951658;

  public static final int ac_quick_web_tv_browser = 2131951659;

  public static final int ac_quick_web_tv_copy = 2131951660;

  public static final int ac_quick_web_tv_float = 2131951661;

  /**
   * 2131951666 is entry 50. Entries 46 to 48 belong to the account_ fields in the second run,
   * which sit between ac_ and add_ by name. No field here holds entry 49 (2131951665).
   */
  public static final int add_floating_window = 2131951666;

  /**
   * After this value, 2131951668, the first run jumps to 2131951788. The agree, agree1 and agree2
   * fields in the second run take 2131951785 to 2131951787, just below album. That is consistent
   * with "again" sorting before "agree", because 'a' comes before 'r'.
   */
  public static final int again_pass = 2131951668;

  public static final int album = 2131951788;

  /**
   * The field "and" in the second run has 2131951789, one below this one, because a name that is a
   * prefix of another sorts first. "and" is a prefix of "androidx_startup".
   */
  public static final int androidx_startup = 2131951790;

  public static final int app_first_tip = 2131951792;

  public static final int app_first_tip_privacy = 2131951793;

  public static final int app_first_tip_title = 2131951794;

  public static final int app_name = 2131951796;

  public static final int appbar_scrolling_view_behavior = 2131951797;

  /**
   * 2131951799. The gap below it, 2131951798, is apply_force_offline in the second run, since "ap"
   * sorts before "at".
   */
  public static final int at_night = 2131951799;

  public static final int boot_error_reenter = 2131951808;

  public static final int boot_error_retry = 2131951809;

  /**
   * The boot_ names alternate between the two runs. boot_error_retry is 2131951809,
   * boot_get_config_error 2131951810 and boot_im_connect_error 2131951811 are in the second run,
   * this field is 2131951812, boot_im_connect_title is 2131951813 in the second run, and
   * boot_oss_error is 2131951814.
   */
  public static final int boot_im_connect_error_new = 2131951812;

  public static final int boot_oss_error = 2131951814;

  public static final int boot_oss_error_contact_admin = 2131951815;

  public static final int boot_server_id_not_exist = 2131951816;

  /**
   * "bottom_sheet_behavior" at 2131951817 comes before "bottomsheet_action_expand_halfway" at
   * 2131951820 because '_' (95) is lower than 's' (115) in the seventh position.
   */
  public static final int bottom_sheet_behavior = 2131951817;

  public static final int bottomsheet_action_expand_halfway = 2131951820;

  public static final int brvah_load_complete = 2131951833;

  public static final int brvah_load_end = 2131951834;

  public static final int brvah_load_failed = 2131951835;

  public static final int brvah_loading = 2131951836;

  /**
   * The business_code_ fields begin here at 2131951837, which is entry 221. The number in each
   * name is ordinary text within the name. The IDs follow the character order of the names, not
   * the numeric value of the code, so a server code cannot be turned into an ID by arithmetic and
   * must be matched to a named field.
   */
  public static final int business_code_10000 = 2131951837;

  public static final int business_code_10001 = 2131951838;

  public static final int business_code_10002 = 2131951839;

  public static final int business_code_10003 = 2131951840;

  public static final int business_code_10004 = 2131951841;

  public static final int business_code_10005 = 2131951842;

  public static final int business_code_10006 = 2131951843;

  public static final int business_code_10007 = 2131951844;

  public static final int business_code_10008 = 2131951845;

  /**
   * 10008 is 2131951845 and 10010 is 2131951846, consecutive IDs. There is no business_code_10009
   * field, so a lookup for that code has no constant, and falling back to a neighbouring ID would
   * give another code's text.
   */
  public static final int business_code_10010 = 2131951846;

  public static final int business_code_20000 = 2131951847;

  public static final int business_code_20001 = 2131951848;

  public static final int business_code_20002 = 2131951849;

  public static final int business_code_20003 = 2131951850;

  public static final int business_code_20004 = 2131951851;

  public static final int business_code_20005 = 2131951852;

  public static final int business_code_20006 = 2131951853;

  public static final int business_code_20007 = 2131951854;

  public static final int business_code_20008 = 2131951855;

  public static final int business_code_20009 = 2131951856;

  public static final int business_code_20010 = 2131951857;

  public static final int business_code_20011 = 2131951858;

  public static final int business_code_20012 = 2131951859;

  public static final int business_code_20013 = 2131951860;

  public static final int business_code_20014 = 2131951861;

  /**
   * Character order puts 2035 after 20014. The second characters are '0' and '0'; the third are
   * '0' for 20014 and '3' for 2035, and '0' (48) is lower than '3' (51). So 20014 is 2131951861
   * and 2035 is 2131951862.
   */
  public static final int business_code_2035 = 2131951862;

  public static final int business_code_2037 = 2131951863;

  public static final int business_code_2038 = 2131951864;

  /**
   * 30001 follows 2038 because the second character '0' is lower than '0'... first characters
   * differ: '2' (50) is lower than '3' (51), so every name starting with 2 comes before every name
   * starting with 3, whatever the length.
   */
  public static final int business_code_30001 = 2131951865;

  public static final int business_code_30002 = 2131951866;

  public static final int business_code_30003 = 2131951867;

  public static final int business_code_30004 = 2131951868;

  public static final int business_code_30005 = 2131951869;

  public static final int business_code_30006 = 2131951870;

  public static final int business_code_30007 = 2131951871;

  public static final int business_code_30008 = 2131951872;

  public static final int business_code_30009 = 2131951873;

  public static final int business_code_40001 = 2131951874;

  public static final int business_code_40002 = 2131951875;

  public static final int business_code_40003 = 2131951876;

  public static final int business_code_40004 = 2131951877;

  public static final int business_code_40005 = 2131951878;

  public static final int business_code_40006 = 2131951879;

  public static final int business_code_40007 = 2131951880;

  public static final int business_code_40008 = 2131951881;

  public static final int business_code_40009 = 2131951882;

  public static final int business_code_40010 = 2131951883;

  public static final int business_code_40011 = 2131951884;

  public static final int business_code_40012 = 2131951885;

  public static final int business_code_40013 = 2131951886;

  public static final int business_code_40014 = 2131951887;

  public static final int business_code_40015 = 2131951888;

  public static final int business_code_40016 = 2131951889;

  public static final int business_code_40017 = 2131951890;

  public static final int business_code_40018 = 2131951891;

  public static final int business_code_40019 = 2131951892;

  public static final int business_code_40020 = 2131951893;

  public static final int business_code_40021 = 2131951894;

  public static final int business_code_40022 = 2131951895;

  public static final int business_code_40023 = 2131951896;

  public static final int business_code_40024 = 2131951897;

  public static final int business_code_40025 = 2131951898;

  public static final int business_code_40026 = 2131951899;

  public static final int business_code_40027 = 2131951900;

  public static final int business_code_40028 = 2131951901;

  public static final int business_code_40029 = 2131951902;

  public static final int business_code_40030 = 2131951903;

  public static final int business_code_40031 = 2131951904;

  public static final int business_code_40032 = 2131951905;

  public static final int business_code_40033 = 2131951906;

  public static final int business_code_40034 = 2131951907;

  public static final int business_code_40035 = 2131951908;

  public static final int business_code_40036 = 2131951909;

  public static final int business_code_40037 = 2131951910;

  public static final int business_code_40038 = 2131951911;

  /**
   * 40038 is 2131951911 and 40040 is 2131951913. The skipped 2131951912 is business_code_40039,
   * declared in the second run.
   */
  public static final int business_code_40040 = 2131951913;

  public static final int business_code_40041 = 2131951914;

  public static final int business_code_40042 = 2131951915;

  /**
   * The 4004x codes alternate between runs. 40043 is 2131951916, 40044 is 2131951917 in the second
   * run, 40045 is 2131951918, 40046 is 2131951919 in the second run, and 40047 is 2131951920.
   */
  public static final int business_code_40043 = 2131951916;

  public static final int business_code_40045 = 2131951918;

  public static final int business_code_40047 = 2131951920;

  public static final int business_code_40048 = 2131951921;

  public static final int business_code_40049 = 2131951922;

  public static final int business_code_40050 = 2131951923;

  public static final int business_code_40051 = 2131951924;

  public static final int business_code_40052 = 2131951925;

  public static final int business_code_40053 = 2131951926;

  public static final int business_code_40054 = 2131951927;

  public static final int business_code_40055 = 2131951928;

  public static final int business_code_40056 = 2131951929;

  public static final int business_code_40057 = 2131951930;

  public static final int business_code_40058 = 2131951931;

  public static final int business_code_40059 = 2131951932;

  public static final int business_code_40061 = 2131951933;

  public static final int business_code_40062 = 2131951934;

  public static final int business_code_40063 = 2131951935;

  public static final int business_code_40064 = 2131951936;

  /**
   * 40068 is 2131951938. The value below it, 2131951937, is business_code_40066 in the second run.
   * 40064 is 2131951936.
   */
  public static final int business_code_40068 = 2131951938;

  public static final int business_code_40069 = 2131951939;

  public static final int business_code_40074 = 2131951940;

  public static final int business_code_40076 = 2131951941;

  public static final int business_code_40078 = 2131951942;

  public static final int business_code_40079 = 2131951943;

  public static final int business_code_40080 = 2131951944;

  /**
   * 40422 comes right after 40080 (2131951944) at 2131951945 because '4' (52) is higher than '0'
   * (48) in the third character. Between them there is no ID gap even though the numeric distance
   * is 342.
   */
  public static final int business_code_40422 = 2131951945;

  public static final int business_code_41001 = 2131951946;

  public static final int business_code_41002 = 2131951947;

  /**
   * A suffix makes a name longer, and the shorter prefix sorts first. 41002 is 2131951947 and
   * 41002_ext is 2131951948. The same pattern holds for 41003, 41045 and 41046.
   */
  public static final int business_code_41002_ext = 2131951948;

  public static final int business_code_41003 = 2131951949;

  public static final int business_code_41003_ext = 2131951950;

  public static final int business_code_41004 = 2131951951;

  public static final int business_code_41005 = 2131951952;

  public static final int business_code_41006 = 2131951953;

  public static final int business_code_41007 = 2131951954;

  public static final int business_code_41008 = 2131951955;

  public static final int business_code_41009 = 2131951956;

  public static final int business_code_41010 = 2131951957;

  public static final int business_code_41011 = 2131951958;

  public static final int business_code_41012 = 2131951959;

  public static final int business_code_41013 = 2131951960;

  public static final int business_code_41014 = 2131951961;

  public static final int business_code_41015 = 2131951962;

  public static final int business_code_41016 = 2131951963;

  public static final int business_code_41017 = 2131951964;

  public static final int business_code_41018 = 2131951965;

  public static final int business_code_41019 = 2131951966;

  public static final int business_code_41020 = 2131951967;

  public static final int business_code_41021 = 2131951968;

  public static final int business_code_41022 = 2131951969;

  public static final int business_code_41023 = 2131951970;

  public static final int business_code_41024 = 2131951971;

  public static final int business_code_41025 = 2131951972;

  public static final int business_code_41026 = 2131951973;

  public static final int business_code_41027 = 2131951974;

  public static final int business_code_41028 = 2131951975;

  public static final int business_code_41029 = 2131951976;

  public static final int business_code_41030 = 2131951977;

  public static final int business_code_41031 = 2131951978;

  public static final int business_code_41032 = 2131951979;

  public static final int business_code_41033 = 2131951980;

  public static final int business_code_41034 = 2131951981;

  public static final int business_code_41035 = 2131951982;

  public static final int business_code_41036 = 2131951983;

  public static final int business_code_41037 = 2131951984;

  public static final int business_code_41038 = 2131951985;

  public static final int business_code_41039 = 2131951986;

  public static final int business_code_41040 = 2131951987;

  public static final int business_code_41041 = 2131951988;

  public static final int business_code_41042 = 2131951989;

  public static final int business_code_41043 = 2131951990;

  public static final int business_code_41044 = 2131951991;

  public static final int business_code_41045 = 2131951992;

  public static final int business_code_41045_ext = 2131951993;

  public static final int business_code_41046 = 2131951994;

  public static final int business_code_41046_ext = 2131951995;

  public static final int business_code_41047 = 2131951996;

  public static final int business_code_41048 = 2131951997;

  public static final int business_code_41049 = 2131951998;

  public static final int business_code_41050 = 2131951999;

  public static final int business_code_42005 = 2131952000;

  public static final int business_code_42008 = 2131952001;

  public static final int business_code_42009 = 2131952002;

  public static final int business_code_42010 = 2131952003;

  public static final int business_code_42011 = 2131952004;

  public static final int business_code_42012 = 2131952005;

  public static final int business_code_42013 = 2131952006;

  public static final int business_code_42014 = 2131952007;

  public static final int business_code_42016 = 2131952008;

  public static final int business_code_42017 = 2131952009;

  public static final int business_code_43003 = 2131952010;

  public static final int business_code_44001 = 2131952011;

  public static final int business_code_44002 = 2131952012;

  public static final int business_code_44003 = 2131952013;

  public static final int business_code_44004 = 2131952014;

  public static final int business_code_44005 = 2131952015;

  public static final int business_code_44006 = 2131952016;

  public static final int business_code_44007 = 2131952017;

  public static final int business_code_44008 = 2131952018;

  public static final int business_code_44009 = 2131952019;

  public static final int business_code_44010 = 2131952020;

  public static final int business_code_44011 = 2131952021;

  public static final int business_code_44012 = 2131952022;

  public static final int business_code_44013 = 2131952023;

  public static final int business_code_44014 = 2131952024;

  public static final int business_code_44015 = 2131952025;

  public static final int business_code_44016 = 2131952026;

  public static final int business_code_44017 = 2131952027;

  public static final int business_code_45001 = 2131952028;

  /**
   * Six-digit codes starting with 45001 sit between 45001 and 45002. "45001" is a prefix of
   * "450010", so 45001 is 2131952028, then 450010 to 450018 run from 2131952029 to 2131952037.
   */
  public static final int business_code_450010 = 2131952029;

  public static final int business_code_450011 = 2131952030;

  public static final int business_code_450012 = 2131952031;

  public static final int business_code_450013 = 2131952032;

  public static final int business_code_450014 = 2131952033;

  public static final int business_code_450015 = 2131952034;

  public static final int business_code_450016 = 2131952035;

  public static final int business_code_450017 = 2131952036;

  public static final int business_code_450018 = 2131952037;

  /**
   * 450018 (2131952037) comes before 45002 (2131952038) because the fifth character '1' is lower
   * than '2'. 45002 then comes before 450020 (2131952039) because it is a prefix of it.
   */
  public static final int business_code_45002 = 2131952038;

  public static final int business_code_450020 = 2131952039;

  /**
   * 45003 at 2131952040 resumes the five-digit sequence once the 4500xx names whose fifth
   * character is 2 are used up.
   */
  public static final int business_code_45003 = 2131952040;

  public static final int business_code_45004 = 2131952041;

  public static final int business_code_45005 = 2131952042;

  public static final int business_code_45006 = 2131952043;

  public static final int business_code_45007 = 2131952044;

  public static final int business_code_45008 = 2131952045;

  public static final int business_code_45009 = 2131952046;

  public static final int business_code_46001 = 2131952047;

  public static final int business_code_46002 = 2131952048;

  public static final int business_code_46003 = 2131952049;

  public static final int business_code_46005 = 2131952050;

  public static final int business_code_46006 = 2131952051;

  public static final int business_code_47000 = 2131952052;

  public static final int business_code_47001 = 2131952053;

  public static final int business_code_48000 = 2131952054;

  public static final int business_code_48001 = 2131952055;

  public static final int business_code_48002 = 2131952056;

  public static final int business_code_48003 = 2131952057;

  /**
   * 48003 is 2131952057 and this field is 2131952060. The two values between, 2131952058 and
   * 2131952059, are business_code_50000 and business_code_50001 in the second run.
   */
  public static final int business_code_50002 = 2131952060;

  public static final int business_code_50003 = 2131952061;

  public static final int business_code_50004 = 2131952062;

  public static final int business_code_50005 = 2131952063;

  public static final int business_code_50006 = 2131952064;

  public static final int business_code_50007 = 2131952065;

  public static final int business_code_50008 = 2131952066;

  public static final int business_code_50009 = 2131952067;

  public static final int business_code_50010 = 2131952068;

  public static final int business_code_50011 = 2131952069;

  public static final int business_code_50012 = 2131952070;

  public static final int business_code_50013 = 2131952071;

  public static final int business_code_50014 = 2131952072;

  public static final int business_code_50015 = 2131952073;

  public static final int business_code_50016 = 2131952074;

  public static final int business_code_50017 = 2131952075;

  public static final int business_code_50018 = 2131952076;

  public static final int business_code_50019 = 2131952077;

  public static final int business_code_50020 = 2131952078;

  public static final int business_code_50021 = 2131952079;

  public static final int business_code_50022 = 2131952080;

  public static final int business_code_50023 = 2131952081;

  public static final int business_code_50024 = 2131952082;

  public static final int business_code_50025 = 2131952083;

  /**
   * 50025 is 2131952083 and 50031 is 2131952084, consecutive IDs despite the numeric jump. The IDs
   * count declared names, not code values.
   */
  public static final int business_code_50031 = 2131952084;

  public static final int business_code_50032 = 2131952085;

  public static final int business_code_50033 = 2131952086;

  public static final int business_code_50034 = 2131952087;

  public static final int business_code_50035 = 2131952088;

  public static final int business_code_50036 = 2131952089;

  public static final int business_code_50037 = 2131952090;

  public static final int business_code_50038 = 2131952091;

  public static final int business_code_50041 = 2131952092;

  public static final int business_code_50042 = 2131952093;

  public static final int business_code_52001 = 2131952094;

  public static final int business_code_60003 = 2131952095;

  public static final int business_code_60004 = 2131952096;

  public static final int business_code_60005 = 2131952097;

  public static final int business_code_60009 = 2131952098;

  public static final int business_code_60010 = 2131952099;

  public static final int business_code_60018 = 2131952100;

  public static final int business_code_60019 = 2131952101;

  public static final int business_code_60020 = 2131952102;

  public static final int business_code_60022 = 2131952103;

  public static final int business_code_60023 = 2131952104;

  public static final int business_code_60024 = 2131952105;

  public static final int business_code_60025 = 2131952106;

  public static final int business_code_60026 = 2131952107;

  public static final int business_code_60027 = 2131952108;

  public static final int business_code_60028 = 2131952109;

  public static final int business_code_60031 = 2131952110;

  public static final int business_code_60041 = 2131952111;

  public static final int business_code_60042 = 2131952112;

  public static final int business_code_60046 = 2131952113;

  public static final int business_code_60047 = 2131952114;

  public static final int business_code_60048 = 2131952115;

  public static final int business_code_60049 = 2131952116;

  public static final int business_code_60052 = 2131952117;

  public static final int business_code_60053 = 2131952118;

  public static final int business_code_60054 = 2131952119;

  public static final int business_code_60055 = 2131952120;

  public static final int business_code_60056 = 2131952121;

  public static final int business_code_60057 = 2131952122;

  public static final int business_code_60058 = 2131952123;

  public static final int business_code_60059 = 2131952124;

  public static final int business_code_60060 = 2131952125;

  public static final int business_code_60061 = 2131952126;

  public static final int business_code_60062 = 2131952127;

  public static final int business_code_60063 = 2131952128;

  public static final int business_code_73001 = 2131952129;

  public static final int business_code_80001 = 2131952130;

  /**
   * 900001 to 900009 are 2131952131 to 2131952139. Their shared prefix "90000" sorts below
   * "90001", whose fifth character is '1'.
   */
  public static final int business_code_900001 = 2131952131;

  public static final int business_code_900002 = 2131952132;

  public static final int business_code_900003 = 2131952133;

  public static final int business_code_900004 = 2131952134;

  public static final int business_code_900005 = 2131952135;

  public static final int business_code_900006 = 2131952136;

  public static final int business_code_900007 = 2131952137;

  public static final int business_code_900008 = 2131952138;

  public static final int business_code_900009 = 2131952139;

  /**
   * 90001 is 2131952140 and falls between 900009 and 900010. "900009" sorts first because its
   * fifth character '0' is lower than '1'. "90001" sorts before "900010" because it is a prefix of
   * it.
   */
  public static final int business_code_90001 = 2131952140;

  public static final int business_code_900010 = 2131952141;

  public static final int business_code_900011 = 2131952142;

  public static final int business_code_900012 = 2131952143;

  public static final int business_code_900013 = 2131952144;

  public static final int business_code_900014 = 2131952145;

  public static final int business_code_900015 = 2131952146;

  public static final int business_code_900016 = 2131952147;

  public static final int business_code_900017 = 2131952148;

  public static final int business_code_900018 = 2131952149;

  public static final int business_code_900019 = 2131952150;

  /**
   * 90002 (2131952151) directly follows 900019 (2131952150). The pattern from 90001 repeats: each
   * five-digit code precedes the six-digit codes that extend it.
   */
  public static final int business_code_90002 = 2131952151;

  public static final int business_code_90003 = 2131952152;

  public static final int business_code_90004 = 2131952153;

  public static final int business_code_90005 = 2131952154;

  public static final int business_code_90006 = 2131952155;

  public static final int business_code_90007 = 2131952156;

  public static final int business_code_90008 = 2131952157;

  public static final int business_code_90009 = 2131952158;

  public static final int business_code_90010 = 2131952159;

  public static final int business_code_90011 = 2131952160;

  public static final int business_code_90012 = 2131952161;

  public static final int business_code_90013 = 2131952162;

  public static final int business_code_90014 = 2131952163;

  public static final int business_code_90015 = 2131952164;

  public static final int business_code_90016 = 2131952165;

  public static final int business_code_90017 = 2131952166;

  public static final int business_code_90018 = 2131952167;

  public static final int business_code_90019 = 2131952168;

  public static final int business_code_90020 = 2131952169;

  public static final int business_code_90021 = 2131952170;

  public static final int business_code_90023 = 2131952171;

  public static final int business_code_90024 = 2131952172;

  /**
   * 910001 at 2131952173 comes after 90024 (2131952172) because the second character '1' is higher
   * than '0'. All 91xxxx, 92xxxx, 93xxxx, 94xxxx and 95xxxx names then follow in turn.
   */
  public static final int business_code_910001 = 2131952173;

  public static final int business_code_910002 = 2131952174;

  public static final int business_code_910003 = 2131952175;

  public static final int business_code_910004 = 2131952176;

  public static final int business_code_910005 = 2131952177;

  public static final int business_code_910006 = 2131952178;

  public static final int business_code_910007 = 2131952179;

  public static final int business_code_910008 = 2131952180;

  public static final int business_code_920001 = 2131952181;

  public static final int business_code_920002 = 2131952182;

  public static final int business_code_920003 = 2131952183;

  public static final int business_code_920004 = 2131952184;

  public static final int business_code_920005 = 2131952185;

  public static final int business_code_920006 = 2131952186;

  public static final int business_code_930001 = 2131952187;

  public static final int business_code_930002 = 2131952188;

  public static final int business_code_930003 = 2131952189;

  public static final int business_code_940001 = 2131952190;

  public static final int business_code_940002 = 2131952191;

  public static final int business_code_940003 = 2131952192;

  public static final int business_code_940004 = 2131952193;

  public static final int business_code_940005 = 2131952194;

  public static final int business_code_950001 = 2131952195;

  public static final int business_code_950002 = 2131952196;

  public static final int business_code_950003 = 2131952197;

  public static final int business_code_950004 = 2131952198;

  public static final int business_code_950005 = 2131952199;

  public static final int business_code_952000 = 2131952200;

  public static final int business_code_952001 = 2131952201;

  public static final int business_code_952002 = 2131952202;

  public static final int business_code_952003 = 2131952203;

  public static final int business_code_952100 = 2131952204;

  public static final int business_code_952101 = 2131952205;

  public static final int business_code_952102 = 2131952206;

  /**
   * 99999 is the last business code, 2131952207, which is entry 591. It sorts after 952102 because
   * its third character '9' is higher than '2'. That gives the business_code_ fields the span of
   * entries 221 through 591 across both runs.
   */
  public static final int business_code_99999 = 2131952207;

  /**
   * 2131952212. The next field is 2131952255, a gap of 43 with no constants between them.
   */
  public static final int call_engine_invalid = 2131952212;

  public static final int cancel = 2131952255;

  public static final int change_code = 2131952257;

  public static final int character_counter_content_description = 2131952258;

  public static final int character_counter_overflowed_content_description = 2131952259;

  public static final int character_counter_pattern = 2131952260;

  public static final int chat_cancel = 2131952288;

  /**
   * chat_cancel is 2131952288 and this field is 2131952466, and the next chat_ field is
   * 2131952600. Nearby chat_ names therefore have far-apart IDs.
   */
  public static final int chat_manage_delete_history = 2131952466;

  public static final int chat_send_msg_too_fast = 2131952600;

  public static final int chat_sure = 2131952617;

  public static final int clear_text_end_icon_content_description = 2131952656;

  /**
   * 2131952660. code_empty, one below at 2131952659, sits in the second run because 'm' in "empty"
   * is lower than 'r' in "error".
   */
  public static final int code_error = 2131952660;

  public static final int code_title = 2131952661;

  public static final int code_verification_51003 = 2131952662;

  public static final int code_verification_51004 = 2131952663;

  public static final int code_verification_51005 = 2131952664;

  /**
   * 2131952667. code_verification_fail in the second run takes 2131952665, after
   * code_verification_51005 (2131952664), because a digit is lower than 'f'. No field here holds
   * 2131952666.
   */
  public static final int comeBack = 2131952667;

  public static final int common_agree = 2131952668;

  public static final int common_data_error = 2131952669;

  public static final int common_data_update_fail = 2131952670;

  public static final int common_disagree = 2131952671;

  public static final int common_edit = 2131952672;

  public static final int common_exist_app = 2131952673;

  public static final int common_exit = 2131952674;

  public static final int common_multi_select = 2131952690;

  public static final int common_no_data = 2131952691;

  public static final int common_operate_fail = 2131952693;

  public static final int common_privacy_policy = 2131952694;

  public static final int common_select_all = 2131952696;

  /**
   * common_server_error (2131952697) and common_server_error_exception (2131952698) keep the
   * prefix-first rule. common_setting in the second run follows at 2131952699 because "ser" sorts
   * before "set".
   */
  public static final int common_server_error = 2131952697;

  public static final int common_server_error_exception = 2131952698;

  public static final int common_unselect_all = 2131952702;

  public static final int common_user_agreement = 2131952703;

  public static final int complain = 2131952704;

  public static final int complaint_complaints_email = 2131952705;

  public static final int complaint_fail = 2131952706;

  public static final int complaints_and_support = 2131952707;

  public static final int complaints_content = 2131952708;

  public static final int complaints_content_hint = 2131952709;

  public static final int complete = 2131952710;

  public static final int confirm_password_empty_tips = 2131952711;

  /**
   * 2131952716. contact_verification_fail in the second run has 2131952810, above this and below
   * conversation_search_hint (2131952822), because "contact_v" sorts after "contact_a".
   */
  public static final int contact_apply_sent = 2131952716;

  public static final int conversation_search_hint = 2131952822;

  /**
   * copy_success 2131952827, country_code_page_title 2131952828 in the second run, and
   * create_qr_code 2131952829 form one consecutive stretch split across both runs.
   */
  public static final int copy_success = 2131952827;

  public static final int create_qr_code = 2131952829;

  public static final int create_qr_code_error = 2131952830;

  public static final int day = 2131952832;

  public static final int delete_floating_window = 2131952835;

  public static final int device_storage_low = 2131952836;

  public static final int device_storage_too_low = 2131952837;

  public static final int do_go_other_app_hint = 2131952838;

  /**
   * 2131952842. email_empty_tip in the second run is 2131952840, between do_go_other_app_hint
   * (2131952838) and this field.
   */
  public static final int error_conversation_no_id = 2131952842;

  public static final int error_conversation_wrong_interval = 2131952843;

  public static final int error_group_group_avatar_upload_failed = 2131952844;

  public static final int error_group_no_group_avatar = 2131952845;

  public static final int error_group_no_group_id = 2131952846;

  public static final int error_group_no_group_member = 2131952847;

  public static final int error_group_no_group_member_id = 2131952848;

  public static final int error_group_no_group_name = 2131952849;

  public static final int error_group_no_group_nick_name = 2131952850;

  public static final int error_group_no_notice_content = 2131952851;

  public static final int error_group_no_notice_id = 2131952852;

  public static final int error_group_transfer_king_to_self = 2131952853;

  public static final int error_icon_content_description = 2131952854;

  /**
   * error_network is 2131952855, error_nickname is 2131952856 in the second run,
   * error_unknown_size is 2131952857, and exit_login is 2131952858 in the second run. The first
   * run resumes at 2131952859 with the exo_ names.
   */
  public static final int error_network = 2131952855;

  public static final int error_unknown_size = 2131952857;

  /**
   * The run continues without a gap to the fab_ and failed_to_start_ names, ending at 2131952915.
   * The next value, on the fgh_mask_bottom field, is 2131952917.
   */
  public static final int exo_controls_cc_disabled_description = 2131952859;

  public static final int exo_controls_cc_enabled_description = 2131952860;

  public static final int exo_controls_custom_playback_speed = 2131952861;

  public static final int exo_controls_fastforward_description = 2131952862;

  public static final int exo_controls_fullscreen_enter_description = 2131952863;

  public static final int exo_controls_fullscreen_exit_description = 2131952864;

  public static final int exo_controls_hide = 2131952865;

  public static final int exo_controls_next_description = 2131952866;

  public static final int exo_controls_overflow_hide_description = 2131952867;

  public static final int exo_controls_overflow_show_description = 2131952868;

  public static final int exo_controls_pause_description = 2131952869;

  public static final int exo_controls_play_description = 2131952870;

  public static final int exo_controls_playback_speed = 2131952871;

  public static final int exo_controls_previous_description = 2131952872;

  public static final int exo_controls_repeat_all_description = 2131952873;

  public static final int exo_controls_repeat_off_description = 2131952874;

  public static final int exo_controls_repeat_one_description = 2131952875;

  public static final int exo_controls_rewind_description = 2131952876;

  public static final int exo_controls_seek_bar_description = 2131952877;

  public static final int exo_controls_settings_description = 2131952878;

  public static final int exo_controls_show = 2131952879;

  public static final int exo_controls_shuffle_off_description = 2131952880;

  public static final int exo_controls_shuffle_on_description = 2131952881;

  public static final int exo_controls_stop_description = 2131952882;

  public static final int exo_controls_time_placeholder = 2131952883;

  public static final int exo_controls_vr_description = 2131952884;

  public static final int exo_download_completed = 2131952885;

  public static final int exo_download_description = 2131952886;

  public static final int exo_download_downloading = 2131952887;

  public static final int exo_download_failed = 2131952888;

  public static final int exo_download_notification_channel_name = 2131952889;

  public static final int exo_download_paused = 2131952890;

  public static final int exo_download_paused_for_network = 2131952891;

  public static final int exo_download_paused_for_wifi = 2131952892;

  public static final int exo_download_removing = 2131952893;

  public static final int exo_item_list = 2131952894;

  public static final int exo_track_bitrate = 2131952895;

  public static final int exo_track_mono = 2131952896;

  public static final int exo_track_resolution = 2131952897;

  public static final int exo_track_role_alternate = 2131952898;

  public static final int exo_track_role_closed_captions = 2131952899;

  public static final int exo_track_role_commentary = 2131952900;

  public static final int exo_track_role_supplementary = 2131952901;

  public static final int exo_track_selection_auto = 2131952902;

  public static final int exo_track_selection_none = 2131952903;

  public static final int exo_track_selection_title_audio = 2131952904;

  public static final int exo_track_selection_title_text = 2131952905;

  public static final int exo_track_selection_title_video = 2131952906;

  public static final int exo_track_stereo = 2131952907;

  public static final int exo_track_surround = 2131952908;

  public static final int exo_track_surround_5_point_1 = 2131952909;

  public static final int exo_track_surround_7_point_1 = 2131952910;

  public static final int exo_track_unknown = 2131952911;

  public static final int exposed_dropdown_menu_content_description = 2131952912;

  public static final int fab_transformation_scrim_behavior = 2131952913;

  public static final int fab_transformation_sheet_behavior = 2131952914;

  public static final int failed_to_start_wechat = 2131952915;

  public static final int fgh_mask_bottom = 2131952917;

  public static final int fgh_mask_top_pull = 2131952918;

  public static final int fgh_mask_top_release = 2131952919;

  public static final int fgh_text_game_over = 2131952920;

  public static final int fgh_text_loading = 2131952921;

  public static final int fgh_text_loading_failed = 2131952922;

  public static final int fgh_text_loading_finish = 2131952923;

  public static final int float_ingore = 2131952925;

  public static final int float_install_tip = 2131952926;

  public static final int float_open = 2131952927;

  public static final int float_permission_tip = 2131952928;

  public static final int forbid_time = 2131952929;

  public static final int forbid_time_forever = 2131952930;

  /**
   * forbid_title is 2131952931. force_offline_tip, force_offline_tip0 and force_offline_tip_device
   * take 2131952932 to 2131952934 in the second run, ordered "tip" before "tip0" before
   * "tip_device" because the shorter prefix sorts first and '0' (48) is lower than '_' (95).
   */
  public static final int forbid_title = 2131952931;

  public static final int get_user_authority_fail = 2131952937;

  public static final int go_setting = 2131952938;

  public static final int got_your_red_envelope = 2131952943;

  public static final int group_info_name = 2131952961;

  public static final int group_info_qr_code = 2131952962;

  public static final int group_manager_change_master = 2131952966;

  public static final int group_qr_download = 2131953006;

  public static final int group_qr_save_success = 2131953007;

  public static final int group_qr_tips = 2131953008;

  public static final int help = 2131953015;

  public static final int hide_bottom_view_on_scroll_behavior = 2131953016;

  /**
   * The hint_ names span 2131953017 to 2131953025. hint_error_pass (019), hint_error_pwd_length
   * (020) and hint_set_pass (024) are in the second run, so hint_code1 (018) is followed in this
   * run by hint_nickname (021).
   */
  public static final int hint_code = 2131953017;

  public static final int hint_code1 = 2131953018;

  public static final int hint_nickname = 2131953021;

  public static final int hint_pass = 2131953022;

  public static final int hint_set_again_pass = 2131953023;

  public static final int hint_user = 2131953025;

  public static final int hour = 2131953033;

  /**
   * The http_ names run from 2131953034 to 2131953050 with no gaps, 17 values.
   */
  public static final int http_data_explain_error = 2131953034;

  public static final int http_key_invalid = 2131953035;

  public static final int http_load_data_fail = 2131953036;

  public static final int http_loading = 2131953037;

  public static final int http_logout = 2131953038;

  public static final int http_network_error = 2131953039;

  public static final int http_not_agree = 2131953040;

  public static final int http_rate_limit = 2131953041;

  public static final int http_request_cancel = 2131953042;

  public static final int http_request_io_fail = 2131953043;

  public static final int http_response_error = 2131953044;

  public static final int http_response_md5_error = 2131953045;

  public static final int http_response_null_body = 2131953046;

  public static final int http_server_error = 2131953047;

  public static final int http_server_out_time = 2131953048;

  public static final int http_token_error = 2131953049;

  public static final int http_unknown_error = 2131953050;

  public static final int icon_content_description = 2131953051;

  public static final int input_digital = 2131953054;

  public static final int input_type = 2131953055;

  public static final int invite_code_label = 2131953056;

  public static final int invite_more_text = 2131953057;

  public static final int invite_num_lable = 2131953058;

  public static final int invite_num_template = 2131953059;

  public static final int invite_server_template = 2131953060;

  public static final int invite_share = 2131953061;

  public static final int invite_sub_title = 2131953062;

  public static final int invite_title_template = 2131953063;

  public static final int invite_to_group_reason_tip = 2131953064;

  public static final int invite_to_group_tip = 2131953065;

  public static final int item_view_role_description = 2131953066;

  public static final int join_server = 2131953067;

  public static final int join_server_content_template = 2131953068;

  public static final int join_server_qr_error = 2131953069;

  /**
   * The library_ names take 2131953070 to 2131953078. The first run then jumps to login at
   * 2131953088, leaving 2131953079 to 2131953087 with no constant here.
   */
  public static final int library_android_database_sqlcipher_author = 2131953070;

  public static final int library_android_database_sqlcipher_authorWebsite = 2131953071;

  public static final int library_android_database_sqlcipher_isOpenSource = 2131953072;

  public static final int library_android_database_sqlcipher_libraryDescription = 2131953073;

  public static final int library_android_database_sqlcipher_libraryName = 2131953074;

  public static final int library_android_database_sqlcipher_libraryVersion = 2131953075;

  public static final int library_android_database_sqlcipher_libraryWebsite = 2131953076;

  public static final int library_android_database_sqlcipher_licenseLink = 2131953077;

  public static final int library_android_database_sqlcipher_repositoryLink = 2131953078;

  /**
   * 2131953088. Four of the next login_account values are in the second run: login_account is 089,
   * and login_account_lenght_error_tip (091) and login_account_not_exist (092) bracket this run's
   * login_account_account_contain_special (090).
   */
  public static final int login = 2131953088;

  public static final int login_account_account_contain_special = 2131953090;

  public static final int login_agree_and_continue = 2131953093;

  public static final int login_code_dialog_ok = 2131953094;

  /**
   * 2131953098. The second run supplies login_enter_change_pass (096) and
   * login_enter_change_verify (097) below it, and login_enter_get_verify (099) and
   * login_enter_get_verify_again (100) above it.
   */
  public static final int login_enter_forget = 2131953098;

  public static final int login_enter_verify = 2131953101;

  public static final int login_error_account = 2131953102;

  public static final int login_error_psw = 2131953103;

  public static final int login_error_psw_need_wait = 2131953104;

  public static final int login_hint_account = 2131953107;

  public static final int login_hint_mail = 2131953108;

  public static final int login_hint_phone = 2131953109;

  /**
   * login_input_type is 2131953110. login_language, a prefix of every following login_language_
   * name, is 2131953111 in the second run.
   */
  public static final int login_input_type = 2131953110;

  public static final int login_language_arabia = 2131953112;

  public static final int login_language_arabia_label = 2131953113;

  public static final int login_language_bengali = 2131953114;

  public static final int login_language_bengali_label = 2131953115;

  public static final int login_language_english = 2131953116;

  public static final int login_language_english_label = 2131953117;

  public static final int login_language_follow_label = 2131953118;

  public static final int login_language_follow_system = 2131953119;

  public static final int login_language_french = 2131953120;

  public static final int login_language_gilgis = 2131953121;

  public static final int login_language_gilgis_label = 2131953122;

  public static final int login_language_hindi = 2131953123;

  public static final int login_language_hindi_label = 2131953124;

  public static final int login_language_indonesia = 2131953125;

  public static final int login_language_indonesia_label = 2131953126;

  public static final int login_language_korea = 2131953127;

  public static final int login_language_korea_label = 2131953128;

  public static final int login_language_persian = 2131953129;

  public static final int login_language_persian_label = 2131953130;

  public static final int login_language_portuguese = 2131953131;

  public static final int login_language_portuguese_label = 2131953132;

  public static final int login_language_russian = 2131953133;

  public static final int login_language_russian_label = 2131953134;

  public static final int login_language_simplified_chinese = 2131953135;

  public static final int login_language_simplified_label = 2131953136;

  public static final int login_language_spanish = 2131953137;

  public static final int login_language_spanish_label = 2131953138;

  public static final int login_language_traditional_chinese = 2131953139;

  public static final int login_language_traditional_label = 2131953140;

  /**
   * 2131953142. No constant here holds 2131953141, the value between the traditional_label field
   * and this one.
   */
  public static final int login_language_turkish = 2131953142;

  public static final int login_language_turkish_label = 2131953143;

  public static final int login_language_uzbek = 2131953144;

  public static final int login_language_uzbek_label = 2131953145;

  public static final int login_language_vietnam = 2131953146;

  public static final int login_language_vietnam_label = 2131953147;

  /**
   * 2131953148 follows login_language_vietnam_label (147). The name stands as written. After
   * "login_langu" it has 'g' where the others have 'a', and 'g' (103) sorts after 'a' (97), so it
   * comes after every login_language_ name.
   */
  public static final int login_languge_french_label = 2131953148;

  /**
   * 2131953150. login_mail, 2131953149 in the second run, sits just below it because "login_m"
   * sorts before "login_n".
   */
  public static final int login_new_device_verify = 2131953150;

  public static final int login_new_device_verify_tips = 2131953151;

  public static final int login_password = 2131953152;

  public static final int login_server_replace = 2131953155;

  /**
   * 2131953164 closes the login_ block. login_phone (153), login_server_domain (154),
   * login_server_title (156) and the seven login_tips_ values 157 to 163 in the second run fill
   * the space between this field and login_server_replace (155).
   */
  public static final int login_user = 2131953164;

  public static final int material_clock_display_divider = 2131953180;

  public static final int material_clock_toggle_content_description = 2131953181;

  public static final int material_hour_selection = 2131953183;

  public static final int material_hour_suffix = 2131953184;

  public static final int material_minute_selection = 2131953185;

  public static final int material_minute_suffix = 2131953186;

  public static final int material_motion_easing_accelerated = 2131953187;

  public static final int material_motion_easing_decelerated = 2131953188;

  public static final int material_motion_easing_emphasized = 2131953189;

  public static final int material_motion_easing_linear = 2131953190;

  public static final int material_motion_easing_standard = 2131953191;

  public static final int material_slider_range_end = 2131953192;

  public static final int material_slider_range_start = 2131953193;

  public static final int material_timepicker_am = 2131953195;

  public static final int material_timepicker_clock_mode_description = 2131953196;

  public static final int material_timepicker_hour = 2131953197;

  public static final int material_timepicker_minute = 2131953198;

  public static final int material_timepicker_pm = 2131953199;

  public static final int material_timepicker_select_time = 2131953200;

  public static final int material_timepicker_text_input_mode_description = 2131953201;

  public static final int member_status_disabled = 2131953202;

  public static final int member_status_disabled_simple = 2131953203;

  public static final int member_user_disabled = 2131953204;

  /**
   * 2131953210. The next field is 2131953279, a gap of 69.
   */
  public static final int mine_about_us = 2131953210;

  public static final int mine_account_format_tips = 2131953279;

  public static final int mine_character_manager = 2131953286;

  /**
   * 2131953313. mine_input_device_security_code_tips, at 2131953309 in the second run, sorts
   * between mine_character_manager (286) and this one, since "mine_inp" sorts before "mine_inv".
   */
  public static final int mine_invite = 2131953313;

  public static final int mine_multilingual = 2131953375;

  public static final int mine_qr_code_title = 2131953402;

  /**
   * 2131953486 after mine_qr_code_title at 2131953402, a gap of 84.
   */
  public static final int minute = 2131953486;

  public static final int morning = 2131953488;

  public static final int mtrl_badge_numberless_content_description = 2131953489;

  public static final int mtrl_chip_close_icon_content_description = 2131953501;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131953502;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131953503;

  public static final int mtrl_picker_a11y_next_month = 2131953504;

  public static final int mtrl_picker_a11y_prev_month = 2131953505;

  public static final int mtrl_picker_announce_current_selection = 2131953507;

  public static final int mtrl_picker_cancel = 2131953509;

  public static final int mtrl_picker_confirm = 2131953510;

  public static final int mtrl_picker_date_header_selected = 2131953511;

  public static final int mtrl_picker_date_header_title = 2131953512;

  public static final int mtrl_picker_date_header_unselected = 2131953513;

  public static final int mtrl_picker_day_of_week_column_header = 2131953514;

  public static final int mtrl_picker_invalid_format = 2131953516;

  public static final int mtrl_picker_invalid_format_example = 2131953517;

  public static final int mtrl_picker_invalid_format_use = 2131953518;

  public static final int mtrl_picker_invalid_range = 2131953519;

  public static final int mtrl_picker_navigate_to_year_description = 2131953521;

  public static final int mtrl_picker_out_of_range = 2131953522;

  public static final int mtrl_picker_range_header_only_end_selected = 2131953523;

  public static final int mtrl_picker_range_header_only_start_selected = 2131953524;

  public static final int mtrl_picker_range_header_selected = 2131953525;

  public static final int mtrl_picker_range_header_title = 2131953526;

  public static final int mtrl_picker_range_header_unselected = 2131953527;

  public static final int mtrl_picker_save = 2131953528;

  public static final int mtrl_picker_text_input_date_hint = 2131953530;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131953531;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131953532;

  public static final int mtrl_picker_text_input_day_abbr = 2131953533;

  public static final int mtrl_picker_text_input_month_abbr = 2131953534;

  public static final int mtrl_picker_text_input_year_abbr = 2131953535;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953537;

  public static final int mtrl_picker_toggle_to_day_selection = 2131953538;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131953539;

  public static final int mtrl_picker_toggle_to_year_selection = 2131953540;

  public static final int multi_mode_no_data_select = 2131953551;

  public static final int network_error_dialog_content = 2131953554;

  public static final int network_error_dialog_title = 2131953555;

  public static final int network_error_tips = 2131953556;

  public static final int new_pass = 2131953557;

  public static final int next = 2131953558;

  public static final int nickname = 2131953559;

  public static final int no_alipay_app = 2131953560;

  public static final int no_other_app = 2131953561;

  public static final int notification_peimission_denied = 2131953563;

  public static final int notification_permission_never = 2131953564;

  public static final int notification_permission_tip = 2131953565;

  /**
   * The offline_ names alternate between runs. offline_account_change (568) and
   * offline_account_change_by_manager (569) are in the second run, this field is 570, and
   * offline_pwd_change (571) is back in the second run. null_nickname (566) also sits in the
   * second run just before them.
   */
  public static final int offline_btn_text = 2131953570;

  public static final int online_time_day_ago = 2131953573;

  public static final int online_time_hour_ago = 2131953574;

  public static final int online_time_minute_ago = 2131953575;

  public static final int online_time_one_month_ago = 2131953576;

  public static final int online_time_online = 2131953577;

  /**
   * "openLight" is 2131953578 and follows online_time_online (577) because 'p' is higher than 'n'
   * in the second character. The upper-case 'L' only matters against other names starting with
   * "open".
   */
  public static final int openLight = 2131953578;

  public static final int oss_info_error_five = 2131953579;

  public static final int p_m = 2131953580;

  public static final int password_empty_tips = 2131953581;

  public static final int password_toggle_content_description = 2131953582;

  public static final int path_password_eye = 2131953583;

  public static final int path_password_eye_mask_strike_through = 2131953584;

  public static final int path_password_eye_mask_visible = 2131953585;

  public static final int path_password_strike_through = 2131953586;

  public static final int pattern_lock_cancel = 2131953587;

  public static final int pattern_lock_draw = 2131953588;

  public static final int pattern_lock_draw_again = 2131953589;

  public static final int pattern_lock_draw_new = 2131953590;

  public static final int pattern_lock_not_enough_length = 2131953591;

  public static final int pattern_lock_pattern_different = 2131953592;

  public static final int pattern_lock_pwd = 2131953593;

  public static final int pattern_lock_pwd_error = 2131953594;

  public static final int pattern_lock_pwd_pop_confirm = 2131953595;

  public static final int pattern_lock_pwd_pop_title = 2131953596;

  public static final int pattern_lock_set_success = 2131953597;

  public static final int permission_denied = 2131953615;

  public static final int permission_denied_forever = 2131953616;

  public static final int permission_denied_not_all = 2131953617;

  /**
   * 2131953619. phone_empty_tip, 2131953618 in the second run, comes between
   * permission_denied_not_all (617) and this field because "ph" sorts before "pi".
   */
  public static final int picture_evidence = 2131953619;

  public static final int picture_num_template = 2131953620;

  public static final int place_agree = 2131953621;

  public static final int pop_quick_web_manager_bt_add = 2131953626;

  public static final int pop_quick_web_manager_bt_manager = 2131953627;

  public static final int pop_quick_web_manager_delete_bt_confirm = 2131953628;

  public static final int pop_quick_web_manager_delete_tips = 2131953629;

  public static final int pop_quick_web_manager_delete_title = 2131953630;

  public static final int pop_quick_web_manager_delete_toast_success = 2131953631;

  public static final int pop_quick_web_manager_set_avatar = 2131953632;

  public static final int pop_quick_web_manager_set_avatar_tips = 2131953633;

  public static final int pop_quick_web_manager_set_bt_save = 2131953634;

  public static final int pop_quick_web_manager_set_name_tips = 2131953635;

  public static final int pop_quick_web_manager_set_psw = 2131953636;

  public static final int pop_quick_web_manager_set_psw_tips = 2131953637;

  public static final int pop_quick_web_manager_set_psw_title = 2131953638;

  public static final int pop_quick_web_manager_set_title_add = 2131953639;

  public static final int pop_quick_web_manager_set_title_modify = 2131953640;

  public static final int pop_quick_web_manager_set_toast_name_empty = 2131953641;

  public static final int pop_quick_web_manager_set_toast_psw_empty = 2131953642;

  public static final int pop_quick_web_manager_set_toast_url_empty = 2131953643;

  public static final int pop_quick_web_manager_set_toast_url_invalid = 2131953644;

  public static final int pop_quick_web_manager_set_url_tips = 2131953645;

  public static final int pop_quick_web_manager_tv_title = 2131953646;

  public static final int pop_update_download_error = 2131953647;

  public static final int pop_update_download_tips = 2131953648;

  public static final int pop_update_new_version_close = 2131953649;

  public static final int pop_update_new_version_force_tips = 2131953650;

  public static final int pop_update_new_version_hide = 2131953651;

  public static final int pop_update_new_version_not_now = 2131953652;

  public static final int pop_web_content_down_file = 2131953653;

  public static final int ps_all_audio = 2131953656;

  public static final int ps_audio = 2131953657;

  public static final int ps_audio_empty = 2131953658;

  public static final int ps_audio_error = 2131953659;

  public static final int ps_camera = 2131953660;

  public static final int ps_camera_roll = 2131953661;

  public static final int ps_camera_roll_num = 2131953662;

  public static final int ps_cancel = 2131953663;

  public static final int ps_choose_limit_seconds = 2131953664;

  public static final int ps_choose_max_seconds = 2131953665;

  public static final int ps_choose_min_seconds = 2131953666;

  public static final int ps_completed = 2131953667;

  public static final int ps_confirm = 2131953668;

  public static final int ps_current_month = 2131953669;

  public static final int ps_current_week = 2131953670;

  public static final int ps_data_exception = 2131953671;

  public static final int ps_data_null = 2131953672;

  public static final int ps_default_original_image = 2131953673;

  public static final int ps_done = 2131953674;

  public static final int ps_done_front_num = 2131953675;

  public static final int ps_editor = 2131953676;

  public static final int ps_empty = 2131953677;

  public static final int ps_empty_audio_title = 2131953678;

  public static final int ps_empty_title = 2131953679;

  public static final int ps_error = 2131953680;

  public static final int ps_gif_tag = 2131953681;

  public static final int ps_go_setting = 2131953682;

  public static final int ps_jurisdiction = 2131953683;

  public static final int ps_know = 2131953684;

  public static final int ps_long_chart = 2131953685;

  public static final int ps_message_audio_max_num = 2131953686;

  public static final int ps_message_max_num = 2131953687;

  public static final int ps_message_video_max_num = 2131953688;

  public static final int ps_min_audio_num = 2131953689;

  public static final int ps_min_img_num = 2131953690;

  public static final int ps_min_video_num = 2131953691;

  public static final int ps_not_crop_data = 2131953692;

  public static final int ps_original_image = 2131953693;

  public static final int ps_pause_audio = 2131953694;

  public static final int ps_photograph = 2131953695;

  public static final int ps_play_audio = 2131953696;

  public static final int ps_please = 2131953697;

  public static final int ps_please_select = 2131953698;

  public static final int ps_preview = 2131953699;

  public static final int ps_preview_image_num = 2131953700;

  public static final int ps_preview_num = 2131953701;

  public static final int ps_prompt = 2131953702;

  public static final int ps_prompt_audio_content = 2131953703;

  public static final int ps_prompt_image_content = 2131953704;

  public static final int ps_prompt_video_content = 2131953705;

  public static final int ps_quit_audio = 2131953706;

  public static final int ps_record_video = 2131953707;

  public static final int ps_rule = 2131953708;

  public static final int ps_save_audio_error = 2131953709;

  public static final int ps_save_image_error = 2131953710;

  public static final int ps_save_success = 2131953711;

  public static final int ps_save_video_error = 2131953712;

  public static final int ps_select = 2131953713;

  public static final int ps_select_above_max_size = 2131953714;

  public static final int ps_select_audio_max_second = 2131953715;

  public static final int ps_select_audio_min_second = 2131953716;

  public static final int ps_select_max_size = 2131953717;

  public static final int ps_select_min_size = 2131953718;

  public static final int ps_select_no_support = 2131953719;

  public static final int ps_select_video_max_second = 2131953720;

  public static final int ps_select_video_min_second = 2131953721;

  public static final int ps_send = 2131953722;

  public static final int ps_send_num = 2131953723;

  public static final int ps_stop_audio = 2131953724;

  public static final int ps_take_picture = 2131953725;

  public static final int ps_tape = 2131953726;

  public static final int ps_use_camera = 2131953727;

  public static final int ps_use_sound = 2131953728;

  public static final int ps_video_error = 2131953729;

  public static final int ps_video_toast = 2131953730;

  public static final int ps_warning = 2131953731;

  public static final int ps_webp_tag = 2131953732;

  /**
   * "psu_" sorts after every "ps_" name because '_' (95) is lower than 'u' (117). The ps_ block
   * ends at 2131953732 and this field is 2131953733.
   */
  public static final int psu_bottom_original_default_text = 2131953733;

  public static final int psu_bottom_original_text = 2131953734;

  public static final int psu_bottom_preview_text = 2131953735;

  public static final int psu_bottom_preview_text_default = 2131953736;

  public static final int psu_bottom_select_num_default_text = 2131953737;

  public static final int psu_bottom_select_num_text = 2131953738;

  public static final int psu_preview_video_download_dialog_bt_cancel_text = 2131953739;

  public static final int psu_preview_video_download_dialog_bt_save_text = 2131953740;

  public static final int psu_preview_video_download_dialog_save_audio_error = 2131953741;

  public static final int psu_preview_video_download_dialog_save_image_error = 2131953742;

  public static final int psu_preview_video_download_dialog_save_success = 2131953743;

  public static final int psu_preview_video_download_dialog_save_video_error = 2131953744;

  public static final int put_pass = 2131953750;

  public static final int qr_invalid_tip = 2131953751;

  public static final int qr_invalid_title = 2131953752;

  public static final int qr_is_invalid = 2131953753;

  public static final int qr_parse_error = 2131953754;

  public static final int qr_timeout_tips = 2131953755;

  public static final int quick_web_pop_float_list_bt_clear = 2131953757;

  public static final int quick_web_pop_float_list_bt_clear_confirm = 2131953758;

  public static final int quick_web_pop_float_list_tv_title = 2131953759;

  public static final int r_user = 2131953760;

  public static final int receive_message_ing = 2131953763;

  /**
   * 2131953764. "regist_" sorts before "register" because '_' (95) is lower than 'e' (101).
   * regist_tips_error_mail (765) is in the second run, and register follows at 766.
   */
  public static final int regist_tips_error_code = 2131953764;

  public static final int register = 2131953766;

  public static final int register_account_hint = 2131953768;

  public static final int register_and_login = 2131953770;

  public static final int register_code_invalid = 2131953771;

  public static final int register_email_hint = 2131953772;

  public static final int register_failed_noreason = 2131953774;

  public static final int register_invite_code_hint = 2131953778;

  public static final int register_mode_account_register_forbidden = 2131953780;

  public static final int register_mode_email_register_forbidden = 2131953782;

  public static final int register_mode_phone_register_forbidden = 2131953784;

  public static final int register_mode_select_account_des = 2131953786;

  public static final int register_mode_select_account_title = 2131953787;

  public static final int register_mode_select_email_des = 2131953788;

  public static final int register_mode_select_email_title = 2131953789;

  public static final int register_mode_select_phone_des = 2131953790;

  public static final int register_mode_select_phone_title = 2131953791;

  public static final int register_mode_select_title = 2131953792;

  public static final int register_mode_verification_code = 2131953793;

  public static final int register_phone_hint = 2131953796;

  public static final int register_phone_sendcode = 2131953797;

  /**
   * 2131953801. Around it the second run holds register_pop_info (798), register_pop_title (799),
   * register_pwd_hint (800) and register_user_error (802).
   */
  public static final int register_title = 2131953801;

  /**
   * 2131953805. The retrieve_pwd_mode_ values alternate between runs: email_title (806) and
   * phone_title (808) are in the second run, and phone_hint (807) is in this one.
   */
  public static final int retrieve_pwd_mode_email_hint = 2131953805;

  public static final int retrieve_pwd_mode_phone_hint = 2131953807;

  public static final int save = 2131953810;

  public static final int scan_camera_per_denied = 2131953812;

  public static final int scan_camera_per_denied_forever = 2131953813;

  public static final int scan_group_qr_code_tip = 2131953814;

  public static final int scan_login_cancel = 2131953815;

  public static final int scan_login_confirm = 2131953816;

  public static final int scan_login_title = 2131953817;

  public static final int scan_my_qr_code_tip = 2131953818;

  public static final int scan_qr_timeout = 2131953819;

  public static final int scan_select_from_album = 2131953820;

  public static final int search = 2131953821;

  public static final int search_menu_title = 2131953822;

  public static final int search_toast_content = 2131953823;

  public static final int second = 2131953827;

  public static final int send = 2131953830;

  public static final int server_complaints = 2131953831;

  public static final int server_scan_qr = 2131953832;

  public static final int server_setting_error = 2131953833;

  /**
   * 2131953836. server_setting_input (834) and server_setting_input_domain (835) in the second run
   * precede it, and server_setting_tip (838) and server_setting_title (839) follow port_input
   * (837).
   */
  public static final int server_setting_join = 2131953836;

  public static final int server_setting_port_input = 2131953837;

  /**
   * 2131953843. set_new_psd_hint (841) and set_new_psd_hint_again (842) are in the second run and
   * come first, because 'e' is lower than 'i' after "set_n".
   */
  public static final int set_nickname = 2131953843;

  public static final int set_pass = 2131953844;

  public static final int share = 2131953846;

  public static final int srl_component_falsify = 2131953849;

  public static final int srl_content_empty = 2131953850;

  public static final int srl_footer_failed = 2131953851;

  public static final int srl_footer_finish = 2131953852;

  public static final int srl_footer_loading = 2131953853;

  public static final int srl_footer_nothing = 2131953854;

  public static final int srl_footer_pulling = 2131953855;

  public static final int srl_footer_refreshing = 2131953856;

  public static final int srl_footer_release = 2131953857;

  public static final int srl_header_failed = 2131953858;

  public static final int srl_header_finish = 2131953859;

  public static final int srl_header_loading = 2131953860;

  public static final int srl_header_pulling = 2131953861;

  public static final int srl_header_refreshing = 2131953862;

  public static final int srl_header_release = 2131953863;

  public static final int srl_header_secondary = 2131953864;

  public static final int srl_header_update = 2131953865;

  public static final int ssl_continue = 2131953866;

  public static final int ssl_error_date_invalide = 2131953867;

  public static final int ssl_error_default = 2131953868;

  public static final int ssl_error_exprired = 2131953869;

  public static final int ssl_error_idmismatch = 2131953870;

  public static final int ssl_error_notyetvalid = 2131953871;

  public static final int ssl_error_title = 2131953872;

  public static final int ssl_error_untrusted = 2131953873;

  public static final int ssl_whether_to_continue = 2131953874;

  /**
   * 2131953876. str_new_pwd_hint_length (878) and str_new_pwd_hint_role (879) in the second run
   * come before submit_complaints (880) because "st" sorts before "su".
   */
  public static final int status_bar_notification_info_overflow = 2131953876;

  public static final int submit_complaints = 2131953880;

  public static final int sure = 2131953882;

  public static final int system_complaints = 2131953883;

  public static final int system_msg_group = 2131953884;

  /**
   * The team_ names run from 2131953890 to 2131953939 without gaps, 50 consecutive values.
   */
  public static final int team_create = 2131953890;

  public static final int team_create_group = 2131953891;

  public static final int team_create_group_not_enough = 2131953892;

  public static final int team_create_group_tip = 2131953893;

  public static final int team_create_hint = 2131953894;

  public static final int team_create_title = 2131953895;

  public static final int team_current_default = 2131953896;

  public static final int team_current_month = 2131953897;

  public static final int team_default_name = 2131953898;

  public static final int team_default_template = 2131953899;

  public static final int team_delete = 2131953900;

  public static final int team_delete_no_data_select_tip = 2131953901;

  public static final int team_delete_tip = 2131953902;

  public static final int team_detail = 2131953903;

  public static final int team_download_url_title = 2131953904;

  public static final int team_group_number = 2131953905;

  public static final int team_input_name = 2131953906;

  public static final int team_input_verification_code = 2131953907;

  public static final int team_invite_code = 2131953908;

  public static final int team_invite_code_title = 2131953909;

  public static final int team_invite_time_template = 2131953910;

  public static final int team_is_set_top = 2131953911;

  public static final int team_join_time = 2131953912;

  public static final int team_kick_out = 2131953913;

  public static final int team_kick_out_confirm_tips = 2131953914;

  public static final int team_list = 2131953915;

  public static final int team_list_choice = 2131953916;

  public static final int team_list_look = 2131953917;

  public static final int team_manage = 2131953918;

  public static final int team_my_create = 2131953919;

  public static final int team_name_empty_tip = 2131953920;

  public static final int team_online_time = 2131953921;

  public static final int team_random_verification_code = 2131953922;

  public static final int team_select_to_default = 2131953923;

  public static final int team_set_top = 2131953924;

  public static final int team_set_top_success = 2131953925;

  public static final int team_setting_default = 2131953926;

  public static final int team_share_default = 2131953927;

  public static final int team_title = 2131953928;

  public static final int team_today_invite = 2131953929;

  public static final int team_top = 2131953930;

  public static final int team_total = 2131953931;

  public static final int team_total_data = 2131953932;

  public static final int team_total_label = 2131953933;

  public static final int team_total_member_label = 2131953934;

  public static final int team_update_title = 2131953935;

  public static final int team_verification_code_empty_tip = 2131953936;

  public static final int team_verification_code_invalid = 2131953937;

  public static final int team_verification_code_length_tip = 2131953938;

  public static final int team_yestoday_invite = 2131953939;

  public static final int this_session_is_encrypted = 2131953941;

  /**
   * 2131953944. tip, at 2131953943 in the second run, comes first because it is a prefix of
   * tip_bt.
   */
  public static final int tip_bt = 2131953944;

  public static final int ucrop_crop = 2131953947;

  public static final int ucrop_error_input_data_is_absent = 2131953948;

  public static final int ucrop_gif_tag = 2131953949;

  public static final int ucrop_label_edit_photo = 2131953950;

  public static final int ucrop_label_original = 2131953951;

  public static final int ucrop_menu_complete = 2131953952;

  public static final int ucrop_menu_crop = 2131953953;

  public static final int ucrop_mutate_exception_hint = 2131953954;

  public static final int ucrop_not_crop = 2131953955;

  public static final int ucrop_rotate = 2131953956;

  public static final int ucrop_scale = 2131953957;

  public static final int update_new_version_content_title = 2131953958;

  public static final int update_new_version_later = 2131953959;

  public static final int update_new_version_main_title = 2131953960;

  public static final int update_new_version_now = 2131953961;

  public static final int update_new_version_title = 2131953962;

  /**
   * 2131953963. The url_setting_ values that follow are split between runs: test_fail (970),
   * test_success (971) and use_socket (975) are in the second run, and use_http (974) is also in
   * the second run, between proxy_setting (973) and use_system (976).
   */
  public static final int url_network_setting = 2131953963;

  public static final int url_setting_proxy_config_hint_1 = 2131953964;

  public static final int url_setting_proxy_config_hint_2 = 2131953965;

  public static final int url_setting_proxy_config_password = 2131953966;

  public static final int url_setting_proxy_config_path = 2131953967;

  public static final int url_setting_proxy_config_port = 2131953968;

  public static final int url_setting_proxy_config_test = 2131953969;

  public static final int url_setting_proxy_config_username = 2131953972;

  public static final int url_setting_proxy_setting = 2131953973;

  public static final int url_setting_proxy_setting_use_system = 2131953976;

  public static final int url_setting_sub_content_1 = 2131953977;

  public static final int url_setting_sub_content_3 = 2131953978;

  public static final int url_setting_sub_title_1 = 2131953979;

  public static final int url_setting_sub_title_3 = 2131953980;

  public static final int url_setting_title = 2131953981;

  public static final int url_setting_why_content = 2131953982;

  public static final int url_setting_why_title = 2131953983;

  public static final int we_are_now_friends_and_can_start_chatting = 2131953991;

  public static final int whether_to_jump_to_other_applications = 2131953993;

  public static final int x_recycler_click_load_more = 2131953995;

  public static final int x_recycler_data_empty = 2131953996;

  public static final int x_recycler_load_error = 2131953997;

  public static final int x_recycler_load_more_message = 2131953998;

  public static final int x_recycler_more_not = 2131953999;

  public static final int xpopup_cancel = 2131954000;

  public static final int xpopup_image_not_exist = 2131954001;

  public static final int xpopup_ok = 2131954002;

  public static final int xpopup_save = 2131954003;

  public static final int xpopup_saved_fail = 2131954004;

  public static final int xpopup_saved_to_gallery = 2131954005;

  public static final int yes = 2131954006;

  public static final int yesterday = 2131954007;

  public static final int you_got_the_red_envelope = 2131954008;

  public static final int you_got_the_red_envelope_has_been_collected = 2131954009;

  public static final int you_got_the_red_envelope_self = 2131954010;

  /**
   * 2131954011 is the highest value in the class. It is entry 2395, which is 0x95B, so the full ID
   * is 0x7F13095B, well inside the 16-bit entry space of 65535.
   */
  public static final int your_red_envelope_has_been_collected = 2131954011;

  /**
   * The second run starts over at a low value, 2131951662, which is 2349 below the field before
   * it, and proceeds in name order again. Search and ordering code must not assume field order
   * matches value order across the whole class.
   */
  public static final int account_device_code_failure = 2131951662;

  public static final int account_empty_tips = 2131951663;

  public static final int account_no_device_code = 2131951664;

  public static final int agree = 2131951785;

  public static final int agree1 = 2131951786;

  public static final int agree2 = 2131951787;

  public static final int and = 2131951789;

  public static final int apply_force_offline = 2131951798;

  public static final int boot_get_config_error = 2131951810;

  public static final int boot_im_connect_error = 2131951811;

  public static final int boot_im_connect_title = 2131951813;

  /**
   * 2131951912 sits between business_code_40038 (911) and business_code_40040 (913) in the first
   * run.
   */
  public static final int business_code_40039 = 2131951912;

  /**
   * 40044 (2131951917) and 40046 (2131951919) each fill the single gap next to 40045 (2131951918)
   * in the first run.
   */
  public static final int business_code_40044 = 2131951917;

  public static final int business_code_40046 = 2131951919;

  /**
   * 2131951937, between 40064 (936) and 40068 (938) in the first run.
   */
  public static final int business_code_40066 = 2131951937;

  /**
   * 50000 and 50001 take 2131952058 and 2131952059, the two values between business_code_48003
   * (057) and business_code_50002 (060).
   */
  public static final int business_code_50000 = 2131952058;

  public static final int business_code_50001 = 2131952059;

  public static final int code_empty = 2131952659;

  public static final int code_verification_fail = 2131952665;

  public static final int common_setting = 2131952699;

  public static final int contact_verification_fail = 2131952810;

  public static final int country_code_page_title = 2131952828;

  public static final int email_empty_tip = 2131952840;

  public static final int error_nickname = 2131952856;

  public static final int exit_login = 2131952858;

  /**
   * The three force_offline_ values 2131952932 to 2131952934 follow forbid_title (931) in the
   * first run, and get_user_authority_fail (937) comes after them.
   */
  public static final int force_offline_tip = 2131952932;

  public static final int force_offline_tip0 = 2131952933;

  public static final int force_offline_tip_device = 2131952934;

  /**
   * 2131953019 and 2131953020 follow hint_code1 (018). hint_set_pass (024) lands between
   * hint_set_again_pass (023) and hint_user (025).
   */
  public static final int hint_error_pass = 2131953019;

  public static final int hint_error_pwd_length = 2131953020;

  public static final int hint_set_pass = 2131953024;

  public static final int login_account = 2131953089;

  public static final int login_account_lenght_error_tip = 2131953091;

  public static final int login_account_not_exist = 2131953092;

  public static final int login_code_input_hint = 2131953095;

  public static final int login_enter_change_pass = 2131953096;

  public static final int login_enter_change_verify = 2131953097;

  public static final int login_enter_get_verify = 2131953099;

  public static final int login_enter_get_verify_again = 2131953100;

  public static final int login_failed_retry = 2131953105;

  public static final int login_get_verify_success = 2131953106;

  public static final int login_language = 2131953111;

  public static final int login_mail = 2131953149;

  public static final int login_phone = 2131953153;

  public static final int login_server_domain = 2131953154;

  public static final int login_server_title = 2131953156;

  /**
   * login_tips_empty_account through login_tips_error_phone occupy 2131953157 to 2131953163, seven
   * consecutive values. They are the longest unbroken stretch of the second run.
   */
  public static final int login_tips_empty_account = 2131953157;

  public static final int login_tips_empty_mail = 2131953158;

  public static final int login_tips_empty_pass = 2131953159;

  public static final int login_tips_empty_phone = 2131953160;

  public static final int login_tips_empty_verify = 2131953161;

  public static final int login_tips_error_mail = 2131953162;

  public static final int login_tips_error_phone = 2131953163;

  public static final int mine_input_device_security_code_tips = 2131953309;

  /**
   * 2131953566 lies between notification_permission_tip (565) and offline_btn_text (570).
   */
  public static final int null_nickname = 2131953566;

  public static final int offline_account_change = 2131953568;

  public static final int offline_account_change_by_manager = 2131953569;

  public static final int offline_pwd_change = 2131953571;

  public static final int phone_empty_tip = 2131953618;

  public static final int regist_tips_error_mail = 2131953765;

  public static final int register_account_exist = 2131953767;

  public static final int register_again_pwd_hint = 2131953769;

  public static final int register_error_invite_code = 2131953773;

  public static final int register_failed_retry = 2131953775;

  public static final int register_go_login = 2131953776;

  public static final int register_hava_account = 2131953777;

  public static final int register_mail_exist = 2131953779;

  public static final int register_mode_account_title = 2131953781;

  public static final int register_mode_email_title = 2131953783;

  public static final int register_mode_phone_title = 2131953785;

  public static final int register_now = 2131953794;

  public static final int register_phone_exist = 2131953795;

  /**
   * register_pop_info, register_pop_title and register_pwd_hint take 2131953798 to 2131953800,
   * directly after register_phone_sendcode (797).
   */
  public static final int register_pop_info = 2131953798;

  public static final int register_pop_title = 2131953799;

  public static final int register_pwd_hint = 2131953800;

  public static final int register_user_error = 2131953802;

  public static final int retrieve_pwd_mode_email_title = 2131953806;

  public static final int retrieve_pwd_mode_phone_title = 2131953808;

  public static final int server_setting_input = 2131953834;

  public static final int server_setting_input_domain = 2131953835;

  public static final int server_setting_tip = 2131953838;

  public static final int server_setting_title = 2131953839;

  public static final int set_new_psd_hint = 2131953841;

  public static final int set_new_psd_hint_again = 2131953842;

  public static final int str_new_pwd_hint_length = 2131953878;

  public static final int str_new_pwd_hint_role = 2131953879;

  /**
   * 2131953943 lies between this_session_is_encrypted (941) and tip_bt (944). No constant here
   * holds 2131953942.
   */
  public static final int tip = 2131953943;

  public static final int url_setting_proxy_config_test_fail = 2131953970;

  public static final int url_setting_proxy_config_test_success = 2131953971;

  /**
   * use_http (974) sorts before use_socket (975) and use_system (976) because 'h' is lower than
   * 's'. use_socket precedes use_system because 'o' is lower than 'y'.
   */
  public static final int url_setting_proxy_setting_use_http = 2131953974;

  public static final int url_setting_proxy_setting_use_socket = 2131953975;

  /**
   * A private constructor with no other constructor means code outside this class cannot create an
   * instance. Combined with final, R$string can only be used through its static fields.
   */
  private R$string() {}
}
