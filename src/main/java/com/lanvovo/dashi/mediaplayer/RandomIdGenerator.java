/*
 * Returns a random 32-character hex id, which is a UUID string with its four hyphens removed.
 */
package com.lanvovo.dashi.mediaplayer;

import java.util.UUID;

/**
 * 随机数生成
 */
public class RandomIdGenerator {

    public  String generateId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
