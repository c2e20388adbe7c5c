/*
 * Thread-safe map from notification id to the NotificationConfig it was shown with.
 * NotificationCenter creates one and shares it with its helper, and the cancel handler checks it
 * to choose between a full remove and a quiet cancel.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationRegistry {
    private ConcurrentHashMap<Integer, NotificationConfig> notifications;

    public NotificationRegistry() {
        notifications = new ConcurrentHashMap<>(16);
    }

    public void put(int id, NotificationConfig config) {
        // Replaces any config already stored under the id; ConcurrentHashMap throws on a null
        // config.
        notifications.put(id, config);
    }

    public boolean contains(int id) {
        return notifications.containsKey(id);
    }

    public NotificationConfig get(int id) {
        return notifications.get(id);
    }

    /**
     * Returns ids taken from the stored configs rather than the map keys, in no set order, as a
     * new list the caller may change.
     */
    public List<Integer> getActiveIds() {
        Collection<NotificationConfig> notifyConfigs = notifications.values();
        ArrayList<Integer> list = new ArrayList<>();
        for (NotificationConfig notificationConfig : notifyConfigs) {
            list.add(notificationConfig.getId());
        }
        return list;
    }

    public void clear() {
        notifications.clear();
    }

    public void remove(int id) {
        notifications.remove(id);
    }
}
