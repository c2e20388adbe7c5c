package com.talvavan.teacherbase.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.teacherbase.ui.fragment.LayoutProvider;

/**
 * Fragment base of the teacher screens. initListeners runs in onCreate (after the ARouter
 * inject, before the view exists: subclasses read their arguments there); the view is
 * getLayoutId(); onBindView then initViews run once per view, in onViewCreated when
 * isBindViewEager() is true, else in onActivityCreated.
 */
public abstract class BaseLingJiFragment extends BaseTalvavanSupportFragment implements LayoutProvider, LifecycleOwnerExt {

    private boolean viewBound;

    protected boolean isBindViewEager() {
        return false;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    public void onFragmentVisible() {
    }

    public void onFragmentInvisible() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initListeners();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isBindViewEager()) {
            bindViewOnce(view);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViewOnce(getView());
    }

    private void bindViewOnce(View view) {
        if (viewBound || view == null) {
            return;
        }
        viewBound = true;
        onBindView(view);
        initViews();
    }

    @Override
    public void onDestroyView() {
        viewBound = false;
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onFragmentVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onFragmentInvisible();
    }

    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public LifecycleOwnerExt asLifecycleOwnerExt() {
        return this;
    }
}
