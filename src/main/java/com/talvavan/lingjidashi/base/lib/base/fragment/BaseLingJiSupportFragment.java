package com.talvavan.lingjidashi.base.lib.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.lib.lifecycle.LingJiDelegateFragment;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * <pre>
 *     desc   : 生命周期分发的 Fragment 基类;
 * </pre>
 */
public class BaseLingJiSupportFragment extends LingJiDelegateFragment implements ISupportFragment {
    /**
     * Taken from the delegate in onAttach. It stays null until then unless a subclass sets it.
     */
    protected FragmentActivity mActivity;

    /**
     * Created during field initialisation, so it exists before any lifecycle callback. Every
     * override below forwards to this one instance, and getSupportDelegate returns it.
     */
    final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public final boolean E() {
        return supportDelegate.z();
    }

    /**
     * Searches the child fragment manager, so only fragments this fragment hosts are found.
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    /**
     * Searches the manager this fragment belongs to, which holds its siblings rather than its
     * children.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    public ISupportFragment findParentSupportFragment() {
        return SupportHelper.getPreFragment(this);
    }

    /**
     * Child variant: the search runs in getChildFragmentManager, not in this fragment's own
     * manager.
     */
    public ISupportFragment findChildTopFragment() {
        return SupportHelper.j(getChildFragmentManager());
    }

    public ISupportFragment findTopFragment() {
        return SupportHelper.j(getFragmentManager());
    }

    protected void onEnterSupportFragment() {
        supportDelegate.y();
    }

    public void loadMultipleRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        supportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        supportDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        supportDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    public void popFragment() {
        supportDelegate.W();
    }

    public void popChildFragment() {
        supportDelegate.X();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.Z(targetFragmentClass, includeTargetFragment);
    }

    public void popToWithAfter(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopRunnable) {
        supportDelegate.a0(targetFragmentClass, includeTargetFragment, afterPopRunnable);
    }

    public void popToWithAfterAndDelay(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopRunnable, int popAnim) {
        supportDelegate.b0(targetFragmentClass, includeTargetFragment, afterPopRunnable, popAnim);
    }

    public void popChildTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.c0(targetFragmentClass, includeTargetFragment);
    }

    public void popChildToWithAfter(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopRunnable) {
        supportDelegate.d0(targetFragmentClass, includeTargetFragment, afterPopRunnable);
    }

    public void popChildToWithAfterAndDelay(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopRunnable, int popAnim) {
        supportDelegate.e0(targetFragmentClass, includeTargetFragment, afterPopRunnable, popAnim);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        supportDelegate.replaceFragment(toFragment, addToBackStack);
    }

    public void popToFragment(ISupportFragment toFragment) {
        supportDelegate.n0(toFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        supportDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void showFragment(ISupportFragment showFragment) {
        supportDelegate.q0(showFragment);
    }

    public void hideFragment(ISupportFragment hideFragment, int hideAnim) {
        supportDelegate.r0(hideFragment, hideAnim);
    }

    public void startFragment(ISupportFragment toFragment) {
        supportDelegate.x0(toFragment);
    }

    public void startWithPopFragment(ISupportFragment toFragment, int launchType) {
        supportDelegate.w0(toFragment, launchType);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    @Override
    public void y0() {
        supportDelegate.U();
    }

    @Override
    public void J1(Bundle args) {
        supportDelegate.g0(args);
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public void Z1(@Nullable Bundle saved) {
        supportDelegate.P(saved);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return supportDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void e2() {
        supportDelegate.V();
    }

    @Override
    public void L1(Bundle savedInstanceState) {
        supportDelegate.M(savedInstanceState);
    }

    @Override
    public boolean e() {
        return supportDelegate.G();
    }

    @Override
    public void T(Bundle outState) {
        supportDelegate.Q(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Super runs first, so the delegate sees the state left by the base class's handling.
        // onAttach, onCreate, onResume, onPause, onHiddenChanged, onSaveInstanceState and
        // setUserVisibleHint keep the same order.
        super.onActivityCreated(savedInstanceState);
        supportDelegate.E(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        supportDelegate.onAttach(activity);
        // Read only after the delegate's onAttach has run. Swapping these two lines would store
        // the value from before attachment.
        mActivity = supportDelegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.H(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The delegate runs before super.onDestroy, while the fragment is not yet destroyed. This
        // is the reverse of the start-up callbacks and should be kept.
        supportDelegate.K();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The delegate runs before super.onDestroyView, so it still sees the view.
        supportDelegate.L();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        supportDelegate.O(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.R();
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.S();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        supportDelegate.T(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        supportDelegate.m0(isVisibleToUser);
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
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }

    @Override
    public void setFragmentResult(int requestCode, Bundle bundle) {
        supportDelegate.setFragmentResult(requestCode, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        supportDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Deprecated
    @Override
    public void g0(Runnable runnable) {
        supportDelegate.j(runnable);
    }

    @Override
    public void f(Runnable runnable) {
        supportDelegate.f0(runnable);
    }

    protected void onViewReady(View view) {
        supportDelegate.showSoftInput(view);
    }
}
