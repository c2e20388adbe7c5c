package com.talvavan.teacherbase.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A checkable image button of a LingJiRadioGroup; it shows the checked state through its drawable
 * state and tells its OnCheckedStatusChangeListener of each change.
 */
public class LingJiRadioButton extends AppCompatImageView {

    public interface OnCheckedStatusChangeListener {
        void onCheckedStatusChanged(LingJiRadioButton radioButton, boolean checked);
    }

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;
    private OnCheckedStatusChangeListener listener;

    public LingJiRadioButton(Context context) {
        this(context, null);
    }

    public LingJiRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LingJiRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        if (listener != null) {
            listener.onCheckedStatusChanged(this, checked);
        }
    }

    public void setOnCheckedStatusChangeListener(OnCheckedStatusChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
