/*
 * Implements ChatRoomListener over a single GroupChatManagerKit. It sends voice, image, coupon and
 * custom messages, joins a group, and pages through history, passing every loaded list to the
 * ChatMessageCallback given at construction. Every send funnels through sendBaseMessage into
 * sendMessage, which hands imChat a HistoryLoadCallback so the caller's sendCallback runs before
 * the result list is forwarded. joinGroup sets the group id on imChat, registers a live message
 * listener and loads the first page. prepareSend performs only the IM login, through
 * ImSignFunction. release destroys the kit.
 */
package com.lanvovo.dashi.association.chat.room.im

import com.lanvovo.dashi.livestream.im.chat.GroupChatManagerKit
import com.lanvovo.dashi.livestream.model.IIMBaseModel
import com.lanvovo.dashi.livestream.model.IMCouponModel
import com.lanvovo.dashi.livestream.model.IMImageModel
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel
import com.lanvovo.dashi.livestream.model.IMResultModel
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel
import com.lanvovo.dashi.livestream.model.IMSendUserModel
import com.lanvovo.dashi.livestream.model.IMSpecialRemindModel
import com.lanvovo.dashi.livestream.model.IMVoiceModel
import io.reactivex.Observable
import listener.MessageLoadCallback

internal class RoomMessageSender(callback: ChatMessageCallback) : ChatRoomListener {

    /**
     * Internal so HistoryLoadCallback can forward loaded messages to it.
     */
    internal val callback: ChatMessageCallback
    private var imChat: GroupChatManagerKit? = null
    /**
     * Page size for both the first load in joinGroup and each older page in loadHistory.
     */
    private var maxHistoryCount = 30


    init {
        this.callback = callback

        // imChat has just been initialised to null, so this creates the kit on construction.
        if (imChat == null) {
            imChat = GroupChatManagerKit()
        }
    }

    override fun prepareSend(
        user: IMSendUserModel?, imGroupId: String?
    ): Observable<IMResultModel>? {
        // Starts from a single true and flat-maps it into the login for user, so subscribers
        // receive whatever ImApi.login emits.
        return Observable.just(true)
            .flatMap(ImSignFunction(user))
    }

    override fun sendVoice(
        path: String,
        duration: Int,
        room: IMRoomInfoModel,
        user: IMSendUserModel?,
        sendCallback: () -> Unit
    ) {
        // The voice message goes to the room's imGroupId through the shared send path.
        val audioModel = IMVoiceModel(path, duration)
        sendBaseMessage(
            room.imGroupId,
            user,
            audioModel,
            sendCallback
        )
    }

    override fun sendImage(
        path: String, room: IMRoomInfoModel, user: IMSendUserModel?, sendCallback: () -> Unit
    ) {
        // Builds an image message from the local path and sends it to the room's group.
        val imageModel = IMImageModel(path)
        sendBaseMessage(
            room.imGroupId,
            user,
            imageModel,
            sendCallback
        )
    }

    override fun sendMessage(
        imGroupId: String?,
        user: IMSendUserModel?,
        imBaseModel: IIMBaseModel?,
        remindModel: IMSpecialRemindModel?,
        sendCallback: () -> Unit
    ): Observable<Boolean>? {
        // The third argument is passed as null and the remind model travels along; if imChat is
        // null, nothing is sent.
        imChat?.sendMessage(
            user,
            imBaseModel,
            null,
            remindModel,
            HistoryLoadCallback(
                sendCallback,
                this@RoomMessageSender
            )
        )
        // Emits true at once, regardless of the send's outcome.
        return Observable.just(true)
    }

    override fun sendBaseMessage(
        imGroupId: String?,
        user: IMSendUserModel?,
        imBaseModel: IIMBaseModel?,
        sendCallback: () -> Unit
    ): Observable<Boolean>? {
        // Plain sends carry no special remind model.
        return sendMessage(imGroupId, user, imBaseModel, null, sendCallback)
    }

    override fun joinGroup(imGroupId: String) {
        imChat?.let {
            it.setGroupId(imGroupId)

            // Live messages are reported with flags (false, false) and a dismissed group is
            // forwarded. A ban is only received.
            it.setMessageListener(object : MessageLoadCallback() {
                override fun onHistoryLoaded(msgList: List<IMMessageInfoModel>) {
                    callback.onMessagesLoaded( msgList,false,false)
                 }

                override fun onGroupDismissed() {
                    callback.onGroupDismissed()
                }

                override fun onGroupBanned() {
                }
            })

            // The first page is reported with (true, true), which marks it apart from later pages
            // and live messages.
            it.loadHistory(maxHistoryCount, object : MessageLoadCallback() {
                override fun onHistoryLoaded(msgList: List<IMMessageInfoModel>) {
                    callback.onMessagesLoaded(
                        msgList,true,true)
                }
            })
        }
    }

    override fun loadHistory(lastMsg: IMMessageInfoModel) {
        imChat?.let {
            // lastMsg's v2TIMMessage anchors the page; older messages are reported with (true,
            // false).
            it.loadMoreHistory(
                maxHistoryCount,
                lastMsg.v2TIMMessage,
                object : MessageLoadCallback() {
                    override fun onHistoryLoaded(msgList: List<IMMessageInfoModel>) {
                        callback.onMessagesLoaded(msgList, true,false)
                    }
                }
            )
        }
    }

    fun release() {
        imChat?.let {
                // Destroys the kit but keeps the reference, so later calls still reach the
                // destroyed instance.
                it.destroy()
         }
    }

    override fun sendCoupon(
        imGroupId: String?,
        couponModel: IMCouponModel,
        user: IMSendUserModel?,
        sendCallback: () -> Unit
    ) {
        // Coupons use the common send path without a remind model.
        sendBaseMessage(
            imGroupId, user, couponModel,
            sendCallback
        )
    }

    override fun sendCustom(
        imGroupId: String?,
        customModel: IIMBaseModel,
        user: IMSendUserModel?,
        sendCallback: () -> Unit
    ) {
        // Custom models are sent unchanged through the common path to the given group id.
        sendBaseMessage(
            imGroupId, user, customModel,
            sendCallback
        )
    }
}
