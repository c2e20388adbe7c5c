/*
 * Abstract dialog base that builds its whole view inside the constructor: ARouter injection, the
 * subclass listener hook, a transparent window sized by computeSize, layout inflation, then the
 * binding and view hooks, and last it disables cancel on outside touch. Because these hooks and
 * computeSize run during the superclass constructor, subclass field initializers have not run yet
 * when they execute. The LifecycleOwner is only stored and handed back. dismiss is extended to
 * fire the onDismiss hook after the dialog closes.
 */
package com.talvavan.teacherbase.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.ui.fragment.LayoutProvider;

/**
 * 自定义弹窗基类
 */

public abstract class BaseLifecycleDialog extends Dialog implements LayoutProvider {

    private View contentView;
    private LifecycleOwner lifecycleOwner;

    public BaseLifecycleDialog(@NonNull Context context, LifecycleOwner owner) {
        super(context, R.style.BaseDialog);
        this.lifecycleOwner = owner;
        init();
    }

    public BaseLifecycleDialog(@NonNull Context context, LifecycleOwner owner, int themeResId) {
        super(context, themeResId);
        lifecycleOwner = owner;
        init();
    }

    private void setWindowTransparent() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    protected abstract int[] computeSize(int w, int h);

    private void setWindowSize() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // computeSize returns width then height, and either may be a LayoutParams constant such as
        // WRAP_CONTENT instead of a pixel count.
        int[] size = computeSize(metrics.widthPixels, metrics.heightPixels);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = size[0];
        layoutParams.height = size[1];
        window.setAttributes(layoutParams);
    }

    private void init() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        initListeners();
        // The window is sized before setContentView, so computeSize cannot rely on the content
        // view existing.
        initWindow();
        contentView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(contentView);
        onBindView(contentView);
        initViews();
        // Runs after every hook, so a subclass that wants outside-touch cancel must set it again
        // after super() returns.
        setCanceledOnTouchOutside(false);
    }

    private void initWindow() {
        setWindowTransparent();
        setWindowSize();
    }

    public void close() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss runs first, so onDismiss sees an already dismissed dialog; close also goes
        // through here.
        onDismiss();
    }

    @Override
    public void initViews() {}

    public View getContentView() {
        return contentView;
    }


    public Activity getActivity() {
        // Unwraps at most one ContextThemeWrapper layer; deeper wrapping or a context without an
        // activity yields null.
        Context context = getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            ContextWrapper contextWrapper = (ContextThemeWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return (Activity) contextWrapper.getBaseContext();
            }
        }
        return null;
    }

    /**
     * 获取绑定的LifecycleOwner
     *
     * @return lifecycleOwner
     */
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public void initListeners() {}

    @Override
    public void onBindView(View contentView) {}

    protected void onDismiss() {}
}
