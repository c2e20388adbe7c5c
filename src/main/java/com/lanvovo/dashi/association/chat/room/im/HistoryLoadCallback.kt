/*
 * After a send completes, runs the caller's sendCallback first, then forwards the loaded messages
 * to the sender's ChatMessageCallback with both flags false.
 */
package com.lanvovo.dashi.association.chat.room.im

import com.lanvovo.dashi.livestream.model.IMMessageInfoModel
import listener.MessageLoadCallback

internal class HistoryLoadCallback(val sendCallback: () -> Unit,private val sender: RoomMessageSender) :
    MessageLoadCallback() {
    override fun onHistoryLoaded(msgList: List<IMMessageInfoModel>) {
        sendCallback.invoke()
        sender.callback.onMessagesLoaded(msgList,false,false)
    }
}
