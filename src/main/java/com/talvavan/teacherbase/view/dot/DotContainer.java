/*
 * Frame layout badge that inflates three indicator views and shows one of them, chosen by refresh
 * from the current content string and DotStyle. setContent and setStyle each store a value,
 * refresh at once and return this for chaining. The plain dot is sized to 6 dp at construction.
 * The static helpers convert between dp, sp and pixels using the context's display metrics.
 */
package com.talvavan.teacherbase.view.dot;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.tab.model.DotStyle;

/**
 * 角标 和 dot
 */

public class DotContainer extends FrameLayout {

    private TextView shortDotText;
    private ImageView dotView;
    /**
     * Starts as a plain dot with empty content, so the refresh in init hides everything until
     * content is set.
     */
    private DotStyle style = DotStyle.SINGLE_DOT;
    private TextView wideDotText;
    private String content = "";

    public DotContainer(@NonNull Context context) {
        super(context);
        init();
    }

    public DotContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void resizeSingleDot() {
        ViewGroup.LayoutParams layoutParams = dotView.getLayoutParams();
        layoutParams.height = dpToPx(getContext(), 6);
        layoutParams.width = dpToPx(getContext(), 6);
        dotView.setLayoutParams(layoutParams);
    }

    private void bindViews(View root) {
        dotView = root.findViewById(R.id.single_dot);
        shortDotText = root.findViewById(R.id.dot);
        wideDotText = root.findViewById(R.id.dot2);
    }

    private void hideAll() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Hides every direct child of this container, including whatever the inflated layout
            // added.
            getChildAt(i).setVisibility(View.GONE);
        }
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_teacher_dot_container, this, true);
        bindViews(root);

        resizeSingleDot();
        // The layout editor preview skips refresh, so it shows the inflated layout's own
        // visibility.
        if (isInEditMode()) {return;}
        refresh();
    }

    public void refresh() {
        // Null, empty and "0" all count as nothing to show, so a zero count hides the badge; a
        // style other than the two checked below matches no branch and leaves every view as it
        // was.
        if (TextUtils.isEmpty(content) || "0".equals(content)/*如果没有内容则隐藏*/) {
            hideAll();
        } else if (DotStyle.SINGLE_DOT == style) {
            dotView.setVisibility(View.VISIBLE);
            wideDotText.setVisibility(View.GONE);
            shortDotText.setVisibility(View.GONE);
        } else if (DotStyle.WITH_CONTENT_DOT == style) {
            //角标绘制部分
            dotView.setVisibility(View.GONE);
            // Two or more characters, such as "12" or "99+", use the wide text view; one
            // character, such as "5", uses the short one.
            if (content.length() >= 2) {
                wideDotText.setText(content);
                wideDotText.setVisibility(View.VISIBLE);
                shortDotText.setVisibility(View.GONE);
            } else {
                wideDotText.setVisibility(View.GONE);
                shortDotText.setVisibility(View.VISIBLE);
                shortDotText.setText(content);
            }
        }
    }

    public DotContainer setContent(String content) {
        this.content = content;
        refresh();
        return this;
    }

    public DotContainer setStyle(DotStyle style) {
        this.style = style;
        refresh();
        return this;
    }

    /**
     * dip转化成px
     */
    public static int dpToPx(Context ctx, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, which becomes 17.
        return (int) (dpValue * getDisplayMetrics(ctx).density + 0.5f);
    }

    /**
     * The result is rounded the same way as in dpToPx.
     */
    public static int pxToDp(Context ctx, float pxValue) {
        return (int) (pxValue / getDisplayMetrics(ctx).density + 0.5f);
    }

    /**
     * sp转化成px
     */
    public static int spToPx(Context ctx, float spValue) {
        // scaledDensity includes the user's font scale, so 14 sp at density 2 with font scale 1.5
        // gives 14 * 3 + 0.5 = 42.5, truncated to 42.
        return (int) (spValue * getDisplayMetrics(ctx).scaledDensity + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context ctx) {
        return ctx.getResources().getDisplayMetrics();
    }

    private int toSpPixels(Context context, float sp) {
        // Unlike spToPx, the float from applyDimension is truncated without adding 0.5, so 10.9 px
        // becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp
                , context.getResources().getDisplayMetrics());
    }
}
