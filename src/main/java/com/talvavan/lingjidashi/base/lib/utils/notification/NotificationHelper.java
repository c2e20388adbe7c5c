/*
 * Builds and posts notifications directly, and starts or stops ForegroundNotificationService with
 * intents that carry only a notification id. The matching config is kept in the registry under
 * that id. Building creates a channel on O and later, or sets a priority on older builds, with
 * values from the version-specific importance mapper. It then applies the sound, vibration and
 * light defaults and hands the builder to the style processor. A per-id listener map feeds
 * observeNotification: update, remove and cancelAll call notifyListeners, which emits a
 * NotificationState to every current subscriber of that id.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationImportance;
import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationRemoveType;
import com.talvavan.lingjidashi.base.lib.utils.notification.mapper.ImportanceMapper;
import com.talvavan.lingjidashi.base.lib.utils.notification.mapper.LegacyImportanceMapper;
import com.talvavan.lingjidashi.base.lib.utils.notification.mapper.ModernImportanceMapper;
import com.talvavan.lingjidashi.base.lib.utils.notification.processor.NotificationStyleProcessor;
import com.talvavan.lingjidashi.base.lib.utils.notification.service.ForegroundNotificationService;
import com.talvavan.lingjidashi.base.lib.utils.notification.style.NotificationStyle;

import io.reactivex.functions.Action;
import notification.state.NotificationState;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The constructor is package-private, so only code in this package can create an instance.
 */
public class NotificationHelper implements NotificationService {

    private Context context;
    /**
     * Holds each config under its notification id. update adds an entry, the failure paths of
     * update and remove delete it, and cancelAll reads the active ids.
     */
    private NotificationRegistry registry;
    private final NotificationManager notificationManager;
    private final NotificationStyleProcessor styleProcessor;

    /**
     * Chosen once in the constructor by SDK level. On O and later it yields NotificationManager
     * importance values for channels; below O it yields Notification priority values for the
     * builder.
     */
    private final ImportanceMapper<NotificationImportance, Integer> importanceMapper;

    /**
     * Started in the constructor; addReceiver only forwards handlers to it.
     */
    private final NotificationActionReceiver receiverRegistry;

    /**
     * Keyed by notification id. Each value is a CopyOnWriteArrayList, so notifyListeners can
     * iterate while subscribers are added or disposed. In this class entries are only emptied,
     * never removed from the map.
     */
    private ConcurrentHashMap<Integer, List<RemoveListener>> listenersByNotificationId;

    /**
     * Fired by notifyListeners. bySwipe is false and removeType is null when update starts a
     * notification; bySwipe is true and a type is given when one is removed.
     */
    private interface RemoveListener{
        void onRemoved(int notificationId, boolean bySwipe, NotificationRemoveType removeType);
    }

    /**
     * Reuses the id's list or creates a new one, then puts it back; for a list that already
     * exists, the put stores the same object again.
     */
    private void addListener(int notificationId, RemoveListener removeListener){
        List<RemoveListener> removeListeners = listenersByNotificationId.get(notificationId);
        if(removeListeners == null){
            removeListeners = new CopyOnWriteArrayList<>();
        }
        removeListeners.add(removeListener);
        listenersByNotificationId.put(notificationId, removeListeners);
    }

    /**
     * Removes by identity from the id's list. An unknown id or an empty list is ignored.
     */
    private void removeListener(int notificationId, RemoveListener removeListener){
        List<RemoveListener> removeListeners = listenersByNotificationId.get(notificationId);
        if(removeListeners != null && removeListeners.size() > 0){
            removeListeners.remove(removeListener);
        }
    }

    /**
     * Calls each listener on the caller's thread, so subscribers of observeNotification receive
     * the state synchronously inside update, remove or cancelAll.
     */
    private void notifyListeners(int notificationId, boolean bySwipe, NotificationRemoveType removeType){
        List<RemoveListener> removeListeners = listenersByNotificationId.get(notificationId);
        if(removeListeners != null && removeListeners.size() > 0){
            for (RemoveListener removeListener : removeListeners) {
                removeListener.onRemoved(notificationId, bySwipe, removeType);
            }
        }
    }

    NotificationHelper(Context context, NotificationRegistry registry) {

        this.context = context;
        this.registry = registry;
        // Fetched once and reused for channels, posting and cancelling.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        styleProcessor = new NotificationStyleProcessor(this.context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importanceMapper = new ModernImportanceMapper();
        }else{
            importanceMapper = new LegacyImportanceMapper();
        }

        receiverRegistry = new NotificationActionReceiver(context);
        receiverRegistry.start();
        listenersByNotificationId = new ConcurrentHashMap<>();
    }

    @Override
    public void addReceiver(NotificationActionHandler receiver) {
        receiverRegistry.addHandler(receiver);
    }

    /**
     * The config is stored before the service is started, so the id sent in the intent already has
     * an entry. Listeners hear about it (bySwipe false, no type) only if starting the service did
     * not throw; if it throws, the config is dropped again.
     */
    @Override
    public void update(NotificationConfig config) {

        int id = config.getId();
        // The service receives only the id extra, not the config itself.
        Intent intent = new Intent(context,ForegroundNotificationService.class);
        intent.setAction("action_start_keep_live");
        intent.putExtra("extra_notification_id",id);

        registry.put(id, config);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O onward, a start from the background has to go through
                // startForegroundService.
                context.startForegroundService(intent);
            }else{
                context.startService(intent);
            }
            notifyListeners(id, false, null);
        }catch (Exception e){
            e.printStackTrace();
            registry.remove(id);
        }
    }

    @Override
    public void cancelAll() {
        Intent intent = new Intent(context,ForegroundNotificationService.class);
        intent.setAction("action_stop_all_keep_live");
        try {
            context.startService(intent);
            // Read only after the stop-all intent was sent. Listeners of each id are told bySwipe
            // true with APP_SELF_REMOVE; this method does not clear the registry.
            List<Integer> activeIds = registry.getActiveIds();
            if(activeIds.isEmpty()){
                return;
            }
            for (Integer activeId : activeIds) {
                notifyListeners(activeId, true, NotificationRemoveType.APP_SELF_REMOVE);
            }
        }catch (Exception e){
            e.printStackTrace();
            // The service could not be started: remove each one, which cancels it here.
            for (Integer activeId : registry.getActiveIds()) {
                remove(activeId, NotificationRemoveType.APP_SELF_REMOVE);
            }
        }
    }

    @Override
    public void cancel(int id) {
        remove(id, NotificationRemoveType.APP_SELF_REMOVE);
    }

    @Override
    public void cancelQuietly(int id) {
        // Cancels with the package name as tag, which matches the tag show posts with.
        if(notificationManager != null){
            notificationManager.cancel(context.getPackageName(), id);
        }
    }

    /**
     * If sending the stop intent throws, the notification is cancelled here instead.
     */
    @Override
    public void remove(int id, NotificationRemoveType notificationRemoveType) {
        Intent intent = new Intent(context,ForegroundNotificationService.class);
        intent.setAction("action_stop_keep_live");
        intent.putExtra("extra_notification_id",id);
        try {
            context.startService(intent);
            notifyListeners(id, true, notificationRemoveType);
        }catch (Exception e){
            e.printStackTrace();
            // The service could not be started: cancel here and tell the listeners.
            registry.remove(id);
            // cancel(id) uses a null tag and cancelQuietly uses the package-name tag, so both the
            // tagged and untagged forms of this id are cleared.
            notificationManager.cancel(id);
            cancelQuietly(id);
            notifyListeners(id, true, notificationRemoveType);
        }
    }

    @Override
    public Notification buildNotification(NotificationConfig config) {
        NotificationStyle style = config.getStyle();
        NotificationCompat.Builder baseBuilder;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the config title and the channel name is its content, so calling
            // this again with the same title reuses that channel id.
            NotificationChannel channel = new NotificationChannel(config.getTitle(), config.getContent(), importanceMapper.map(config.getImportance()));
            notificationManager.createNotificationChannel(channel);
            baseBuilder = new NotificationCompat.Builder(context, config.getTitle());
        }else{
            baseBuilder = new NotificationCompat.Builder(context);
            // Below O, importance is expressed as builder priority; for example, HIGH maps to
            // PRIORITY_HIGH (1).
            baseBuilder.setPriority(importanceMapper.map(config.getImportance()));
        }

        // Defaults, auto-cancel and ongoing are set before the style processor adds the icon,
        // title, text and style-specific content and builds.
        applyDefaults(baseBuilder, config)
                .setAutoCancel(config.isAutoCancel())
                .setOngoing(config.isOngoing());

        // Set only when the config carries one; getPendingIntent supplies the PendingIntent fired
        // on tap.
        if(config.getContentIntent() != null){
            baseBuilder.setContentIntent(config.getContentIntent().getPendingIntent());
        }
        return styleProcessor.process(baseBuilder, style);
    }

    /**
     * With sound, vibrate and lights on, the result is DEFAULT_SOUND | DEFAULT_VIBRATE |
     * DEFAULT_LIGHTS = 1 | 2 | 4 = 7.
     */
    private NotificationCompat.Builder applyDefaults(NotificationCompat.Builder baseBuilder, NotificationConfig config) {
        int defaults = 0;
        if(!config.isSilent()){
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        if(config.isVibrate()){
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        baseBuilder.setDefaults(!config.isSilent() ? defaults | NotificationCompat.DEFAULT_LIGHTS : defaults);
        return baseBuilder;
    }

    @Override
    public boolean isRunning() {
        // From N onward, the manager reports directly whether the user allows this app's
        // notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.areNotificationsEnabled();
        } else {
            // Older versions: ask AppOpsManager for the post-notification op via reflection
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class<?> appOpsClass;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                // Calls checkOpNoThrow(op, uid, package) with the hidden OP_POST_NOTIFICATION
                // constant; only MODE_ALLOWED counts as enabled.
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotification = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object passed to get is ignored.
                int value = (Integer) opPostNotification.get(Integer.class);
                return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                // Any reflection failure is treated as notifications being enabled.
                return true;
            }
        }
    }

    @Override
    public void show(NotificationConfig config) {

        int id = config.getId();
        // Rejected before any channel is created or notification is built.
        if(id == 0){
            throw new IllegalArgumentException("NotificationId不能为0");
        }
        Notification notification = buildNotification(config);
        // Posted with the package name as tag, so cancelQuietly matches it, while cancel(id)
        // alone, which uses a null tag, does not.
        notificationManager.notify(context.getPackageName(), id, notification);
    }

    // Opens the system notification settings page of this app
    @Override
    public void clearAll() {
        Intent localIntent = new Intent();
        // Both branches use the same action. O and later read the package from the platform extra;
        // older builds read the app_package and app_uid extras.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // startActivity from a context that is not an activity requires NEW_TASK.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    @Override
    public Observable<NotificationState> observeNotification(int notificationId) {

        // defer gives each subscription its own listeners list, so disposing one subscriber
        // removes only its own listener. The stream never completes or errors; it emits once per
        // notifyListeners call for this id until it is disposed.
        return Observable.defer(new Callable<ObservableSource<NotificationState>>() {
            @Override
            public ObservableSource<NotificationState> call() throws Exception {
                // Holds at most the one listener that the subscribe below registers.
                List<RemoveListener> listeners = new ArrayList<>();
                return Observable.create(new ObservableOnSubscribe<NotificationState>() {
                    @Override
                    public void subscribe(ObservableEmitter<NotificationState> emitter) throws Exception {
                        RemoveListener removeListener = new RemoveListener() {
                            @Override
                            public void onRemoved(int notificationId, boolean bySwipe, NotificationRemoveType removeType) {
                                emitter.onNext(new NotificationState(notificationId, bySwipe, removeType));
                            }
                        };
                        listeners.add(removeListener);
                        // Registered only at subscription, so states sent before subscribing are
                        // not replayed.
                        addListener(notificationId, removeListener);
                    }
                }).doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Skips the removal if dispose runs before subscribe added a listener;
                        // clearing the list makes a second dispose a no-op.
                        if(!listeners.isEmpty() && listeners.get(0) != null){
                            removeListener(notificationId, listeners.get(0));
                            listeners.clear();
                        }
                    }
                });
            }
        });
    }

}
