package com.garmeto.board0326.ui.draw03;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.lgzgykc.cmbz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Probe03Test {

    @Test
    public void probe() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Activity create = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CreateCanvasActivity03.class).putExtra("type", 0));
        System.out.println("texts " + Screens.texts(create.getWindow().getDecorView()));
        RecyclerView rv = create.findViewById(R.id.rv);
        System.out.println("rows " + rv.getChildCount());
        create.findViewById(R.id.tv_tab2).performClick();
        ((EditText) create.findViewById(R.id.et_width)).setText("1200");
        ((EditText) create.findViewById(R.id.et_height)).setText("800");
        Screens.idle();
        View pv = create.findViewById(R.id.v_canvas_preview);
        System.out.println("preview " + pv.getWidth() + "x" + pv.getHeight() + " " + Screens.texts(create.getWindow().getDecorView()));
        create.findViewById(R.id.tv_canvas_texture).performClick();
        Screens.idle();
        create.findViewById(R.id.switch_texture).performClick();
        RecyclerView grid = create.findViewById(R.id.bg_layer_view).findViewById(R.id.rv);
        System.out.println("grid " + grid.getChildCount());
        grid.getChildAt(4).performClick();
        Screens.idle();
        create.findViewById(R.id.tv_bt_right).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        System.out.println("started " + started.intent + " " + started.intent.getExtras());
        Activity board = Screens.start(started.intent);
        View layer = board.findViewById(R.id.fl_board_layer);
        System.out.println("layer " + layer.getWidth() + "x" + layer.getHeight() + " children " + ((android.view.ViewGroup) layer).getChildCount());
        System.out.println("board texts " + Screens.texts(board.getWindow().getDecorView()));
        View bv = board.findViewById(R.id.board_view);
        drag(bv, 100, 100, 600, 600);
        Screens.idle();
        board.findViewById(R.id.tv_save).performClick();
        Screens.idle();
        System.out.println("finishing " + board.isFinishing());
        Intent result = shadowOf(board).getResultIntent();
        System.out.println("result " + (result == null ? null : result.getExtras()));
        String path = result.getStringExtra("image");
        Bitmap b = BitmapFactory.decodeFile(path);
        System.out.println("bmp " + b.getWidth() + "x" + b.getHeight() + " px " + Integer.toHexString(b.getPixel(350, 350)) + " " + Integer.toHexString(b.getPixel(50, 500)));
        shadowOf(create).receiveResult(started.intent, shadowOf(board).getResultCode(), result);
        Screens.idle();
        System.out.println("create finishing " + create.isFinishing() + " " + shadowOf(create).getResultIntent().getExtras());
    }

    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
