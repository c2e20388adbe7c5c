/*
 * Fragment base that gives every instance its own SupportFragmentDelegate and exposes the
 * Fragmentation stack operations through it. Lifecycle callbacks are forwarded so the delegate can
 * track visibility, animations and results. Lookups use SupportHelper over one of two managers:
 * the manager holding this fragment (its own stack) or the child manager (fragments it hosts). The
 * activity field is filled during onAttach, so subclasses can rely on it only after attachment.
 */
package com.talvavan.teacherbase.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

    /**
     * Built with this when the fragment is constructed. getSupportDelegate returns it, which is
     * how BaseTalvavanSupportActivity.startWithFragment starts a fragment from this one.
     */
    final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);

    /**
     * Null until onAttach. It is assigned from the delegate, not from the callback argument.
     */
    protected FragmentActivity activity;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        supportDelegate.onAttach(activity);
        // Read after delegate.onAttach, so the delegate has already taken hold of the activity it
        // hands back.
        this.activity = supportDelegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // super is not called, so the delegate alone chooses the transition animation, using its
        // FragmentAnimator.
        return supportDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        // The delegate runs before super here, as in onDestroy below, which reverses the creation
        // order.
        supportDelegate.onDestroyView();
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The delegate is told after super, so the visibility it tracks (and reports through
        // isSupportVisible) follows the new hidden state.
        supportDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Subclasses override this to return true when they consume the back press. Here the
        // delegate's answer is returned unchanged.
        return supportDelegate.onBackPressedSupport();
    }

    @Override
    public void onSupportVisible() {
        supportDelegate.onSupportVisible();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        supportDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void putNewBundle(Bundle bundle) {
        supportDelegate.putNewBundle(bundle);
    }

    @Override
    public void onEnterAnimationEnd(Bundle bundle) {
        supportDelegate.onEnterAnimationEnd(bundle);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        supportDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public final boolean isSupportVisible() {
        // Final, so visibility always comes from the delegate's tracking and subclasses cannot
        // replace it.
        return supportDelegate.isSupportVisible();
    }

    /**
     * Makes the same delegate.pop call as popFragment below. This form is protected, for
     * subclasses.
     */
    protected void popBack() {
        supportDelegate.pop();
    }

    @Override
    public void onSupportInvisible() {
        supportDelegate.onSupportInvisible();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        supportDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void setFragmentResult(int requestCode, Bundle data) {
        supportDelegate.setFragmentResult(requestCode, data);
    }

    @Override
    public void onNewBundle(Bundle outState) {
        supportDelegate.onNewBundle(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        supportDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        supportDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获取栈内的fragment对象
     *
     * @param fragmentClass 目标fragemnt
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // getFragmentManager searches the stack this fragment lives in, not the fragments it
        // hosts. findChildFragment below covers those.
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    /**
     * 获取子栈内的fragment对象
     *
     * @param fragmentClass 目标fragemnt
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public ISupportFragment findTopFragment() {
        return SupportHelper.getTopFragment(getFragmentManager());
    }

    public ISupportFragment findParentFragment(){
        // Returns SupportHelper.getPreFragment for this fragment, the entry below it in its own
        // stack. popToRootFragment follows the same link.
        return SupportHelper.getPreFragment(this);
    }

    public ISupportFragment findChildTopFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    /**
     * 加载多个同级根Fragment
     */
    public void loadMultiRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        // showPosition is the index in toFragments of the fragment to show. For example, three
        // tabs with showPosition 0 leaves the first visible.
        supportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        supportDelegate.loadRootFragment(containerId, toFragment);
    }

    public void replaceLoadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnimation) {
        supportDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnimation);
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    /**
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该target
     * @param afterPopTransactionRunnable 完成时执行的任务
     */
    public void popToAfter(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /**
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该target
     * @param afterPopTransactionRunnable 完成时执行的任务
     * @param delay                       延迟执行时间
     */
    public void popToAfterDelayed(Class<?> targetFragmentClass,
                                  boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int delay) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, delay);
    }

    /**
     * 子Fragment内出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Same as popTo, but applied to the child stack this fragment hosts rather than its own
        // stack.
        supportDelegate.popToChild(targetFragmentClass, includeTargetFragment);
    }

    /**
     * @param targetFragmentClass 目标fragment
     * @param includeSelf         是否包含该fragment
     * @param afterPopTransactionRunnable 完成时执行的任务
     */
    public void popToChildAfter(Class<?> targetFragmentClass,
                                boolean includeSelf, Runnable afterPopTransactionRunnable) {
        supportDelegate.popToChild(targetFragmentClass, includeSelf, afterPopTransactionRunnable);
    }

    /**
     * @param targetFragmentClass 目标fragment
     * @param includeSelf         是否包含该fragment
     * @param afterPopTransactionRunnable 完成时执行的任务
     * @param delay                       延迟执行时间
     */
    public void popToChildAfterDelayed(Class<?> targetFragmentClass,
                                       boolean includeSelf, Runnable afterPopTransactionRunnable, int delay) {
        supportDelegate.popToChild(targetFragmentClass, includeSelf, afterPopTransactionRunnable, delay);
    }

    public void popFragment() {
        supportDelegate.pop();
    }

    public void popToRootFragment() {
        // Starts from the top of the child stack, not this fragment's own stack.
        ISupportFragment root = findChildTopFragment();
        if (root == null) {
            // An empty child stack has no root, so nothing is popped.
            return;
        }
        ISupportFragment pre;
        // Walks down the stack one link at a time until nothing lies below. For example, with C on
        // top of B on top of A, root goes C, then B, then A, and the loop stops because A has no
        // predecessor.
        while ((pre = SupportHelper.getPreFragment((Fragment) root)) != null) {
            root = pre;
        }
        // includeTargetFragment is false, so the bottom fragment stays. In the A, B, C example, B
        // and C are popped and A remains. The target is matched by class, not by instance.
        supportDelegate.popToChild(root.getClass(), false);
    }

    /**
     * 显示栈内的fragment
     */
    public void showHideFragment(ISupportFragment showFragment) {
        supportDelegate.showHideFragment(showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        supportDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        // addToBackStack decides whether a back press can return to the replaced fragment.
        supportDelegate.replaceFragment(toFragment, addToBackStack);
    }

    public void start(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }

    public void startWithType(ISupportFragment toFragment, int type) {
        // type is passed straight through as the launch-mode argument of the delegate's start.
        supportDelegate.start(toFragment, type);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // The started fragment's result comes back to this fragment's onFragmentResult with the
        // same requestCode.
        supportDelegate.startForResult(toFragment, requestCode);
    }

    protected void initFragmentView(View view) {
        // Requests the soft keyboard for view through the delegate.
        supportDelegate.showSoftInput(view);
    }

    public void startWithPop(ISupportFragment toFragment) {
        // Starts toFragment and removes this fragment from the stack, so back does not return
        // here.
        supportDelegate.startWithPop(toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.startWithPopTo(toFragment, targetFragmentClass,
                includeTargetFragment);
    }

    @Override
    @Deprecated
    public void enqueueAction(Runnable task) {
        // Kept because ISupportFragment declares it. It forwards to the delegate like post below.
        supportDelegate.enqueueAction(task);
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }
}
