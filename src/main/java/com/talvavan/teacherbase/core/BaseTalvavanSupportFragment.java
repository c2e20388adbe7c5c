package com.talvavan.teacherbase.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment counterpart of BaseTalvavanSupportActivity. Lifecycle callbacks and stack operations
 * forward to supportDelegate, mostly after the matching super call.
 */
public class BaseTalvavanSupportFragment extends TalvavanDelegateFragment implements ISupportFragment {

    final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);

    /**
     * Null until onAttach has run. It is taken from the delegate, not from the callback argument.
     */
    protected FragmentActivity activity;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The delegate gets the activity only after super.onAttach, and the next line reads the
        // field back from the delegate.
        supportDelegate.F(activity);
        this.activity = supportDelegate.m();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.H(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return supportDelegate.I(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        // The delegate runs before super here and in onDestroy below, matching the activity's
        // onDestroy order.
        supportDelegate.L();
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        supportDelegate.K();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        supportDelegate.O(hidden);
    }

    @Override
    public void A(FragmentAnimator fragmentAnimator) {
        supportDelegate.k0(fragmentAnimator);
    }

    @Override
    public FragmentAnimator j() {
        return supportDelegate.J();
    }

    @Override
    public FragmentAnimator s() {
        return supportDelegate.s();
    }

    @Override
    public SupportFragmentDelegate x() {
        return supportDelegate;
    }

    @Override
    public ExtraTransaction z() {
        return supportDelegate.k();
    }

    @Override
    public boolean e() {
        return supportDelegate.G();
    }

    @Override
    public void e2() {
        supportDelegate.V();
    }

    @Override
    public void Z1(@Nullable Bundle savedInstanceState) {
        supportDelegate.P(savedInstanceState);
    }

    @Override
    public void J1(Bundle bundle) {
        supportDelegate.g0(bundle);
    }

    @Override
    public void L1(Bundle bundle) {
        supportDelegate.M(bundle);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        supportDelegate.E(savedInstanceState);
    }

    /**
     * Final, so subclasses cannot change this result; it always comes from the delegate.
     */
    @Override
    public final boolean E() {
        return supportDelegate.z();
    }

    protected void popBack() {
        supportDelegate.y();
    }

    @Override
    public void y0() {
        supportDelegate.U();
    }

    @Override
    public void y2(int requestCode, int resultCode, Bundle data) {
        supportDelegate.N(requestCode, resultCode, data);
    }

    @Override
    public void i1(int requestCode, Bundle data) {
        supportDelegate.l0(requestCode, data);
    }

    @Override
    public void T(Bundle outState) {
        supportDelegate.Q(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.S();
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.R();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate writes into the same outState after super has written to it, so its entries
        // sit beside the framework's.
        supportDelegate.T(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded after super with the same flag, like onHiddenChanged, onResume and onPause.
        supportDelegate.m0(isVisibleToUser);
    }

    /**
     * 获取栈内的fragment对象
     *
     * @param fragmentClass 目标fragemnt
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // getFragmentManager is the manager holding this fragment, so this finds fragments in the
        // same stack. Use findChildFragment for fragments nested inside this one.
        return SupportHelper.b(getFragmentManager(), fragmentClass);
    }

    /**
     * 获取子栈内的fragment对象
     *
     * @param fragmentClass 目标fragemnt
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.b(getChildFragmentManager(), fragmentClass);
    }

    public ISupportFragment findTopFragment() {
        // Top of the stack this fragment belongs to. findChildTopFragment below looks in this
        // fragment's own child manager instead.
        return SupportHelper.j(getFragmentManager());
    }

    public ISupportFragment findParentFragment(){
        return SupportHelper.i(this);
    }

    public ISupportFragment findChildTopFragment() {
        return SupportHelper.j(getChildFragmentManager());
    }

    /**
     * 加载多个同级根Fragment
     */
    public void loadMultiRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        supportDelegate.A(containerId, showPosition, toFragments);
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        supportDelegate.B(containerId, toFragment);
    }

    public void replaceLoadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnimation) {
        supportDelegate.C(containerId, toFragment, addToBack, allowAnimation);
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.Z(targetFragmentClass, includeTargetFragment);
    }

    /**
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该target
     * @param afterPopTransactionRunnable 完成时执行的任务
     */
    public void popToAfter(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        supportDelegate.a0(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /**
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该target
     * @param afterPopTransactionRunnable 完成时执行的任务
     * @param delay                       延迟执行时间
     */
    public void popToAfterDelayed(Class<?> targetFragmentClass,
                                  boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int delay) {
        supportDelegate.b0(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable,delay);
    }

    /**
     * 子Fragment内出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.c0(targetFragmentClass, includeTargetFragment);
    }

    /**
     * @param targetFragmentClass 目标fragment
     * @param includeSelf         是否包含该fragment
     * @param afterPopTransactionRunnable 完成时执行的任务
     */
    public void popToChildAfter(Class<?> targetFragmentClass,
                                boolean includeSelf, Runnable afterPopTransactionRunnable) {
        supportDelegate.d0(targetFragmentClass, includeSelf, afterPopTransactionRunnable);
    }

    /**
     * @param targetFragmentClass 目标fragment
     * @param includeSelf         是否包含该fragment
     * @param afterPopTransactionRunnable 完成时执行的任务
     * @param delay                       延迟执行时间
     */
    public void popToChildAfterDelayed(Class<?> targetFragmentClass,
                                       boolean includeSelf, Runnable afterPopTransactionRunnable, int delay) {
        supportDelegate.e0(targetFragmentClass, includeSelf, afterPopTransactionRunnable, delay);
    }

    public void popFragment() {
        supportDelegate.W();
    }

    public void popToRootFragment() {
        supportDelegate.X();
    }

    /**
     * 显示栈内的fragment
     */
    public void showHideFragment(ISupportFragment showFragment) {
        supportDelegate.n0(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        supportDelegate.o0(showFragment, hideFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        supportDelegate.i0(toFragment, addToBackStack);
    }

    public void start(ISupportFragment toFragment) {
        supportDelegate.q0(toFragment);
    }

    public void startWithType(ISupportFragment toFragment, int type) {
        supportDelegate.r0(toFragment, type);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        supportDelegate.w0(toFragment, requestCode);
    }

    protected void initFragmentView(View view) {
        supportDelegate.p0(view);
    }

    public void startWithPop(ISupportFragment toFragment) {
        supportDelegate.x0(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.y0(toFragment, targetFragmentClass,
                includeTargetFragment);
    }

    @Override
    @Deprecated
    public void g0(Runnable task) {
        supportDelegate.j(task);
    }

    @Override
    public void f(Runnable runnable) {
        supportDelegate.f0(runnable);
    }
}
