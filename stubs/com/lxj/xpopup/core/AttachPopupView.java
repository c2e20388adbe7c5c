// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup whose content is placed next to its atView
// (below it, or above when there is no room below), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        PopupContainer container = new PopupContainer(getContext());
        container.maxWidth = getMaxWidth();
        container.maxHeight = getMaxHeight();
        attachPopupContainer = container;
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
    }

    @Override
    protected void doMeasure() {
        doAttach();
    }

    protected void doAttach() {
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        int[] self = new int[2];
        getLocationOnScreen(self);
        Rect rect = new Rect(at[0] - self[0], at[1] - self[1], at[0] - self[0] + atView.getWidth(), at[1] - self[1] + atView.getHeight());
        View content = getPopupContentView();
        int x = Math.max(0, Math.min(rect.left, getWidth() - content.getMeasuredWidth()));
        boolean below = rect.bottom + content.getMeasuredHeight() <= getHeight() || rect.top < content.getMeasuredHeight();
        int y = below ? rect.bottom : rect.top - content.getMeasuredHeight();
        content.setX(x + popupInfo.offsetX);
        content.setY(y + (below ? popupInfo.offsetY : -popupInfo.offsetY));
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }
}
