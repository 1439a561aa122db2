/*
 * Robolectric tests cover the four ways CreateCanvasActivity starts a canvas: a preset row, the
 * custom-size screen, the px-preset screen, and a gallery photo. Sized starts must reach
 * BoardActivity through a for-result intent carrying extra_width and extra_height, which openBoard
 * checks before starting the board. Child screens' results are handed back to the create screen by
 * hand with receiveResult. openBoard keeps the board request in boardRequest so the board's own
 * result can be returned the same way.
 */
package com.garmeto.board0326.ui.draw01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.widget.BoardImageView;
import com.lgzgykc.cmbz.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** draw01's create-canvas screen: each way to start a canvas opens the board at the chosen size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CreateCanvasActivityTest {
    private Activity create;
    /**
     * Set by openBoard. It is needed later to hand the board's result back as a reply to that same
     * request.
     */
    private Intent boardRequest;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        create = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CreateCanvasActivity.class));
    }

    @Test
    public void presetRowOpensBoardAtItsSizeAndSavedPathComesBackAsImage() {
        RecyclerView rows = create.findViewById(R.id.rv);
        // Nine preset rows; row 1 asks for a 1080×1440 board.
        assertEquals(9, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick();
        Activity board = openBoard(1080, 1440);

        board.findViewById(R.id.tv_save).performClick();
        Screens.idle();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        String saved = shadowOf(board).getResultIntent().getStringExtra("savePath");
        Bitmap png = BitmapFactory.decodeFile(saved);
        // The saved PNG keeps the 3:4 ratio within 1 px rather than the exact size. For example, a
        // width of 810 needs a height of 1080.
        assertEquals(png.getWidth() * 1440 / 1080, png.getHeight(), 1);

        // With the board's OK result, the create screen finishes and passes the board's savePath
        // on as its own "image" extra.
        shadowOf(create).receiveResult(boardRequest, shadowOf(board).getResultCode(), shadowOf(board).getResultIntent());
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals(saved, shadowOf(create).getResultIntent().getStringExtra("image"));
    }

    @Test
    public void customSizeIsCappedAndOpensBoardAtThatSize() {
        create.findViewById(R.id.tv_add_canvas).performClick();
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        Activity edit = Screens.start(request.intent);
        assertTrue(edit instanceof EditCanvasSizeActivity);
        EditText width = edit.findViewById(R.id.et_width);
        // The width field caps typed input at once: 7500 becomes 6000.
        width.setText("7500");
        assertEquals("6000", width.getText().toString());
        ((EditText) edit.findViewById(R.id.et_height)).setText("3000");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(edit.isFinishing());

        // The custom screen's result leads to a 6000×3000 board, whose laid-out canvas keeps the
        // 2:1 ratio within 1 px.
        shadowOf(create).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Activity board = openBoard(6000, 3000);
        View canvas = board.findViewById(R.id.fl_board_layer);
        assertEquals(canvas.getWidth() / 2, canvas.getHeight(), 1);
    }

    @Test
    public void pxPresetFillsTheSizeAndOpensBoardAtThatSize() {
        create.findViewById(R.id.tv_px_canvas).performClick();
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        Activity px = Screens.start(request.intent);
        assertTrue(px instanceof PxCanvasActivity);
        px.findViewById(R.id.ll_preset).performClick();
        Screens.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView presets = popup.getContentView().findViewById(R.id.rv);
        // The preset popup offers six sizes; item 3 fills the width with 512 and leads to a
        // 512×512 board, so a square canvas.
        assertEquals(6, presets.getAdapter().getItemCount());
        presets.getChildAt(3).performClick();
        assertEquals("512", ((TextView) px.findViewById(R.id.et_width)).getText().toString());
        px.findViewById(R.id.tv_confirm).performClick();

        shadowOf(create).receiveResult(request.intent, shadowOf(px).getResultCode(), shadowOf(px).getResultIntent());
        Activity board = openBoard(512, 512);
        View canvas = board.findViewById(R.id.fl_board_layer);
        assertEquals(canvas.getWidth(), canvas.getHeight());
    }

    @Test
    public void pickedPhotoOpensBoardOnThePhotoAndCancelOpensNothing() throws Exception {
        // A 200×200 blue gallery photo, the only one the picker can offer.
        Screens.photoInGallery("photo.png", Color.BLUE, 200, 200);

        create.findViewById(R.id.tv_photo_canvas).performClick();
        Screens.idle();
        Activity picker = Screens.next(create);
        // Backing out of the picker must start no board.
        picker.onBackPressed();
        Screens.idle();
        assertNull(shadowOf(create).getNextStartedActivity());

        create.findViewById(R.id.tv_photo_canvas).performClick();
        Screens.idle();
        Screens.pickFirstPhoto(Screens.next(create));

        // A picked photo starts the board with a plain start, not for result, and passes the
        // photo's path in extra_image_path.
        Intent started = shadowOf(create).getNextStartedActivity();
        assertTrue(started.getStringExtra("extra_image_path").contains("photo"));
        Activity board = Screens.start(started);
        ViewGroup layers = board.findViewById(R.id.fl_board_layer);
        assertTrue(layers.getChildAt(0) instanceof BoardImageView);
        Screens.waitFor(() -> ((BoardImageView) layers.getChildAt(0)).getDrawable() != null);
        // The layer stack is drawn into a bitmap so the check sees what the photo layer actually
        // shows; a blue centre means the photo fills the board.
        Bitmap shown = Bitmap.createBitmap(layers.getWidth(), layers.getHeight(), Bitmap.Config.ARGB_8888);
        layers.draw(new Canvas(shown));
        assertEquals(Color.BLUE, shown.getPixel(layers.getWidth() / 2, layers.getHeight() / 2));
    }

    private Activity openBoard(int width, int height) {
        boardRequest = shadowOf(create).getNextStartedActivityForResult().intent;
        // Comparing the class name checks that the request targets BoardActivity before it is
        // started.
        assertEquals(BoardActivity.class.getName(), boardRequest.getComponent().getClassName());
        assertEquals(width, boardRequest.getIntExtra("extra_width", 0));
        assertEquals(height, boardRequest.getIntExtra("extra_height", 0));
        return Screens.start(boardRequest);
    }
}
