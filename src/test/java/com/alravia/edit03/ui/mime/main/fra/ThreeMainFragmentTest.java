/*
 * Each test starts from the in-memory Media provider, holding ten solid-colour PNGs written to app
 * storage, with consent and both storage permissions granted and MainActivity on the tools tab,
 * fragment "f2". A tool tap goes through the photo picker, whose Done starts the tool's screen for
 * a result; the test then works that screen and hands its result back to MainActivity with
 * returnToMain. Pixel checks rely on the known colour and size of each photo and allow a small
 * per-channel tolerance, so scaling and filtering can be checked by arithmetic.
 */
package com.alravia.edit03.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.edit03.ui.mime.main.MainActivity;
import com.braronor.edit0326.ui.mime.filter.ImageBeautyActivity;
import com.braronor.edit0326.ui.mime.puzzle.LongBitmapActivity;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lgzgykc.cmbz.R;
import com.lgzgykc.cmbz.Screens;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tools tab: each job asks for storage, opens the photo picker and starts its screen with the picks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ThreeMainFragmentTest {
    /**
     * One colour per photo, index i for photo i; the last, 0x6496C8, is the photo the beauty test
     * adjusts.
     */
    private static final int[] COLORS = {0xFFFF0000, 0xFF00C000, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF,
            0xFFFF00FF, 0xFF804000, 0xFF008080, 0xFF800080, 0xFF6496C8};
    /**
     * File paths in insertion order, so paths.get(i) is photo i and also picker position i.
     */
    private final List<String> paths = new ArrayList<>();
    private Application app;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registers Media under the media store authority, so the app's queries and inserts reach
        // this test table.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        // Granted up front so tool taps go straight to the picker;
        // deniedOrCancelledPickOpensNoScreen withdraws read access itself.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Ten photos, newest first in the picker, photo i of 400+40i by 300+20i pixels.
        for (int i = 0; i < COLORS.length; i++) {
            // Photo 0 is 400x300 and photo 9 is 760x480: widths grow by 40 and heights by 20 per
            // index.
            Bitmap bitmap = Bitmap.createBitmap(400 + 40 * i, 300 + 20 * i, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(app.getFilesDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // Falling dates 100, 99 and so on make photo 0 the newest, so a picker sorted newest
            // first shows photo i at position i.
            values.put(MediaStore.Images.Media.DATE_MODIFIED, 100 - i);
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            paths.add(file.getPath());
        }
        main = Screens.follow(Screens.start(Screens.launcherIntent()));
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.rb_three).performClick();
        Screens.idle();
    }

    @Test
    public void editPicksOnePhotoAndReturnsTheEditedFile() {
        // With a count of 1 a second tap replaces the first pick.
        Activity picker = openPicker(R.id.iv_01);
        // The title's count of 1 of 1 and the file_path below show that only photo 1 stayed
        // picked.
        tap(picker, 0, 1);
        assertEquals(app.getString(com.viterbi.common.R.string.base_pick_title, 1, 1), texts(picker).get(0));
        Activity editor = done(picker);
        assertTrue(editor instanceof EditImageActivity);
        Intent request = editor.getIntent();
        assertEquals(paths.get(1), request.getStringExtra("file_path"));
        String output = request.getStringExtra("extra_output");
        // The output path lies in the app's base file folder, named by the file_name string.
        assertTrue(output.startsWith(VtbFileUtil.getBaseFilePath(app, app.getString(R.string.file_name)) + "/"));

        // Photo 1 is 440x320, so one rotation must save a 320x440 file.
        click(editor, app.getString(com.viterbi.common.R.string.base_rotate));
        click(editor, app.getString(com.viterbi.common.R.string.base_save));
        Bitmap saved = BitmapFactory.decodeFile(output);
        assertEquals(320, saved.getWidth());
        assertEquals(440, saved.getHeight());
        // The same output path must come back as extra_output once the result reaches
        // MainActivity.
        assertEquals(output, returnToMain(editor, request).getStringExtra("extra_output"));
    }

    @Test
    public void longImageStitchesThePicksInOrder() {
        // Vertical (the default), two photos, no spacing: one column as wide as the widest photo.
        Activity screen = pickAndOpen(R.id.iv_04, 2, 0);
        // pathList keeps tap order, photo 2 before photo 0, not picker order.
        assertEquals(Arrays.asList(paths.get(2), paths.get(0)), screen.getIntent().getStringArrayListExtra("pathList"));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount());
        Bitmap image = saveLongImage(screen);
        // The widest photo is photo 2 at 480, kept at 480x340; photo 0 at 400x300 scales to
        // 480x360, so the height is 700 and the two centres lie at y 170 and 340+180.
        assertEquals(480, image.getWidth());
        assertEquals(340 + 300 * 480 / 400, image.getHeight());
        assertColor(COLORS[2], image.getPixel(240, 170));
        assertColor(COLORS[0], image.getPixel(240, 340 + 180));

        // Count limit: a tenth tap is refused, an unpicked photo can be picked again at the end.
        Activity picker = openPicker(R.id.iv_04);
        // Ten taps against a limit of nine: the last one, on photo 9, is refused, so the title
        // reads 9 of 9.
        tap(picker, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        assertEquals(app.getString(com.viterbi.common.R.string.base_pick_title, 9, 9), texts(picker).get(0));
        // Tapping 3 unpicks it and frees a slot, and 9 is then added at the end, giving the order
        // below.
        tap(picker, 3, 9);
        screen = done(picker);
        List<Integer> order = Arrays.asList(0, 1, 2, 4, 5, 6, 7, 8, 9);
        List<String> expected = new ArrayList<>();
        for (int i : order) expected.add(paths.get(i));
        assertEquals(expected, screen.getIntent().getStringArrayListExtra("pathList"));

        // Horizontal, spacing and round corners: one row as high as the highest photo, the list's
        // spacing and radius scaled to the saved size.
        screen.findViewById(R.id.rb_horizontal).performClick();
        ((SeekBar) screen.findViewById(R.id.seek_spacing)).setProgress(40);
        ((SeekBar) screen.findViewById(R.id.seek_radius)).setProgress(60);
        Screens.idle();
        // Photo 9 is the tallest at 480, so every photo is scaled to that height.
        int side = 480;
        // Converts the 40 spacing from the list's on-screen height to the 480-pixel saved height;
        // requiring more than 4 keeps the white probe inside the gap.
        int gap = Math.round(40 * side / (float) screen.findViewById(R.id.rv).getHeight());
        assertTrue(gap > 4);
        image = saveLongImage(screen);
        assertEquals(side, image.getHeight());
        int x = 0;
        for (int i : order) {
            // Each photo is scaled to height 480: photo 0 gives round(400*480/300) = 640 and photo
            // 1 gives round(440*480/320) = 660.
            int width = Math.round((400 + 40 * i) * side / (float) (300 + 20 * i));
            // From the second photo on, the middle of the gap before it must be white.
            if (x > 0) assertColor(Color.WHITE, image.getPixel(x - 1 - gap / 2, side / 2));
            assertColor(COLORS[i], image.getPixel(x + width / 2, side / 2));
            // The top-left pixel of each photo must be white, since the 60 radius rounds that
            // corner off.
            assertColor(Color.WHITE, image.getPixel(x, 0));
            x += width + gap;
        }
        // There is no gap after the last photo, so the width is the sum of the widths plus one gap
        // between each pair.
        assertEquals(x - gap, image.getWidth());
    }

    @Test
    public void beautyTabsPickTheAdjustmentAndSaveReturnsTheImage() {
        Activity screen = pickAndOpen(R.id.iv_06, 9);
        assertTrue(screen instanceof ImageBeautyActivity);
        // Photo 9, whose colour is (100, 150, 200).
        assertEquals(paths.get(9), screen.getIntent().getStringExtra(ImageBeautyActivity.INTENT_KEY_IMG_PATH));
        SeekBar seek = screen.findViewById(R.id.seekbar);
        ImageView view = screen.findViewById(R.id.iv_img_edit);

        // Brightness is checked first: 200 adds 72 to each channel of 0x6496C8.
        assertTrue(((RadioButton) screen.findViewById(R.id.radiobutton_two)).isChecked());
        seek(seek, 200);
        // 100+72, 150+72 and 200+72, the last capped at 255.
        assertColor(Color.rgb(172, 222, 255), pixel(view));
        // Saturation starts at its own value; 0 makes grey, brightness stays.
        screen.findViewById(R.id.radiobutton_three).performClick();
        Screens.idle();
        // Each tab keeps its own progress, and saturation's starts at 127.
        assertEquals(127, seek.getProgress());
        seek(seek, 0);
        assertColor(Color.rgb(215, 215, 215), pixel(view));
        // Contrast 0 halves the distance from 128; the first tab changes nothing.
        screen.findViewById(R.id.radiobutton_four).performClick();
        seek(seek, 0);
        // Contrast 0 moves 215 halfway to 128: 128 + (215 - 128) / 2 = 171.5, which is about 171.
        assertColor(Color.rgb(171, 171, 171), pixel(view));
        screen.findViewById(R.id.radiobutton_one).performClick();
        seek(seek, 30);
        assertColor(Color.rgb(171, 171, 171), pixel(view));
        screen.findViewById(R.id.radiobutton_two).performClick();
        Screens.idle();
        // Back on brightness, the seek bar shows 200 again, the value that tab last had.
        assertEquals(200, seek.getProgress());

        screen.findViewById(R.id.iv_title_right).performClick();
        Screens.idle();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        String saved = returnToMain(screen, screen.getIntent()).getStringExtra("image");
        // The saved file carries all three adjustments, not only the current tab's.
        assertColor(Color.rgb(171, 171, 171), BitmapFactory.decodeFile(saved).getPixel(5, 5));
    }

    @Test
    public void deniedOrCancelledPickOpensNoScreen() {
        // Storage refused at the popup: no picker.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With read access denied, the tool asks through a dialog before any picker opens.
        clickTool(R.id.iv_06);
        Screens.dialog().findViewById(R.id.base_dialog_cancel).performClick();
        Screens.idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Done with nothing picked keeps the picker open; Back closes it and nothing starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity picker = openPicker(R.id.iv_06);
        // Done with nothing picked must not finish the picker.
        click(picker, app.getString(com.viterbi.common.R.string.base_done));
        assertFalse(picker.isFinishing());
        picker.onBackPressed();
        Screens.idle();
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private Activity openPicker(int tool) {
        clickTool(tool);
        Screens.idle();
        Activity picker = Screens.next(main);
        assertTrue(picker instanceof EasyPhotosActivity);
        return picker;
    }

    /**
     * The tools tab is page "f2", and the tap is looked up inside its view only, because ids such
     * as iv_01 also exist on other tabs.
     */
    private void clickTool(int tool) {
        ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(tool).performClick();
        Screens.idle();
    }

    private Activity pickAndOpen(int tool, int... positions) {
        Activity picker = openPicker(tool);
        tap(picker, positions);
        return done(picker);
    }

    private void tap(Activity picker, int... positions) {
        // Takes the first RecyclerView in a depth-first walk of the picker's window, which must be
        // the photo grid.
        RecyclerView grid = find(picker.getWindow().getDecorView(), RecyclerView.class);
        for (int position : positions) {
            // A RecyclerView only has view holders for laid-out rows, so without scrolling,
            // findViewHolderForAdapterPosition returns null for off-screen positions.
            grid.scrollToPosition(position);
            Screens.idle();
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        Screens.idle();
    }

    /** Done in the picker; the screen the tool started for a result. */
    private Activity done(Activity picker) {
        click(picker, app.getString(com.viterbi.common.R.string.base_done));
        assertTrue(picker.isFinishing());
        // A request code of 0 or more shows the tool started its screen for a result, the start
        // that returnToMain later answers.
        assertTrue(shadowOf(main).getNextStartedActivityForResult().requestCode >= 0);
        return Screens.next(main);
    }

    private Bitmap saveLongImage(Activity screen) {
        assertTrue(screen instanceof LongBitmapActivity);
        screen.findViewById(R.id.iv_title_right).performClick();
        Screens.idle();
        Screens.dialog().findViewById(R.id.base_dialog_confirm).performClick();
        Screens.idle();
        return BitmapFactory.decodeFile(returnToMain(screen, screen.getIntent()).getStringExtra("image"));
    }

    /** Hands the finished screen's result to the tools tab, which logs the stored path. */
    private Intent returnToMain(Activity screen, Intent request) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // Cleared so the log search below sees only lines from this delivery.
        ShadowLog.clear();
        // Robolectric finds the request code by matching this intent against the for-result
        // starts, so the intent the screen was started with is passed.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        Screens.idle();
        // The long image and beauty screens return "image"; the editor returns "extra_output".
        String path = result.hasExtra("image") ? result.getStringExtra("image") : result.getStringExtra("extra_output");
        // MainActivity must log the returned path after its fixed prefix.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("存储路径" + path)));
        return result;
    }

    private void seek(SeekBar seek, int progress) {
        seek.setProgress(progress);
        Screens.idle();
    }

    private static int pixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void assertColor(int expected, int actual) {
        // Alpha is skipped, and red, green and blue may each differ by at most 4; for example 171
        // passes against anything from 167 to 175.
        int[] shifts = {16, 8, 0};
        for (int shift : shifts) {
            int e = expected >> shift & 0xFF;
            int a = actual >> shift & 0xFF;
            assertTrue(String.format("expected %08x, was %08x", expected, actual), Math.abs(e - a) <= 4);
        }
    }

    private void click(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        Screens.idle();
    }

    private static List<String> texts(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first; returns the first TextView whose text equals the label exactly, or null.
     */
    private static View findText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device's media store as far as the app uses it: an image table whose rows name files. */
    public static class Media extends ContentProvider {
        /**
         * An in-memory database, created per provider instance and lost with it.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Columns are named as the MediaStore constants the app and setUp use, for example
            // _data for DATA.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " width INTEGER, height INTEGER, _size INTEGER, date_modified INTEGER, relative_path TEXT, is_pending INTEGER)");
            return true;
        }

        private static boolean isImages(Uri uri) {
            // Matches the collection URI and any item URI below it.
            return uri.getPath().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath());
        }

        private static String where(Uri uri, String selection) {
            // An item URI such as .../external/images/media/5 has four path segments, so its row
            // is chosen by id 5 and the caller's selection is dropped.
            return uri.getPathSegments().size() > 3 ? "_id=" + ContentUris.parseId(uri) : selection;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (!isImages(uri)) return null;
            String where = where(uri, selection);
            // A reference comparison: args are passed only when the caller's selection was kept,
            // never with the _id clause.
            return db.query("images", projection, where, where == selection ? args : null, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A row inserted without a file path gets one in the cache directory, named by
            // nanoTime plus the display name, so openFile on the returned URI has a path to open.
            if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
                File file = new File(getContext().getCacheDir(), System.nanoTime() + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                values.put(MediaStore.MediaColumns.DATA, file.getPath());
            }
            // Returns an item URI built from the new row's id.
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("images", values, where(uri, selection), null);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("images", where(uri, selection), null);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Resolves the URI to its stored path through query and opens that file in the
            // requested mode; with no matching row it throws FileNotFoundException.
            try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c == null || !c.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }
}
