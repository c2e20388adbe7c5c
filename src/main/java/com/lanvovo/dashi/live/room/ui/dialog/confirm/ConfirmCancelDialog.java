package com.lanvovo.dashi.live.room.ui.dialog.confirm;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

/**
 * The room's cancel / confirm dialog: ConfirmDialog2 with texts from resources and a choice of
 * whether a button click closes it. The left button is cancel, the right one confirm.
 */
public class ConfirmCancelDialog extends ConfirmDialog2 {
    private boolean dismissOnClick = true;
    private boolean cancelOnNegative;

    public ConfirmCancelDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
    }

    public ConfirmCancelDialog setTitle(Context context, @StringRes int resId) {
        setTitleRes(context, resId);
        return this;
    }

    public ConfirmCancelDialog setTitleText(Context context, @StringRes int resId) {
        return setTitle(context, resId);
    }

    public ConfirmCancelDialog setContent(Context context, @StringRes int resId, Object... formatArgs) {
        setContentFormatted(context, resId, formatArgs);
        return this;
    }

    public ConfirmCancelDialog setContentText(Context context, @StringRes int resId) {
        return setContent(context, resId);
    }

    public ConfirmCancelDialog setCancelText(Context context, @StringRes int resId) {
        setLeftTextRes(context, resId);
        return this;
    }

    public ConfirmCancelDialog setConfirmText(Context context, @StringRes int resId) {
        setRightTextRes(context, resId);
        return this;
    }

    /**
     * The cancel button cancels the dialog (as back does) even when clicks keep it open.
     */
    public ConfirmCancelDialog setCancelOnNegative(boolean cancelOnNegative) {
        this.cancelOnNegative = cancelOnNegative;
        return this;
    }

    public ConfirmCancelDialog setBackCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public ConfirmCancelDialog setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return this;
    }

    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        rootView.findViewById(R.id.left).setOnClickListener(v -> onButtonClick(true));
        rootView.findViewById(R.id.right).setOnClickListener(v -> onButtonClick(false));
    }

    private void onButtonClick(boolean negative) {
        if (negative && cancelOnNegative) {
            cancel();
        } else if (dismissOnClick) {
            dismiss();
        }
        ButtonListener callback = getCallback();
        if (callback != null) {
            if (negative) {
                callback.onLeftClick();
            } else {
                callback.onRightClick();
            }
        }
    }
}
