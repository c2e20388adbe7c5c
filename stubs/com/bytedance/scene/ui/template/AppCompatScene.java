// Stand-in for ByteDance Scene (com.bytedance.scene), not served by any registry: a scene with a status bar space, a toolbar (its back arrow pops) and the content view the subclass makes.
package com.bytedance.scene.ui.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bytedance.scene.Scene;

public abstract class AppCompatScene extends Scene {
    private View mStatusBarView;
    private Toolbar mToolbar;
    private View mNavigationBarView;

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireSceneContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mStatusBarView = new View(requireSceneContext());
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
        root.addView(mStatusBarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        mToolbar = new Toolbar(requireSceneContext());
        root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(requireSceneContext());
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mNavigationBarView = new View(requireSceneContext());
        root.addView(mNavigationBarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        View contentView = onCreateContentView(inflater, content, savedInstanceState);
        if (contentView != null) content.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mToolbar.setNavigationOnClickListener(v -> requireNavigationScene().pop());
        return root;
    }

    @Nullable
    protected abstract View onCreateContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState);

    public void setToolbarVisible(boolean visible) {
        mToolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarVisible(boolean visible) {
        mStatusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setNavigationBarVisible(boolean visible) {
        mNavigationBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
