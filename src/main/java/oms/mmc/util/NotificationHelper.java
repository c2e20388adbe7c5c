/*
 * Posts and cancels progress notifications. Each show call gets a builder from
 * createNotificationBuilder, which on Android O and later registers the given channel id with
 * sound turned off. It then adds the progress bar and posts under the caller's id, so later calls
 * with the same id update one notification. The system NotificationManager is fetched once and
 * kept in a static field.
 */
package oms.mmc.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.talvavan.pay.R;

public class NotificationHelper {

    /**
     * Call repeatedly with the same id and channel to move the bar, and setOnlyAlertOnce keeps
     * updates after the first from alerting again. The bar shows progress against max, so progress
     * 50 with max 200 fills a quarter.
     */
    public static void showProgressNotification(Context context, String title, String content, int id, String channelId,
                                                int progress, int max) {
        NotificationCompat.Builder builder = createNotificationBuilder(context, title, content, channelId);
        builder.setOnlyAlertOnce(true);
        builder.setDefaults(8);
        builder.setProgress(max, progress, false);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_launcher);
        getNotificationManager(context).notify(id, builder.build());
    }

    public static void cancelNotification(Context context, int notificationId) {
        getNotificationManager(context).cancel(notificationId);
    }

    private static NotificationCompat.Builder createNotificationBuilder(Context context, String title, String content,
                                                                        String channelId) {
        // Channels exist only from API 26. This registers the channel on every call, and the
        // system keeps the settings of an existing channel, so the settings below take effect only
        // for a channel id not yet created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(channelId, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.canBypassDnd();
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setLightColor(Color.RED);
            channel.canShowBadge();
            channel.enableVibration(true);
            // A null sound makes notifications posted on this channel silent.
            channel.setSound(null, null);
            channel.getGroup();
            channel.setBypassDnd(true);
            channel.setVibrationPattern(new long[]{100, 100, 200});
            channel.shouldShowLights();
            getNotificationManager(context).createNotificationChannel(channel);
        }
        // setAutoCancel removes the notification when the user taps it.
        return new NotificationCompat.Builder(context, channelId).setAutoCancel(true).setContentTitle(title)
                .setContentText(content);
    }

    private static NotificationManager getNotificationManager(Context context) {
        // The manager from the first context passed in is reused for all later calls, whatever
        // context they supply.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private static NotificationManager notificationManager;
}
