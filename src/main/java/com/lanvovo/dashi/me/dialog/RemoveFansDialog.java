/*
 * Shows a fixed-size confirmation dialog before a fan is removed. onBindView looks up the avatar,
 * the tip text and the two buttons, picks the tip by whether the current user is a teacher, and
 * sends both button clicks to onClick. Either button dismisses the dialog, and only the confirm
 * button then calls the ConfirmListener the caller set. setAvatarUrl loads the image only once the
 * avatar view has been bound, so whether an image appears depends on when it is called relative to
 * onBindView.
 */
package com.lanvovo.dashi.me.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.me.R;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import mmc.image.ImageLoader2;

/**
 * <p>
 * Description:  移除粉丝弹窗
 * </p>
 */
public class RemoveFansDialog extends BaseDialog implements View.OnClickListener {
    /**
     * 头像
     */
    private RCImageView avatarView;
    /**
     * 取消
     */
    private TextView cancelView;
    /**
     * 确定
     */
    private TextView confirmView;
    /**
     * 移除粉丝提示
     */
    private TextView removeTipView;
    /**
     * 确定回调
     */
    private ConfirmListener confirmListener;
    /**
     * 头像
     */
    private String avatarUrl;

    public RemoveFansDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 更新文案及点击事件
     */
    private void updateTipAndClicks(){
        // Teachers get a different tip string from ordinary users, and UserStore is checked each
        // time the view is bound.
        if (UserStore.isTeacher()) {
            removeTipView.setText(getActivity().getResources().getString(R.string.me_remove_teacher_fans_tip));
        } else {
            removeTipView.setText(getActivity().getResources().getString(R.string.me_remove_fans_tip));
        }
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    /**
     * 绑定view
     *
     * @param rootView 根布局
     */
    private void findViews(View rootView) {
        avatarView = rootView.findViewById(R.id.iv_avatar);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        confirmView = rootView.findViewById(R.id.tv_confirm);
        removeTipView=rootView.findViewById(R.id.tv_remove_fans_tip);
    }

    /**
     * 弹窗的宽和高
     *
     * @param layoutWidth  布局宽度
     * @param layoutHeight 布局高度
     * @return 返回宽和高
     */
    @Override
    protected int[] calculateSize(int layoutWidth, int layoutHeight) {
        // Ignores the measured layout size and returns a fixed 295 by 275 dp, converted to pixels
        // for the activity's screen density.
        return new int[]{DensityUtils.dpToPx(getActivity(), 295.0F), DensityUtils.dpToPx(getActivity(), 275.0F)};
    }

    /**
     * 绑定view
     *
     * @param rootView 根布局
     */
    @Override
    public void onBindView(View rootView) {
        super.onBindView(rootView);
        findViews(rootView);
        updateTipAndClicks();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first on every click, so cancel needs no branch of its own, and
        // on confirm the listener runs after the dialog is gone.
        dismiss();
        if (v.getId() == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        // Before onBindView the avatar view is still null, so the URL is only stored and no image
        // request is made.
        if (avatarView != null) {
            ImageLoader2.getInstance().load(getActivity(), avatarUrl, avatarView, -1);
        }

    }

    /**
     * 资源layoutId
     *
     * @return 布局 R.layout.xxx
     */
    @Override
    public int getLayoutId() {
        return R.layout.me_remove_fans_dialog_layout;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        /**
         * 确定
         */
        void onConfirm();
    }
}
