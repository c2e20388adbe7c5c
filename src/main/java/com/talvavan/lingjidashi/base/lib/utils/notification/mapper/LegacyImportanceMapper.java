/*
 * Converts NotificationImportance to the pre-O Notification priority constants that
 * NotificationHelper passes to setPriority.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification.mapper;

import android.app.Notification;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationImportance;

public class LegacyImportanceMapper extends ImportanceMapper<NotificationImportance, Integer> {

    @Override
    public Integer map(NotificationImportance in) {

        int importance;

        // MIN, LOW and HIGH map to their priority counterparts, and every other enum value becomes
        // PRIORITY_DEFAULT (0). A null input throws NullPointerException at the switch.
        switch (in) {
            case MIN:
                importance = Notification.PRIORITY_MIN;
                break;
            case LOW:
                importance = Notification.PRIORITY_LOW;
                break;
            case HIGH:
                importance = Notification.PRIORITY_HIGH;
                break;
            default:
                importance = Notification.PRIORITY_DEFAULT;
                break;
        }
        return importance;
    }
}
