// Stand-in for the puzzle library (com.xiaopo.flying.puzzle, not served): a layout, that is the
// areas of its pieces as fractions of the puzzle's width and height, with its type and theme.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.List;

public class PuzzleLayout {
    private final int type;
    private final int theme;
    private final List<RectF> areas;

    PuzzleLayout(int type, int theme, List<RectF> areas) {
        this.type = type;
        this.theme = theme;
        this.areas = areas;
    }

    public int getType() {
        return type;
    }

    public int getTheme() {
        return theme;
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** Area {@code index}, fractions 0..1 of the puzzle's width and height. */
    public RectF getArea(int index) {
        return areas.get(index);
    }
}
