package com.talvavan.teacherbase.core;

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

/**
 * Activity base that passes fragment stack, animation and back handling to supportDelegate. Each
 * ISupportActivity method here forwards unchanged to it.
 */
public class BaseTalvavanSupportActivity extends BaseActionBarActivity implements ISupportActivity {

    /**
     * Built with this during construction, so it already exists when the first lifecycle callback
     * runs.
     */
    final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate with the same saved state, which is null on a fresh start.
        supportDelegate.q(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Like onCreate, the delegate is called only after the super call has returned.
        supportDelegate.t(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is called before super.onDestroy, the reverse of the order used in
        // onCreate.
        supportDelegate.s();
        super.onDestroy();
    }

    @Override
    public void A(FragmentAnimator fragmentAnimator) {
        supportDelegate.B(fragmentAnimator);
    }

    @Override
    public FragmentAnimator j() {
        return supportDelegate.r();
    }

    public ISupportFragment findTopFragment() {
        // Uses the activity's support fragment manager. Fragments reach their own child stacks
        // through their own find methods.
        return SupportHelper.j(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.b(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void e() {
        supportDelegate.p();
    }

    @Override
    public SupportActivityDelegate x() {
        return supportDelegate;
    }

    @Override
    public ExtraTransaction z() {
        return supportDelegate.e();
    }

    @Override
    public void f(Runnable runnable) {
        supportDelegate.y(runnable);
    }


    @Override
    public FragmentAnimator s() {
        return supportDelegate.g();
    }

    /**
     * Final, so subclasses cannot override back handling. Every back press goes to the delegate,
     * and super.onBackPressed is never called here.
     */
    @Override
    public final void onBackPressed() {
        supportDelegate.o();
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param fragment    根Fragment
     */
    public void loadRootFragment(int containerId, @NonNull ISupportFragment fragment) {
        supportDelegate.l(containerId, fragment);
    }

    public void replaceLoadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnimation) {
        supportDelegate.m(containerId, toFragment, addToBack, allowAnimation);
    }

    public void loadMultiRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        supportDelegate.k(containerId, showPosition, toFragments);
    }

    public void popFragment() {
        supportDelegate.u();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.v(targetFragmentClass, includeTargetFragment);
    }

    public void popToAfter(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterTask) {
        supportDelegate.w(targetFragmentClass, includeTargetFragment, afterTask);
    }

    public void popToAfterDelayed(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterTask, int delay) {
        supportDelegate.x(targetFragmentClass, includeTargetFragment, afterTask, delay);
    }

    public void showHideFragment(ISupportFragment showFragment, boolean hideFragment) {
        supportDelegate.z(showFragment, hideFragment);
    }

    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        supportDelegate.A(backgroundRes);
    }

    public void start(ISupportFragment toFragment) {
        supportDelegate.D(toFragment);
    }
    public void startWithFragment(ISupportFragment fromFragment, ISupportFragment toFragment) {
        supportDelegate.E(fromFragment, toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        supportDelegate.F(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        supportDelegate.G(toFragment, requestCode);
    }

    public void startForResultWithRequest(ISupportFragment target, int requestCode) {
        supportDelegate.H(target,requestCode);
    }

    public void startWithPopAll(ISupportFragment toFragment) {
        supportDelegate.I(toFragment);
    }
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
            supportDelegate.J(toFragment, targetFragmentClass, includeTargetFragment);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the delegate returns true, super.dispatchTouchEvent is skipped and the views never
        // receive the event.
        return supportDelegate.d(ev) || super.dispatchTouchEvent(ev);
    }

}
