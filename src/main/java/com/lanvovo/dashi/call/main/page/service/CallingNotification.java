package com.lanvovo.dashi.call.main.page.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.main.CallActivity;

/**
 * The ongoing notification of a running call (id 10010, which CallActivity clears when it opens): it
 * names the other party and leads back to the call page.
 */
public class CallingNotification {

    public static final int NOTIFICATION_ID = 10010;
    private static final String CHANNEL_ID = "call";

    private final Context context;

    public CallingNotification(Context context) {
        this.context = context;
    }

    public void show(String nickname) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.call_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, CallActivity.class).putExtra("key_is_from_live", false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.call_notification_title, nickname))
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build());
    }

    public void cancel() {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }
}
