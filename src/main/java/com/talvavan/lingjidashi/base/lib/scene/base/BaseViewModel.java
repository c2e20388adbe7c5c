package com.talvavan.lingjidashi.base.lib.scene.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * View model of the scene pages: teacherbase's BaseViewModel under the base layer's name. A scene
 * adds it as an observer of its lifecycle, so subclasses release their work in onDestroy.
 */
public class BaseViewModel extends com.talvavan.teacherbase.viewmodel.BaseViewModel implements DefaultLifecycleObserver {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public String getString(@StringRes int resId) {
        return getApplication().getString(resId);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
