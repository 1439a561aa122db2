package com.garmeto.board0326.widget;

/**
 * Brush settings as the draw03 board names them. PaintConfig.BrushTool.color, defaultBrushSize,
 * defaultAlpha and mode are the static fields of widget.brush.BrushTool itself, so the brushes read
 * what the board writes.
 */
public class PaintConfig {

    public abstract static class BrushTool extends com.garmeto.board0326.widget.brush.BrushTool {
    }
}
