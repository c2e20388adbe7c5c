// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a list of texts in a attach popup; a tap reports the item and closes it.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        attachPopupContainer.addView(PopupViews.list(getContext(), title, data, (position, text) -> {
            if (selectListener != null) selectListener.onSelect(position, text);
            if (popupInfo.autoDismiss) dismiss();
        }));
    }
}
