/*
 * Holds one compile-time channel id string for the player package.
 */
package com.lanvovo.dashi.teachermediaplayer

/**
 * 常量类
 */
class PlayerConstants {
    companion object {
        /**
         * 渠道id
         */
        const val channelId = "10001"
    }
}
