/*
 * Static entry point that returns a new change observable for a dialog; nothing is attached until
 * the caller subscribes, and the private constructor throws to forbid instances.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class LunarDateTimeRx {
    private LunarDateTimeRx() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static LunarDateTimeChangeObservable lunarDateTimeChanges(LunarDateTimeDialog dialog) {
        return new LunarDateTimeChangeObservable(dialog);
    }
}
