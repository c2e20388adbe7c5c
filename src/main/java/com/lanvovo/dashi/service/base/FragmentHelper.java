/*
 * Static helpers that open a fragment from a BaseLingJiActivity. The plain start also goes through
 * startForResult, using request code 0.
 */
package com.lanvovo.dashi.service.base;

import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * fragment跳转辅助类
 */

public class FragmentHelper {

    public static void startFragment(BaseLingJiActivity activity, ISupportFragment toFragment) {
        activity.startForResult(toFragment, 0);
    }

    /**
     * Delegates to the activity's startChildForResult, passing the caller's request code through
     * unchanged.
     */
    public static void startFragmentForResult(BaseLingJiActivity activity, ISupportFragment toFragment, int requestCode) {
        activity.startChildForResult(toFragment, requestCode);
    }
}
