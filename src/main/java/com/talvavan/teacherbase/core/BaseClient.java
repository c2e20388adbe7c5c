package com.talvavan.teacherbase.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

/**
 * Request client of the teacher screens: the base library's BaseClient, with the teacher names
 * for its checks.
 */
public class BaseClient extends com.talvavan.lingjidashi.base.lib.base.BaseClient {

    public BaseClient(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * True for a successful model; otherwise the network error or the server's message is shown.
     */
    public static boolean checkResponse(HttpModel model) {
        return checkSuccess(model);
    }

    protected FragmentActivity getActivity() {
        return getActivity4();
    }
}
