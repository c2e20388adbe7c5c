/*
 * Applied to the LoginFlowModel of each loaded user. It prepares IM sending for the bound room's
 * group with the user's sender profile. ImResultCheck then stores or rejects the result, and
 * ResignStep passes the model to the repository's group join check. Both steps share this flow's
 * repository and room.
 */
package com.lanvovo.dashi.association.chat.room.model;

import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.LoginFlowModel;

import io.reactivex.ObservableSource;

import app.functional.ThrowingFunction;

class RoomLoginFlow implements ThrowingFunction<LoginFlowModel, ObservableSource<LoginFlowModel>> {

    final RoomIMRepository repository;
    final IMRoomInfoModel roomInfo;

    RoomLoginFlow(RoomIMRepository repo, IMRoomInfoModel roomInfo) {
        this.repository = repo;
        this.roomInfo = roomInfo;
    }

    @Override
    public ObservableSource<LoginFlowModel> apply(LoginFlowModel loginFlow) throws Exception {
        return repository.imManager.prepareSend(
                loginFlow.userInfo,
                roomInfo.getImGroupId()
        ).flatMap(new ImResultCheck(this, loginFlow))
                .flatMap(new ResignStep(this));
    }
}
