package com.talvavan.lingjidashi.base.lib.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseLingJiSupportFragment;
import com.talvavan.lingjidashi.base.lib.base.fragment.TabFragmentCallback;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseLingJiFragment extends BaseLingJiSupportFragment implements TabFragmentCallback {

    /**
     * Returns true when the user is not logged in and the login route has been opened, so the
     * caller should stop what it was doing.
     */
    public static boolean redirectToLoginIfNeeded() {
        if (!isLogin()) {
            RouterUtils.navigate("/login/login");
            return true;
        }
        return false;
    }

    public static boolean isLogin() {
        // Login state is only whether a token is stored; a null or empty token counts as logged
        // out.
        return !TextUtils.isEmpty(UserStore.getToken());
    }

    public BaseLingJiFragment getSelf() {
        return this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    protected boolean shouldBindView() {
        return true;
    }

    /**
     * Null before the view is created or after it is destroyed; the cast is unchecked, so T must
     * match the real view type.
     */
    @Override
    public <T extends View> T findView(int id) {
        return getView() == null ? null : (T) getView().findViewById(id);
    }

    /**
     * 获取颜色值
     *
     * @param id resId
     * @return color
     */
    public int getColorValue(int id) {
        // Resolved without a theme, so theme-dependent color attributes are not applied.
        return getResources().getColor(id);
    }

    protected boolean useCustomView() {
        return false;
    }

    public void onArgumentsReady(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 路由参数注入
        RouterUtils.inject(this);

        onPageCreate();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that return true from useCustomView must override createCustomView, since the
        // default returns null and the fragment then has no view.
        if (useCustomView()) {
            return createCustomView(inflater);
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When shouldBindView is false the view is bound here, as soon as it exists; otherwise
        // binding waits for onActivityCreated2, so each view creation binds on exactly one of
        // these two paths.
        if (!shouldBindView()) {
            onBindView(getView());
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume2 is the subclass hook for each resume, so subclasses need not override onResume
        // itself.
        onResume2();
    }

    /**
     * Runs on each resume; subclasses refresh here.
     */
    public void onResume2() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityCreated2(savedInstanceState);
    }

    /**
     * Runs after the activity is created; subclasses replace the binding step here.
     */
    public void onActivityCreated2(@Nullable Bundle savedInstanceState) {
        // Binding is only done here when shouldBindView is true, the default, which is the
        // counterpart of the check in onViewCreated.
        if (shouldBindView()) {
            onBindView(getView());
            initData();
        }
    }

    /**
     * 创建自定义view.
     *
     * @param inflater .
     * @return 自定义view
     */
    protected View createCustomView(LayoutInflater inflater) {
        return null;
    }

    public Fragment findFragment(String fragmentTag) {
        return getChildFragmentManager().findFragmentByTag(fragmentTag);
    }

    /**
     * The fragment is added with the tag; when removeFlag is true the same transaction also shows
     * it, which only matters if it is hidden. The commit is scheduled, not run at once.
     */
    public void addFragment(int viewId, Fragment targetFragment, String tag, boolean removeFlag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction().add(viewId, targetFragment, tag);
        if (removeFlag) {
            transaction.show(targetFragment);
        }
        transaction.commit();
    }

    public void replaceFragment(int viewId, Fragment targetFragment, String tag) {
        // Replace, show and hide each commit their own transaction on the child manager, so
        // combining them means separate, scheduled commits.
        getChildFragmentManager().beginTransaction().replace(viewId, targetFragment, tag).commit();
    }

    public void showFragment(Fragment targetFragment) {
        getChildFragmentManager().beginTransaction().show(targetFragment).commit();
    }

    public void hideFragment(Fragment targetFragment) {
        getChildFragmentManager().beginTransaction().hide(targetFragment).commit();
    }

    public void updateStatusView(StatusView statusView) {
        if (statusView != null) {
            // Logged-out users get the login tip as the error text; logged-in users get the status
            // view's default error.
            if (!isLogin()) {
                statusView.showErrorViewWithText(getString(R.string.base_tip_login_error));
            } else {
                statusView.showErrorView();
            }
        }
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onPageCreate() {
    }

    protected void finishActivity() {
        // Does nothing once the fragment is detached or the activity is already finishing, so
        // repeated calls finish it only once.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().finish();
    }

    protected void applyStatusBarPadding(int rootId) {
        // The view is found with findView, so it is null if the view does not exist yet or rootId
        // is not in it.
        StatusBarUtils.applyStatusBarPadding(getActivity(), findView(rootId));
    }

    /**
     * 获取尺寸
     *
     * @param dimenId dimenId
     * @return 像素尺寸
     */
    public int getDimensionSize(int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    protected void showNetError() {
        ToastUtils.showShortToastResId(getActivity(), R.string.base_net_error);
    }

    public void showToastRes(int resId) {
        ToastUtils.showShortToastResId(getActivity(), resId);
    }

    public void showToast(String toast) {
        ToastUtils.showShortToast(getActivity(), toast);
    }

    /**
     * Shared by every instance of every subclass; 0 means no click has been accepted yet.
     */
    private static long lastClickTime;

    /**
     * True for a click within 500 ms of the last accepted one (the app's clicks share one clock).
     */
    public static boolean isFastClick() {
        // elapsedRealtime is not affected by wall-clock changes. Example: a click accepted at
        // 10000 ms makes one at 10300 ms return true without moving the clock, while one at 10600
        // ms returns false and becomes the new reference.
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
