// Stand-in for the puzzle library (com.xiaopo.flying.puzzle, not served): the layouts for a photo
// count. Type 0 lays the pieces in strips (theme 0 side by side, 1 stacked, 2 one large piece
// beside a stack of the rest); type 1 lays them in a grid (theme 0 by rows, 1 by columns), the
// last row or column sharing its length among the pieces left.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    private static final int[] THEMES = {3, 2};

    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        List<RectF> areas = new ArrayList<>();
        int n = Math.max(1, count);
        if (type == 0 && theme == 2 && n > 1) {
            areas.add(new RectF(0, 0, 0.5f, 1));
            for (int i = 0; i < n - 1; i++) {
                areas.add(new RectF(0.5f, i / (n - 1f), 1, (i + 1) / (n - 1f)));
            }
        } else if (type == 0) {
            for (int i = 0; i < n; i++) {
                areas.add(theme == 0 ? new RectF(i / (float) n, 0, (i + 1) / (float) n, 1)
                        : new RectF(0, i / (float) n, 1, (i + 1) / (float) n));
            }
        } else {
            int lines = (int) Math.ceil(Math.sqrt(n));
            int perLine = (int) Math.ceil(n / (float) lines);
            for (int line = 0, placed = 0; placed < n; line++) {
                int inLine = Math.min(perLine, n - placed);
                for (int i = 0; i < inLine; i++, placed++) {
                    float a = i / (float) inLine, b = (i + 1) / (float) inLine;
                    float c = line / (float) lines, d = (line + 1) / (float) lines;
                    areas.add(theme == 0 ? new RectF(a, c, b, d) : new RectF(c, a, d, b));
                }
            }
        }
        return new PuzzleLayout(type, theme, areas);
    }

    /** Every layout for {@code count} pieces: each type with each of its themes. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int type = 0; type < THEMES.length; type++) {
            for (int theme = 0; theme < THEMES[type]; theme++) {
                layouts.add(getPuzzleLayout(type, count, theme));
            }
        }
        return layouts;
    }
}
