package com.talvavan.lingjidashi.base.lib.scene.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the scene pages: teacherbase's BaseViewModel under the base layer's name.
 */
public class BaseViewModel extends com.talvavan.teacherbase.viewmodel.BaseViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
