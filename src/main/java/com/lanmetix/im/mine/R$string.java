/*
 * Maps string resource names to integer identifiers, one public constant per name, so code can
 * pass the number to Android lookups such as Context.getString(int) or Resources.getString(int)
 * instead of using the text name. Every value packs 0x7f in the top byte, 0x13 in the next byte
 * and an entry index in the low 16 bits. The fields are listed in ascending name order, and their
 * values rise in the same order. The class holds no state and runs no logic. Each field is a Java
 * constant variable, so code that uses it takes in the value at compile time, and changing a
 * number here means rebuilding every class that reads it.
 */
package com.lanmetix.im.mine;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; callers only
 * ever read its static fields.
 */
public final class R$string {
  /**
   * Has index 0x0000, the lowest in the 0x7f13 range. Capitalised names come first because
   * ordering compares character codes, and 'A' (65), 'N' (78) and 'Q' (81) all sit below '_' (95)
   * and every lowercase letter.
   */
  public static final int After_the_ban_is_lifted = 0x7f130000;

  /**
   * One above the previous value, at 0x7f130001. Within a run of adjacent names the low 16 bits go
   * up by exactly one, but runs can break, as later fields show.
   */
  public static final int No_qr_code_found = 0x7f130001;

  public static final int QRCode = 0x7f130002;

  /**
   * Names that start with an underscore fall between the capitalised names and the lowercase ones,
   * since '_' (95) is above 'Z' (90) and below 'a' (97); they hold indices 0x0003 to 0x000d.
   */
  public static final int _after_tomorrow = 0x7f130003;

  public static final int _day = 0x7f130004;

  public static final int _hour = 0x7f130005;

  public static final int _minute = 0x7f130006;

  public static final int _month = 0x7f130007;

  public static final int _next_year = 0x7f130008;

  public static final int _second = 0x7f130009;

  public static final int _this_year = 0x7f13000a;

  public static final int _today = 0x7f13000b;

  public static final int _tomorrow = 0x7f13000c;

  public static final int _year = 0x7f13000d;

  /**
   * Is the first lowercase name, at index 0x000e, directly after _year at 0x000d, so the
   * underscore group ends just before it.
   */
  public static final int a_m = 0x7f13000e;

  /**
   * Starts the abc_ run, 27 names on consecutive indices 0x000f to 0x0029. The same id can resolve
   * to different text after a language or configuration change, because Android picks the string
   * for the current configuration at lookup time.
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
   * The ac_quick_web_ names sort after every abc_ name because the second character 'c' (99) is
   * above 'b' (98).
   */
  public static final int ac_quick_web_toast_max_count = 0x7f13002a;

  public static final int ac_quick_web_tv_browser = 0x7f13002b;

  public static final int ac_quick_web_tv_copy = 0x7f13002c;

  public static final int ac_quick_web_tv_float = 0x7f13002d;

  /**
   * account_ names sort after ac_quick_web_ even though both begin with "ac": at the third
   * character '_' (95) comes before 'c' (99).
   */
  public static final int account_device_code_failure = 0x7f13002e;

  public static final int account_empty_tips = 0x7f13002f;

  public static final int account_no_device_code = 0x7f130030;

  public static final int account_template = 0x7f130031;

  public static final int add_floating_window = 0x7f130032;

  public static final int add_group_member_max = 0x7f130033;

  /**
   * Index 0x0034 is followed by agree at 0x00a9, a jump of 117, so no field in this class uses any
   * of the 116 indices in between. A value can never be worked out by counting fields or adding to
   * a neighbour's value.
   */
  public static final int again_pass = 0x7f130034;

  /**
   * agree, agree1 and agree2 show the prefix rule: a name that is a prefix of a longer one sorts
   * first, so agree comes before agree1, which comes before agree2.
   */
  public static final int agree = 0x7f1300a9;

  public static final int agree1 = 0x7f1300aa;

  public static final int agree2 = 0x7f1300ab;

  public static final int album = 0x7f1300ac;

  public static final int and = 0x7f1300ad;

  /**
   * androidx_startup takes 0x00ae and app_first_tip takes 0x00b0, so index 0x00af belongs to no
   * field listed here.
   */
  public static final int androidx_startup = 0x7f1300ae;

  public static final int app_first_tip = 0x7f1300b0;

  public static final int app_first_tip_privacy = 0x7f1300b1;

  public static final int app_first_tip_title = 0x7f1300b2;

  /**
   * app_name at 0x00b4 follows app_first_tip_title at 0x00b2, skipping 0x00b3. This is one of
   * several single-index jumps in the list.
   */
  public static final int app_name = 0x7f1300b4;

  public static final int appbar_scrolling_view_behavior = 0x7f1300b5;

  public static final int apply_force_offline = 0x7f1300b6;

  public static final int at_night = 0x7f1300b7;

  public static final int audio_length = 0x7f1300b8;

  public static final int audio_press_tips = 0x7f1300b9;

  public static final int audio_slide_cancel_send = 0x7f1300ba;

  public static final int audio_toast_cancel = 0x7f1300bb;

  public static final int audio_toast_error = 0x7f1300bc;

  public static final int audio_toast_permission_denied = 0x7f1300bd;

  public static final int audio_toast_too_short = 0x7f1300be;

  public static final int audio_up_cancel_send = 0x7f1300bf;

  /**
   * The boot_ names run on consecutive indices 0x00c0 to 0x00c8, nine in all.
   */
  public static final int boot_error_reenter = 0x7f1300c0;

  public static final int boot_error_retry = 0x7f1300c1;

  public static final int boot_get_config_error = 0x7f1300c2;

  public static final int boot_im_connect_error = 0x7f1300c3;

  public static final int boot_im_connect_error_new = 0x7f1300c4;

  public static final int boot_im_connect_title = 0x7f1300c5;

  public static final int boot_oss_error = 0x7f1300c6;

  public static final int boot_oss_error_contact_admin = 0x7f1300c7;

  public static final int boot_server_id_not_exist = 0x7f1300c8;

  /**
   * bottom_sheet_behavior sorts before the bottomsheet_ names because at the seventh character '_'
   * (95) is below 's' (115). Its index 0x00c9 is followed by 0x00cc, so two indices are skipped.
   */
  public static final int bottom_sheet_behavior = 0x7f1300c9;

  public static final int bottomsheet_action_expand_halfway = 0x7f1300cc;

  /**
   * The brand_ run fills ten consecutive indices, 0x00cf to 0x00d8, one per name from
   * brand_android to brand_xiaomi.
   */
  public static final int brand_android = 0x7f1300cf;

  public static final int brand_honor = 0x7f1300d0;

  public static final int brand_huawei = 0x7f1300d1;

  public static final int brand_oneplus = 0x7f1300d2;

  public static final int brand_oppo = 0x7f1300d3;

  public static final int brand_redmi = 0x7f1300d4;

  public static final int brand_samsung = 0x7f1300d5;

  public static final int brand_smartisan = 0x7f1300d6;

  public static final int brand_vivo = 0x7f1300d7;

  public static final int brand_xiaomi = 0x7f1300d8;

  /**
   * The four brvah_ names hold 0x00d9 to 0x00dc, and the business_code_ block starts right after
   * them.
   */
  public static final int brvah_load_complete = 0x7f1300d9;

  public static final int brvah_load_end = 0x7f1300da;

  public static final int brvah_load_failed = 0x7f1300db;

  public static final int brvah_loading = 0x7f1300dc;

  /**
   * Opens the business_code_ block: 371 names on unbroken indices 0x00dd through 0x024f. The
   * digits in each name are ordered as text, not as numbers, so the numeric code in a name cannot
   * be turned into its index.
   */
  public static final int business_code_10000 = 0x7f1300dd;

  public static final int business_code_10001 = 0x7f1300de;

  public static final int business_code_10002 = 0x7f1300df;

  public static final int business_code_10003 = 0x7f1300e0;

  public static final int business_code_10004 = 0x7f1300e1;

  public static final int business_code_10005 = 0x7f1300e2;

  public static final int business_code_10006 = 0x7f1300e3;

  public static final int business_code_10007 = 0x7f1300e4;

  public static final int business_code_10008 = 0x7f1300e5;

  /**
   * Follows business_code_10008 at the next index, 0x00e6, though the name's number skips 10009.
   * Index steps track the position in the list, not the value written in the name.
   */
  public static final int business_code_10010 = 0x7f1300e6;

  /**
   * The 20000 series starts at 0x00e7, right after the last 10000-series name, with no spare index
   * between the series.
   */
  public static final int business_code_20000 = 0x7f1300e7;

  public static final int business_code_20001 = 0x7f1300e8;

  public static final int business_code_20002 = 0x7f1300e9;

  public static final int business_code_20003 = 0x7f1300ea;

  public static final int business_code_20004 = 0x7f1300eb;

  public static final int business_code_20005 = 0x7f1300ec;

  public static final int business_code_20006 = 0x7f1300ed;

  public static final int business_code_20007 = 0x7f1300ee;

  public static final int business_code_20008 = 0x7f1300ef;

  public static final int business_code_20009 = 0x7f1300f0;

  public static final int business_code_20010 = 0x7f1300f1;

  public static final int business_code_20011 = 0x7f1300f2;

  public static final int business_code_20012 = 0x7f1300f3;

  public static final int business_code_20013 = 0x7f1300f4;

  public static final int business_code_20014 = 0x7f1300f5;

  /**
   * Sorts after business_code_20014 even though 2035 is the smaller number. Comparing "2035" with
   * "20014", the first two characters match and then '3' beats '0', so the four-digit code lands
   * after the whole five-digit 20000 run.
   */
  public static final int business_code_2035 = 0x7f1300f6;

  public static final int business_code_2037 = 0x7f1300f7;

  public static final int business_code_2038 = 0x7f1300f8;

  /**
   * The 30000 series resumes at 0x00f9, straight after business_code_2038 at 0x00f8, because
   * "30001" is greater than "2038" at the first character.
   */
  public static final int business_code_30001 = 0x7f1300f9;

  public static final int business_code_30002 = 0x7f1300fa;

  public static final int business_code_30003 = 0x7f1300fb;

  public static final int business_code_30004 = 0x7f1300fc;

  public static final int business_code_30005 = 0x7f1300fd;

  public static final int business_code_30006 = 0x7f1300fe;

  public static final int business_code_30007 = 0x7f1300ff;

  public static final int business_code_30008 = 0x7f130100;

  public static final int business_code_30009 = 0x7f130101;

  public static final int business_code_40001 = 0x7f130102;

  public static final int business_code_40002 = 0x7f130103;

  public static final int business_code_40003 = 0x7f130104;

  public static final int business_code_40004 = 0x7f130105;

  public static final int business_code_40005 = 0x7f130106;

  public static final int business_code_40006 = 0x7f130107;

  public static final int business_code_40007 = 0x7f130108;

  public static final int business_code_40008 = 0x7f130109;

  public static final int business_code_40009 = 0x7f13010a;

  public static final int business_code_40010 = 0x7f13010b;

  public static final int business_code_40011 = 0x7f13010c;

  public static final int business_code_40012 = 0x7f13010d;

  public static final int business_code_40013 = 0x7f13010e;

  public static final int business_code_40014 = 0x7f13010f;

  public static final int business_code_40015 = 0x7f130110;

  public static final int business_code_40016 = 0x7f130111;

  public static final int business_code_40017 = 0x7f130112;

  public static final int business_code_40018 = 0x7f130113;

  public static final int business_code_40019 = 0x7f130114;

  public static final int business_code_40020 = 0x7f130115;

  public static final int business_code_40021 = 0x7f130116;

  public static final int business_code_40022 = 0x7f130117;

  public static final int business_code_40023 = 0x7f130118;

  public static final int business_code_40024 = 0x7f130119;

  public static final int business_code_40025 = 0x7f13011a;

  public static final int business_code_40026 = 0x7f13011b;

  public static final int business_code_40027 = 0x7f13011c;

  public static final int business_code_40028 = 0x7f13011d;

  public static final int business_code_40029 = 0x7f13011e;

  public static final int business_code_40030 = 0x7f13011f;

  public static final int business_code_40031 = 0x7f130120;

  public static final int business_code_40032 = 0x7f130121;

  public static final int business_code_40033 = 0x7f130122;

  public static final int business_code_40034 = 0x7f130123;

  public static final int business_code_40035 = 0x7f130124;

  public static final int business_code_40036 = 0x7f130125;

  public static final int business_code_40037 = 0x7f130126;

  public static final int business_code_40038 = 0x7f130127;

  public static final int business_code_40039 = 0x7f130128;

  public static final int business_code_40040 = 0x7f130129;

  public static final int business_code_40041 = 0x7f13012a;

  public static final int business_code_40042 = 0x7f13012b;

  public static final int business_code_40043 = 0x7f13012c;

  public static final int business_code_40044 = 0x7f13012d;

  public static final int business_code_40045 = 0x7f13012e;

  public static final int business_code_40046 = 0x7f13012f;

  public static final int business_code_40047 = 0x7f130130;

  public static final int business_code_40048 = 0x7f130131;

  public static final int business_code_40049 = 0x7f130132;

  public static final int business_code_40050 = 0x7f130133;

  public static final int business_code_40051 = 0x7f130134;

  public static final int business_code_40052 = 0x7f130135;

  public static final int business_code_40053 = 0x7f130136;

  public static final int business_code_40054 = 0x7f130137;

  public static final int business_code_40055 = 0x7f130138;

  public static final int business_code_40056 = 0x7f130139;

  public static final int business_code_40057 = 0x7f13013a;

  public static final int business_code_40058 = 0x7f13013b;

  public static final int business_code_40059 = 0x7f13013c;

  /**
   * business_code_40061 takes 0x013d, one above business_code_40059. The absent 40060 in the names
   * leaves no hole in the indices.
   */
  public static final int business_code_40061 = 0x7f13013d;

  public static final int business_code_40062 = 0x7f13013e;

  public static final int business_code_40063 = 0x7f13013f;

  public static final int business_code_40064 = 0x7f130140;

  public static final int business_code_40066 = 0x7f130141;

  public static final int business_code_40068 = 0x7f130142;

  public static final int business_code_40069 = 0x7f130143;

  public static final int business_code_40074 = 0x7f130144;

  public static final int business_code_40076 = 0x7f130145;

  public static final int business_code_40078 = 0x7f130146;

  public static final int business_code_40079 = 0x7f130147;

  public static final int business_code_40080 = 0x7f130148;

  /**
   * business_code_40422 sits between 40080 and 41001. Numeric and text order happen to agree here,
   * since "40422" beats "40080" at the third character and loses to "41001" at the second.
   */
  public static final int business_code_40422 = 0x7f130149;

  public static final int business_code_41001 = 0x7f13014a;

  public static final int business_code_41002 = 0x7f13014b;

  /**
   * The _ext name follows its base name because the base is a prefix of it. It still comes before
   * business_code_41003 because the fifth character '2' is below '3'.
   */
  public static final int business_code_41002_ext = 0x7f13014c;

  public static final int business_code_41003 = 0x7f13014d;

  /**
   * business_code_41003_ext follows 41003 and comes before 41004 by the same two rules: the prefix
   * sorts first, and then the fifth character '3' is below '4'.
   */
  public static final int business_code_41003_ext = 0x7f13014e;

  public static final int business_code_41004 = 0x7f13014f;

  public static final int business_code_41005 = 0x7f130150;

  public static final int business_code_41006 = 0x7f130151;

  public static final int business_code_41007 = 0x7f130152;

  public static final int business_code_41008 = 0x7f130153;

  public static final int business_code_41009 = 0x7f130154;

  public static final int business_code_41010 = 0x7f130155;

  public static final int business_code_41011 = 0x7f130156;

  public static final int business_code_41012 = 0x7f130157;

  public static final int business_code_41013 = 0x7f130158;

  public static final int business_code_41014 = 0x7f130159;

  public static final int business_code_41015 = 0x7f13015a;

  public static final int business_code_41016 = 0x7f13015b;

  public static final int business_code_41017 = 0x7f13015c;

  public static final int business_code_41018 = 0x7f13015d;

  public static final int business_code_41019 = 0x7f13015e;

  public static final int business_code_41020 = 0x7f13015f;

  public static final int business_code_41021 = 0x7f130160;

  public static final int business_code_41022 = 0x7f130161;

  public static final int business_code_41023 = 0x7f130162;

  public static final int business_code_41024 = 0x7f130163;

  public static final int business_code_41025 = 0x7f130164;

  public static final int business_code_41026 = 0x7f130165;

  public static final int business_code_41027 = 0x7f130166;

  public static final int business_code_41028 = 0x7f130167;

  public static final int business_code_41029 = 0x7f130168;

  public static final int business_code_41030 = 0x7f130169;

  public static final int business_code_41031 = 0x7f13016a;

  public static final int business_code_41032 = 0x7f13016b;

  public static final int business_code_41033 = 0x7f13016c;

  public static final int business_code_41034 = 0x7f13016d;

  public static final int business_code_41035 = 0x7f13016e;

  public static final int business_code_41036 = 0x7f13016f;

  public static final int business_code_41037 = 0x7f130170;

  public static final int business_code_41038 = 0x7f130171;

  public static final int business_code_41039 = 0x7f130172;

  public static final int business_code_41040 = 0x7f130173;

  public static final int business_code_41041 = 0x7f130174;

  public static final int business_code_41042 = 0x7f130175;

  public static final int business_code_41043 = 0x7f130176;

  public static final int business_code_41044 = 0x7f130177;

  public static final int business_code_41045 = 0x7f130178;

  /**
   * The 41045 and 41046 pairs each put the plain name first and the _ext name on the next index:
   * 0x0178 and 0x0179, then 0x017a and 0x017b.
   */
  public static final int business_code_41045_ext = 0x7f130179;

  public static final int business_code_41046 = 0x7f13017a;

  public static final int business_code_41046_ext = 0x7f13017b;

  public static final int business_code_41047 = 0x7f13017c;

  public static final int business_code_41048 = 0x7f13017d;

  public static final int business_code_41049 = 0x7f13017e;

  public static final int business_code_41050 = 0x7f13017f;

  public static final int business_code_42005 = 0x7f130180;

  public static final int business_code_42008 = 0x7f130181;

  public static final int business_code_42009 = 0x7f130182;

  public static final int business_code_42010 = 0x7f130183;

  public static final int business_code_42011 = 0x7f130184;

  public static final int business_code_42012 = 0x7f130185;

  public static final int business_code_42013 = 0x7f130186;

  public static final int business_code_42014 = 0x7f130187;

  public static final int business_code_42016 = 0x7f130188;

  public static final int business_code_42017 = 0x7f130189;

  public static final int business_code_43003 = 0x7f13018a;

  public static final int business_code_44001 = 0x7f13018b;

  public static final int business_code_44002 = 0x7f13018c;

  public static final int business_code_44003 = 0x7f13018d;

  public static final int business_code_44004 = 0x7f13018e;

  public static final int business_code_44005 = 0x7f13018f;

  public static final int business_code_44006 = 0x7f130190;

  public static final int business_code_44007 = 0x7f130191;

  public static final int business_code_44008 = 0x7f130192;

  public static final int business_code_44009 = 0x7f130193;

  public static final int business_code_44010 = 0x7f130194;

  public static final int business_code_44011 = 0x7f130195;

  public static final int business_code_44012 = 0x7f130196;

  public static final int business_code_44013 = 0x7f130197;

  public static final int business_code_44014 = 0x7f130198;

  public static final int business_code_44015 = 0x7f130199;

  public static final int business_code_44016 = 0x7f13019a;

  public static final int business_code_44017 = 0x7f13019b;

  /**
   * business_code_45001 at 0x019c is followed not by 45002 but by the six-digit codes. "45001" is
   * a prefix of "450010", so it sorts first.
   */
  public static final int business_code_45001 = 0x7f13019c;

  /**
   * The nine names 450010 to 450018, on indices 0x019d to 0x01a5, fall between 45001 and 45002.
   * For example, "450010" against "45002" differs at the fifth character, where '1' is below '2'.
   */
  public static final int business_code_450010 = 0x7f13019d;

  public static final int business_code_450011 = 0x7f13019e;

  public static final int business_code_450012 = 0x7f13019f;

  public static final int business_code_450013 = 0x7f1301a0;

  public static final int business_code_450014 = 0x7f1301a1;

  public static final int business_code_450015 = 0x7f1301a2;

  public static final int business_code_450016 = 0x7f1301a3;

  public static final int business_code_450017 = 0x7f1301a4;

  public static final int business_code_450018 = 0x7f1301a5;

  /**
   * business_code_45002 lands at 0x01a6, after all the 45001x names, and is followed at once by
   * 450020 at 0x01a7 for the same prefix reason.
   */
  public static final int business_code_45002 = 0x7f1301a6;

  public static final int business_code_450020 = 0x7f1301a7;

  /**
   * business_code_45003 at 0x01a8 comes after 450020 because "45003" beats "450020" at the fifth
   * character, '3' against '2'.
   */
  public static final int business_code_45003 = 0x7f1301a8;

  public static final int business_code_45004 = 0x7f1301a9;

  public static final int business_code_45005 = 0x7f1301aa;

  public static final int business_code_45006 = 0x7f1301ab;

  public static final int business_code_45007 = 0x7f1301ac;

  public static final int business_code_45008 = 0x7f1301ad;

  public static final int business_code_45009 = 0x7f1301ae;

  public static final int business_code_46001 = 0x7f1301af;

  public static final int business_code_46002 = 0x7f1301b0;

  public static final int business_code_46003 = 0x7f1301b1;

  public static final int business_code_46005 = 0x7f1301b2;

  public static final int business_code_46006 = 0x7f1301b3;

  public static final int business_code_47000 = 0x7f1301b4;

  public static final int business_code_47001 = 0x7f1301b5;

  public static final int business_code_48000 = 0x7f1301b6;

  public static final int business_code_48001 = 0x7f1301b7;

  public static final int business_code_48002 = 0x7f1301b8;

  public static final int business_code_48003 = 0x7f1301b9;

  /**
   * The 50000 series runs from 0x01ba. Its names jump 50025 to 50031 and 50038 to 50041, yet the
   * indices stay consecutive.
   */
  public static final int business_code_50000 = 0x7f1301ba;

  public static final int business_code_50001 = 0x7f1301bb;

  public static final int business_code_50002 = 0x7f1301bc;

  public static final int business_code_50003 = 0x7f1301bd;

  public static final int business_code_50004 = 0x7f1301be;

  public static final int business_code_50005 = 0x7f1301bf;

  public static final int business_code_50006 = 0x7f1301c0;

  public static final int business_code_50007 = 0x7f1301c1;

  public static final int business_code_50008 = 0x7f1301c2;

  public static final int business_code_50009 = 0x7f1301c3;

  public static final int business_code_50010 = 0x7f1301c4;

  public static final int business_code_50011 = 0x7f1301c5;

  public static final int business_code_50012 = 0x7f1301c6;

  public static final int business_code_50013 = 0x7f1301c7;

  public static final int business_code_50014 = 0x7f1301c8;

  public static final int business_code_50015 = 0x7f1301c9;

  public static final int business_code_50016 = 0x7f1301ca;

  public static final int business_code_50017 = 0x7f1301cb;

  public static final int business_code_50018 = 0x7f1301cc;

  public static final int business_code_50019 = 0x7f1301cd;

  public static final int business_code_50020 = 0x7f1301ce;

  public static final int business_code_50021 = 0x7f1301cf;

  public static final int business_code_50022 = 0x7f1301d0;

  public static final int business_code_50023 = 0x7f1301d1;

  public static final int business_code_50024 = 0x7f1301d2;

  public static final int business_code_50025 = 0x7f1301d3;

  public static final int business_code_50031 = 0x7f1301d4;

  public static final int business_code_50032 = 0x7f1301d5;

  public static final int business_code_50033 = 0x7f1301d6;

  public static final int business_code_50034 = 0x7f1301d7;

  public static final int business_code_50035 = 0x7f1301d8;

  public static final int business_code_50036 = 0x7f1301d9;

  public static final int business_code_50037 = 0x7f1301da;

  public static final int business_code_50038 = 0x7f1301db;

  public static final int business_code_50041 = 0x7f1301dc;

  public static final int business_code_50042 = 0x7f1301dd;

  /**
   * business_code_52001 holds the single index 0x01de between the 50000 and 60000 series.
   */
  public static final int business_code_52001 = 0x7f1301de;

  public static final int business_code_60003 = 0x7f1301df;

  public static final int business_code_60004 = 0x7f1301e0;

  public static final int business_code_60005 = 0x7f1301e1;

  public static final int business_code_60009 = 0x7f1301e2;

  public static final int business_code_60010 = 0x7f1301e3;

  public static final int business_code_60018 = 0x7f1301e4;

  public static final int business_code_60019 = 0x7f1301e5;

  public static final int business_code_60020 = 0x7f1301e6;

  public static final int business_code_60022 = 0x7f1301e7;

  public static final int business_code_60023 = 0x7f1301e8;

  public static final int business_code_60024 = 0x7f1301e9;

  public static final int business_code_60025 = 0x7f1301ea;

  public static final int business_code_60026 = 0x7f1301eb;

  public static final int business_code_60027 = 0x7f1301ec;

  public static final int business_code_60028 = 0x7f1301ed;

  public static final int business_code_60031 = 0x7f1301ee;

  public static final int business_code_60041 = 0x7f1301ef;

  public static final int business_code_60042 = 0x7f1301f0;

  public static final int business_code_60046 = 0x7f1301f1;

  public static final int business_code_60047 = 0x7f1301f2;

  public static final int business_code_60048 = 0x7f1301f3;

  public static final int business_code_60049 = 0x7f1301f4;

  public static final int business_code_60052 = 0x7f1301f5;

  public static final int business_code_60053 = 0x7f1301f6;

  public static final int business_code_60054 = 0x7f1301f7;

  public static final int business_code_60055 = 0x7f1301f8;

  public static final int business_code_60056 = 0x7f1301f9;

  public static final int business_code_60057 = 0x7f1301fa;

  public static final int business_code_60058 = 0x7f1301fb;

  public static final int business_code_60059 = 0x7f1301fc;

  public static final int business_code_60060 = 0x7f1301fd;

  public static final int business_code_60061 = 0x7f1301fe;

  public static final int business_code_60062 = 0x7f1301ff;

  public static final int business_code_60063 = 0x7f130200;

  /**
   * business_code_73001 and 80001 take 0x0201 and 0x0202, the only names in their series, before
   * the nine-prefixed codes begin.
   */
  public static final int business_code_73001 = 0x7f130201;

  public static final int business_code_80001 = 0x7f130202;

  /**
   * Starts a stretch where six-digit codes 900001 to 900009 (0x0203 to 0x020b) come before the
   * five-digit 90001, because at the fifth character '0' is below '1'.
   */
  public static final int business_code_900001 = 0x7f130203;

  public static final int business_code_900002 = 0x7f130204;

  public static final int business_code_900003 = 0x7f130205;

  public static final int business_code_900004 = 0x7f130206;

  public static final int business_code_900005 = 0x7f130207;

  public static final int business_code_900006 = 0x7f130208;

  public static final int business_code_900007 = 0x7f130209;

  public static final int business_code_900008 = 0x7f13020a;

  public static final int business_code_900009 = 0x7f13020b;

  /**
   * Sorts after 900009 and before 900010. It beats 900009 at the fifth character, '1' against '0',
   * and as a prefix of 900010 it comes first.
   */
  public static final int business_code_90001 = 0x7f13020c;

  /**
   * Six-digit 900010 to 900019 fill 0x020d to 0x0216 before the next five-digit code, so five- and
   * six-digit codes alternate by text order in this part of the block.
   */
  public static final int business_code_900010 = 0x7f13020d;

  public static final int business_code_900011 = 0x7f13020e;

  public static final int business_code_900012 = 0x7f13020f;

  public static final int business_code_900013 = 0x7f130210;

  public static final int business_code_900014 = 0x7f130211;

  public static final int business_code_900015 = 0x7f130212;

  public static final int business_code_900016 = 0x7f130213;

  public static final int business_code_900017 = 0x7f130214;

  public static final int business_code_900018 = 0x7f130215;

  public static final int business_code_900019 = 0x7f130216;

  /**
   * business_code_90002 at 0x0217 follows 900019 because the fifth character '2' beats '1'. From
   * here to 90024 the five-digit codes run unbroken.
   */
  public static final int business_code_90002 = 0x7f130217;

  public static final int business_code_90003 = 0x7f130218;

  public static final int business_code_90004 = 0x7f130219;

  public static final int business_code_90005 = 0x7f13021a;

  public static final int business_code_90006 = 0x7f13021b;

  public static final int business_code_90007 = 0x7f13021c;

  public static final int business_code_90008 = 0x7f13021d;

  public static final int business_code_90009 = 0x7f13021e;

  public static final int business_code_90010 = 0x7f13021f;

  public static final int business_code_90011 = 0x7f130220;

  public static final int business_code_90012 = 0x7f130221;

  public static final int business_code_90013 = 0x7f130222;

  public static final int business_code_90014 = 0x7f130223;

  public static final int business_code_90015 = 0x7f130224;

  public static final int business_code_90016 = 0x7f130225;

  public static final int business_code_90017 = 0x7f130226;

  public static final int business_code_90018 = 0x7f130227;

  public static final int business_code_90019 = 0x7f130228;

  public static final int business_code_90020 = 0x7f130229;

  public static final int business_code_90021 = 0x7f13022a;

  public static final int business_code_90023 = 0x7f13022b;

  public static final int business_code_90024 = 0x7f13022c;

  /**
   * The 910001 group starts at 0x022d after 90024, because "91..." beats "90..." at the second
   * character.
   */
  public static final int business_code_910001 = 0x7f13022d;

  public static final int business_code_910002 = 0x7f13022e;

  public static final int business_code_910003 = 0x7f13022f;

  public static final int business_code_910004 = 0x7f130230;

  public static final int business_code_910005 = 0x7f130231;

  public static final int business_code_910006 = 0x7f130232;

  public static final int business_code_910007 = 0x7f130233;

  public static final int business_code_910008 = 0x7f130234;

  public static final int business_code_920001 = 0x7f130235;

  public static final int business_code_920002 = 0x7f130236;

  public static final int business_code_920003 = 0x7f130237;

  public static final int business_code_920004 = 0x7f130238;

  public static final int business_code_920005 = 0x7f130239;

  public static final int business_code_920006 = 0x7f13023a;

  public static final int business_code_930001 = 0x7f13023b;

  public static final int business_code_930002 = 0x7f13023c;

  public static final int business_code_930003 = 0x7f13023d;

  public static final int business_code_940001 = 0x7f13023e;

  public static final int business_code_940002 = 0x7f13023f;

  public static final int business_code_940003 = 0x7f130240;

  public static final int business_code_940004 = 0x7f130241;

  public static final int business_code_940005 = 0x7f130242;

  public static final int business_code_950001 = 0x7f130243;

  public static final int business_code_950002 = 0x7f130244;

  public static final int business_code_950003 = 0x7f130245;

  public static final int business_code_950004 = 0x7f130246;

  public static final int business_code_950005 = 0x7f130247;

  /**
   * The 952000 to 952102 names sit after 950005. They share the prefix "95" and are then ordered
   * digit by digit.
   */
  public static final int business_code_952000 = 0x7f130248;

  public static final int business_code_952001 = 0x7f130249;

  public static final int business_code_952002 = 0x7f13024a;

  public static final int business_code_952003 = 0x7f13024b;

  public static final int business_code_952100 = 0x7f13024c;

  public static final int business_code_952101 = 0x7f13024d;

  public static final int business_code_952102 = 0x7f13024e;

  /**
   * business_code_99999 closes the block at 0x024f. The next field, call_engine_invalid, is at
   * 0x0254, so four indices lie between them with no field here.
   */
  public static final int business_code_99999 = 0x7f13024f;

  /**
   * Is at 0x0254, and the next field, cancel, is at 0x027f: 42 indices in between belong to no
   * field of this class.
   */
  public static final int call_engine_invalid = 0x7f130254;

  /**
   * cancel at 0x027f starts a run of consecutive indices through the change_, character_ and early
   * chat_ names.
   */
  public static final int cancel = 0x7f13027f;

  public static final int change_avatar = 0x7f130280;

  public static final int change_code = 0x7f130281;

  public static final int character_counter_content_description = 0x7f130282;

  public static final int character_counter_overflowed_content_description = 0x7f130283;

  public static final int character_counter_pattern = 0x7f130284;

  /**
   * The chat_ac_ names come before chat_all_emoticons because at the seventh character 'c' is
   * below 'l'.
   */
  public static final int chat_ac_content_translate_auto_translate_pop_confirm = 0x7f130285;

  public static final int chat_ac_content_translate_auto_translate_pop_content = 0x7f130286;

  public static final int chat_ac_content_translate_bt_translate_channel = 0x7f130287;

  public static final int chat_all_emoticons = 0x7f130288;

  public static final int chat_at_select_picker = 0x7f130289;

  public static final int chat_call_cancel_other = 0x7f13028a;

  public static final int chat_call_cancel_self = 0x7f13028b;

  public static final int chat_call_close = 0x7f13028c;

  public static final int chat_call_discard = 0x7f13028d;

  public static final int chat_call_disconnect = 0x7f13028e;

  public static final int chat_call_get_info_failed = 0x7f13028f;

  public static final int chat_call_group_already_have_call = 0x7f130290;

  public static final int chat_call_group_discard_video = 0x7f130291;

  public static final int chat_call_group_discard_voice = 0x7f130292;

  public static final int chat_call_group_new_video = 0x7f130293;

  public static final int chat_call_group_new_voice = 0x7f130294;

  public static final int chat_call_join = 0x7f130295;

  public static final int chat_call_miss_other = 0x7f130296;

  public static final int chat_call_miss_self = 0x7f130297;

  public static final int chat_call_on_calling = 0x7f130298;

  public static final int chat_call_on_video_call = 0x7f130299;

  public static final int chat_call_on_voice_call = 0x7f13029a;

  public static final int chat_call_other_device_accept = 0x7f13029b;

  public static final int chat_call_refused_other = 0x7f13029c;

  public static final int chat_call_refused_self = 0x7f13029d;

  public static final int chat_call_request_video = 0x7f13029e;

  public static final int chat_call_request_voice = 0x7f13029f;

  /**
   * chat_cancel at 0x02a0 is a different field from cancel at 0x027f. The two are separate
   * resources that are looked up independently.
   */
  public static final int chat_cancel = 0x7f1302a0;

  public static final int chat_cannot_be_invited_to_the_group_chat = 0x7f1302a1;

  public static final int chat_card_tips = 0x7f1302a2;

  public static final int chat_close_new_members_can_view_history = 0x7f1302a3;

  public static final int chat_contacts_select_contacts = 0x7f1302a4;

  public static final int chat_contacts_select_done = 0x7f1302a5;

  public static final int chat_contacts_select_done_template = 0x7f1302a6;

  public static final int chat_contacts_select_forward = 0x7f1302a7;

  public static final int chat_contacts_select_group = 0x7f1302a8;

  public static final int chat_contacts_select_merge_forward_title_file_helper = 0x7f1302a9;

  public static final int chat_contacts_select_merge_forward_title_group = 0x7f1302aa;

  public static final int chat_contacts_select_merge_forward_title_single = 0x7f1302ab;

  public static final int chat_contacts_select_nearly = 0x7f1302ac;

  public static final int chat_contacts_select_recent_chat = 0x7f1302ad;

  public static final int chat_contacts_select_recent_conversation = 0x7f1302ae;

  public static final int chat_contacts_select_recommend = 0x7f1302af;

  public static final int chat_contacts_select_search_hint = 0x7f1302b0;

  public static final int chat_contacts_select_selected = 0x7f1302b1;

  public static final int chat_contacts_select_subset = 0x7f1302b2;

  public static final int chat_contacts_select_tips_max_num = 0x7f1302b3;

  public static final int chat_conversation_clear_un_read = 0x7f1302b4;

  public static final int chat_conversation_mark_un_read = 0x7f1302b5;

  public static final int chat_daily_limit_score = 0x7f1302b6;

  public static final int chat_daily_score_limit = 0x7f1302b7;

  public static final int chat_decline_to_join_group_chat = 0x7f1302b8;

  public static final int chat_delete_message_sync = 0x7f1302b9;

  public static final int chat_delete_message_sync_group = 0x7f1302ba;

  public static final int chat_delete_message_title = 0x7f1302bb;

  public static final int chat_emoji_add_to = 0x7f1302bc;

  public static final int chat_emoji_added = 0x7f1302bd;

  public static final int chat_emoji_gif = 0x7f1302be;

  public static final int chat_emoji_package = 0x7f1302bf;

  public static final int chat_emoji_symbol = 0x7f1302c0;

  /**
   * chat_encrypted at 0x02c1 and chat_envelope at 0x02c2 are adjacent, but the chat_envelope_
   * names after them skip indices several times.
   */
  public static final int chat_encrypted = 0x7f1302c1;

  public static final int chat_envelope = 0x7f1302c2;

  /**
   * Takes 0x02c5 after chat_envelope at 0x02c2, skipping two indices. The rest of the
   * chat_envelope_ names land on 0x02c8, 0x02ca, 0x02cc, 0x02cd, 0x02cf, 0x02d7, 0x02d9, 0x02dd
   * and 0x02de, so even neighbouring names here are not always one apart.
   */
  public static final int chat_envelope_claimed = 0x7f1302c5;

  public static final int chat_envelope_detail_send_suffix = 0x7f1302c8;

  public static final int chat_envelope_go_detail = 0x7f1302ca;

  public static final int chat_envelope_has_expired = 0x7f1302cc;

  public static final int chat_envelope_has_robbed = 0x7f1302cd;

  public static final int chat_envelope_me_receiver_tips = 0x7f1302cf;

  public static final int chat_envelope_only_receiver = 0x7f1302d7;

  public static final int chat_envelope_private_owner = 0x7f1302d9;

  public static final int chat_envelope_receiver_me_tips = 0x7f1302dd;

  public static final int chat_envelope_receiver_over_tips = 0x7f1302de;

  /**
   * The chat_file_detail_ run resumes at 0x02e3, after chat_envelope_receiver_over_tips at 0x02de.
   */
  public static final int chat_file_detail_action_forward = 0x7f1302e3;

  public static final int chat_file_detail_bt_continue = 0x7f1302e4;

  public static final int chat_file_detail_bt_download = 0x7f1302e5;

  public static final int chat_file_detail_bt_downloading = 0x7f1302e6;

  public static final int chat_file_detail_bt_open = 0x7f1302e7;

  public static final int chat_file_detail_error_download_fail = 0x7f1302e8;

  public static final int chat_file_detail_error_no_such_msg = 0x7f1302e9;

  public static final int chat_file_detail_error_no_support_app = 0x7f1302ea;

  public static final int chat_file_detail_tv_file_size = 0x7f1302eb;

  public static final int chat_file_detail_tv_not_support = 0x7f1302ec;

  public static final int chat_file_selector_error_invalid = 0x7f1302ed;

  public static final int chat_file_selector_error_too_large = 0x7f1302ee;

  public static final int chat_file_selector_send_num = 0x7f1302ef;

  public static final int chat_file_selector_title_in_chat = 0x7f1302f0;

  public static final int chat_file_selector_title_in_phone = 0x7f1302f1;

  public static final int chat_file_selector_type_received = 0x7f1302f2;

  public static final int chat_file_selector_type_video = 0x7f1302f3;

  /**
   * The chat_forward_error_code_ names reuse numbers that also appear in business_code_ names,
   * such as 41003, but each is its own field. For example, chat_forward_error_code_41003 is 0x02f4
   * while business_code_41003 is 0x014d, so the two are separate resources.
   */
  public static final int chat_forward_error_code_41003 = 0x7f1302f4;

  public static final int chat_forward_error_code_41032 = 0x7f1302f5;

  public static final int chat_forward_error_code_41045 = 0x7f1302f6;

  public static final int chat_forward_error_code_41046 = 0x7f1302f7;

  /**
   * chat_forward_error_code_41051 and 41052 have no business_code_ partner of the same number in
   * this class.
   */
  public static final int chat_forward_error_code_41051 = 0x7f1302f8;

  public static final int chat_forward_error_code_41052 = 0x7f1302f9;

  public static final int chat_forward_error_code_900018 = 0x7f1302fa;

  public static final int chat_forward_error_code_900019 = 0x7f1302fb;

  public static final int chat_forward_error_sending_frequency_too_fast = 0x7f1302fc;

  public static final int chat_forward_message_pop_title = 0x7f1302fd;

  public static final int chat_group_activity_level_system = 0x7f1302fe;

  public static final int chat_group_apply_template = 0x7f1302ff;

  public static final int chat_group_at_all = 0x7f130300;

  public static final int chat_group_error_interdiction = 0x7f130301;

  public static final int chat_group_error_not_in = 0x7f130302;

  public static final int chat_group_estoppel = 0x7f130303;

  /**
   * chat_group_estoppel_single_forever sorts before chat_group_estoppel_singling because, after
   * "single", '_' (95) is below 'i' (105).
   */
  public static final int chat_group_estoppel_single_forever = 0x7f130304;

  public static final int chat_group_estoppel_singling = 0x7f130305;

  public static final int chat_group_member_error = 0x7f130306;

  public static final int chat_group_notice = 0x7f130307;

  public static final int chat_group_notice_delete = 0x7f130308;

  public static final int chat_group_notice_list_empty_layout = 0x7f130309;

  public static final int chat_group_notice_modify = 0x7f13030a;

  public static final int chat_group_notice_tips_delete = 0x7f13030b;

  public static final int chat_group_notice_tips_empty = 0x7f13030c;

  public static final int chat_group_notice_title = 0x7f13030d;

  public static final int chat_group_notice_top = 0x7f13030e;

  public static final int chat_group_online_remarks = 0x7f13030f;

  public static final int chat_group_online_title = 0x7f130310;

  public static final int chat_group_send_again = 0x7f130311;

  public static final int chat_group_send_attach_reselect = 0x7f130312;

  public static final int chat_group_send_attach_tip = 0x7f130313;

  public static final int chat_group_send_error_member_title = 0x7f130314;

  public static final int chat_group_send_error_template = 0x7f130315;

  public static final int chat_group_send_label_input_hint = 0x7f130316;

  public static final int chat_group_send_look_up = 0x7f130317;

  public static final int chat_group_send_member_title = 0x7f130318;

  public static final int chat_group_send_recept_template = 0x7f130319;

  public static final int chat_group_send_select_group = 0x7f13031a;

  public static final int chat_group_send_select_group_title = 0x7f13031b;

  public static final int chat_group_send_select_title = 0x7f13031c;

  public static final int chat_group_send_send = 0x7f13031d;

  public static final int chat_group_send_status_sending = 0x7f13031e;

  public static final int chat_group_send_status_sent = 0x7f13031f;

  public static final int chat_group_send_success = 0x7f130320;

  public static final int chat_group_send_text_input_hint = 0x7f130321;

  public static final int chat_group_send_title = 0x7f130322;

  public static final int chat_group_send_title_template = 0x7f130323;

  public static final int chat_group_send_type_attach = 0x7f130324;

  public static final int chat_group_send_type_text = 0x7f130325;

  /**
   * Takes 0x0327 after chat_group_send_type_text at 0x0325, skipping one index.
   */
  public static final int chat_group_send_unnamed_tag = 0x7f130327;

  public static final int chat_group_speak_remarks = 0x7f130328;

  public static final int chat_group_speak_title = 0x7f130329;

  public static final int chat_his_select_user_text = 0x7f13032a;

  public static final int chat_his_select_user_tips_reset = 0x7f13032b;

  public static final int chat_history_media_message = 0x7f13032c;

  public static final int chat_history_media_no_data_text = 0x7f13032d;

  public static final int chat_history_no_data_text = 0x7f13032e;

  public static final int chat_history_search_hint = 0x7f13032f;

  public static final int chat_history_text_message = 0x7f130330;

  public static final int chat_history_title = 0x7f130331;

  public static final int chat_input_hint = 0x7f130332;

  public static final int chat_join_group = 0x7f130333;

  public static final int chat_join_group_req_num = 0x7f130334;

  public static final int chat_join_group_req_num_more = 0x7f130335;

  public static final int chat_join_group_verify_close = 0x7f130336;

  public static final int chat_join_group_verify_open = 0x7f130337;

  public static final int chat_join_req_num_template = 0x7f130338;

  public static final int chat_link_bt_confirm = 0x7f130339;

  public static final int chat_link_toast_add_success = 0x7f13033a;

  public static final int chat_link_toast_delete_success = 0x7f13033b;

  public static final int chat_link_toast_modify_success = 0x7f13033c;

  public static final int chat_link_toast_name_empty = 0x7f13033d;

  public static final int chat_link_toast_url_empty = 0x7f13033e;

  public static final int chat_link_toast_url_invalid = 0x7f13033f;

  public static final int chat_link_tv_add = 0x7f130340;

  public static final int chat_link_tv_delete = 0x7f130341;

  public static final int chat_link_tv_delete_tips = 0x7f130342;

  public static final int chat_link_tv_modify = 0x7f130343;

  public static final int chat_link_tv_name = 0x7f130344;

  public static final int chat_link_tv_name_tips = 0x7f130345;

  public static final int chat_link_tv_url = 0x7f130346;

  public static final int chat_link_tv_url_tips = 0x7f130347;

  public static final int chat_list_pull_loading = 0x7f130348;

  public static final int chat_location_amap_location = 0x7f130349;

  public static final int chat_location_amap_no_install = 0x7f13034a;

  public static final int chat_location_baidu = 0x7f13034b;

  public static final int chat_location_baidu_no_install = 0x7f13034c;

  public static final int chat_location_google_map = 0x7f13034d;

  public static final int chat_location_google_no_install = 0x7f13034e;

  public static final int chat_manage_chat_history = 0x7f13034f;

  public static final int chat_manage_clear_failure = 0x7f130350;

  public static final int chat_manage_clear_success = 0x7f130351;

  public static final int chat_manage_delete_history = 0x7f130352;

  public static final int chat_manage_delete_history_message = 0x7f130353;

  public static final int chat_manage_delete_sure = 0x7f130354;

  public static final int chat_manage_schedule_delete = 0x7f130355;

  public static final int chat_manage_schedule_delete_close = 0x7f130356;

  public static final int chat_manage_schedule_delete_day = 0x7f130357;

  public static final int chat_manage_schedule_delete_open = 0x7f130358;

  public static final int chat_manage_schedule_delete_tips = 0x7f130359;

  public static final int chat_manage_setting_title = 0x7f13035a;

  public static final int chat_me = 0x7f13035b;

  public static final int chat_message_file_re_upload = 0x7f13035c;

  public static final int chat_message_file_upload_failed = 0x7f13035d;

  public static final int chat_message_forward_by_item = 0x7f13035e;

  public static final int chat_message_forward_by_merge = 0x7f13035f;

  public static final int chat_message_forward_select_count = 0x7f130360;

  public static final int chat_message_forward_tips_max_layer = 0x7f130361;

  public static final int chat_message_menu_add_chat_link = 0x7f130362;

  public static final int chat_message_menu_collect = 0x7f130363;

  public static final int chat_message_menu_copy = 0x7f130364;

  public static final int chat_message_menu_delete = 0x7f130365;

  public static final int chat_message_menu_ear = 0x7f130366;

  public static final int chat_message_menu_ear_tips = 0x7f130367;

  public static final int chat_message_menu_forward = 0x7f130368;

  public static final int chat_message_menu_multi = 0x7f130369;

  public static final int chat_message_menu_quote = 0x7f13036a;

  public static final int chat_message_menu_withdraw = 0x7f13036b;

  public static final int chat_message_multi_operation_delete = 0x7f13036c;

  public static final int chat_message_multi_operation_delete_template = 0x7f13036d;

  public static final int chat_message_multi_operation_merge_forward = 0x7f13036e;

  public static final int chat_message_multi_operation_merge_forward_template = 0x7f13036f;

  public static final int chat_message_multi_operation_single_forward = 0x7f130370;

  public static final int chat_message_multi_operation_single_forward_template = 0x7f130371;

  public static final int chat_message_tips_forward_has_not_support_msg = 0x7f130372;

  public static final int chat_message_toast_delete_fail = 0x7f130373;

  public static final int chat_message_toast_empty = 0x7f130374;

  public static final int chat_message_toast_forward_fail = 0x7f130375;

  public static final int chat_message_toast_forward_load_error = 0x7f130376;

  public static final int chat_message_toast_forward_success = 0x7f130377;

  public static final int chat_message_toast_get_group_member_fail = 0x7f130378;

  public static final int chat_message_toast_recommend_friend_error = 0x7f130379;

  public static final int chat_message_toast_recommend_friend_success = 0x7f13037a;

  public static final int chat_message_toast_withdraw_fail = 0x7f13037b;

  public static final int chat_msg_group_change_avatar = 0x7f13037c;

  public static final int chat_msg_group_change_name = 0x7f13037d;

  public static final int chat_msg_group_del = 0x7f13037e;

  public static final int chat_msg_group_del_already = 0x7f13037f;

  public static final int chat_msg_group_enter_by_face = 0x7f130380;

  public static final int chat_msg_group_enter_by_link = 0x7f130381;

  public static final int chat_msg_group_enter_by_qr = 0x7f130382;

  public static final int chat_msg_group_estoppel_already = 0x7f130383;

  public static final int chat_msg_group_estoppel_close = 0x7f130384;

  public static final int chat_msg_group_estoppel_open = 0x7f130385;

  public static final int chat_msg_group_estoppel_single_close = 0x7f130386;

  public static final int chat_msg_group_estoppel_single_forever_open = 0x7f130387;

  public static final int chat_msg_group_estoppel_single_open = 0x7f130388;

  public static final int chat_msg_group_invite_by_me = 0x7f130389;

  public static final int chat_msg_group_invite_by_other = 0x7f13038a;

  public static final int chat_msg_group_invite_not_friend = 0x7f13038b;

  public static final int chat_msg_group_kick_out_by_me = 0x7f13038c;

  public static final int chat_msg_group_kick_out_by_other = 0x7f13038d;

  public static final int chat_msg_group_manager_add = 0x7f13038e;

  public static final int chat_msg_group_manager_del = 0x7f13038f;

  public static final int chat_msg_group_notice_delete = 0x7f130390;

  public static final int chat_msg_group_notice_modify = 0x7f130391;

  public static final int chat_msg_group_owner_change = 0x7f130392;

  public static final int chat_msg_group_quit_by_me = 0x7f130393;

  public static final int chat_msg_group_quit_by_other = 0x7f130394;

  public static final int chat_msg_group_quite_already = 0x7f130395;

  public static final int chat_msg_group_schedule_delete_close = 0x7f130396;

  public static final int chat_msg_group_schedule_delete_open = 0x7f130397;

  public static final int chat_msg_multiple_text = 0x7f130398;

  public static final int chat_msg_not_support = 0x7f130399;

  public static final int chat_msg_system_not_support = 0x7f13039a;

  public static final int chat_msg_withdraw_be_withdrawn = 0x7f13039b;

  public static final int chat_msg_withdraw_by_manager = 0x7f13039c;

  /**
   * The chat_msg_withdraw_ names are ordered by their last word: be_withdrawn, by_manager, other,
   * somebody, withdrawn, you.
   */
  public static final int chat_msg_withdraw_other = 0x7f13039d;

  public static final int chat_msg_withdraw_somebody = 0x7f13039e;

  public static final int chat_msg_withdraw_withdrawn = 0x7f13039f;

  public static final int chat_msg_withdraw_you = 0x7f1303a0;

  public static final int chat_my_group_active_level = 0x7f1303a1;

  public static final int chat_my_group_active_level_score = 0x7f1303a2;

  public static final int chat_my_group_active_level_tips = 0x7f1303a3;

  public static final int chat_new_group_send = 0x7f1303a4;

  public static final int chat_notice_publish_original = 0x7f1303a5;

  public static final int chat_notice_select_channel_first = 0x7f1303a6;

  public static final int chat_notice_select_language_max = 0x7f1303a7;

  public static final int chat_notice_submit_translate = 0x7f1303a8;

  public static final int chat_notice_translate_failed = 0x7f1303a9;

  public static final int chat_notice_translate_failed_characters = 0x7f1303aa;

  public static final int chat_notice_translate_setting_tips = 0x7f1303ab;

  public static final int chat_notice_translate_setting_title = 0x7f1303ac;

  public static final int chat_notice_translate_tips = 0x7f1303ad;

  public static final int chat_open_new_members_can_view_history = 0x7f1303ae;

  /**
   * Is at 0x03b3 while chat_open_new_members_can_view_history is at 0x03ae, so four indices lie
   * between them.
   */
  public static final int chat_payment_notice_title = 0x7f1303b3;

  public static final int chat_pop_forward_error_details = 0x7f1303b4;

  public static final int chat_pop_forward_error_send = 0x7f1303b5;

  public static final int chat_pop_forward_error_title = 0x7f1303b6;

  public static final int chat_pop_menu_audio_call = 0x7f1303b7;

  public static final int chat_pop_menu_collect = 0x7f1303b8;

  public static final int chat_pop_menu_file = 0x7f1303b9;

  public static final int chat_pop_menu_location = 0x7f1303ba;

  public static final int chat_pop_menu_media = 0x7f1303bb;

  public static final int chat_pop_menu_video_call = 0x7f1303bc;

  public static final int chat_quote_content_at_me = 0x7f1303bd;

  public static final int chat_quote_content_audio_call = 0x7f1303be;

  public static final int chat_quote_content_card = 0x7f1303bf;

  public static final int chat_quote_content_delete = 0x7f1303c0;

  public static final int chat_quote_content_draft = 0x7f1303c1;

  public static final int chat_quote_content_envelope = 0x7f1303c2;

  public static final int chat_quote_content_file = 0x7f1303c3;

  public static final int chat_quote_content_forward = 0x7f1303c4;

  public static final int chat_quote_content_geo = 0x7f1303c5;

  public static final int chat_quote_content_group_notice = 0x7f1303c6;

  public static final int chat_quote_content_image = 0x7f1303c7;

  public static final int chat_quote_content_new_msg = 0x7f1303c8;

  public static final int chat_quote_content_new_msg_by_me = 0x7f1303c9;

  public static final int chat_quote_content_no_msg = 0x7f1303ca;

  public static final int chat_quote_content_non_existent = 0x7f1303cb;

  public static final int chat_quote_content_stickers = 0x7f1303cc;

  public static final int chat_quote_content_system = 0x7f1303cd;

  public static final int chat_quote_content_video = 0x7f1303ce;

  public static final int chat_quote_content_video_call = 0x7f1303cf;

  public static final int chat_quote_content_voice = 0x7f1303d0;

  public static final int chat_quote_content_withdraw = 0x7f1303d1;

  public static final int chat_quote_name_template = 0x7f1303d2;

  public static final int chat_recent_emoticons = 0x7f1303d3;

  public static final int chat_resend_title = 0x7f1303d4;

  public static final int chat_search_location_hint = 0x7f1303d5;

  public static final int chat_select_max_msg = 0x7f1303d6;

  public static final int chat_send = 0x7f1303d7;

  public static final int chat_send_msg_too_fast = 0x7f1303d8;

  public static final int chat_set = 0x7f1303d9;

  public static final int chat_single_black_by_other = 0x7f1303da;

  public static final int chat_single_black_by_self = 0x7f1303db;

  public static final int chat_single_not_friend = 0x7f1303dc;

  public static final int chat_single_not_friend_click = 0x7f1303dd;

  public static final int chat_stickers_collect = 0x7f1303de;

  public static final int chat_stickers_delete_confirm = 0x7f1303df;

  public static final int chat_stickers_featured = 0x7f1303e0;

  public static final int chat_stickers_mall = 0x7f1303e1;

  public static final int chat_stickers_more = 0x7f1303e2;

  public static final int chat_stickers_no_package = 0x7f1303e3;

  public static final int chat_stickers_package_detail = 0x7f1303e4;

  public static final int chat_stickers_package_featured = 0x7f1303e5;

  public static final int chat_stickers_save = 0x7f1303e6;

  public static final int chat_stickers_search = 0x7f1303e7;

  public static final int chat_stickers_search_tips = 0x7f1303e8;

  public static final int chat_sure = 0x7f1303e9;

  public static final int chat_system_notice_title = 0x7f1303ea;

  public static final int chat_toast_collect_success = 0x7f1303eb;

  public static final int chat_translate_add_character = 0x7f1303ec;

  public static final int chat_translate_bind = 0x7f1303ed;

  public static final int chat_translate_channel = 0x7f1303ee;

  public static final int chat_translate_copy_origin = 0x7f1303ef;

  public static final int chat_translate_copy_translate = 0x7f1303f0;

  public static final int chat_translate_failed = 0x7f1303f1;

  public static final int chat_translate_hide = 0x7f1303f2;

  public static final int chat_translate_insufficient_tips = 0x7f1303f3;

  public static final int chat_translate_language = 0x7f1303f4;

  public static final int chat_translate_no_bind_tips = 0x7f1303f5;

  public static final int chat_translate_please_select = 0x7f1303f6;

  public static final int chat_translate_reload = 0x7f1303f7;

  public static final int chat_translate_send_language = 0x7f1303f8;

  public static final int chat_translate_setting = 0x7f1303f9;

  public static final int chat_translate_setting_account = 0x7f1303fa;

  public static final int chat_translate_setting_account_leave = 0x7f1303fb;

  public static final int chat_translate_setting_account_used = 0x7f1303fc;

  public static final int chat_translate_setting_auto = 0x7f1303fd;

  public static final int chat_translate_setting_channel = 0x7f1303fe;

  public static final int chat_translate_setting_language = 0x7f1303ff;

  public static final int chat_translate_setting_msg = 0x7f130400;

  public static final int chat_translate_setting_no_account = 0x7f130401;

  public static final int chat_translate_setting_realtime = 0x7f130402;

  public static final int chat_translate_setting_sendmsg = 0x7f130403;

  /**
   * tips1_1 and tips1_2 come after tips1 and before tips2. tips1 is their prefix and sorts first,
   * and "tips1_2" beats "tips2" at its fifth character, '1' against '2'.
   */
  public static final int chat_translate_setting_tips1 = 0x7f130404;

  public static final int chat_translate_setting_tips1_1 = 0x7f130405;

  public static final int chat_translate_setting_tips1_2 = 0x7f130406;

  public static final int chat_translate_setting_tips2 = 0x7f130407;

  public static final int chat_translate_setting_tips3 = 0x7f130408;

  public static final int chat_translate_show = 0x7f130409;

  public static final int chat_translate_switch_language = 0x7f13040a;

  public static final int chat_translate_title_language = 0x7f13040b;

  public static final int chat_translate_toast_customer_service = 0x7f13040c;

  public static final int chat_withdraw_message_title = 0x7f13040d;

  public static final int chat_yes = 0x7f13040e;

  public static final int chat_you = 0x7f13040f;

  public static final int clear_text_end_icon_content_description = 0x7f130410;

  /**
   * code_empty is at 0x0413 and clear_text_end_icon_content_description is at 0x0410, a skip of
   * two indices.
   */
  public static final int code_empty = 0x7f130413;

  public static final int code_error = 0x7f130414;

  public static final int code_title = 0x7f130415;

  public static final int code_verification_51003 = 0x7f130416;

  public static final int code_verification_51004 = 0x7f130417;

  public static final int code_verification_51005 = 0x7f130418;

  public static final int code_verification_fail = 0x7f130419;

  public static final int collect_list_title = 0x7f13041a;

  /**
   * The capital B in comeBack does not move it, because it first differs from its neighbours at an
   * earlier lowercase letter. Against collect_list_title, 'm' beats 'l'; against common_agree, 'e'
   * is below 'm'.
   */
  public static final int comeBack = 0x7f13041b;

  public static final int common_agree = 0x7f13041c;

  public static final int common_data_error = 0x7f13041d;

  public static final int common_data_update_fail = 0x7f13041e;

  public static final int common_disagree = 0x7f13041f;

  public static final int common_edit = 0x7f130420;

  public static final int common_exist_app = 0x7f130421;

  public static final int common_exit = 0x7f130422;

  /**
   * common_multi_select is at 0x0432 and common_exit is at 0x0422, so 15 indices between them have
   * no field here.
   */
  public static final int common_multi_select = 0x7f130432;

  public static final int common_no_data = 0x7f130433;

  public static final int common_operate_fail = 0x7f130435;

  public static final int common_privacy_policy = 0x7f130436;

  /**
   * common_select_all at 0x0438 follows common_privacy_policy at 0x0436, leaving 0x0437 unused
   * here. common_unselect_all at 0x043e then follows common_setting at 0x043b.
   */
  public static final int common_select_all = 0x7f130438;

  public static final int common_server_error = 0x7f130439;

  public static final int common_server_error_exception = 0x7f13043a;

  public static final int common_setting = 0x7f13043b;

  public static final int common_unselect_all = 0x7f13043e;

  public static final int common_user_agreement = 0x7f13043f;

  public static final int complain = 0x7f130440;

  public static final int complaint_complaints_email = 0x7f130441;

  public static final int complaint_fail = 0x7f130442;

  public static final int complaints_and_support = 0x7f130443;

  public static final int complaints_content = 0x7f130444;

  public static final int complaints_content_hint = 0x7f130445;

  public static final int complete = 0x7f130446;

  public static final int confirm_password_empty_tips = 0x7f130447;

  public static final int connect_connecting = 0x7f130448;

  public static final int connect_error = 0x7f130449;

  public static final int contact_account_template = 0x7f13044a;

  public static final int contact_apply_add_friend = 0x7f13044b;

  public static final int contact_apply_sent = 0x7f13044c;

  public static final int contact_black_tips = 0x7f13044d;

  public static final int contact_cancel = 0x7f13044e;

  public static final int contact_chat_history = 0x7f13044f;

  public static final int contact_chat_history_more = 0x7f130450;

  public static final int contact_contacts_select_recent_conversation = 0x7f130451;

  public static final int contact_delete_friend = 0x7f130452;

  public static final int contact_delete_friend_delete = 0x7f130453;

  public static final int contact_delete_friend_tip = 0x7f130454;

  public static final int contact_des_num_template = 0x7f130455;

  public static final int contact_empty_tip = 0x7f130456;

  public static final int contact_file_helper = 0x7f130457;

  public static final int contact_finish = 0x7f130458;

  public static final int contact_forbid_single = 0x7f130459;

  public static final int contact_forbidden_forever = 0x7f13045a;

  public static final int contact_forbidden_forever_content = 0x7f13045b;

  public static final int contact_forbidden_forever_tips = 0x7f13045c;

  public static final int contact_fragment_tab_friend = 0x7f13045d;

  public static final int contact_fragment_tab_subset = 0x7f13045e;

  public static final int contact_friend_added = 0x7f13045f;

  public static final int contact_friend_apply_expire = 0x7f130460;

  public static final int contact_friend_list_empty_tip = 0x7f130461;

  public static final int contact_friend_manage = 0x7f130462;

  public static final int contact_friend_pass_verification = 0x7f130463;

  public static final int contact_friend_recommend = 0x7f130464;

  public static final int contact_friend_verification = 0x7f130465;

  public static final int contact_friend_wait_verification = 0x7f130466;

  public static final int contact_group_admin = 0x7f130467;

  public static final int contact_group_change_master_message = 0x7f130468;

  public static final int contact_group_change_master_success = 0x7f130469;

  public static final int contact_group_change_master_title = 0x7f13046a;

  public static final int contact_group_chat = 0x7f13046b;

  public static final int contact_group_chat_more = 0x7f13046c;

  public static final int contact_group_contact_forbid_already = 0x7f13046d;

  public static final int contact_group_list_empty_tip = 0x7f13046e;

  public static final int contact_group_master = 0x7f13046f;

  public static final int contact_group_member_describe = 0x7f130470;

  public static final int contact_group_member_nick_group = 0x7f130471;

  public static final int contact_group_title = 0x7f130472;

  public static final int contact_invite = 0x7f130473;

  public static final int contact_invite_reach_upper_limit = 0x7f130474;

  public static final int contact_join_blacklist = 0x7f130475;

  public static final int contact_join_blacklist_success = 0x7f130476;

  public static final int contact_join_blacklist_tips = 0x7f130477;

  public static final int contact_message_top = 0x7f130478;

  public static final int contact_new_friend = 0x7f130479;

  public static final int contact_nick_template = 0x7f13047a;

  public static final int contact_no_friends = 0x7f13047b;

  public static final int contact_remark_des_hint = 0x7f13047c;

  public static final int contact_remark_des_tip = 0x7f13047d;

  public static final int contact_remark_empty_default = 0x7f13047e;

  public static final int contact_remark_empty_tip = 0x7f13047f;

  public static final int contact_remark_num_template = 0x7f130480;

  public static final int contact_remarks = 0x7f130481;

  public static final int contact_remarks_empty = 0x7f130482;

  public static final int contact_remarks_tips = 0x7f130483;

  public static final int contact_remove = 0x7f130484;

  public static final int contact_remove_blacklist = 0x7f130485;

  public static final int contact_remove_success = 0x7f130486;

  public static final int contact_remove_tips = 0x7f130487;

  public static final int contact_remove_title = 0x7f130488;

  public static final int contact_search_add_friend = 0x7f130489;

  public static final int contact_search_add_group = 0x7f13048a;

  public static final int contact_search_contacts = 0x7f13048b;

  public static final int contact_search_contacts_more = 0x7f13048c;

  public static final int contact_search_empty = 0x7f13048d;

  public static final int contact_search_friend_hint = 0x7f13048e;

  public static final int contact_search_friend_nick_remark_template = 0x7f13048f;

  public static final int contact_search_group_hint = 0x7f130490;

  public static final int contact_search_hint = 0x7f130491;

  public static final int contact_search_user_is_me = 0x7f130492;

  public static final int contact_search_user_not_exist = 0x7f130493;

  public static final int contact_select_title = 0x7f130494;

  public static final int contact_send_add_friend_apply = 0x7f130495;

  public static final int contact_send_add_friend_apply_fail = 0x7f130496;

  public static final int contact_send_add_friend_apply_hint = 0x7f130497;

  public static final int contact_send_add_friend_apply_send = 0x7f130498;

  public static final int contact_send_add_friend_apply_template = 0x7f130499;

  public static final int contact_send_message = 0x7f13049a;

  public static final int contact_set_remarks_hint = 0x7f13049b;

  public static final int contact_set_remarks_tips = 0x7f13049c;

  public static final int contact_subset_add = 0x7f13049d;

  public static final int contact_subset_add_tips = 0x7f13049e;

  public static final int contact_subset_default_name = 0x7f13049f;

  public static final int contact_subset_delete = 0x7f1304a0;

  public static final int contact_subset_delete_tips = 0x7f1304a1;

  public static final int contact_subset_list_empty_tip = 0x7f1304a2;

  public static final int contact_subset_manager = 0x7f1304a3;

  public static final int contact_subset_move = 0x7f1304a4;

  public static final int contact_subset_name_empty = 0x7f1304a5;

  public static final int contact_tile = 0x7f1304a6;

  public static final int contact_update_remark_fail = 0x7f1304a7;

  public static final int contact_update_remark_success = 0x7f1304a8;

  public static final int contact_update_remark_verification_fail = 0x7f1304a9;

  public static final int contact_verification_fail = 0x7f1304aa;

  public static final int contact_verification_success = 0x7f1304ab;

  public static final int contact_video_call = 0x7f1304ac;

  public static final int contact_voice_call = 0x7f1304ad;

  public static final int conversation_delete = 0x7f1304ae;

  public static final int conversation_dnd_close = 0x7f1304af;

  public static final int conversation_dnd_open = 0x7f1304b0;

  /**
   * conversation_payment_wallet_point_exchange is at 0x04b2, one past the index after
   * conversation_dnd_open at 0x04b0.
   */
  public static final int conversation_payment_wallet_point_exchange = 0x7f1304b2;

  public static final int conversation_payment_wallet_red_pack_back = 0x7f1304b3;

  public static final int conversation_payment_wallet_system_deduction = 0x7f1304b4;

  public static final int conversation_payment_wallet_system_recharge = 0x7f1304b5;

  public static final int conversation_search_hint = 0x7f1304b6;

  public static final int conversation_set_read = 0x7f1304b7;

  public static final int conversation_set_unread = 0x7f1304b8;

  public static final int conversation_top_cancel = 0x7f1304b9;

  public static final int conversation_top_set = 0x7f1304ba;

  public static final int copy_success = 0x7f1304bb;

  public static final int country_code_page_title = 0x7f1304bc;

  public static final int create_qr_code = 0x7f1304bd;

  public static final int create_qr_code_error = 0x7f1304be;

  public static final int cv_app_name = 0x7f1304bf;

  /**
   * day is at 0x04c0. The next field, delete_floating_window, jumps to 0x04c3.
   */
  public static final int day = 0x7f1304c0;

  public static final int delete_floating_window = 0x7f1304c3;

  public static final int device_storage_low = 0x7f1304c4;

  public static final int device_storage_too_low = 0x7f1304c5;

  public static final int do_go_other_app_hint = 0x7f1304c6;

  /**
   * email_empty_tip is at 0x04c8, two above do_go_other_app_hint at 0x04c6.
   */
  public static final int email_empty_tip = 0x7f1304c8;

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

  public static final int error_nickname = 0x7f1304d8;

  public static final int error_unknown_size = 0x7f1304d9;

  public static final int exit_login = 0x7f1304da;

  /**
   * Starts the exo_ run: 53 names on consecutive indices 0x04db through 0x050f, with no skips.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f1304db;

  public static final int exo_controls_cc_enabled_description = 0x7f1304dc;

  public static final int exo_controls_custom_playback_speed = 0x7f1304dd;

  public static final int exo_controls_fastforward_description = 0x7f1304de;

  public static final int exo_controls_fullscreen_enter_description = 0x7f1304df;

  public static final int exo_controls_fullscreen_exit_description = 0x7f1304e0;

  public static final int exo_controls_hide = 0x7f1304e1;

  public static final int exo_controls_next_description = 0x7f1304e2;

  public static final int exo_controls_overflow_hide_description = 0x7f1304e3;

  public static final int exo_controls_overflow_show_description = 0x7f1304e4;

  public static final int exo_controls_pause_description = 0x7f1304e5;

  public static final int exo_controls_play_description = 0x7f1304e6;

  public static final int exo_controls_playback_speed = 0x7f1304e7;

  public static final int exo_controls_previous_description = 0x7f1304e8;

  public static final int exo_controls_repeat_all_description = 0x7f1304e9;

  public static final int exo_controls_repeat_off_description = 0x7f1304ea;

  public static final int exo_controls_repeat_one_description = 0x7f1304eb;

  public static final int exo_controls_rewind_description = 0x7f1304ec;

  public static final int exo_controls_seek_bar_description = 0x7f1304ed;

  public static final int exo_controls_settings_description = 0x7f1304ee;

  public static final int exo_controls_show = 0x7f1304ef;

  public static final int exo_controls_shuffle_off_description = 0x7f1304f0;

  public static final int exo_controls_shuffle_on_description = 0x7f1304f1;

  public static final int exo_controls_stop_description = 0x7f1304f2;

  public static final int exo_controls_time_placeholder = 0x7f1304f3;

  public static final int exo_controls_vr_description = 0x7f1304f4;

  public static final int exo_download_completed = 0x7f1304f5;

  public static final int exo_download_description = 0x7f1304f6;

  public static final int exo_download_downloading = 0x7f1304f7;

  public static final int exo_download_failed = 0x7f1304f8;

  public static final int exo_download_notification_channel_name = 0x7f1304f9;

  public static final int exo_download_paused = 0x7f1304fa;

  public static final int exo_download_paused_for_network = 0x7f1304fb;

  public static final int exo_download_paused_for_wifi = 0x7f1304fc;

  public static final int exo_download_removing = 0x7f1304fd;

  public static final int exo_item_list = 0x7f1304fe;

  public static final int exo_track_bitrate = 0x7f1304ff;

  public static final int exo_track_mono = 0x7f130500;

  public static final int exo_track_resolution = 0x7f130501;

  public static final int exo_track_role_alternate = 0x7f130502;

  public static final int exo_track_role_closed_captions = 0x7f130503;

  public static final int exo_track_role_commentary = 0x7f130504;

  public static final int exo_track_role_supplementary = 0x7f130505;

  public static final int exo_track_selection_auto = 0x7f130506;

  public static final int exo_track_selection_none = 0x7f130507;

  public static final int exo_track_selection_title_audio = 0x7f130508;

  public static final int exo_track_selection_title_text = 0x7f130509;

  public static final int exo_track_selection_title_video = 0x7f13050a;

  public static final int exo_track_stereo = 0x7f13050b;

  public static final int exo_track_surround = 0x7f13050c;

  public static final int exo_track_surround_5_point_1 = 0x7f13050d;

  public static final int exo_track_surround_7_point_1 = 0x7f13050e;

  public static final int exo_track_unknown = 0x7f13050f;

  public static final int exposed_dropdown_menu_content_description = 0x7f130510;

  public static final int fab_transformation_scrim_behavior = 0x7f130511;

  public static final int fab_transformation_sheet_behavior = 0x7f130512;

  public static final int failed_to_start_wechat = 0x7f130513;

  /**
   * The fgh_ names take 0x0515 to 0x051b, after failed_to_start_wechat at 0x0513.
   */
  public static final int fgh_mask_bottom = 0x7f130515;

  public static final int fgh_mask_top_pull = 0x7f130516;

  public static final int fgh_mask_top_release = 0x7f130517;

  public static final int fgh_text_game_over = 0x7f130518;

  public static final int fgh_text_loading = 0x7f130519;

  public static final int fgh_text_loading_failed = 0x7f13051a;

  public static final int fgh_text_loading_finish = 0x7f13051b;

  public static final int finish = 0x7f13051c;

  /**
   * float_ingore is spelled as it stands, and code that refers to it must use that spelling.
   */
  public static final int float_ingore = 0x7f13051d;

  public static final int float_install_tip = 0x7f13051e;

  public static final int float_open = 0x7f13051f;

  public static final int float_permission_tip = 0x7f130520;

  public static final int forbid_time = 0x7f130521;

  public static final int forbid_time_forever = 0x7f130522;

  public static final int forbid_title = 0x7f130523;

  public static final int force_offline_tip = 0x7f130524;

  public static final int force_offline_tip0 = 0x7f130525;

  public static final int force_offline_tip_device = 0x7f130526;

  public static final int fri = 0x7f130527;

  /**
   * get_user_authority_fail is at 0x0529 after fri at 0x0527, and go_setting follows at 0x052a.
   */
  public static final int get_user_authority_fail = 0x7f130529;

  public static final int go_setting = 0x7f13052a;

  /**
   * got_your_red_envelope is at 0x052f after go_setting at 0x052a. It sorts there because "got"
   * extends the prefix "go" and so comes after "go_".
   */
  public static final int got_your_red_envelope = 0x7f13052f;

  public static final int group_apply_agree = 0x7f130530;

  public static final int group_apply_agree_pop_content = 0x7f130531;

  public static final int group_apply_agreed = 0x7f130532;

  public static final int group_apply_group_name_template = 0x7f130533;

  public static final int group_apply_list_title = 0x7f130534;

  public static final int group_apply_refuse = 0x7f130535;

  public static final int group_apply_refuse_pop_content = 0x7f130536;

  public static final int group_apply_refused = 0x7f130537;

  public static final int group_apply_title_template = 0x7f130538;

  public static final int group_cancel_operate = 0x7f130539;

  public static final int group_change_name = 0x7f13053a;

  public static final int group_chat_manage_setting_title = 0x7f13053b;

  public static final int group_chat_manager_setting_info_title = 0x7f13053c;

  public static final int group_count = 0x7f13053d;

  public static final int group_delete_member_all_message = 0x7f13053e;

  public static final int group_info = 0x7f13053f;

  public static final int group_info_avatar = 0x7f130540;

  public static final int group_info_name = 0x7f130541;

  public static final int group_info_qr_code = 0x7f130542;

  public static final int group_join_waiting_agree_tip = 0x7f130543;

  public static final int group_manager_all_shut = 0x7f130544;

  public static final int group_manager_change_admin = 0x7f130545;

  public static final int group_manager_change_master = 0x7f130546;

  public static final int group_manager_close_call = 0x7f130547;

  public static final int group_manager_close_group_active_level = 0x7f130548;

  public static final int group_manager_close_server_msg_notify = 0x7f130549;

  public static final int group_manager_dismiss_group = 0x7f13054a;

  public static final int group_manager_invite_apply_list = 0x7f13054b;

  public static final int group_manager_invite_confirm = 0x7f13054c;

  public static final int group_manager_invite_confirm_tips = 0x7f13054d;

  public static final int group_manager_new_members_can_view_history = 0x7f13054e;

  public static final int group_manager_nickname = 0x7f13054f;

  public static final int group_manager_no_disturb = 0x7f130550;

  public static final int group_manager_private_chat = 0x7f130551;

  public static final int group_manager_private_chat_tips = 0x7f130552;

  public static final int group_manager_quit_chat = 0x7f130553;

  public static final int group_manager_quit_pop_message = 0x7f130554;

  public static final int group_manager_quit_pop_success = 0x7f130555;

  public static final int group_manager_quit_pop_title = 0x7f130556;

  public static final int group_manager_search_list = 0x7f130557;

  public static final int group_manager_set_manager = 0x7f130558;

  public static final int group_manager_show_qr_code = 0x7f130559;

  public static final int group_manager_single_shut = 0x7f13055a;

  public static final int group_manager_title = 0x7f13055b;

  public static final int group_manager_up_top = 0x7f13055c;

  public static final int group_name_tips = 0x7f13055d;

  public static final int group_nick_tips = 0x7f13055e;

  public static final int group_nick_title = 0x7f13055f;

  public static final int group_notice = 0x7f130560;

  public static final int group_notice_count = 0x7f130561;

  public static final int group_notice_hint = 0x7f130562;

  public static final int group_notice_null = 0x7f130563;

  public static final int group_notice_send_chat = 0x7f130564;

  public static final int group_notice_send_chat_and_set_top = 0x7f130565;

  public static final int group_notice_set_top = 0x7f130566;

  public static final int group_notice_tips = 0x7f130567;

  public static final int group_notice_title = 0x7f130568;

  public static final int group_notice_translate = 0x7f130569;

  public static final int group_notice_translate_original = 0x7f13056a;

  public static final int group_notice_translate_text = 0x7f13056b;

  public static final int group_notice_translateing = 0x7f13056c;

  public static final int group_notice_translateing_empty_tips = 0x7f13056d;

  public static final int group_qr_download = 0x7f13056e;

  public static final int group_qr_save_success = 0x7f13056f;

  public static final int group_qr_tips = 0x7f130570;

  public static final int group_robot = 0x7f130571;

  public static final int group_robot_num_template = 0x7f130572;

  public static final int group_setting_quit_pop_message_master_confirm = 0x7f130573;

  public static final int group_setting_quit_pop_message_master_content = 0x7f130574;

  public static final int group_setting_quit_pop_message_master_title = 0x7f130575;

  public static final int group_setting_quit_pop_message_member = 0x7f130576;

  public static final int help = 0x7f130577;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130578;

  public static final int hint_code = 0x7f130579;

  public static final int hint_code1 = 0x7f13057a;

  public static final int hint_error_pass = 0x7f13057b;

  public static final int hint_error_pwd_length = 0x7f13057c;

  public static final int hint_nickname = 0x7f13057d;

  public static final int hint_pass = 0x7f13057e;

  public static final int hint_set_again_pass = 0x7f13057f;

  public static final int hint_set_pass = 0x7f130580;

  public static final int hint_user = 0x7f130581;

  /**
   * hour is at 0x0589 and hint_user is at 0x0581, so seven indices lie between them.
   */
  public static final int hour = 0x7f130589;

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

  /**
   * input_digital is at 0x059e after icon_content_description at 0x059b, skipping two indices.
   */
  public static final int input_digital = 0x7f13059e;

  public static final int input_type = 0x7f13059f;

  public static final int invite_code_label = 0x7f1305a0;

  public static final int invite_more_text = 0x7f1305a1;

  public static final int invite_num_lable = 0x7f1305a2;

  public static final int invite_num_template = 0x7f1305a3;

  public static final int invite_server_template = 0x7f1305a4;

  public static final int invite_share = 0x7f1305a5;

  public static final int invite_sub_title = 0x7f1305a6;

  public static final int invite_title_template = 0x7f1305a7;

  public static final int invite_to_group_reason_tip = 0x7f1305a8;

  public static final int invite_to_group_tip = 0x7f1305a9;

  public static final int item_view_role_description = 0x7f1305aa;

  public static final int join_server = 0x7f1305ab;

  public static final int join_server_content_template = 0x7f1305ac;

  public static final int join_server_qr_error = 0x7f1305ad;

  /**
   * The library_android_database_sqlcipher_ names take consecutive indices 0x05ae to 0x05b6.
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
   * login is at 0x05c0, nine indices past the last library_ field at 0x05b6.
   */
  public static final int login = 0x7f1305c0;

  public static final int login_account = 0x7f1305c1;

  public static final int login_account_account_contain_special = 0x7f1305c2;

  public static final int login_account_lenght_error_tip = 0x7f1305c3;

  public static final int login_account_not_exist = 0x7f1305c4;

  public static final int login_agree_and_continue = 0x7f1305c5;

  public static final int login_code_dialog_ok = 0x7f1305c6;

  public static final int login_code_input_hint = 0x7f1305c7;

  public static final int login_enter_change_pass = 0x7f1305c8;

  public static final int login_enter_change_verify = 0x7f1305c9;

  public static final int login_enter_forget = 0x7f1305ca;

  public static final int login_enter_get_verify = 0x7f1305cb;

  public static final int login_enter_get_verify_again = 0x7f1305cc;

  public static final int login_enter_verify = 0x7f1305cd;

  public static final int login_error_account = 0x7f1305ce;

  public static final int login_error_psw = 0x7f1305cf;

  public static final int login_error_psw_need_wait = 0x7f1305d0;

  public static final int login_failed_retry = 0x7f1305d1;

  public static final int login_get_verify_success = 0x7f1305d2;

  public static final int login_hint_account = 0x7f1305d3;

  public static final int login_hint_mail = 0x7f1305d4;

  public static final int login_hint_phone = 0x7f1305d5;

  public static final int login_input_type = 0x7f1305d6;

  /**
   * Starts the login_language_ group, which pairs most language names with a _label name on the
   * next index. For example, login_language_arabia is 0x05d8 and login_language_arabia_label is
   * 0x05d9.
   */
  public static final int login_language = 0x7f1305d7;

  public static final int login_language_arabia = 0x7f1305d8;

  public static final int login_language_arabia_label = 0x7f1305d9;

  public static final int login_language_bengali = 0x7f1305da;

  public static final int login_language_bengali_label = 0x7f1305db;

  public static final int login_language_english = 0x7f1305dc;

  public static final int login_language_english_label = 0x7f1305dd;

  public static final int login_language_follow_label = 0x7f1305de;

  public static final int login_language_follow_system = 0x7f1305df;

  public static final int login_language_french = 0x7f1305e0;

  public static final int login_language_gilgis = 0x7f1305e1;

  public static final int login_language_gilgis_label = 0x7f1305e2;

  public static final int login_language_hindi = 0x7f1305e3;

  public static final int login_language_hindi_label = 0x7f1305e4;

  public static final int login_language_indonesia = 0x7f1305e5;

  public static final int login_language_indonesia_label = 0x7f1305e6;

  public static final int login_language_korea = 0x7f1305e7;

  public static final int login_language_korea_label = 0x7f1305e8;

  public static final int login_language_persian = 0x7f1305e9;

  public static final int login_language_persian_label = 0x7f1305ea;

  public static final int login_language_portuguese = 0x7f1305eb;

  public static final int login_language_portuguese_label = 0x7f1305ec;

  public static final int login_language_russian = 0x7f1305ed;

  public static final int login_language_russian_label = 0x7f1305ee;

  /**
   * The Chinese variants break the naming pattern: login_language_simplified_chinese pairs with
   * login_language_simplified_label, and the traditional pair follows the same shape.
   */
  public static final int login_language_simplified_chinese = 0x7f1305ef;

  public static final int login_language_simplified_label = 0x7f1305f0;

  public static final int login_language_spanish = 0x7f1305f1;

  public static final int login_language_spanish_label = 0x7f1305f2;

  public static final int login_language_traditional_chinese = 0x7f1305f3;

  public static final int login_language_traditional_label = 0x7f1305f4;

  /**
   * login_language_turkish is at 0x05f6 after login_language_traditional_label at 0x05f4, skipping
   * one index.
   */
  public static final int login_language_turkish = 0x7f1305f6;

  public static final int login_language_turkish_label = 0x7f1305f7;

  public static final int login_language_uzbek = 0x7f1305f8;

  public static final int login_language_uzbek_label = 0x7f1305f9;

  public static final int login_language_vietnam = 0x7f1305fa;

  public static final int login_language_vietnam_label = 0x7f1305fb;

  /**
   * The spelling "languge" puts this label after every login_language_ name, since it first
   * differs at the sixth character of that word, where 'g' beats 'a'. It therefore sits 28 indices
   * from login_language_french, at 0x05fc against 0x05e0.
   */
  public static final int login_languge_french_label = 0x7f1305fc;

  public static final int login_mail = 0x7f1305fd;

  public static final int login_new_device_verify = 0x7f1305fe;

  public static final int login_new_device_verify_tips = 0x7f1305ff;

  public static final int login_password = 0x7f130600;

  public static final int login_phone = 0x7f130601;

  public static final int login_server_domain = 0x7f130602;

  public static final int login_server_replace = 0x7f130603;

  public static final int login_server_title = 0x7f130604;

  public static final int login_tips_empty_account = 0x7f130605;

  public static final int login_tips_empty_mail = 0x7f130606;

  public static final int login_tips_empty_pass = 0x7f130607;

  public static final int login_tips_empty_phone = 0x7f130608;

  public static final int login_tips_empty_verify = 0x7f130609;

  public static final int login_tips_error_mail = 0x7f13060a;

  public static final int login_tips_error_phone = 0x7f13060b;

  public static final int login_user = 0x7f13060c;

  /**
   * material_clock_display_divider is at 0x061c and login_user is at 0x060c, so 15 indices lie
   * between them.
   */
  public static final int material_clock_display_divider = 0x7f13061c;

  public static final int material_clock_toggle_content_description = 0x7f13061d;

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

  public static final int material_timepicker_am = 0x7f13062b;

  public static final int material_timepicker_clock_mode_description = 0x7f13062c;

  public static final int material_timepicker_hour = 0x7f13062d;

  public static final int material_timepicker_minute = 0x7f13062e;

  public static final int material_timepicker_pm = 0x7f13062f;

  public static final int material_timepicker_select_time = 0x7f130630;

  public static final int material_timepicker_text_input_mode_description = 0x7f130631;

  public static final int member_status_disabled = 0x7f130632;

  public static final int member_status_disabled_simple = 0x7f130633;

  public static final int member_user_disabled = 0x7f130634;

  public static final int menu_complete = 0x7f130635;

  public static final int menu_group_send = 0x7f130636;

  public static final int menu_save = 0x7f130637;

  /**
   * min_pwd_length_valite is at 0x0639 after menu_save at 0x0637.
   */
  public static final int min_pwd_length_valite = 0x7f130639;

  /**
   * The mine_ names run from 0x063a. Many of them have a login_ or chat_ name with a similar
   * ending, but each is its own resource with its own index.
   */
  public static final int mine_about_us = 0x7f13063a;

  public static final int mine_ac_character_bind_bt_submit = 0x7f13063b;

  public static final int mine_ac_character_bind_et_register_name_hint = 0x7f13063c;

  public static final int mine_ac_character_bind_tips_empty_register_name = 0x7f13063d;

  public static final int mine_ac_character_bind_tips_empty_register_psw = 0x7f13063e;

  public static final int mine_ac_character_bind_tips_empty_register_psw_confirm = 0x7f13063f;

  public static final int mine_ac_character_bind_tips_success = 0x7f130640;

  public static final int mine_ac_character_bind_tv_bind_no_account_tips = 0x7f130641;

  public static final int mine_ac_character_bind_tv_register_name = 0x7f130642;

  public static final int mine_ac_character_manager_bt_bind_account = 0x7f130643;

  public static final int mine_ac_character_manager_bt_rebind_account = 0x7f130644;

  public static final int mine_ac_character_manager_bt_recharge = 0x7f130645;

  public static final int mine_ac_character_manager_bt_register_account = 0x7f130646;

  public static final int mine_ac_character_manager_tv_account_name = 0x7f130647;

  public static final int mine_ac_character_manager_tv_account_title = 0x7f130648;

  public static final int mine_ac_character_manager_tv_account_type = 0x7f130649;

  public static final int mine_ac_character_manager_tv_account_type_bussiness = 0x7f13064a;

  public static final int mine_ac_character_manager_tv_account_type_bussiness_child = 0x7f13064b;

  public static final int mine_ac_character_manager_tv_account_type_normal = 0x7f13064c;

  public static final int mine_ac_character_manager_tv_character_record_count = 0x7f13064d;

  public static final int mine_ac_character_manager_tv_character_record_date = 0x7f13064e;

  public static final int mine_ac_character_manager_tv_character_record_title = 0x7f13064f;

  public static final int mine_ac_character_manager_tv_character_record_user = 0x7f130650;

  public static final int mine_ac_character_manager_tv_character_remaining = 0x7f130651;

  public static final int mine_ac_character_manager_tv_character_used = 0x7f130652;

  public static final int mine_ac_character_manager_tv_no_account_tips = 0x7f130653;

  public static final int mine_ac_content_translate_auto_translate_no_language_pop_content = 0x7f130654;

  public static final int mine_ac_content_translate_auto_translate_pop_confirm = 0x7f130655;

  public static final int mine_ac_content_translate_auto_translate_pop_content = 0x7f130656;

  public static final int mine_ac_content_translate_bt_translate_channel = 0x7f130657;

  public static final int mine_ac_content_translate_bt_translate_to = 0x7f130658;

  public static final int mine_ac_content_translate_sb_auto_translate = 0x7f130659;

  public static final int mine_ac_point_bt_record = 0x7f13065a;

  public static final int mine_ac_point_record_clear = 0x7f13065b;

  public static final int mine_ac_point_record_deduction = 0x7f13065c;

  public static final int mine_ac_point_record_get = 0x7f13065d;

  public static final int mine_ac_point_record_tv_point_date = 0x7f13065e;

  public static final int mine_ac_point_record_tv_point_detail = 0x7f13065f;

  public static final int mine_ac_point_record_tv_point_type = 0x7f130660;

  public static final int mine_ac_point_record_used = 0x7f130661;

  public static final int mine_ac_sign_in_area_sign_in_bt_sign_in = 0x7f130662;

  public static final int mine_ac_sign_in_area_sign_in_bt_signed_in = 0x7f130663;

  public static final int mine_ac_sign_in_area_sign_in_bt_tips = 0x7f130664;

  public static final int mine_ac_sign_in_area_sign_in_tv_tips = 0x7f130665;

  public static final int mine_ac_sign_in_area_sign_in_tv_tips_signed_in = 0x7f130666;

  public static final int mine_ac_sign_in_area_sign_in_tv_title = 0x7f130667;

  public static final int mine_ac_sign_in_bt_record = 0x7f130668;

  public static final int mine_ac_sign_in_bt_rule = 0x7f130669;

  public static final int mine_ac_sign_in_helper_bt_sign_in = 0x7f13066a;

  public static final int mine_ac_sign_in_helper_msg_tips = 0x7f13066b;

  public static final int mine_ac_sign_in_helper_title = 0x7f13066c;

  public static final int mine_ac_sign_in_helper_tv_content = 0x7f13066d;

  public static final int mine_ac_sign_in_helper_tv_title = 0x7f13066e;

  public static final int mine_ac_sign_in_record_tv_point_bonus = 0x7f13066f;

  public static final int mine_ac_sign_in_record_tv_point_today = 0x7f130670;

  public static final int mine_ac_sign_in_record_tv_point_today_total = 0x7f130671;

  public static final int mine_ac_sign_in_record_tv_signed_in_date = 0x7f130672;

  public static final int mine_ac_sign_in_record_tv_signed_in_date_format = 0x7f130673;

  public static final int mine_ac_sign_in_record_tv_total_point = 0x7f130674;

  public static final int mine_ac_sign_in_rule_tv_fixed = 0x7f130675;

  public static final int mine_ac_sign_in_rule_tv_random = 0x7f130676;

  public static final int mine_ac_sign_in_title = 0x7f130677;

  public static final int mine_ac_sign_in_toast_success = 0x7f130678;

  public static final int mine_ac_sign_in_tv_calendar_tips = 0x7f130679;

  public static final int mine_ac_sign_in_tv_calendar_title = 0x7f13067a;

  public static final int mine_ac_sign_in_tv_cumulative_sign_in = 0x7f13067b;

  public static final int mine_ac_sign_in_tv_total_points = 0x7f13067c;

  public static final int mine_account = 0x7f13067d;

  public static final int mine_account_format_error = 0x7f13067e;

  public static final int mine_account_format_tips = 0x7f13067f;

  public static final int mine_again_input_device_security_code_tips = 0x7f130680;

  public static final int mine_again_input_new_device_security_code_tips = 0x7f130681;

  public static final int mine_avatar = 0x7f130682;

  public static final int mine_black_list_title = 0x7f130683;

  public static final int mine_bt_sign_in = 0x7f130684;

  public static final int mine_change_pwd_success = 0x7f130685;

  public static final int mine_character_manager = 0x7f130686;

  public static final int mine_check_update = 0x7f130687;

  public static final int mine_check_update_has_new_version = 0x7f130688;

  public static final int mine_check_update_no_new_version = 0x7f130689;

  public static final int mine_chose_video = 0x7f13068a;

  public static final int mine_clear_cache = 0x7f13068b;

  public static final int mine_clear_cache_success = 0x7f13068c;

  public static final int mine_clear_cache_tip = 0x7f13068d;

  public static final int mine_clear_immediate = 0x7f13068e;

  public static final int mine_close_device_security_code_tips = 0x7f13068f;

  public static final int mine_close_success_tips = 0x7f130690;

  public static final int mine_code_fail_three_tips = 0x7f130691;

  public static final int mine_collect_list_title = 0x7f130692;

  public static final int mine_complete = 0x7f130693;

  public static final int mine_content_translate = 0x7f130694;

  public static final int mine_del_account = 0x7f130695;

  public static final int mine_device_security_code = 0x7f130696;

  public static final int mine_device_security_code_consistent_tips = 0x7f130697;

  public static final int mine_device_security_code_rule_tips = 0x7f130698;

  public static final int mine_device_security_code_tips = 0x7f130699;

  public static final int mine_empty_blacklist = 0x7f13069a;

  public static final int mine_empty_collect_list = 0x7f13069b;

  public static final int mine_input_device_security_code_rule_tips = 0x7f13069c;

  public static final int mine_input_device_security_code_tips = 0x7f13069d;

  public static final int mine_input_login_pwd = 0x7f13069e;

  public static final int mine_input_new_device_security_code_tips = 0x7f13069f;

  public static final int mine_input_original_device_security_code_tips = 0x7f1306a0;

  public static final int mine_invite = 0x7f1306a1;

  /**
   * Starts the mine_language_ group, which mirrors login_language_ on separate indices; for
   * example, the english name is 0x06aa here and 0x05dc there. It also has croatian, czech, german
   * and swedish names that the login_ group lacks, so the two groups differ in length.
   */
  public static final int mine_language_arabia = 0x7f1306a2;

  public static final int mine_language_arabia_label = 0x7f1306a3;

  public static final int mine_language_bengali = 0x7f1306a4;

  public static final int mine_language_bengali_label = 0x7f1306a5;

  public static final int mine_language_croatian = 0x7f1306a6;

  public static final int mine_language_croatian_label = 0x7f1306a7;

  public static final int mine_language_czech = 0x7f1306a8;

  public static final int mine_language_czech_label = 0x7f1306a9;

  public static final int mine_language_english = 0x7f1306aa;

  public static final int mine_language_english_label = 0x7f1306ab;

  public static final int mine_language_follow_label = 0x7f1306ac;

  public static final int mine_language_follow_system = 0x7f1306ad;

  public static final int mine_language_french = 0x7f1306ae;

  public static final int mine_language_german = 0x7f1306af;

  public static final int mine_language_german_label = 0x7f1306b0;

  public static final int mine_language_gilgis = 0x7f1306b1;

  public static final int mine_language_gilgis_label = 0x7f1306b2;

  public static final int mine_language_hindi = 0x7f1306b3;

  public static final int mine_language_hindi_label = 0x7f1306b4;

  public static final int mine_language_indonesia = 0x7f1306b5;

  public static final int mine_language_indonesia_label = 0x7f1306b6;

  public static final int mine_language_korea = 0x7f1306b7;

  public static final int mine_language_korea_label = 0x7f1306b8;

  public static final int mine_language_persian = 0x7f1306b9;

  public static final int mine_language_persian_label = 0x7f1306ba;

  public static final int mine_language_portuguese = 0x7f1306bb;

  public static final int mine_language_portuguese_label = 0x7f1306bc;

  public static final int mine_language_russian = 0x7f1306bd;

  public static final int mine_language_russian_label = 0x7f1306be;

  public static final int mine_language_simplified_chinese = 0x7f1306bf;

  public static final int mine_language_simplified_label = 0x7f1306c0;

  public static final int mine_language_spanish = 0x7f1306c1;

  public static final int mine_language_spanish_label = 0x7f1306c2;

  public static final int mine_language_swedish = 0x7f1306c3;

  public static final int mine_language_swedish_label = 0x7f1306c4;

  public static final int mine_language_traditional_chinese = 0x7f1306c5;

  public static final int mine_language_traditional_label = 0x7f1306c6;

  /**
   * mine_language_turkish is at 0x06c8 after mine_language_traditional_label at 0x06c6, the same
   * single skip the login_ group shows.
   */
  public static final int mine_language_turkish = 0x7f1306c8;

  public static final int mine_language_turkish_label = 0x7f1306c9;

  public static final int mine_language_uzbek = 0x7f1306ca;

  public static final int mine_language_uzbek_label = 0x7f1306cb;

  public static final int mine_language_vietnam = 0x7f1306cc;

  public static final int mine_language_vietnam_label = 0x7f1306cd;

  /**
   * Misspelled the same way as its login_ partner, so it sorts after every mine_language_ name and
   * sits apart from mine_language_french at 0x06ae.
   */
  public static final int mine_languge_french_label = 0x7f1306ce;

  public static final int mine_latest_version_tip = 0x7f1306cf;

  public static final int mine_log_upload = 0x7f1306d0;

  public static final int mine_log_upload_fail = 0x7f1306d1;

  public static final int mine_log_upload_success = 0x7f1306d2;

  public static final int mine_logout = 0x7f1306d3;

  public static final int mine_logout_tip = 0x7f1306d4;

  public static final int mine_modify_account_hint = 0x7f1306d5;

  public static final int mine_modify_account_label = 0x7f1306d6;

  public static final int mine_modify_account_title = 0x7f1306d7;

  public static final int mine_modify_avatar = 0x7f1306d8;

  public static final int mine_modify_device_security_code_tips = 0x7f1306d9;

  public static final int mine_modify_info_title = 0x7f1306da;

  public static final int mine_modify_input_length_template = 0x7f1306db;

  public static final int mine_modify_nickname_hint = 0x7f1306dc;

  public static final int mine_modify_nickname_title = 0x7f1306dd;

  public static final int mine_modify_pwd = 0x7f1306de;

  public static final int mine_multilingual = 0x7f1306df;

  public static final int mine_new_message_notify = 0x7f1306e0;

  public static final int mine_new_pwd_again_hint = 0x7f1306e1;

  public static final int mine_new_pwd_again_label = 0x7f1306e2;

  public static final int mine_new_pwd_hint = 0x7f1306e3;

  public static final int mine_new_pwd_label = 0x7f1306e4;

  public static final int mine_new_pwd_title = 0x7f1306e5;

  public static final int mine_next = 0x7f1306e6;

  public static final int mine_nick_name = 0x7f1306e7;

  public static final int mine_open_file_upload_test = 0x7f1306e8;

  public static final int mine_open_live_client_test = 0x7f1306e9;

  public static final int mine_open_live_test = 0x7f1306ea;

  public static final int mine_origin_pwd_error = 0x7f1306eb;

  public static final int mine_origin_pwd_hint = 0x7f1306ec;

  public static final int mine_origin_pwd_label = 0x7f1306ed;

  public static final int mine_origin_pwd_title = 0x7f1306ee;

  public static final int mine_pattern_lock = 0x7f1306ef;

  public static final int mine_pattern_lock_close = 0x7f1306f0;

  public static final int mine_pattern_lock_open = 0x7f1306f1;

  public static final int mine_please_again_input_device_security_code_tips = 0x7f1306f2;

  public static final int mine_pop_collect_delete_confirm = 0x7f1306f3;

  public static final int mine_privacy_policy = 0x7f1306f4;

  public static final int mine_privacy_setting_tips_des = 0x7f1306f5;

  public static final int mine_privacy_setting_tips_title = 0x7f1306f6;

  public static final int mine_privacy_setting_title = 0x7f1306f7;

  public static final int mine_pwd_contain_special = 0x7f1306f8;

  public static final int mine_pwd_inconsistent = 0x7f1306f9;

  public static final int mine_qr_code_title = 0x7f1306fa;

  public static final int mine_remove_blacklist = 0x7f1306fb;

  public static final int mine_remove_collect_list = 0x7f1306fc;

  public static final int mine_save = 0x7f1306fd;

  public static final int mine_score = 0x7f1306fe;

  public static final int mine_security_setting_title = 0x7f1306ff;

  public static final int mine_service_agreement = 0x7f130700;

  public static final int mine_shock = 0x7f130701;

  public static final int mine_sign_in_rule_tip_key = 0x7f130702;

  public static final int mine_sign_in_rule_tip_value = 0x7f130703;

  public static final int mine_sound = 0x7f130704;

  public static final int mine_sure = 0x7f130705;

  public static final int mine_system_setting_title = 0x7f130706;

  public static final int mine_test_stop = 0x7f130707;

  public static final int mine_translate_default = 0x7f130708;

  public static final int mine_translate_default_value = 0x7f130709;

  public static final int mine_translate_default_value_send = 0x7f13070a;

  public static final int mine_translate_manager = 0x7f13070b;

  public static final int mine_unsubscribe = 0x7f13070c;

  public static final int mine_unsubscribe_tip = 0x7f13070d;

  public static final int mine_unsubscribe_tips = 0x7f13070e;

  public static final int mine_ver_pass = 0x7f13070f;

  public static final int mine_ver_pass_hint = 0x7f130710;

  public static final int mine_version_template = 0x7f130711;

  /**
   * mine_wallet_point_redemption is at 0x0723, 18 above mine_version_template at 0x0711.
   * mine_wallet_title follows at 0x0741.
   */
  public static final int mine_wallet_point_redemption = 0x7f130723;

  public static final int mine_wallet_title = 0x7f130741;

  /**
   * minute is at 0x074e. The mtrl_ names after it skip indices at several points, for example
   * 0x0751 to 0x075d.
   */
  public static final int minute = 0x7f13074e;

  public static final int mon = 0x7f13074f;

  public static final int morning = 0x7f130750;

  /**
   * Is at 0x0751, and the next mtrl_ name is at 0x075d. Neighbouring mtrl_ names are often more
   * than one apart.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f130751;

  public static final int mtrl_chip_close_icon_content_description = 0x7f13075d;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13075e;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13075f;

  public static final int mtrl_picker_a11y_next_month = 0x7f130760;

  public static final int mtrl_picker_a11y_prev_month = 0x7f130761;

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
   * multi_mode_no_data_select is at 0x078f, after the last mtrl_picker_ name at 0x0784.
   */
  public static final int multi_mode_no_data_select = 0x7f13078f;

  public static final int network_error_dialog_content = 0x7f130792;

  public static final int network_error_dialog_title = 0x7f130793;

  public static final int network_error_tips = 0x7f130794;

  public static final int new_pass = 0x7f130795;

  public static final int next = 0x7f130796;

  public static final int nickname = 0x7f130797;

  public static final int no_alipay_app = 0x7f130798;

  public static final int no_other_app = 0x7f130799;

  /**
   * notification_peimission_denied keeps its spelling, and it still sorts before
   * notification_permission_never because "pei" is below "per".
   */
  public static final int notification_peimission_denied = 0x7f13079b;

  public static final int notification_permission_never = 0x7f13079c;

  public static final int notification_permission_tip = 0x7f13079d;

  public static final int null_nickname = 0x7f13079e;

  public static final int offline_account_change = 0x7f1307a0;

  public static final int offline_account_change_by_manager = 0x7f1307a1;

  public static final int offline_btn_text = 0x7f1307a2;

  public static final int offline_pwd_change = 0x7f1307a3;

  public static final int online_time_day_ago = 0x7f1307a5;

  public static final int online_time_hour_ago = 0x7f1307a6;

  public static final int online_time_minute_ago = 0x7f1307a7;

  public static final int online_time_one_month_ago = 0x7f1307a8;

  public static final int online_time_online = 0x7f1307a9;

  /**
   * openLight is at 0x07aa between online_time_online at 0x07a9 and oss_info_error_five at 0x07ab.
   * Its capital L is never the character that decides its place.
   */
  public static final int openLight = 0x7f1307aa;

  public static final int oss_info_error_five = 0x7f1307ab;

  public static final int p_m = 0x7f1307ac;

  public static final int password_empty_tips = 0x7f1307ad;

  public static final int password_toggle_content_description = 0x7f1307ae;

  public static final int path_password_eye = 0x7f1307af;

  public static final int path_password_eye_mask_strike_through = 0x7f1307b0;

  public static final int path_password_eye_mask_visible = 0x7f1307b1;

  public static final int path_password_strike_through = 0x7f1307b2;

  public static final int pattern_lock_cancel = 0x7f1307b3;

  public static final int pattern_lock_draw = 0x7f1307b4;

  public static final int pattern_lock_draw_again = 0x7f1307b5;

  public static final int pattern_lock_draw_new = 0x7f1307b6;

  public static final int pattern_lock_not_enough_length = 0x7f1307b7;

  public static final int pattern_lock_pattern_different = 0x7f1307b8;

  public static final int pattern_lock_pwd = 0x7f1307b9;

  public static final int pattern_lock_pwd_error = 0x7f1307ba;

  public static final int pattern_lock_pwd_pop_confirm = 0x7f1307bb;

  public static final int pattern_lock_pwd_pop_title = 0x7f1307bc;

  public static final int pattern_lock_set_success = 0x7f1307bd;

  public static final int permission_denied = 0x7f1307cf;

  public static final int permission_denied_forever = 0x7f1307d0;

  public static final int permission_denied_not_all = 0x7f1307d1;

  public static final int phone_empty_tip = 0x7f1307d2;

  public static final int picture_evidence = 0x7f1307d3;

  public static final int picture_num_template = 0x7f1307d4;

  public static final int place_agree = 0x7f1307d5;

  public static final int pop_friend_apply_content = 0x7f1307d8;

  public static final int pop_friend_apply_title = 0x7f1307d9;

  public static final int pop_quick_web_manager_bt_add = 0x7f1307da;

  public static final int pop_quick_web_manager_bt_manager = 0x7f1307db;

  public static final int pop_quick_web_manager_delete_bt_confirm = 0x7f1307dc;

  public static final int pop_quick_web_manager_delete_tips = 0x7f1307dd;

  public static final int pop_quick_web_manager_delete_title = 0x7f1307de;

  public static final int pop_quick_web_manager_delete_toast_success = 0x7f1307df;

  public static final int pop_quick_web_manager_set_avatar = 0x7f1307e0;

  public static final int pop_quick_web_manager_set_avatar_tips = 0x7f1307e1;

  public static final int pop_quick_web_manager_set_bt_save = 0x7f1307e2;

  public static final int pop_quick_web_manager_set_name_tips = 0x7f1307e3;

  public static final int pop_quick_web_manager_set_psw = 0x7f1307e4;

  public static final int pop_quick_web_manager_set_psw_tips = 0x7f1307e5;

  public static final int pop_quick_web_manager_set_psw_title = 0x7f1307e6;

  public static final int pop_quick_web_manager_set_title_add = 0x7f1307e7;

  public static final int pop_quick_web_manager_set_title_modify = 0x7f1307e8;

  public static final int pop_quick_web_manager_set_toast_name_empty = 0x7f1307e9;

  public static final int pop_quick_web_manager_set_toast_psw_empty = 0x7f1307ea;

  public static final int pop_quick_web_manager_set_toast_url_empty = 0x7f1307eb;

  public static final int pop_quick_web_manager_set_toast_url_invalid = 0x7f1307ec;

  public static final int pop_quick_web_manager_set_url_tips = 0x7f1307ed;

  public static final int pop_quick_web_manager_tv_title = 0x7f1307ee;

  public static final int pop_update_download_error = 0x7f1307ef;

  public static final int pop_update_download_tips = 0x7f1307f0;

  public static final int pop_update_new_version_close = 0x7f1307f1;

  public static final int pop_update_new_version_force_tips = 0x7f1307f2;

  public static final int pop_update_new_version_hide = 0x7f1307f3;

  public static final int pop_update_new_version_not_now = 0x7f1307f4;

  public static final int pop_web_content_down_file = 0x7f1307f5;

  public static final int postscript_content_template = 0x7f1307f6;

  /**
   * Starts the ps_ run: 77 names on consecutive indices 0x07f8 through 0x0844.
   */
  public static final int ps_all_audio = 0x7f1307f8;

  public static final int ps_audio = 0x7f1307f9;

  public static final int ps_audio_empty = 0x7f1307fa;

  public static final int ps_audio_error = 0x7f1307fb;

  public static final int ps_camera = 0x7f1307fc;

  public static final int ps_camera_roll = 0x7f1307fd;

  public static final int ps_camera_roll_num = 0x7f1307fe;

  public static final int ps_cancel = 0x7f1307ff;

  public static final int ps_choose_limit_seconds = 0x7f130800;

  public static final int ps_choose_max_seconds = 0x7f130801;

  public static final int ps_choose_min_seconds = 0x7f130802;

  public static final int ps_completed = 0x7f130803;

  public static final int ps_confirm = 0x7f130804;

  public static final int ps_current_month = 0x7f130805;

  public static final int ps_current_week = 0x7f130806;

  public static final int ps_data_exception = 0x7f130807;

  public static final int ps_data_null = 0x7f130808;

  public static final int ps_default_original_image = 0x7f130809;

  public static final int ps_done = 0x7f13080a;

  public static final int ps_done_front_num = 0x7f13080b;

  public static final int ps_editor = 0x7f13080c;

  public static final int ps_empty = 0x7f13080d;

  public static final int ps_empty_audio_title = 0x7f13080e;

  public static final int ps_empty_title = 0x7f13080f;

  public static final int ps_error = 0x7f130810;

  public static final int ps_gif_tag = 0x7f130811;

  public static final int ps_go_setting = 0x7f130812;

  public static final int ps_jurisdiction = 0x7f130813;

  public static final int ps_know = 0x7f130814;

  public static final int ps_long_chart = 0x7f130815;

  public static final int ps_message_audio_max_num = 0x7f130816;

  public static final int ps_message_max_num = 0x7f130817;

  public static final int ps_message_video_max_num = 0x7f130818;

  public static final int ps_min_audio_num = 0x7f130819;

  public static final int ps_min_img_num = 0x7f13081a;

  public static final int ps_min_video_num = 0x7f13081b;

  public static final int ps_not_crop_data = 0x7f13081c;

  public static final int ps_original_image = 0x7f13081d;

  public static final int ps_pause_audio = 0x7f13081e;

  public static final int ps_photograph = 0x7f13081f;

  public static final int ps_play_audio = 0x7f130820;

  public static final int ps_please = 0x7f130821;

  public static final int ps_please_select = 0x7f130822;

  public static final int ps_preview = 0x7f130823;

  public static final int ps_preview_image_num = 0x7f130824;

  public static final int ps_preview_num = 0x7f130825;

  public static final int ps_prompt = 0x7f130826;

  public static final int ps_prompt_audio_content = 0x7f130827;

  public static final int ps_prompt_image_content = 0x7f130828;

  public static final int ps_prompt_video_content = 0x7f130829;

  public static final int ps_quit_audio = 0x7f13082a;

  public static final int ps_record_video = 0x7f13082b;

  public static final int ps_rule = 0x7f13082c;

  public static final int ps_save_audio_error = 0x7f13082d;

  public static final int ps_save_image_error = 0x7f13082e;

  public static final int ps_save_success = 0x7f13082f;

  public static final int ps_save_video_error = 0x7f130830;

  public static final int ps_select = 0x7f130831;

  public static final int ps_select_above_max_size = 0x7f130832;

  public static final int ps_select_audio_max_second = 0x7f130833;

  public static final int ps_select_audio_min_second = 0x7f130834;

  public static final int ps_select_max_size = 0x7f130835;

  public static final int ps_select_min_size = 0x7f130836;

  public static final int ps_select_no_support = 0x7f130837;

  public static final int ps_select_video_max_second = 0x7f130838;

  public static final int ps_select_video_min_second = 0x7f130839;

  public static final int ps_send = 0x7f13083a;

  public static final int ps_send_num = 0x7f13083b;

  public static final int ps_stop_audio = 0x7f13083c;

  public static final int ps_take_picture = 0x7f13083d;

  public static final int ps_tape = 0x7f13083e;

  public static final int ps_use_camera = 0x7f13083f;

  public static final int ps_use_sound = 0x7f130840;

  public static final int ps_video_error = 0x7f130841;

  public static final int ps_video_toast = 0x7f130842;

  public static final int ps_warning = 0x7f130843;

  public static final int ps_webp_tag = 0x7f130844;

  /**
   * psu_ names follow every ps_ name because at the third character '_' (95) is below 'u' (117).
   */
  public static final int psu_bottom_original_default_text = 0x7f130845;

  public static final int psu_bottom_original_text = 0x7f130846;

  public static final int psu_bottom_preview_text = 0x7f130847;

  public static final int psu_bottom_preview_text_default = 0x7f130848;

  public static final int psu_bottom_select_num_default_text = 0x7f130849;

  public static final int psu_bottom_select_num_text = 0x7f13084a;

  public static final int psu_preview_video_download_dialog_bt_cancel_text = 0x7f13084b;

  public static final int psu_preview_video_download_dialog_bt_save_text = 0x7f13084c;

  public static final int psu_preview_video_download_dialog_save_audio_error = 0x7f13084d;

  public static final int psu_preview_video_download_dialog_save_image_error = 0x7f13084e;

  public static final int psu_preview_video_download_dialog_save_success = 0x7f13084f;

  public static final int psu_preview_video_download_dialog_save_video_error = 0x7f130850;

  public static final int publish = 0x7f130851;

  public static final int publish_delete_success = 0x7f130852;

  public static final int publish_success = 0x7f130853;

  /**
   * put_pass is at 0x0856, after publish_success at 0x0853.
   */
  public static final int put_pass = 0x7f130856;

  public static final int qr_invalid_tip = 0x7f130857;

  public static final int qr_invalid_title = 0x7f130858;

  public static final int qr_is_invalid = 0x7f130859;

  public static final int qr_parse_error = 0x7f13085a;

  public static final int qr_timeout_tips = 0x7f13085b;

  public static final int quick_select_all = 0x7f13085c;

  public static final int quick_web_pop_float_list_bt_clear = 0x7f13085d;

  public static final int quick_web_pop_float_list_bt_clear_confirm = 0x7f13085e;

  public static final int quick_web_pop_float_list_tv_title = 0x7f13085f;

  /**
   * r_user is at 0x0860 and receive_message_ing follows at 0x0863. r_user sorts first because '_'
   * is below 'e'.
   */
  public static final int r_user = 0x7f130860;

  public static final int receive_message_ing = 0x7f130863;

  public static final int regist_tips_error_code = 0x7f130864;

  public static final int regist_tips_error_mail = 0x7f130865;

  public static final int register = 0x7f130866;

  public static final int register_account_exist = 0x7f130867;

  public static final int register_account_hint = 0x7f130868;

  public static final int register_again_pwd_hint = 0x7f130869;

  public static final int register_and_login = 0x7f13086a;

  public static final int register_code_invalid = 0x7f13086b;

  public static final int register_email_hint = 0x7f13086c;

  public static final int register_error_invite_code = 0x7f13086d;

  public static final int register_failed_noreason = 0x7f13086e;

  public static final int register_failed_retry = 0x7f13086f;

  public static final int register_go_login = 0x7f130870;

  public static final int register_hava_account = 0x7f130871;

  public static final int register_invite_code_hint = 0x7f130872;

  public static final int register_mail_exist = 0x7f130873;

  public static final int register_mode_account_register_forbidden = 0x7f130874;

  public static final int register_mode_account_title = 0x7f130875;

  public static final int register_mode_email_register_forbidden = 0x7f130876;

  public static final int register_mode_email_title = 0x7f130877;

  public static final int register_mode_phone_register_forbidden = 0x7f130878;

  public static final int register_mode_phone_title = 0x7f130879;

  public static final int register_mode_select_account_des = 0x7f13087a;

  public static final int register_mode_select_account_title = 0x7f13087b;

  public static final int register_mode_select_email_des = 0x7f13087c;

  public static final int register_mode_select_email_title = 0x7f13087d;

  public static final int register_mode_select_phone_des = 0x7f13087e;

  public static final int register_mode_select_phone_title = 0x7f13087f;

  public static final int register_mode_select_title = 0x7f130880;

  public static final int register_mode_verification_code = 0x7f130881;

  public static final int register_now = 0x7f130882;

  public static final int register_phone_exist = 0x7f130883;

  public static final int register_phone_hint = 0x7f130884;

  public static final int register_phone_sendcode = 0x7f130885;

  public static final int register_pop_info = 0x7f130886;

  public static final int register_pop_title = 0x7f130887;

  public static final int register_pwd_hint = 0x7f130888;

  public static final int register_title = 0x7f130889;

  public static final int register_user_error = 0x7f13088a;

  public static final int remove_manager_message = 0x7f13088b;

  public static final int remove_manager_title = 0x7f13088c;

  public static final int retrieve_pwd_mode_email_hint = 0x7f13088d;

  public static final int retrieve_pwd_mode_email_title = 0x7f13088e;

  public static final int retrieve_pwd_mode_phone_hint = 0x7f13088f;

  public static final int retrieve_pwd_mode_phone_title = 0x7f130890;

  public static final int sat = 0x7f130891;

  public static final int save = 0x7f130892;

  public static final int save_success = 0x7f130893;

  public static final int scan_camera_per_denied = 0x7f130894;

  public static final int scan_camera_per_denied_forever = 0x7f130895;

  public static final int scan_group_qr_code_tip = 0x7f130896;

  public static final int scan_login_cancel = 0x7f130897;

  public static final int scan_login_confirm = 0x7f130898;

  public static final int scan_login_title = 0x7f130899;

  public static final int scan_my_qr_code_tip = 0x7f13089a;

  public static final int scan_qr_timeout = 0x7f13089b;

  public static final int scan_select_from_album = 0x7f13089c;

  public static final int search = 0x7f13089d;

  public static final int search_menu_title = 0x7f13089e;

  public static final int search_toast_content = 0x7f13089f;

  /**
   * second is at 0x08a3, after search_toast_content at 0x089f.
   */
  public static final int second = 0x7f1308a3;

  public static final int select_all = 0x7f1308a4;

  public static final int send = 0x7f1308a6;

  public static final int server_complaints = 0x7f1308a7;

  public static final int server_scan_qr = 0x7f1308a8;

  public static final int server_setting_error = 0x7f1308a9;

  public static final int server_setting_input = 0x7f1308aa;

  public static final int server_setting_input_domain = 0x7f1308ab;

  public static final int server_setting_join = 0x7f1308ac;

  public static final int server_setting_port_input = 0x7f1308ad;

  public static final int server_setting_tip = 0x7f1308ae;

  public static final int server_setting_title = 0x7f1308af;

  public static final int set_fail = 0x7f1308b0;

  public static final int set_new_psd_hint = 0x7f1308b1;

  public static final int set_new_psd_hint_again = 0x7f1308b2;

  public static final int set_nickname = 0x7f1308b3;

  public static final int set_pass = 0x7f1308b4;

  public static final int set_success = 0x7f1308b5;

  public static final int share = 0x7f1308b6;

  /**
   * The srl_ names fill 0x08b9 to 0x08c9 without a break. srl_component_falsify and
   * srl_content_empty lead because "com" and "con" are below "foo".
   */
  public static final int srl_component_falsify = 0x7f1308b9;

  public static final int srl_content_empty = 0x7f1308ba;

  public static final int srl_footer_failed = 0x7f1308bb;

  public static final int srl_footer_finish = 0x7f1308bc;

  public static final int srl_footer_loading = 0x7f1308bd;

  public static final int srl_footer_nothing = 0x7f1308be;

  public static final int srl_footer_pulling = 0x7f1308bf;

  public static final int srl_footer_refreshing = 0x7f1308c0;

  public static final int srl_footer_release = 0x7f1308c1;

  public static final int srl_header_failed = 0x7f1308c2;

  public static final int srl_header_finish = 0x7f1308c3;

  public static final int srl_header_loading = 0x7f1308c4;

  public static final int srl_header_pulling = 0x7f1308c5;

  public static final int srl_header_refreshing = 0x7f1308c6;

  public static final int srl_header_release = 0x7f1308c7;

  public static final int srl_header_secondary = 0x7f1308c8;

  public static final int srl_header_update = 0x7f1308c9;

  /**
   * The ssl_ names follow srl_ because at the second character 's' is above 'r'. They take 0x08ca
   * to 0x08d2.
   */
  public static final int ssl_continue = 0x7f1308ca;

  public static final int ssl_error_date_invalide = 0x7f1308cb;

  public static final int ssl_error_default = 0x7f1308cc;

  public static final int ssl_error_exprired = 0x7f1308cd;

  public static final int ssl_error_idmismatch = 0x7f1308ce;

  public static final int ssl_error_notyetvalid = 0x7f1308cf;

  public static final int ssl_error_title = 0x7f1308d0;

  public static final int ssl_error_untrusted = 0x7f1308d1;

  public static final int ssl_whether_to_continue = 0x7f1308d2;

  /**
   * status_bar_notification_info_overflow is at 0x08d4, one past the index after
   * ssl_whether_to_continue.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1308d4;

  public static final int stop_forbid = 0x7f1308d5;

  public static final int str_new_pwd_hint_length = 0x7f1308d6;

  public static final int str_new_pwd_hint_role = 0x7f1308d7;

  public static final int submit_complaints = 0x7f1308d8;

  public static final int sun = 0x7f1308d9;

  public static final int sure = 0x7f1308da;

  public static final int system_complaints = 0x7f1308db;

  public static final int system_msg_group = 0x7f1308dc;

  public static final int system_notice_delete = 0x7f1308dd;

  public static final int system_notice_delete_tip = 0x7f1308de;

  public static final int system_setting_guide = 0x7f1308df;

  public static final int system_setting_guide_tip = 0x7f1308e0;

  /**
   * The team_ run starts at 0x08e2 after system_setting_guide_tip at 0x08e0.
   */
  public static final int team_create = 0x7f1308e2;

  public static final int team_create_group = 0x7f1308e3;

  public static final int team_create_group_not_enough = 0x7f1308e4;

  public static final int team_create_group_tip = 0x7f1308e5;

  public static final int team_create_hint = 0x7f1308e6;

  public static final int team_create_title = 0x7f1308e7;

  public static final int team_current_default = 0x7f1308e8;

  public static final int team_current_month = 0x7f1308e9;

  public static final int team_default_name = 0x7f1308ea;

  public static final int team_default_template = 0x7f1308eb;

  public static final int team_delete = 0x7f1308ec;

  public static final int team_delete_no_data_select_tip = 0x7f1308ed;

  public static final int team_delete_tip = 0x7f1308ee;

  public static final int team_detail = 0x7f1308ef;

  public static final int team_download_url_title = 0x7f1308f0;

  public static final int team_group_number = 0x7f1308f1;

  public static final int team_input_name = 0x7f1308f2;

  public static final int team_input_verification_code = 0x7f1308f3;

  public static final int team_invite_code = 0x7f1308f4;

  public static final int team_invite_code_title = 0x7f1308f5;

  public static final int team_invite_time_template = 0x7f1308f6;

  public static final int team_is_set_top = 0x7f1308f7;

  public static final int team_join_time = 0x7f1308f8;

  public static final int team_kick_out = 0x7f1308f9;

  public static final int team_kick_out_confirm_tips = 0x7f1308fa;

  public static final int team_list = 0x7f1308fb;

  public static final int team_list_choice = 0x7f1308fc;

  public static final int team_list_look = 0x7f1308fd;

  public static final int team_manage = 0x7f1308fe;

  public static final int team_my_create = 0x7f1308ff;

  public static final int team_name_empty_tip = 0x7f130900;

  public static final int team_online_time = 0x7f130901;

  public static final int team_random_verification_code = 0x7f130902;

  public static final int team_select_to_default = 0x7f130903;

  public static final int team_set_top = 0x7f130904;

  public static final int team_set_top_success = 0x7f130905;

  public static final int team_setting_default = 0x7f130906;

  public static final int team_share_default = 0x7f130907;

  public static final int team_title = 0x7f130908;

  public static final int team_today_invite = 0x7f130909;

  public static final int team_top = 0x7f13090a;

  public static final int team_total = 0x7f13090b;

  public static final int team_total_data = 0x7f13090c;

  public static final int team_total_label = 0x7f13090d;

  public static final int team_total_member_label = 0x7f13090e;

  public static final int team_update_title = 0x7f13090f;

  public static final int team_verification_code_empty_tip = 0x7f130910;

  public static final int team_verification_code_invalid = 0x7f130911;

  public static final int team_verification_code_length_tip = 0x7f130912;

  public static final int team_yestoday_invite = 0x7f130913;

  /**
   * this_session_is_encrypted is at 0x0915, after team_yestoday_invite at 0x0913.
   */
  public static final int this_session_is_encrypted = 0x7f130915;

  public static final int thu = 0x7f130916;

  public static final int tip = 0x7f130917;

  public static final int tip_bt = 0x7f130918;

  public static final int tue = 0x7f130919;

  public static final int tv_search_friend_my_username = 0x7f13091a;

  public static final int ucrop_crop = 0x7f13091b;

  public static final int ucrop_error_input_data_is_absent = 0x7f13091c;

  public static final int ucrop_gif_tag = 0x7f13091d;

  public static final int ucrop_label_edit_photo = 0x7f13091e;

  public static final int ucrop_label_original = 0x7f13091f;

  public static final int ucrop_menu_complete = 0x7f130920;

  public static final int ucrop_menu_crop = 0x7f130921;

  public static final int ucrop_mutate_exception_hint = 0x7f130922;

  public static final int ucrop_not_crop = 0x7f130923;

  public static final int ucrop_rotate = 0x7f130924;

  public static final int ucrop_scale = 0x7f130925;

  public static final int update_new_version_content_title = 0x7f130926;

  public static final int update_new_version_later = 0x7f130927;

  public static final int update_new_version_main_title = 0x7f130928;

  public static final int update_new_version_now = 0x7f130929;

  public static final int update_new_version_title = 0x7f13092a;

  public static final int url_network_setting = 0x7f13092b;

  public static final int url_setting_proxy_config_hint_1 = 0x7f13092c;

  public static final int url_setting_proxy_config_hint_2 = 0x7f13092d;

  public static final int url_setting_proxy_config_password = 0x7f13092e;

  public static final int url_setting_proxy_config_path = 0x7f13092f;

  public static final int url_setting_proxy_config_port = 0x7f130930;

  public static final int url_setting_proxy_config_test = 0x7f130931;

  public static final int url_setting_proxy_config_test_fail = 0x7f130932;

  public static final int url_setting_proxy_config_test_success = 0x7f130933;

  public static final int url_setting_proxy_config_username = 0x7f130934;

  public static final int url_setting_proxy_setting = 0x7f130935;

  public static final int url_setting_proxy_setting_use_http = 0x7f130936;

  public static final int url_setting_proxy_setting_use_socket = 0x7f130937;

  public static final int url_setting_proxy_setting_use_system = 0x7f130938;

  public static final int url_setting_sub_content_1 = 0x7f130939;

  public static final int url_setting_sub_content_3 = 0x7f13093a;

  public static final int url_setting_sub_title_1 = 0x7f13093b;

  public static final int url_setting_sub_title_3 = 0x7f13093c;

  public static final int url_setting_title = 0x7f13093d;

  public static final int url_setting_why_content = 0x7f13093e;

  public static final int url_setting_why_title = 0x7f13093f;

  /**
   * Is at 0x0947, after url_setting_why_title at 0x093f, so seven indices lie between them.
   */
  public static final int we_are_now_friends_and_can_start_chatting = 0x7f130947;

  public static final int wed = 0x7f130948;

  public static final int whether_to_jump_to_other_applications = 0x7f130949;

  /**
   * The x_recycler_ names come before xpopup_ because '_' is below 'p' at the second character.
   */
  public static final int x_recycler_click_load_more = 0x7f13094b;

  public static final int x_recycler_data_empty = 0x7f13094c;

  public static final int x_recycler_load_error = 0x7f13094d;

  public static final int x_recycler_load_more_message = 0x7f13094e;

  public static final int x_recycler_more_not = 0x7f13094f;

  public static final int xpopup_cancel = 0x7f130950;

  public static final int xpopup_image_not_exist = 0x7f130951;

  public static final int xpopup_ok = 0x7f130952;

  public static final int xpopup_save = 0x7f130953;

  public static final int xpopup_saved_fail = 0x7f130954;

  public static final int xpopup_saved_to_gallery = 0x7f130955;

  public static final int yes = 0x7f130956;

  public static final int yesterday = 0x7f130957;

  public static final int you_got_the_red_envelope = 0x7f130958;

  public static final int you_got_the_red_envelope_has_been_collected = 0x7f130959;

  public static final int you_got_the_red_envelope_self = 0x7f13095a;

  /**
   * Last field and highest value, 0x7f13095b, with entry index 2395 in its low 16 bits.
   */
  public static final int your_red_envelope_has_been_collected = 0x7f13095b;

  /**
   * Empty and private, so no instance can be created; the class serves only as a holder for the
   * static constants above.
   */
  private R$string() {}
}
