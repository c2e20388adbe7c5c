/*
 * Wraps the instant-messaging SDK for the live module: it sets the SDK up, logs in, joins and
 * leaves groups, sends typed messages and delivers incoming ones to registered listeners. init
 * must run first, because it initialises the SDK and attaches the shared NewMessageListener. That
 * listener turns each raw message into an ImMessageModel through ImMessageParser and passes it to
 * every listener in the registry. Sent messages go back through that same listener once the send
 * succeeds. loadGroupHistory builds models the same way but returns only text and image messages.
 */
package com.melterio.livesdk.controller

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMTextElem
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.helper.ImMessageParser
import com.melterio.livesdk.model.IMCustomInfoWrapper
import com.melterio.livesdk.model.ImMessageModel
import com.melterio.livesdk.model.im.IIMBaseModel
import com.melterio.livesdk.model.im.IMClassModel
import com.melterio.livesdk.model.im.IMEnterTipModel
import com.melterio.livesdk.model.im.IMImageModel
import com.melterio.livesdk.model.im.IMRewardCardModel
import com.melterio.livesdk.model.im.IMSendUserModel
import com.melterio.livesdk.model.im.IMServerCardModel
import com.melterio.livesdk.model.im.IMTextModel
import com.melterio.livesdk.util.UnicodeUtils
import java.net.MalformedURLException
import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList

object ImController {
    /**
     * Lets Java callers use ImController.instance; it refers to the object itself.
     */
    @JvmField
    val instance: ImController = this

    /**
     * A copy-on-write list, so listeners can be added or removed while onRecvNewMessage is looping
     * over it.
     */
    private val listeners = CopyOnWriteArrayList<MessageListener>()
    /**
     * One instance serves two paths: init registers it with the SDK, and sendMessage calls it
     * directly after a successful send.
     */
    private val messageListener: NewMessageListener = NewMessageListener()

    interface MessageListener {
        @Throws(MalformedURLException::class, NoSuchAlgorithmException::class)
        fun onMessage(messageEntity: ImMessageModel)
    }

    fun init(context: Context) {

        // Stores the app id chosen by the test-environment flag before initSDK reads it back
        // through getImId, so this must come first.
        LiveSdk.liveSdkInterface.getConfig().setImId(if (LiveSdk.liveSdkInterface.isTestEnvironment()) 1400256563 else 1400211982)
        val config = V2TIMSDKConfig()
        config.logLevel = 4

        V2TIMManager.getInstance().initSDK(context, LiveSdk.liveSdkInterface.getConfig().getImId(), config)

        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
    }


    /**
     * Fetches up to 20 group messages starting from the newest, since no anchor message is given,
     * and returns the ones that parse to text or image models.
     */
    fun loadGroupHistory(groupID: String, callback: (ArrayList<ImMessageModel>) -> Unit) {
        V2TIMManager.getMessageManager()
                .getGroupHistoryMessageList(groupID, 20, null, object : V2TIMValueCallback<List<V2TIMMessage?>> {
                    override fun onSuccess(timMessages: List<V2TIMMessage?>) {
                        val list = arrayListOf<ImMessageModel>()
                        for (timMessage in timMessages) {
                            if (timMessage != null) {
                                val imMessageModel = ImMessageModel()
                                timMessage.groupID?.let {
                                    imMessageModel.groupID = it
                                }
                                timMessage.userID?.let {
                                    imMessageModel.userID = it
                                }
                                imMessageModel.setTimestamp(timMessage.timestamp)
                                ImMessageParser.parseMessage(timMessage, imMessageModel)
                                // Copies the sender parsed from the send_user element onto the
                                // content model, so each model carries its sender.
                                imMessageModel.iMSendUserModel?.let { sendUserModel ->
                                    imMessageModel.msgModel?.imSendUserModel = sendUserModel
                                }
                                // Other parsed types, such as enter tips or cards, are dropped
                                // from history.
                                if (imMessageModel.msgModel is IMTextModel || imMessageModel.msgModel is IMImageModel) {
                                    list.add(imMessageModel)
                                }
                            }
                        }
                        callback(list)
                    }

                    // On failure the callback is not invoked; only a log line is written.
                    override fun onError(errorcode: Int, errormsg: String) {
                        LiveSdk.liveSdkInterface.log("获取群聊信息错误： $errorcode, $errormsg")
                    }
                })
    }



    fun joinGroup(groupID: String, callback: () -> Unit) {
        // An empty id returns at once, and the callback never runs.
        if (groupID == "") {
            return
        }
        V2TIMManager.getInstance().joinGroup(groupID, "it's me!", object : V2TIMCallback {
            override fun onSuccess() {
                LiveSdk.liveSdkInterface.log("加入群组成功")
                callback()
            }

            override fun onError(i: Int, s: String) {
                // Code 6014 leads to a login, after which the same join is tried again. If the
                // login fails, login's callback never runs, so no retry happens.
                if (i == 6014) {
                    login {
                        joinGroup(groupID, callback)
                    }
                } else {
                    LiveSdk.liveSdkInterface.showToast(s)
                    LiveSdk.liveSdkInterface.log("加入群组失败：" + s + "---" + i)
                }
            }
        })
    }


    fun quitGroup(groupID: String) {
        if (groupID == "") {
            return
        }
        V2TIMManager.getInstance().quitGroup(groupID, object : V2TIMCallback {
            override fun onSuccess() {
                LiveSdk.liveSdkInterface.log("退出群组成功")
            }

            override fun onError(i: Int, s: String) {
                LiveSdk.liveSdkInterface.showToast(s)
                LiveSdk.liveSdkInterface.log("退出群组失败：" + s)
            }
        })
    }


    /**
     * Uses the user id and signature from liveSdkInterface, and calls callback only on success.
     */
    fun login(callback: () -> Unit) {
        V2TIMManager.getInstance().login(LiveSdk.liveSdkInterface.getImUserId(), LiveSdk.liveSdkInterface.getImUserSig(), object : V2TIMCallback {
            override fun onSuccess() {
                callback()
            }

            override fun onError(code: Int, msg: String) {
                LiveSdk.liveSdkInterface.showToast(msg)
                "failure, code:$code, desc:$msg"
            }
        })
    }


    fun addListener(callback: MessageListener) {
        // The contains check keeps each listener in the list once, so a repeated add does not
        // cause duplicate deliveries.
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
    }

    fun removeListener(callback: MessageListener) {
        listeners.remove(callback)
    }


    /**
     * Sends a custom message whose first element is the send_user JSON. The content element is
     * appended after it, and its form depends on the runtime type of iimBaseModel. Types not
     * covered by the branches below are not sent.
     */
    fun sendMessage(context: Context, iMSendUserModel: IMSendUserModel, iimBaseModel: IIMBaseModel, groupID: String) {
        val data = V2TIMCustomElem()
        val sendUserWrapper = IMCustomInfoWrapper<IMSendUserModel>()
        sendUserWrapper.type = "send_user"
        sendUserWrapper.data = iMSendUserModel

        // Each JSON wrapper pairs a type tag with its model, and the tag is what lets the
        // receiving side tell the elements apart.
        data.data = Gson().toJson(sendUserWrapper).toByteArray(StandardCharsets.UTF_8)
        // The send_user element starts the chain that each branch below appends to.
        var v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.data)
        if (iimBaseModel is IMEnterTipModel) {
            //进群提示
            val imCustomInfoWrapper = IMCustomInfoWrapper<IMEnterTipModel>()
            imCustomInfoWrapper.type = "enter_tip"
            imCustomInfoWrapper.data = iimBaseModel
            val contentElem = V2TIMCustomElem()
            contentElem.data = Gson().toJson(imCustomInfoWrapper).toByteArray(StandardCharsets.UTF_8)
            v2TIMMessage.customElem.appendElem(contentElem)
        } else if (iimBaseModel is IMTextModel) {
            //文本消息
            val contentElem = V2TIMTextElem()
            contentElem.text = (iimBaseModel.text)
            v2TIMMessage.customElem.appendElem(contentElem)
        } else if (iimBaseModel is IMRewardCardModel) {
            //打赏卡片
            val imCustomInfoWrapper = IMCustomInfoWrapper<IMRewardCardModel>()
            imCustomInfoWrapper.type = "reward_card"
            imCustomInfoWrapper.data = iimBaseModel
            val contentElem = V2TIMCustomElem()
            contentElem.data = Gson().toJson(imCustomInfoWrapper).toByteArray(StandardCharsets.UTF_8)
            v2TIMMessage.customElem.appendElem(contentElem)
        } else if (iimBaseModel is IMImageModel) {
            //图片消息
            v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(iimBaseModel.localPath)
            v2TIMMessage.imageElem.appendElem(data)
        } else if (iimBaseModel is IMServerCardModel) {
            //服务卡片
            val imCustomInfoWrapper = IMCustomInfoWrapper<IMServerCardModel>()
            imCustomInfoWrapper.type = "server_card"
            imCustomInfoWrapper.data = iimBaseModel
            val contentElem = V2TIMCustomElem()
            contentElem.data = Gson().toJson(imCustomInfoWrapper).toByteArray(StandardCharsets.UTF_8)
            v2TIMMessage.customElem.appendElem(contentElem)
        } else if (iimBaseModel is IMClassModel) {
            //课程卡片
            val imCustomInfoWrapper = IMCustomInfoWrapper<IMClassModel>()
            imCustomInfoWrapper.type = "course_card"
            imCustomInfoWrapper.data = iimBaseModel
            val contentElem = V2TIMCustomElem()
            contentElem.data = Gson().toJson(imCustomInfoWrapper).toByteArray(StandardCharsets.UTF_8)
            v2TIMMessage.customElem.appendElem(contentElem)
        } else {
            return
        }

        // Parameters in order: no single receiver, the target group, priority 1, not online-only,
        // and no offline push info.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, groupID, 1, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(message: V2TIMMessage?) {
                // Sends the server's copy of the message through the same parsing and dispatch as
                // received messages, so local listeners show what was sent.
                messageListener.onRecvNewMessage(message)

            }

            override fun onError(errCode: Int, errDesc: String) {
                var errDesc = errDesc
                // Known codes get a localized message from resources; any other code shows the
                // SDK's description unchanged.
                when (errCode) {
                    10017 -> errDesc = context.getString(R.string.livestream_forbid_for_a_while_tip)
                    10010 -> errDesc = context.getString(R.string.livestream_teacher_live_over)
                    80001 -> {
                        errDesc = try {
                            // Pulls out the text between "beat word: " and "|requestid". For
                            // example, with "filter beat word: abc|requestid=9", the start is 7 +
                            // 11 = 18 and the end is 21, which gives "abc". If "|requestid" is
                            // missing, the end index is -1 and the exception keeps the full
                            // description.
                            errDesc.substring(errDesc.indexOf("beat word: ") + "beat word: ".length, errDesc.indexOf("|requestid"))
                        } catch (e: StringIndexOutOfBoundsException) {
                            errDesc
                        }
                        errDesc = context.getString(R.string.livestream_error_80001, errDesc)
                    }
                }
                LiveSdk.liveSdkInterface.showToast(errDesc)
            }
        })

    }


    /**
     * 消息处理
     */

    class NewMessageListener internal constructor() : V2TIMAdvancedMsgListener() {
        /**
         * Also runs for messages this app sent itself, through sendMessage, so both incoming and
         * outgoing messages reach listeners through this one path.
         */
        override fun onRecvNewMessage(message: V2TIMMessage?) {
            super.onRecvNewMessage(message)
            // A null message, which sendMessage's onSuccess may pass, is ignored.
            if (message == null) {
                return
            }
            LiveSdk.also {
                if (it.liveSdkInterface.isDebug()) {
                    UnicodeUtils.decodeUnicode(message.toString()
                    )
                }
            }
            // Built the same way as in loadGroupHistory, but with no type filter, so every parsed
            // message reaches the listeners.
            val event = ImMessageModel()
            message.groupID?.let {
                event.groupID = it
            }
            message.userID?.let {
                event.userID = it
            }
            // The timestamp is set before parsing, so the parser works on a model that already has
            // its group, user and time.
            event.setTimestamp(message.timestamp)
            ImMessageParser.parseMessage(message, event)
            event.iMSendUserModel?.let {
                event.msgModel?.imSendUserModel = it
            }

            // The try wraps the whole loop, so an exception from one listener skips every listener
            // after it for this message. It is logged, and shown as a toast only in debug mode.
            try {
                for (messageListener in listeners) {
                    messageListener.onMessage(event)
                }
            } catch (e: Exception) {
                LiveSdk.also {
                    if (it.liveSdkInterface.isDebug()) {
                        it.liveSdkInterface.showToast("im接收错误")
                    }
                }
                Log.e("--------IM接收错误：", e.toString())
            }
        }
    }


}
