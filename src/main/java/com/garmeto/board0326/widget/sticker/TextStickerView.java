/*
 * Measures and draws multi-line sticker text. setText splits the text into lines. The content size
 * comes from the widest line and the line count, and drawContent moves down one font spacing per
 * line.
 */
package com.garmeto.board0326.widget.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

/**
 * A text sticker: moved, scaled and deleted like StickerView; the text is drawn, one line per
 * line break, so it stays sharp at any scale.
 */
public class TextStickerView extends StickerView {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String[] lines = new String[0];

    public TextStickerView(Context context) {
        super(context);
        textPaint.setColor(Color.BLACK);
        // The size is 32 scaled pixels, so it follows the user's font-size setting; with a
        // scaledDensity of 2 the paint draws at 64 px.
        textPaint.setTextSize(32 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        // split drops trailing empty strings, so splitting a followed by two line breaks gives one
        // line. An empty text still gives one empty line, with height but no width.
        lines = text == null ? new String[0] : text.split("\n");
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected int contentWidth() {
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, textPaint.measureText(line));
        }
        return (int) Math.ceil(width);
    }

    @Override
    protected int contentHeight() {
        return (int) Math.ceil(lines.length * textPaint.getFontSpacing());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // ascent is negative, so starting the baseline at -ascent puts the top of the first line
        // at y = 0.
        float y = -textPaint.ascent();
        for (String line : lines) {
            canvas.drawText(line, 0, y, textPaint);
            y += textPaint.getFontSpacing();
        }
    }
}
