package com.talvavan.lingjidashi.base.lib.router;

import android.os.Bundle;

/**
 * Opens a page by ARouter path, through RouterUtils.
 */
public class RouterNavigator {

    public static Object navigate(String path, Bundle bundle) {
        return RouterUtils.navigate(path, bundle);
    }
}
