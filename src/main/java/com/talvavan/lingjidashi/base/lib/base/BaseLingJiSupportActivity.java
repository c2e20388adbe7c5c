/*
 * Activity base that passes fragment-stack control, back handling and touch interception to the
 * Fragmentation library's SupportActivityDelegate. The constructor builds the delegate. onCreate,
 * onPostCreate and onDestroy forward to it from the matching lifecycle callbacks. The other public
 * methods are renamed thin wrappers over delegate or SupportHelper calls, so fragments loaded here
 * are tracked in getSupportFragmentManager.
 */
package com.talvavan.lingjidashi.base.lib.base;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import oms.mmc.app.BaseActionBarActivity;

public class BaseLingJiSupportActivity extends BaseActionBarActivity implements ISupportActivity {

    /**
     * A single delegate per activity, created before any lifecycle callback so that every
     * forwarding call finds it set.
     */
    final SupportActivityDelegate supportDelegate;

    public BaseLingJiSupportActivity() {
        supportDelegate = new SupportActivityDelegate(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is set up before the delegate restores its
        // state from savedInstanceState.
        supportDelegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before super.onDestroy, the reverse of the order used on
        // create.
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        supportDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    /**
     * showPosition picks which of toFragments is shown once all of them are loaded into
     * containerId.
     */
    public void loadMultiRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        supportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        supportDelegate.loadRootFragment(containerId, toFragment);
    }

    public void replaceRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        // Uses the loadRootFragment overload that takes back-stack and animation flags, unlike
        // loadRootFragment above, which uses the delegate's defaults.
        supportDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
    }

    public void popAllFragments() {
        // Forwards to the delegate's pop() with no target; popToFragment is the call that pops
        // down to a given class.
        supportDelegate.pop();
    }

    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popToFragmentAndRun(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable runnable) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, runnable);
    }

    public void popToFragmentAndRunDelayed(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable runnable, int delay) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, runnable, delay);
    }

    public void replaceTopFragment(ISupportFragment toFragment, boolean addToBack) {
        supportDelegate.replaceFragment(toFragment, addToBack);
    }

    public void setBackgroundRes(@DrawableRes int bgRes) {
        supportDelegate.setDefaultFragmentBackground(bgRes);
    }

    public void startFragment(ISupportFragment toFragment) {
        // Maps to the one-argument showHideFragment; startChildFragment is the method that calls
        // the delegate's start.
        supportDelegate.showHideFragment(toFragment);
    }

    public void replaceChildFragment(ISupportFragment fromFragment, ISupportFragment toFragment) {
        supportDelegate.showHideFragment(fromFragment, toFragment);
    }

    public void startChildFragment(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        supportDelegate.startForResult(toFragment, requestCode);
    }

    public void startChildForResult(ISupportFragment toFragment, int requestCode) {
        // Makes the same delegate call as startForResult.
        supportDelegate.startForResult(toFragment, requestCode);
    }

    public void popToChildFragment(ISupportFragment targetChildFragment) {
        // Maps to startWithPop, which starts the given fragment and pops the current one.
        supportDelegate.startWithPop(targetChildFragment);
    }

    public void startSiblingAndPop(ISupportFragment startingFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.startWithPopTo(startingFragment, targetFragmentClass, includeTargetFragment);
    }

    /**
     * Marked final, so subclasses change back behaviour by overriding onBackPressedSupport; the
     * version here forwards to the delegate's default.
     */
    @Override
    public final void onBackPressed() {
        supportDelegate.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate reports that it handled the event, the activity's own dispatch is
        // skipped.
        if (supportDelegate.dispatchTouchEvent(ev)) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onBackPressedSupport() {
        supportDelegate.onBackPressedSupport();
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }
}
