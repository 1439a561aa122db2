/*
 * Opens the canvas creation screen on each of its three tabs (blank, texture, photo) and taps its
 * right title button through createBoard, which returns the board intent started for result. That
 * intent is then started as BoardActivity03 to check how the board lays out its layers. setUp
 * grants storage and media permissions before every test so the photo tab can read the gallery
 * without a prompt. open(type) selects the tab through the "type" extra, while the blank-tab test
 * starts with no extras at all.
 */
package com.garmeto.board0326.ui.draw03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.widget.BoardImageView;
import com.garmeto.board0326.widget.BoardView02;
import com.lgzgykc.cmbz.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the three tabs of CreateCanvasActivity03 and the board its right title button opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CreateCanvasActivity03Test {

    @Before
    public void setUp() {
        // Granted on the application shadow so that permission checks pass as soon as the screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void blankTabSendsPresetOrCustomSize() {
        // Started without extras, as an explicit intent starts it.
        Activity create = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CreateCanvasActivity03.class));
        // Without extras the blank tab is selected, and its preset list holds six sizes.
        assertTrue(create.findViewById(R.id.tv_canvas_blank).isSelected());
        RecyclerView presets = create.findViewById(R.id.rv);
        assertEquals(6, presets.getAdapter().getItemCount());
        Intent request = createBoard(create);
        // The default preset is 1080x1920, and neither a background nor an image path is sent on
        // this tab.
        assertEquals(1080, request.getIntExtra("extra_width", 0));
        assertEquals(1920, request.getIntExtra("extra_height", 0));
        assertFalse(request.hasExtra("extra_board_bg"));
        assertFalse(request.hasExtra("extra_image_path"));
        presets.getChildAt(1).performClick();
        // Tapping preset 1 changes the width that is sent to 1620.
        assertEquals(1620, createBoard(create).getIntExtra("extra_width", 0));

        // tv_tab2 opens the custom size fields, which clamp the width to 6000 just as the size
        // screen does.
        create.findViewById(R.id.tv_tab2).performClick();
        EditText width = create.findViewById(R.id.et_width);
        width.setText("7000");
        assertEquals("6000", width.getText().toString());
        width.setText("1200");
        ((EditText) create.findViewById(R.id.et_height)).setText("800");
        // The preview label follows both fields as they change.
        assertEquals("1200 x 800 px", ((TextView) create.findViewById(R.id.tv_canvas_preview)).getText().toString());
        // idle() lets the preview view be laid out before its size is read: for 1200x800 its
        // height is two thirds of its width, within 2 px of rounding.
        Screens.idle();
        View preview = create.findViewById(R.id.v_canvas_preview);
        assertEquals(preview.getWidth() * 2 / 3f, preview.getHeight(), 2);
        request = createBoard(create);
        assertEquals(1200, request.getIntExtra("extra_width", 0));
        assertEquals(800, request.getIntExtra("extra_height", 0));
        // Starting the request opens the real board, whose layer frame keeps the same 3:2 ratio
        // within 1 px.
        Activity board = Screens.start(request);
        View canvas = board.findViewById(R.id.fl_board_layer);
        assertEquals(canvas.getWidth() * 2 / 3f, canvas.getHeight(), 1);

        // A width of 10 is raised to 16 when the request is made, so 16 is the smallest width
        // sent.
        width.setText("10");
        assertEquals(16, createBoard(create).getIntExtra("extra_width", 0));
    }

    @Test
    public void textureTabSendsTheChosenBackground() {
        // Tab 1 is the texture tab, and its background grid shows at once.
        Activity create = open(1);
        assertTrue(create.findViewById(R.id.tv_canvas_texture).isSelected());
        assertTrue(create.findViewById(R.id.bg_layer_view).isShown());
        // While the texture switch is off, no background extra is sent even though the grid is
        // visible.
        assertFalse(createBoard(create).hasExtra("extra_board_bg"));

        create.findViewById(R.id.switch_texture).performClick();
        RecyclerView grid = create.findViewById(R.id.bg_layer_view).findViewById(R.id.rv);
        // Cell 2 sends background index 2, and the board then holds a single layer that draws
        // black at (200, 200).
        grid.getChildAt(2).performClick();
        Intent request = createBoard(create);
        assertEquals(2, request.getIntExtra("extra_board_bg", -1));
        ViewGroup layers = Screens.start(request).findViewById(R.id.fl_board_layer);
        assertEquals(1, layers.getChildCount());
        assertEquals(Color.BLACK, BitmapUtils.view2Bitmap(layers).getPixel(200, 200));

        // Cell 4 sends its mipmap resource, and the board stacks a BoardImageView showing it under
        // the BoardView02.
        grid.getChildAt(4).performClick();
        request = createBoard(create);
        assertEquals(R.mipmap.dbl_01_icon_layer_bg_05, request.getIntExtra("extra_board_bg_res", 0));
        layers = Screens.start(request).findViewById(R.id.fl_board_layer);
        assertTrue(layers.getChildAt(0) instanceof BoardImageView);
        assertNotNull(((ImageView) layers.getChildAt(0)).getDrawable());
        assertTrue(layers.getChildAt(1) instanceof BoardView02);
    }

    @Test
    public void photoTabShowsThePickedPhotoAndTheBoardOpensOnIt() throws Exception {
        Activity create = open(2);
        assertTrue(create.findViewById(R.id.tv_canvas_photo).isSelected());
        // The photo is put into the media store before the picker opens, so the picker can list
        // it.
        String path = Screens.photoInGallery("photo.png", Color.BLUE, 300, 400);
        create.findViewById(R.id.fl_canvas_photo).performClick();
        Screens.idle();
        // First pass: the picker is opened and backed out of, so the add-photo prompt stays and no
        // image path is sent.
        Screens.next(create).onBackPressed();
        Screens.idle();
        assertTrue(create.findViewById(R.id.tv_add_photo).isShown());
        assertFalse(createBoard(create).hasExtra("extra_image_path"));

        create.findViewById(R.id.fl_canvas_photo).performClick();
        Screens.idle();
        // Second pass: picking the photo shows its 300x400 size and preview, and the request
        // carries the same path the gallery reported.
        Screens.pickFirstPhoto(Screens.next(create));
        assertFalse(create.findViewById(R.id.tv_add_photo).isShown());
        assertEquals("300 x 400 px", ((TextView) create.findViewById(R.id.tv_photo_size)).getText().toString());
        assertNotNull(((ImageView) create.findViewById(R.id.iv_canvas_photo)).getDrawable());
        Intent request = createBoard(create);
        assertEquals(path, request.getStringExtra("extra_image_path"));
        ViewGroup layers = Screens.start(request).findViewById(R.id.fl_board_layer);
        assertTrue(layers.getChildAt(0) instanceof BoardImageView);
        Bitmap shown = BitmapUtils.view2Bitmap(layers);
        // The board draws the photo under its layers, so the centre of the layer frame is blue.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /**
     * The "type" extra selects the starting tab: 1 is texture and 2 is photo.
     */
    static Activity open(int type) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), CreateCanvasActivity03.class).putExtra("type", type));
    }

    /** Taps the right title button and returns the board request it made. */
    static Intent createBoard(Activity create) {
        create.findViewById(R.id.tv_bt_right).performClick();
        // Each call reads the next intent started for result and so consumes it; the next call
        // only sees a request made after this one.
        Intent request = shadowOf(create).getNextStartedActivityForResult().intent;
        // Fails at once if the button opened anything other than BoardActivity03.
        assertEquals(BoardActivity03.class.getName(), request.getComponent().getClassName());
        return request;
    }
}
