/*
 * Two-button confirmation dialog. Texts and listeners are kept in fields and written onto the
 * views by refresh, which runs when the layout is bound and again after each text setter. Both
 * buttons dismiss the dialog first and then call their listener if one is set. Width is a fixed
 * share of the given width, and height wraps the content.
 */
package com.talvavan.teacherbase.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog;

import listener.ClickListener;

public class ConfirmDialog extends BaseLifecycleDialog {

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Pending texts, kept so refresh can write them again whenever the views are bound.
     */
    private CharSequence title;
    private CharSequence content;
    private TextView titleView;
    private TextView contentView;

    private TextView cancelView;
    private CharSequence cancelText;

    private TextView confirmView;
    private CharSequence confirmText;

    /**
     * Read when a button is clicked, not when refresh runs, so a listener set after refresh still
     * takes effect.
     */
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        cancelView = view.findViewById(R.id.cancel);
        confirmView = view.findViewById(R.id.confirm);
    }

    /**
     * A null title shows as empty text. A null or empty content hides the content view instead of
     * leaving a blank gap. Button texts are replaced only when non-empty; otherwise the view keeps
     * the text it already has.
     */
    private void refresh() {
        titleView.setText(title == null ? "" : title);
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        // Each refresh installs new click listeners, replacing the earlier ones rather than adding
        // to them.
        cancelView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    /**
     * Calls refresh at once, which writes to the views found by bindViews, so the text reaches the
     * screen only after onBindView has bound them.
     */
    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        refresh();
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        refresh();
    }

    public void setContent(CharSequence content) {
        this.content = content;
        refresh();
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
        refresh();
    }

    public ConfirmDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    protected int[] computeSize(int selfWidth, int selfHeight) {
        // The cast truncates: a width of 1080 gives 842.4, so 842 pixels.
        return new int[]{ (int) (selfWidth * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT };
    }

    @Override
    public void onBindView(final View rootView) {
        bindViews(rootView);
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_teacher_confirm_dialog;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
