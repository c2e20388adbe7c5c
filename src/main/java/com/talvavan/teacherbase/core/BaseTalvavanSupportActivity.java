/*
 * Base Activity that hands fragment-stack management to a Fragmentation SupportActivityDelegate.
 * Lifecycle callbacks feed the delegate: after super while creating and before super while
 * destroying. The public helpers (load root, start, pop, show) are thin calls into that same
 * delegate, or into SupportHelper over the support fragment manager. Back presses and touch events
 * reach the delegate before the default Activity handling.
 */
package com.talvavan.teacherbase.core;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import oms.mmc.app.BaseActionBarActivity;

public class BaseTalvavanSupportActivity extends BaseActionBarActivity implements ISupportActivity {

    /**
     * There is one delegate per activity, built with this when the object is constructed, so it
     * exists before any lifecycle callback. Fragments reach it through getSupportDelegate, and
     * every stack call in this class goes through it.
     */
    final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the delegate starts on an already created activity and
        // gets the same saved bundle.
        supportDelegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        supportDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before super.onDestroy, which is the reverse of the order used
        // in onCreate.
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    public ISupportFragment findTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressedSupport() {
        supportDelegate.onBackPressedSupport();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }


    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    @Override
    public final void onBackPressed() {
        // Final, so subclasses cannot route back presses around the delegate. Custom back handling
        // belongs in onBackPressedSupport instead.
        supportDelegate.onBackPressed();
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param fragment    根Fragment
     */
    public void loadRootFragment(int containerId, @NonNull ISupportFragment fragment) {
        supportDelegate.loadRootFragment(containerId, fragment);
    }

    public void replaceLoadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnimation) {
        supportDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnimation);
    }

    public void loadMultiRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        supportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void popFragment() {
        supportDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popToAfter(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterTask) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterTask);
    }

    public void popToAfterDelayed(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterTask, int delay) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterTask, delay);
    }

    /**
     * With hideFragment true, the delegate's show/hide path is used. With false, showFragment is
     * only shown in a plain transaction and nothing else is hidden. commitAllowingStateLoss does
     * not throw after state has been saved, but that change can be lost on restore. The cast means
     * showFragment must really be a Fragment.
     */
    public void showHideFragment(ISupportFragment showFragment, boolean hideFragment) {
        if (hideFragment) {
            supportDelegate.showHideFragment(showFragment);
        } else {
            getSupportFragmentManager().beginTransaction().show((Fragment) showFragment).commitAllowingStateLoss();
        }
    }

    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        supportDelegate.setDefaultFragmentBackground(backgroundRes);
    }

    public void start(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }
    public void startWithFragment(ISupportFragment fromFragment, ISupportFragment toFragment) {
        // Uses fromFragment's own delegate, so toFragment is started from that fragment's position
        // rather than from the activity's delegate.
        fromFragment.getSupportDelegate().start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        supportDelegate.startWithPop(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        supportDelegate.startForResult(toFragment, requestCode);
    }

    public void startForResultWithRequest(ISupportFragment target, int requestCode) {
        supportDelegate.startForResult(target, requestCode);
    }

    public void startWithPopAll(ISupportFragment toFragment) {
        supportDelegate.startWithPop(toFragment);
    }
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
            supportDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees the touch first. If it returns true, || short-circuits and super never
        // dispatches the event to the views.
        return supportDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

}
