// Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx flavour), not served by any registry: the fragment transactions behind start/pop/load on the real FragmentManager. Each fragment is added
// under its class name as tag and back-stack name; results travel in the started fragment's arguments.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

class TransactionDelegate {
    static final String FRAGMENTATION_ARG_CONTAINER = "fragmentation_arg_container";
    static final String FRAGMENTATION_ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String FRAGMENTATION_ARG_RESULT_CODE = "fragmentation_arg_result_code";
    static final String FRAGMENTATION_ARG_RESULT_BUNDLE = "fragmentation_arg_result_bundle";
    static final String FRAGMENTATION_ARG_RESULT_TARGET = "fragmentation_arg_result_target";
    static final String FRAGMENTATION_STATE_SAVE_IS_HIDDEN = "fragmentation_state_save_status";

    final Handler handler = new Handler(Looper.getMainLooper());

    private static Bundle args(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    private static String tag(Object fragment) {
        return fragment.getClass().getName();
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // Called from inside another transaction: the commit runs right after it.
        }
    }

    static int containerId(ISupportFragment fragment) {
        Fragment f = (Fragment) fragment;
        Bundle args = f.getArguments();
        return args != null && args.containsKey(FRAGMENTATION_ARG_CONTAINER) ? args.getInt(FRAGMENTATION_ARG_CONTAINER) : f.getId();
    }

    void loadRootTransaction(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack, boolean allowAnim) {
        Fragment toFragment = (Fragment) to;
        args(toFragment).putInt(FRAGMENTATION_ARG_CONTAINER, containerId);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, toFragment, tag(to));
        if (allowAnim) ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (addToBackStack) ft.addToBackStack(tag(to));
        commit(fm, ft);
    }

    void loadMultipleRootTransaction(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment toFragment = (Fragment) tos[i];
            args(toFragment).putInt(FRAGMENTATION_ARG_CONTAINER, containerId);
            ft.add(containerId, toFragment, tag(toFragment));
            if (i != showPosition) ft.hide(toFragment);
        }
        commit(fm, ft);
    }

    void showHideFragment(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) return;
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        } else {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != show && fragment instanceof ISupportFragment) ft.hide(fragment);
            }
        }
        commit(fm, ft);
    }

    /** Adds, or with replace replaces, to in from's container; from is hidden under it. */
    void dispatchStartTransaction(FragmentManager fm, ISupportFragment from, ISupportFragment to, int requestCode,
                                  int launchMode, boolean replace, boolean addToBackStack) {
        if (from == null) from = SupportHelper.getTopFragment(fm);
        Fragment toFragment = (Fragment) to;
        if (launchMode != ISupportFragment.STANDARD) {
            Fragment existing = fm.findFragmentByTag(tag(to));
            boolean onTop = from != null && tag(from).equals(tag(to));
            if (existing instanceof ISupportFragment && (launchMode == ISupportFragment.SINGLETASK || onTop)) {
                if (!onTop) fm.popBackStackImmediate(tag(to), 0);
                ISupportFragment target = (ISupportFragment) existing;
                Bundle newBundle = target.getSupportDelegate().mNewBundle;
                target.onNewBundle(newBundle != null ? newBundle : toFragment.getArguments());
                return;
            }
        }
        int containerId = from != null ? containerId(from) : 0;
        args(toFragment).putInt(FRAGMENTATION_ARG_CONTAINER, containerId);
        if (requestCode != 0 && from != null) {
            args(toFragment).putInt(FRAGMENTATION_ARG_REQUEST_CODE, requestCode);
            args(toFragment).putString(FRAGMENTATION_ARG_RESULT_TARGET, ((Fragment) from).getTag());
        }
        FragmentTransaction ft = fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (replace) {
            ft.replace(containerId, toFragment, tag(to));
        } else {
            ft.add(containerId, toFragment, tag(to));
            if (from != null) ft.hide((Fragment) from);
        }
        if (addToBackStack) ft.addToBackStack(tag(to));
        commit(fm, ft);
    }

    void startWithPop(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        if (from == null) from = SupportHelper.getTopFragment(fm);
        if (from != null) {
            args((Fragment) to).putInt(FRAGMENTATION_ARG_CONTAINER, containerId(from));
            if (fm.getBackStackEntryCount() > 0) fm.popBackStackImmediate();
            else commit(fm, fm.beginTransaction().remove((Fragment) from));
        }
        ISupportFragment top = SupportHelper.getTopFragment(fm);
        if (top == null) loadRootTransaction(fm, ((Fragment) to).getArguments().getInt(FRAGMENTATION_ARG_CONTAINER), to, true, true);
        else dispatchStartTransaction(fm, top, to, 0, ISupportFragment.STANDARD, false, true);
    }

    void startWithPopTo(FragmentManager fm, ISupportFragment from, ISupportFragment to, String targetTag, boolean includeTarget) {
        popTo(targetTag, includeTarget, null, fm);
        ISupportFragment top = SupportHelper.getTopFragment(fm);
        if (top == null && from != null) loadRootTransaction(fm, containerId(from), to, true, true);
        else dispatchStartTransaction(fm, top, to, 0, ISupportFragment.STANDARD, false, true);
    }

    void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) fm.popBackStackImmediate();
    }

    void popTo(String targetTag, boolean includeTarget, Runnable afterPopTransactionRunnable, FragmentManager fm) {
        fm.popBackStackImmediate(targetTag, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        if (afterPopTransactionRunnable != null) handler.post(afterPopTransactionRunnable);
    }

    /** A child or fragment handles the back key first; true when it did. */
    boolean dispatchBackPressedEvent(ISupportFragment activeFragment) {
        for (ISupportFragment fragment = activeFragment; fragment != null; ) {
            if (fragment.onBackPressedSupport()) return true;
            Fragment parent = ((Fragment) fragment).getParentFragment();
            fragment = parent instanceof ISupportFragment ? (ISupportFragment) parent : null;
        }
        return false;
    }

    /** Gives a started-for-result fragment's result to the fragment that started it. */
    void handleResultRecord(Fragment from) {
        Bundle args = from.getArguments();
        if (args == null || !args.containsKey(FRAGMENTATION_ARG_REQUEST_CODE)) return;
        Fragment target = from.getParentFragmentManager().findFragmentByTag(args.getString(FRAGMENTATION_ARG_RESULT_TARGET));
        if (target instanceof ISupportFragment) {
            ((ISupportFragment) target).onFragmentResult(args.getInt(FRAGMENTATION_ARG_REQUEST_CODE),
                    args.getInt(FRAGMENTATION_ARG_RESULT_CODE, ISupportFragment.RESULT_CANCELED), args.getBundle(FRAGMENTATION_ARG_RESULT_BUNDLE));
        }
        args.remove(FRAGMENTATION_ARG_REQUEST_CODE);
    }
}
