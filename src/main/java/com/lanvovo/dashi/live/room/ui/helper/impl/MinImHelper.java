/*
 * Listens to IM messages for a live room and turns the relevant ones into presenter actions such
 * as seat invites, kick-outs, end of live and alerts. The constructor ties the helper to a
 * lifecycle and registers the listener, and ON_DESTROY unregisters it. Each incoming message gets
 * its sender attached and self/host flags set from the current user and room host. It is then
 * filtered to the current room before being routed by type.
 */
package com.lanvovo.dashi.live.room.ui.helper.impl;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanvovo.dashi.live.room.mvp.presenter.RoomPresenter;
import com.lanvovo.dashi.live.room.ui.component.base.LiveRoomCallback;
import com.lanvovo.dashi.livestream.im.ImClient;
import com.lanvovo.dashi.livestream.im.listener.ImMessageCallback;
import com.lanvovo.dashi.livestream.im.listener.SimpleImMessageCallback;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMAlertMsgModel;
import com.lanvovo.dashi.livestream.model.IMInviteSitModel;
import com.lanvovo.dashi.livestream.model.IMKickOutModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMSessionInfoModel;
import com.lanvovo.dashi.livestream.model.IMToUserModel;
import com.lanvovo.dashi.livestream.model.IMUserCoinModel;
import com.lanvovo.dashi.service.intercept.ServiceInterceptor;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;

import java.util.List;

public class MinImHelper implements LiveRoomCallback, LifecycleObserver {
    private RoomPresenter presenter;

    public MinImHelper(LifecycleOwner lifecycleOwner) {
        // imListener is a field initializer, so Java has already assigned it before this
        // constructor body registers it with ImClient.
        lifecycleOwner.getLifecycle().addObserver(this);
        presenter = new RoomImPresenter(lifecycleOwner);
        ImClient.addMessageListener(imListener);
    }

    /**
     * Forwards each pushed message with force set to false, so room filtering always applies here.
     * Connection status changes go straight to the presenter.
     */
    private ImMessageCallback imListener = new SimpleImMessageCallback() {
        @Override
        public void onNewMessages(List<IMMessageInfoModel> models) {
            for (IMMessageInfoModel model : models) {
                dispatchMessage(model, false);
            }
        }

        @Override
        public void onStatusChanged() {
            if (presenter != null) {
                presenter.onImStatusChanged();
            }
        }
    };

    /**
     * Drops the message if the payload, sender, room view model, current user or room host id is
     * missing. Those checks come first because the later uid comparisons would otherwise throw.
     * With force true, the current-room check is skipped.
     */
    private void dispatchMessage(IMMessageInfoModel model, boolean force) {
        IIMBaseModel msgInfo = model.getMsgInfo();
        if (msgInfo == null) {
            return;
        }
        IMSendUserModel sendUserModel = model.getUserInfo();
        if (sendUserModel == null) {
            return;
        }
        msgInfo.setSendUser(sendUserModel);
        if (getLiveRoomViewModel() == null) {
            return;
        }
        if (getLiveRoomViewModel().getRoomInformationLiveData() == null) {
            return;
        }
        IMRoomInfoModel roomInfo = getImRoomInfo();
        IMSendUserModel currentModel = getSendUser();
        if (currentModel == null) {
            return;
        }
        if (roomInfo.getHostInfo() == null || TextUtils.isEmpty(roomInfo.getHostInfo().getUid())) {
            return;
        }
        // self marks messages sent by the current user. host marks whether the current user is the
        // room host, not whether the sender is.
        msgInfo.setSelf(currentModel.getUid().equals(msgInfo.getSendUser().getUid()));
        msgInfo.setHost(roomInfo.getHostInfo().getUid().equals(currentModel.getUid()));
        // Messages for another room or for other users are ignored. A coin message is the
        // exception: it still updates the stored coin balance.
        if (!force && !isForCurrentRoom(model)) {
            if (msgInfo instanceof IMUserCoinModel) {
                RoleUtils.updateCoin(((IMUserCoinModel) msgInfo).getCoinNum());
            }
            return;
        }
        if (ServiceInterceptor.isIntercepted()) {
            return;
        }
        if (msgInfo instanceof IMInviteSitModel) {
            IMInviteSitModel inviteSitModel = (IMInviteSitModel) msgInfo;
            IMToUserModel userModel = model.getToUserInfo();
            if (userModel != null && userModel.getList() != null && !userModel.getList().isEmpty()) {
                // Only the first uid in the recipient list becomes the invited user. With no
                // recipients, the invite keeps whatever id it already had.
                inviteSitModel.setInviteUserId(model.getToUserInfo().getList().get(0));
            }
            presenter.showInviteSit(inviteSitModel, null);
        } else if (msgInfo instanceof IMKickOutModel) {
            presenter.onKickOut();
        } else if (msgInfo instanceof IMOverLiveModel) {
            presenter.onLiveOver();
        } else if (msgInfo instanceof IMAlertMsgModel) {
            IMAlertMsgModel alertMsgModel = (IMAlertMsgModel) msgInfo;
            presenter.showAlert(alertMsgModel.getMsg());
        }
    }

    /**
     * Fails when the message's session peer differs from the room's IM group id. Then, if
     * recipients are listed, the current user must be among them. For example, recipients
     * ["a","b"] with current uid "b" gives true, and with "c" gives false. No recipient list means
     * the message is for everyone in the room.
     */
    private boolean isForCurrentRoom(IMMessageInfoModel model) {
        IMSessionInfoModel sessionInfo = model.getSessionInfo();
        IMRoomInfoModel roomInfo = getImRoomInfo();
        if (sessionInfo != null && !roomInfo.getImGroupId().equals(sessionInfo.getPeer())) {
            return false;
        }
        IMToUserModel toUser = model.getToUserInfo();
        String host = getSendUser().getUid();
        if (toUser != null && toUser.getList() != null && !toUser.getList().isEmpty()) {
            for (String uid : toUser.getList()) {
                if (uid.equals(host)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy() {
        // Unregistering on destroy stops ImClient from holding this helper and calling the
        // presenter after the owner is gone.
        if (imListener != null) {
            ImClient.removeMessageListener(imListener);
        }
    }
}
