package com.lanvovo.dashi.association.chat.room.enums

/**
 * What the chat room shows under the messages: the input bar, or why the user can't speak.
 */
enum class FooterStates {
    NORMAL_INPUT,
    ALL_FORBID_STATUS,
    SINGLE_FORBID_STATUS
}
