// Stand-in for the Getui push SDK (com.getui:gtsdk, not served): no push server here; the service the SDK tells its events to, one intent each.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    static final String EXTRA_EVENT = "gt_event";
    static final String EXTRA_VALUE = "gt_value";
    static final String EVENT_PID = "pid", EVENT_CLIENT_ID = "cid", EVENT_ONLINE = "online", EVENT_MESSAGE = "message",
            EVENT_ARRIVED = "arrived", EVENT_CLICKED = "clicked", EVENT_COMMAND = "command";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getStringExtra(EXTRA_EVENT) == null) return;
        Context context = getApplicationContext();
        switch (intent.getStringExtra(EXTRA_EVENT)) {
            case EVENT_PID: onReceiveServicePid(context, intent.getIntExtra(EXTRA_VALUE, 0)); break;
            case EVENT_CLIENT_ID: onReceiveClientId(context, intent.getStringExtra(EXTRA_VALUE)); break;
            case EVENT_ONLINE: onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_VALUE, false)); break;
            case EVENT_MESSAGE: onReceiveMessageData(context, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_VALUE)); break;
            case EVENT_ARRIVED: onNotificationMessageArrived(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE)); break;
            case EVENT_CLICKED: onNotificationMessageClicked(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE)); break;
            case EVENT_COMMAND: onReceiveCommandResult(context, (GTCmdMessage) intent.getSerializableExtra(EXTRA_VALUE)); break;
            default: break;
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
