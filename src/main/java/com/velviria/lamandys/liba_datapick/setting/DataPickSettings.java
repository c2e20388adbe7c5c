package com.velviria.lamandys.liba_datapick.setting;

import android.content.Context;

import oms.mmc.lib.common.ContextHolder;

/**
 * Where the data-pick SDK gets its context and settings: those given to init, else the application's context.
 */
public class DataPickSettings {
    private static final DataPickSettings INSTANCE = new DataPickSettings();

    private Context context;
    private SdkSettings builder;

    public static DataPickSettings getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SdkSettings settings) {
        this.context = context.getApplicationContext();
        this.builder = settings;
    }

    public Context getContext() {
        return context != null ? context : ContextHolder.getContext();
    }

    public SdkSettings getBuilder() {
        return builder;
    }
}
