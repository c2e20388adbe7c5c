// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a list of texts in a center popup; a tap reports the item and closes it.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        centerPopupContainer.addView(PopupViews.list(getContext(), title, data, (position, text) -> {
            if (selectListener != null) selectListener.onSelect(position, text);
            if (popupInfo.autoDismiss) dismiss();
        }));
    }
}
