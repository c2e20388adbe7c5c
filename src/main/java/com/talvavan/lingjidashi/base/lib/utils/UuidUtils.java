/*
 * Produces random UUIDs as 32 hex characters by dropping the four hyphens.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import java.util.UUID;

public class UuidUtils {

    /**
     * 生成无-uuid
     */
    public static String randomId() {
        UUID uuid=UUID.randomUUID();
        return uuid.toString().replaceAll("-","");
    }
}
