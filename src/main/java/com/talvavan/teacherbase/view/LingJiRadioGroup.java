package com.talvavan.teacherbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds LingJiRadioButtons (at any depth): tapping one checks it and unchecks the others
 * (OnCheckedChangeListener gets it and the one checked before); tapping the checked one again is a
 * double check (OnDoubleCheckListener), when the listener agrees to handle it.
 */
public class LingJiRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(LingJiRadioGroup group, LingJiRadioButton checkedButton, LingJiRadioButton checkableButton);
    }

    public interface OnDoubleCheckListener {
        void onDoubleChecked(LingJiRadioGroup group, LingJiRadioButton button, boolean isClick);

        boolean shouldHandleDoubleCheck(LingJiRadioGroup group, LingJiRadioButton button);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    private OnDoubleCheckListener onDoubleCheckListener;

    public LingJiRadioGroup(Context context) {
        this(context, null);
    }

    public LingJiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public void setOnDoubleCheckListener(OnDoubleCheckListener listener) {
        this.onDoubleCheckListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        attach(child);
    }

    private void attach(View view) {
        if (view instanceof LingJiRadioButton) {
            final LingJiRadioButton button = (LingJiRadioButton) view;
            button.setOnClickListener(v -> onButtonClick(button));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    private void onButtonClick(LingJiRadioButton button) {
        if (button.isChecked()) {
            if (onDoubleCheckListener != null && onDoubleCheckListener.shouldHandleDoubleCheck(this, button)) {
                onDoubleCheckListener.onDoubleChecked(this, button, true);
            }
            return;
        }
        LingJiRadioButton previous = findChecked(this);
        if (previous != null) {
            previous.setChecked(false);
        }
        button.setChecked(true);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, button, previous);
        }
    }

    private static LingJiRadioButton findChecked(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof LingJiRadioButton && ((LingJiRadioButton) child).isChecked()) {
                return (LingJiRadioButton) child;
            } else if (child instanceof ViewGroup) {
                LingJiRadioButton found = findChecked((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
