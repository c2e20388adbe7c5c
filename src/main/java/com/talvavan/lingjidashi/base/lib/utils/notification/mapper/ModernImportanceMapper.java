/*
 * Converts NotificationImportance to NotificationManager importance constants, which
 * NotificationHelper uses when it creates a notification channel on O and later.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification.mapper;

import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationImportance;

public class ModernImportanceMapper extends ImportanceMapper<NotificationImportance, Integer> {

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public Integer map(NotificationImportance in) {

        int importance;

        // Same cases as the legacy mapper: values other than MIN, LOW and HIGH fall to
        // IMPORTANCE_DEFAULT (3), and a null input throws NullPointerException at the switch.
        switch (in) {
            case MIN:
                importance = NotificationManager.IMPORTANCE_MIN;
                break;
            case LOW:
                importance = NotificationManager.IMPORTANCE_LOW;
                break;
            case HIGH:
                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
            default:
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
        }
        return importance;
    }
}
