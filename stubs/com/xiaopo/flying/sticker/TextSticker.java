// Stand-in for the stickers library com.xiaopo.flying.sticker (not served): a sticker of text with
// colour, alpha, typeface, letter and line spacing and alignment; resizeText() lays it out anew.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Lays text out in a StaticLayout as wide as its widest line, padded 12 pixels per side; built on
 * first measure or draw, it is rebuilt only by resizeText(), so text, font, spacing and alignment
 * changes need that call.
 */
public class TextSticker extends Sticker {
    private static final int PADDING = 12;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int color = 0xFF000000;
    private int alpha = 255;
    private float lineAdd;
    private float lineMult = 1f;
    private Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout layout;

    public TextSticker(Context context) {
        paint.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        this.color = color;
    }

    public int getTextColor() {
        return color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setLetterSpacing(float spacing) {
        paint.setLetterSpacing(spacing);
    }

    public void setLineSpacing(float add, float mult) {
        lineAdd = add;
        lineMult = mult;
    }

    public void setTextAlign(Layout.Alignment align) {
        this.align = align;
    }

    public void resizeText() {
        int width = 1;
        for (String line : text.split("\n", -1)) {
            width = Math.max(width, (int) Math.ceil(Layout.getDesiredWidth(line, paint)));
        }
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(align).setLineSpacing(lineAdd, lineMult).setIncludePad(true).build();
    }

    @Override
    int width() {
        if (layout == null) resizeText();
        return layout.getWidth() + 2 * PADDING;
    }

    @Override
    int height() {
        if (layout == null) resizeText();
        return layout.getHeight() + 2 * PADDING;
    }

    @Override
    void drawContent(Canvas canvas) {
        if (layout == null) resizeText();
        paint.setColor(color);
        paint.setAlpha(Math.round(Color.alpha(color) * alpha / 255f));
        canvas.translate(PADDING, PADDING);
        layout.draw(canvas);
    }
}
