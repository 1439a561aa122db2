/*
 * Exercises the draw03 board as CreateCanvasActivity03 opens it. openBoard starts the create
 * screen, taps its right button, and starts the board from the intent it sent for a result.
 * Strokes are dispatched straight to BoardView02. Pixels are read from a bitmap of the whole
 * fl_board_layer frame, so blank areas read white, where the draw02 tests read 0. The create
 * screen, its request and the board are kept in fields so the save test can feed the board's
 * result back to the caller.
 */
package com.garmeto.board0326.ui.draw03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.model.PaintModel;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.widget.BoardView02;
import com.garmeto.board0326.widget.brush.BrushTool;
import com.garmeto.board0326.widget.sticker.StickerView;
import com.garmeto.board0326.widget.sticker.TextStickerView;
import com.lgzgykc.cmbz.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the draw03 board as CreateCanvasActivity03 opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BoardFragment03Test {
    private Activity create;
    private Intent request;
    private Activity board;
    private BoardView02 boardView;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // Black, size 10 and alpha 100 are restored before each test: the slider test leaves 75
        // and 50 behind, and the colour test leaves red, while the save test's Color.BLACK checks
        // depend on the defaults.
        BrushTool.color = Color.BLACK;
        BrushTool.defaultBrushSize = 10;
        BrushTool.defaultAlpha = 100;
    }

    @Test
    public void drawUndoRedoClearAndSaveReturnsThePng() {
        openBoard(new Intent());
        drag(boardView, 100, 300, 700, 300);
        // A relayout keeps the stroke.
        boardView.requestLayout();
        Screens.idle();
        // pixel renders the whole layer frame, so after undo the spot shows the white background,
        // not 0.
        assertEquals(Color.BLACK, pixel(400, 300));
        click(R.id.iv_undo);
        assertEquals(Color.WHITE, pixel(400, 300));
        click(R.id.iv_redo);
        assertEquals(Color.BLACK, pixel(400, 300));

        click(R.id.tv_clear);
        // Cancel leaves the stroke in place; confirm wipes it back to white.
        Screens.dialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(Color.BLACK, pixel(400, 300));
        click(R.id.tv_clear);
        Screens.dialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(Color.WHITE, pixel(400, 300));

        // A fresh stroke at y = 500 after the clear, so the saved PNG must show black there while
        // y = 300 stays white.
        drag(boardView, 100, 500, 700, 500);
        click(R.id.tv_save);
        assertTrue(board.isFinishing());
        String saved = shadowOf(board).getResultIntent().getStringExtra("image");
        Bitmap png = BitmapFactory.decodeFile(saved);
        assertEquals(Color.BLACK, png.getPixel(400, 500));
        assertEquals(Color.WHITE, png.getPixel(400, 300));
        // The board's result is delivered to the create screen for the request openBoard captured;
        // the create screen is expected to finish and pass on the same image path.
        shadowOf(create).receiveResult(request, shadowOf(board).getResultCode(), shadowOf(board).getResultIntent());
        assertTrue(create.isFinishing());
        assertEquals(saved, shadowOf(create).getResultIntent().getStringExtra("image"));
    }

    @Test
    public void slidersShapeEraserAndBrushPanel() {
        openBoard(new Intent());
        // A tap a quarter of the way down the size slider is expected to give 75, and one halfway
        // down the alpha slider to give 50.
        touch(board.findViewById(R.id.seekBar_size), 0.25f);
        // The delta of 0 selects the floating-point assertEquals and demands exactly 75.
        assertEquals(75, BrushTool.defaultBrushSize, 0);
        touch(board.findViewById(R.id.seekBar_alpha), 0.5f);
        assertEquals(50, BrushTool.defaultAlpha);

        click(R.id.iv_shape);
        popup().getContentView().findViewById(R.id.iV_paint_rect).performClick();
        // The rectangle tool is expected to set draw type 124.
        assertEquals(124, boardView.getDrawType());
        // A drag from (200, 400) to (800, 1000) draws a rectangle outline: (500, 400) on its top
        // edge is coloured, and the centre (500, 700) stays white.
        drag(boardView, 200, 400, 800, 1000);
        assertNotEquals(Color.WHITE, pixel(500, 400));
        assertEquals(Color.WHITE, pixel(500, 700));

        // Choosing the eraser opens its popup, sets draw type 127 and hides the alpha slider.
        click(R.id.iv_paint_eraser);
        assertTrue(popup().isShowing());
        assertEquals(127, boardView.getDrawType());
        assertFalse(board.findViewById(R.id.seekBar_alpha).isShown());
        popup().getContentView().findViewById(R.id.iv_paint_eraser_2).performClick();
        // Erasing along y = 400 from x = 300 to 700 clears the rectangle's top edge at (500, 400)
        // back to white.
        drag(boardView, 300, 400, 700, 400);
        assertEquals(Color.WHITE, pixel(500, 400));

        click(R.id.iv_paint_2);
        PopupWindow panel = popup();
        assertTrue(panel.isShowing());
        RecyclerView brushes = panel.getContentView().findViewById(R.id.rv);
        // Index 1 of the brush panel is expected to match entry 1 of PaintModel.getPaintList5,
        // check the iv_paint_2 radio button and set draw type 123.
        brushes.getChildAt(1).performClick();
        panel.dismiss();
        assertEquals(R.id.iv_paint_2, ((RadioGroup) board.findViewById(R.id.rg_paint_group)).getCheckedRadioButtonId());
        assertEquals(PaintModel.getPaintList5().get(1).getDrawableId(), boardView.getPaintModel().getDrawableId());
        assertEquals(123, boardView.getDrawType());
        drag(boardView, 100, 1200, 900, 1200);
        assertNotEquals(Color.WHITE, pixel(500, 1200));
        // Opened again and closed untouched, the panel keeps that brush.
        click(R.id.iv_paint_2);
        popup().dismiss();
        assertEquals(PaintModel.getPaintList5().get(1).getDrawableId(), boardView.getPaintModel().getDrawableId());

        // Another group chosen, then 基础 again: the plain brush is still offered and draws.
        click(R.id.iv_paint_1);
        panel = popup();
        panel.getContentView().findViewById(R.id.tv_paint_type_3).performClick();
        panel.getContentView().findViewById(R.id.tv_paint_type_1).performClick();
        Screens.idle();
        // The list is looked up again after switching type 3 and back to type 1; its entry 0 is
        // expected to carry drawable id 0.
        brushes = panel.getContentView().findViewById(R.id.rv);
        brushes.getChildAt(0).performClick();
        panel.dismiss();
        assertEquals(0, boardView.getPaintModel().getDrawableId());
        drag(boardView, 100, 1400, 900, 1400);
        assertNotEquals(Color.WHITE, pixel(500, 1400));
    }

    @Test
    public void highlighterBoardHasItsOwnPopupAndNoUndo() {
        openBoard(new Intent().putExtra("extra_board_type", 2));
        // Board type 2 hides undo and redo, and iv_paint_3 opens a popup that shows the
        // highlighter entries.
        assertFalse(board.findViewById(R.id.iv_undo).isShown());
        assertFalse(board.findViewById(R.id.iv_redo).isShown());
        click(R.id.iv_paint_3);
        View content = popup().getContentView();
        assertTrue(content.findViewById(R.id.iv_highlighter_03).isShown());
        content.findViewById(R.id.iv_highlighter_03).performClick();
        assertEquals(3, boardView.getPaintModel().getHighlighterType());
        drag(boardView, 100, 300, 700, 300);
        assertNotEquals(Color.WHITE, pixel(400, 300));
    }

    @Test
    public void colourStickersAndLayers() throws Exception {
        openBoard(new Intent());
        click(R.id.iv_color_selector);
        // Accepting the colour dialog as opened is expected to make the brush red, and the
        // selector's centre pixel shows that colour.
        answer(AlertDialog.BUTTON_POSITIVE);
        Bitmap ring = BitmapUtils.view2Bitmap(board.findViewById(R.id.iv_color_selector));
        assertEquals(Color.RED, ring.getPixel(ring.getWidth() / 2, ring.getHeight() / 2));
        drag(boardView, 100, 300, 700, 300);
        assertEquals(Color.RED, pixel(400, 300));

        ViewGroup layers = board.findViewById(R.id.fl_board_layer);
        click(R.id.tv_paint_tools);
        popup().getContentView().findViewById(R.id.tv_tool_text).performClick();
        Screens.idle();
        View text = popup().getContentView();
        text.findViewById(R.id.tv_confirm).performClick();
        // An empty text confirm shows toast dbl_01_toast_06, keeps the popup showing and adds
        // nothing, so the frame still holds one child.
        assertEquals(board.getString(R.string.dbl_01_toast_06), ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        assertEquals(1, layers.getChildCount());
        ((EditText) text.findViewById(R.id.et_content)).setText("Hi");
        text.findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
        // Stickers are appended in order: the text sticker at index 1, then the image sticker at
        // index 2.
        assertTrue(layers.getChildAt(1) instanceof TextStickerView);

        Screens.photoInGallery("photo.png", Color.GREEN, 300, 400);
        click(R.id.tv_paint_tools);
        popup().getContentView().findViewById(R.id.tv_tool_image).performClick();
        Screens.idle();
        Screens.pickFirstPhoto(Screens.next(board));
        View sticker = layers.getChildAt(2);
        assertTrue(sticker instanceof StickerView && !(sticker instanceof TextStickerView));
        assertTrue(sticker.getWidth() > 0);

        click(R.id.iv_layer);
        View panel = popup().getContentView();
        RecyclerView rows = panel.findViewById(R.id.rv_layer);
        // Three rows, one per frame child so far: the first child and the two stickers.
        assertEquals(3, rows.getAdapter().getItemCount());
        panel.findViewById(R.id.iv_add_layer).performClick();
        Screens.idle();
        assertEquals(4, layers.getChildCount());
        assertEquals(4, rows.getAdapter().getItemCount());
        // Row 0 controls child 0, so the rows follow the frame's child order.
        rows.getChildAt(0).findViewById(R.id.iv_layer_visibility).performClick();
        assertEquals(View.INVISIBLE, layers.getChildAt(0).getVisibility());
        // Once the bg_layer row's toggle hides the background, (400, 800) renders fully
        // transparent.
        panel.findViewById(R.id.bg_layer).findViewById(R.id.iv_layer_visibility).performClick();
        assertEquals(Color.TRANSPARENT, BitmapUtils.view2Bitmap(layers).getPixel(400, 800));
    }

    @Test
    public void fullScreenOnOffAndExitAfterConfirm() {
        openBoard(new Intent());
        // Full screen hides the top group, the save button and the paint group.
        // iv_full_screen_exit brings them back, iv_undo included, and then hides itself.
        click(R.id.iv_full_screen);
        assertFalse(board.findViewById(R.id.ll_top_group).isShown());
        assertFalse(board.findViewById(R.id.tv_save).isShown());
        assertFalse(board.findViewById(R.id.rg_paint_group).isShown());
        click(R.id.iv_full_screen_exit);
        assertTrue(board.findViewById(R.id.ll_top_group).isShown());
        assertTrue(board.findViewById(R.id.iv_undo).isShown());
        assertFalse(board.findViewById(R.id.iv_full_screen_exit).isShown());

        click(R.id.tv_exit);
        // Negative keeps the board open; positive finishes it.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(board.isFinishing());
        click(R.id.tv_exit);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(board.isFinishing());
    }

    /** CreateCanvasActivity03 started with the caller extras of {@code caller}, default size, right button. */
    private void openBoard(Intent caller) {
        // setClass keeps the caller's extras, such as extra_board_type, and type 0 is added before
        // the create screen starts.
        create = Screens.start(caller.setClass(RuntimeEnvironment.getApplication(), CreateCanvasActivity03.class).putExtra("type", 0));
        create.findViewById(R.id.tv_bt_right).performClick();
        // The board request is taken from getNextStartedActivityForResult, so the same intent can
        // later key receiveResult.
        request = shadowOf(create).getNextStartedActivityForResult().intent;
        board = Screens.start(request);
        // boardView is the BoardView02 that drag targets directly.
        boardView = board.findViewById(R.id.board_view);
    }

    private void click(int id) {
        board.findViewById(id).performClick();
        Screens.idle();
    }

    /**
     * Presses the given button of the current AlertDialog, such as BUTTON_POSITIVE, then idles.
     */
    private static void answer(int button) {
        ((AlertDialog) Screens.dialog()).getButton(button).performClick();
        Screens.idle();
    }

    private int pixel(int x, int y) {
        // Renders the whole layer frame, background and stickers included, through
        // BitmapUtils.view2Bitmap, and reads one pixel of it.
        return BitmapUtils.view2Bitmap(board.findViewById(R.id.fl_board_layer)).getPixel(x, y);
    }

    private static PopupWindow popup() {
        // Returns the latest popup even if it has been dismissed; callers check isShowing where
        // that matters.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A tap on a vertical slider at {@code part} of its height from the top. */
    private static void touch(View slider, float part) {
        long t = SystemClock.uptimeMillis();
        // The tap is centred horizontally, and DOWN and UP are sent at the same point 10 ms apart
        // with no moves between them.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, slider.getHeight() * part, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, slider.getWidth() / 2f, slider.getHeight() * part, 0));
    }

    /**
     * Down, ten evenly spaced moves, then up at t+120, followed by idle; from (100, 1200) to (900,
     * 1200) the moves advance 80 px each.
     */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        Screens.idle();
    }
}
