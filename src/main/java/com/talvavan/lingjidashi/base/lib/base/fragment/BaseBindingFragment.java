/*
 * Builds the fragment's content from a ViewBinding the subclass creates: createCustomView stores
 * the binding and returns its root, useCustomView returns true and getLayoutId returns 0.
 */
package com.talvavan.lingjidashi.base.lib.base.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseLingJiFragment {

    private VB binding;

    @Override
    protected View createCustomView(LayoutInflater inflater) {
        binding = createBinding(inflater);
        return binding.getRoot();
    }

    @Override
    protected boolean useCustomView() {
        return true;
    }

    protected abstract VB createBinding(@NonNull LayoutInflater inflater);

    @Override
    public void onBindView(View view) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Returns null until createCustomView has run.
     */
    public VB getBinding() {
        return binding;
    }
}
