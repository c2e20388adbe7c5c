package com.lanvovo.dashi.live.room.user.operation.menu;

import com.lanvovo.dashi.live.room.model.RoomUserModel;
import com.lanvovo.dashi.live.room.user.item.RoomUserViewBinder;

/**
 * Hands the operations chosen in a user list's menus to the handler attached to it
 * (UserOperationHelper.attach); before one is attached the choices are dropped.
 */
public class UserOperationListener {
    private RoomUserViewBinder.RoomUserActionListener handler;

    private final RoomUserViewBinder.RoomUserActionListener actionListener = new RoomUserViewBinder.RoomUserActionListener() {
        @Override
        public void watchProfile(RoomUserModel model) {
            if (handler != null) handler.watchProfile(model);
        }

        @Override
        public void inviteSeatUp(RoomUserModel model) {
            if (handler != null) handler.inviteSeatUp(model);
        }

        @Override
        public void banTalk(RoomUserModel model) {
            if (handler != null) handler.banTalk(model);
        }

        @Override
        public void cancelBanTalk(RoomUserModel model) {
            if (handler != null) handler.cancelBanTalk(model);
        }

        @Override
        public void pleaseLeaveSeat(RoomUserModel model) {
            if (handler != null) handler.pleaseLeaveSeat(model);
        }

        @Override
        public void kickOutQueue(RoomUserModel model) {
            if (handler != null) handler.kickOutQueue(model);
        }

        @Override
        public void jumpTopSeat(RoomUserModel model) {
            if (handler != null) handler.jumpTopSeat(model);
        }

        @Override
        public void setupManager(RoomUserModel model) {
            if (handler != null) handler.setupManager(model);
        }

        @Override
        public void cancelSetupManager(RoomUserModel model) {
            if (handler != null) handler.cancelSetupManager(model);
        }

        @Override
        public void extraTime(RoomUserModel model) {
            if (handler != null) handler.extraTime(model);
        }

        @Override
        public void kickOutRoom(RoomUserModel model) {
            if (handler != null) handler.kickOutRoom(model);
        }

        @Override
        public void cancelKickOutRoom(RoomUserModel model) {
            if (handler != null) handler.cancelKickOutRoom(model);
        }
    };

    public RoomUserViewBinder.RoomUserActionListener getActionListener() {
        return actionListener;
    }

    public void setHandler(RoomUserViewBinder.RoomUserActionListener handler) {
        this.handler = handler;
    }
}
