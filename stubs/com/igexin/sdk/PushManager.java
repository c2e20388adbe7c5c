// Stand-in for the Getui push SDK (com.getui:gtsdk, not served): no push server here; initialize gives this install a client id and tells it, with the process id and online state, to the app's GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Process;

import java.io.Serializable;
import java.util.UUID;

/** No message ever arrives from a server, and feedback goes nowhere: it is only checked. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        this.context = context.getApplicationContext();
    }

    public void initialize(Context context) {
        preInit(context);
        SharedPreferences prefs = this.context.getSharedPreferences("getui_sdk", Context.MODE_PRIVATE);
        clientId = prefs.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", clientId).apply();
        }
        Class<?> service = findIntentService();
        if (service == null) return;
        tell(service, GTIntentService.EVENT_PID, Process.myPid());
        tell(service, GTIntentService.EVENT_CLIENT_ID, clientId);
        tell(service, GTIntentService.EVENT_ONLINE, true);
    }

    /** actionid is the app's feedback code, 90001 to 90999; returns whether it was taken. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        if (clientId == null || taskid == null || taskid.isEmpty() || messageid == null || messageid.isEmpty()
                || actionid < 90001 || actionid > 90999) {
            return false;
        }
        return true;
    }

    /** The app's GTIntentService, as its manifest declares it. */
    private Class<?> findIntentService() {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo info : services) {
                Class<?> type = Class.forName(info.name);
                if (GTIntentService.class.isAssignableFrom(type)) return type;
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException ignored) {
            // no such service: nobody to tell
        }
        return null;
    }

    private void tell(Class<?> service, String event, Serializable value) {
        Intent intent = new Intent(context, service).putExtra(GTIntentService.EXTRA_EVENT, event)
                .putExtra(GTIntentService.EXTRA_VALUE, value);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // the app is in the background: the events come with the next initialize
        }
    }
}
