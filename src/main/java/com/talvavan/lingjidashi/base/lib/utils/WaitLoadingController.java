package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * The waiting dialog of one activity: teacherbase's WaitLoadingController, with the names the
 * base layer's callers use.
 */
public class WaitLoadingController extends com.talvavan.teacherbase.util.WaitLoadingController {

    public WaitLoadingController(@NonNull Activity activity, LifecycleOwner lifecycleOwner) {
        super(activity, lifecycleOwner);
    }

    public void showLoading() {
        show();
    }

    public void dismissLoading() {
        dismiss();
    }

    public void hide() {
        dismiss();
    }
}
