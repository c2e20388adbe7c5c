/*
 * An image view that works as a check box by tinting its drawable with one color when checked and
 * another when not. init reads the starting state, both tints and a can-check flag from the XML
 * attributes, then applies the matching tint. When checking is allowed it installs an empty click
 * listener, which the overridden setOnClickListener wraps so that a click first runs that listener
 * and then toggles. setChecked retints and notifies the OnCheckChangeListener only when the state
 * really changes. setCheckState and refreshTint retint without notifying.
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

public class RichEditorCheckBox extends AppCompatImageView {
    private boolean checked;
    private int checkTintColor;//选择后的颜色
    private int uncheckTintColor;//未选择默认颜色

    private OnCheckChangeListener checkChangeListener;
    /**
     * When false, init installs no click listener, but any listener set later is still wrapped and
     * makes clicks toggle.
     */
    private boolean canCheck;

    public RichEditorCheckBox(Context context) {
        super(context);
        init(context, null, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.RichEditorCheckBox);

        checked = styledAttributes.getBoolean(R.styleable.RichEditorCheckBox_recb_checked, false);
        checkTintColor = styledAttributes.getColor(R.styleable.RichEditorCheckBox_recb_check_tint_color, getResources().getColor(R.color.talvavan_rich_edit_light_black));
        uncheckTintColor = styledAttributes.getColor(R.styleable.RichEditorCheckBox_recb_uncheck_tint_color, getResources().getColor(R.color.talvavan_rich_edit_white));
        canCheck = styledAttributes.getBoolean(R.styleable.RichEditorCheckBox_recb_is_can_check, true);
        // The TypedArray is recycled only after every attribute has been read, because it must not
        // be used after recycle.
        styledAttributes.recycle();

        if (canCheck) {
            // the overridden setter wraps this listener so that a click toggles the state
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // Tinting here makes the first drawn image match the starting state read above.
        applyTint(checked);
    }

    private void applyTint(boolean active) {
        setImageDrawableTint(active ? checkTintColor : uncheckTintColor);
    }

    private void setImageDrawableTint(final int tint) {
        // The tinted result replaces the current drawable, so each later call tints whatever
        // drawable is showing at that time.
        setImageDrawable(TintUtils.applyTint(getDrawable(), tint));
    }


    /**
     * Goes through setChecked, so a toggle retints and also notifies the listener.
     */
    public void toggle() {

        if (checked) {
            setChecked(false);
        } else {
            setChecked(true);
        }
    }

    /**
     * Example: when the box is unchecked, setChecked(true) applies checkTintColor and reports
     * true. A second setChecked(true) does nothing.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            applyTint(checked);
            if (checkChangeListener != null) {
                checkChangeListener.onCheckChanged(this.checked);
            }
        }
    }

    public RichEditorCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RichEditorCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Follows the editor's state: sets and tints without notifying the listener.
     */
    public void setCheckState(boolean checked) {
        this.checked = checked;
        applyTint(checked);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only the tint, so the tint can disagree with isChecked until the next state change.
     */
    public void refreshTint(boolean checked) {
        applyTint(checked);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener l) {
        checkChangeListener = l;
    }

    /**
     * Every listener is wrapped, even null, so a click always toggles.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(new CheckClickListener(l));
    }

    private class CheckClickListener implements OnClickListener {

        private OnClickListener wrappedListener;

        public CheckClickListener(OnClickListener wrappedListener) {
            this.wrappedListener = wrappedListener;
        }

        @Override
        public void onClick(View v) {
            if (wrappedListener != null) {
                wrappedListener.onClick(v);
            }
            // The wrapped listener runs before this, so it still sees the old state through
            // isChecked.
            toggle();
        }
    }

    /**
     * Called only from setChecked on a real change. setCheckState never calls it.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean checked);
    }
}
