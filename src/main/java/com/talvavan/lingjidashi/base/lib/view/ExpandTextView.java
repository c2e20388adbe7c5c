package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows its first lines with a "展开" (show more) label under it; a tap on the label
 * opens the whole text and the label becomes "收起" (hide), a second tap closes it. The label is
 * shown only when the text is longer than the closed lines. setContent gives the text, the state
 * to show and a listener told of each change, so a list row can keep the state in its model.
 * The label's colour can differ between the two states (setShowTextColor / setHideTextColor).
 */
public class ExpandTextView extends LinearLayout {

    public interface OnExpandChangeListener {
        void onExpandChanged(boolean isShow);
    }

    private static final int COLLAPSED_LINES = 3;
    private static final String SHOW_MORE = "展开";
    private static final String HIDE_MORE = "收起";

    private final TextView contentView;
    private final TextView showOrHideMoreView;
    private boolean expanded;
    private int showTextColor = Color.parseColor("#A3A3A3");
    private int hideTextColor = Color.parseColor("#A3A3A3");
    private OnExpandChangeListener listener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showOrHideMoreView = new TextView(context);
        showOrHideMoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        showOrHideMoreView.setVisibility(GONE);
        addView(showOrHideMoreView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        showOrHideMoreView.setOnClickListener(v -> {
            setExpanded(!expanded);
            if (listener != null) {
                listener.onExpandChanged(expanded);
            }
        });
        if (attrs != null) {
            CharSequence text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (text != null && !text.toString().startsWith("@")) {
                contentView.setText(text);
            }
        }
    }

    public void setContent(CharSequence text, boolean isShow, OnExpandChangeListener listener) {
        this.listener = listener;
        contentView.setText(text);
        setExpanded(isShow);
        // Whether the label is needed is known once the text is laid out.
        contentView.post(this::updateLabelVisibility);
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getShowOrHideMoreTextView() {
        return showOrHideMoreView;
    }

    public void setShowTextColor(int color) {
        showTextColor = color;
        updateLabel();
    }

    public void setHideTextColor(int color) {
        hideTextColor = color;
        updateLabel();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            contentView.setMaxLines(Integer.MAX_VALUE);
            contentView.setEllipsize(null);
        } else {
            contentView.setMaxLines(COLLAPSED_LINES);
            contentView.setEllipsize(TextUtils.TruncateAt.END);
        }
        updateLabel();
    }

    private void updateLabel() {
        showOrHideMoreView.setText(expanded ? HIDE_MORE : SHOW_MORE);
        showOrHideMoreView.setTextColor(expanded ? hideTextColor : showTextColor);
    }

    private void updateLabelVisibility() {
        boolean longText = contentView.getLineCount() > COLLAPSED_LINES
                || (contentView.getLayout() != null && contentView.getLayout().getEllipsisCount(
                Math.max(0, contentView.getLineCount() - 1)) > 0);
        showOrHideMoreView.setVisibility(expanded || longText ? View.VISIBLE : View.GONE);
    }
}
