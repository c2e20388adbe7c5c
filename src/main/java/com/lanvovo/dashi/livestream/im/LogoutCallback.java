/*
 * Turns the SDK logout result into an IMResultModel for the emitter from ImkitImpl.logout. A
 * failure carries the SDK code and description, and a success carries only the true flag. Each
 * outcome is logged under the ImkitImpl tag, and only onNext is called, so no completion follows.
 */
package com.lanvovo.dashi.livestream.im;

import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.tencent.imsdk.v2.V2TIMCallback;

import io.reactivex.ObservableEmitter;

import oms.mmc.util.AppLogger;

/**
 * IM登出回调实现
 */
class LogoutCallback implements V2TIMCallback {


    final ObservableEmitter<IMResultModel> emitter;

    @Override
    public void onError(int code, String desc) {
        AppLogger.log("ImkitImpl", "logout fail code:" + code + "  desc:" + desc);
        // Subscribers tell failure apart by the false flag, then read the code and message.
        IMResultModel resultModel = new IMResultModel(false);
        resultModel.setCode(code);
        resultModel.setMsg(desc);
        emitter.onNext(resultModel);
    }

    @Override
    public void onSuccess() {
        AppLogger.log("ImkitImpl", "logout success");
        IMResultModel resultModel = new IMResultModel(true);
        emitter.onNext(resultModel);
    }

    LogoutCallback(ObservableEmitter<IMResultModel> emitter) {
        this.emitter = emitter;
    }


}
