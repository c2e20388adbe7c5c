// Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx flavour), not served by any registry: what an ISupportFragment forwards to: its visibility (onSupportVisible/Invisible, onLazyInitView), its
// results, its animations, and the start/pop/load transactions on its own and its child FragmentManager.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    FragmentAnimator mFragmentAnimator;
    boolean mAnimByActivity = true;
    Bundle mNewBundle;
    protected FragmentActivity _mActivity;
    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private ISupportActivity mSupport;
    private TransactionDelegate mTransactionDelegate;
    private Bundle mSaveInstanceState;
    private boolean mIsSupportVisible;
    private boolean mIsFirstVisible = true;
    private boolean mNeedDispatch = true;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) throw new RuntimeException("Must extends Fragment");
        mSupportF = support;
        mFragment = (Fragment) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction.ExtraTransactionImpl(mFragment.getParentFragmentManager(), mSupportF);
    }

    public void onAttach(Activity activity) {
        if (!(activity instanceof ISupportActivity)) throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
        mSupport = (ISupportActivity) activity;
        _mActivity = (FragmentActivity) activity;
        mTransactionDelegate = mSupport.getSupportDelegate().getTransactionDelegate();
    }

    public FragmentActivity getActivity() {
        return _mActivity;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
        if (savedInstanceState != null && mFragment.isAdded()) {
            FragmentTransaction ft = mFragment.getParentFragmentManager().beginTransaction();
            if (savedInstanceState.getBoolean(TransactionDelegate.FRAGMENTATION_STATE_SAVE_IS_HIDDEN)) ft.hide(mFragment);
            else ft.show(mFragment);
            ft.commitAllowingStateLoss();
        }
        getFragmentAnimator();
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        FragmentAnimator animator = getFragmentAnimator();
        if (animator == null) return null;
        int res = transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN ? (enter ? animator.getEnter() : animator.getPopExit())
                : transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE ? (enter ? animator.getPopEnter() : animator.getExit()) : 0;
        return res == 0 ? null : AnimationUtils.loadAnimation(_mActivity, res);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(TransactionDelegate.FRAGMENTATION_STATE_SAVE_IS_HIDDEN, mFragment.isHidden());
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        View view = mFragment.getView();
        if (view != null) {
            view.setClickable(true);
            int background = mSupport.getSupportDelegate().getDefaultFragmentBackground();
            if (view.getBackground() == null && background != 0) view.setBackgroundResource(background);
        }
        if (!mFragment.isHidden() && mFragment.getUserVisibleHint() && isParentVisible()) {
            mNeedDispatch = false;
            if (mIsFirstVisible) {
                // As in Fragmentation, the first visibility (onLazyInitView) is posted: it comes after the creation has returned.
                mTransactionDelegate.handler.post(() -> {
                    if (mFragment.isAdded() && !mFragment.isHidden()) dispatchSupportVisible(true);
                });
            } else {
                dispatchSupportVisible(true);
            }
        }
        mTransactionDelegate.handler.post(() -> mSupportF.onEnterAnimationEnd(savedInstanceState));
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent instanceof ISupportFragment) return ((ISupportFragment) parent).isSupportVisible();
        return parent == null || parent.isVisible();
    }

    public void onResume() {
        if (!mIsFirstVisible && !mIsSupportVisible && !mFragment.isHidden() && mFragment.getUserVisibleHint() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        if (mIsSupportVisible) dispatchSupportVisible(false);
    }

    public void onDestroyView() {
        mIsFirstVisible = true;
    }

    public void onDestroy() {
        if (mTransactionDelegate != null) mTransactionDelegate.handleResultRecord(mFragment);
    }

    public void onHiddenChanged(boolean hidden) {
        if (!hidden && !mFragment.isResumed()) return;
        dispatchSupportVisible(!hidden);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mFragment.isResumed() || (!mFragment.isDetached() && isVisibleToUser && mFragment.isAdded())) {
            if (!mIsSupportVisible && isVisibleToUser) dispatchSupportVisible(true);
            else if (mIsSupportVisible && !isVisibleToUser) dispatchSupportVisible(false);
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mIsSupportVisible == visible) return;
        mIsSupportVisible = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        if (!mFragment.isAdded()) return;
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment && !child.isHidden() && child.getUserVisibleHint()) {
                ((ISupportFragment) child).getSupportDelegate().dispatchSupportVisible(visible);
            }
        }
    }

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    public void enqueueAction(Runnable runnable) {
        post(runnable);
    }

    public void post(Runnable runnable) {
        mTransactionDelegate.handler.post(runnable);
    }

    // Default bodies of the fragment's hooks: the fragment overrides what it needs.
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return mSupport.getFragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mSupport == null) throw new RuntimeException("Fragment has not been attached to Activity!");
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupportF.onCreateFragmentAnimator();
            if (mFragmentAnimator == null) mFragmentAnimator = mSupport.getFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
        mAnimByActivity = false;
    }

    /** Kept in the arguments; the fragment that started this one for a result gets it when this one is destroyed. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = mFragment.getArguments();
        if (args == null || !args.containsKey(TransactionDelegate.FRAGMENTATION_ARG_REQUEST_CODE)) return;
        args.putInt(TransactionDelegate.FRAGMENTATION_ARG_RESULT_CODE, resultCode);
        args.putBundle(TransactionDelegate.FRAGMENTATION_ARG_RESULT_BUNDLE, bundle);
    }

    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    public void hideSoftInput() {
        SupportHelper.hideSoftInput(mFragment.getView());
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    private FragmentManager fm() {
        return mFragment.getParentFragmentManager();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        mTransactionDelegate.loadRootTransaction(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack, allowAnim);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mTransactionDelegate.loadMultipleRootTransaction(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mTransactionDelegate.showHideFragment(mFragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, @ISupportFragment.LaunchMode int launchMode) {
        mTransactionDelegate.dispatchStartTransaction(fm(), mSupportF, toFragment, 0, launchMode, false, true);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        mTransactionDelegate.dispatchStartTransaction(fm(), mSupportF, toFragment, requestCode, ISupportFragment.STANDARD, false, true);
    }

    public void startWithPop(ISupportFragment toFragment) {
        mTransactionDelegate.startWithPop(fm(), mSupportF, toFragment);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        mTransactionDelegate.startWithPopTo(fm(), mSupportF, toFragment, targetFragmentClass.getName(), includeTargetFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        mTransactionDelegate.dispatchStartTransaction(fm(), mSupportF, toFragment, 0, ISupportFragment.STANDARD, true, addToBackStack);
    }

    public void pop() {
        mTransactionDelegate.pop(fm());
    }

    public void popChild() {
        mTransactionDelegate.pop(mFragment.getChildFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mTransactionDelegate.popTo(targetFragmentClass.getName(), includeTargetFragment, afterPopTransactionRunnable, fm());
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popToChild(targetFragmentClass, includeTargetFragment, null);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mTransactionDelegate.popTo(targetFragmentClass.getName(), includeTargetFragment, afterPopTransactionRunnable, mFragment.getChildFragmentManager());
    }
}
