package com.lanvovo.dashi.teachermediaplayer;

/**
 * Makes the unique names of recorded files and voice ids.
 */
public interface KeyFactory {
    String makeKey(String prefix, String suffix);
}
