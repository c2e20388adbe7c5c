/*
 * Receives callbacks from the push SDK and fans them out three ways: to the app's PushCallback, to
 * the app's backend through PushHelper, and back to the SDK as feedback receipts. Each handler
 * fetches the callback with PushHelper.getInstance().getCallback() when the event arrives. Events
 * that come before PushHelper.init has stored a callback still send their receipts, but no app
 * listener receives them. Pass-through data and notification arrivals are acknowledged with
 * PushCode.ARRIVED_CODE, and clicks with PushCode.CLICKED_CODE.
 */
package com.lanvovo.dashi.push;

import android.content.Context;
import android.util.Log;

import com.lanvovo.dashi.push.model.NotificationMsgModel;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

/**
 * 接收个推的消息并转发给 {@link PushCallback}<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid
 */
public class GetuiIntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 接收服务器消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The arrival event is reported before any field is read, so it is counted even when the
        // payload is null.
        StatisticsReporter.reportDefaultEvent("push_arrived", "收到推送");
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        //log透传消息
        log("onReceiveMessageData -> " + "appId = " + appid + "\ntaskId = " + taskid + "\nmessageId = " + messageid
                + "\npkg = " + pkg + "\ncid = " + cid);
        // A null payload skips only the callback; the SDK receipt at the end is still sent.
        if (payload == null) {
            log("receiver payload = null");
        } else {
            // No charset is passed, so the bytes are decoded with the platform default charset,
            // and the listener receives text rather than raw bytes.
            String data = new String(payload);
            log("receiver payload = " + data);
            PushCallback callback = PushHelper.getInstance().getCallback();
            if(callback != null){
                callback.onTransmitMessage(taskid, messageid, data);
            }
        }
        //上报服务器收到推送的反馈
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, PushCode.ARRIVED_CODE);
    }


    /**
     * cid 回调
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        log("onReceiveClientId -> " + "clientId = " + clientid);
        PushCallback callback = PushHelper.getInstance().getCallback();
        if(callback != null){
            callback.onClientIdReceived(clientid);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    /**
     * 个推下发的通知到达时上报
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();

        log("onNotificationMessageArrived -> appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
                + "\npkg = " + pkg + "\ncid = " + cid
                + "\ntitle = " + title + "\ncontent = " + content);
        PushCallback callback = PushHelper.getInstance().getCallback();
        if(callback != null){
            // The model is built only when a listener exists and carries just the title and
            // content; ids and package are logged but not forwarded.
            NotificationMsgModel notificationMsg = new NotificationMsgModel();
            notificationMsg.setTitle(title);
            notificationMsg.setContent(content);
            callback.onNotificationReceived(notificationMsg);
        }
        // Reports arrival to the backend with source push, empty extra parameters and the task id,
        // whether or not a listener was registered.
        PushHelper.getInstance().reportArrived(context,"push","",msg.getTaskId());
        //上报服务器收到推送的反馈
        PushManager.getInstance().sendFeedbackMessage(context, msg.getTaskId(), msg.getMessageId(), PushCode.ARRIVED_CODE);
    }

    /**
     * 个推下发的通知被点击时上报
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();
        log("onNotificationMessageClicked -> " + "appId = " + appid + "\ntaskId = " + taskid + "\nmessageId = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid
                + "\ntitle = " + title + "\ncontent = " + content);
        // Clicks are not forwarded to PushCallback; they go only to the backend and to the SDK as
        // CLICKED_CODE.
        PushHelper.getInstance().reportClick(context,"push","",msg.getTaskId());
        //上报服务器消息被点击的反馈
        PushManager.getInstance().sendFeedbackMessage(context, msg.getTaskId(), msg.getMessageId(), PushCode.CLICKED_CODE);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    /**
     * Writes under PushHelper.TAG only when PushConfig.DEBUG is true, and it is false here, so
     * calls print nothing while the message string is still built by the caller.
     */
    private void log(String content) {
        if(PushConfig.DEBUG) {
            Log.d(PushHelper.TAG, content);
        }
    }
}
