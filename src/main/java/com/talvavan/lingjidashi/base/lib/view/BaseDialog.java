/*
 * Base for dialogs whose construction runs a fixed setup: router injection, turning off cancel on
 * outside touch, the onPageCreate hook, a transparent window sized by the subclass's
 * calculateSize, then inflating getLayoutId, setting it as content, and the onBindView and
 * initData hooks. Subclasses supply calculateSize and the layout, and override only the empty
 * hooks they need. Dismissal goes through dismiss, which fires onDismissed afterwards.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.base.fragment.TabFragmentCallback;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

/**
 * 弹窗基类
 */
public abstract class BaseDialog extends Dialog implements TabFragmentCallback {

    /**
     * Optional; stays null when the one-argument constructor is used.
     */
    protected LifecycleOwner lifecycleOwner;

    private View contentView;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
        init();
    }

    public BaseDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, R.style.BaseDialog);
        this.lifecycleOwner = lifecycleOwner;
        init();
    }

    public BaseDialog(@NonNull Context context, LifecycleOwner lifecycleOwner, int themeResId) {
        super(context, themeResId);
        this.lifecycleOwner = lifecycleOwner;
        init();
    }

    /**
     * 弹窗背景透明
     */
    private void setTransparentBackground() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 调整弹窗尺寸
     */
    private void adjustWindowSize() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a subclass returning {screenWidth * 4 / 5,
        // WindowManager.LayoutParams.WRAP_CONTENT} on a 1080-pixel-wide screen gives an
        // 864-pixel-wide dialog whose height follows its content.
        int[] sizes = calculateSize(dm.widthPixels, dm.heightPixels);
        // Decor padding is cleared so the window's own padding does not shrink the content below
        // the width and height from calculateSize.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = sizes[0];
        lp.height = sizes[1];
        window.setAttributes(lp);
    }

    /**
     * 计算弹窗尺寸
     *
     * @param screenWidth  屏幕宽度
     * @param screenHeight 屏幕高度
     * @return int[]{width, height}
     */
    protected abstract int[] calculateSize(int screenWidth, int screenHeight);

    /**
     * 初始化 Window 相关参数
     */
    private void initWindow() {
        setTransparentBackground();
        adjustWindowSize();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window has been removed, for every dismissal, including those through
        // close.
        onDismissed();
    }

    /**
     * Dialog 消失后回调
     */
    protected void onDismissed() {
    }

    /**
     * 关闭弹窗
     */
    public void close() {
        dismiss();
    }

    /**
     * Unwraps at most one ContextThemeWrapper layer; any other context, or an Activity nested
     * deeper, yields null.
     */
    public Activity getActivity() {
        Context context = getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            ContextThemeWrapper contextThemeWrapper = (ContextThemeWrapper) context;
            if (contextThemeWrapper.getBaseContext() instanceof Activity) {
                return (Activity) contextThemeWrapper.getBaseContext();
            }
        }
        return null;
    }

    /**
     * Called from every constructor, so subclass overrides of these hooks and of calculateSize run
     * before the subclass's own field initialisers and constructor body, and any fields they read
     * still hold default values. The window is set up before setContentView, and views exist only
     * from onBindView onward.
     */
    protected void init() {
        RouterUtils.inject(this);
        setCanceledOnTouchOutside(false);
        onPageCreate();
        initWindow();
        // Inflated with no parent, so the root element's layout_ attributes are not applied; the
        // window size comes from calculateSize instead.
        contentView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(contentView);
        onBindView(contentView);
        // 初始化数据
        initData();
    }

    @Override
    public void onBindView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreate() {

    }

    public View getContentView() {
        return contentView;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * 清除窗口背景变暗效果
     */
    public void clearDimFlag() {
        // Removes FLAG_DIM_BEHIND so the content behind the dialog is no longer darkened.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
