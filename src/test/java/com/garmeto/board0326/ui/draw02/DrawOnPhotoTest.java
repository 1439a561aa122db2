/*
 * Exercises BoardActivity02 drawing on a picked photo. One test enters from the app launcher
 * through the tools tab, picks a photo and saves. The others open the board directly with a
 * generated photo and work its tools. Strokes are synthetic touch sequences dispatched to the
 * layer frame fl_board_layer. Results are read either from the base BoardView02 draw bitmap, where
 * untouched pixels are 0, or from the saved PNG, where the photo shows through. The board, its
 * layer frame and the static BrushTool settings are shared between helpers, so open must run
 * before stroke, click, top or pixel.
 */
package com.garmeto.board0326.ui.draw02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.ui.mime.main.MainActivity;
import com.garmeto.board0326.R;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardLayerBinding;
import com.garmeto.board0326.utils.Constants;
import com.garmeto.board0326.widget.BoardView02;
import com.garmeto.board0326.widget.brush.BrushTool;
import com.garmeto.board0326.widget.sticker.StickerView;
import com.garmeto.board0326.widget.sticker.TextStickerView;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lgzgykc.cmbz.Screens;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job 1: the tools tab's "draw on a photo" (iv_05) on the draw02 board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DrawOnPhotoTest {
    private Application app;
    private Activity board;
    private ViewGroup layers;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The privacy flag is set before the first test starts the launcher intent.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the brush settings are static, so one test's colour would reach the next
        BrushTool.color = Color.BLACK;
        BrushTool.defaultBrushSize = 10;
        BrushTool.defaultAlpha = 100;
    }

    @Test
    public void toolsTabPhotoIsDrawnOnAndSavedToTheGallery() throws Exception {
        // The photo is solid red, so any pixel off the stroke in the saved image should read red.
        File photo = new File(Screens.photoInGallery("photo.png", Color.RED, 300, 400));
        // The activity that Screens.follow reaches from the launcher screen is cast to
        // MainActivity, which holds the tools tab.
        MainActivity main = (MainActivity) Screens.follow(Screens.start(Screens.launcherIntent()));
        main.findViewById(com.lgzgykc.cmbz.R.id.rb_three).performClick();
        Screens.idle();
        // rb_three selects the tab whose fragment is found under the tag f2.
        View toolsTab = main.getSupportFragmentManager().findFragmentByTag("f2").getView();

        toolsTab.findViewById(com.lgzgykc.cmbz.R.id.iv_05).performClick();
        Screens.idle();
        Activity picker = Screens.next(main);
        // A cancelled picker must not lead to a board: nothing is started after it finishes.
        picker.onBackPressed();
        Screens.idle();
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());

        toolsTab.findViewById(com.lgzgykc.cmbz.R.id.iv_05).performClick();
        Screens.idle();
        picker = Screens.next(main);
        assertTrue(picker instanceof EasyPhotosActivity);
        Screens.pickFirstPhoto(picker);
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(BoardActivity02.class.getName(), request.getComponent().getClassName());
        // The board request carries the picked file's path unchanged.
        assertEquals(photo.getPath(), request.getStringExtra("extra_image_path"));

        open(request);
        // A horizontal stroke at y = 300 from x = 100 to 700, drawn in the default black.
        stroke(100, 300, 700, 300);
        board.findViewById(R.id.tv_save).performClick();
        Screens.idle();
        assertTrue(board.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());
        Intent result = shadowOf(board).getResultIntent();
        String saved = result.getStringExtra("image");
        Bitmap png = BitmapFactory.decodeFile(saved);
        // The PNG is as wide as the layer frame. At (400, 300) it holds the black stroke, and at
        // mid height, off the stroke, the red photo beneath it.
        assertEquals(layers.getWidth(), png.getWidth());
        assertEquals(Color.BLACK, png.getPixel(400, 300));
        assertEquals(Color.RED, png.getPixel(400, layers.getHeight() / 2));
        // The saved file is also expected in MediaStore under the same display name, and must
        // decode as an image.
        assertTrue(inGallery(new File(saved).getName()));
        // The board's result goes back to MainActivity for the request that started it.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        Screens.idle();
    }

    @Test
    public void undoRedoAndClearWithConfirm() throws Exception {
        open(boardIntent());
        // Two strokes, at y = 300 and y = 600, so that one undo removes only the later one.
        stroke(100, 300, 700, 300);
        stroke(100, 600, 700, 600);
        click(R.id.iv_undo);
        // pixel reads the draw bitmap, which holds only strokes, so 0 means nothing is drawn
        // there.
        assertNotEquals(0, pixel(400, 300));
        assertEquals(0, pixel(400, 600));
        click(R.id.iv_redo);
        assertNotEquals(0, pixel(400, 600));

        click(R.id.tv_clear);
        // Cancel in the clear dialog keeps everything; only confirm wipes both strokes.
        Screens.dialog().findViewById(R.id.tv_cancel).performClick();
        Screens.idle();
        assertNotEquals(0, pixel(400, 600));
        click(R.id.tv_clear);
        Screens.dialog().findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
        assertEquals(0, pixel(400, 300));
        assertEquals(0, pixel(400, 600));
    }

    @Test
    public void brushesShapesEraserAndColour() throws Exception {
        open(boardIntent());
        click(R.id.tv_paint);
        PopupWindow brushes = popup();
        RecyclerView grid = brushes.getContentView().findViewById(R.id.rv);
        // The grid entry at index 3 is expected to switch BrushTool.mode to 1.
        grid.getChildAt(3).performClick();
        brushes.dismiss();
        Screens.idle();
        assertEquals(1, BrushTool.mode);
        stroke(100, 300, 700, 300);
        assertNotEquals(0, pixel(400, 300));

        click(R.id.tv_paint_shape);
        popup().getContentView().findViewById(R.id.iV_paint_rect).performClick();
        Screens.idle();
        // The rectangle spans (100, 700) to (600, 900). (100, 800) lies on its left edge and is
        // painted, while (350, 800) is inside and stays 0, so shapes are outlined, not filled.
        stroke(100, 700, 600, 900);
        assertNotEquals(0, pixel(100, 800));
        assertEquals(0, pixel(350, 800));

        click(R.id.tv_paint_eraser);
        // The first tap selects the eraser and the second opens its size popup; one press of
        // iv_add is expected to bring the eraser width to 21.
        click(R.id.tv_paint_eraser);
        PopupWindow eraserSize = popup();
        eraserSize.getContentView().findViewById(R.id.iv_add).performClick();
        eraserSize.dismiss();
        Screens.idle();
        assertEquals(21, ((BoardView02) board.findViewById(R.id.board_view)).getEraserWidth());
        // A vertical erase along x = 100 from y = 650 to 950 crosses the rectangle's edge at (100,
        // 800).
        stroke(100, 650, 100, 950);
        assertEquals(0, pixel(100, 800));

        // The paint tool is selected again, so the next stroke paints rather than erases.
        click(R.id.tv_paint);
        // tv_color_selector opens an AlertDialog, and accepting it as opened is expected to make
        // the brush red.
        click(R.id.tv_color_selector);
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        stroke(100, 1100, 700, 1100);
        assertEquals(Color.RED, pixel(400, 1100));
    }

    @Test
    public void toolsPopupAddsTextAndImageStickers() throws Exception {
        Screens.photoInGallery("photo.png", Color.BLUE, 300, 400);
        open(boardIntent());
        click(R.id.tv_paint_tools);
        popup().getContentView().findViewById(R.id.tv_tool_text).performClick();
        Screens.idle();
        PopupWindow text = popup();
        // Confirming with empty text shows toast dbl_01_toast_06 and keeps the popup open; only
        // after text is entered does confirm close it and add a sticker.
        text.getContentView().findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
        assertEquals(app.getString(R.string.dbl_01_toast_06), ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        ((EditText) text.getContentView().findViewById(R.id.et_content)).setText("Hi");
        text.getContentView().findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
        assertFalse(text.isShowing());
        // The new sticker becomes the last child of the layer frame, which is what top returns.
        assertTrue(top() instanceof TextStickerView);
        // The width must exceed twice Constants.STICKER_BTN_HALF_SIZE, not merely be non-zero.
        assertTrue(top().getWidth() > 2 * Constants.STICKER_BTN_HALF_SIZE);

        click(R.id.tv_paint_tools);
        popup().getContentView().findViewById(R.id.tv_tool_image).performClick();
        Screens.idle();
        Activity picker = Screens.next(board);
        assertTrue(picker instanceof EasyPhotosActivity);
        // The image sticker comes from the gallery photo stored at the start; it must be a
        // StickerView but not the text subclass.
        Screens.pickFirstPhoto(picker);
        View sticker = top();
        assertTrue(sticker instanceof StickerView && !(sticker instanceof TextStickerView));
        assertTrue(sticker.getWidth() > 2 * Constants.STICKER_BTN_HALF_SIZE);
    }

    @Test
    public void layersPanelAddsAndHidesLayers() throws Exception {
        open(boardIntent());
        // count is the number of layer views before any are added; the layer list is expected to
        // start with one row per child.
        int count = layers.getChildCount();
        click(R.id.iv_layer);
        View panel = popup().getContentView();
        RecyclerView rows = panel.findViewById(R.id.rv_layer);
        assertEquals(count, rows.getAdapter().getItemCount());

        panel.findViewById(R.id.iv_add_layer).performClick();
        Screens.idle();
        assertEquals(count + 1, layers.getChildCount());
        // The added layer is itself a BoardView02, placed on top.
        assertTrue(top() instanceof BoardView02);
        assertEquals(count + 1, rows.getAdapter().getItemCount());
        stroke(100, 300, 700, 300);
        // The stroke lands in the new top layer's bitmap, while board_view, which pixel reads,
        // stays empty at (400, 300).
        assertNotEquals(0, ((BoardView02) top()).getDrawBitmap().getPixel(400, 300));
        assertEquals(0, pixel(400, 300));

        // Row position count is the new layer, so its visibility toggle hides top().
        rows.findViewHolderForAdapterPosition(count).itemView.findViewById(R.id.iv_layer_visibility).performClick();
        Screens.idle();
        assertEquals(View.INVISIBLE, top().getVisibility());
        ((Dbl01LayoutBoardLayerBinding) DataBindingUtil.getBinding(panel)).ivLayerVisibility.performClick();
        Screens.idle();
        // The toggle reached through the panel's binding is expected to turn the frame's
        // ColorDrawable transparent.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) layers.getBackground()).getColor());
    }

    @Test
    public void highlighterBoardFullScreenAndExit() throws Exception {
        // Board type 2 starts with iv_undo INVISIBLE, and choosing highlighter 03 sets highlighter
        // type 3.
        open(boardIntent().putExtra("extra_board_type", 2));
        assertEquals(View.INVISIBLE, board.findViewById(R.id.iv_undo).getVisibility());
        click(R.id.tv_paint);
        popup().getContentView().findViewById(R.id.iv_highlighter_03).performClick();
        Screens.idle();
        BoardView02 view = board.findViewById(R.id.board_view);
        assertEquals(3, view.getPaintModel().getHighlighterType());

        // Full screen hides the bottom card (INVISIBLE) and removes tv_save (GONE). Leaving it
        // restores the card, and iv_undo then reads GONE rather than its starting INVISIBLE.
        click(R.id.iv_full_screen);
        assertEquals(View.INVISIBLE, board.findViewById(R.id.cv_bottom).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.tv_save).getVisibility());
        click(R.id.iv_full_screen);
        assertEquals(View.VISIBLE, board.findViewById(R.id.cv_bottom).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.iv_undo).getVisibility());

        // Negative on the exit dialog keeps the board; positive finishes it with RESULT_CANCELED.
        click(R.id.tv_exit);
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(board.isFinishing());
        click(R.id.tv_exit);
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(board.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(board).getResultCode());
    }

    private Intent boardIntent() throws Exception {
        // Each call stores a green photo.png through Screens.photoInGallery and passes its path as
        // extra_image_path.
        return new Intent(app, BoardActivity02.class).putExtra("extra_image_path", Screens.photoInGallery("photo.png", Color.GREEN, 300, 400));
    }

    private void open(Intent intent) {
        board = Screens.start(intent);
        // The layer frame is kept with the board because strokes, top and the layer assertions all
        // go through it.
        layers = board.findViewById(R.id.fl_board_layer);
    }

    private void click(int id) {
        board.findViewById(id).performClick();
        Screens.idle();
    }

    private View top() {
        // The last child is the topmost view, where new stickers and layers are expected to
        // appear.
        return layers.getChildAt(layers.getChildCount() - 1);
    }

    private int pixel(int x, int y) {
        // Reads only the base BoardView02's draw bitmap, not other layers, so an untouched or
        // erased pixel is 0.
        return ((BoardView02) board.findViewById(R.id.board_view)).getDrawBitmap().getPixel(x, y);
    }

    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Fails the test when there is no popup or the latest one is already closed.
        assertTrue(popup != null && popup.isShowing());
        return popup;
    }

    private void stroke(float x0, float y0, float x1, float y1) {
        // All events share the down time t; the moves are stamped t+10 to t+100 and the up event
        // t+120.
        long t = SystemClock.uptimeMillis();
        layers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten moves split the segment evenly. From (100, 300) to (700, 300) they visit x = 160,
        // 220, … 700, ending on the up point.
        for (int i = 1; i <= 10; i++) {
            layers.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        layers.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        Screens.idle();
    }

    /**
     * Looks the file up in MediaStore by display name, and is true only if the first match's
     * content decodes as an image.
     */
    private boolean inGallery(String name) throws Exception {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[]{name}, null)) {
            if (!c.moveToFirst()) return false;
            // The _ID of the first row is appended to the images URI to form the content URI that
            // is opened.
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0));
            return BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri)) != null;
        }
    }
}
