package com.talvavan.lingjidashi.base.lib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an app link (a URI with an app's scheme, e.g. "weixin://...") in the app that handles it.
 */
public final class AppSchemeUtils {

    private AppSchemeUtils() {
    }

    /**
     * @return false when the link is empty or no installed app takes it
     */
    public static boolean open(Context context, String schemeUrl) {
        if (context == null || TextUtils.isEmpty(schemeUrl)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
