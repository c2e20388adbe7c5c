package com.lanvovo.dashi.teachermediaplayer;

import java.util.UUID;

public class UuidGenerator {
    /**
     * Generate a new UUID-oriented value.
     *
     * @return the generated value.
     */
    public String generate() {
        // 32 lowercase hex characters: a random UUID with its four hyphens removed.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
