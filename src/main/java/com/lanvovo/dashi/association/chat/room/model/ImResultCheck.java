/*
 * Gate in the room login chain, applied to the result of prepareSend. A result that reports
 * success or a disbanded group is stored on the shared LoginFlowModel, and that model is emitted.
 * Any other result ends the stream with a RoomInitFailException that carries the result's code.
 */
package com.lanvovo.dashi.association.chat.room.model;

import com.lanvovo.dashi.association.chat.room.im.excaption.RoomInitFailException;
import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.lanvovo.dashi.livestream.model.LoginFlowModel;

import io.reactivex.Observable;

import app.functional.ThrowingFunction;

class ImResultCheck implements ThrowingFunction<IMResultModel, Observable<LoginFlowModel>> {

    final RoomLoginFlow flow;
    final LoginFlowModel loginFlow;

    ImResultCheck(RoomLoginFlow flow, LoginFlowModel loginFlow) {
        this.flow = flow;
        this.loginFlow = loginFlow;
    }

    @Override
    public Observable<LoginFlowModel> apply(IMResultModel result) throws Exception {
        if (result.isSuccess() || result.isGroupDisband()) {
            loginFlow.imRsult = result;
            return Observable.just(loginFlow);
        } else {
            return Observable.error(new RoomInitFailException(result.getCode()));
        }
    }
}
