/*
 * A drawing surface that renders strokes and shapes into an off-screen bitmap the size of the
 * view. onDraw copies that bitmap to the screen, with the tool in progress drawn on top. A
 * drawType code from 123 to 129 selects which BrushTool createTool builds. Touch events feed that
 * tool, and on finger up the result is stored as a DrawRecord in notePath and painted into the
 * bitmap. Setting the draw type, colour or paint model rebuilds the tool, either plain or set up
 * from the PaintModel. The mode and colour are static fields on BrushTool, so every board view
 * shares them.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.widget.brush.BrushTool;
import com.garmeto.board0326.widget.brush.DrawRecord;
import com.garmeto.board0326.widget.brush.EraserBrush;
import com.garmeto.board0326.widget.brush.LineShape;
import com.garmeto.board0326.widget.brush.OvalShape;
import com.garmeto.board0326.widget.brush.PathBrush;
import com.garmeto.board0326.widget.brush.RectShape;
import com.garmeto.board0326.widget.brush.StraightLineTool;
import com.garmeto.board0326.widget.brush.TriangleShape;

import java.util.ArrayList;

public class BoardView extends View {

    private final String TAG = "BoardView";
    private Paint paint;
    private ArrayList<DrawRecord> notePath;
    private int viewWidth;
    private int viewHeight;
    private Bitmap drawBitmap;
    private Canvas drawCanvas;
    // 笔触背景颜色
    public int backgroundColor = 0;
    private int drawType = 123; // 默认画笔
    private BrushTool currentTool;
    private PaintModel paintModel;
    private boolean isCleared = false;
    private ArrayList<DrawRecord> pathBuffer;
    private boolean pendingClear = false;
    /**
     * Eraser stroke width handed to EraserBrush when it is created. A new value affects only tools
     * built afterwards, which is why clearAll rebuilds the tool.
     */
    private int eraserWidth = 20;
    private OnDownActionListener onDownListener;
    // 未选中图层时不响应触摸
    private boolean layerSelected = true; // 默认选中画板图层

    public BoardView(Context context) {
        this(context, null);
    }

    public BoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Resets the shared static mode to 0 whenever a board view is constructed, so a mode left
        // by an earlier view does not carry over.
        BrushTool.mode = 0;
        Paint paint2 = new Paint(Paint.DITHER_FLAG);
        this.paint = paint2;
        this.notePath = new ArrayList();
        this.pathBuffer = new ArrayList();
    }

    public void setToolParam(int color) {
        // The colour is stored on BrushTool for all tools, and the tool is then rebuilt through
        // setPaintModel with the current model.
        BrushTool.color = color;
        setPaintModel(this.paintModel);
    }

    public Bitmap createBackground(int bgColor) {
        // createColorBitmap also points drawCanvas at the new bitmap, so later drawing lands in
        // it.
        return createColorBitmap(bgColor, viewWidth, viewHeight);
    }

    /**
     * Fills the bitmap with the background colour and drops all history and the current tool.
     * isCleared makes the next onDraw skip the tool overlay, and setPaintModel then builds a fresh
     * tool.
     */
    public void clear() {
        // 重绘背景
        drawBitmap.eraseColor(backgroundColor);
        drawCanvas = new Canvas(drawBitmap);
        notePath.clear();
        pathBuffer.clear();
        isCleared = true;
        currentTool = null;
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
        // Any unknown code falls back to the pen, the same as 123. PathBrush is given drawCanvas,
        // so it has to be rebuilt whenever that canvas is replaced, as onLayout does.
        switch (drawType) {
            case 123:
                currentTool = new PathBrush(this,drawCanvas);
                break;
            case 124:
                currentTool = new RectShape();
                break;
            case 125:
                currentTool = new OvalShape();
                break;
            case 126:
                currentTool = new LineShape();
                break;
            case 127:
                currentTool = new EraserBrush(eraserWidth, backgroundColor);
                break;
            case 128:
                currentTool = new StraightLineTool();
                break;
            case 129:
                currentTool = new TriangleShape();
                break;
            default:
                currentTool = new PathBrush(this,drawCanvas);
                break;
        }
    }

    /**
     * Fills a new bitmap with color and leaves drawCanvas bound to it. For example, a 1080x1920
     * view gives an ARGB_8888 bitmap of 1080*1920*4 = 8,294,400 bytes. A width or height of 0
     * makes createBitmap throw.
     */
    public Bitmap createColorBitmap(int color, int width, int height) {
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.drawCanvas = new Canvas(bitmap);
        this.drawCanvas.drawRect(0.0f, 0.0f, width, height, paint);
        this.drawCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return bitmap;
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
     * The draw type code is stored as for pen and eraser records.
     */
    public void recordShape(DrawRecord dataSource, int drawType) {
        dataSource.drawType = drawType;
        dataSource.startX = this.currentTool.getStartX();
        dataSource.startY = this.currentTool.getStartY();
        dataSource.endX = this.currentTool.getUpX();
        dataSource.endY = this.currentTool.getUpY();
        dataSource.brush = this.currentTool.preparePaint();
    }

    public boolean isEraser() {
        return drawType == 127;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 1. 绘制画板：背景 + 历史笔触
        canvas.drawBitmap(this.drawBitmap, 0.0f, 0.0f, this.paint);
        // 2. 绘制当前正在执行的笔触
        BrushTool brushTool = this.currentTool;
        // isCleared hides the overlay for exactly one frame after clear and is reset here.
        if (brushTool == null || this.isCleared) {
            if (this.isCleared) {
                this.isCleared = false;
            }
            return;
        }
        brushTool.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new bitmap and canvas and a tool bound to them are built only when the size changes,
        // and what was drawn is copied into the new bitmap.
        if (this.drawBitmap != null && this.viewWidth == getMeasuredWidth() && this.viewHeight == getMeasuredHeight()) {
            return;
        }
        Bitmap drawn = this.drawBitmap;
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        this.drawBitmap = createBackground(backgroundColor);
        if (drawn != null) {
            // The old drawing is copied at the top-left. If the view shrank, the part outside the
            // new size is cut off; if it grew, the new area keeps the background colour.
            this.drawCanvas.drawBitmap(drawn, 0, 0, null);
        }
        // The tool is rebuilt so that a PathBrush is bound to the new canvas and not to the old
        // one.
        createTool();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!layerSelected) {
            return false;
        }
        // In mode 1 with the pen selected, every event goes to the PathBrush gesture detector, and
        // none of the down, move or up handling below runs. Code 123 makes createTool build a
        // PathBrush, so the cast holds.
        if (BrushTool.mode == 1 && drawType == 123) {
            if (currentTool == null)
                currentTool = new PathBrush(this,drawCanvas);
            ((PathBrush) currentTool).gestureDetector.onTouchEvent(motionEvent);
            return true;
        }

        // getAction is used rather than getActionMasked, so events for a second finger match no
        // case and fall through to return false.
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (onDownListener != null)onDownListener.onDownAction();

                int downX = (int) motionEvent.getX();
                int downY = (int) motionEvent.getY();
                if (currentTool == null)
                    createTool();
                currentTool.onTouchDown(downX, downY);
                // For rectangle, oval and triangle, onTouchUp is also called at the down point
                // right away, before any move event reaches the tool.
                if (drawType == 124 || drawType == 125  || drawType == 129) {
                    currentTool.onTouchUp(downX, downY);
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // MOVE and UP assume a tool exists, which the DOWN case ensures by creating one
                // when it is missing.
                currentTool.onTouchMove(x, y);
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                currentTool.onTouchUp(x, y);
                DrawRecord record = new DrawRecord();
                // The eraser is tested before the pen, so an eraser stroke gets code 127 rather
                // than 123 even when both instanceof tests would pass.
                if (currentTool instanceof EraserBrush) {
                    record.drawType = 127;
                    record.smoothPath = ((PathBrush) currentTool).getBrushPath();
                } else if (currentTool instanceof PathBrush) {
                    record.drawType = 123;
                    record.smoothPath = ((PathBrush) currentTool).getBrushPath();
                } else if (currentTool instanceof LineShape) { //直线
                    recordShape(record, 126);

                } else if (currentTool instanceof OvalShape) { //圆形
                    recordShape(record, 125);
                } else if (currentTool instanceof RectShape) { //矩形
                    recordShape(record, 124);
                } else if (currentTool instanceof StraightLineTool) {
                    recordShape(record, 126);
                }

                notePath.add(record);
                invalidate();
                // Draws the finished stroke into the bitmap so it stays in later frames. clearPath
                // then empties the tool for the next stroke.
                currentTool.draw(drawCanvas);
                // 清空路径数据
                currentTool.clearPath();
                return true;
        }
        return false;
    }

    public void setDrawType(int drawType) {
        if (this.pendingClear) {
            this.pathBuffer.clear();
            this.pendingClear = false;
        }
        // Rebuilds the tool for the new code through setPaintModel with the current paint model.
        this.drawType = drawType;
        setPaintModel(this.paintModel);
    }

    public void setEraserWidth(int eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    public void setLayerSelected(boolean layerSelected) {
        this.layerSelected = layerSelected;
    }

    public void setOnDownAction(OnDownActionListener onDownActionListener) {
        this.onDownListener = onDownActionListener;
    }

    /**
     * Always builds a new tool. It then resets the tool to plain settings when there is no model
     * or the model's drawable id is 0, and otherwise sets the tool up from the model. For example,
     * a model with drawable id 0 gives the same plain tool as a null model.
     */
    public void setPaintModel(PaintModel paintModel) {
        this.paintModel = paintModel;
        createTool();
        if (paintModel == null || paintModel.getDrawableId() == 0)
            this.currentTool.reset();
        else
            this.currentTool.setupBrush(paintModel);
    }

    /**
     * Callback fired on each ACTION_DOWN before the tool sees the event. It is not fired in pen
     * gesture mode, which returns earlier.
     */
    public interface OnDownActionListener {
        void onDownAction();
    }
}
