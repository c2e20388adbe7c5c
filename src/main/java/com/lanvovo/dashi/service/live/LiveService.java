/*
 * Contract for opening, entering and closing live rooms, exposed to ARouter as an IProvider. Six
 * abstract methods do the work, and each default method only forwards to one of them, so
 * implementers override the six and callers may use either name.
 */
package com.lanvovo.dashi.service.live;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LiveService extends IProvider {

    void closeLive();

    void startLiveRoom(FragmentActivity activity, LiveInfoModel liveInfo);

    void openLive(LiveInfoModel liveInfo);

    void openLiveFromBundle(Bundle bundle);

    void showLiveDialog(FragmentActivity fragmentActivity, boolean live);

    void applyLive();

    default void closeLiveRoom() {
        closeLive();
    }

    default void enterLiveRoom(FragmentActivity activity, LiveInfoModel liveInfo) {
        startLiveRoom(activity, liveInfo);
    }

    default void openLiveRoom(FragmentActivity activity, LiveInfoModel liveInfo) {
        startLiveRoom(activity, liveInfo);
    }

    /**
     * Overload trap: with an activity this goes to startLiveRoom, not to the single-argument
     * openLive.
     */
    default void openLive(FragmentActivity activity, LiveInfoModel liveInfo) {
        startLiveRoom(activity, liveInfo);
    }

    default void openLiveRoom(LiveInfoModel liveInfo) {
        openLive(liveInfo);
    }

    default void handleLiveBundle(Bundle bundle) {
        openLiveFromBundle(bundle);
    }

    default void openSvip(FragmentActivity activity, boolean live) {
        showLiveDialog(activity, live);
    }
}
