/*
 * Gives each mipmap name a fixed int ID that other code reads as a static field, for instance when
 * choosing an icon by name. Nothing here runs: there are no methods, no mutable state and no call
 * order. Values rise strictly in the character order of the field names, so no two fields share a
 * value, and most neighbours differ by exactly one.
 */
package com.garmeto.board0326;

/**
 * Declared final with a private constructor below, so it serves only as a holder of static
 * constants and can be neither subclassed nor instantiated.
 */
public final class R$mipmap {
  /**
   * Smallest value in the class; because each field is a static final int with a literal
   * initializer, javac copies the number into every caller, so a changed value reaches callers
   * only when they are recompiled.
   */
  public static final int bg_base_transparent = 2131623939;

  /**
   * The dbl_01 fields run from 2131623940 here, one above bg_base_transparent, to dbl_01_paint_30
   * at 2131624115 without a gap, giving 176 consecutive IDs for 176 names.
   */
  public static final int dbl_01_bg_card = 2131623940;

  public static final int dbl_01_bg_white = 2131623941;

  public static final int dbl_01_brush_01 = 2131623942;

  public static final int dbl_01_ic_back_two = 2131623943;

  public static final int dbl_01_icon_add_canvas = 2131623944;

  public static final int dbl_01_icon_add_layer = 2131623945;

  /**
   * add_layer_03 sits right after add_layer because a name that extends another sorts directly
   * behind it; the _03 suffix adds one to the value, not three.
   */
  public static final int dbl_01_icon_add_layer_03 = 2131623946;

  public static final int dbl_01_icon_board_clear = 2131623947;

  public static final int dbl_01_icon_board_edit = 2131623948;

  public static final int dbl_01_icon_board_full = 2131623949;

  public static final int dbl_01_icon_board_full_exit = 2131623950;

  public static final int dbl_01_icon_board_image = 2131623951;

  public static final int dbl_01_icon_board_layer = 2131623952;

  public static final int dbl_01_icon_board_layer_1 = 2131623953;

  public static final int dbl_01_icon_board_layer_flag = 2131623954;

  public static final int dbl_01_icon_board_ok = 2131623955;

  public static final int dbl_01_icon_board_redo = 2131623956;

  public static final int dbl_01_icon_board_save = 2131623957;

  public static final int dbl_01_icon_board_shape_bg = 2131623958;

  public static final int dbl_01_icon_board_share = 2131623959;

  public static final int dbl_01_icon_board_text = 2131623960;

  public static final int dbl_01_icon_board_undo = 2131623961;

  public static final int dbl_01_icon_canvas_blank = 2131623962;

  public static final int dbl_01_icon_canvas_blank_1 = 2131623963;

  public static final int dbl_01_icon_canvas_photo = 2131623964;

  public static final int dbl_01_icon_canvas_photo_1 = 2131623965;

  public static final int dbl_01_icon_canvas_texture = 2131623966;

  public static final int dbl_01_icon_canvas_texture_1 = 2131623967;

  /**
   * check_normal at 2131623968 precedes checked at 2131623969 since the underscore character sorts
   * below the letter e, showing the order follows character codes rather than whole words.
   */
  public static final int dbl_01_icon_check_normal = 2131623968;

  public static final int dbl_01_icon_checked = 2131623969;

  public static final int dbl_01_icon_circle_default = 2131623970;

  public static final int dbl_01_icon_clear_bg = 2131623971;

  public static final int dbl_01_icon_color_picker = 2131623972;

  public static final int dbl_01_icon_confirm = 2131623973;

  public static final int dbl_01_icon_group = 2131623974;

  public static final int dbl_01_icon_group_gray = 2131623975;

  public static final int dbl_01_icon_highlighter_01 = 2131623976;

  public static final int dbl_01_icon_highlighter_02 = 2131623977;

  public static final int dbl_01_icon_highlighter_03 = 2131623978;

  public static final int dbl_01_icon_highlighter_04 = 2131623979;

  public static final int dbl_01_icon_highlighter_05 = 2131623980;

  /**
   * Layer background entries occupy 2131623981 to 2131623993: bg_04 through bg_09 directly follow
   * plain layer_bg, then the preview, selected and small variants in name order.
   */
  public static final int dbl_01_icon_layer_bg = 2131623981;

  public static final int dbl_01_icon_layer_bg_04 = 2131623982;

  public static final int dbl_01_icon_layer_bg_05 = 2131623983;

  public static final int dbl_01_icon_layer_bg_06 = 2131623984;

  public static final int dbl_01_icon_layer_bg_07 = 2131623985;

  public static final int dbl_01_icon_layer_bg_08 = 2131623986;

  public static final int dbl_01_icon_layer_bg_09 = 2131623987;

  public static final int dbl_01_icon_layer_bg_preview_01 = 2131623988;

  public static final int dbl_01_icon_layer_bg_preview_02 = 2131623989;

  public static final int dbl_01_icon_layer_bg_preview_03 = 2131623990;

  public static final int dbl_01_icon_layer_bg_preview_04 = 2131623991;

  public static final int dbl_01_icon_layer_bg_selected = 2131623992;

  public static final int dbl_01_icon_layer_bg_small = 2131623993;

  public static final int dbl_01_icon_layer_invisible = 2131623994;

  public static final int dbl_01_icon_layer_invisible_03 = 2131623995;

  public static final int dbl_01_icon_layer_preview_bg_05 = 2131623996;

  public static final int dbl_01_icon_layer_preview_bg_06 = 2131623997;

  public static final int dbl_01_icon_layer_preview_bg_07 = 2131623998;

  public static final int dbl_01_icon_layer_preview_bg_08 = 2131623999;

  public static final int dbl_01_icon_layer_preview_bg_09 = 2131624000;

  public static final int dbl_01_icon_layer_visible = 2131624001;

  public static final int dbl_01_icon_layer_visible_03 = 2131624002;

  public static final int dbl_01_icon_operate = 2131624003;

  public static final int dbl_01_icon_paint = 2131624004;

  public static final int dbl_01_icon_paint_02 = 2131624005;

  /**
   * paint_1 lands after paint_02 because names are compared character by character and 0 sorts
   * before 1, so suffix length does not decide the order.
   */
  public static final int dbl_01_icon_paint_1 = 2131624006;

  public static final int dbl_01_icon_paint_color = 2131624007;

  public static final int dbl_01_icon_paint_color_1 = 2131624008;

  public static final int dbl_01_icon_paint_curve = 2131624009;

  public static final int dbl_01_icon_paint_dot = 2131624010;

  public static final int dbl_01_icon_paint_eraser = 2131624011;

  public static final int dbl_01_icon_paint_eraser_1 = 2131624012;

  /**
   * Each eraser style is paired with a _1 variant on the next ID, such as style_01 at 2131624013
   * and style_01_1 at 2131624014; nothing ties the pair together, so read each field directly
   * instead of adding one.
   */
  public static final int dbl_01_icon_paint_eraser_style_01 = 2131624013;

  public static final int dbl_01_icon_paint_eraser_style_01_1 = 2131624014;

  public static final int dbl_01_icon_paint_eraser_style_02 = 2131624015;

  public static final int dbl_01_icon_paint_eraser_style_02_1 = 2131624016;

  public static final int dbl_01_icon_paint_eraser_style_03 = 2131624017;

  public static final int dbl_01_icon_paint_eraser_style_03_1 = 2131624018;

  public static final int dbl_01_icon_paint_line = 2131624019;

  public static final int dbl_01_icon_paint_pencil = 2131624020;

  public static final int dbl_01_icon_paint_pencil_1 = 2131624021;

  public static final int dbl_01_icon_paint_polygon = 2131624022;

  public static final int dbl_01_icon_paint_preview = 2131624023;

  public static final int dbl_01_icon_paint_preview_bg = 2131624024;

  public static final int dbl_01_icon_paint_rect = 2131624025;

  public static final int dbl_01_icon_paint_round = 2131624026;

  public static final int dbl_01_icon_paint_selected = 2131624027;

  public static final int dbl_01_icon_paint_setting = 2131624028;

  public static final int dbl_01_icon_paint_shape = 2131624029;

  public static final int dbl_01_icon_paint_shape_02 = 2131624030;

  /**
   * shape_02_1 at 2131624031 comes before shape_1 at 2131624032 for the same character-order
   * reason, so the _1 partner of shape is not adjacent to it.
   */
  public static final int dbl_01_icon_paint_shape_02_1 = 2131624031;

  public static final int dbl_01_icon_paint_shape_1 = 2131624032;

  /**
   * Style pairs use an _01 suffix where type pairs use _1, yet both place the variant one above
   * its base, as with style_01 at 2131624033 and style_01_01 at 2131624034.
   */
  public static final int dbl_01_icon_paint_style_01 = 2131624033;

  public static final int dbl_01_icon_paint_style_01_01 = 2131624034;

  public static final int dbl_01_icon_paint_style_02 = 2131624035;

  public static final int dbl_01_icon_paint_style_02_01 = 2131624036;

  public static final int dbl_01_icon_paint_style_03 = 2131624037;

  public static final int dbl_01_icon_paint_style_03_01 = 2131624038;

  public static final int dbl_01_icon_paint_style_04 = 2131624039;

  public static final int dbl_01_icon_paint_style_04_01 = 2131624040;

  public static final int dbl_01_icon_paint_style_05 = 2131624041;

  public static final int dbl_01_icon_paint_style_05_01 = 2131624042;

  public static final int dbl_01_icon_paint_style_06 = 2131624043;

  public static final int dbl_01_icon_paint_style_06_01 = 2131624044;

  public static final int dbl_01_icon_paint_tools = 2131624045;

  public static final int dbl_01_icon_paint_triangle = 2131624046;

  public static final int dbl_01_icon_paint_type_01 = 2131624047;

  public static final int dbl_01_icon_paint_type_01_1 = 2131624048;

  public static final int dbl_01_icon_paint_type_02 = 2131624049;

  public static final int dbl_01_icon_paint_type_02_1 = 2131624050;

  public static final int dbl_01_icon_paint_type_03 = 2131624051;

  public static final int dbl_01_icon_paint_type_03_1 = 2131624052;

  public static final int dbl_01_icon_paint_type_04 = 2131624053;

  public static final int dbl_01_icon_paint_type_04_1 = 2131624054;

  public static final int dbl_01_icon_paint_type_05 = 2131624055;

  public static final int dbl_01_icon_paint_type_05_1 = 2131624056;

  public static final int dbl_01_icon_paint_type_06 = 2131624057;

  public static final int dbl_01_icon_paint_type_06_1 = 2131624058;

  /**
   * photo_canvas at 2131624059 follows paint_type_06_1 because pa sorts before ph, so the
   * icon_paint group ends one below it.
   */
  public static final int dbl_01_icon_photo_canvas = 2131624059;

  public static final int dbl_01_icon_px_canvas = 2131624060;

  public static final int dbl_01_icon_seek_paint_alpha = 2131624061;

  public static final int dbl_01_icon_seek_paint_size = 2131624062;

  public static final int dbl_01_icon_size_01 = 2131624063;

  public static final int dbl_01_icon_size_02 = 2131624064;

  /**
   * The seven size_02 sub-entries take 2131624065 to 2131624071, which pushes size_03 to
   * 2131624072, eight above size_02; deriving size IDs from their suffix would be off by seven
   * from size_03 onward.
   */
  public static final int dbl_01_icon_size_02_01 = 2131624065;

  public static final int dbl_01_icon_size_02_02 = 2131624066;

  public static final int dbl_01_icon_size_02_03 = 2131624067;

  public static final int dbl_01_icon_size_02_04 = 2131624068;

  public static final int dbl_01_icon_size_02_05 = 2131624069;

  public static final int dbl_01_icon_size_02_06 = 2131624070;

  public static final int dbl_01_icon_size_02_07 = 2131624071;

  public static final int dbl_01_icon_size_03 = 2131624072;

  public static final int dbl_01_icon_size_04 = 2131624073;

  public static final int dbl_01_icon_size_05 = 2131624074;

  public static final int dbl_01_icon_size_06 = 2131624075;

  public static final int dbl_01_icon_size_07 = 2131624076;

  /**
   * size_add follows size_07 because digits sort before letters, and size_reduce follows size_add
   * in turn.
   */
  public static final int dbl_01_icon_size_add = 2131624077;

  public static final int dbl_01_icon_size_reduce = 2131624078;

  public static final int dbl_01_icon_template_01 = 2131624079;

  public static final int dbl_01_icon_template_02 = 2131624080;

  public static final int dbl_01_icon_template_03 = 2131624081;

  public static final int dbl_01_icon_template_04 = 2131624082;

  public static final int dbl_01_icon_template_05 = 2131624083;

  public static final int dbl_01_icon_template_06 = 2131624084;

  public static final int dbl_01_icon_template_07 = 2131624085;

  public static final int dbl_01_icon_template_08 = 2131624086;

  public static final int dbl_01_icon_x = 2131624087;

  public static final int dbl_01_paint_01 = 2131624088;

  public static final int dbl_01_paint_02 = 2131624089;

  public static final int dbl_01_paint_03 = 2131624090;

  /**
   * Name numbering skips 04 but the values do not: paint_03 is 2131624090 and paint_05 is
   * 2131624091, so a paint suffix cannot be turned into an ID by a fixed offset.
   */
  public static final int dbl_01_paint_05 = 2131624091;

  public static final int dbl_01_paint_06 = 2131624092;

  public static final int dbl_01_paint_07 = 2131624093;

  public static final int dbl_01_paint_08 = 2131624094;

  public static final int dbl_01_paint_09 = 2131624095;

  public static final int dbl_01_paint_10 = 2131624096;

  public static final int dbl_01_paint_11 = 2131624097;

  public static final int dbl_01_paint_12 = 2131624098;

  public static final int dbl_01_paint_13 = 2131624099;

  public static final int dbl_01_paint_14 = 2131624100;

  public static final int dbl_01_paint_15 = 2131624101;

  public static final int dbl_01_paint_16 = 2131624102;

  public static final int dbl_01_paint_17 = 2131624103;

  public static final int dbl_01_paint_18 = 2131624104;

  public static final int dbl_01_paint_19 = 2131624105;

  public static final int dbl_01_paint_20 = 2131624106;

  public static final int dbl_01_paint_21 = 2131624107;

  public static final int dbl_01_paint_22 = 2131624108;

  public static final int dbl_01_paint_23 = 2131624109;

  /**
   * paint_25 is one above paint_23 at 2131624110, the second point where the names skip a number
   * while the values stay consecutive.
   */
  public static final int dbl_01_paint_25 = 2131624110;

  public static final int dbl_01_paint_26 = 2131624111;

  public static final int dbl_01_paint_27 = 2131624112;

  public static final int dbl_01_paint_28 = 2131624113;

  public static final int dbl_01_paint_29 = 2131624114;

  public static final int dbl_01_paint_30 = 2131624115;

  /**
   * The run breaks here: ic_base_title_back is 2131624141, 26 above dbl_01_paint_30, and no field
   * in this class holds any value from 2131624116 to 2131624140.
   */
  public static final int ic_base_title_back = 2131624141;

  public static final int ic_controller_easy_photos = 2131624142;

  public static final int ic_delete_easy_photos = 2131624143;

  public static final int ic_editor_easy_photos = 2131624144;

  /**
   * Another break: ic_mirror_easy_photos at 2131624154 is ten above ic_editor_easy_photos, and the
   * following two fields each step by two, to 2131624156 and 2131624158.
   */
  public static final int ic_mirror_easy_photos = 2131624154;

  public static final int ic_rotate_easy_photos = 2131624156;

  public static final int live_loading = 2131624158;

  /**
   * live_loading_cancel at 2131624159 is the largest value and sits directly after live_loading,
   * whose name is its prefix.
   */
  public static final int live_loading_cancel = 2131624159;

  /**
   * Private so the class cannot be instantiated from outside; all access goes through the static
   * fields.
   */
  private R$mipmap() {
  }
}
