/*
 * Adds an Activity getter to LifecycleOwner, so one reference supplies both lifecycle and host
 * activity.
 */
package com.talvavan.teacherbase.core;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleOwnerExt extends LifecycleOwner {
    Activity getActivity();
}
