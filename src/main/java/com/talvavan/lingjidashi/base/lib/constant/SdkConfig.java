/*
 * Supplies an app id through a singleton, choosing it by an AppSettings flag.
 */
package com.talvavan.lingjidashi.base.lib.constant;

import com.talvavan.lingjidashi.base.lib.core.AppSettings;

public final class SdkConfig {

    public final static SdkConfig INSTANCE = new SdkConfig();

    private SdkConfig() {
    }

    // app id
    public final int getAppId() {
        // The flag is read again on every call, so the result follows isHasAgreed whenever it
        // changes.
        return AppSettings.getInstance().isHasAgreed() ? 1400256563 : 1400211982;
    }
}
