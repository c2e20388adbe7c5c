package com.lanvovo.dashi.livestream.im.listener;

/**
 * The ImMessageCallback to subclass for both the messages and the connection changes.
 */
public class SimpleImMessageCallback extends ImMessageCallback {
}
