/*
 * Supplies ordered lists of mipmap ids for face icons, backgrounds and stickers. Each getter
 * clears a shared static list and refills it, so every call returns the same list object with the
 * same contents, and a list a caller already holds is rebuilt in place. getStickers also fills
 * pickerIcons as a side effect; no other code here touches that list.
 */
package com.braronor.edit0326.headmodel;

import com.braronor.edit0326.R;

import java.util.ArrayList;
import java.util.List;

public class HeadResources {

    /**
     * Filled only by getFaceIcons and empty until its first call; the other lists likewise stay
     * empty until their getters run.
     */
    public static List<Integer> faceIcons = new ArrayList<>();

    /**
     * Holds a single id after getStickers runs, and nothing before that.
     */
    public static List<Integer> pickerIcons = new ArrayList<>();//调用手机相册获取图片
    public static List<Integer> stickers = new ArrayList<>();

    public static List<Integer> backgrounds = new ArrayList<>();


    public static List<Integer> getFaceIcons() {
        // Clearing first keeps repeated calls from appending: without it, a second call would
        // return 60 ids instead of 30.
        faceIcons.clear();
        // The order is st20 to st30 (11 ids) followed by st1 to st19 (19 ids), 30 in all, so index
        // 0 is st20 and st1 sits at index 11.
        faceIcons.add(R.mipmap.vbp_ic_head_st20);
        faceIcons.add(R.mipmap.vbp_ic_head_st21);
        faceIcons.add(R.mipmap.vbp_ic_head_st22);
        faceIcons.add(R.mipmap.vbp_ic_head_st23);
        faceIcons.add(R.mipmap.vbp_ic_head_st24);
        faceIcons.add(R.mipmap.vbp_ic_head_st25);
        faceIcons.add(R.mipmap.vbp_ic_head_st26);
        faceIcons.add(R.mipmap.vbp_ic_head_st27);
        faceIcons.add(R.mipmap.vbp_ic_head_st28);
        faceIcons.add(R.mipmap.vbp_ic_head_st29);
        faceIcons.add(R.mipmap.vbp_ic_head_st30);
        faceIcons.add(R.mipmap.vbp_ic_head_st1);
        faceIcons.add(R.mipmap.vbp_ic_head_st2);
        faceIcons.add(R.mipmap.vbp_ic_head_st3);

        faceIcons.add(R.mipmap.vbp_ic_head_st4);
        faceIcons.add(R.mipmap.vbp_ic_head_st5);
        faceIcons.add(R.mipmap.vbp_ic_head_st6);
        faceIcons.add(R.mipmap.vbp_ic_head_st7);
        faceIcons.add(R.mipmap.vbp_ic_head_st8);
        faceIcons.add(R.mipmap.vbp_ic_head_st9);
        faceIcons.add(R.mipmap.vbp_ic_head_st10);
        faceIcons.add(R.mipmap.vbp_ic_head_st11);
        faceIcons.add(R.mipmap.vbp_ic_head_st12);
        faceIcons.add(R.mipmap.vbp_ic_head_st13);
        faceIcons.add(R.mipmap.vbp_ic_head_st14);
        faceIcons.add(R.mipmap.vbp_ic_head_st15);
        faceIcons.add(R.mipmap.vbp_ic_head_st16);
        faceIcons.add(R.mipmap.vbp_ic_head_st17);
        faceIcons.add(R.mipmap.vbp_ic_head_st18);

        faceIcons.add(R.mipmap.vbp_ic_head_st19);
        return faceIcons;
    }

    public static List<Integer> getBackgrounds() {
        // Same clear-and-refill pattern; the result has 12 ids, from bg_01 at index 0 through
        // bg_12 at index 11.
        backgrounds.clear();
        backgrounds.add(R.mipmap.vbp_ic_head_bg_01);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_02);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_03);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_04);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_05);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_06);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_07);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_08);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_09);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_10);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_11);
        backgrounds.add(R.mipmap.vbp_ic_head_bg_12);

        return backgrounds;
    }

    public static List<Integer> getStickers() {
        // Both lists are cleared, but only stickers is returned; pickerIcons must be read from the
        // field after this call.
        pickerIcons.clear();
        stickers.clear();
        pickerIcons.add(R.mipmap.vbp_ic_head_sticker_picture_get);
        // The none entry takes index 0, so sticker_01 through sticker_20 sit at indices 1 to 20,
        // 21 entries in all.
        stickers.add(R.mipmap.vbp_ic_head_sticker_none);
        stickers.add(R.mipmap.vbp_ic_head_sticker_01);
        stickers.add(R.mipmap.vbp_ic_head_sticker_02);
        stickers.add(R.mipmap.vbp_ic_head_sticker_03);
        stickers.add(R.mipmap.vbp_ic_head_sticker_04);
        stickers.add(R.mipmap.vbp_ic_head_sticker_05);
        stickers.add(R.mipmap.vbp_ic_head_sticker_06);
        stickers.add(R.mipmap.vbp_ic_head_sticker_07);
        stickers.add(R.mipmap.vbp_ic_head_sticker_08);
        stickers.add(R.mipmap.vbp_ic_head_sticker_09);
        stickers.add(R.mipmap.vbp_ic_head_sticker_10);
        stickers.add(R.mipmap.vbp_ic_head_sticker_11);
        stickers.add(R.mipmap.vbp_ic_head_sticker_12);
        stickers.add(R.mipmap.vbp_ic_head_sticker_13);
        stickers.add(R.mipmap.vbp_ic_head_sticker_14);
        stickers.add(R.mipmap.vbp_ic_head_sticker_15);
        stickers.add(R.mipmap.vbp_ic_head_sticker_16);
        stickers.add(R.mipmap.vbp_ic_head_sticker_17);
        stickers.add(R.mipmap.vbp_ic_head_sticker_18);
        stickers.add(R.mipmap.vbp_ic_head_sticker_19);
        stickers.add(R.mipmap.vbp_ic_head_sticker_20);

        return stickers;
    }
}
