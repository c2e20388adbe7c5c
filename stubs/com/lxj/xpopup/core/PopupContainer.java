// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the frame that holds a popup's content, capped at a maximum size.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

class PopupContainer extends FrameLayout {
    int maxWidth;
    int maxHeight;

    PopupContainer(Context context) {
        super(context);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (maxWidth > 0 && width > maxWidth) widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec));
        if (maxHeight > 0 && height > maxHeight) heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
