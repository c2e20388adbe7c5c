/*
 * Builds file names as first argument, a random UUID without hyphens (32 hex characters), then
 * second argument.
 */
package com.lanvovo.dashi.mediaplayer;

import java.util.UUID;

public class UuidKeyGenerator implements FileNameGenerator {

    private static String generateUuid() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    @Override
    public String generateFileName(final String suffix, final String prefix) {
        return suffix + generateUuid() + prefix;
    }
}
