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
}
