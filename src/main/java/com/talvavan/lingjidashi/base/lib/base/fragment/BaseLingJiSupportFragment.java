/*
 * Gives a lifecycle-dispatching fragment the Fragmentation library's ISupportFragment behaviour by
 * holding one SupportFragmentDelegate and forwarding to it. Framework callbacks call the delegate
 * after super for attach, create, activity created, resume, pause, save state, hidden changes and
 * visibility hints, and before super for destroy view and destroy. Most navigation helpers for
 * loading roots, starting, popping and showing fragments also go through the delegate. The find
 * helpers instead use SupportHelper on this fragment's own or child FragmentManager.
 */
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
     * Set in onAttach from the delegate after it has been attached; null before then.
     */
    protected FragmentActivity mActivity;

    /**
     * Created together with this fragment, so it exists before any lifecycle callback forwards to
     * it; subclasses reach it through getSupportDelegate.
     */
    final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public final boolean isSupportVisible() {
        return supportDelegate.isSupportVisible();
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        // Searches the child FragmentManager, which holds fragments hosted inside this one, for an
        // instance of the class.
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Same search in the FragmentManager this fragment itself belongs to.
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    public ISupportFragment findParentSupportFragment() {
        return SupportHelper.getPreFragment(this);
    }

    /**
     * Top of the child stack; findTopFragment below uses the stack this fragment sits in.
     */
    public ISupportFragment findChildTopFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    public ISupportFragment findTopFragment() {
        return SupportHelper.getTopFragment(getFragmentManager());
    }

    protected void onEnterSupportFragment() {
        // Hides the soft keyboard through the delegate; nothing in this class calls it, so
        // subclasses decide when.
        supportDelegate.hideSoftInput();
    }

    public void loadMultipleRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        // Adds several root fragments to the container at once and shows only the one at
        // showPosition, e.g. showPosition 1 of three shows the second.
        supportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        supportDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        // Overload that lets the caller choose whether the root goes on the back stack and whether
        // it animates.
        supportDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    public void popFragment() {
        // pop works on the stack this fragment is in; popChild below works on this fragment's
        // child stack.
        supportDelegate.pop();
    }

    public void popChildFragment() {
        supportDelegate.popChild();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Pops back until a fragment of the target class is on top; includeTargetFragment true
        // also removes that fragment.
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popToWithAfter(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopRunnable) {
        // The runnable runs after the pop; the next overload also passes popAnim through to the
        // delegate.
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopRunnable);
    }

    public void popToWithAfterAndDelay(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopRunnable, int popAnim) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopRunnable, popAnim);
    }

    public void popChildTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Same pop-to operations, applied to the child stack.
        supportDelegate.popToChild(targetFragmentClass, includeTargetFragment);
    }

    public void popChildToWithAfter(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopRunnable) {
        supportDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopRunnable);
    }

    public void popChildToWithAfterAndDelay(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopRunnable, int popAnim) {
        supportDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopRunnable, popAnim);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        supportDelegate.replaceFragment(toFragment, addToBackStack);
    }

    public void popToFragment(ISupportFragment toFragment) {
        // Matches by the class of the given instance rather than the instance itself, and keeps
        // the target.
        supportDelegate.popTo(toFragment.getClass(), false);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        // Shows one fragment and hides another in a single delegate call; showFragment below
        // passes only the fragment to show.
        supportDelegate.showHideFragment(showFragment, hideFragment);
    }

    public void showFragment(ISupportFragment showFragment) {
        supportDelegate.showHideFragment(showFragment);
    }

    public void hideFragment(ISupportFragment hideFragment, int hideAnim) {
        // Skips the delegate and hides the fragment in a plain child-FragmentManager transaction
        // committed with commitAllowingStateLoss, so it doesn't throw after state is saved. The
        // cast requires hideFragment to be an androidx Fragment.
        getChildFragmentManager().beginTransaction().hide((androidx.fragment.app.Fragment) hideFragment).commitAllowingStateLoss();
    }

    public void startFragment(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }

    public void startWithPopFragment(ISupportFragment toFragment, int launchType) {
        // launchType is passed through to the delegate as the start's launch mode.
        supportDelegate.start(toFragment, launchType);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Starts the new fragment and pops back to the target class as one operation.
        supportDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    @Override
    public void onSupportInvisible() {
        supportDelegate.onSupportInvisible();
    }

    @Override
    public void putNewBundle(Bundle args) {
        supportDelegate.putNewBundle(args);
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle saved) {
        supportDelegate.onLazyInitView(saved);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return supportDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onSupportVisible() {
        supportDelegate.onSupportVisible();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        supportDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public boolean onBackPressedSupport() {
        return supportDelegate.onBackPressedSupport();
    }

    @Override
    public void onNewBundle(Bundle outState) {
        supportDelegate.onNewBundle(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Here and in the other creation-side callbacks the delegate runs after super, so the
        // framework's own setup is done before it acts.
        supportDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        supportDelegate.onAttach(activity);
        // Reads the activity back from the delegate rather than from the argument, once the
        // delegate has recorded it.
        mActivity = supportDelegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // On teardown the delegate goes first, while the fragment and its view still exist, then
        // super.
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        supportDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        supportDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        supportDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        supportDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        supportDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is applied by super and also forwarded to the delegate.
        supportDelegate.setUserVisibleHint(isVisibleToUser);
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
    public void enqueueAction(Runnable runnable) {
        supportDelegate.enqueueAction(runnable);
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }

    protected void onViewReady(View view) {
        // Shows the soft keyboard for the given view through the delegate; like
        // onEnterSupportFragment, only subclasses invoke it.
        supportDelegate.showSoftInput(view);
    }
}
