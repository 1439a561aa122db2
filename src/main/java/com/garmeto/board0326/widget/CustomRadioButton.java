package com.garmeto.board0326.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {
    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void toggle() {
        // Tapping the checked button clears the group's selection and super.toggle() checks this
        // button again at once, so the group's listener hears a repeated tap; the check posted for
        // 200 ms later then finds it checked. The parent must be a RadioGroup.
        if (isChecked()) {
            ((RadioGroup) getParent()).check(View.NO_ID);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setChecked(true);
                }
            }, 200);
        }
        super.toggle();
    }
}
