package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines and opens to the whole on a tap (a second tap closes it).
 * setContent gives the text, the state to show and a listener told of each change, so a list row
 * can keep the state in its model.
 */
public class ExpandTextView extends AppCompatTextView {

    public interface OnExpandChangeListener {
        void onExpandChanged(boolean isShow);
    }

    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;
    private OnExpandChangeListener listener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setExpanded(!expanded);
            if (listener != null) {
                listener.onExpandChanged(expanded);
            }
        });
    }

    public void setContent(CharSequence text, boolean isShow, OnExpandChangeListener listener) {
        this.listener = listener;
        setText(text);
        setExpanded(isShow);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
