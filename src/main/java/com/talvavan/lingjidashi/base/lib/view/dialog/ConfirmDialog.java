/*
 * Adds a cancel button and a content text to the single-button confirm dialog, using a two-button
 * layout. Cancel text follows the parent's store-then-refresh path: setters and applyParams update
 * a field and redraw. Each redraw rebinds the cancel click, which dismisses before it notifies the
 * listener.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;

import listener.ClickListener;

public class ConfirmDialog extends ConfirmSingleDialog {

    private TextView cancelView;
    private TextView contentView;
    private CharSequence cancelText;
    private OnCancelClickListener cancelListener;

    public ConfirmDialog(@NonNull Context context, LifecycleOwner lco) {
        super(context, lco);
    }

    public void setCancelText(CharSequence text) {
        this.cancelText = text;
        refreshViews();
    }

    @Override
    public void onBindView(View container) {
        super.onBindView(container);
        cancelView = container.findViewById(R.id.cancel);
        contentView = container.findViewById(R.id.content);
    }

    @Override
    public void applyParams(DialogParams params) {
        // Stored before the super call because the parent's applyParams ends by calling
        // refreshViews, which this class overrides to read cancelText.
        this.cancelText = params.getCancelText();
        super.applyParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_confirm_dialog;
    }

    @Override
    public void refreshViews() {
        super.refreshViews();

        // Null or empty text leaves the cancel label the layout already shows.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        cancelView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancelClicked();
                }
            }
        });
    }

    /**
     * Writes straight to the view, not through a field, so it needs onBindView to have run, and
     * later refreshes never touch this text.
     */
    public void setContentText(String content) {
        contentView.setText(content);
    }

    public void setCancelListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    public interface OnCancelClickListener {
        void onCancelClicked();
    }
}
