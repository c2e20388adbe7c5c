package com.talvavan.richeditor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A row of RichEditorRadioButtons of which at most one is checked: clicking one checks it and
 * unchecks the one checked before; clicking the checked one unchecks it.
 */
public class RichEditorRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        /**
         * @param button      the button clicked, now in its new state
         * @param otherButton the button that was checked before, or null
         */
        void onCheckedChanged(RichEditorRadioGroup group, RichEditorRadioButton button, RichEditorRadioButton otherButton);
    }

    private OnCheckedChangeListener listener;

    public RichEditorRadioGroup(Context context) {
        super(context);
    }

    public RichEditorRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RichEditorRadioButton) {
            ((RichEditorRadioButton) child).setOnClickRadioButtonListener(this::onButtonClicked);
        }
    }

    private void onButtonClicked(RichEditorRadioButton button) {
        RichEditorRadioButton other = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != button && child instanceof RichEditorRadioButton && ((RichEditorRadioButton) child).isChecked()) {
                other = (RichEditorRadioButton) child;
                other.setChecked(false);
            }
        }
        button.setChecked(!button.isChecked());
        if (listener != null) {
            listener.onCheckedChanged(this, button, other);
        }
    }
}
