package com.garmeto.board0326.ui.draw02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.ui.mime.main.MainActivity;
import com.garmeto.board0326.R;
import com.lgzgykc.cmbz.Screens;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Job 1: the tools tab's "draw on a photo" (iv_05) through the draw02 board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DrawOnPhotoTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void drawOnAPhotoAndSave() throws Exception {
        File photo = photoInGallery(Color.RED);
        try (android.database.Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, "mime_type!=?", new String[]{"image/gif"}, "date_modified DESC")) {
            System.out.println("direct " + c.getCount());
            c.moveToNext();
            System.out.println("row " + c.getLong(0) + " " + c.getString(1));
        }
        Activity main = Screens.start(new Intent(app, MainActivity.class));
        main.findViewById(com.lgzgykc.cmbz.R.id.rb_three).performClick();
        Screens.idle();
        Fragment tools = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("f2");
        tools.getView().findViewById(com.lgzgykc.cmbz.R.id.iv_05).performClick();
        Screens.idle();
        Activity picker = Screens.next(main);
        System.out.println("picker " + picker);
        Thread.sleep(1000);
        Screens.idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView grid = (RecyclerView) root.getChildAt(1);
        System.out.println("grid items " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount());
        grid.getChildAt(0).performClick();
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(forResult);
        assertEquals(photo.getPath(), forResult.intent.getStringExtra("extra_image_path"));
        Activity board = Screens.start(forResult.intent);
        Screens.idle();
        Screens.idle();
        ViewGroup layers = board.findViewById(R.id.fl_board_layer);
        System.out.println("layers " + layers.getChildCount() + " " + layers.getWidth() + "x" + layers.getHeight());
        stroke(layers, 100, 300, 700, 300);
        Screens.idle();
        board.findViewById(R.id.tv_save).performClick();
        Screens.idle();
        System.out.println("result " + shadowOf(board).getResultCode() + " " + shadowOf(board).getResultIntent());
        String saved = shadowOf(board).getResultIntent().getStringExtra("image");
        Bitmap png = BitmapFactory.decodeFile(saved);
        System.out.println("png " + png.getWidth() + "x" + png.getHeight() + " at line " + Integer.toHexString(png.getPixel(400, 300))
                + " off " + Integer.toHexString(png.getPixel(400, 600)));
        Screens.savePng(board, "target/board.png");
    }

    private void stroke(View target, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private File photoInGallery(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        android.net.Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (java.io.OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (android.database.Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            System.out.println("inserted " + uri + " " + c.getString(0) + " " + new File(c.getString(0)).length());
            return new File(c.getString(0));
        }
    }
}
