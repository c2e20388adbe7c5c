// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a list of texts in a bottom popup; a tap reports the item and closes it.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        bottomPopupContainer.addView(PopupViews.list(getContext(), title, data, (position, text) -> {
            if (selectListener != null) selectListener.onSelect(position, text);
            if (popupInfo.autoDismiss) dismiss();
        }));
    }
}
