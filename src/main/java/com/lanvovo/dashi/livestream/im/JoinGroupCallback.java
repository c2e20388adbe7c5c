/*
 * Turns the SDK's join-group result into an IMResultModel for the emitter from
 * ImkitImpl.joinGroup. A failure carries the SDK code and description, and a success carries only
 * the true flag. Only onNext is called, so subscribers get one value and no completion or error
 * event.
 */
package com.lanvovo.dashi.livestream.im;

import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.tencent.imsdk.v2.V2TIMCallback;

import io.reactivex.ObservableEmitter;

import oms.mmc.util.AppLogger;

/**
 * 申请加入群回调实现
 */
class JoinGroupCallback implements V2TIMCallback {

    final ObservableEmitter<IMResultModel>  emitter;

    @Override
    public void onError(int code, String desc) {
        // Logged under the ImkitImpl tag, so join failures appear with that class's other log
        // lines.
        AppLogger.log("ImkitImpl", "applyGroup fail code:" + code + "  desc:" + desc);
        IMResultModel resultModel = new IMResultModel(false);
        resultModel.setCode(code);
        resultModel.setMsg(desc);
        emitter.onNext(resultModel);
    }

    @Override
    public void onSuccess() {
        IMResultModel resultModel = new IMResultModel(true);
        emitter.onNext(resultModel);
    }

    JoinGroupCallback(ObservableEmitter<IMResultModel> emitter) {
        this.emitter = emitter;
    }


}
