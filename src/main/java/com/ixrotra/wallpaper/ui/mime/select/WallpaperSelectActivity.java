/*
 * Loads an image path from the launching intent, decodes a bitmap no larger than half the screen
 * on a background task, and shows it in a zoomable view above a pager of editing fragments. The
 * order is onCreate, initView, getData, loadImage, then LoadImageTask, whose result goes to
 * changeMainBitmap. That method holds the displayed bitmap, and when asked it also records undo
 * pairs and counts edits in mOpTimes. startList asks for storage permissions, opens an image
 * picker and sends the first chosen image to a filter screen through launcher04. onSaveTaskDone
 * returns the source path, the output path when that file exists, and whether any edit happened.
 */
package com.ixrotra.wallpaper.ui.mime.select;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.lgzgykc.cmbz.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.selmenix.edit.ui.mime.filter.PictureFilterActivity;
import com.ixrotra.wallpaper.utils.GlideEngine2;
import com.alravia.edit03.utils.VTBStringUtils;
import com.xinlan.imageeditlibrary.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.RedoUndoController;
import com.xinlan.imageeditlibrary.editimage.fragment.AddTextFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.BeautyFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.CropFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.FilterListFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.MainMenuFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.PaintFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.RotateFragment;
import com.xinlan.imageeditlibrary.editimage.fragment.StickerFragment;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;
import com.xinlan.imageeditlibrary.editimage.view.CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.CustomPaintView;
import com.xinlan.imageeditlibrary.editimage.view.CustomViewPager;
import com.xinlan.imageeditlibrary.editimage.view.RotateImageView;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import com.xinlan.imageeditlibrary.editimage.view.TextStickerView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.util.ArrayList;

public class WallpaperSelectActivity extends BaseActivity {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    private View backBtn;
    private View applyBtn;
    private View saveBtn;
    public ViewFlipper bannerFlipper;
    /**
     * Holds one of the MODE_ constants and starts at MODE_NONE.
     */
    public int mode = MODE_NONE;
    public String filePath;
    public String saveFilePath;
    /**
     * Raised once for each bitmap change that changeMainBitmap pushes onto the undo stack, and
     * reported by onSaveTaskDone as IMAGE_IS_EDIT when greater than zero.
     */
    protected int mOpTimes = 0;
    /**
     * Set to false on each counted edit and to true by resetOpTimes.
     */
    protected boolean isBeenSaved = false;
    public static final String FILE_PATH = "file_path";

    public static final String EXTRA_OUTPUT = "extra_output";

    public static final String SAVE_FILE_PATH = "save_file_path";


    /**
     * Half the screen size, set in initView before getData runs, and used as the decode bounds for
     * the loaded image.
     */
    private int imageHeight, imageWidth;
    /**
     * Stored when permission is granted and read in the picker result to pick the target screen.
     */
    private String startKey;

    public static final String IMAGE_IS_EDIT = "image_is_edit";

    public TextView imglvjing,imgtuya,imatiezhi,imgtiaojie;
    private WallpaperSelectActivity mContext;

    /**
     * Must run after initView, because loading uses imageWidth, imageHeight and mainImage.
     */
    private void getData(){
        filePath = getIntent().getStringExtra(FILE_PATH);
        saveFilePath = getIntent().getStringExtra(EXTRA_OUTPUT);
        loadImage(filePath);
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. On RESULT_OK with data, the "image" extra is only
     * logged, and only when it is non-empty.
     */
    private ActivityResultLauncher launcher04 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    String localPath = result.getData().getStringExtra("image");
                    if (!StringUtils.isEmpty(localPath)) {
                        VtbLogUtil.e("----------------------","存储路径"+localPath);
                    }
                }
            }
        }
    });


    private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // Decodes the file at params[0] sampled to fit the bounds. For example, a 1080x2340
            // screen gives bounds of 540x1170.
            return BitmapUtils.getSampledBitmap(params[0], imageWidth, imageHeight);
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            // Runs on the main thread and passes false, so the first load is neither an undo step
            // nor counted in mOpTimes.
            changeMainBitmap(result, false);
        }

    }

    // Async Tasks
    private LoadImageTask mLoadImageTask;
    private SaveImageTask mSaveImageTask;

    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Bitmap... result) {
            throw new AbstractMethodError();
        }

    }

    private void startList(String key,int maxCount){
        // Shows a confirmation prompt explaining that storage permission is needed, then requests
        // read and write storage permissions, and reports the outcome through requestResult.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isGranted) {
                if (isGranted) {
                    startKey = key;
                    // Opens an images-only gallery without a camera tile, limited to maxCount
                    // selections.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(maxCount)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only the first selected item is used, even when maxCount
                                    // allows more.
                                    String localPath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    // Only the "Filter" key leads anywhere. Any other key ignores
                                    // the selection.
                                    switch (startKey){
                                        case "Filter":
                                            Intent intent05 = new Intent(mContext, PictureFilterActivity.class);
                                            intent05.putExtra("path", localPath);
                                            launcher04.launch(intent05);
                                            break;
                                    }
                                }
                            });
                } else {
                    // On denial a short toast asks the user to grant storage permission, and
                    // nothing else happens.
                    ToastUtils.showShort("请授予存储权限");
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Cancels any earlier load so a slower, stale decode cannot replace the newer image. A task
     * cancelled this way gets onCancelled instead of onPostExecute.
     */
    public void loadImage(String path) {
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = new LoadImageTask();
        mLoadImageTask.execute(path);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_wallpaper_select);
        initView();
    }

    private Bitmap mainBitmap;
    public ImageViewTouch mainImage;
    private MainMenuFragment mMainMenuFragment;
    public CustomViewPager bottomGallery;
    private BottomGalleryAdapter mBottomGalleryAdapter;
    public CustomPaintView mPaintView;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;
    public CropImageView mCropPanel;
    public RotateImageView mRotatePanel;

    Fragment oneF;
    Fragment twoF;
    Fragment threeF;
    Fragment fourF;

    public StickerFragment mStickerFragment;
    public FilterListFragment mFilterListFragment;
    public CropFragment mCropFragment;
    public RotateFragment mRotateFragment;
    public AddTextFragment mAddTextFragment;
    public PaintFragment mPaintFragment;
    public BeautyFragment mBeautyFragment;

    private RedoUndoController mRedoUndoController;

    /**
     * Hides the text fragment's keyboard only while that fragment is attached.
     */
    private void closeInputMethod(){
        if(mAddTextFragment.isAdded()){
            mAddTextFragment.hideInput();
        }
    }

    public void initView() {
        // Assigned first because the permission and picker callbacks in startList use it as their
        // context.
        mContext = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        imageWidth = dm.widthPixels / 2;
        imageHeight = dm.heightPixels / 2;
        mainImage = (ImageViewTouch) findViewById(R.id.main_image);
        imglvjing = findViewById(R.id.imglvjing);
        imgtuya= findViewById(R.id.imgtuya);
        imatiezhi= findViewById(R.id.imgtiezhi);
        imgtiaojie= findViewById(R.id.imgtiaojie);

        bottomGallery = (CustomViewPager) findViewById(R.id.bottom_gallery);
        // Keeps up to four pages on each side of the current one alive, so fragment state survives
        // paging.
        bottomGallery.setOffscreenPageLimit(4);
        mMainMenuFragment = MainMenuFragment.newInstance();
        // The fragment fields are assigned before setAdapter, so they are set by the time the
        // pager calls getItem.
        mBottomGalleryAdapter = new BottomGalleryAdapter(getSupportFragmentManager());
        mStickerFragment = StickerFragment.newInstance();
        mFilterListFragment = FilterListFragment.newInstance();
        mCropFragment = CropFragment.newInstance();
        mRotateFragment = RotateFragment.newInstance();
        mAddTextFragment = AddTextFragment.newInstance();
        mPaintFragment = PaintFragment.newInstance();
        mBeautyFragment = BeautyFragment.newInstance();
        bottomGallery.setAdapter(mBottomGalleryAdapter);
        imglvjing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mainImage.setFlingListener(new ImageViewTouch.OnImageFlingListener() {
            @Override
            public void onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                float velocityY) {

                // Screen Y grows downward, so a positive vertical velocity is a downward fling,
                // which closes the text input.
                if (velocityY > 1) {
                    closeInputMethod();
                }
            }
        });
        // Runs last so that sizes, views and fragments are ready before the image loads.
        getData();

    }

    /**
     * Sends back FILE_PATH every time. EXTRA_OUTPUT is added only if the file at saveFilePath
     * exists, and in that case the album is also told about the file.
     */
    protected void onSaveTaskDone(){
        Intent returnIntent = new Intent();
        returnIntent.putExtra(FILE_PATH, filePath);
        if (new File(saveFilePath).exists()) {
            returnIntent.putExtra(EXTRA_OUTPUT, saveFilePath);
            FileUtil.ablumUpdate(this, saveFilePath);
        }
        returnIntent.putExtra(IMAGE_IS_EDIT, mOpTimes > 0);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Only marks the current state as saved and leaves mOpTimes unchanged, so IMAGE_IS_EDIT still
     * reflects earlier edits.
     */
    public void resetOpTimes() {
        isBeenSaved = true;
    }
    public void increaseOpTimes() {
        mOpTimes++;
        isBeenSaved = false;
    }
    /**
     * Ignores a null bitmap, and ignores the bitmap already shown. When needPushUndoStack is true,
     * the old and new pair goes onto the undo stack and the edit is counted. The view is then
     * refit to the screen.
     */
    public void changeMainBitmap(Bitmap newBit, boolean needPushUndoStack) {
        if (newBit == null)
            return;
        final Bitmap oldBit = mainBitmap;
        if (oldBit != null) {
            if (oldBit == newBit)
                return;
        }
        if (needPushUndoStack) {
            mRedoUndoController.push(oldBit, newBit);
            increaseOpTimes();
        }
        mainBitmap = newBit;
        mainImage.setImageBitmap(mainBitmap);
        mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
    }

    /**
     * Positions 1 to 4 return the shared sticker, filter, crop and rotate fragments. With getCount
     * at 8, positions 0, 5, 6 and 7 fall to the default, which makes a new MainMenuFragment on
     * each call.
     */
    private final class BottomGalleryAdapter extends FragmentPagerAdapter {

        public BottomGalleryAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            switch (position) {
                case 1:
                    return mStickerFragment;
                case 2:
                    return mFilterListFragment;
                case 3:
                    return mCropFragment;
                case 4:
                    return mRotateFragment;
                default:
                    return MainMenuFragment.newInstance();
            }
        }
        @Override
        public int getCount() {
            return 8;
        }
    }
}
