/*
 * Robolectric tests drive the head-portrait maker, started with the path of a 60×60 solid red PNG,
 * through the photo card held in fragment1 and its four tool pages: zoom and corners, stickers,
 * corner labels, and backgrounds. They also cover changing the photo through the EasyPhotos picker
 * and the confirm-then-save flow. The page() helper taps a tab, checks that the ViewPager2 moved,
 * and returns that page's fragment view. The pick() helper opens the picker from a button, taps a
 * grid cell and Done, and returns the colour of the photo it tapped. Each test works on the fresh
 * activity that setUp builds.
 */
package com.braronor.edit0326.ui.mime.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braronor.edit0326.R;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lgzgykc.cmbz.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


/** The head-portrait maker: the photo card, its four tool pages, another photo from the picker, and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HeadPortraitProductionActivityTest {
    /**
     * Opaque red in ARGB, the colour of the photo passed in. Centre-pixel checks compare against
     * it to show which image is on the card.
     */
    private static final int RED = 0xFFFF0000;
    /**
     * Recreated by setUp for every test, so state from one test never reaches the next.
     */
    private HeadPortraitProductionActivity maker;
    /**
     * Root view of fragment1, where the card and the tool tabs live; most lookups go through it
     * rather than through the activity.
     */
    private View view;

    @Before
    public void setUp() throws Exception {
        // Tears down the Glide singleton so each test's activity builds it afresh rather than
        // reusing a previous test's instance.
        Glide.tearDown();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadPortraitProductionActivity.class)
                .putExtra("path", Screens.pngFile("photo.png", solid(RED)));
        maker = (HeadPortraitProductionActivity) Screens.start(intent);
        // requireView throws if fragment1 has no view yet, so a card that failed to inflate fails
        // here rather than in a later lookup.
        view = maker.getSupportFragmentManager().findFragmentById(R.id.fragment1).requireView();
    }

    @Test
    public void photoCardShowsTheImageAndZoomSetsSizeAndCorners() {
        // A red centre shows that the file named by the "path" extra was decoded and shown.
        assertEquals(RED, Screens.centre(img()));
        View bg = view.findViewById(R.id.bg);
        View page = page(0);
        // Zoom sets the image width to bg width × percent / 100 with integer division. For
        // example, a 1000 px bg gives 500 at 50 and 800 at 80. The corner-label layout then tracks
        // it at 620 and 920.
        for (int percent : new int[] {50, 80}) {
            ((SeekBar) page.findViewById(R.id.seekBar1)).setProgress(percent);
            Screens.idle();
            assertEquals(String.valueOf(percent), ((TextView) page.findViewById(R.id.tv1)).getText().toString());
            assertEquals(bg.getWidth() * percent / 100, img().getWidth());
            // The corner-label layout is always 120 px wider than the image, so it grows and
            // shrinks with the zoom.
            assertEquals(img().getWidth() + 120, view.findViewById(R.id.layout_cornerlabels).getLayoutParams().width);
        }
        for (int corner : new int[] {10, 25}) {
            ((SeekBar) page.findViewById(R.id.seekBar2)).setProgress(corner);
            Screens.idle();
            GradientDrawable shape = (GradientDrawable) view.findViewById(R.id.img_cardview).getBackground();
            // The card background's corner radius is four times the seek value: 10 gives 40f and
            // 25 gives 100f. A delta of 0 demands an exact match.
            assertEquals(corner * 4f, shape.getCornerRadius(), 0f);
        }
    }

    @Test
    public void stickersCornerLabelsAndBackgroundsChangeTheCard() {
        RecyclerView stickers = list(1, R.id.rv);
        assertEquals(30, stickers.getAdapter().getItemCount());
        ViewGroup layer = view.findViewById(R.id.stickers_layout);
        int[] faces = {0xFF395CE6, 0xFFC339E6};
        for (int i = 0; i < 2; i++) {
            // Children 0 and 5 are tapped in turn. The sticker layer still has exactly one child
            // after the second tap, so a new sticker replaces the old one rather than adding
            // another. Each sticker is 200 px wide.
            stickers.getChildAt(i * 5).performClick();
            Screens.idle();
            assertEquals(1, layer.getChildCount());
            assertEquals(200, layer.getChildAt(0).getWidth());
            assertEquals(faces[i], Screens.centre((ImageView) layer.getChildAt(0)));
        }

        RecyclerView labels = list(2, R.id.rv);
        assertEquals(21, labels.getAdapter().getItemCount());
        // rv2 holds a single entry, the one the picker test uses to choose a label from the
        // gallery.
        assertEquals(1, ((RecyclerView) page(2).findViewById(R.id.rv2)).getAdapter().getItemCount());
        View corner = view.findViewById(R.id.layout_cornerlabels);
        labels.getChildAt(3).performClick();
        Screens.idle();
        // Label 3 makes the hidden corner-label layout visible and shows that label's colour.
        assertEquals(View.VISIBLE, corner.getVisibility());
        assertEquals(0xFFB27212, Screens.centre(view.findViewById(R.id.iv_cornerlabels)));
        // Each position tab sets the corner layout's rotation: tab 2 gives 270, tab 3 gives 90,
        // tab 4 gives 180 and tab 1 gives 0. The loop ends on tab 1, so the rotation goes back to
        // 0.
        int[] tabs = {R.id.tab_position2, R.id.tab_position3, R.id.tab_position4, R.id.tab_position1};
        float[] rotations = {270, 90, 180, 0};
        for (int i = 0; i < tabs.length; i++) {
            page(2).findViewById(tabs[i]).performClick();
            Screens.idle();
            assertEquals(rotations[i], corner.getRotation(), 0f);
        }
        // Label 0 hides the corner layout again.
        labels.getChildAt(0).performClick();
        Screens.idle();
        assertEquals(View.GONE, corner.getVisibility());

        RecyclerView backgrounds = list(3, R.id.rv);
        assertEquals(12, backgrounds.getAdapter().getItemCount());
        int[] colours = {0xFFF7F7AD, 0xFFADD2F7};
        for (int i = 0; i < 2; i++) {
            // Children 2 and 7 are tapped, and each one recolours the bg view behind the card.
            backgrounds.getChildAt(2 + i * 5).performClick();
            Screens.idle();
            assertEquals(colours[i], Screens.centre(view.findViewById(R.id.bg)));
        }
    }

    @Test
    public void anotherPhotoAndACornerLabelComeFromThePicker() throws Exception {
        // Two 60×60 gallery photos are added. Their order in the picker grid is not assumed, so
        // the first pick may be either colour.
        Screens.photoInGallery("green.png", 0xFF00FF00, 60, 60);
        Screens.photoInGallery("blue.png", 0xFF0000FF, 60, 60);
        // Refused storage: no picker opens.
        img().performClick();
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        Screens.idle();
        assertNull(shadowOf(maker).getNextStartedActivity());

        // Once the permission is granted, the same taps open the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        View change = view.findViewById(R.id.btn_change);
        // The photo passed in at the start shows the change button.
        assertEquals(View.VISIBLE, change.getVisibility());
        // Both the image and the change button open the picker. Picking a different cell the
        // second time proves the card really changed.
        int first = pick(img(), 0);
        assertTrue(first == 0xFF00FF00 || first == 0xFF0000FF);
        assertEquals(first, Screens.centre(img()));
        assertEquals(View.VISIBLE, change.getVisibility());
        int second = pick(change, 1);
        assertEquals(second, Screens.centre(img()));
        assertTrue(second != first);

        // A cancelled pick changes nothing.
        change.performClick();
        EasyPhotosActivity picker = (EasyPhotosActivity) Screens.next(maker);
        picker.onBackPressed();
        Screens.idle();
        assertEquals(second, Screens.centre(img()));

        View corner = view.findViewById(R.id.layout_cornerlabels);
        assertEquals(View.GONE, corner.getVisibility());
        // The single rv2 entry opens the picker for a label. The picked photo then becomes the
        // corner label and makes its layout visible.
        int label = pick(((RecyclerView) page(2).findViewById(R.id.rv2)).getChildAt(0), 0);
        assertEquals(View.VISIBLE, corner.getVisibility());
        assertEquals(label, Screens.centre(view.findViewById(R.id.iv_cornerlabels)));
    }

    @Test
    public void saveCompositesTheCardIntoTheGalleryAndReturnsIt() {
        // Background 0, sticker 10 and label 1 are chosen before saving, so every layer of the
        // composite has content.
        list(3, R.id.rv).getChildAt(0).performClick();
        list(1, R.id.rv).getChildAt(10).performClick();
        list(2, R.id.rv).getChildAt(1).performClick();
        Screens.idle();
        View sticker = ((ViewGroup) view.findViewById(R.id.stickers_layout)).getChildAt(0);
        int left = sticker.getLeft();
        // Dragging moves the sticker by the finger offset: its left edge shifts by exactly the 200
        // px dx.
        drag(sticker, 200, 150);
        assertEquals(left + 200, sticker.getLeft());

        // Cancelled confirm: nothing is saved.
        maker.findViewById(R.id.iv_title_right).performClick();
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains(maker.getString(R.string.vbp_hint_01)));
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        Screens.idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(maker.isFinishing());

        maker.findViewById(R.id.iv_title_right).performClick();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        // Confirming shows the vbp_toast_03 toast, finishes with RESULT_OK, and puts the saved
        // file's path in the "image" extra.
        assertEquals(maker.getString(R.string.vbp_toast_03), ShadowToast.getTextOfLatestToast());
        assertTrue(maker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(maker).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(maker).getResultIntent().getStringExtra("image"));
        View bg = view.findViewById(R.id.bg);
        // The saved bitmap has the bg view's width, so the card is composited at its on-screen
        // size.
        assertEquals(bg.getWidth(), saved.getWidth());
        int w = saved.getWidth();
        // Pixels are sampled within a tolerance of 8. The point at w/10 shows the background, the
        // centre shows the red photo, the centre shifted by the drag offset shows the sticker, and
        // the corner layout's position plus half the label size shows the label.
        Screens.assertNear(0xFFF7ADAD, saved.getPixel(w / 10, w / 2), 8);
        Screens.assertNear(RED, saved.getPixel(w / 2, w / 2), 8);
        Screens.assertNear(0xFFE6395C, saved.getPixel(w / 2 + 200, w / 2 + 150), 8);
        View label = view.findViewById(R.id.cv_cornerlabels);
        View corner = view.findViewById(R.id.layout_cornerlabels);
        Screens.assertNear(0xFFB21212, saved.getPixel((int) corner.getX() + label.getWidth() / 2, (int) corner.getY() + label.getHeight() / 2), 8);
    }

    /**
     * Sends a down, move and up sequence in the view's own coordinates. It starts at (100,100) and
     * moves and lifts at (100+dx,100+dy); for dx 200 and dy 150 that is (300,250). The event times
     * are 0, 1 and 2 ms.
     */
    private static void drag(View view, int dx, int dy) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            int x = 100 + (i == 0 ? 0 : dx);
            int y = 100 + (i == 0 ? 0 : dy);
            MotionEvent event = MotionEvent.obtain(0, i, actions[i], x, y, 0);
            view.dispatchTouchEvent(event);
            // Each obtained event goes back to the pool once it has been dispatched.
            event.recycle();
        }
    }

    /** Opens the picker from {@code button}, taps photo {@code index} and Done; the colour picked. */
    private int pick(View button, int index) {
        button.performClick();
        Screens.idle();
        EasyPhotosActivity picker = (EasyPhotosActivity) Screens.next(maker);
        // The first RecyclerView found in the picker's window is taken as its photo grid.
        RecyclerView grid = find(picker.getWindow().getDecorView());
        grid.getChildAt(index).performClick();
        Screens.idle();
        // The Done button is the second child of the bar that sits first in the grid's parent.
        // Tapping it ends the picker and hands the choice back to the maker.
        ViewGroup bar = (ViewGroup) ((ViewGroup) grid.getParent()).getChildAt(0);
        bar.getChildAt(1).performClick();
        Screens.idle();
        // The colour is read from the tapped cell's first child, the cell's thumbnail. The
        // picker's views are still readable after Done.
        return Screens.centre((ImageView) ((ViewGroup) grid.getChildAt(index)).getChildAt(0));
    }

    /**
     * Depth-first, pre-order search that returns the first RecyclerView it reaches, or null if the
     * tree has none.
     */
    private static RecyclerView find(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ImageView img() {
        return view.findViewById(R.id.img);
    }

    /** Shows tool page {@code position} through its tab and returns the page's view. */
    private View page(int position) {
        int[] tabs = {R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four};
        view.findViewById(tabs[position]).performClick();
        Screens.idle();
        // Fails at once if a tab does not move the pager to its own position.
        assertEquals(position, ((ViewPager2) view.findViewById(R.id.main_page)).getCurrentItem());
        // The page's fragment is looked up by the tag "f" plus the position, which is the tag
        // ViewPager2's fragment adapter gives pages whose item id equals their position.
        return maker.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private RecyclerView list(int position, int id) {
        return page(position).findViewById(id);
    }

    private static Bitmap solid(int colour) {
        // ARGB_8888 keeps the colour exact, so centre-pixel checks can compare for equality.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }
}
