/*
 * Base activity whose content view comes from a subclass-supplied ViewBinding: useViewBinding
 * returns true, so BaseLingJiActivity.onCreate calls initContentView, which builds the binding and
 * sets its root as the content. The getLayoutId value of 0 is not used on that path.
 */
package com.talvavan.lingjidashi.base.lib.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseLingJiActivity {

    private VB binding;

    @Override
    protected void initContentView() {
        super.initContentView();
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    /**
     * Null until initContentView has run inside onCreate, so it cannot be used from onPageCreate.
     */
    public VB getBinding() {
        return binding;
    }

    protected abstract VB createBinding(@NonNull LayoutInflater inflater);

    /**
     * 页面视图加载成功后的回调，你可以在这里设置你的视图控件
     *
     * @param view 视图
     */
    @Override
    public void onBindView(View view) {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
