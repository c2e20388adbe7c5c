/*
 * ARouter provider contract for recording a voice clip from an Activity, given its id, source URL
 * and duration.
 */
package com.talvavan.service.fmrecord;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

/**
 * 随身听，声音管理录制的服务
 */
public interface FmRecordService extends IProvider {

    void startRecord(@NotNull Activity activity, @NotNull String vocId, @NotNull String vocUrl, long vocTime);

    /**
     * By default, playing does the same as startRecord; an implementation can override it to
     * behave differently.
     */
    default void playRecord(@NotNull Activity activity, @NotNull String vocId, @NotNull String vocUrl, long vocTime) {
        startRecord(activity, vocId, vocUrl, vocTime);
    }
}
