package com.lanvovo.dashi.service.live;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider. Callers look up the implementation through ARouter rather than constructing
 * one.
 */
public interface LiveService extends IProvider {

    void closeLive();

    void startLiveRoom(FragmentActivity activity, LiveInfoModel liveInfo);

    void openLive(LiveInfoModel liveInfo);

    void openLiveFromBundle(Bundle bundle);

    void showLiveDialog(FragmentActivity fragmentActivity, boolean live);

}
