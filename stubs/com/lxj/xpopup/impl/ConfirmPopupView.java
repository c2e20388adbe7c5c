// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a centre popup with a title, a text and cancel/confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected final int bindLayoutId;
    protected CharSequence title, content, hint, cancelText, confirmText;
    public boolean isHideCancel;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected TextView tv_title, tv_content, tv_cancel, tv_confirm;
    protected EditText et_input;

    /** bindLayoutId 0 builds the standard look. */
    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bindLayoutId != 0) return;
        Context context = getContext();
        LinearLayout panel = PopupViews.panel(context, LinearLayout.VERTICAL);
        tv_title = PopupViews.text(context, title, 17, Color.BLACK);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_content = PopupViews.text(context, content, 15, Color.DKGRAY);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        panel.addView(tv_title);
        panel.addView(tv_content);
        addInput(panel);
        LinearLayout buttons = new LinearLayout(context);
        tv_cancel = PopupViews.text(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 15, Color.GRAY);
        tv_confirm = PopupViews.text(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 15, Color.rgb(0x12, 0x12, 0x12));
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(tv_cancel, weight);
        buttons.addView(tv_confirm, new LinearLayout.LayoutParams(weight));
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tv_cancel.setOnClickListener(this::onCancelClick);
        tv_confirm.setOnClickListener(this::onConfirmClick);
        panel.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        centerPopupContainer.addView(panel);
    }

    protected void addInput(LinearLayout panel) {
    }

    protected void onCancelClick(View v) {
        if (cancelListener != null) cancelListener.onCancel();
        dismiss();
    }

    protected void onConfirmClick(View v) {
        if (confirmListener != null) confirmListener.onConfirm();
        if (popupInfo.autoDismiss) dismiss();
    }
}
