package com.talvavan.lingjidashi.base.lib.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

import mmc.image.ImageLoader2;

/**
 * The frame around a chat bubble that can wear a user's bubble decorations: small pictures at the
 * four corners and along the top and bottom edges. showDecorations loads those given and hides the
 * others; the bubble itself is the layout's own content.
 */
public class BaseBubbleFrameLayout extends FrameLayout {

    private static final int CORNER_SIZE_DP = 18;

    private static final int[] GRAVITIES = {
            Gravity.START | Gravity.TOP,
            Gravity.START | Gravity.BOTTOM,
            Gravity.END | Gravity.TOP,
            Gravity.END | Gravity.BOTTOM,
            Gravity.CENTER_HORIZONTAL | Gravity.TOP,
            Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
    };

    private ImageView[] decorations;

    public BaseBubbleFrameLayout(Context context) {
        super(context);
    }

    public BaseBubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBubbleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the decoration pictures by URL; an empty URL hides that place.
     */
    public void showDecorations(Activity activity, String leftTop, String leftBottom, String rightTop,
                                String rightBottom, String top, String bottom) {
        String[] urls = {leftTop, leftBottom, rightTop, rightBottom, top, bottom};
        ensureDecorations();
        for (int i = 0; i < urls.length; i++) {
            ImageView view = decorations[i];
            if (TextUtils.isEmpty(urls[i])) {
                view.setImageDrawable(null);
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadUrlImage(activity, view, urls[i], 0);
            }
        }
    }

    /**
     * Hides every decoration (a bubble without them).
     */
    public void hideDecorations() {
        if (decorations == null) {
            return;
        }
        for (ImageView view : decorations) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        }
    }

    private void ensureDecorations() {
        if (decorations != null) {
            return;
        }
        int size = DensityUtils.dp2px(getContext(), CORNER_SIZE_DP);
        decorations = new ImageView[GRAVITIES.length];
        for (int i = 0; i < GRAVITIES.length; i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setVisibility(View.GONE);
            addView(view, new LayoutParams(size, size, GRAVITIES[i]));
            decorations[i] = view;
        }
    }
}
