// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the transparent full-window dialog a popup is shown in.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.lxj.xpopup.enums.PopupStatus;

public class FullScreenDialog extends Dialog {
    BasePopupView contentView;

    public FullScreenDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public FullScreenDialog setContent(BasePopupView view) {
        contentView = view;
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return this;
    }

    @Override
    public void onBackPressed() {
        contentView.onBackPressed();
    }

    /** Closing the dialog directly closes the popup, with its hooks. */
    @Override
    public void dismiss() {
        if (contentView != null && contentView.popupStatus != PopupStatus.Dismiss) contentView.dismiss();
        else superDismiss();
    }

    void superDismiss() {
        if (isShowing()) super.dismiss();
    }
}
