/*
 * Builds, on first request, a fixed list of ten color stickers and returns that same list on every
 * later call. Each entry is an IntPair whose first value is an icon drawable resource id and whose
 * second is the matching color resource id, numbered 01 to 10.
 */
package com.braronor.edit0326.sticker;

import com.braronor.edit0326.R;
import com.braronor.edit0326.headmodel.IntPair;

import java.util.ArrayList;
import java.util.List;

public class ColorStickers {

    /**
     * Stays null until the first getStickers call fills it; after that the one list is shared by
     * all callers, so a change one caller makes is seen by every later caller.
     */
    private static List<IntPair> stickers;

    public static List<IntPair> getStickers() {
        if (stickers == null) {
            stickers = new ArrayList<>();

            // Entries are appended in numeric order, so list position 0 holds pair 01 and position
            // 9 holds pair 10.
            IntPair bean = new IntPair();
            bean.setSecond(R.color.color_sticker_01);
            bean.setFirst(R.mipmap.vbp_ic_color_01);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_02);
            bean.setFirst(R.mipmap.vbp_ic_color_02);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_03);
            bean.setFirst(R.mipmap.vbp_ic_color_03);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_04);
            bean.setFirst(R.mipmap.vbp_ic_color_04);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_05);
            bean.setFirst(R.mipmap.vbp_ic_color_05);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_06);
            bean.setFirst(R.mipmap.vbp_ic_color_06);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_07);
            bean.setFirst(R.mipmap.vbp_ic_color_07);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_08);
            bean.setFirst(R.mipmap.vbp_ic_color_08);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_09);
            bean.setFirst(R.mipmap.vbp_ic_color_09);
            stickers.add(bean);

            bean = new IntPair();
            bean.setSecond(R.color.color_sticker_10);
            bean.setFirst(R.mipmap.vbp_ic_color_10);
            stickers.add(bean);
        }
        return stickers;
    }
}
