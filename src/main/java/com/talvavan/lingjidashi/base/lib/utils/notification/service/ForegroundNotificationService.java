package com.talvavan.lingjidashi.base.lib.utils.notification.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationCenter;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationConfig;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationRegistry;

/**
 * Keeps the notifications that NotificationHelper registers up as a foreground service, so the app
 * stays alive while one (e.g. the FM player) is shown. Ends itself when the last one is removed.
 */
public class ForegroundNotificationService extends Service {

    private static final String ACTION_START = "action_start_keep_live";
    private static final String ACTION_STOP = "action_stop_keep_live";
    private static final String ACTION_STOP_ALL = "action_stop_all_keep_live";
    private static final String EXTRA_ID = "extra_notification_id";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationRegistry registry = NotificationCenter.getInstance().getRegistry();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String action = intent == null ? null : intent.getAction();
        int id = intent == null ? 0 : intent.getIntExtra(EXTRA_ID, 0);
        if (ACTION_START.equals(action)) {
            NotificationConfig config = registry.get(id);
            if (config != null) {
                Notification notification = NotificationCenter.getInstance().buildNotification(config);
                startForeground(id, notification);
            }
        } else if (ACTION_STOP.equals(action)) {
            registry.remove(id);
            stopForeground(false);
            manager.cancel(id);
            manager.cancel(getPackageName(), id);
            for (Integer activeId : registry.getActiveIds()) {
                NotificationConfig activeConfig = registry.get(activeId);
                if (activeConfig != null) {
                    startForeground(activeId, NotificationCenter.getInstance().buildNotification(activeConfig));
                    break;
                }
            }
        } else if (ACTION_STOP_ALL.equals(action)) {
            for (Integer activeId : registry.getActiveIds()) {
                manager.cancel(activeId);
                manager.cancel(getPackageName(), activeId);
            }
            registry.clear();
        }
        if (registry.getActiveIds().isEmpty()) {
            stopForeground(true);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
