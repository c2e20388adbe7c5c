/*
 * Declares, as an ARouter IProvider so an implementation can be looked up as a service, the
 * calling operations the app uses. These are fetching a call token asynchronously as an RxJava
 * Observable, launching phone, audio and live calls from an activity, updating, hanging up or
 * cancelling a call by chat id, and saving, building, dispatching and reopening call state through
 * Bundles.
 */
package com.lanvovo.dashi.service.call;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;

import io.reactivex.Observable;

public interface CallService extends IProvider {
    /**
     * Idle and busy call-state codes, 0 and 1; updateCallStatus takes its state as a plain int
     * alongside a chat id.
     */
    int CALL_STATE_IDLE = 0;
    int CALL_STATE_BUSY = 1;

    /**
     * 获取token
     */
    Observable<String> requestCallToken(Context context, String mobile);

    /**
     * 拨打电话
     *
     * @param mContext context
     * @param isRecord 是否开启通话录音
     */
    void startCallActivity(Activity mContext, String mobile, boolean isRecord);

    void startAudioCall(FragmentActivity activity, String orderId, boolean isFree);

    void startLiveCall(FragmentActivity activity, String orderId, boolean isFree, boolean orderIdFromParam, LiveInfoModel liveModel);

    void showCallDialog(FragmentActivity activity, ActionCallback actionCallback);

    /**
     * 存储通话状态
     */
    void saveCallState(Bundle bundle);
    /**
     * 更新通话状态
     */
    void updateCallStatus(String chatId, int callState);

    /**
     * 挂断语音电话
     */
    void hangUpCall();
    /**
     * 取消接通中的语音电话
     */
    void cancelCall(String chatId);
    /**
     * 通知消息处理：打开未关闭的通话页面
     */
    void openChatFromBundle(Bundle bundle);
    void dispatchCallBundle(Bundle bundle);

    Bundle buildCallBundle();
}
