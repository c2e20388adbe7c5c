/*
 * Base activity that fixes the creation order for subclasses: onCreate sets up ActivityUtils,
 * injects router parameters, enables the home button and calls onPageCreate, then sets the content
 * view either through initContentView (view binding) or from getLayoutId, calls onBindView with
 * the content container and finally calls initData. It also tracks the visible fragment for
 * switchFragment, passes activity results to its fragments, reports pause and resume to
 * StatisticsReporter, and sends title changes to the action bar.
 */
package com.talvavan.lingjidashi.base.lib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.base.fragment.TabFragmentCallback;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.ActivityUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import java.util.List;

public abstract class BaseLingJiActivity extends BaseLingJiSupportActivity implements TabFragmentCallback {
    /**
     * The last fragment passed to switchFragment; it is not restored when the activity is
     * recreated.
     */
    public Fragment currentFragment;

    /**
     * Does nothing when getSupportActionBar returns null.
     */
    public void setHomeEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(enabled);
            actionBar.setDisplayShowHomeEnabled(enabled);
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * 设置TextView
     *
     * @param viewId viewId
     * @param value  .
     */
    public void setTextView(int viewId, String value) {
        // viewId must name a TextView in the current content view, since the result of
        // findViewById is used without a null check.
        TextView textView = findViewById(viewId);
        textView.setText(value);
    }

    /**
     * 调整actionbar的阴影高度
     */
    public void setActionBarElevation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // ActionBar.setElevation takes pixels, so this is 2 px whatever the screen density.
            actionBar.setElevation(2);
        }
    }

    /**
     * 替换Fragment
     *
     * @param frameLayoutId Fragment的容器
     * @param fragment      fragment实例
     * @param fragmentTag   fragment的标签
     */
    public void replaceFragment(int frameLayoutId, Fragment fragment, String fragmentTag) {
        // commit only schedules the transaction, so findFragment right after this call may not see
        // the new fragment yet; committing after the state is saved throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(frameLayoutId, fragment, fragmentTag).commit();
    }

    /**
     * 切换显示Fragment
     *
     * @param frameLayoutId Fragment的容器
     * @param fragment      fragment实例
     */
    public FragmentTransaction switchFragment(int frameLayoutId, Fragment fragment) {
        // Returns the transaction without committing it, so the caller must commit. For example,
        // with A current, switching to a new B hides A and adds B; switching back to A then hides
        // B and shows A.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            // Tagged with the class name, so findFragment with fragment.getClass().getName() finds
            // it again.
            ft.add(frameLayoutId, fragment, fragment.getClass().getName());
        } else {
            // currentFragment can still be null here, e.g. after activity recreation or when the
            // fragment was added via replaceFragment.
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.show(fragment);
        }
        // Set before the caller commits, so it already points at the new fragment even if the
        // transaction is never committed.
        currentFragment = fragment;
        return ft;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 传递onActivityResult给子Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // getFragments lists only fragments of this activity's manager; nested child fragments get
        // the result only if their parent passes it on.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up before onPageCreate and before the content view, so both can already use routed
        // parameters.
        ActivityUtils.init(this);
        RouterUtils.inject(this);

        setHomeEnabled(true);
        onPageCreate();

        if (useViewBinding()) {
            initContentView();
        } else {
            // A layout id of -1 skips setContentView, for subclasses that set their content some
            // other way.
            int resId = getLayoutId();
            if (resId != -1) {
                setContentView(resId);
            }
        }
        // onBindView receives the android.R.id.content container, not the root of the subclass
        // layout.
        onBindView(findViewById(android.R.id.content));
        if (AppPrefs.isAppShowProtocol()) {
            StatusBarUtils.isStatusBarLightMode(this);
        }

        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity, and super is still called, so its result is what gets
        // returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsReporter.pauseStatistics(getActivity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsReporter.resumeStatistics(getActivity());
    }

    /**
     * Both setTitle overrides do not call super, so without an action bar the call does nothing.
     */
    @Override
    public void setTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleId);
        }
    }

    /** Closes the page; pages that hold more (dialogs, a call) close it too. */
    public void finishPage() {
        finish();
    }

    public Fragment findFragment(String fragmentTag) {
        return getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Subclasses that return true must also override initContentView, since onCreate then skips
     * getLayoutId.
     */
    protected boolean useViewBinding() {
        return false;
    }

    protected void initContentView() {

    }

    @Override
    public boolean usesCustomPageName() {
        return true;
    }

    @Override
    public void onPageCreate() {
    }


    public void showNetError() {
        ToastUtils.showShortToastResId(getActivity(), R.string.base_net_error);
    }

    public void showToastRes(int resId) {
        ToastUtils.showShortToastResId(getActivity(), resId);
    }

    public void showToast(String toast) {
        ToastUtils.showShortToast(getActivity(), toast);
    }

}
