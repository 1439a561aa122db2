package com.garmeto.board0326.ui.draw03;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.utils.BitmapUtils;
import com.lgzgykc.cmbz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Probe03cTest {

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static File photo(Activity a) throws Exception {
        File photo = new File(a.getFilesDir(), "photo.png");
        Bitmap blue = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.fakes.RoboCursor cursor = new org.robolectric.fakes.RoboCursor();
        cursor.setColumnNames(java.util.Arrays.asList(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.SIZE));
        cursor.setResults(new Object[][]{{1L, photo.getPath(), photo.getName(), "image/png", 300, 400, photo.length()}});
        shadowOf(a.getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor);
        return photo;
    }

    static void pick(Activity host) {
        Activity picker = Screens.next(host);
        System.out.println("picker " + picker);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView grid = (RecyclerView) root.getChildAt(1);
        for (int i = 0; i < 50 && grid.getChildCount() == 0; i++) Screens.idle();
        grid.getChildAt(0).performClick();
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        Screens.idle();
    }

    @Test
    public void photo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Activity create = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CreateCanvasActivity03.class).putExtra("type", 2));
        File f = photo(create);
        System.out.println("texts " + Screens.texts(create.getWindow().getDecorView()));
        create.findViewById(R.id.fl_canvas_photo).performClick();
        Screens.idle();
        pick(create);
        System.out.println("texts " + Screens.texts(create.getWindow().getDecorView()));
        create.findViewById(R.id.tv_bt_right).performClick();
        ShadowActivity.IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        System.out.println("started " + started.intent.getExtras());
        Activity board = Screens.start(started.intent);
        ViewGroup layer = board.findViewById(R.id.fl_board_layer);
        System.out.println("children " + layer.getChildCount() + " " + layer.getChildAt(0));
        Bitmap b = BitmapUtils.view2Bitmap(layer);
        System.out.println("center " + Integer.toHexString(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)));
        // image sticker
        board.findViewById(R.id.tv_paint_tools).performClick(); Screens.idle();
        popup().getContentView().findViewById(R.id.tv_tool_image).performClick(); Screens.idle();
        pick(board);
        System.out.println("children " + layer.getChildCount() + " " + layer.getChildAt(layer.getChildCount() - 1));
        // layers visibility
        board.findViewById(R.id.iv_layer_1).performClick(); Screens.idle();
        PopupWindow p = popup();
        RecyclerView lrv = p.getContentView().findViewById(R.id.rv_layer);
        System.out.println("layers " + lrv.getAdapter().getItemCount() + " vis children " + lrv.getChildCount());
        lrv.getChildAt(0).findViewById(R.id.iv_layer_visibility).performClick(); Screens.idle();
        for (int i = 0; i < layer.getChildCount(); i++) System.out.println(" child " + i + " " + layer.getChildAt(i).getClass().getSimpleName() + " vis " + layer.getChildAt(i).getVisibility());
        p.getContentView().findViewById(R.id.iv_layer_visibility).performClick(); Screens.idle();
        System.out.println("bg " + layer.getBackground());
    }

    @Test
    public void sizeScreens() throws Exception {
        Activity edit = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EditCanvasSizeActivity03.class).putExtra("type", 0));
        System.out.println("edit texts " + Screens.texts(edit.getWindow().getDecorView()));
        ((EditText) edit.findViewById(R.id.et_width)).setText("7000");
        ((EditText) edit.findViewById(R.id.et_height)).setText("900");
        RecyclerView grid = edit.findViewById(R.id.bg_layer_view).findViewById(R.id.rv);
        grid.getChildAt(5).performClick();
        edit.findViewById(R.id.iv_bt_right).performClick();
        System.out.println("edit result " + shadowOf(edit).getResultCode() + " " + shadowOf(edit).getResultIntent().getExtras());
        Activity px = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PxCanvasActivity03.class).putExtra("type", 0));
        System.out.println("px texts " + Screens.texts(px.getWindow().getDecorView()));
        px.findViewById(R.id.ll_preset).performClick(); Screens.idle();
        PopupWindow p = popup();
        RecyclerView rv = p.getContentView().findViewById(R.id.rv);
        System.out.println("presets " + Screens.texts(p.getContentView()));
        rv.getChildAt(3).performClick(); Screens.idle();
        px.findViewById(R.id.tv_confirm).performClick();
        System.out.println("px result " + shadowOf(px).getResultCode() + " " + shadowOf(px).getResultIntent().getExtras());
    }
}
