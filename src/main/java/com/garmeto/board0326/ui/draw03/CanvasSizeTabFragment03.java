/*
 * Collects the size of a new canvas, either from a preset list or from typed width, height and
 * PPI, and draws a scaled preview box for typed sizes. Two tabs switch which of the recycler view
 * and the custom entry panel is visible. getCanvasSize uses that visibility to decide where to
 * read the size from. Text watchers clamp the fields and rerun setCanvasPreview, which depends on
 * preview bounds measured once by a global layout listener in bindEvent.
 */
package com.garmeto.board0326.ui.draw03;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.garmeto.board0326.R;
import com.garmeto.board0326.adapter.CanvasSizeAdapter02;
import com.garmeto.board0326.databinding.Dbl01FragmentCanvasSize03Binding;
import com.garmeto.board0326.model.CanvasSizeModel;

import java.text.MessageFormat;

public class CanvasSizeTabFragment03 extends BaseFragment<Dbl01FragmentCanvasSize03Binding, BasePresenter> {

    /**
     * Created in initView, and read by getCanvasSize while the preset tab is showing.
     */
    CanvasSizeAdapter02 canvasSizeAdapter;
    /**
     * Usable preview area in pixels. Both stay 0 until the first layout pass, and setCanvasPreview
     * does not resize the box while either is 0.
     */
    int previewMaxWidth = 0;
    int previewMaxHeight = 0;

    public static CanvasSizeTabFragment03 newInstance() {
        CanvasSizeTabFragment03 fragment = new CanvasSizeTabFragment03();

        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.dbl_01_fragment_canvas_size_03;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        ((Dbl01FragmentCanvasSize03Binding) binding).etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    // Assumes the field holds only digits within int range, as Integer.parseInt
                    // requires; the height and PPI watchers make the same assumption.
                    int w = Integer.parseInt(charSequence.toString());
                    // Setting "6000" inside the watcher fires it again with the clamped text,
                    // which then passes the check and refreshes the preview. setSelection puts the
                    // cursor back at the end of the new text.
                    if (w > 6000) { // 限制最大 6000
                        ((Dbl01FragmentCanvasSize03Binding) binding).etWidth.setText("6000");
                        ((Dbl01FragmentCanvasSize03Binding) binding).etWidth.setSelection(((Dbl01FragmentCanvasSize03Binding) binding).etWidth.getText().length());
                    }
                }
                // Runs on every edit, including when the field becomes empty. In that case
                // setCanvasPreview leaves the label and the box as they were.
                setCanvasPreview();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ((Dbl01FragmentCanvasSize03Binding) binding).etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    int h = Integer.parseInt(charSequence.toString());
                    if (h > 6000) { // 限制最大 6000
                        ((Dbl01FragmentCanvasSize03Binding) binding).etHeight.setText("6000");
                        ((Dbl01FragmentCanvasSize03Binding) binding).etHeight.setSelection(((Dbl01FragmentCanvasSize03Binding) binding).etHeight.getText().length());
                    }
                }
                setCanvasPreview();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ((Dbl01FragmentCanvasSize03Binding) binding).etPpi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    int h = Integer.parseInt(charSequence.toString());
                    // The PPI field is clamped at 600 the same way, but it does not feed the
                    // preview, so no refresh follows.
                    if (h > 600) { // 限制最大 600
                        ((Dbl01FragmentCanvasSize03Binding) binding).etPpi.setText("600");
                        ((Dbl01FragmentCanvasSize03Binding) binding).etPpi.setSelection(((Dbl01FragmentCanvasSize03Binding) binding).etPpi.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 获取预览框实际宽高，以便确定画板预览的实际大小
        ViewTreeObserver vto = ((Dbl01FragmentCanvasSize03Binding) binding).flCanvasPreview.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Subtracts 12dp from each measured side to leave a margin inside the frame. The
                // listener then removes itself, so later layouts do not change these bounds.
                previewMaxWidth = ((Dbl01FragmentCanvasSize03Binding) binding).flCanvasPreview.getMeasuredWidth() - SizeUtils.dp2px(12);
                previewMaxHeight = ((Dbl01FragmentCanvasSize03Binding) binding).flCanvasPreview.getMeasuredHeight() - SizeUtils.dp2px(12);
                ((Dbl01FragmentCanvasSize03Binding) binding).flCanvasPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns {width, height}. With the preset tab shown, it reads the adapter's selected entry.
     * Otherwise it parses the typed fields, which must both be non-empty numbers for
     * Integer.parseInt to succeed.
     */
    public int[] getCanvasSize() {
        if (((Dbl01FragmentCanvasSize03Binding) binding).rv.getVisibility() == View.VISIBLE) {
            CanvasSizeModel sizeModel = canvasSizeAdapter.getSelectedData();
            return new int[]{sizeModel.getWidth(), sizeModel.getHeight()};
        } else {
            String strW = ((Dbl01FragmentCanvasSize03Binding) binding).etWidth.getText().toString().trim();
            String strH = ((Dbl01FragmentCanvasSize03Binding) binding).etHeight.getText().toString().trim();
            return new int[]{Integer.parseInt(strW), Integer.parseInt(strH)};
        }
    }

    @Override
    public void initView() {
        ((Dbl01FragmentCanvasSize03Binding) binding).rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        int paddingFirst = ConvertUtils.dp2px(10);
        int paddingLast = ConvertUtils.dp2px(29);

        ((Dbl01FragmentCanvasSize03Binding) binding).rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
            }
        });

        // Fills the list with the preset sizes from CanvasSizeModel.getSizeList03.
        canvasSizeAdapter = new CanvasSizeAdapter02(requireContext(), CanvasSizeModel.getSizeList03(mContext), R.layout.dbl_01_item_canvas_szie_02);

        ((Dbl01FragmentCanvasSize03Binding) binding).rv.setAdapter(canvasSizeAdapter);
        // Opens on the preset tab, so getCanvasSize reads the adapter until the user switches
        // tabs.
        checkTab1();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_tab1) {
            checkTab1();
        } else if (id == R.id.tv_tab2) {
            checktab2();
        }
    }

    private void checkTab1() {
        binding.tvTab1.setBackgroundResource(R.drawable.dbl_01_shape_canvas_size_tab_bg);
        binding.tvTab2.setBackground(null);
        // INVISIBLE rather than GONE keeps the hidden panel's space. The rv visibility set here is
        // what getCanvasSize checks.
        binding.rv.setVisibility(View.VISIBLE);
        binding.llCanvasSize.setVisibility(View.INVISIBLE);
    }

    private void checktab2() {
        binding.tvTab1.setBackground(null);
        binding.tvTab2.setBackgroundResource(R.drawable.dbl_01_shape_canvas_size_tab_bg);
        binding.rv.setVisibility(View.INVISIBLE);
        binding.llCanvasSize.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the typed size in the label, then scales the preview box to fit within previewMaxWidth
     * by previewMaxHeight while keeping the aspect ratio.
     */
    private void setCanvasPreview() {
        String w = ((Dbl01FragmentCanvasSize03Binding) binding).etWidth.getText().toString().trim();
        String h = ((Dbl01FragmentCanvasSize03Binding) binding).etHeight.getText().toString().trim();
        if (!TextUtils.isEmpty(w) && !TextUtils.isEmpty(h)) {
            // The raw strings go into the label, so no number grouping is added here.
            binding.tvCanvasPreview.setText(MessageFormat.format("{0} x {1} px", w, h));
            int width = Integer.parseInt(w);
            int height = Integer.parseInt(h);
            // If either side is under 100, the label still updates but the box keeps its last
            // size.
            if (width >= 100 && height >= 100 && previewMaxWidth != 0 && previewMaxHeight != 0) {
                ViewGroup.LayoutParams layoutParams = ((Dbl01FragmentCanvasSize03Binding) binding).vCanvasPreview.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                // Example with bounds 300 by 400 and input 1000 x 2000: height is larger, so
                // height becomes 400 and width becomes 1000 * 400 / 2000 = 200.
                if (height > width) { // 高宽比大于1，以高度为基准
                    layoutParams.height = previewMaxHeight;
                    layoutParams.width = (int) (width * (previewMaxHeight * 1.f / height));
                } else { // 高宽比小于等于1，以宽度为基准
                    layoutParams.width = previewMaxWidth;
                    layoutParams.height = (int) (height * (previewMaxWidth * 1.f / width));
                }

                // Fitting one side can push the other past its bound, so each side is checked
                // again. Example with bounds 300 by 100 and input 1000 x 800: the width branch
                // gives 300 x 240. Since 240 exceeds 100, height becomes 100 and width becomes 300
                // * 100 / 240 = 125.
                int scaledWidth = layoutParams.width;
                if (scaledWidth > previewMaxWidth) {
                    layoutParams.width = previewMaxWidth;
                    layoutParams.height = (int) (layoutParams.height * (previewMaxWidth * 1.f / scaledWidth));
                }
                int scaledHeight = layoutParams.height;
                if (scaledHeight > previewMaxHeight) {
                    layoutParams.height = previewMaxHeight;
                    layoutParams.width = (int) (layoutParams.width * (previewMaxHeight * 1.f / scaledHeight));
                }
                ((Dbl01FragmentCanvasSize03Binding) binding).vCanvasPreview.setLayoutParams(layoutParams);
            }
        }
    }
}
