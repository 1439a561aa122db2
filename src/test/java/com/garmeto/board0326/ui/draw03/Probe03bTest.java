package com.garmeto.board0326.ui.draw03;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garmeto.board0326.R;
import com.garmeto.board0326.utils.BitmapUtils;
import com.garmeto.board0326.widget.BoardView02;
import com.garmeto.board0326.widget.brush.BrushTool;
import com.lgzgykc.cmbz.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Probe03bTest {

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String px(Activity a, int x, int y) {
        Bitmap b = BitmapUtils.view2Bitmap(a.findViewById(R.id.fl_board_layer));
        return Integer.toHexString(b.getPixel(x, y));
    }

    @Test
    public void probe() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Activity board = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BoardActivity03.class)
                .putExtra("extra_width", 3).putExtra("extra_height", 4));
        ViewGroup layer = board.findViewById(R.id.fl_board_layer);
        BoardView02 bv = board.findViewById(R.id.board_view);
        System.out.println("layer " + layer.getWidth() + "x" + layer.getHeight() + " children " + layer.getChildCount());
        drag(bv, 100, 100, 600, 600);
        System.out.println("after draw " + px(board, 350, 350) + " rec " + bv.getNotePath().size());
        board.findViewById(R.id.iv_undo).performClick(); Screens.idle();
        System.out.println("after undo " + px(board, 350, 350));
        board.findViewById(R.id.iv_redo).performClick(); Screens.idle();
        System.out.println("after redo " + px(board, 350, 350));
        // clear
        board.findViewById(R.id.tv_clear).performClick(); Screens.idle();
        Dialog d = Screens.dialog();
        System.out.println("clear dialog " + d + " " + (d == null ? "" : Screens.texts(d.getWindow().getDecorView())));
        d.findViewById(R.id.tv_confirm).performClick(); Screens.idle();
        System.out.println("after clear " + px(board, 350, 350));
        // brush radio
        board.findViewById(R.id.iv_paint_2).performClick(); Screens.idle();
        PopupWindow p = popup();
        System.out.println("paint popup " + (p == null ? null : p.isShowing() + " " + Screens.texts(p.getContentView())));
        RecyclerView rv = p.getContentView().findViewById(R.id.rv);
        System.out.println("brushes " + rv.getChildCount());
        if (rv.getChildCount() > 1) rv.getChildAt(1).performClick();
        p.dismiss(); Screens.idle();
        System.out.println("model " + bv.getPaintModel().getDrawableId() + " mode " + BrushTool.mode + " checked " + ((android.widget.RadioGroup) board.findViewById(R.id.rg_paint_group)).getCheckedRadioButtonId());
        drag(bv, 100, 700, 600, 700);
        System.out.println("stamp draw " + px(board, 350, 700));
        // sliders
        SeekBar size = board.findViewById(R.id.seekBar_size);
        SeekBar alpha = board.findViewById(R.id.seekBar_alpha);
        System.out.println("size " + size.getProgress() + " alpha " + alpha.getProgress() + " size h " + size.getHeight() + " w " + size.getWidth());
        size.setProgress(40); alpha.setProgress(50);
        System.out.println("brush " + BrushTool.defaultBrushSize + " " + BrushTool.defaultAlpha);
        // shapes
        board.findViewById(R.id.iv_shape).performClick(); Screens.idle();
        p = popup();
        System.out.println("shape popup " + p.isShowing());
        p.getContentView().findViewById(R.id.iV_paint_rect).performClick(); Screens.idle();
        System.out.println("drawType " + bv.getDrawType() + " showing " + p.isShowing());
        drag(bv, 200, 900, 500, 1100);
        System.out.println("rect " + px(board, 200, 1000) + " inside " + px(board, 350, 1000));
        // eraser
        board.findViewById(R.id.iv_paint_eraser).performClick(); Screens.idle();
        p = popup();
        System.out.println("eraser popup " + p.isShowing() + " " + Screens.texts(p.getContentView()) + " drawType " + bv.getDrawType() + " size " + size.getProgress() + " alphaVis " + alpha.getVisibility());
        p.getContentView().findViewById(R.id.iv_paint_eraser_2).performClick(); Screens.idle();
        System.out.println("eraser showing " + p.isShowing());
        drag(bv, 100, 1000, 600, 1000);
        System.out.println("erased " + px(board, 200, 1000));
        // colour
        board.findViewById(R.id.iv_color_selector).performClick(); Screens.idle();
        d = Screens.dialog();
        System.out.println("color dialog " + d);
        ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); Screens.idle();
        System.out.println("color " + Integer.toHexString(BrushTool.color));
        // tools text
        board.findViewById(R.id.tv_paint_tools).performClick(); Screens.idle();
        p = popup();
        System.out.println("tools " + Screens.texts(p.getContentView()));
        p.getContentView().findViewById(R.id.tv_tool_text).performClick(); Screens.idle();
        p = popup();
        ((EditText) p.getContentView().findViewById(R.id.et_content)).setText("Hi");
        p.getContentView().findViewById(R.id.tv_confirm).performClick(); Screens.idle();
        System.out.println("children " + layer.getChildCount() + " " + layer.getChildAt(layer.getChildCount() - 1));
        // layers
        board.findViewById(R.id.iv_layer).performClick(); Screens.idle();
        p = popup();
        RecyclerView lrv = p.getContentView().findViewById(R.id.rv_layer);
        System.out.println("layers " + lrv.getAdapter().getItemCount() + " " + Screens.texts(p.getContentView()));
        p.getContentView().findViewById(R.id.iv_add_layer).performClick(); Screens.idle();
        System.out.println("layers after add " + lrv.getAdapter().getItemCount() + " children " + layer.getChildCount());
        p.dismiss();
        // full screen
        board.findViewById(R.id.iv_full_screen).performClick(); Screens.idle();
        System.out.println("full " + board.findViewById(R.id.ll_top_group).getVisibility() + " exit " + board.findViewById(R.id.iv_full_screen_exit).getVisibility());
        board.findViewById(R.id.iv_full_screen_exit).performClick(); Screens.idle();
        System.out.println("unfull " + board.findViewById(R.id.ll_top_group).getVisibility());
        // exit
        board.findViewById(R.id.tv_exit).performClick(); Screens.idle();
        d = Screens.dialog();
        System.out.println("exit " + Screens.texts(d.getWindow().getDecorView()));
        ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); Screens.idle();
        System.out.println("finishing " + board.isFinishing());
    }

    @Test
    public void highlighter() throws Exception {
        Activity board = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BoardActivity03.class)
                .putExtra("extra_board_type", 2));
        System.out.println("undo vis " + board.findViewById(R.id.iv_undo).getVisibility());
        board.findViewById(R.id.iv_paint_3).performClick(); Screens.idle();
        PopupWindow p = popup();
        System.out.println("hl popup " + p.isShowing() + " " + Screens.texts(p.getContentView()));
        p.getContentView().findViewById(R.id.iv_highlighter_03).performClick(); Screens.idle();
        BoardView02 bv = board.findViewById(R.id.board_view);
        System.out.println("hl type " + bv.getPaintModel().getHighlighterType());
        drag(bv, 100, 100, 600, 600);
        System.out.println("after draw " + px(board, 350, 350));
    }

    static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
