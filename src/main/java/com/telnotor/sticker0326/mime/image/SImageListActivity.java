/*
 * Fills a three-column grid from the device's image store, and the picked paths are kept by the
 * adapter, whose getListSe both the title and Done read. The images list is handed to the adapter
 * once, then cleared and refilled in place on the main thread, followed by notifyDataSetChanged.
 * Loading starts at once if storage read access is already held, otherwise only after the
 * permission request is granted; a refusal leaves the grid empty.
 */
package com.telnotor.sticker0326.mime.image;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnotor.sticker0326.R;
import com.telnotor.sticker0326.adapter.SImageAdapter;
import com.telnotor.sticker0326.entitys.ImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's photo list: the gallery's photos, newest first. Up to extra "max" (default 1) are
 * chosen by tapping; Done returns their paths as the string list "image" (RESULT_OK), back cancels.
 */
public class SImageListActivity extends AppCompatActivity {
    private final List<ImageEntity> images = new ArrayList<>();
    private SImageAdapter adapter;
    private TextView tvTitle;
    /**
     * The selection limit read from the intent, passed to the adapter and used as the second
     * format argument of the title.
     */
    private int max;

    /**
     * Registered as a field initialiser because AndroidX requires result launchers to be
     * registered before the activity starts; only a grant leads to loading.
     */
    private final ActivityResultLauncher<String> permission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) loadImages();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_image_list);
        max = getIntent().getIntExtra("max", 1);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_done).setOnClickListener(v -> done());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The click callback ignores the tapped view and item and only refreshes the title's
        // count.
        adapter = new SImageAdapter(this, images, R.layout.s_item_image, max, (view, position, item) -> showCount());
        recycler.setAdapter(adapter);
        // Sets the title before the query runs, so it is not blank while images load.
        showCount();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            permission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void loadImages() {
        // The query runs off the main thread; results go into a local list first, so the list the
        // adapter uses changes only on the UI thread.
        new Thread(() -> {
            List<ImageEntity> found = new ArrayList<>();
            // Reads only the file-path column, sorted by modification date descending;
            // try-with-resources closes the cursor, and the loop condition tolerates a null
            // cursor.
            try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (c != null && c.moveToNext()) {
                    if (c.getString(0) != null) found.add(new ImageEntity(c.getString(0)));
                }
            } catch (RuntimeException e) {
                // no media store: the list stays empty
            }
            // Clearing before adding means the grid shows only the latest query's results.
            runOnUiThread(() -> {
                images.clear();
                images.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private void showCount() {
        // Format arguments are the number picked so far and then max; for example 2 picks with max
        // 9 pass (2, 9).
        tvTitle.setText(getString(R.string.base_pick_title, adapter.getListSe().size(), max));
    }

    private void done() {
        // Done with nothing picked is ignored: no result is set and the screen stays open.
        if (adapter.getListSe().isEmpty()) return;
        // Copies the selection into a new ArrayList, the type putStringArrayListExtra takes.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("image", new ArrayList<>(adapter.getListSe())));
        finish();
    }
}
