/*
 * Turns the SDK login result into an IMResultModel for the emitter from ImkitImpl.login. A failure
 * also shows a toast and carries the code and description, while a success carries only the true
 * flag. Only onNext is called, so the Observable emits one value and does not complete.
 */
package com.lanvovo.dashi.livestream.im;

import com.lanvovo.dashi.livestream.model.IMResultModel;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;

import io.reactivex.ObservableEmitter;

import oms.mmc.util.AppLogger;

/**
 * IM登录回调实现
 */
class LoginCallback implements V2TIMCallback {

    final ObservableEmitter<IMResultModel> emitter;

    @Override
    public void onError(int code, String desc) {
        // The toast uses the context stored by ImkitImpl.init, so login should happen after init.
        ToastUtils.showShortToast(ImkitImpl.getContext(), "IM登录失败：" + code + "," + desc);
        AppLogger.log("ImkitImpl", "login fail code:" + code + "  desc:" + desc);
        IMResultModel resultModel = new IMResultModel(false);
        resultModel.setCode(code);
        resultModel.setMsg(desc);
        emitter.onNext(resultModel);
    }

    @Override
    public void onSuccess() {
        AppLogger.log("ImkitImpl", "login success");
        IMResultModel resultModel = new IMResultModel(true);
        emitter.onNext(resultModel);
    }

    LoginCallback(ObservableEmitter<IMResultModel> emitter) {
        this.emitter = emitter;
    }


}
