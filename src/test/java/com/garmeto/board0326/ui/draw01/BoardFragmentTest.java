/*
 * Robolectric tests drive draw01's board, reached through the create-canvas screen exactly as a
 * user would: setUp taps its third row and takes the board activity that this starts. Toolbar
 * buttons are pressed by id through click(). Strokes are drawn with drag(), and the results are
 * read back as pixels of a BoardView's draw bitmap, where an untouched pixel is 0. BrushTool keeps
 * its settings in static fields shared by every board, so they are reset both before and after
 * each test. One test starts the board directly with template and photo extras to check how its
 * layers are stacked.
 */
package com.garmeto.board0326.ui.draw01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.model.TemplateModel;
import com.garmeto.board0326.widget.BoardImageView;
import com.garmeto.board0326.widget.BoardView;
import com.garmeto.board0326.widget.brush.BrushTool;
import com.garmeto.board0326.widget.paintpanel.EraserDialog;
import com.garmeto.board0326.widget.paintpanel.PaintDialog;
import com.lgzgykc.cmbz.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** draw01's board, opened from the create-canvas screen's 1:1 row: tools, layers, save and exit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BoardFragmentTest {
    /**
     * The board activity started from the create screen; tests check its finishing state and
     * result intent.
     */
    private Activity board;
    /**
     * The first drawing layer. Other layers are found as children of fl_board_layer.
     */
    private BoardView view;

    /** The brush settings are static and would carry over from one test to the next. */
    @Before
    @After
    public void resetBrush() {
        // Black, mode 0, size 10 and alpha 100 are the values the assertions below count from, for
        // example the size going from 10 to 40.
        BrushTool.color = Color.BLACK;
        BrushTool.mode = 0;
        BrushTool.defaultBrushSize = 10;
        BrushTool.defaultAlpha = 100;
    }

    @Before
    public void setUp() {
        // Granting every storage permission up front keeps permission dialogs out of the flows
        // under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Activity create = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CreateCanvasActivity.class));
        ((RecyclerView) create.findViewById(R.id.rv)).getChildAt(2).performClick();
        board = Screens.next(create);
        view = board.findViewById(R.id.board_view);
    }

    @Test
    public void saveAsksThenWritesTheDrawingAsPngToTheGallery() {
        // Draws a horizontal stroke at y 300 from x 100 to 700, so (400,300) lies on it.
        drag(view, 100, 300, 700, 300);
        click(R.id.tv_save);
        // Cancelling the save confirm must leave the board open.
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        Screens.idle();
        assertFalse(board.isFinishing());

        click(R.id.tv_save);
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        assertTrue(board.isFinishing());
        String path = shadowOf(board).getResultIntent().getStringExtra("savePath");
        Bitmap png = BitmapFactory.decodeFile(path);
        assertEquals(Color.BLACK, png.getPixel(400, 300));
        // An empty pixel reads as white in the saved PNG, whereas it reads 0 in the draw bitmap.
        // The save therefore puts the drawing on a white ground.
        assertEquals(Color.WHITE, png.getPixel(400, 600));
        // Exactly one MediaStore image must carry the saved file's name, so saving also adds the
        // file to the gallery.
        try (Cursor c = board.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{new File(path).getName()}, null)) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void brushDialogSetsAStampBrushAndItsSize() {
        click(R.id.tv_paint);
        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof PaintDialog);
        RecyclerView groups = dialog.findViewById(R.id.rv);
        // The outer list's adapter position 1 holds the first group of brushes as a nested list;
        // its second brush is tapped.
        RecyclerView firstGroup = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv);
        firstGroup.getChildAt(1).performClick();
        View size = dialog.findViewById(R.id.psv1);
        // From the reset size of 10, thirty taps on add end at 40 once confirmed.
        for (int i = 0; i < 30; i++) {
            size.findViewById(R.id.iv_add).performClick();
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
        assertEquals(40, (int) BrushTool.defaultBrushSize);

        // a tap leaves one stamp of the brush's size, where the pen leaves nothing
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 400, 400, 0));
        assertEquals(Color.BLACK, view.getDrawBitmap().getPixel(400, 400));
        // With size 40, the stamp still covers 12 px to the right of the tap but not 30 px, which
        // bounds its reach between the two.
        assertEquals(Color.BLACK, view.getDrawBitmap().getPixel(412, 400));
        assertEquals(0, view.getDrawBitmap().getPixel(430, 400));
    }

    @Test
    public void shapePopupDrawsTheChosenShape() {
        click(R.id.tv_paint_shape);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iV_paint_rect).performClick();
        assertFalse(popup.isShowing());
        // Choosing the rectangle closes the popup, switches the view to the draw type it reports
        // as 124, and checks the paint tool.
        assertEquals(124, view.getDrawType());
        assertTrue(((CheckBox) board.findViewById(R.id.tv_paint)).isChecked());

        // Dragging from (200,200) to (600,600) colours the edges at (200,400) and (400,600) but
        // leaves the centre empty, so the rectangle is an outline.
        drag(view, 200, 200, 600, 600);
        assertEquals(Color.BLACK, view.getDrawBitmap().getPixel(200, 400));
        assertEquals(Color.BLACK, view.getDrawBitmap().getPixel(400, 600));
        assertEquals(0, view.getDrawBitmap().getPixel(400, 400));
    }

    @Test
    public void eraserErasesAndItsDialogSetsTheWidth() {
        drag(view, 100, 300, 700, 300);
        // The first tap on the eraser only selects it; a dialog opens only when it is tapped again
        // while already chosen.
        click(R.id.tv_paint_eraser);
        assertNull(Screens.dialog());
        drag(view, 100, 300, 700, 300);
        assertEquals(0, view.getDrawBitmap().getPixel(400, 300));

        click(R.id.tv_paint_eraser);
        Dialog dialog = Screens.dialog();
        assertTrue(dialog instanceof EraserDialog);
        // Five taps on add give an eraser width of 25. Dismissing the dialog is enough to apply
        // the width; no confirm is needed.
        for (int i = 0; i < 5; i++) {
            dialog.findViewById(R.id.iv_add).performClick();
        }
        dialog.dismiss();
        Screens.idle();
        assertEquals(25, view.getEraserWidth());
    }

    @Test
    public void colourPickerColoursTheNextStroke() {
        click(R.id.tv_color_selector);
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        View wheel = ((ViewGroup) dialog.findViewById(R.id.color_picker_view)).getChildAt(0);
        // A touch of zero length at x 1, half way down the wheel, picks a colour that the next
        // stroke shows as cyan.
        drag(wheel, 1, wheel.getHeight() / 2f, 1, wheel.getHeight() / 2f);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        drag(view, 100, 300, 700, 300);
        assertEquals(Color.CYAN, view.getDrawBitmap().getPixel(400, 300));
    }

    @Test
    public void clearEmptiesTheDrawing() {
        drag(view, 100, 300, 700, 300);
        // A relayout keeps the drawing; only clear empties it.
        view.requestLayout();
        Screens.idle();
        assertEquals(Color.BLACK, view.getDrawBitmap().getPixel(400, 300));
        click(R.id.tv_clear);
        assertEquals(0, view.getDrawBitmap().getPixel(400, 300));
    }

    @Test
    public void layersPanelAddsSelectsHidesLayersAndTheBackground() {
        ViewGroup layers = board.findViewById(R.id.fl_board_layer);
        click(R.id.tv_board_layer);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = panel.findViewById(R.id.rv_layer);
        // The panel lists one row for the single starting layer. Adding a layer adds both a row
        // and a BoardView child.
        assertEquals(1, rows.getAdapter().getItemCount());
        panel.findViewById(R.id.iv_add_layer).performClick();
        Screens.idle();
        assertEquals(2, layers.getChildCount());
        assertEquals(2, rows.getAdapter().getItemCount());

        BoardView added = (BoardView) layers.getChildAt(1);
        // Strokes dispatched to the layer container land only on the selected layer, which is the
        // new one right after adding it.
        drag(layers, 100, 300, 700, 300);
        assertEquals(Color.BLACK, added.getDrawBitmap().getPixel(400, 300));
        assertEquals(0, view.getDrawBitmap().getPixel(400, 300));

        // Tapping row 0 selects the original layer, so the next stroke lands on view and not on
        // added.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        drag(layers, 100, 500, 700, 500);
        assertEquals(Color.BLACK, view.getDrawBitmap().getPixel(400, 500));
        assertEquals(0, added.getDrawBitmap().getPixel(400, 500));

        // The eye on row 1 hides the added layer by making it INVISIBLE.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_layer_visibility).performClick();
        assertEquals(View.INVISIBLE, added.getVisibility());
        ((ViewGroup) panel).getChildAt(1).findViewById(R.id.iv_layer_visibility).performClick();
        Screens.idle();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) layers.getBackground()).getColor());
    }

    @Test
    public void templateAndPhotoExtrasBecomeLayersUnderTheDrawing() throws Exception {
        Bitmap blue = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // Started directly with a template and a photo, the board stacks two BoardImageViews under
        // a single BoardView, three children in all.
        Intent intent = new Intent(board, BoardActivity.class)
                .putExtra("template", new TemplateModel("t", R.mipmap.dbl_01_icon_template_01))
                .putExtra("extra_image_path", Screens.pngFile("photo.png", blue));
        ViewGroup layers = Screens.start(intent).findViewById(R.id.fl_board_layer);
        // The first layer's image arrives after start, so the count is checked only once its
        // drawable is set.
        Screens.waitFor(() -> layers.getChildAt(0) instanceof ImageView && ((ImageView) layers.getChildAt(0)).getDrawable() != null);
        assertEquals(3, layers.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(layers.getChildAt(i) instanceof BoardImageView);
            assertNotNull(((ImageView) layers.getChildAt(i)).getDrawable());
        }
        assertTrue(layers.getChildAt(2) instanceof BoardView);
    }

    @Test
    public void exitAsksBeforeClosingAndBackDoesNothing() {
        // Back alone never closes the board; only a confirmed exit does.
        board.onBackPressed();
        assertFalse(board.isFinishing());
        click(R.id.tv_exit);
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        assertFalse(board.isFinishing());
        click(R.id.tv_exit);
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        assertTrue(board.isFinishing());
    }

    private void click(int id) {
        board.findViewById(id).performClick();
        Screens.idle();
    }

    /**
     * Sends a down at the start point, ten moves at equal tenths of the path 10 ms apart, and an
     * up at the end at 110 ms. For example, (100,300)→(700,300) moves through x 160, 220, … 700.
     */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
        // Called once the gesture ends, so later pixel checks see the finished stroke.
        Screens.idle();
    }
}
