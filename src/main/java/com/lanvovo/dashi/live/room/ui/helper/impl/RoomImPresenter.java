package com.lanvovo.dashi.live.room.ui.helper.impl;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.mvp.presenter.RoomPresenter;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.livestream.im.ImClient;
import com.lanvovo.dashi.livestream.model.IMInviteSitModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.state.LiveStateHolder;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

/**
 * What the room's IM messages ask of the user while the room runs minimised (MinImHelper): the room's group is joined
 * again when IM reconnects, alerts and seat invites show on the top page, a kick-out or the live's end leaves the group
 * and ends the minimised room (event 1001, as the room page sends when the live ends).
 */
public class RoomImPresenter implements RoomPresenter, LiveRoomCallback {

    private final LifecycleOwner owner;

    public RoomImPresenter(LifecycleOwner owner) {
        this.owner = owner;
    }

    private Activity topActivity() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    private String groupId() {
        IMRoomInfoModel roomInfo = getImRoomInfo();
        return roomInfo == null ? null : roomInfo.getImGroupId();
    }

    private void leaveRoom() {
        if (!TextUtils.isEmpty(groupId())) {
            ImClient.quitGroup(groupId());
        }
        LiveStateHolder.getInstance().sendMessage(1001);
    }

    @Override
    public void onImStatusChanged() {
        if (!TextUtils.isEmpty(groupId())) {
            ImClient.joinGroup(groupId())
                    .as(LifecycleTransformer.bind(owner))
                    .subscribe(result -> {
                    }, RxUtils.printErrorConsumer());
        }
    }

    @Override
    public void showInviteSit(IMInviteSitModel model, ActionCallback callback) {
        Activity activity = topActivity();
        if (activity == null || model == null || TextUtils.isEmpty(model.getMsg())) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(model.getMsg())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.onAction();
                    }
                }).show();
    }

    @Override
    public void onKickOut() {
        Activity activity = topActivity();
        if (activity != null) {
            ToastUtils.showShortToastResId(activity, R.string.live_room_kick_out_tip_content);
        }
        leaveRoom();
    }

    @Override
    public void onLiveOver() {
        leaveRoom();
    }

    @Override
    public void showAlert(String msg) {
        Activity activity = topActivity();
        if (activity != null && !TextUtils.isEmpty(msg)) {
            new AlertDialog.Builder(activity).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
