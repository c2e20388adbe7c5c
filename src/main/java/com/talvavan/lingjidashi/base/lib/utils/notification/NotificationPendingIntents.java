/*
 * Factory for the PendingIntents that notifications fire. getActivityIntentWithExtras and
 * getActivityIntent open an activity, while getCancelIntent and getJumpIntent send the in-app
 * ACTION_OPERATION broadcast carrying a CANCEL or JUMP operation. Each result is wrapped so
 * BaseNotificationBuilder.setOnClick can accept it, and every one is created with FLAG_IMMUTABLE.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationOperation;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationPendingIntents {
    /**
     * Seeded from uptime and incremented for each broadcast, so every broadcast PendingIntent in
     * this process gets its own request code. Android treats intents that differ only in extras as
     * the same PendingIntent, so distinct codes keep one notification's id from reaching another.
     */
    private static final AtomicInteger sBroadcastRequestCode = new AtomicInteger((int) SystemClock.uptimeMillis());

    private PendingIntent pendingIntent;

    private NotificationPendingIntents(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }


    public static NotificationPendingIntents getActivityIntentWithExtras(Context context, Class<? extends Activity> targetActivity, Bundle extras) {
        Intent intent = new Intent(context, targetActivity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The request code is the uptime clock at the moment of the call, cast to int.
        final int requestCode = (int) SystemClock.uptimeMillis();
        PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationPendingIntents(pi);
    }

    public static NotificationPendingIntents getCancelIntent(Context context, int id) {
        Intent intent = new Intent(NotificationConstants.ActionConstants.ACTION_OPERATION);
        // The enum is stored as a Serializable extra, which the receiver casts back after
        // getSerializableExtra.
        intent.putExtra(NotificationConstants.ExtraConstants.EXTRA_OPERATION_TYPE, NotificationOperation.CANCEL);
        intent.putExtra(NotificationConstants.ExtraConstants.EXTRA_NOTIFICATION_ID, id);
        // With the counter at 5000, this intent gets 5001 and the next broadcast gets 5002.
        final int requestCode = sBroadcastRequestCode.incrementAndGet();
        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationPendingIntents(pi);
    }

    public static NotificationPendingIntents getJumpIntent(Context context, String action, String content) {
        Intent intent = new Intent(NotificationConstants.ActionConstants.ACTION_OPERATION);
        intent.putExtra(NotificationConstants.ExtraConstants.EXTRA_OPERATION_TYPE, NotificationOperation.JUMP);
        // Action and content are read back by whichever handler claims JUMP operations.
        intent.putExtra(NotificationConstants.KeyConstants.KEY_ACTION, action);
        intent.putExtra(NotificationConstants.KeyConstants.KEY_CONTENT, content);
        final int requestCode = sBroadcastRequestCode.incrementAndGet();
        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationPendingIntents(pi);
    }

    public static NotificationPendingIntents getActivityIntent(Context context, Class<? extends Activity> targetActivity) {
        // Identical to the extras version with no extras added.
        return getActivityIntentWithExtras(context, targetActivity, null);
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
