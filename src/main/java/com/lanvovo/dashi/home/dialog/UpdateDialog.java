/*
 * Shows a fixed-size update prompt that neither back press nor an outside tap can close.
 * setUpdateInfo fills in the message and hides the close icon for a forced update. It uses views
 * found in onBindView, so it must be called after binding or it hits null fields. Both buttons
 * clear UpdateDialogState's showing flag before dismissing, and only the update button calls the
 * UpdateListener.
 */
package com.lanvovo.dashi.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.home.R;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import oms.mmc.util.AppUtil;

import listener.ClickListener;

import update.UpdateDialogState;

/**
 * 首页app更新弹窗
 */
public class UpdateDialog extends BaseDialog {

    private ImageView closeView;
    private TextView messageView;
    /**
     * Set by setUpdateInfo; when it is null the update button just closes the dialog.
     */
    private UpdateListener confirmListener;

    /**
     * @param context  上下文
     * @param lifecycleOwner 生命周期对象
     */
    public UpdateDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        // The screen size arguments are ignored: the dialog is 330dp wide and 300dp high,
        // converted to pixels for the current activity.
        return new int[]{AppUtil.dpToPx(getActivity(), 330.0F), AppUtil.dpToPx(getActivity(), 300.0F)};
    }

    /**
     * 设置信息
     */
    public void setUpdateInfo(String message, boolean isForce, UpdateListener confirmListener) {
        this.confirmListener = confirmListener;
        messageView.setText(message);
        // With the close icon gone and cancel disabled in the constructor, the update button is
        // the remaining control on screen.
        if (isForce) {
            closeView.setVisibility(View.GONE);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindView(final View contentView) {
        super.onBindView(contentView);
        closeView = contentView.findViewById(R.id.iv_update_close);
        messageView = contentView.findViewById(R.id.tv_update_message);

        TextView updateView = contentView.findViewById(R.id.tv_update_update);

        closeView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The flag is reset before dismiss so it reflects the closed state, even though no
                // listener is told about this path.
                UpdateDialogState.INSTANCE.setShowing(false);
                dismiss();
            }
        });

        updateView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UpdateDialogState.INSTANCE.setShowing(false);
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_app_update_dialog;
    }

    /**
     * 确定监听
     */
    public interface UpdateListener {
        /**
         * 确定
         */
        void onConfirm();
    }

}
