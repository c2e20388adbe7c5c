/*
 * An image view that acts as one option of a radio group by tinting its drawable with a checked or
 * an unchecked color. Clicking does not change its own state. Instead, the wrapping
 * RadioClickListener passes this button to the OnClickRadioButtonListener and then runs any plain
 * click listener. The caller decides which button is checked and calls setChecked. Attributes are
 * read only when an attribute set is given.
 */
package com.talvavan.richeditor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.utils.TintUtils;

import com.talvavan.richeditor.R;

public class RichEditorRadioButton extends AppCompatImageView {
    private boolean checked;


    /**
     * With the one-argument constructor no attributes are read, so both colors stay 0.
     */
    private int checkTintColor;//选择后的颜色
    private int uncheckTintColor;//未选择默认颜色

    private OnClickRadioButtonListener clickListener;


    public RichEditorRadioButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * No tint is applied here, so a checked state read from XML does not show until setChecked is
     * called.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            // Load attributes
            final TypedArray styledAttributes = context.obtainStyledAttributes(
                    attrs, R.styleable.RichEditorRadioButton);

            checked = styledAttributes.getBoolean(R.styleable.RichEditorRadioButton_rerb_checked, false);
            checkTintColor = styledAttributes.getColor(R.styleable.RichEditorRadioButton_rerb_checkTintColor, getResources().getColor(R.color.talvavan_rich_edit_light_black));
            uncheckTintColor = styledAttributes.getColor(R.styleable.RichEditorRadioButton_rerb_uncheckTintColor, getResources().getColor(R.color.talvavan_rich_edit_white));

            styledAttributes.recycle();
        }
        // the overridden setter wraps this listener so that a click notifies the radio button listener
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private void applyTint(boolean active) {
        setImageDrawableTint(active ? checkTintColor : uncheckTintColor);
    }

    private void setImageDrawableTint(final int tint) {
        setImageDrawable(TintUtils.applyTint(getDrawable(), tint));
    }


    /**
     * Stores the state and retints on every call, even when the value is unchanged, and notifies
     * no listener.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        applyTint(checked);
    }

    public RichEditorRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RichEditorRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public boolean isChecked() {
        return checked;
    }

    public OnClickRadioButtonListener getOnClickRadioButtonListener() {
        return clickListener;
    }

    /**
     * Lets the inner listener class pass the outer button instance.
     */
    public RichEditorRadioButton getSelf() {
        return this;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Every listener, including null, is wrapped, so each click still reaches the radio button
        // listener.
        super.setOnClickListener(new RadioClickListener(l));
    }

    public void setOnClickRadioButtonListener(OnClickRadioButtonListener l) {
        this.clickListener = l;
    }

    private class RadioClickListener implements OnClickListener {

        private OnClickListener wrappedListener;

        public RadioClickListener(OnClickListener wrappedListener) {
            this.wrappedListener = wrappedListener;
        }

        @Override
        public void onClick(View v) {
            // The radio button listener runs before the wrapped click listener.
            OnClickRadioButtonListener onClickRadioButtonListener = getOnClickRadioButtonListener();
            if (onClickRadioButtonListener != null) {
                onClickRadioButtonListener.onRadioButtonClicked(getSelf());
            }
            if (wrappedListener != null) {
                wrappedListener.onClick(v);
            }
        }
    }

    public interface OnClickRadioButtonListener {
        public void onRadioButtonClicked(RichEditorRadioButton radioButton);
    }


}
