/*
 * Confirmation dialog with a title, an optional message and up to two buttons, sized to 78 percent
 * of the screen width. Each text setter stores its value and calls refreshViews, which rewrites
 * texts and visibility and reattaches both click listeners. The views are bound during the base
 * constructor, so the setters only work after construction. Either button dismisses the dialog
 * before calling its listener, if one is set.
 */
package com.talvavan.teacherbase.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.teacherbase.R;

import listener.ClickListener;

/**
 * 通用的提示弹窗
 */

public class ConfirmDialog extends BaseLifecycleDialog {

    public ConfirmDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
        // The base init() ends by disabling outside-touch cancel, which overrides the call in
        // onBindView, so it is turned back on here.
        setCanceledOnTouchOutside(true);
    }

    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;
    private TextView cancelView;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;

    private void bindViews(View root) {
        titleView = root.findViewById(R.id.title);
        contentView = root.findViewById(R.id.content);
        cancelView = root.findViewById(R.id.cancel);
        confirmView = root.findViewById(R.id.confirm);
    }

    private void refreshViews() {
        // A null title shows as empty text instead of hiding the title view.
        titleView.setText(title == null ? "" : title);
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
        // When confirmText is empty, a non-empty cancelText is written onto the confirm button,
        // and the cancel button is made visible only when both texts are non-empty.
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
        } else {
            //全隐藏的情况默认展示动作在confirm按钮上
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            if (!TextUtils.isEmpty(cancelText)) {
                cancelView.setVisibility(View.VISIBLE);
                cancelView.setText(cancelText);
            }
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setText(confirmText);
        }
        // Listeners are rebuilt on every refresh and read the listener fields at click time, so
        // those fields may be set before or after the texts.
        cancelView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    @Override
    public void onBindView(View contentView) {
        // Called from the base init(), so the calls here happen during super().
        setCanceledOnTouchOutside(true);
        bindViews(contentView);
        // All texts are still null here, so the message and cancel views start hidden.
        refreshViews();
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        refreshViews();
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        refreshViews();
    }

    public void setContent(CharSequence content) {
        this.content = content;
        refreshViews();
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
        refreshViews();
    }

    @Override
    protected int[] computeSize(int w, int h) {
        // Example: a 1080 px wide screen gives (int)(1080 * 0.78) = 842 px wide, while the height
        // wraps the content.
        return new int[]{(int) (w * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_common_dialog;
    }

    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
