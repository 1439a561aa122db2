/*
 * A drawing layer view that keeps finished strokes in an off-screen bitmap and paints the current
 * tool's in-progress stroke over it. Touch events feed the current BrushTool, which createTool
 * picks by drawType. When the finger lifts, the stroke becomes a DrawRecord, is stored in notePath
 * and DrawRecordManager, and is painted onto the bitmap through drawCanvas. redraw replays a list
 * of records onto a wiped bitmap, and onLayout reallocates the bitmap when the view size changes.
 * setBrushColor, setDrawType and clear each end in setPaintModel, which rebuilds the tool and
 * applies any highlighter effect.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.utils.DrawRecordManager;
import com.garmeto.board0326.widget.brush.BrushTool;
import com.garmeto.board0326.widget.brush.EraserBrush;
import com.garmeto.board0326.widget.brush.PathBrush;
import com.garmeto.board0326.widget.brush.DrawRecord;
import com.garmeto.board0326.widget.brush.LineShape;
import com.garmeto.board0326.widget.brush.RectShape;
import com.garmeto.board0326.widget.brush.OvalShape;
import com.garmeto.board0326.widget.brush.StraightLineTool;
import com.garmeto.board0326.widget.brush.TriangleShape;

import java.util.ArrayList;

/**
 * Drawing layer. Draw types: 123 path, 124 rectangle, 125 oval, 126 line,
 * 127 eraser, 128 straight line, 129 triangle.
 */
public class BoardView02 extends View {

    private final String tag = "BoardView";
    private Bitmap drawBitmap;
    public int backgroundColor = Color.TRANSPARENT;
    private int canvasHeight;
    private int canvasWidth;
    private Canvas drawCanvas;
    private Paint bitmapPaint;
    /**
     * Current tool kind, one of the codes in the class comment; createTool falls back to the path
     * brush for any other value.
     */
    private int drawType = 123;
    /**
     * Set by clear and redraw so that the next onDraw shows only the bitmap and skips the tool
     * preview once; onDraw then resets it.
     */
    private boolean redrawPending = false;
    private boolean pendingClear = false;
    private BrushTool currentTool;
    private PaintModel paintModel;
    /**
     * Read only when createTool builds an EraserBrush, so a new width applies only once the tool
     * is rebuilt.
     */
    private int eraserWidth = 20;
    private OnDownListener onDownListener;
    /**
     * When false, onTouchEvent returns false for every event and leaves the touch to other views.
     */
    private boolean layerSelected=true;
    /**
     * Records finished on this layer, in drawing order; each is also handed to DrawRecordManager.
     */
    private ArrayList<DrawRecord> notePath;
    private ArrayList<DrawRecord> redoPath;

    public BoardView02(Context context) {
        this(context, null);
    }

    public interface OnDownListener {
        void onDown();
    }

    public BoardView02(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardView02(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Drawing goes through a software layer, under which the BlurMaskFilter set in
        // setPaintModel is rendered.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        notePath = new ArrayList<>();
        redoPath = new ArrayList<>();

        // Runs before the first layout, so this first tool gets zero sizes and a null drawCanvas;
        // any later createTool call picks up the real values.
        createTool();
    }

    public Bitmap createBitmap(int color) {
        // Uses the size stored at the last layout and, as a side effect of makeBitmap, points
        // drawCanvas at the new bitmap.
        return makeBitmap(color, canvasWidth, canvasHeight);
    }

    public void setBrushColor(int color){
        // BrushTool.color is static, so the color is shared by tools on every layer; setPaintModel
        // then rebuilds this layer's tool.
        BrushTool.color = color;
        setPaintModel(paintModel);
    }

    public void clear() {
        // Wipes the pixels and both history lists, but the records already given to
        // DrawRecordManager stay there.
        drawBitmap.eraseColor(this.backgroundColor);
        this.drawCanvas = new Canvas(drawBitmap);
        this.notePath.clear();
        this.redoPath.clear();
        this.redrawPending = true;
        // Dropping the tool discards any half-drawn stroke; setPaintModel at the end builds a
        // fresh one, and a path brush receives the new drawCanvas.
        this.currentTool = null;
        StraightLineTool.resetState();
        invalidate();
        setPaintModel(paintModel);
    }

    /**
     * Builds the tool again as a plain one (no stamp), so a new eraser width takes effect and the
     * eraser erases; the drawing stays.
     */
    public void clearAll() {
        createTool();
        currentTool.reset();
    }

    public void createTool() {
        switch (this.drawType) {
            case 123:
                this.currentTool = new PathBrush(this, drawCanvas);
                break;
            case 124:
                this.currentTool = new RectShape();
                break;
            case 125:
                this.currentTool = new OvalShape();
                break;
            case 126:
                this.currentTool = new LineShape();
                break;
            case 127:
                this.currentTool = new EraserBrush(this.eraserWidth, this.backgroundColor);
                break;
            case 128:
                this.currentTool = new StraightLineTool();
                break;
            case 129:
                this.currentTool = new TriangleShape();
                break;
            default:
                this.currentTool = new PathBrush(this, drawCanvas);
                break;
        }
        // Each new tool gets the canvas size and the current paint model, which may still be null
        // here.
        if (this.currentTool != null) {
            this.currentTool.viewWidth = this.canvasWidth;
            this.currentTool.viewHeight = this.canvasHeight;
            this.currentTool.setPaintModel(this.paintModel);
        }
    }

    public Bitmap makeBitmap(int color, int width, int height) {
        Paint paint = new Paint();
        paint.setColor(color);
        // Bitmap.createBitmap rejects a zero width or height, so this needs a non-empty size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Replacing drawCanvas here is what lets callers such as onLayout draw straight into the
        // returned bitmap.
        this.drawCanvas = new Canvas(bitmap);
        this.drawCanvas.drawRect(0, 0, width, height, paint);
        this.drawCanvas.drawBitmap(bitmap, 0, 0, paint);
        return bitmap;
    }


    /**
     * Rebuilds the layer from recordList: the bitmap is wiped to backgroundColor, then each record
     * is replayed onto drawCanvas by its drawType. A null list leaves the layer blank, and records
     * of unknown types are skipped.
     */
    public void redraw(ArrayList<DrawRecord> recordList) {
        this.drawBitmap.eraseColor(this.backgroundColor);
        this.drawCanvas = new Canvas(drawBitmap);
        this.redrawPending = true;
        this.invalidate();
        if (recordList == null) {
            return;
        }

        for (DrawRecord record : recordList) {
            switch (record.drawType) {
                case 123:
                case 127:
                    // Path and eraser records rebuild their curve and configure their paint before
                    // drawing, because both are replayed from the stored smooth path.
                    record.smoothPath.buildCurve();
                    record.smoothPath.brush.configure();
                    this.drawCanvas.drawPath(record.smoothPath, record.smoothPath.brush);
                    break;
                case 125:
                    // Start and end points serve as opposite corners of the oval's bounding box.
                    RectF rect = new RectF(record.startX, record.startY,
                            record.endX, record.endY);
                    this.drawCanvas.drawOval(rect, record.brush);
                    break;
                case 126:
                    this.drawCanvas.drawLine(record.startX, record.startY,
                            record.endX, record.endY, record.brush);
                    break;
                case 124:
                    this.drawCanvas.drawRect(record.startX, record.startY,
                            record.endX, record.endY, record.brush);
                    break;
                case 129:
                    // The apex is the start point, and the base runs from the end point to its
                    // mirror across the vertical line through the start. For example, start (100,
                    // 50) and end (150, 150) give a third corner of (50, 150).
                    Path path = new Path();
                    path.moveTo(record.startX, record.startY);
                    path.lineTo(record.endX, record.endY);
                    path.lineTo(record.startX -
                                (record.endX - record.startX),
                            record.endY);
                    path.close();
                    this.drawCanvas.drawPath(path, record.brush);
                    break;
            }
        }
    }

    public Bitmap getDrawBitmap() {
        return this.drawBitmap;
    }

    public int getDrawType() {
        return this.drawType;
    }

    public int getEraserWidth() {
        return this.eraserWidth;
    }

    public ArrayList<DrawRecord> getNotePath() {
        return this.notePath;
    }

    public PaintModel getPaintModel() {
        return this.paintModel;
    }

    /**
     * Copies the current tool's down point, up point and paint into item, so redraw can replay the
     * shape from coordinates.
     */
    public void fillItem(DrawRecord item, int drawType) {
        item.drawType = drawType;
        item.startX = this.currentTool.getStartX();
        item.startY = this.currentTool.getStartY();
        item.endX = this.currentTool.getUpX();
        item.endY = this.currentTool.getUpY();
        item.brush = this.currentTool.preparePaint();
    }

    public boolean isEraserMode() {
        return this.drawType == 127;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The committed drawing is painted first, and the current tool's live stroke goes on top
        // of it.
        canvas.drawBitmap(this.drawBitmap, 0, 0, bitmapPaint);

        // After clear or redraw, one frame skips the tool preview so that a stale stroke does not
        // appear over the new bitmap.
        if (this.currentTool != null  &&
                !this.redrawPending) {
            this.currentTool.draw(canvas);
        } else if (this.redrawPending) {
            this.redrawPending = false;
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new bitmap of the measured size is allocated only when the size changes, and what
        // was drawn is copied into it.
        if (this.drawBitmap != null && this.canvasWidth == this.getMeasuredWidth()
                && this.canvasHeight == this.getMeasuredHeight()) {
            return;
        }
        // Kept so the old content survives, because createBitmap below also points drawCanvas at
        // the new bitmap.
        Bitmap drawn = this.drawBitmap;
        this.canvasWidth = this.getMeasuredWidth();
        this.canvasHeight = this.getMeasuredHeight();
        this.drawBitmap = this.createBitmap(backgroundColor);
        if (drawn != null) {
            // Copied unscaled at the top-left, so a smaller view clips the old drawing and a
            // larger one leaves the new area in backgroundColor.
            this.drawCanvas.drawBitmap(drawn, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!layerSelected){
            return false;
        }

        // In BrushTool.mode 1 with the path type, every event goes to the path brush's gesture
        // detector and no DrawRecord is made here.
        if (BrushTool.mode == 1
             && this.drawType == 123) {
            if (this.currentTool == null) {
                this.currentTool = new PathBrush(this, drawCanvas);
            }
            ((PathBrush) this.currentTool).gestureDetector.onTouchEvent(event);
            return true;
        }

        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (this.onDownListener != null) {
                    this.onDownListener.onDown();
                }
                eventX = (int) event.getX();
                eventY = (int) event.getY();
                if (this.currentTool == null) {
                    createTool();
                }
                this.currentTool.onTouchDown(eventX, eventY);
                // Rectangle, oval and triangle also set their up point at the down point, so a tap
                // with no move still has an end and yields a zero-size shape.
                if (this.drawType == 124 ||
                        this.drawType == 125 ||
                                this.drawType == 129) {
                    this.currentTool.onTouchUp(eventX, eventY);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A move only updates the tool's preview; invalidate makes onDraw show it over the
                // bitmap.
                this.currentTool.onTouchMove(eventX, eventY);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.currentTool.onTouchUp(eventX, eventY);
                DrawRecord record = new DrawRecord();
                // The eraser test comes before the PathBrush test, so a tool matching both is
                // recorded as 127. Straight lines are stored as 126, so redraw replays them as
                // plain lines.
                if (this.currentTool instanceof EraserBrush) {
                    record.drawType = 127;
                    record.smoothPath = ((PathBrush) currentTool).getBrushPath();
                } else if (this.currentTool instanceof PathBrush) {
                    record.drawType = 123;
                    record.smoothPath = ((PathBrush) currentTool).getBrushPath();
                } else if (this.currentTool instanceof LineShape) {
                    fillItem(record, 126);
                } else if (this.currentTool instanceof OvalShape) {
                    fillItem(record, 125);
                } else if (this.currentTool instanceof RectShape) {
                    fillItem(record, 124);
                } else if (this.currentTool instanceof TriangleShape) {
                    fillItem(record, 129);
                } else if (this.currentTool instanceof StraightLineTool) {
                    fillItem(record, 126);
                }
                // toString identifies this view instance, so records from different layers can be
                // told apart.
                record.tag = this.toString();

                // index of this layer within its parent
                record.layerIndex = ((ViewGroup) this.getParent()).indexOfChild(this);
                notePath.add(record);
                DrawRecordManager.getInstance().add(record);
                invalidate();

                // The stroke is committed into the bitmap and then cleared from the tool, so
                // onDraw does not paint it twice.
                this.currentTool.draw(drawCanvas);
                this.currentTool.clearPath();
                break;
            }
            default:
                // Other actions, such as cancel, are not handled and return false.
                return false;
        }
        return true;
    }


    public void setDrawType(int type) {
        if (this.pendingClear) {
            this.redoPath.clear();
            this.pendingClear = false;
        }
        this.drawType = type;
        // The tool for the new type is built through setPaintModel.
        setPaintModel(paintModel);
    }

    public void setEraserWidth(int width) {
        this.eraserWidth = width;
    }

    public void setLayerSelected(boolean layerSelected) {
        this.layerSelected = layerSelected;
    }

    public void setOnDownAction(OnDownListener listener) {
        this.onDownListener = listener;
    }

    /**
     * Rebuilds the tool, then gives it a stamp brush when the model has a nonzero drawable id;
     * otherwise, including for a null model, it resets the tool.
     */
    public void setPaintModel(PaintModel model) {
        this.paintModel = model;
        createTool();
        if (model != null && model.getDrawableId() != 0) {
            this.currentTool.setupBrush(model);
        } else {
            this.currentTool.reset();
        }
        // Board types 1 and 2 add a solid blur of radius 20 around strokes. The highlighter type
        // then picks an effect: 1 none, 2 round dots, 3 dashes, 4 and 5 a sweep gradient.
        if (model != null && (model.getBoardType() == 1 || model.getBoardType() == 2)) {
            this.currentTool.preparePaint().setMaskFilter(
                    new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID));

            if (model.getHighlighterType()==1) {
                this.currentTool.preparePaint().setPathEffect(null);
            }
            else if (model.getHighlighterType()==2){
                Path p = new Path();
                // Dots are circles as wide as defaultBrushSize, stamped every twice that length;
                // with size 10, circles of radius 5 repeat every 20 px.
                p.addCircle(0, 0, BrushTool.defaultBrushSize / 2.0F, Path.Direction.CCW);
                PathDashPathEffect mEffect = new PathDashPathEffect(p, BrushTool.defaultBrushSize * 2.0F, 0, PathDashPathEffect.Style.ROTATE);
                this.currentTool.preparePaint().setPathEffect(mEffect);
            }
            else if (model.getHighlighterType()==3){
                // Dashes are defaultBrushSize long with gaps twice that; with size 10, 10 px are
                // drawn and then 20 px skipped.
                DashPathEffect effect = new DashPathEffect(new float[]{
                        BrushTool.defaultBrushSize, BrushTool.defaultBrushSize * 2.0F,}, 0);
                this.currentTool.preparePaint().setPathEffect(effect);//虚线
            }
            else if (model.getHighlighterType()==4){
                // The gradient is centered on the view's top-left corner and spreads sweepColors
                // evenly, because positions is null.
                this.currentTool.preparePaint().setShader(new SweepGradient(0, 0, sweepColors, null));//彩虹
            }
            else if (model.getHighlighterType()== 5){
                this.currentTool.preparePaint().setShader(new SweepGradient(0, 0, sweepColors, null));
            }
        }
    }
    //彩虹颜色
    int [] sweepColors = new int[]{-752319,-869280, -4653665, -8128351, -9770259, -9280772, -1820793};

}
