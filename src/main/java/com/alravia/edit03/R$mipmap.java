/*
 * Gives each mipmap resource name its own int constant; there are no methods and no mutable state.
 * The values start at 0x7f0e0000 for aa_launch and rise by one per field in the order written,
 * ending at 0x7f0e01d0 for vbp_ic_typeface_se. The low four hex digits are therefore the field's
 * zero-based place in the name-sorted list. The top hex digit 7 keeps the sign bit clear, so every
 * value is a positive int. The class is final and cannot be instantiated, so it is only read
 * through its static fields.
 */
package com.alravia.edit03;

/**
 * Holds the generated integer IDs for every mipmap resource in the com.alravia.edit03 package, one
 * constant per resource name. Entries are sorted by name, and each ID is that name's position in
 * the list. Adding, removing or renaming a resource can therefore shift the ID of every later
 * name. Code should refer to these fields by name and never store or compare the raw numbers
 * across builds. Each field is a static final int set to a constant, so the Java compiler inlines
 * its value into any class that reads it. A class compiled against an older copy of this file
 * keeps the old numbers until it is recompiled.
 */
public final class R$mipmap {
  /**
   * aa_launch sorts first, so it takes the base value 0x7f0e0000 with offset zero. The ordering is
   * character by character, and the underscore sorts before lowercase letters. So a new name
   * beginning with a digit or with "a_" would sort ahead of it and take this value, moving
   * aa_launch to 0x7f0e0001 and every field below it up by one.
   */
  public static final int aa_launch = 0x7f0e0000;

  /**
   * aa_launch_round comes right after aa_launch because a name that is a prefix of another sorts
   * first. The same rule places each _1, _01 or _un variant directly after its base name. For
   * example, s_ic_13 sits at 0x7f0e00f8 and s_ic_13_un at 0x7f0e00f9.
   */
  public static final int aa_launch_round = 0x7f0e0001;

  /**
   * bg_01 is the third name, so its offset is 2 and its value is 0x7f0e0000 + 2 = 0x7f0e0002.
   */
  public static final int bg_01 = 0x7f0e0002;

  /**
   * bg_base_transparent follows bg_01 because the digit 0 sorts before the letter b. That gives it
   * offset 3.
   */
  public static final int bg_base_transparent = 0x7f0e0003;

  /**
   * The dbl_01_ names begin here at offset 0x04 and run without a break to dbl_01_paint_30 at
   * 0x00b3, which is 176 consecutive values. A name added inside this group raises every value
   * from the insertion point down to the end of the list.
   */
  public static final int dbl_01_bg_card = 0x7f0e0004;

  public static final int dbl_01_bg_white = 0x7f0e0005;

  public static final int dbl_01_brush_01 = 0x7f0e0006;

  public static final int dbl_01_ic_back_two = 0x7f0e0007;

  public static final int dbl_01_icon_add_canvas = 0x7f0e0008;

  public static final int dbl_01_icon_add_layer = 0x7f0e0009;

  public static final int dbl_01_icon_add_layer_03 = 0x7f0e000a;

  /**
   * The board_ icons come after add_layer_03 because the letter b sorts after a. They stay
   * together only because they share the dbl_01_icon_board_ prefix.
   */
  public static final int dbl_01_icon_board_clear = 0x7f0e000b;

  public static final int dbl_01_icon_board_edit = 0x7f0e000c;

  public static final int dbl_01_icon_board_full = 0x7f0e000d;

  /**
   * board_full_exit follows board_full as its prefix extension and comes before board_image,
   * taking offset 0x0e.
   */
  public static final int dbl_01_icon_board_full_exit = 0x7f0e000e;

  public static final int dbl_01_icon_board_image = 0x7f0e000f;

  public static final int dbl_01_icon_board_layer = 0x7f0e0010;

  /**
   * board_layer_1 falls between board_layer and board_layer_flag because the digit 1 sorts before
   * the letter f.
   */
  public static final int dbl_01_icon_board_layer_1 = 0x7f0e0011;

  public static final int dbl_01_icon_board_layer_flag = 0x7f0e0012;

  public static final int dbl_01_icon_board_ok = 0x7f0e0013;

  public static final int dbl_01_icon_board_redo = 0x7f0e0014;

  public static final int dbl_01_icon_board_save = 0x7f0e0015;

  public static final int dbl_01_icon_board_shape_bg = 0x7f0e0016;

  public static final int dbl_01_icon_board_share = 0x7f0e0017;

  public static final int dbl_01_icon_board_text = 0x7f0e0018;

  public static final int dbl_01_icon_board_undo = 0x7f0e0019;

  public static final int dbl_01_icon_canvas_blank = 0x7f0e001a;

  public static final int dbl_01_icon_canvas_blank_1 = 0x7f0e001b;

  public static final int dbl_01_icon_canvas_photo = 0x7f0e001c;

  public static final int dbl_01_icon_canvas_photo_1 = 0x7f0e001d;

  public static final int dbl_01_icon_canvas_texture = 0x7f0e001e;

  public static final int dbl_01_icon_canvas_texture_1 = 0x7f0e001f;

  /**
   * check_normal precedes checked because the underscore (0x5F) sorts before the letter e (0x65).
   * The shorter-looking checked therefore gets the higher value, 0x7f0e0021.
   */
  public static final int dbl_01_icon_check_normal = 0x7f0e0020;

  public static final int dbl_01_icon_checked = 0x7f0e0021;

  public static final int dbl_01_icon_circle_default = 0x7f0e0022;

  public static final int dbl_01_icon_clear_bg = 0x7f0e0023;

  public static final int dbl_01_icon_color_picker = 0x7f0e0024;

  public static final int dbl_01_icon_confirm = 0x7f0e0025;

  public static final int dbl_01_icon_group = 0x7f0e0026;

  public static final int dbl_01_icon_group_gray = 0x7f0e0027;

  public static final int dbl_01_icon_highlighter_01 = 0x7f0e0028;

  public static final int dbl_01_icon_highlighter_02 = 0x7f0e0029;

  public static final int dbl_01_icon_highlighter_03 = 0x7f0e002a;

  public static final int dbl_01_icon_highlighter_04 = 0x7f0e002b;

  public static final int dbl_01_icon_highlighter_05 = 0x7f0e002c;

  /**
   * layer_bg is the base name, and its numbered and word variants follow in character order. The
   * digits 04 through 09 come first, then preview_, selected and small, ending at 0x7f0e0039.
   */
  public static final int dbl_01_icon_layer_bg = 0x7f0e002d;

  public static final int dbl_01_icon_layer_bg_04 = 0x7f0e002e;

  public static final int dbl_01_icon_layer_bg_05 = 0x7f0e002f;

  public static final int dbl_01_icon_layer_bg_06 = 0x7f0e0030;

  public static final int dbl_01_icon_layer_bg_07 = 0x7f0e0031;

  public static final int dbl_01_icon_layer_bg_08 = 0x7f0e0032;

  public static final int dbl_01_icon_layer_bg_09 = 0x7f0e0033;

  /**
   * The preview_ numbers restart at 01 inside layer_bg_preview_, while the similar
   * layer_preview_bg_ names further down use 05 to 09. The two families are far apart in the list
   * because bg_ and preview_ sort differently after layer_.
   */
  public static final int dbl_01_icon_layer_bg_preview_01 = 0x7f0e0034;

  public static final int dbl_01_icon_layer_bg_preview_02 = 0x7f0e0035;

  public static final int dbl_01_icon_layer_bg_preview_03 = 0x7f0e0036;

  public static final int dbl_01_icon_layer_bg_preview_04 = 0x7f0e0037;

  public static final int dbl_01_icon_layer_bg_selected = 0x7f0e0038;

  public static final int dbl_01_icon_layer_bg_small = 0x7f0e0039;

  /**
   * layer_invisible sorts after every layer_bg_ name since i follows b. The layer_preview_bg_
   * names then follow because p comes after i.
   */
  public static final int dbl_01_icon_layer_invisible = 0x7f0e003a;

  public static final int dbl_01_icon_layer_invisible_03 = 0x7f0e003b;

  public static final int dbl_01_icon_layer_preview_bg_05 = 0x7f0e003c;

  public static final int dbl_01_icon_layer_preview_bg_06 = 0x7f0e003d;

  public static final int dbl_01_icon_layer_preview_bg_07 = 0x7f0e003e;

  public static final int dbl_01_icon_layer_preview_bg_08 = 0x7f0e003f;

  public static final int dbl_01_icon_layer_preview_bg_09 = 0x7f0e0040;

  public static final int dbl_01_icon_layer_visible = 0x7f0e0041;

  public static final int dbl_01_icon_layer_visible_03 = 0x7f0e0042;

  public static final int dbl_01_icon_operate = 0x7f0e0043;

  /**
   * paint, paint_02, paint_1 and paint_color take offsets 0x44 to 0x47. Comparison is character by
   * character, so 02 sorts before 1 because 0 is smaller than 1, and both digits sort before the
   * letter c.
   */
  public static final int dbl_01_icon_paint = 0x7f0e0044;

  public static final int dbl_01_icon_paint_02 = 0x7f0e0045;

  public static final int dbl_01_icon_paint_1 = 0x7f0e0046;

  public static final int dbl_01_icon_paint_color = 0x7f0e0047;

  public static final int dbl_01_icon_paint_color_1 = 0x7f0e0048;

  public static final int dbl_01_icon_paint_curve = 0x7f0e0049;

  public static final int dbl_01_icon_paint_dot = 0x7f0e004a;

  public static final int dbl_01_icon_paint_eraser = 0x7f0e004b;

  public static final int dbl_01_icon_paint_eraser_1 = 0x7f0e004c;

  /**
   * Each eraser style is followed at once by its _1 variant, so a style and its variant always
   * differ by exactly one. style_01 is 0x4d and style_01_1 is 0x4e.
   */
  public static final int dbl_01_icon_paint_eraser_style_01 = 0x7f0e004d;

  public static final int dbl_01_icon_paint_eraser_style_01_1 = 0x7f0e004e;

  public static final int dbl_01_icon_paint_eraser_style_02 = 0x7f0e004f;

  public static final int dbl_01_icon_paint_eraser_style_02_1 = 0x7f0e0050;

  public static final int dbl_01_icon_paint_eraser_style_03 = 0x7f0e0051;

  public static final int dbl_01_icon_paint_eraser_style_03_1 = 0x7f0e0052;

  public static final int dbl_01_icon_paint_line = 0x7f0e0053;

  public static final int dbl_01_icon_paint_pencil = 0x7f0e0054;

  public static final int dbl_01_icon_paint_pencil_1 = 0x7f0e0055;

  public static final int dbl_01_icon_paint_polygon = 0x7f0e0056;

  public static final int dbl_01_icon_paint_preview = 0x7f0e0057;

  public static final int dbl_01_icon_paint_preview_bg = 0x7f0e0058;

  public static final int dbl_01_icon_paint_rect = 0x7f0e0059;

  public static final int dbl_01_icon_paint_round = 0x7f0e005a;

  public static final int dbl_01_icon_paint_selected = 0x7f0e005b;

  public static final int dbl_01_icon_paint_setting = 0x7f0e005c;

  public static final int dbl_01_icon_paint_shape = 0x7f0e005d;

  public static final int dbl_01_icon_paint_shape_02 = 0x7f0e005e;

  /**
   * shape_02_1 comes before shape_1 because the comparison stops at the first different character,
   * 0 against 1. The result is the order shape, shape_02, shape_02_1, shape_1 at offsets 0x5d to
   * 0x60.
   */
  public static final int dbl_01_icon_paint_shape_02_1 = 0x7f0e005f;

  public static final int dbl_01_icon_paint_shape_1 = 0x7f0e0060;

  public static final int dbl_01_icon_paint_style_01 = 0x7f0e0061;

  /**
   * The paint_style_ pairs use a _01 suffix while the paint_type_ pairs below use _1. Each
   * suffixed name still lands directly after its base name, so style_0N_01 is always style_0N plus
   * one.
   */
  public static final int dbl_01_icon_paint_style_01_01 = 0x7f0e0062;

  public static final int dbl_01_icon_paint_style_02 = 0x7f0e0063;

  public static final int dbl_01_icon_paint_style_02_01 = 0x7f0e0064;

  public static final int dbl_01_icon_paint_style_03 = 0x7f0e0065;

  public static final int dbl_01_icon_paint_style_03_01 = 0x7f0e0066;

  public static final int dbl_01_icon_paint_style_04 = 0x7f0e0067;

  public static final int dbl_01_icon_paint_style_04_01 = 0x7f0e0068;

  public static final int dbl_01_icon_paint_style_05 = 0x7f0e0069;

  public static final int dbl_01_icon_paint_style_05_01 = 0x7f0e006a;

  public static final int dbl_01_icon_paint_style_06 = 0x7f0e006b;

  public static final int dbl_01_icon_paint_style_06_01 = 0x7f0e006c;

  public static final int dbl_01_icon_paint_tools = 0x7f0e006d;

  public static final int dbl_01_icon_paint_triangle = 0x7f0e006e;

  public static final int dbl_01_icon_paint_type_01 = 0x7f0e006f;

  public static final int dbl_01_icon_paint_type_01_1 = 0x7f0e0070;

  public static final int dbl_01_icon_paint_type_02 = 0x7f0e0071;

  public static final int dbl_01_icon_paint_type_02_1 = 0x7f0e0072;

  public static final int dbl_01_icon_paint_type_03 = 0x7f0e0073;

  public static final int dbl_01_icon_paint_type_03_1 = 0x7f0e0074;

  public static final int dbl_01_icon_paint_type_04 = 0x7f0e0075;

  public static final int dbl_01_icon_paint_type_04_1 = 0x7f0e0076;

  public static final int dbl_01_icon_paint_type_05 = 0x7f0e0077;

  public static final int dbl_01_icon_paint_type_05_1 = 0x7f0e0078;

  public static final int dbl_01_icon_paint_type_06 = 0x7f0e0079;

  public static final int dbl_01_icon_paint_type_06_1 = 0x7f0e007a;

  public static final int dbl_01_icon_photo_canvas = 0x7f0e007b;

  public static final int dbl_01_icon_px_canvas = 0x7f0e007c;

  public static final int dbl_01_icon_seek_paint_alpha = 0x7f0e007d;

  public static final int dbl_01_icon_seek_paint_size = 0x7f0e007e;

  /**
   * size_02 is followed by its seven size_02_ variants before size_03 appears. So size_03 is
   * 0x7f0e0088, not the next value after size_02.
   */
  public static final int dbl_01_icon_size_01 = 0x7f0e007f;

  public static final int dbl_01_icon_size_02 = 0x7f0e0080;

  public static final int dbl_01_icon_size_02_01 = 0x7f0e0081;

  public static final int dbl_01_icon_size_02_02 = 0x7f0e0082;

  public static final int dbl_01_icon_size_02_03 = 0x7f0e0083;

  public static final int dbl_01_icon_size_02_04 = 0x7f0e0084;

  public static final int dbl_01_icon_size_02_05 = 0x7f0e0085;

  public static final int dbl_01_icon_size_02_06 = 0x7f0e0086;

  public static final int dbl_01_icon_size_02_07 = 0x7f0e0087;

  public static final int dbl_01_icon_size_03 = 0x7f0e0088;

  public static final int dbl_01_icon_size_04 = 0x7f0e0089;

  public static final int dbl_01_icon_size_05 = 0x7f0e008a;

  public static final int dbl_01_icon_size_06 = 0x7f0e008b;

  public static final int dbl_01_icon_size_07 = 0x7f0e008c;

  /**
   * size_add and size_reduce come after every numbered size_ name, because the letters a and r
   * sort after all digits.
   */
  public static final int dbl_01_icon_size_add = 0x7f0e008d;

  public static final int dbl_01_icon_size_reduce = 0x7f0e008e;

  public static final int dbl_01_icon_template_01 = 0x7f0e008f;

  public static final int dbl_01_icon_template_02 = 0x7f0e0090;

  public static final int dbl_01_icon_template_03 = 0x7f0e0091;

  public static final int dbl_01_icon_template_04 = 0x7f0e0092;

  public static final int dbl_01_icon_template_05 = 0x7f0e0093;

  public static final int dbl_01_icon_template_06 = 0x7f0e0094;

  public static final int dbl_01_icon_template_07 = 0x7f0e0095;

  public static final int dbl_01_icon_template_08 = 0x7f0e0096;

  /**
   * icon_x sorts last among the dbl_01_icon_ names since x follows the other first letters used.
   * dbl_01_paint_ then starts at offset 0x98.
   */
  public static final int dbl_01_icon_x = 0x7f0e0097;

  public static final int dbl_01_paint_01 = 0x7f0e0098;

  public static final int dbl_01_paint_02 = 0x7f0e0099;

  public static final int dbl_01_paint_03 = 0x7f0e009a;

  /**
   * No dbl_01_paint_04 name exists, so paint_05 takes 0x7f0e009b directly after paint_03 at
   * 0x7f0e009a. The offset follows list position, not the number inside the name.
   */
  public static final int dbl_01_paint_05 = 0x7f0e009b;

  public static final int dbl_01_paint_06 = 0x7f0e009c;

  public static final int dbl_01_paint_07 = 0x7f0e009d;

  public static final int dbl_01_paint_08 = 0x7f0e009e;

  public static final int dbl_01_paint_09 = 0x7f0e009f;

  public static final int dbl_01_paint_10 = 0x7f0e00a0;

  public static final int dbl_01_paint_11 = 0x7f0e00a1;

  public static final int dbl_01_paint_12 = 0x7f0e00a2;

  public static final int dbl_01_paint_13 = 0x7f0e00a3;

  public static final int dbl_01_paint_14 = 0x7f0e00a4;

  public static final int dbl_01_paint_15 = 0x7f0e00a5;

  public static final int dbl_01_paint_16 = 0x7f0e00a6;

  public static final int dbl_01_paint_17 = 0x7f0e00a7;

  public static final int dbl_01_paint_18 = 0x7f0e00a8;

  public static final int dbl_01_paint_19 = 0x7f0e00a9;

  public static final int dbl_01_paint_20 = 0x7f0e00aa;

  public static final int dbl_01_paint_21 = 0x7f0e00ab;

  public static final int dbl_01_paint_22 = 0x7f0e00ac;

  public static final int dbl_01_paint_23 = 0x7f0e00ad;

  /**
   * The same happens here: with no paint_24 name, paint_25 takes 0x7f0e00ae right after paint_23
   * at 0x7f0e00ad.
   */
  public static final int dbl_01_paint_25 = 0x7f0e00ae;

  public static final int dbl_01_paint_26 = 0x7f0e00af;

  public static final int dbl_01_paint_27 = 0x7f0e00b0;

  public static final int dbl_01_paint_28 = 0x7f0e00b1;

  public static final int dbl_01_paint_29 = 0x7f0e00b2;

  public static final int dbl_01_paint_30 = 0x7f0e00b3;

  /**
   * The ic_ block begins at offset 0xb4, straight after the last dbl_01_ value, because i follows
   * d.
   */
  public static final int ic_01 = 0x7f0e00b4;

  public static final int ic_02 = 0x7f0e00b5;

  /**
   * ic_04 follows ic_02 at 0x7f0e00b6 because no ic_03 name exists. Code that computes a value
   * from the suffix number would be off by one from here on.
   */
  public static final int ic_04 = 0x7f0e00b6;

  public static final int ic_05 = 0x7f0e00b7;

  public static final int ic_06 = 0x7f0e00b8;

  public static final int ic_07 = 0x7f0e00b9;

  public static final int ic_08 = 0x7f0e00ba;

  public static final int ic_09 = 0x7f0e00bb;

  public static final int ic_10 = 0x7f0e00bc;

  public static final int ic_11 = 0x7f0e00bd;

  public static final int ic_12 = 0x7f0e00be;

  public static final int ic_13 = 0x7f0e00bf;

  public static final int ic_14 = 0x7f0e00c0;

  public static final int ic_15 = 0x7f0e00c1;

  public static final int ic_16 = 0x7f0e00c2;

  public static final int ic_17 = 0x7f0e00c3;

  public static final int ic_18 = 0x7f0e00c4;

  public static final int ic_19 = 0x7f0e00c5;

  public static final int ic_20 = 0x7f0e00c6;

  public static final int ic_21 = 0x7f0e00c7;

  public static final int ic_22 = 0x7f0e00c8;

  public static final int ic_23 = 0x7f0e00c9;

  public static final int ic_24 = 0x7f0e00ca;

  public static final int ic_25 = 0x7f0e00cb;

  /**
   * ic_back_02 follows ic_25 because letters sort after digits. The word-named ic_ icons therefore
   * all sit after the numbered ones.
   */
  public static final int ic_back_02 = 0x7f0e00cc;

  public static final int ic_base_title_back = 0x7f0e00cd;

  public static final int ic_controller_easy_photos = 0x7f0e00ce;

  public static final int ic_delete_easy_photos = 0x7f0e00cf;

  public static final int ic_editor_easy_photos = 0x7f0e00d0;

  public static final int ic_logo_element_it_keji_1 = 0x7f0e00d1;

  public static final int ic_main_bottom_01 = 0x7f0e00d2;

  public static final int ic_main_bottom_02 = 0x7f0e00d3;

  public static final int ic_main_bottom_03 = 0x7f0e00d4;

  public static final int ic_main_bottom_04 = 0x7f0e00d5;

  public static final int ic_main_bottom_05 = 0x7f0e00d6;

  public static final int ic_main_bottom_06 = 0x7f0e00d7;

  /**
   * ic_main_bottom_my_01 comes after ic_main_bottom_06 since the letter m sorts after the digit 0.
   */
  public static final int ic_main_bottom_my_01 = 0x7f0e00d8;

  public static final int ic_main_bottom_my_02 = 0x7f0e00d9;

  public static final int ic_mirror_easy_photos = 0x7f0e00da;

  public static final int ic_more = 0x7f0e00db;

  public static final int ic_rotate_easy_photos = 0x7f0e00dc;

  public static final int ic_save_02 = 0x7f0e00dd;

  public static final int live_loading = 0x7f0e00de;

  public static final int live_loading_cancel = 0x7f0e00df;

  /**
   * The s_ names start at offset 0xe0. The s_bg_ names come first because b sorts before i.
   */
  public static final int s_bg_next = 0x7f0e00e0;

  public static final int s_bg_next_02 = 0x7f0e00e1;

  public static final int s_bg_share = 0x7f0e00e2;

  public static final int s_bg_title_01 = 0x7f0e00e3;

  public static final int s_bg_title_02 = 0x7f0e00e4;

  public static final int s_bg_title_03 = 0x7f0e00e5;

  public static final int s_bg_title_04 = 0x7f0e00e6;

  public static final int s_bg_title_05 = 0x7f0e00e7;

  public static final int s_bg_title_06 = 0x7f0e00e8;

  public static final int s_bg_title_07 = 0x7f0e00e9;

  public static final int s_bg_title_08 = 0x7f0e00ea;

  public static final int s_bg_transparent = 0x7f0e00eb;

  /**
   * s_ic_01 follows s_bg_transparent at 0x7f0e00ec. The numbered s_ic_ icons then run in two-digit
   * order, with _un variants placed directly after their base numbers.
   */
  public static final int s_ic_01 = 0x7f0e00ec;

  public static final int s_ic_02 = 0x7f0e00ed;

  public static final int s_ic_03 = 0x7f0e00ee;

  public static final int s_ic_04 = 0x7f0e00ef;

  public static final int s_ic_05 = 0x7f0e00f0;

  public static final int s_ic_06 = 0x7f0e00f1;

  public static final int s_ic_07 = 0x7f0e00f2;

  public static final int s_ic_08 = 0x7f0e00f3;

  public static final int s_ic_09 = 0x7f0e00f4;

  public static final int s_ic_10 = 0x7f0e00f5;

  public static final int s_ic_11 = 0x7f0e00f6;

  public static final int s_ic_12 = 0x7f0e00f7;

  public static final int s_ic_13 = 0x7f0e00f8;

  public static final int s_ic_13_un = 0x7f0e00f9;

  public static final int s_ic_14 = 0x7f0e00fa;

  public static final int s_ic_14_un = 0x7f0e00fb;

  public static final int s_ic_15 = 0x7f0e00fc;

  public static final int s_ic_15_un = 0x7f0e00fd;

  public static final int s_ic_16 = 0x7f0e00fe;

  public static final int s_ic_16_un = 0x7f0e00ff;

  public static final int s_ic_17 = 0x7f0e0100;

  public static final int s_ic_18 = 0x7f0e0101;

  public static final int s_ic_19 = 0x7f0e0102;

  public static final int s_ic_20 = 0x7f0e0103;

  public static final int s_ic_21 = 0x7f0e0104;

  public static final int s_ic_22 = 0x7f0e0105;

  public static final int s_ic_23 = 0x7f0e0106;

  public static final int s_ic_24 = 0x7f0e0107;

  public static final int s_ic_25 = 0x7f0e0108;

  public static final int s_ic_26 = 0x7f0e0109;

  public static final int s_ic_27 = 0x7f0e010a;

  public static final int s_ic_28 = 0x7f0e010b;

  public static final int s_ic_29 = 0x7f0e010c;

  public static final int s_ic_30 = 0x7f0e010d;

  public static final int s_ic_31 = 0x7f0e010e;

  public static final int s_ic_32 = 0x7f0e010f;

  public static final int s_ic_33 = 0x7f0e0110;

  public static final int s_ic_34 = 0x7f0e0111;

  public static final int s_ic_35 = 0x7f0e0112;

  public static final int s_ic_36 = 0x7f0e0113;

  public static final int s_ic_37 = 0x7f0e0114;

  public static final int s_ic_38 = 0x7f0e0115;

  public static final int s_ic_39 = 0x7f0e0116;

  /**
   * With no s_ic_40 name, s_ic_41 takes 0x7f0e0117 right after s_ic_39 at 0x7f0e0116.
   */
  public static final int s_ic_41 = 0x7f0e0117;

  public static final int s_ic_42 = 0x7f0e0118;

  public static final int s_ic_43 = 0x7f0e0119;

  public static final int s_ic_44 = 0x7f0e011a;

  public static final int s_ic_45 = 0x7f0e011b;

  public static final int s_ic_46 = 0x7f0e011c;

  public static final int s_ic_47 = 0x7f0e011d;

  public static final int s_ic_48 = 0x7f0e011e;

  public static final int s_ic_49 = 0x7f0e011f;

  public static final int s_ic_50 = 0x7f0e0120;

  public static final int s_ic_51 = 0x7f0e0121;

  public static final int s_ic_52 = 0x7f0e0122;

  public static final int s_ic_53 = 0x7f0e0123;

  public static final int s_ic_54 = 0x7f0e0124;

  public static final int s_ic_55 = 0x7f0e0125;

  public static final int s_ic_56 = 0x7f0e0126;

  public static final int s_ic_57 = 0x7f0e0127;

  public static final int s_ic_58 = 0x7f0e0128;

  public static final int s_ic_59 = 0x7f0e0129;

  public static final int s_ic_60 = 0x7f0e012a;

  public static final int s_ic_61 = 0x7f0e012b;

  public static final int s_ic_62 = 0x7f0e012c;

  public static final int s_ic_63 = 0x7f0e012d;

  public static final int s_ic_64 = 0x7f0e012e;

  /**
   * s_ic_back_01 begins the word-named s_ic_ icons after s_ic_64, again because letters sort after
   * digits.
   */
  public static final int s_ic_back_01 = 0x7f0e012f;

  public static final int s_ic_banner_01 = 0x7f0e0130;

  public static final int s_ic_banner_02 = 0x7f0e0131;

  public static final int s_ic_checked = 0x7f0e0132;

  public static final int s_ic_checked_un = 0x7f0e0133;

  public static final int s_ic_delete = 0x7f0e0134;

  public static final int s_ic_delete_01 = 0x7f0e0135;

  public static final int s_ic_delete_02 = 0x7f0e0136;

  public static final int s_ic_delete_03 = 0x7f0e0137;

  public static final int s_ic_drop_down = 0x7f0e0138;

  public static final int s_ic_eye_hide = 0x7f0e0139;

  public static final int s_ic_eye_show = 0x7f0e013a;

  public static final int s_ic_left = 0x7f0e013b;

  public static final int s_ic_left_un = 0x7f0e013c;

  public static final int s_ic_main_bottom_01 = 0x7f0e013d;

  public static final int s_ic_menu = 0x7f0e013e;

  public static final int s_ic_more = 0x7f0e013f;

  public static final int s_ic_more_02 = 0x7f0e0140;

  public static final int s_ic_right = 0x7f0e0141;

  public static final int s_ic_right_un = 0x7f0e0142;

  public static final int s_ic_save = 0x7f0e0143;

  /**
   * s_ic_se comes before s_ic_set as its prefix, at 0x7f0e0144 and 0x7f0e0145.
   */
  public static final int s_ic_se = 0x7f0e0144;

  public static final int s_ic_set = 0x7f0e0145;

  /**
   * s_ic_typeface_se and vbp_ic_typeface_se share a suffix but are separate fields with unrelated
   * values, 0x7f0e0146 and 0x7f0e01d0.
   */
  public static final int s_ic_typeface_se = 0x7f0e0146;

  public static final int s_ic_warn = 0x7f0e0147;

  public static final int s_ic_yes = 0x7f0e0148;

  /**
   * The vbp_ block starts at offset 0x149. The vbp_aa_ names come first because a sorts before the
   * b of vbp_bg_.
   */
  public static final int vbp_aa_sy_bhd = 0x7f0e0149;

  public static final int vbp_aa_sy_dbd = 0x7f0e014a;

  public static final int vbp_aa_sy_ld = 0x7f0e014b;

  public static final int vbp_bg_menu_01 = 0x7f0e014c;

  public static final int vbp_bg_small_09 = 0x7f0e014d;

  public static final int vbp_ic_01 = 0x7f0e014e;

  public static final int vbp_ic_02 = 0x7f0e014f;

  public static final int vbp_ic_03 = 0x7f0e0150;

  public static final int vbp_ic_04 = 0x7f0e0151;

  public static final int vbp_ic_05 = 0x7f0e0152;

  public static final int vbp_ic_06 = 0x7f0e0153;

  public static final int vbp_ic_color_01 = 0x7f0e0154;

  public static final int vbp_ic_color_02 = 0x7f0e0155;

  public static final int vbp_ic_color_03 = 0x7f0e0156;

  public static final int vbp_ic_color_04 = 0x7f0e0157;

  public static final int vbp_ic_color_05 = 0x7f0e0158;

  public static final int vbp_ic_color_06 = 0x7f0e0159;

  public static final int vbp_ic_color_07 = 0x7f0e015a;

  public static final int vbp_ic_color_08 = 0x7f0e015b;

  public static final int vbp_ic_color_09 = 0x7f0e015c;

  public static final int vbp_ic_color_10 = 0x7f0e015d;

  /**
   * head_01 through head_18 come before head_bg_ because digits sort before the letter b. The
   * head_bg_ names in turn come before head_st because b sorts before s.
   */
  public static final int vbp_ic_head_01 = 0x7f0e015e;

  public static final int vbp_ic_head_02 = 0x7f0e015f;

  public static final int vbp_ic_head_03 = 0x7f0e0160;

  public static final int vbp_ic_head_04 = 0x7f0e0161;

  public static final int vbp_ic_head_05 = 0x7f0e0162;

  public static final int vbp_ic_head_06 = 0x7f0e0163;

  public static final int vbp_ic_head_07 = 0x7f0e0164;

  public static final int vbp_ic_head_08 = 0x7f0e0165;

  public static final int vbp_ic_head_09 = 0x7f0e0166;

  public static final int vbp_ic_head_10 = 0x7f0e0167;

  public static final int vbp_ic_head_11 = 0x7f0e0168;

  public static final int vbp_ic_head_12 = 0x7f0e0169;

  public static final int vbp_ic_head_13 = 0x7f0e016a;

  public static final int vbp_ic_head_14 = 0x7f0e016b;

  public static final int vbp_ic_head_15 = 0x7f0e016c;

  public static final int vbp_ic_head_16 = 0x7f0e016d;

  public static final int vbp_ic_head_17 = 0x7f0e016e;

  public static final int vbp_ic_head_18 = 0x7f0e016f;

  public static final int vbp_ic_head_bg_01 = 0x7f0e0170;

  public static final int vbp_ic_head_bg_02 = 0x7f0e0171;

  public static final int vbp_ic_head_bg_03 = 0x7f0e0172;

  public static final int vbp_ic_head_bg_04 = 0x7f0e0173;

  public static final int vbp_ic_head_bg_05 = 0x7f0e0174;

  public static final int vbp_ic_head_bg_06 = 0x7f0e0175;

  public static final int vbp_ic_head_bg_07 = 0x7f0e0176;

  public static final int vbp_ic_head_bg_08 = 0x7f0e0177;

  public static final int vbp_ic_head_bg_09 = 0x7f0e0178;

  public static final int vbp_ic_head_bg_10 = 0x7f0e0179;

  public static final int vbp_ic_head_bg_11 = 0x7f0e017a;

  public static final int vbp_ic_head_bg_12 = 0x7f0e017b;

  public static final int vbp_ic_head_st1 = 0x7f0e017c;

  /**
   * The st numbers are not zero-padded, so st10 follows st1 directly at 0x7f0e017d. st2 appears
   * only at 0x7f0e0187, after st19 at 0x7f0e0186. The value of stN cannot be computed from N; read
   * the field.
   */
  public static final int vbp_ic_head_st10 = 0x7f0e017d;

  public static final int vbp_ic_head_st11 = 0x7f0e017e;

  public static final int vbp_ic_head_st12 = 0x7f0e017f;

  public static final int vbp_ic_head_st13 = 0x7f0e0180;

  public static final int vbp_ic_head_st14 = 0x7f0e0181;

  public static final int vbp_ic_head_st15 = 0x7f0e0182;

  public static final int vbp_ic_head_st16 = 0x7f0e0183;

  public static final int vbp_ic_head_st17 = 0x7f0e0184;

  public static final int vbp_ic_head_st18 = 0x7f0e0185;

  public static final int vbp_ic_head_st19 = 0x7f0e0186;

  /**
   * st2 sits between st19 and st20 because the comparison sees 2 followed by the end of the name,
   * and a shorter prefix sorts first.
   */
  public static final int vbp_ic_head_st2 = 0x7f0e0187;

  public static final int vbp_ic_head_st20 = 0x7f0e0188;

  public static final int vbp_ic_head_st21 = 0x7f0e0189;

  public static final int vbp_ic_head_st22 = 0x7f0e018a;

  public static final int vbp_ic_head_st23 = 0x7f0e018b;

  public static final int vbp_ic_head_st24 = 0x7f0e018c;

  public static final int vbp_ic_head_st25 = 0x7f0e018d;

  public static final int vbp_ic_head_st26 = 0x7f0e018e;

  public static final int vbp_ic_head_st27 = 0x7f0e018f;

  public static final int vbp_ic_head_st28 = 0x7f0e0190;

  public static final int vbp_ic_head_st29 = 0x7f0e0191;

  /**
   * st3 lands after st29 and before st30, at 0x7f0e0192, by the same prefix rule as st2.
   */
  public static final int vbp_ic_head_st3 = 0x7f0e0192;

  public static final int vbp_ic_head_st30 = 0x7f0e0193;

  public static final int vbp_ic_head_st4 = 0x7f0e0194;

  public static final int vbp_ic_head_st5 = 0x7f0e0195;

  public static final int vbp_ic_head_st6 = 0x7f0e0196;

  public static final int vbp_ic_head_st7 = 0x7f0e0197;

  public static final int vbp_ic_head_st8 = 0x7f0e0198;

  public static final int vbp_ic_head_st9 = 0x7f0e0199;

  public static final int vbp_ic_head_sticker_01 = 0x7f0e019a;

  public static final int vbp_ic_head_sticker_02 = 0x7f0e019b;

  public static final int vbp_ic_head_sticker_03 = 0x7f0e019c;

  public static final int vbp_ic_head_sticker_04 = 0x7f0e019d;

  public static final int vbp_ic_head_sticker_05 = 0x7f0e019e;

  public static final int vbp_ic_head_sticker_06 = 0x7f0e019f;

  public static final int vbp_ic_head_sticker_07 = 0x7f0e01a0;

  public static final int vbp_ic_head_sticker_08 = 0x7f0e01a1;

  public static final int vbp_ic_head_sticker_09 = 0x7f0e01a2;

  public static final int vbp_ic_head_sticker_10 = 0x7f0e01a3;

  public static final int vbp_ic_head_sticker_11 = 0x7f0e01a4;

  public static final int vbp_ic_head_sticker_12 = 0x7f0e01a5;

  public static final int vbp_ic_head_sticker_13 = 0x7f0e01a6;

  public static final int vbp_ic_head_sticker_14 = 0x7f0e01a7;

  public static final int vbp_ic_head_sticker_15 = 0x7f0e01a8;

  public static final int vbp_ic_head_sticker_16 = 0x7f0e01a9;

  public static final int vbp_ic_head_sticker_17 = 0x7f0e01aa;

  public static final int vbp_ic_head_sticker_18 = 0x7f0e01ab;

  public static final int vbp_ic_head_sticker_19 = 0x7f0e01ac;

  public static final int vbp_ic_head_sticker_20 = 0x7f0e01ad;

  /**
   * sticker_none and sticker_picture_get come after sticker_20 because letters sort after digits,
   * and n sorts before p.
   */
  public static final int vbp_ic_head_sticker_none = 0x7f0e01ae;

  public static final int vbp_ic_head_sticker_picture_get = 0x7f0e01af;

  public static final int vbp_ic_photo = 0x7f0e01b0;

  public static final int vbp_ic_s_down = 0x7f0e01b1;

  public static final int vbp_ic_s_menu_02 = 0x7f0e01b2;

  public static final int vbp_ic_s_menu_04 = 0x7f0e01b3;

  public static final int vbp_ic_s_menu_05 = 0x7f0e01b4;

  /**
   * No vbp_ic_s_menu_ names exist from 06 to 14, so menu_15 takes 0x7f0e01b5 right after menu_05
   * at 0x7f0e01b4.
   */
  public static final int vbp_ic_s_menu_15 = 0x7f0e01b5;

  public static final int vbp_ic_s_menu_16 = 0x7f0e01b6;

  public static final int vbp_ic_s_menu_17 = 0x7f0e01b7;

  public static final int vbp_ic_s_menu_18 = 0x7f0e01b8;

  public static final int vbp_ic_s_menu_19 = 0x7f0e01b9;

  public static final int vbp_ic_s_menu_20 = 0x7f0e01ba;

  public static final int vbp_ic_s_menu_21 = 0x7f0e01bb;

  /**
   * Each _un variant directly follows its menu number. This puts menu_22 at 0x7f0e01bd instead of
   * 0x7f0e01bc.
   */
  public static final int vbp_ic_s_menu_21_un = 0x7f0e01bc;

  public static final int vbp_ic_s_menu_22 = 0x7f0e01bd;

  public static final int vbp_ic_s_menu_22_un = 0x7f0e01be;

  public static final int vbp_ic_s_menu_23 = 0x7f0e01bf;

  public static final int vbp_ic_s_menu_23_un = 0x7f0e01c0;

  public static final int vbp_ic_s_menu_24 = 0x7f0e01c1;

  public static final int vbp_ic_s_menu_24_un = 0x7f0e01c2;

  public static final int vbp_ic_s_menu_25 = 0x7f0e01c3;

  public static final int vbp_ic_s_menu_25_un = 0x7f0e01c4;

  public static final int vbp_ic_s_menu_26 = 0x7f0e01c5;

  public static final int vbp_ic_s_menu_26_un = 0x7f0e01c6;

  public static final int vbp_ic_s_menu_27 = 0x7f0e01c7;

  public static final int vbp_ic_s_menu_28 = 0x7f0e01c8;

  public static final int vbp_ic_s_menu_29 = 0x7f0e01c9;

  public static final int vbp_ic_s_menu_30 = 0x7f0e01ca;

  /**
   * With no menu_31 name, menu_32 takes 0x7f0e01cb right after menu_30 at 0x7f0e01ca.
   */
  public static final int vbp_ic_s_menu_32 = 0x7f0e01cb;

  public static final int vbp_ic_s_menu_33 = 0x7f0e01cc;

  public static final int vbp_ic_s_menu_34 = 0x7f0e01cd;

  public static final int vbp_ic_s_menu_35 = 0x7f0e01ce;

  public static final int vbp_ic_text_yes = 0x7f0e01cf;

  /**
   * vbp_ic_typeface_se is the last name, at 0x7f0e01d0. A new name that sorts after it would get
   * 0x7f0e01d1 and leave every existing value unchanged, so only names that sort at the end add to
   * the list without moving anything.
   */
  public static final int vbp_ic_typeface_se = 0x7f0e01d0;

  /**
   * The private constructor blocks instantiation, and final blocks subclassing. The fields can
   * therefore only be read statically.
   */
  private R$mipmap() {}
}
