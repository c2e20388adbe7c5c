/*
 * Base dialog that builds its content inside the constructor through template methods:
 * setupWindow, then inflation of getLayoutId, setContentView, onViewCreated and initViews, in that
 * order. Because these run before any subclass constructor body or field initializer, subclasses
 * must not rely on their own fields there. The setContentView overrides keep contentView pointing
 * at the view in use. show and dismiss are routed to animation hooks, and the dialog really closes
 * only through dismissDialog.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public abstract class BaseDialog extends Dialog {
    protected View contentView;

    public BaseDialog(@NonNull Context context) {
        super(context);
        init(context);
    }
    protected abstract void onViewCreated(View view);
    protected abstract void initViews();
    protected abstract void setupWindow();
    protected abstract int getLayoutId();
    protected abstract void onShowAnimation();
    protected abstract void onDismissAnimation();

    public abstract void onCleanup();

    public View getContentView() {
        return contentView;
    }

    protected void init(Context context) {
        setupWindow();
        // Inflating with no parent drops the layout's root parameters, so width and height are
        // supplied on the next line.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // contentView is set by the overridden setContentView just above, so this order must be
        // kept.
        onViewCreated(contentView);
        initViews();
    }

    public void clearDimBehind() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(contentView);
    }

    @Override
    public void setContentView(@NonNull View view) {
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void show() {
        // A second show while visible neither shows again nor restarts the entry animation.
        if (isShowing()) return;
        super.show();
        onShowAnimation();
    }

    // Runs the exit animation; dismissDialog() closes the dialog itself
    @Override
    public void dismiss() {
        // Cancelling also ends up here, since Dialog.cancel calls dismiss.
        onDismissAnimation();
    }

    protected void dismissDialog() {
        super.dismiss();
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }
}
