/*
 * Compound control for one numeric paint setting: a title, a value label, a SeekBar, and minus and
 * plus buttons inflated from a layout. The float progress is the value it shows, and
 * setRightNumber copies it into the label and the SeekBar. The listener hears of a change when a
 * drag ends or a button steps, but not when a setter is called. Only the buttons check the minimum
 * and maximum.
 */
package com.garmeto.board0326.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garmeto.board0326.R;

import java.text.MessageFormat;

public class PaintSeekBarView extends ConstraintLayout implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvNumber;
    private SeekBar seekBar;
    private String title;
    private Context context;
    /**
     * Starting value from XML. Only setNumber and setProgress update it, so after a drag or a
     * button press it can differ from progress.
     */
    private float number;
    private float progress;
    private float minProgress;
    private float maxProgress;
    private ProgressListener listener;

    public PaintSeekBarView(Context context) {
        this(context, null);
    }

    public PaintSeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Defaults when an attribute is missing: number and progress 10, minimum 1, maximum 100.
        // The title may be null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaintSeekBarView, defStyleAttr, 0);
        title = typedArray.getString(R.styleable.PaintSeekBarView_ps_title);
        number = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_number, 10);
        progress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_progress, 10);
        minProgress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_min_progress, 1);
        maxProgress = typedArray.getFloat(R.styleable.PaintSeekBarView_ps_max_progress, 100);
        typedArray.recycle();
        // Runs after the attributes are read because setRightNumber uses progress and title.
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.dbl_01_layout_paint_seek, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvNumber = findViewById(R.id.tv_size);
        seekBar = findViewById(R.id.seekBar);
        tvTitle.setText(title);
        setRightNumber();
        findViewById(R.id.iv_reduce).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is read only when the touch ends, so the label and the listener see
                // the final position once rather than on every move.
                PaintSeekBarView.this.progress = seekBar.getProgress();
                setRightNumber();
                if (listener != null) {
                    listener.onValueChanged(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * The label shows the value truncated to an int, so 12.7 shows as "12", and the SeekBar gets
     * the same int. When the title equals the string resource dbl_01_title_11, the label is
     * rewritten with a percent sign, so 40 shows as "40%".
     */
    private void setRightNumber() {
        tvNumber.setText(String.valueOf((int) this.progress));
        seekBar.setProgress((int) this.progress);
        if (TextUtils.equals(getContext().getString(R.string.dbl_01_title_11), title)) {
            tvNumber.setText(MessageFormat.format("{0}%", (int) progress));
        }
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getNumber() {
        return number;
    }

    public float getProgress() {
        return progress;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public String getTitle() {
        return title;
    }

    public TextView getTvNumber() {
        return tvNumber;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_reduce) {
            // The bound is checked before the one-step change, so a value already at or past the
            // limit does not move.
            if (progress <= minProgress) {
                return;
            }
            progress--;
            setRightNumber();
            if (listener != null) {
                // Reports the SeekBar's int position after the update, not the float field.
                listener.onValueChanged(seekBar.getProgress());
            }
        } else if (v.getId() == R.id.iv_add) {
            if (progress >= maxProgress) {
                return;
            }
            progress++;
            setRightNumber();
            if (listener != null) {
                listener.onValueChanged(seekBar.getProgress());
            }

        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
    }

    public void setNumber(float number) {
        // Sets number and progress to the same value and refreshes the views, without notifying
        // the listener or checking the limits; setProgress below does the same.
        this.progress = this.number = number;
        setRightNumber();
    }

    public void setProgress(float progress) {
        this.number = this.progress = progress;
        setRightNumber();
    }

    public void setSeekBar(SeekBar seekBar) {
        // Later refreshes write to this SeekBar, but the drag listener stays on the one from the
        // layout.
        this.seekBar = seekBar;
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setTvNumber(TextView tvNumber) {
        this.tvNumber = tvNumber;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    /**
     * Receives the integer SeekBar position after each completed drag or button step.
     */
    public interface ProgressListener {
        void onValueChanged(int value);
    }
}
