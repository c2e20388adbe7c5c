/*
 * Process-wide facade over NotificationService. Each call first makes sure a NotificationRegistry
 * and a NotificationHelper built on the app context exist, then forwards to that helper. The
 * registry is created first and passed into the helper, so getRegistry exposes the same records
 * the helper keeps. getInstance returns the single instance, which is created on first use.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

import android.app.Notification;

import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationRemoveType;
import notification.state.NotificationState;

import io.reactivex.Observable;

/**
 * 通知中心
 */

public class NotificationCenter implements NotificationService {

    private NotificationRegistry registry;
    private NotificationService delegate;

    private void ensureInitialized() {
        // The registry must exist before the delegate, which receives it in its constructor.
        if (registry == null) {
            registry = new NotificationRegistry();
        }
        if (delegate == null) {
            // Requires AppContextHolder to already hold a context when this first runs.
            delegate = new NotificationHelper(AppContextHolder.getInstance().getContext(), registry);
        }
    }

    @Override
    public void show(NotificationConfig notificationConfig) {
        ensureInitialized();
        delegate.show(notificationConfig);
    }

    @Override
    public Observable<NotificationState> observeNotification(int id) {
        ensureInitialized();
        return delegate.observeNotification(id);
    }

    @Override
    public void cancel(int id) {
        ensureInitialized();
        delegate.cancel(id);
    }

    @Override
    public boolean isRunning() {
        ensureInitialized();
        return delegate.isRunning();
    }

    @Override
    public void remove(int id, NotificationRemoveType type) {
        ensureInitialized();
        delegate.remove(id, type);
    }

    @Override
    public void addReceiver(NotificationActionHandler handler) {
        ensureInitialized();
        delegate.addReceiver(handler);
    }

    @Override
    public void update(NotificationConfig notificationConfig) {
        ensureInitialized();
        delegate.update(notificationConfig);
    }

    @Override
    public void cancelAll() {
        ensureInitialized();
        delegate.cancelAll();
    }

    @Override
    public void cancelQuietly(int id) {
        ensureInitialized();
        delegate.cancelQuietly(id);
    }

    @Override
    public void clearAll() {
        ensureInitialized();
        delegate.clearAll();
    }

    @Override
    public Notification buildNotification(NotificationConfig notificationConfig) {
        ensureInitialized();
        return delegate.buildNotification(notificationConfig);
    }

    private NotificationCenter() {
        // Initializes eagerly, so getRegistry is non-null as soon as getInstance returns; the
        // checks in each method then find both fields set.
        ensureInitialized();
    }


    private static final class NotificationCenterHolder {
        private static final NotificationCenter INSTANCE = new NotificationCenter();
    }

    public static NotificationCenter getInstance() {
        return NotificationCenterHolder.INSTANCE;
    }

    public NotificationRegistry getRegistry() {
        return registry;
    }

}
