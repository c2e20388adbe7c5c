package com.talvavan.teacherbase.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.TopBar;

/**
 * Activity base of the teacher screens. The content is getLayoutId(), put under a TopBar when
 * hasTopBar() is true; then onBindView, initViews and initListeners run in that order.
 */
public abstract class BaseLingJiActivity extends BaseTalvavanSupportActivity implements LifecycleOwnerExt {

    private TopBar topBar;

    public abstract int getLayoutId();

    public abstract void onBindView(View view);

    public void initViews() {
    }

    public void initListeners() {
    }

    public boolean hasTopBar() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (hasTopBar()) {
            setContentView(R.layout.base_teacher_topbar_activity);
            topBar = findViewById(R.id.top_bar);
            topBar.addLeftBackImageButton().setOnClickListener(this::onTopBarBack);
            ViewGroup content = findViewById(R.id.base_teacher_content);
            LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        } else {
            setContentView(getLayoutId());
        }
        onBindView(findViewById(android.R.id.content));
        initViews();
        initListeners();
    }

    @Nullable
    public TopBar getTopBar() {
        return topBar;
    }

    public void setTopBarTitle(String title) {
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }

    public void onTopBarBack(View view) {
        onBack();
    }

    public void onBack() {
        onBackPressed();
    }

    /**
     * Where the system back and the top bar's back end once no fragment took them; by default the
     * top fragment is popped, or the activity finishes.
     */
    public void onBackPressedCustom() {
        super.onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        onBackPressedCustom();
    }

    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    public LifecycleOwnerExt asLifecycleOwnerExt() {
        return this;
    }

    public String getFormattedString(@StringRes int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }
}
