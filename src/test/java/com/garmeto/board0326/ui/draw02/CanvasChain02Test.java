/*
 * Drives the draw02 canvas chain under Robolectric. CreateCanvasActivity02 is started, and a size
 * is chosen in one of three ways: from its own preset list, from a custom size form, or from a
 * pixel preset popup. The intent it starts for BoardActivity02 is checked and then started itself.
 * Results travel back by hand: each test reads the started intent from the shadow, starts it, and
 * feeds the finished screen's result into receiveResult on the caller. The order start, act, idle,
 * read next intent must therefore hold, and the create activity is kept in a field so that
 * boardAfter can reach it.
 */
package com.garmeto.board0326.ui.draw02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lgzgykc.cmbz.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 2: the draw02 canvas chain from CreateCanvasActivity02 to the board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CanvasChain02Test {
    private Application app;
    private Activity create;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Storage read and write are granted for every test before any activity in the chain is
        // created.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void presetSizeBoardReturnsItsImageToTheCaller() {
        create = Screens.start(new Intent(app, CreateCanvasActivity02.class).putExtra("extra_board_type", 1));
        RecyclerView presets = create.findViewById(R.id.rv);
        // The preset list is expected to hold nine entries, and the one at index 2 is expected to
        // request a 1080 by 1080 board.
        assertEquals(9, presets.getAdapter().getItemCount());
        presets.getChildAt(2).performClick();
        Screens.idle();
        // getNextStartedActivity consumes the intent, so it is read once and reused both to start
        // the board and as the request key in receiveResult.
        Intent toBoard = shadowOf(create).getNextStartedActivity();
        assertEquals(1080, toBoard.getIntExtra("extra_width", 0));
        assertEquals(1080, toBoard.getIntExtra("extra_height", 0));

        Activity board = Screens.start(toBoard);
        View layers = board.findViewById(R.id.fl_board_layer);
        // A square size request should lay out a square layer frame, whatever the screen's aspect.
        assertEquals(layers.getWidth(), layers.getHeight());
        board.findViewById(R.id.tv_paint).performClick();
        Screens.idle();
        // For board type 1, the latest popup after tapping tv_paint must be showing and must
        // contain the highlighter entries.
        PopupWindow highlighter = shadowOf(app).getLatestPopupWindow();
        assertTrue(highlighter.isShowing());
        assertTrue(highlighter.getContentView().findViewById(R.id.iv_highlighter_01) != null);
        highlighter.dismiss();
        board.findViewById(R.id.tv_save).performClick();
        Screens.idle();
        // The path is read before the result is forwarded, so the create screen's result can be
        // compared with exactly what the board produced.
        String image = shadowOf(board).getResultIntent().getStringExtra("image");
        shadowOf(create).receiveResult(toBoard, Activity.RESULT_OK, shadowOf(board).getResultIntent());
        Screens.idle();
        // After the board result no further activity is started; the create screen finishes and
        // forwards the same image string to its own caller.
        assertNull(shadowOf(create).getNextStartedActivity());
        assertTrue(create.isFinishing());
        assertEquals(image, shadowOf(create).getResultIntent().getStringExtra("image"));
    }

    @Test
    public void customSizeIsCappedAndPassedWithItsBackground() {
        // Started without extra_board_type, unlike the preset test.
        create = Screens.start(new Intent(app, CreateCanvasActivity02.class));
        create.findViewById(R.id.tv_add_canvas).performClick();
        Screens.idle();
        Intent toForm = shadowOf(create).getNextStartedActivity();
        Activity form = Screens.start(toForm);
        EditText width = form.findViewById(R.id.et_width);
        EditText height = form.findViewById(R.id.et_height);
        EditText ppi = form.findViewById(R.id.et_ppi);
        // The width field starts at the display width in pixels; for w411dp at xxhdpi (factor 3)
        // that is 1233.
        assertEquals(String.valueOf(app.getResources().getDisplayMetrics().widthPixels), width.getText().toString());
        width.setText("7000");
        ppi.setText("900");
        // Values past the limits are clamped as soon as they are typed: 7000 becomes 6000 and a
        // resolution of 900 becomes 600.
        assertEquals("6000", width.getText().toString());
        assertEquals("600", ppi.getText().toString());

        // The size actually used for the board is set afterwards: 600 wide by 800 high.
        width.setText("600");
        height.setText("800");
        RecyclerView backgrounds = form.findViewById(R.id.rv);
        // The background entry at index 2 is expected to give a plain black background.
        backgrounds.getChildAt(2).performClick();
        Screens.idle();
        form.findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
        // Confirming finishes the form; its result code and intent are then handed to the create
        // screen through boardAfter.
        assertTrue(form.isFinishing());

        Activity board = Screens.start(boardAfter(toForm, form));
        ViewGroup layers = board.findViewById(R.id.fl_board_layer);
        // The frame keeps the requested 600:800 ratio, so its height is its width times 800 / 600;
        // a width of 900, for example, gives 1200.
        assertEquals(layers.getWidth() * 800 / 600, layers.getHeight());
        // The black choice appears as the layer frame's ColorDrawable background, not as a drawn
        // layer.
        assertEquals(Color.BLACK, ((ColorDrawable) layers.getBackground()).getColor());
        // A plain background is a colour only: no image layer is added for it.
        assertEquals(1, layers.getChildCount());
    }

    @Test
    public void pxPresetAndPhotoCanvas() throws Exception {
        create = Screens.start(new Intent(app, CreateCanvasActivity02.class));
        // tv_px_canvas leads to a size form with a preset row, ll_preset, which opens a popup of
        // pixel sizes.
        create.findViewById(R.id.tv_px_canvas).performClick();
        Screens.idle();
        Intent toForm = shadowOf(create).getNextStartedActivity();
        Activity form = Screens.start(toForm);
        form.findViewById(R.id.ll_preset).performClick();
        Screens.idle();
        RecyclerView sizes = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        // Index 3 of that list is expected to be 512x512, and choosing it fills both the label and
        // the height field.
        sizes.getChildAt(3).performClick();
        Screens.idle();
        assertEquals("512x512 px", ((TextView) form.findViewById(R.id.tv_preset)).getText().toString());
        assertEquals("512", ((EditText) form.findViewById(R.id.et_height)).getText().toString());
        // iv_bt_right confirms this form, in the role tv_confirm has on the custom form.
        form.findViewById(R.id.iv_bt_right).performClick();
        Screens.idle();
        Intent toBoard = boardAfter(toForm, form);
        assertEquals(512, toBoard.getIntExtra("extra_width", 0));
        // The fallback of -1 shows that extra_board_bg is really sent, with value 0.
        assertEquals(0, toBoard.getIntExtra("extra_board_bg", -1));

        // The path returned for the stored photo is later expected as extra_image_path.
        String photo = Screens.photoInGallery("photo.png", 0, 30, 40);
        create.findViewById(R.id.tv_photo_canvas).performClick();
        Screens.idle();
        // Backing out of the first picker must start nothing, so the second tap begins with no
        // pending intent.
        Screens.next(create).onBackPressed();
        Screens.idle();
        assertNull(shadowOf(create).getNextStartedActivity());
        create.findViewById(R.id.tv_photo_canvas).performClick();
        Screens.idle();
        Activity picker = Screens.next(create);
        assertTrue(picker instanceof EasyPhotosActivity);
        Screens.pickFirstPhoto(picker);
        Intent photoBoard = shadowOf(create).getNextStartedActivity();
        assertEquals(BoardActivity02.class.getName(), photoBoard.getComponent().getClassName());
        assertEquals(photo, photoBoard.getStringExtra("extra_image_path"));
        // Unlike the preset flow, the photo flow leaves the create screen open while the board
        // runs.
        assertFalse(create.isFinishing());
    }

    /** Hands the size screen's result back to the create screen and returns the board it starts. */
    private Intent boardAfter(Intent toForm, Activity form) {
        // The form's own result code and intent are delivered for the toForm request, after which
        // the create screen is expected to start BoardActivity02 straight away.
        shadowOf(create).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Screens.idle();
        Intent toBoard = shadowOf(create).getNextStartedActivity();
        assertEquals(BoardActivity02.class.getName(), toBoard.getComponent().getClassName());
        return toBoard;
    }
}
