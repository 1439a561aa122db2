/*
 * Builds an avatar editor that shows a photo in a rounded card over a background, with one
 * draggable sticker and an optional corner label, and flattens them into one bitmap in getPicture.
 * Four child pages sit in a ViewPager2 that is kept in step with four radio tabs. Each page gets
 * the shared handler and posts messages whose what field picks the edit: 1 size, 2 corner radius,
 * 3 sticker, 4 label position, 5 pick label photo, 6 choose or hide label, 7 background. The state
 * these messages set (corner, cl_width, cl_height, flag_have, iv_stickers) is read later by
 * getPicture. Photo picking first shows a storage permission prompt, then opens the EasyPhotos
 * album, whose callback loads the first picked path with Glide.
 */
package com.braronor.edit0326.ui.mime.head;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.braronor.edit0326.R;
import com.braronor.edit0326.headmodel.HeadResources;
import com.braronor.edit0326.util.AppUtils;
import com.braronor.edit0326.util.GlideImageLoader;
import com.braronor.edit0326.databinding.VbpFraHeadMakeBinding;

import java.util.ArrayList;
import java.util.List;

public class HeadMakeFragment extends BaseFragment<VbpFraHeadMakeBinding, BasePresenter> {

    /**
     * The four page fragments are created in initView, and each is given the handler so it can
     * post its edits back to this fragment.
     */
    private ZoomFragment zoomFragment;
    private StickersFragment stickersFragment;
    private CornerLabelsFragment cornerLabelsFragment;
    private BackgroundFragment backgroundFragment;

    /**
     * Corner radius in pixels, used by getbitmap for its default case. It starts at 30 and message
     * 2 replaces it with arg1 times 4, so a slider value of 10 gives 40.
     */
    private int corner = 30;
    /**
     * The single sticker view, created by the first addStickers call. While it is null no sticker
     * has been added, and getPicture skips the sticker step.
     */
    private ImageView iv_stickers;

    /**
     * Offsets that getPicture adds to the label layout's position. Message 4 sets them to the
     * card's width and/or height to match the chosen rotation, so the exported label lands at the
     * same corner as on screen.
     */
    private int cl_width = 0;
    private int cl_height = 0;
    /**
     * 1 when a corner label is shown and must be drawn into the exported bitmap, 0 when it is
     * hidden. Messages 5 and 6 set it.
     */
    private int flag_have = 0;

    /**
     * Tabs in page order. Index i must match page i in mFragmentList, because onPageSelected
     * checks the tab by position.
     */
    private List<RadioButton> radiobuttons = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Single message sink for all four pages. msg.arg1 and msg.arg2 pick the variant, and msg.obj
     * carries a drawable resource id for messages 3, 6 and 7.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1: // 图片的大小
                    ViewGroup.LayoutParams layoutParams = binding.img.getLayoutParams();
                    // Size is a percentage of the background width and is applied to both sides,
                    // so the photo stays square. For example, arg1 60 with a 500px background
                    // gives 300x300.
                    layoutParams.width = (int) (msg.arg1 / 100f * binding.bg.getWidth());
                    layoutParams.height = (int) (msg.arg1 / 100f * binding.bg.getWidth());

                    ViewGroup.LayoutParams layoutParams2 = binding.layoutCornerlabels.getLayoutParams();
                    // The label layout is 120px larger than the photo in each dimension (420x420
                    // in the example above), which leaves room for the label around the photo's
                    // edge.
                    layoutParams2.width = (int) (msg.arg1 / 100f * binding.bg.getWidth()) + 120;
                    layoutParams2.height = (int) (msg.arg1 / 100f * binding.bg.getWidth()) + 120;

                    binding.img.setLayoutParams(layoutParams);
                    binding.layoutCornerlabels.setLayoutParams(layoutParams2);
                    break;
                case 2: // 图片的圆角
                    GradientDrawable shape2 = new GradientDrawable();
                    shape2.setShape(GradientDrawable.RECTANGLE);
                    // The same radius is stored in corner so that the exported photo is rounded
                    // like the on-screen card.
                    shape2.setCornerRadius(msg.arg1 * 4);
                    corner = msg.arg1 * 4;
                    binding.imgCardview.setBackground(shape2);
                    break;
                case 3: // 添加贴纸
                    addStickers((Integer) msg.obj);
                    break;
                case 4: // 角标的多个位置
                    switch (msg.arg1) {
                        // arg1 picks one of four placements. Each rotates the label layout and
                        // rotates the label image the opposite way so the image stays upright, and
                        // it records the offset getPicture needs for that corner.
                        case 1: // 0
                            cl_width = 0;
                            cl_height = 0;
                            binding.layoutCornerlabels.setRotation(0);
                            binding.ivCornerlabels.setRotation(0);
                            break;
                        case 2: // 270
                            cl_width = 0;
                            cl_height = binding.imgCardview.getHeight();
                            binding.layoutCornerlabels.setRotation(270);
                            binding.ivCornerlabels.setRotation(-270);
                            break;
                        case 3:// 90
                            cl_width = binding.imgCardview.getWidth();
                            cl_height = 0;
                            binding.layoutCornerlabels.setRotation(90);
                            binding.ivCornerlabels.setRotation(-90);
                            break;
                        case 4: // 180
                            cl_width = binding.imgCardview.getWidth();
                            cl_height = binding.imgCardview.getHeight();
                            binding.layoutCornerlabels.setRotation(180);
                            binding.ivCornerlabels.setRotation(-180);
                            break;
                    }
                    break;
                case 5: // 替换角标图片
                    switch (msg.arg2) {
                        case 1: // 跳转相册
                            // The label is made visible before the album opens. The picked image
                            // arrives later in PickCornerPhotoCallback, and cancelling leaves
                            // whatever image the label already had.
                            flag_have = 1;
                            binding.layoutCornerlabels.setVisibility(View.VISIBLE);
                            start2(1, false, REQUEST_CODE_CHOOSE);  //调用权限请求的 方法
                            break;
                        case 2: // 显示提示
                            // With arg2 2 the message only shows a toast and changes no state.
                            Toast.makeText(mContext, getString(R.string.vbp_toast_11), Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
                case 6: // 选择了哪一个角标
                    switch (msg.arg2) {
                        case 1:// 不需要角标
                            flag_have = 0;
                            binding.layoutCornerlabels.setVisibility(View.GONE);
                            break;
                        case 2:// 展示选中的图标
                            flag_have = 1;
                            binding.layoutCornerlabels.setVisibility(View.VISIBLE);
                            // msg.obj must be an Integer resource id here, as in messages 3 and 7;
                            // any other type fails the cast.
                            Glide.with(mContext)
                                    .load((Integer) msg.obj)
                                    .error(R.drawable.ic_base_error)
                                    .into(binding.ivCornerlabels);
                            break;
                    }
                    break;
                case 7: // 背景改变
                    Glide.with(mContext)
                            .load((Integer) msg.obj)
                            .error(R.drawable.ic_base_error)
                            .into(binding.bg);
                    break;
            }
            return false;
        }
    });

    /**
     * Moves the pager when a tab is tapped. It reacts only when a button becomes checked, so the
     * previous tab being unchecked in the group does not move the pager again.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            int id = buttonView.getId();
            if (id == R.id.tab_one) {
                binding.mainPage.setCurrentItem(0);
            } else if (id == R.id.tab_two) {
                binding.mainPage.setCurrentItem(1);
            } else if (id == R.id.tab_three) {
                binding.mainPage.setCurrentItem(2);
            } else if (id == R.id.tab_four) {
                binding.mainPage.setCurrentItem(3);
            }
        }
    };

    /**
     * Passed through to both pick callbacks, which act only when the code they carry matches this
     * value.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    public static HeadMakeFragment newInstance() {
        HeadMakeFragment fragment = new HeadMakeFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // Reads a "path" extra from the host activity's intent. If it is null or empty, the
        // layout's default image stays and the change button is hidden.
        String path = mContext.getIntent().getStringExtra("path");

        if (!StringUtils.isEmpty(path)) {
            Glide.with(mContext)
                    .load(path)
                    .error(R.drawable.ic_base_error)
                    .into(binding.img);
            binding.btnChange.setVisibility(View.VISIBLE);
        } else {
            // With no photo passed in, the change button shows only once a photo is picked.
            binding.btnChange.setVisibility(View.GONE);
        }

        HeadResources.getFaceIcons();
        HeadResources.getStickers();
        HeadResources.getBackgrounds();

        zoomFragment = ZoomFragment.newInstance();
        stickersFragment = StickersFragment.newInstance();
        cornerLabelsFragment = CornerLabelsFragment.newInstance();
        backgroundFragment = BackgroundFragment.newInstance();

        // Handlers are handed over before the pages are placed in the adapter, so a page can post
        // messages as soon as it is shown.
        zoomFragment.sendHandler(handler);
        stickersFragment.sendHandler(handler);
        cornerLabelsFragment.sendHandler(handler);
        backgroundFragment.sendHandler(handler);

        mFragmentList.add(zoomFragment);
        mFragmentList.add(stickersFragment);
        mFragmentList.add(cornerLabelsFragment);
        mFragmentList.add(backgroundFragment);

        radiobuttons.add(binding.tabOne);
        radiobuttons.add(binding.tabTwo);
        radiobuttons.add(binding.tabThree);
        radiobuttons.add(binding.tabFour);

        MainPager2Adapter mFragmentAdapter = new MainPager2Adapter(mContext, mFragmentList);
        // Pages within two positions of the current one are kept. With four pages, only page 3
        // from page 0 (or page 0 from page 3) falls outside that range.
        binding.mainPage.setOffscreenPageLimit(2);
        binding.mainPage.setAdapter(mFragmentAdapter);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is detached around setChecked so that checking the tab does not
                // call setCurrentItem again for the page just selected; it is then reattached for
                // user taps.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.tabOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabFour.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void bindEvent() {
        // The data-binding layout passes its clicks through this listener to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_head_make;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Tapping the photo and tapping the change button both open the same single-photo picker
        // without the camera.
        if (id == R.id.img) {
            start(1, false, REQUEST_CODE_CHOOSE);
        } else if (id == R.id.btn_change) {
            start(1, false, REQUEST_CODE_CHOOSE);
        }
    }

    /**
     * Starts from the background bitmap rounded with the card radius and draws the other layers
     * onto it. Each view's position within its parent is used directly as pixel coordinates on
     * that bitmap.
     */
    public Bitmap getPicture() {
        Bitmap bitmap = getbitmap(binding.bg, binding.bgCardView, 1);
        Bitmap bmpimg = getbitmap(binding.img, binding.imgCardview, 3);
        Canvas canvas = new Canvas(bitmap);
        // For example, a 600px background with a 300px photo places the photo's top-left at
        // 150,150.
        int centreX = canvas.getWidth() / 2;
        int centreY = canvas.getHeight() / 2;
        // 绘制 图片
        if (bmpimg != null) {
            int imgX = (int) (centreX - bmpimg.getWidth() / 2);
            int imgY = (int) (centreY - bmpimg.getHeight() / 2);
            canvas.drawBitmap(bmpimg, imgX, imgY, new Paint());
        }
        // 绘制 背景
        canvas.drawBitmap(bitmap, 0, 0, new Paint());

        // 绘制 贴纸
        if (iv_stickers != null) {
            Bitmap bmpstickers = getbitmap(iv_stickers, binding.bgCardView, 3);
            // The sticker's X and Y are relative to stickersLayout and include the offset left by
            // dragging.
            int st_x = (int) iv_stickers.getX();
            int st_y = (int) iv_stickers.getY();
            canvas.drawBitmap(bmpstickers, st_x, st_y, new Paint());
        }

        // 绘制 角标
        if (flag_have == 1) {
            Bitmap bmpCorner = getbitmap(binding.ivCornerlabels, binding.cvCornerlabels, 2);
            // For example, at the 90-degree placement with a 300px card, x is 300 plus the
            // layout's X.
            float cl_x = cl_width + binding.layoutCornerlabels.getX();
            float cl_y = cl_height + binding.layoutCornerlabels.getY();

            canvas.drawBitmap(bmpCorner, cl_x, cl_y, new Paint());
        }
        return bitmap;
    }

    // 1 用CardView的圆角  2 用圆角100  其他 用corner的圆角
    public Bitmap getbitmap(ImageView view, CardView cardview, int num) {
        if (view.getWidth() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        // 设置圆角
        if (num == 1) { // 用CardView的圆角
            return getRoundedCornerBitmap(bitmap, cardview.getRadius());
        } else if (num == 2) {
            return getRoundedCornerBitmap(bitmap, 100);
        }

        return getRoundedCornerBitmap(bitmap, corner);
    }

    /**
     * Fills a rounded rectangle the size of the source with a BitmapShader of that source, so
     * pixels cut off at the corners stay transparent in the new bitmap. The source bitmap itself
     * is left unchanged.
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return roundedBitmap;
    }

    /**
     * 权限通过后打开相册选择图片
     */
    private class StartPermissionListener implements XXPermissionManager.PermissionListener {

        @Override
        public void requestResult(boolean permissionsGranted) {
            if (permissionsGranted) {
                // Opens the album with the camera flag and count given to the constructor. The
                // file provider authority is the current process name plus ".fileProvider". The
                // listener passes itself to the callback so the callback can read its requestCode.
                EasyPhotos.createAlbum(mContext, useCamera, true, GlideImageLoader.getInstance())
                        .setCount(maxCount)
                        .setFileProviderAuthority(AppUtils
                                .getCurrentProcessName(mContext) + ".fileProvider")
                        .start(new PickAvatarPhotoCallback(this));
            }
        }

        /**
         * Values from start, kept until permission is granted and then read by the album call and
         * by PickAvatarPhotoCallback.
         */
        private boolean useCamera;
        private int maxCount;
        private int requestCode;

        StartPermissionListener(boolean useCamera, int maxCount, int requestCode) {
            this.useCamera = useCamera;
            this.maxCount = maxCount;
            this.requestCode = requestCode;
        }

    }

    /**
     * Receives the album result for the main photo.
     */
    class PickAvatarPhotoCallback extends SelectCallback {

        @Override
        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
            // Only the first chosen photo is used; a null or empty result leaves the current photo
            // as it is.
            if (resultPhotos != null && resultPhotos.size() > 0) {
                if (permission.requestCode == REQUEST_CODE_CHOOSE) {
                    Glide.with(mContext)
                            .load(resultPhotos.get(0).path)
                            .error(R.drawable.ic_base_error)
                            .into(binding.img);
                    // The change button appears once a photo has been picked, matching initView's
                    // rule for a passed-in path.
                    binding.btnChange.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onCancel() {
            //取消
        }

        /**
         * The listener that opened the album, kept so onResult can check its requestCode.
         */
        final StartPermissionListener permission;

        PickAvatarPhotoCallback(StartPermissionListener permissionListener) {
            super();
            this.permission = permissionListener;
        }
    }

    /**
     * Shows a confirm prompt that asks for both storage permissions. StartPermissionListener then
     * opens the album for the main photo only if they are granted.
     */
    private void start(int numbersMax, boolean isNeedCamera, int requestCode) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)),
                true,
                AppUtils.getPermissionDescriptions(mContext),
                new StartPermissionListener(isNeedCamera, numbersMax, requestCode),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Uses the same prompt and permissions as start, but the picked image goes into the corner
     * label view. The local callback class reads isNeedCamera, numbersMax and requestCode straight
     * from these parameters.
     */
    private void start2(int numbersMax, boolean isNeedCamera, int requestCode) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)),
                true,
                AppUtils.getPermissionDescriptions(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean permissionsGranted) {

                        if (permissionsGranted) {
                            EasyPhotos.createAlbum(mContext, isNeedCamera, true, GlideImageLoader.getInstance())
                                    .setCount(numbersMax)
                                    .setFileProviderAuthority(AppUtils
                                            .getCurrentProcessName(mContext) + ".fileProvider")
                                    .start(new PickCornerPhotoCallback());

                        }
                    }

                    class PickCornerPhotoCallback extends SelectCallback {

                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            if (resultPhotos != null && resultPhotos.size() > 0) {
                                // Only the first chosen photo is loaded into ivCornerlabels; a
                                // null or empty result changes nothing.
                                if (requestCode == REQUEST_CODE_CHOOSE) {
                                    Glide.with(mContext)
                                            .load(resultPhotos.get(0).path)
                                            .error(R.drawable.ic_base_error)
                                            .into(binding.ivCornerlabels);

                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            //取消
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * The first call creates the sticker view, centred at 200x200 in stickersLayout and draggable.
     * Later calls only swap its image, so at most one sticker exists and it keeps its dragged
     * position.
     */
    public void addStickers(Integer res) {

        if (iv_stickers == null) {
            iv_stickers = new ImageView(mContext);
            // 加载贴纸图片
            Glide.with(mContext)
                    .load(res)
                    .error(R.drawable.ic_base_error)
                    .into(iv_stickers);

            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.width = 200;
            layoutParams2.height = 200;
            layoutParams2.gravity = Gravity.CENTER;
            iv_stickers.setLayoutParams(layoutParams2);
            binding.stickersLayout.addView(iv_stickers);
            // 设置触摸事件

            iv_stickers.setOnTouchListener(new View.OnTouchListener() {
                // Last raw screen position of the finger. Raw coordinates keep each delta steady
                // while the view itself moves.
                int lastX, lastY;

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // For example, a finger moving from 100,200 to 130,190 gives dx 30 and
                            // dy -10, which shifts the view 30 right and 10 up.
                            int dx = (int) event.getRawX() - lastX;
                            int dy = (int) event.getRawY() - lastY;

                            int l = iv_stickers.getLeft() + dx;
                            int r = iv_stickers.getRight() + dx;
                            int t = iv_stickers.getTop() + dy;
                            int b = iv_stickers.getBottom() + dy;

                            // The view is moved by layout() alone, while its layout params still
                            // say centred. The new position therefore holds only until
                            // stickersLayout lays out its children again.
                            iv_stickers.layout(l, t, r, b);

                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                            break;
                    }
                    // Returning true consumes ACTION_DOWN, which is what keeps the ACTION_MOVE
                    // events of the drag arriving here.
                    return true;
                }
            });
        } else {
            // 加载贴纸图片
            Glide.with(mContext)
                    .load(res)
                    .error(R.drawable.ic_base_error)
                    .into(iv_stickers);
        }

    }

    public void GoFinish() {
    }

}
