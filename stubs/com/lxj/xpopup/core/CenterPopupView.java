// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup whose content sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        PopupContainer container = new PopupContainer(getContext());
        container.maxWidth = getMaxWidth() > 0 ? getMaxWidth() : (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
        container.maxHeight = getMaxHeight();
        centerPopupContainer = container;
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
    }
}
