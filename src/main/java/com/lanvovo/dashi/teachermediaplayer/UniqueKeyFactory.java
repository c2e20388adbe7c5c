package com.lanvovo.dashi.teachermediaplayer;

import java.util.UUID;

public class UniqueKeyFactory implements KeyFactory {

    private static String generateUuid() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Make a unique key based on the input {@param prefix} and {@param suffix}.
     *
     * @param prefix The prefix of the key.
     * @param suffix The suffix of the key.
     * @return The generated key.
     */
    @Override
    public String makeKey(String prefix, String suffix) {
        // The key is prefix, then 32 hex characters, then suffix. A null prefix or suffix becomes
        // the text "null".
        return prefix + UniqueKeyFactory.generateUuid() + suffix;
    }
}
