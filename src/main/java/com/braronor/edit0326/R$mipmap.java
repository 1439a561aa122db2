/*
 * Holds a fixed table of named int constants and nothing else: the class is final, its only
 * constructor is private, and every member is a public static final int. Most entries carry a
 * literal initializer, but 86 are blank finals filled in by the static block, so those are read
 * from this class at run time rather than copied into callers. In the listing, values rise one
 * name at a time in plain string order, so neighbouring names usually differ by exactly one.
 */
package com.braronor.edit0326;

public final class R$mipmap {

	  /**
	   * Assigns each blank final declared below exactly once; the language rejects a blank static
	   * final that is left unassigned or assigned twice, so any added or removed blank declaration
	   * must be matched here. The block may sit above the declarations because a plain assignment
	   * by simple name is an allowed forward reference, whereas reading one of these fields here
	   * before its declaration would not compile.
	   */
	  static
	  {
	    // ic_back_02 gets 2131624140, just before ic_base_title_back at 2131624141, so
	    // static-block values interleave with the inline ones instead of forming their own range.
	    ic_back_02 = 2131624140;
	    ic_save_02 = 2131624157;
	    // s_ic_41 and s_ic_42 take 2131624215 and 2131624216, directly after s_ic_39 at
	    // 2131624214; the digits in a name do not predict its value, and no s_ic_40 entry takes a
	    // slot in between.
	    s_ic_41 = 2131624215;
	    s_ic_42 = 2131624216;
	    vbp_aa_sy_bhd = 2131624265;
	    vbp_aa_sy_dbd = 2131624266;
	    vbp_aa_sy_ld = 2131624267;
	    vbp_bg_menu_01 = 2131624268;
	    // The ten colour entries run 2131624276 to 2131624285, one apart, between vbp_ic_06 at
	    // 2131624275 and vbp_ic_head_01 at 2131624286.
	    vbp_ic_color_01 = 2131624276;
	    vbp_ic_color_02 = 2131624277;
	    vbp_ic_color_03 = 2131624278;
	    vbp_ic_color_04 = 2131624279;
	    vbp_ic_color_05 = 2131624280;
	    vbp_ic_color_06 = 2131624281;
	    vbp_ic_color_07 = 2131624282;
	    vbp_ic_color_08 = 2131624283;
	    vbp_ic_color_09 = 2131624284;
	    vbp_ic_color_10 = 2131624285;
	    vbp_ic_head_bg_01 = 2131624304;
	    vbp_ic_head_bg_02 = 2131624305;
	    vbp_ic_head_bg_03 = 2131624306;
	    vbp_ic_head_bg_04 = 2131624307;
	    vbp_ic_head_bg_05 = 2131624308;
	    vbp_ic_head_bg_06 = 2131624309;
	    vbp_ic_head_bg_07 = 2131624310;
	    vbp_ic_head_bg_08 = 2131624311;
	    vbp_ic_head_bg_09 = 2131624312;
	    vbp_ic_head_bg_10 = 2131624313;
	    vbp_ic_head_bg_11 = 2131624314;
	    vbp_ic_head_bg_12 = 2131624315;
	    // Values follow string order, not numeric order: st1 gets 2131624316, st10 through st19
	    // take 2131624317 to 2131624326, and only then does st2 get 2131624327.
	    vbp_ic_head_st1 = 2131624316;
	    vbp_ic_head_st10 = 2131624317;
	    vbp_ic_head_st11 = 2131624318;
	    vbp_ic_head_st12 = 2131624319;
	    vbp_ic_head_st13 = 2131624320;
	    vbp_ic_head_st14 = 2131624321;
	    vbp_ic_head_st15 = 2131624322;
	    vbp_ic_head_st16 = 2131624323;
	    vbp_ic_head_st17 = 2131624324;
	    vbp_ic_head_st18 = 2131624325;
	    vbp_ic_head_st19 = 2131624326;
	    vbp_ic_head_st2 = 2131624327;
	    vbp_ic_head_st20 = 2131624328;
	    vbp_ic_head_st21 = 2131624329;
	    vbp_ic_head_st22 = 2131624330;
	    vbp_ic_head_st23 = 2131624331;
	    vbp_ic_head_st24 = 2131624332;
	    vbp_ic_head_st25 = 2131624333;
	    vbp_ic_head_st26 = 2131624334;
	    vbp_ic_head_st27 = 2131624335;
	    vbp_ic_head_st28 = 2131624336;
	    vbp_ic_head_st29 = 2131624337;
	    vbp_ic_head_st3 = 2131624338;
	    vbp_ic_head_st30 = 2131624339;
	    vbp_ic_head_st4 = 2131624340;
	    vbp_ic_head_st5 = 2131624341;
	    vbp_ic_head_st6 = 2131624342;
	    vbp_ic_head_st7 = 2131624343;
	    vbp_ic_head_st8 = 2131624344;
	    vbp_ic_head_st9 = 2131624345;
	    vbp_ic_head_sticker_01 = 2131624346;
	    vbp_ic_head_sticker_02 = 2131624347;
	    vbp_ic_head_sticker_03 = 2131624348;
	    vbp_ic_head_sticker_04 = 2131624349;
	    vbp_ic_head_sticker_05 = 2131624350;
	    vbp_ic_head_sticker_06 = 2131624351;
	    vbp_ic_head_sticker_07 = 2131624352;
	    vbp_ic_head_sticker_08 = 2131624353;
	    vbp_ic_head_sticker_09 = 2131624354;
	    vbp_ic_head_sticker_10 = 2131624355;
	    vbp_ic_head_sticker_11 = 2131624356;
	    vbp_ic_head_sticker_12 = 2131624357;
	    vbp_ic_head_sticker_13 = 2131624358;
	    vbp_ic_head_sticker_14 = 2131624359;
	    vbp_ic_head_sticker_15 = 2131624360;
	    vbp_ic_head_sticker_16 = 2131624361;
	    vbp_ic_head_sticker_17 = 2131624362;
	    vbp_ic_head_sticker_18 = 2131624363;
	    vbp_ic_head_sticker_19 = 2131624364;
	    vbp_ic_head_sticker_20 = 2131624365;
	    // sticker_none and sticker_picture_get come after sticker_20 because letters sort after
	    // digits, giving them 2131624366 and 2131624367.
	    vbp_ic_head_sticker_none = 2131624366;
	    vbp_ic_head_sticker_picture_get = 2131624367;
	    // These four close the block; their values 2131624395 to 2131624398 sit between
	    // vbp_ic_s_menu_30 at 2131624394 and vbp_ic_text_yes at 2131624399.
	    vbp_ic_s_menu_32 = 2131624395;
	    vbp_ic_s_menu_33 = 2131624396;
	    vbp_ic_s_menu_34 = 2131624397;
	    vbp_ic_s_menu_35 = 2131624398;
	  }

	  /**
	   * A literal initializer makes this a constant expression, so code in other classes is
	   * compiled with the number itself and keeps the old number until recompiled if this value
	   * changes; it can also serve as a switch case label.
	   */
	  public static final int bg_base_transparent = 2131623939;
	  /**
	   * With no initializer this field is set by the static block and is not a constant
	   * expression: it cannot be a switch case label or an annotation element value, and each use
	   * reads the field, initializing this class first if needed.
	   */
	  public static final int ic_back_02;
	  public static final int ic_base_title_back = 2131624141;
	  public static final int ic_controller_easy_photos = 2131624142;
	  public static final int ic_delete_easy_photos = 2131624143;
	  public static final int ic_editor_easy_photos = 2131624144;
	  /**
	   * Values jump from 2131624145 here to 2131624154 on the next line, so the sequence in this
	   * class is not contiguous.
	   */
	  public static final int ic_logo_element_it_keji_1 = 2131624145;
	  public static final int ic_mirror_easy_photos = 2131624154;
	  public static final int ic_rotate_easy_photos = 2131624156;
	  /**
	   * Blank like ic_back_02; its value 2131624157 lies between ic_rotate_easy_photos at
	   * 2131624156 and live_loading at 2131624158.
	   */
	  public static final int ic_save_02;
	  public static final int live_loading = 2131624158;
	  public static final int live_loading_cancel = 2131624159;

	  /**
	   * The s_ entries start at 2131624160, one past live_loading_cancel at 2131624159, and
	   * advance by one per name through s_ic_yes at 2131624264.
	   */
	  public static final int s_bg_next = 2131624160;
	  public static final int s_bg_next_02 = 2131624161;
	  public static final int s_bg_share = 2131624162;
	  public static final int s_bg_title_01 = 2131624163;
	  public static final int s_bg_title_02 = 2131624164;
	  public static final int s_bg_title_03 = 2131624165;
	  public static final int s_bg_title_04 = 2131624166;
	  public static final int s_bg_title_05 = 2131624167;
	  public static final int s_bg_title_06 = 2131624168;
	  public static final int s_bg_title_07 = 2131624169;
	  public static final int s_bg_title_08 = 2131624170;
	  public static final int s_bg_transparent = 2131624171;
	  public static final int s_ic_01 = 2131624172;
	  public static final int s_ic_02 = 2131624173;
	  public static final int s_ic_03 = 2131624174;
	  public static final int s_ic_04 = 2131624175;
	  public static final int s_ic_05 = 2131624176;
	  public static final int s_ic_06 = 2131624177;
	  public static final int s_ic_07 = 2131624178;
	  public static final int s_ic_08 = 2131624179;
	  public static final int s_ic_09 = 2131624180;
	  public static final int s_ic_10 = 2131624181;
	  public static final int s_ic_11 = 2131624182;
	  public static final int s_ic_12 = 2131624183;
	  public static final int s_ic_13 = 2131624184;
	  /**
	   * Each _un entry directly follows its unsuffixed partner and is one value higher, because
	   * the suffix sorts after the bare name: s_ic_13 is 2131624184 and s_ic_13_un is 2131624185.
	   */
	  public static final int s_ic_13_un = 2131624185;
	  public static final int s_ic_14 = 2131624186;
	  public static final int s_ic_14_un = 2131624187;
	  public static final int s_ic_15 = 2131624188;
	  public static final int s_ic_15_un = 2131624189;
	  public static final int s_ic_16 = 2131624190;
	  public static final int s_ic_16_un = 2131624191;
	  public static final int s_ic_17 = 2131624192;
	  public static final int s_ic_18 = 2131624193;
	  public static final int s_ic_19 = 2131624194;
	  public static final int s_ic_20 = 2131624195;
	  public static final int s_ic_21 = 2131624196;
	  public static final int s_ic_22 = 2131624197;
	  public static final int s_ic_23 = 2131624198;
	  public static final int s_ic_24 = 2131624199;
	  public static final int s_ic_25 = 2131624200;
	  public static final int s_ic_26 = 2131624201;
	  public static final int s_ic_27 = 2131624202;
	  public static final int s_ic_28 = 2131624203;
	  public static final int s_ic_29 = 2131624204;
	  public static final int s_ic_30 = 2131624205;
	  public static final int s_ic_31 = 2131624206;
	  public static final int s_ic_32 = 2131624207;
	  public static final int s_ic_33 = 2131624208;
	  public static final int s_ic_34 = 2131624209;
	  public static final int s_ic_35 = 2131624210;
	  public static final int s_ic_36 = 2131624211;
	  public static final int s_ic_37 = 2131624212;
	  public static final int s_ic_38 = 2131624213;
	  public static final int s_ic_39 = 2131624214;
	  /**
	   * Because these two are set in the static block, the inline values on either side jump from
	   * 2131624214 at s_ic_39 to 2131624217 at s_ic_43.
	   */
	  public static final int s_ic_41;
	  public static final int s_ic_42;
	  public static final int s_ic_43 = 2131624217;
	  public static final int s_ic_44 = 2131624218;
	  public static final int s_ic_45 = 2131624219;
	  public static final int s_ic_46 = 2131624220;
	  public static final int s_ic_47 = 2131624221;
	  public static final int s_ic_48 = 2131624222;
	  public static final int s_ic_49 = 2131624223;
	  public static final int s_ic_50 = 2131624224;
	  public static final int s_ic_51 = 2131624225;
	  public static final int s_ic_52 = 2131624226;
	  public static final int s_ic_53 = 2131624227;
	  public static final int s_ic_54 = 2131624228;
	  public static final int s_ic_55 = 2131624229;
	  public static final int s_ic_56 = 2131624230;
	  public static final int s_ic_57 = 2131624231;
	  public static final int s_ic_58 = 2131624232;
	  public static final int s_ic_59 = 2131624233;
	  public static final int s_ic_60 = 2131624234;
	  public static final int s_ic_61 = 2131624235;
	  public static final int s_ic_62 = 2131624236;
	  public static final int s_ic_63 = 2131624237;
	  public static final int s_ic_64 = 2131624238;
	  public static final int s_ic_back_01 = 2131624239;
	  public static final int s_ic_banner_01 = 2131624240;
	  public static final int s_ic_banner_02 = 2131624241;
	  public static final int s_ic_checked = 2131624242;
	  public static final int s_ic_checked_un = 2131624243;
	  public static final int s_ic_delete = 2131624244;
	  public static final int s_ic_delete_01 = 2131624245;
	  public static final int s_ic_delete_02 = 2131624246;
	  public static final int s_ic_delete_03 = 2131624247;
	  public static final int s_ic_drop_down = 2131624248;
	  public static final int s_ic_eye_hide = 2131624249;
	  public static final int s_ic_eye_show = 2131624250;
	  public static final int s_ic_left = 2131624251;
	  public static final int s_ic_left_un = 2131624252;
	  public static final int s_ic_main_bottom_01 = 2131624253;
	  public static final int s_ic_menu = 2131624254;
	  public static final int s_ic_more = 2131624255;
	  public static final int s_ic_more_02 = 2131624256;
	  public static final int s_ic_right = 2131624257;
	  public static final int s_ic_right_un = 2131624258;
	  public static final int s_ic_save = 2131624259;
	  public static final int s_ic_se = 2131624260;
	  public static final int s_ic_set = 2131624261;
	  public static final int s_ic_typeface_se = 2131624262;
	  public static final int s_ic_warn = 2131624263;
	  public static final int s_ic_yes = 2131624264;

	  /**
	   * The four vbp_ entries that open this group are all blank finals; the first inline value is
	   * vbp_bg_small_09 at 2131624269, one past vbp_bg_menu_01 at 2131624268.
	   */
	  public static final int vbp_aa_sy_bhd;
	  public static final int vbp_aa_sy_dbd;
	  public static final int vbp_aa_sy_ld;
	  public static final int vbp_bg_menu_01;
	  public static final int vbp_bg_small_09 = 2131624269;
	  public static final int vbp_ic_01 = 2131624270;
	  public static final int vbp_ic_02 = 2131624271;
	  public static final int vbp_ic_03 = 2131624272;
	  public static final int vbp_ic_04 = 2131624273;
	  public static final int vbp_ic_05 = 2131624274;
	  public static final int vbp_ic_06 = 2131624275;
	  public static final int vbp_ic_color_01;
	  public static final int vbp_ic_color_02;
	  public static final int vbp_ic_color_03;
	  public static final int vbp_ic_color_04;
	  public static final int vbp_ic_color_05;
	  public static final int vbp_ic_color_06;
	  public static final int vbp_ic_color_07;
	  public static final int vbp_ic_color_08;
	  public static final int vbp_ic_color_09;
	  public static final int vbp_ic_color_10;
	  /**
	   * The eighteen head entries run without gaps from 2131624286 to 2131624303, and head_bg_01
	   * follows at 2131624304.
	   */
	  public static final int vbp_ic_head_01 = 2131624286;
	  public static final int vbp_ic_head_02 = 2131624287;
	  public static final int vbp_ic_head_03 = 2131624288;
	  public static final int vbp_ic_head_04 = 2131624289;
	  public static final int vbp_ic_head_05 = 2131624290;
	  public static final int vbp_ic_head_06 = 2131624291;
	  public static final int vbp_ic_head_07 = 2131624292;
	  public static final int vbp_ic_head_08 = 2131624293;
	  public static final int vbp_ic_head_09 = 2131624294;
	  public static final int vbp_ic_head_10 = 2131624295;
	  public static final int vbp_ic_head_11 = 2131624296;
	  public static final int vbp_ic_head_12 = 2131624297;
	  public static final int vbp_ic_head_13 = 2131624298;
	  public static final int vbp_ic_head_14 = 2131624299;
	  public static final int vbp_ic_head_15 = 2131624300;
	  public static final int vbp_ic_head_16 = 2131624301;
	  public static final int vbp_ic_head_17 = 2131624302;
	  public static final int vbp_ic_head_18 = 2131624303;
	  /**
	   * From here through vbp_ic_head_sticker_picture_get, all 64 declarations in a row are blank
	   * and get their values in the static block.
	   */
	  public static final int vbp_ic_head_bg_01;
	  public static final int vbp_ic_head_bg_02;
	  public static final int vbp_ic_head_bg_03;
	  public static final int vbp_ic_head_bg_04;
	  public static final int vbp_ic_head_bg_05;
	  public static final int vbp_ic_head_bg_06;
	  public static final int vbp_ic_head_bg_07;
	  public static final int vbp_ic_head_bg_08;
	  public static final int vbp_ic_head_bg_09;
	  public static final int vbp_ic_head_bg_10;
	  public static final int vbp_ic_head_bg_11;
	  public static final int vbp_ic_head_bg_12;
	  public static final int vbp_ic_head_st1;
	  public static final int vbp_ic_head_st10;
	  public static final int vbp_ic_head_st11;
	  public static final int vbp_ic_head_st12;
	  public static final int vbp_ic_head_st13;
	  public static final int vbp_ic_head_st14;
	  public static final int vbp_ic_head_st15;
	  public static final int vbp_ic_head_st16;
	  public static final int vbp_ic_head_st17;
	  public static final int vbp_ic_head_st18;
	  public static final int vbp_ic_head_st19;
	  public static final int vbp_ic_head_st2;
	  public static final int vbp_ic_head_st20;
	  public static final int vbp_ic_head_st21;
	  public static final int vbp_ic_head_st22;
	  public static final int vbp_ic_head_st23;
	  public static final int vbp_ic_head_st24;
	  public static final int vbp_ic_head_st25;
	  public static final int vbp_ic_head_st26;
	  public static final int vbp_ic_head_st27;
	  public static final int vbp_ic_head_st28;
	  public static final int vbp_ic_head_st29;
	  public static final int vbp_ic_head_st3;
	  public static final int vbp_ic_head_st30;
	  public static final int vbp_ic_head_st4;
	  public static final int vbp_ic_head_st5;
	  public static final int vbp_ic_head_st6;
	  public static final int vbp_ic_head_st7;
	  public static final int vbp_ic_head_st8;
	  public static final int vbp_ic_head_st9;
	  public static final int vbp_ic_head_sticker_01;
	  public static final int vbp_ic_head_sticker_02;
	  public static final int vbp_ic_head_sticker_03;
	  public static final int vbp_ic_head_sticker_04;
	  public static final int vbp_ic_head_sticker_05;
	  public static final int vbp_ic_head_sticker_06;
	  public static final int vbp_ic_head_sticker_07;
	  public static final int vbp_ic_head_sticker_08;
	  public static final int vbp_ic_head_sticker_09;
	  public static final int vbp_ic_head_sticker_10;
	  public static final int vbp_ic_head_sticker_11;
	  public static final int vbp_ic_head_sticker_12;
	  public static final int vbp_ic_head_sticker_13;
	  public static final int vbp_ic_head_sticker_14;
	  public static final int vbp_ic_head_sticker_15;
	  public static final int vbp_ic_head_sticker_16;
	  public static final int vbp_ic_head_sticker_17;
	  public static final int vbp_ic_head_sticker_18;
	  public static final int vbp_ic_head_sticker_19;
	  public static final int vbp_ic_head_sticker_20;
	  public static final int vbp_ic_head_sticker_none;
	  public static final int vbp_ic_head_sticker_picture_get;
	  /**
	   * vbp_ic_photo at 2131624368 is one past vbp_ic_head_sticker_picture_get at 2131624367, so
	   * inline and static-block values form one unbroken run across this section.
	   */
	  public static final int vbp_ic_photo = 2131624368;
	  public static final int vbp_ic_s_down = 2131624369;
	  public static final int vbp_ic_s_menu_02 = 2131624370;
	  public static final int vbp_ic_s_menu_04 = 2131624371;
	  public static final int vbp_ic_s_menu_05 = 2131624372;
	  public static final int vbp_ic_s_menu_15 = 2131624373;
	  public static final int vbp_ic_s_menu_16 = 2131624374;
	  public static final int vbp_ic_s_menu_17 = 2131624375;
	  public static final int vbp_ic_s_menu_18 = 2131624376;
	  public static final int vbp_ic_s_menu_19 = 2131624377;
	  public static final int vbp_ic_s_menu_20 = 2131624378;
	  public static final int vbp_ic_s_menu_21 = 2131624379;
	  /**
	   * Menu entries 21 to 26 each pair with an _un entry one value higher, for example
	   * vbp_ic_s_menu_21 at 2131624379 and vbp_ic_s_menu_21_un at 2131624380.
	   */
	  public static final int vbp_ic_s_menu_21_un = 2131624380;
	  public static final int vbp_ic_s_menu_22 = 2131624381;
	  public static final int vbp_ic_s_menu_22_un = 2131624382;
	  public static final int vbp_ic_s_menu_23 = 2131624383;
	  public static final int vbp_ic_s_menu_23_un = 2131624384;
	  public static final int vbp_ic_s_menu_24 = 2131624385;
	  public static final int vbp_ic_s_menu_24_un = 2131624386;
	  public static final int vbp_ic_s_menu_25 = 2131624387;
	  public static final int vbp_ic_s_menu_25_un = 2131624388;
	  public static final int vbp_ic_s_menu_26 = 2131624389;
	  public static final int vbp_ic_s_menu_26_un = 2131624390;
	  public static final int vbp_ic_s_menu_27 = 2131624391;
	  public static final int vbp_ic_s_menu_28 = 2131624392;
	  public static final int vbp_ic_s_menu_29 = 2131624393;
	  public static final int vbp_ic_s_menu_30 = 2131624394;
	  /**
	   * No vbp_ic_s_menu_31 entry exists; 32 to 35 are blank finals whose values continue from
	   * vbp_ic_s_menu_30 at 2131624394.
	   */
	  public static final int vbp_ic_s_menu_32;
	  public static final int vbp_ic_s_menu_33;
	  public static final int vbp_ic_s_menu_34;
	  public static final int vbp_ic_s_menu_35;
	  /**
	   * vbp_ic_text_yes and vbp_ic_typeface_se, at 2131624399 and 2131624400, are the two highest
	   * values in the class; the lowest is bg_base_transparent at 2131623939.
	   */
	  public static final int vbp_ic_text_yes = 2131624399;
	  public static final int vbp_ic_typeface_se = 2131624400;

	  /**
	   * Together with the final class, this private constructor means no instance or subclass can
	   * be made, so the fields are reached only through the class name.
	   */
	  private R$mipmap() {}
	}
