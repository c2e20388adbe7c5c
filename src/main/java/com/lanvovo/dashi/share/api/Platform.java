package com.lanvovo.dashi.share.api;

/**
 * The platforms a share or a third-party log-in goes to (mapper.PlatformMapper turns each into the share SDK's).
 */
public enum Platform {
    WE_CHAT,
    WE_CHAT_CIRCLE,
    QQ,
    QZONE
}
