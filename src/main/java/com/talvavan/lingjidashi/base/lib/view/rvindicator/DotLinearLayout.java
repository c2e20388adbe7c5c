/*
 * Shows a row of dot ImageViews that marks one selected index, such as the current item of a list.
 * The three-argument constructor reads the drawable ids, dot size and start/end margins from XML
 * attributes, and falls back to built-in drawables and dp defaults. setDotCount must run first to
 * build one child per item. updateSelectedDot then swaps drawables so that only the child at the
 * given index shows the selected resource. Counts of zero or one leave the layout empty.
 */
package com.talvavan.lingjidashi.base.lib.view.rvindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import image.ImageConfig;

import com.talvavan.lingjidashi.base.R;

/**
 * RecyclerView 连接的指示器View
 */
public class DotLinearLayout extends LinearLayout {
    /**
     * 未选中的Res
     */
    private int normalResId;
    /**
     * 选中的Res
     */
    private int selectResId;
    /**
     * 点的大小
     */
    private float dotSize;
    /**
     * 点的左右间距
     */
    private float dotMarginStart, dotMarginEnd;
    /**
     * 点的默认大小
     */
    private static final int DEFAULT_DOT_SIZE = 6;
    /**
     * 点的默认间距
     */
    private static final int DEFAULT_DOT_MARGIN = 3;

    public DotLinearLayout(Context context) {
        this(context, null);
    }

    public DotLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotLinearLayout(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // attrs is null when the one-argument constructor is used, and then every getter below
        // returns its fallback value.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.DotLinearLayout
        );
        normalResId = obtainStyledAttributes.getResourceId(
                R.styleable.DotLinearLayout_dot_normal_res,
                R.drawable.base_solid_unselect_dot_shape
        );
        selectResId = obtainStyledAttributes.getResourceId(
                R.styleable.DotLinearLayout_dot_select_res,
                R.drawable.base_solid_select_dot_shape
        );
        // Defaults are given in dp and converted to pixels with the display metrics; for example,
        // 6dp at density 2.0 gives 12px.
        dotSize = obtainStyledAttributes.getDimension(
                R.styleable.DotLinearLayout_dot_size,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        DEFAULT_DOT_SIZE,
                        getResources().getDisplayMetrics()
                )
        );
        dotMarginStart = obtainStyledAttributes.getDimension(
                R.styleable.DotLinearLayout_dot_marginstart,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        DEFAULT_DOT_MARGIN,
                        getResources().getDisplayMetrics()
                )
        );
        dotMarginEnd = obtainStyledAttributes.getDimension(
                R.styleable.DotLinearLayout_dot_marginend,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        DEFAULT_DOT_MARGIN,
                        getResources().getDisplayMetrics()
                )
        );
        // Must come after every read, because the TypedArray cannot be used once it is recycled.
        obtainStyledAttributes.recycle();
    }

    //更新指示器选中位置
    public void updateSelectedDot(int position) {
        // Each child is cast to ImageView, so this layout should hold only the dots added by
        // setDotCount.
        final int childCount = getChildCount();
        // With zero or one child there is nothing to switch, which matches setDotCount building no
        // dots for those counts.
        if (childCount == 0 || childCount == 1) {
            return;
        }
        // A position outside 0..childCount-1 leaves every dot on the normal resource.
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageResource(i == position ? selectResId : normalResId);
        }
    }

    /**
     * 设置个数
     *
     * @param size 个数
     */
    public void setDotCount(int size) {
        // Sizes 0 and 1 only clear the dots; a negative size also clears and then adds nothing,
        // because the loop does not run.
        if (size == 0 || size == 1) {
            removeAllViews();
            return;
        }
        removeAllViews();
        for (int i = 0; i < size; i++) {
            final ImageConfig imageConfig = new ImageConfig(normalResId, selectResId);
            // Marks only the first dot, so after a rebuild the badge resource is drawn at index 0
            // and the icon resource everywhere else.
            imageConfig.setVisible(i == 0);
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(imageConfig.isVisible() ? imageConfig.getBadgeRes() : imageConfig
                    .getIconRes());
            // Pixel sizes are truncated to int, so 12.75px becomes 12px; margins are truncated the
            // same way.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    (int) dotSize,
                    (int) dotSize
            );
            layoutParams.setMarginStart((int) dotMarginStart);
            layoutParams.setMarginEnd((int) dotMarginEnd);
            addView(imageView, layoutParams);
        }
    }
}
