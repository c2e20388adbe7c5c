/*
 * Step that hands the LoginFlowModel and the flow's room IM group id to
 * RoomIMRepository.ensureGroupJoined, so the chain's final value comes from that method.
 */
package com.lanvovo.dashi.association.chat.room.model;

import com.lanvovo.dashi.livestream.model.LoginFlowModel;

import io.reactivex.ObservableSource;

import app.functional.ThrowingFunction;

class ResignStep implements ThrowingFunction<LoginFlowModel, ObservableSource<LoginFlowModel>> {

    final RoomLoginFlow flow;

    ResignStep(RoomLoginFlow flow) {
        this.flow = flow;
    }

    @Override
    public ObservableSource<LoginFlowModel> apply(LoginFlowModel loginFlow) throws Exception {
        return flow.repository.ensureGroupJoined(
                loginFlow,
                flow.roomInfo.getImGroupId()
        );
    }
}
