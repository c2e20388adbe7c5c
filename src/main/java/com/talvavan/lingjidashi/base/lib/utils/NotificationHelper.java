/*
 * Builds and posts system notifications: plain text ones, ones with a custom small icon and the
 * app logo as large icon, download-style progress ones, and one whose big picture is loaded from a
 * URL. Every public show method builds a NotificationCompat.Builder (tied to the channel id on
 * Android O and later), fills in content, ticker and a content intent, and then gets the manager
 * through getManager, which also registers the channels before notify is called. The manager is
 * cached in one static field shared by all callers. The network-image variant posts nothing
 * directly; it subscribes an Rx stream fed by BitmapCallback, and the notification is posted from
 * showBigPicture once the image arrives.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.talvavan.lingjidashi.base.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import mmc.image.ImageLoader2;

/**
 * Notification展示帮助类
 */
public class NotificationHelper {
    /**
     * Lazily filled by getManager from the application context, so the cached service does not
     * hold on to whichever Activity first triggered it.
     */
    private static NotificationManager manager;

    /**
     * Removes every notification this app has posted, including ongoing progress ones; it looks up
     * the service directly instead of using the cached manager.
     */
    public static void cancelAll(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Cancelling by the same id passed to a show method removes that notification; an id that is
     * not showing is simply a no-op for the system.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    /**
     * The manager is cached in a static field. Channels for the given channelId and channelName
     * are created on every call.
     */
    private static NotificationManager getManager(Context context, String channelId, String channelName) {
        if (manager == null) {
            // Using the application context keeps the static reference from pinning an Activity in
            // memory.
            manager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Channels only exist from Android O on; below that the manager is returned without any
        // channel setup.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This high-importance channel carries the exact channelId, so it is the one every
            // builder in this class posts to.
            NotificationChannel importantChannel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH);
            // The companion low-importance channel gets the same id and name with a suffix, e.g.
            // channelId "download" becomes "download—普通"; nothing in this class posts to it.
            NotificationChannel defaultChannel = new NotificationChannel(channelId + "—普通",
                channelName + "—普通", NotificationManager.IMPORTANCE_LOW);
            List<NotificationChannel> list = new ArrayList<>();
            list.add(defaultChannel);
            list.add(importantChannel);
            //创建渠道
            manager.createNotificationChannels(list);
        }
        return manager;
    }

    public static void showNotification(Context context,
                                        int notificationId, String channelId, String channelName,
                                        CharSequence title,
                                        CharSequence content, CharSequence ticker, PendingIntent intent) {
        NotificationCompat.Builder builder;
        // On O and later the builder must name a channel, otherwise the system drops the
        // notification; older versions use the channel-less constructor.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // Auto-cancel removes the notification when tapped, and setProgress(0, 0, false) makes
        // sure no progress bar is shown.
        builder.setSmallIcon(R.drawable.base_common_logo)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setProgress(0, 0, false);
        // A null or empty ticker leaves the ticker unset rather than setting blank text.
        if (!TextUtils.isEmpty(ticker)) {
            builder.setTicker(ticker);
        }
        if (intent != null) {
            builder.setContentIntent(intent);
        } else {
            // Without a caller intent, an empty broadcast PendingIntent (request code 0, immutable
            // as newer Android requires) is attached so the notification still has a tap target;
            // tapping then only dismisses it.
            Intent resultIntent = new Intent();
            PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(resultPendingIntent);
        }
        // getManager runs right before notify so that on O and later the channel exists when the
        // notification is posted; posting again with the same notificationId replaces the earlier
        // notification.
        NotificationManager notifyMgr = getManager(context, channelId, channelName);
        notifyMgr.notify(notificationId, builder.build());
    }

    public static void showNotificationWithIcon(Context context,
                                                int notificationId, String channelId, String channelName,
                                                int smallIconId,
                                                CharSequence title,
                                                CharSequence content) {
        // Same as the icon-and-ticker variant with no ticker, which in turn passes a null intent,
        // so the empty broadcast fallback is used.
        showNotificationWithIconAndTicker(context, notificationId, channelId, channelName, smallIconId, title, content, null);
    }

    public static void showNotificationWithIconAndTicker(Context context,
                                                         int notificationId, String channelId, String channelName,
                                                         int smallIconId,
                                                         CharSequence title,
                                                         CharSequence content, CharSequence ticker) {
        showNotificationWithLargeIcon(context, notificationId, channelId, channelName, smallIconId, title, content, ticker, null);
    }

    public static void showNotificationWithLargeIcon(Context context,
                                                     int notificationId, String channelId, String channelName,
                                                     int smallIconId,
                                                     CharSequence title,
                                                     CharSequence content, CharSequence ticker, PendingIntent intent) {
        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // Unlike showNotification, the small icon comes from the caller, while the large icon is
        // always decoded from the app logo resource on every call.
        builder.setSmallIcon(smallIconId)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.base_common_logo))
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setProgress(0, 0, false);
        if (!TextUtils.isEmpty(ticker)) {
            builder.setTicker(ticker);
        }
        if (intent != null) {
            builder.setContentIntent(intent);
        } else {
            Intent resultIntent = new Intent();
            PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(resultPendingIntent);
        }
        NotificationManager notifyMgr = getManager(context, channelId, channelName);
        notifyMgr.notify(notificationId, builder.build());
    }

    public static void showProgressNotification(Context context,
                                                int notificationId, String channelId, String channelName,
                                                CharSequence title,
                                                CharSequence content, int progress, PendingIntent intent) {
        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // Progress is measured out of 100; the three flags below derive from comparing progress to
        // this maximum.
        int ma = 100;
        // Example: progress 0 shows an indeterminate bar and is ongoing; progress 40 shows 40/100,
        // still ongoing and not auto-cancelled; progress 100 shows a full bar, is no longer
        // ongoing and is removed when tapped.
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.base_common_logo))
            .setContentTitle(title)
            .setProgress(ma, progress, progress == 0)
            .setOngoing(progress < ma)
            .setAutoCancel(progress == ma);
        if (intent != null) {
            builder.setContentIntent(intent);
        } else {
            Intent resultIntent = new Intent();
            PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(resultPendingIntent);
        }
        // In progress notifications content is used only as the ticker, not as the body text.
        if (!TextUtils.isEmpty(content)) {
            builder.setTicker(content);
        }
        NotificationManager notifyMgr = getManager(context, channelId, channelName);
        notifyMgr.notify(notificationId, builder.build());
    }

    public static void showProgressNotificationSimple(Context context,
                                                      int notificationId, String channelId, String channelName,
                                                      CharSequence title, int progress) {
        // Delegates with a null content, so no ticker is set.
        showProgressNotificationWithTicker(context, notificationId, channelId, channelName, title, null, progress);
    }

    public static void showProgressNotificationWithTicker(Context context,
                                                          int notificationId, String channelId, String channelName,
                                                          CharSequence title,
                                                          CharSequence content, int progress) {
        // Delegates with a null intent, so the empty broadcast fallback is attached.
        showProgressNotification(context, notificationId, channelId, channelName, title, content, progress, null);
    }

    public static void showNotificationWithNetworkBitmap(Activity activity,
                                                         int notificationId, String channelId, String channelName,
                                                         CharSequence title,
                                                         CharSequence content,
                                                         CharSequence ticker, final String imageUrl, PendingIntent intent) {

        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(activity, channelId);
        } else {
            builder = new NotificationCompat.Builder(activity);
        }

        // The builder is filled now but posted only later from showBigPicture, once the image has
        // loaded.
        builder.setSmallIcon(R.drawable.base_common_logo)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setProgress(0, 0, false);
        final NotificationCompat.Builder finalBuilder = builder;
        // The image is requested and observed on the main thread; BitmapCallback turns the
        // loader's success or failure into onNext/onComplete or onError, and errors end up in
        // logError instead of crashing the subscriber.
        io.reactivex.Observable.<Bitmap>create(emitter -> loadBitmap(activity, imageUrl, emitter)).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bitmap -> {
                showBigPicture(finalBuilder, activity, channelId, channelName, notificationId, bitmap);
            }, throwable -> {
                logError(throwable);
            });
        // These settings go onto the same builder the subscription holds, so they are part of the
        // posted notification only if they run before the image callback fires.
        if (!TextUtils.isEmpty(ticker)) {
            builder.setTicker(ticker);
        }
        if (intent != null) {
            builder.setContentIntent(intent);
        } else {
            Intent resultIntent = new Intent();
            PendingIntent resultPendingIntent = PendingIntent.getBroadcast(activity, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(resultPendingIntent);
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        // 仅拼接错误信息，不做输出
        new StringBuilder().append("throwable: ").append(throwable.getMessage());
    }

    /**
     * Adapts the loader's callback API to the emitter through BitmapCallback, so the Observable
     * emits at most one bitmap.
     */
    private static void loadBitmap(Activity activity, String imageUrl, io.reactivex.ObservableEmitter<Bitmap> emitter) throws Exception {
        ImageLoader2.getInstance().loadImageToBitmap(activity, imageUrl,
            new BitmapCallback(emitter));
    }

    private static void showBigPicture(NotificationCompat.Builder notificationBuilder,
                                       Activity activity, String channelId, String channelName, int notificationId,
                                       Bitmap s) throws Exception {
        // A null bitmap posts nothing at all, so there is no text-only fallback for this
        // notification.
        if (s != null) {
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                .bigPicture(s));
            // Posts through the same channel setup and notificationId as the other show methods,
            // so it replaces any notification already shown with that id.
            NotificationManager notifyMgr = getManager(activity, channelId, channelName);
            notifyMgr.notify(notificationId, notificationBuilder.build());
        }
    }
}
