/*
 * Static entry point that wraps a WheelDataDialog in an observable of confirmed selections; the
 * class cannot be instantiated.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx.location;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class WheelDialogRx {
    private WheelDialogRx() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static WheelDialogSelectionObservable selectionChanges(WheelDataDialog dialog) {
        return new WheelDialogSelectionObservable(dialog);
    }

}
