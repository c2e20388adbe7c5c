package com.talvavan.lingjidashi.base.lib.constant;

import com.lanvovo.dashi.share.api.Platform;

/**
 * The platform the user last picked in the share sheet.
 */
public class ShareConstant {

    private static Platform sharePlatform;

    public static void setSharePlatform(Platform platform) {
        sharePlatform = platform;
    }

    public static Platform getSharePlatform() {
        return sharePlatform;
    }
}
