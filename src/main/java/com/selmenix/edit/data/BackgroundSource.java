package com.selmenix.edit.data;

import com.selmenix.edit.R;
import com.braronor.edit0326.headmodel.HeadResources;
import com.braronor.edit0326.headmodel.IntPair;
import com.braronor.edit0326.sticker.ColorStickers;
import com.selmenix.edit.entity.PuzzleBgItem;

import java.util.ArrayList;
import java.util.List;

/** The lists the puzzle screens offer, built from the edit module's colours and stickers. */
public class BackgroundSource {

    /** Plain white (bg res -1), then the sticker colours as backgrounds. */
    public static List<PuzzleBgItem> getBackgrounds() {
        List<PuzzleBgItem> list = new ArrayList<>();
        list.add(new PuzzleBgItem(R.mipmap.vbp_bg_small_01, -1));
        list.addAll(getTextColors());
        return list;
    }

    /** The text colours: bg res is a colour resource, shown by its colour icon. */
    public static List<PuzzleBgItem> getTextColors() {
        List<PuzzleBgItem> list = new ArrayList<>();
        for (IntPair pair : ColorStickers.getStickers()) {
            list.add(new PuzzleBgItem(pair.getFirst(), pair.getSecond()));
        }
        return list;
    }

    /** The face stickers of the head maker; each shows and adds its own picture. */
    public static List<PuzzleBgItem> getStickers() {
        List<PuzzleBgItem> list = new ArrayList<>();
        for (int res : HeadResources.getFaceIcons()) {
            list.add(new PuzzleBgItem(res, res));
        }
        return list;
    }

    /** The photo templates by photo count: a preview each, and what TemplateActivity opens. */
    public static List<PuzzleBgItem> getBackgrounds1() {
        // One photo: the id is the frame drawn over it.
        return templates(1, R.mipmap.vbp_ic_template_one, R.drawable.vbp_template_frame_01);
    }

    public static List<PuzzleBgItem> getBackgrounds2() {
        return templates(2, R.mipmap.vbp_ic_template_two_01, R.layout.vbp_layout_template_two_01,
                R.mipmap.vbp_ic_template_two_02, R.layout.vbp_layout_template_two_02);
    }

    public static List<PuzzleBgItem> getBackgrounds3() {
        return templates(3, R.mipmap.vbp_ic_template_three_01, R.layout.vbp_layout_template_three_01);
    }

    public static List<PuzzleBgItem> getBackgrounds4() {
        return templates(4, R.mipmap.vbp_ic_template_four_01, R.layout.vbp_layout_template_four_01);
    }

    public static List<PuzzleBgItem> getBackgrounds5() {
        return templates(5, R.mipmap.vbp_ic_template_five_01, R.layout.vbp_layout_template_five_01);
    }

    public static List<PuzzleBgItem> getBackgrounds6() {
        return templates(6, R.mipmap.vbp_ic_template_six_01, R.layout.vbp_layout_template_six_01);
    }

    public static List<PuzzleBgItem> getBackgrounds7() {
        return templates(7, R.mipmap.vbp_ic_template_seven_01, R.layout.vbp_layout_template_seven_01);
    }

    public static List<PuzzleBgItem> getBackgrounds8() {
        return templates(8, R.mipmap.vbp_ic_template_eight_01, R.layout.vbp_layout_template_eight_01);
    }

    /** Pairs of preview and id. */
    private static List<PuzzleBgItem> templates(int size, int... previewAndId) {
        List<PuzzleBgItem> list = new ArrayList<>();
        for (int i = 0; i < previewAndId.length; i += 2) {
            list.add(new PuzzleBgItem(previewAndId[i], size, previewAndId[i + 1]));
        }
        return list;
    }

    /** The layouts TemplateActivity offers for one photo: frames (bg res). */
    public static List<PuzzleBgItem> getLayoutsOne() {
        List<PuzzleBgItem> list = new ArrayList<>();
        list.add(new PuzzleBgItem(R.drawable.vbp_template_frame_01, R.drawable.vbp_template_frame_01));
        list.add(new PuzzleBgItem(R.drawable.vbp_template_frame_02, R.drawable.vbp_template_frame_02));
        return list;
    }

    /** For more photos: the template layouts of that count (bg res), shown by their previews. */
    public static List<PuzzleBgItem> getLayoutsTwo() {
        return layouts(getBackgrounds2());
    }

    public static List<PuzzleBgItem> getLayoutsThree() {
        return layouts(getBackgrounds3());
    }

    public static List<PuzzleBgItem> getLayoutsFour() {
        return layouts(getBackgrounds4());
    }

    public static List<PuzzleBgItem> getLayoutsFive() {
        return layouts(getBackgrounds5());
    }

    public static List<PuzzleBgItem> getLayoutsSix() {
        return layouts(getBackgrounds6());
    }

    public static List<PuzzleBgItem> getLayoutsSeven() {
        return layouts(getBackgrounds7());
    }

    public static List<PuzzleBgItem> getLayoutsEight() {
        return layouts(getBackgrounds8());
    }

    private static List<PuzzleBgItem> layouts(List<PuzzleBgItem> templates) {
        List<PuzzleBgItem> list = new ArrayList<>();
        for (PuzzleBgItem template : templates) {
            list.add(new PuzzleBgItem(template.getResId(), template.getId()));
        }
        return list;
    }
}
