/*
 * Static helpers that push a fragment onto a BaseLingJiActivity. One always uses request code 0;
 * the other takes the request code from the caller so the results can be told apart.
 */
package com.talvavan.service.base;

import com.talvavan.teacherbase.core.BaseLingJiActivity;

import me.yokeyword.fragmentation.ISupportFragment;

public class FragmentNavigation {
    //界面跳转
    public static void pushFragment(BaseLingJiActivity activity, ISupportFragment fragment) {
        activity.startForResult(fragment, 0);
    }
    //界面跳转
    public static void pushFragmentAt(BaseLingJiActivity activity, ISupportFragment fragment,int requestCode) {
        activity.startForResultWithRequest(fragment, requestCode);
    }
}
