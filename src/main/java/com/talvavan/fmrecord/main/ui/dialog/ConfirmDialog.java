/*
 * A two-button confirmation dialog whose views are found and wired when the base class binds its
 * layout. After that, each text setter stores its value and calls refreshViews, which pushes every
 * stored value onto the views. Call the text setters only after binding, because refreshViews uses
 * the view fields that bindViews fills and they start out null. Both buttons close the dialog
 * first and then call their optional listener.
 */
package com.talvavan.fmrecord.main.ui.dialog;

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

    /**
     * Both this field and confirmLabel set the confirm button's text.
     */
    private CharSequence confirmText;
    private CharSequence confirmLabel;
    private CharSequence contentText;
    private TextView contentView;
    private TextView cancelButton;
    private TextView confirmButton;
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    private void bindButtonListeners() {
        cancelButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Dismisses before notifying, so the listener runs after the dialog has closed.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });

        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    private void bindViews(View view) {
        contentView = view.findViewById(R.id.content);
        cancelButton = view.findViewById(R.id.cancel);
        confirmButton = view.findViewById(R.id.confirm);
        bindButtonListeners();
    }

    private void refreshViews() {
        // Null or empty content hides the message view instead of showing it empty.
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contentText);
        } else {
            contentView.setVisibility(View.GONE);
        }
        // Empty values leave the button's layout text in place rather than clearing it.
        if (!TextUtils.isEmpty(confirmText)) confirmButton.setText(confirmText);
        // The label is applied after the text, so it wins when both are set: text "OK" with label
        // "Delete" leaves the button showing "Delete".
        if (!TextUtils.isEmpty(confirmLabel)) confirmButton.setText(confirmLabel);
    }

    public void setConfirmText(CharSequence charSequence) {
        this.confirmText = charSequence;
        refreshViews();
    }

    public void setConfirmLabel(CharSequence confirmLabel) {
        this.confirmLabel = confirmLabel;
        refreshViews();
    }

    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
        refreshViews();
    }

    public ConfirmDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, owner);
    }

    @Override
    protected int[] computeSize(int screenWidth, int screenHeight) {
        // Width is 78% of the screen, so a 1080 px screen gives 842 px (842.4 truncated by the
        // cast), and the height wraps the content.
        return new int[]{(int) (screenWidth * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public void onBindView(View view) {
        bindViews(view);
    }

    @Override
    public int getLayoutId() {
        // The ids that bindViews looks up come from the base module's R class, so this layout must
        // declare those ids.
        return com.talvavan.fmrecord.R.layout.fmrecord_confirm_dialog;
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * A null listener is allowed, and the button then only dismisses the dialog.
     */
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
