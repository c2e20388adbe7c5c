// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a centre popup with a spinner and an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private TextView tv_title;

    /** bindLayoutId 0 builds the standard look. */
    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bindLayoutId != 0) return;
        LinearLayout panel = PopupViews.panel(getContext(), LinearLayout.VERTICAL);
        panel.addView(new ProgressBar(getContext()));
        tv_title = PopupViews.text(getContext(), title, 14, Color.DKGRAY);
        panel.addView(tv_title);
        setTitle(title);
        centerPopupContainer.addView(panel);
    }
}
