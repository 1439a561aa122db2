// Stand-in for the puzzle library (com.xiaopo.flying.puzzle, not served): draws the pieces of a
// layout with a corner radius and padding between them; a tap selects the piece under it (a tap
// on the selected piece or beside all pieces lets it go); the selected piece can be replaced,
// flipped and rotated.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        void onPieceUnSelected();
    }

    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPieceSelectedListener listener;
    private int selected = -1;
    private float radius;
    private float padding;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4);
        border.setColor(Color.rgb(0x29, 0xB6, 0xF6));
    }

    /** The pieces of {@code layout}, empty until addPieces; any selection is let go. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        pieces.clear();
        for (int i = 0; i < layout.getAreaCount(); i++) pieces.add(new PuzzlePiece(layout.getArea(i)));
        unselect();
        invalidate();
    }

    /** Puts the bitmaps into the pieces in order, unflipped and unrotated. */
    public void addPieces(List<Bitmap> bitmaps) {
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            piece.bitmap = i < bitmaps.size() ? bitmaps.get(i) : null;
            piece.flipHorizontal = piece.flipVertical = false;
            piece.degrees = 0;
        }
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    public void setPieceRadian(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setPiecePadding(float padding) {
        this.padding = padding;
        invalidate();
    }

    /** The selected piece shows {@code bitmap}, unflipped and unrotated. */
    public void replace(Bitmap bitmap) {
        PuzzlePiece piece = selectedPiece();
        if (piece == null || bitmap == null) return;
        piece.bitmap = bitmap;
        piece.flipHorizontal = piece.flipVertical = false;
        piece.degrees = 0;
        invalidate();
    }

    public void flipHorizontally() {
        PuzzlePiece piece = selectedPiece();
        if (piece == null) return;
        piece.flipHorizontal = !piece.flipHorizontal;
        invalidate();
    }

    public void flipVertically() {
        PuzzlePiece piece = selectedPiece();
        if (piece == null) return;
        piece.flipVertical = !piece.flipVertical;
        invalidate();
    }

    /** Turns the selected piece by {@code degrees} more. */
    public void rotate(float degrees) {
        PuzzlePiece piece = selectedPiece();
        if (piece == null) return;
        piece.degrees = (piece.degrees + degrees) % 360;
        invalidate();
    }

    private PuzzlePiece selectedPiece() {
        return selected >= 0 && selected < pieces.size() ? pieces.get(selected) : null;
    }

    private RectF bounds(PuzzlePiece piece) {
        RectF area = piece.area;
        RectF bounds = new RectF(area.left * getWidth(), area.top * getHeight(), area.right * getWidth(), area.bottom * getHeight());
        bounds.inset(padding, padding);
        return bounds;
    }

    private void unselect() {
        boolean had = selected != -1;
        selected = -1;
        if (had && listener != null) listener.onPieceUnSelected();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pieces.size(); i++) {
            RectF bounds = bounds(pieces.get(i));
            pieces.get(i).draw(canvas, bounds, radius, paint);
            if (i == selected) canvas.drawRoundRect(bounds, radius, radius, border);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        int hit = -1;
        for (int i = 0; i < pieces.size(); i++) {
            if (bounds(pieces.get(i)).contains(event.getX(), event.getY())) hit = i;
        }
        if (hit == -1 || hit == selected) {
            unselect();
        } else {
            selected = hit;
            if (listener != null) listener.onPieceSelected(pieces.get(hit), hit);
        }
        invalidate();
        return true;
    }
}
