// Stand-in for the EasyPhotos photo picker (not served): a grid of the gallery's images (MediaStore).
// Tap toggles a photo (up to the count; with a count of 1 a tap replaces the pick), Done returns
// the picks, Back cancels. The callback waits in a static slot keyed by a request id, since
// AlbumBuilder.start() has no activity-result hook; it is called when the picker finishes.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows every gallery image in one flat three-column grid, newest first; the library's EasyPhotos
 * screen also offers album folders and a preview screen, which this stub lacks.
 */
public class EasyPhotosActivity extends ComponentActivity {
    private static final String EXTRA_REQUEST = "easyphotos_request";
    private static final SparseArray<Request> PENDING = new SparseArray<>();
    private static int nextId;

    private static class Request {
        int count;
        boolean gif;
        ImageEngine engine;
        SelectCallback callback;
    }

    public static void start(Activity host, int count, boolean gif, ImageEngine engine, SelectCallback callback) {
        Request request = new Request();
        request.count = count;
        request.gif = gif;
        request.engine = engine;
        request.callback = callback;
        int id = ++nextId;
        PENDING.put(id, request);
        host.startActivity(new Intent(host, EasyPhotosActivity.class).putExtra(EXTRA_REQUEST, id));
    }

    private int requestId;
    private Request request;
    private final List<Photo> photos = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();
    private TextView title;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST, -1);
        request = PENDING.get(requestId);
        if (request == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        title = new TextView(this);
        title.setTextSize(17);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView done = new TextView(this);
        done.setText(R.string.base_done);
        done.setTextSize(17);
        done.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        done.setOnClickListener(v -> {
            if (!picked.isEmpty()) finishWith(new ArrayList<>(picked));
        });
        bar.addView(done);
        root.addView(bar);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateTitle();
        new Thread(this::queryImages).start();
    }

    private void queryImages() {
        List<Photo> found = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.SIZE};
        String selection = request.gif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
        String[] args = request.gif ? null : new String[]{"image/gif"};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, selection, args,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                found.add(new Photo(c.getString(2), uri, c.getString(1), c.getString(3), c.getInt(4), c.getInt(5), c.getLong(6)));
            }
        } catch (RuntimeException e) {
            // no permission or no media store: the grid stays empty
        }
        runOnUiThread(() -> {
            photos.clear();
            photos.addAll(found);
            adapter.notifyDataSetChanged();
        });
    }

    private void toggle(int position) {
        Photo photo = photos.get(position);
        if (!picked.remove(photo)) {
            if (picked.size() >= request.count) {
                if (request.count != 1) return;
                picked.clear();
            }
            picked.add(photo);
        }
        adapter.notifyDataSetChanged();
        updateTitle();
    }

    private void updateTitle() {
        title.setText(getString(R.string.base_pick_title, picked.size(), request.count));
    }

    private void finishWith(ArrayList<Photo> result) {
        finish();
        deliver(result);
    }

    private void deliver(ArrayList<Photo> result) {
        if (request == null || PENDING.get(requestId) == null) return;
        PENDING.remove(requestId);
        if (result == null) {
            request.callback.onCancel();
        } else {
            request.callback.onResult(result, false);
        }
    }

    @Override
    public void onBackPressed() {
        finishWith(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) deliver(null);
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int side = getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell = new FrameLayout(EasyPhotosActivity.this);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            cell.setPadding(2, 2, 2, 2);
            ImageView image = new ImageView(EasyPhotosActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(EasyPhotosActivity.this);
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
            mark.setPadding(12, 4, 12, 4);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            Photo photo = photos.get(position);
            request.engine.loadPhoto(EasyPhotosActivity.this, photo.uri, image);
            int order = picked.indexOf(photo);
            mark.setText(String.valueOf(order + 1));
            mark.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
            image.setAlpha(order >= 0 ? 0.6f : 1f);
            cell.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) toggle(pos);
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
