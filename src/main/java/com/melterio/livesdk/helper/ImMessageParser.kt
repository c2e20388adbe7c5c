/*
 * Turns a received V2TIMMessage into an ImMessageModel by filling its msgType and msgModel fields,
 * and for two custom types a side field instead. parseMessage is the entry point. It picks the
 * first element by the message's elemType, parses it, then walks the linked nextElem chain through
 * parseElemChain, which sends each element to the text, image, sound or custom parser. Every
 * parser writes straight into the same caller-owned model, so a later element in the chain
 * overwrites what an earlier one set. Custom elements carry a JSON envelope whose type string
 * selects a Gson model class and is copied unchanged into msgType.
 */
package com.melterio.livesdk.helper

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMTextElem
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.model.ImMessageModel
import com.melterio.livesdk.model.im.IMActivityModel
import com.melterio.livesdk.model.im.IMAlertMsgModel
import com.melterio.livesdk.model.im.IMAnnualFestivalModel
import com.melterio.livesdk.model.im.IMAnnualModel
import com.melterio.livesdk.model.im.IMAttributeText
import com.melterio.livesdk.model.im.IMBaziAnimationModel
import com.melterio.livesdk.model.im.IMBaziCardModel
import com.melterio.livesdk.model.im.IMCallCreateInstuctModel
import com.melterio.livesdk.model.im.IMCallTipsPopModel
import com.melterio.livesdk.model.im.IMChannalBroadcastModel
import com.melterio.livesdk.model.im.IMClassModel
import com.melterio.livesdk.model.im.IMControlCameraModel
import com.melterio.livesdk.model.im.IMControlmicModel
import com.melterio.livesdk.model.im.IMEnterTipModel
import com.melterio.livesdk.model.im.IMEnterWarningModel
import com.melterio.livesdk.model.im.IMExpnoticeModel
import com.melterio.livesdk.model.im.IMFollowCardModel
import com.melterio.livesdk.model.im.IMFreeChatMessageModel
import com.melterio.livesdk.model.im.IMFreeConnectModel
import com.melterio.livesdk.model.im.IMGoodsModel
import com.melterio.livesdk.model.im.IMGroupJoinSuccessModel
import com.melterio.livesdk.model.im.IMHostUnreadMsgModel
import com.melterio.livesdk.model.im.IMImageModel
import com.melterio.livesdk.model.im.IMInviteSitModel
import com.melterio.livesdk.model.im.IMInviteUserVocModel
import com.melterio.livesdk.model.im.IMKickOutModel
import com.melterio.livesdk.model.im.IMLiveSitDownTipModel
import com.melterio.livesdk.model.im.IMLiveTeacherConnEndModel
import com.melterio.livesdk.model.im.IMLiveTeacherConnInvitationModel
import com.melterio.livesdk.model.im.IMLiveTeacherConnRespondModel
import com.melterio.livesdk.model.im.IMLiveTeacherConnToSwitchSoundModel
import com.melterio.livesdk.model.im.IMLotteryModel
import com.melterio.livesdk.model.im.IMMoneyNotEnoughModel
import com.melterio.livesdk.model.im.IMNewYearCardModel
import com.melterio.livesdk.model.im.IMNotificationModel
import com.melterio.livesdk.model.im.IMOutSitModel
import com.melterio.livesdk.model.im.IMOverLiveModel
import com.melterio.livesdk.model.im.IMPaidConnectModel
import com.melterio.livesdk.model.im.IMPauseLiveModel
import com.melterio.livesdk.model.im.IMPbFrameUpdateModel
import com.melterio.livesdk.model.im.IMPbStateUpdateModel
import com.melterio.livesdk.model.im.IMPbTimeUpdateModel
import com.melterio.livesdk.model.im.IMQuitTipModel
import com.melterio.livesdk.model.im.IMRecommendAsk
import com.melterio.livesdk.model.im.IMRestoreLiveModel
import com.melterio.livesdk.model.im.IMRewardCardModel
import com.melterio.livesdk.model.im.IMRewardListModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.model.im.IMRoomPopularityModel
import com.melterio.livesdk.model.im.IMSVipNotificationModel
import com.melterio.livesdk.model.im.IMSeatListModel
import com.melterio.livesdk.model.im.IMSendUserModel
import com.melterio.livesdk.model.im.IMServerCardModel
import com.melterio.livesdk.model.im.IMServiceReservationModel
import com.melterio.livesdk.model.im.IMShareCardPickSuccessCardModel
import com.melterio.livesdk.model.im.IMShareModel
import com.melterio.livesdk.model.im.IMShopCartModel
import com.melterio.livesdk.model.im.IMSpecifyCategory
import com.melterio.livesdk.model.im.IMStarRefreshModel
import com.melterio.livesdk.model.im.IMSystemBroadcastModel
import com.melterio.livesdk.model.im.IMTextModel
import com.melterio.livesdk.model.im.IMToUserModel
import com.melterio.livesdk.model.im.IMToastMsgModel
import com.melterio.livesdk.model.im.IMUpVocInstruct
import com.melterio.livesdk.model.im.IMUserBuyServerModel
import com.melterio.livesdk.model.im.IMUserCoinModel
import com.melterio.livesdk.model.im.IMUserLevelUpModel
import com.melterio.livesdk.model.im.IMUserPbModel
import com.melterio.livesdk.model.im.IMUserRewardCoinModel
import com.melterio.livesdk.model.im.IMUserRewardModel
import com.melterio.livesdk.model.im.IMUserUnreadMsgModel
import com.melterio.livesdk.model.im.IMUserVocCallInstructModel
import com.melterio.livesdk.model.im.IMVideoModel
import com.melterio.livesdk.model.im.IMVocBuySuccess
import com.melterio.livesdk.model.im.IMVocConnectedModel
import com.melterio.livesdk.model.im.IMVoiceModel
import org.json.JSONObject
import java.nio.charset.StandardCharsets

/**
 * Holds no fields and caches nothing between calls; every result is written into the
 * ImMessageModel the caller passes in.
 */
object ImMessageParser {
    // Walks the element chain once, parsing each element into the model
    private fun parseElemChain(elem: V2TIMElem?, model: ImMessageModel) {
        // A null element marks the end of the chain and stops the recursion. Each call handles one
        // element and then recurses on nextElem, so stack depth grows with the number of elements.
        if (elem == null) {
            return
        }

        // The when has no else branch, so an element of any other class is skipped but the walk
        // still moves on to its successor. Each parser sets msgType, so for a chain of a text
        // element followed by an image element the model ends with msgType img.
        when (elem) {
            is V2TIMTextElem -> {
                parseTextElem(model, elem)
            }
            is V2TIMImageElem -> {
                parseImageElem(model, elem)
            }
            is V2TIMSoundElem -> {
                parseSoundElem(model, elem)
            }
            is V2TIMCustomElem -> {
                parseCustomElem(model, elem)
            }
        }

        // Recursing after the element's own parse means the last recognised element in the chain
        // decides the final msgType and msgModel.
        parseElemChain(elem.nextElem, model)
    }

    /**
     * Decodes a custom element's payload as a JSON envelope with a type and a data field, then
     * binds data to the model class chosen by type. In most branches msgType is assigned before
     * Gson runs, so a data payload that Gson cannot bind leaves the new msgType alongside the
     * previous msgModel.
     */
    private fun parseCustomElem(model: ImMessageModel, elem: V2TIMCustomElem) {
        // elem.data is the raw byte array carried by the custom element; it is turned into UTF-8
        // text before JSON parsing.
        val content = String(elem.data, StandardCharsets.UTF_8)
        try {
            // Text that is not a JSON object throws here, which jumps to the catch block before
            // anything in the model has changed.
            val json = JSONObject(content)
            // getString throws JSONException when the key is absent, so an envelope without type
            // is handled like malformed JSON and changes nothing.
            val msgType = json.getString("type") ?: ""
            // data is taken as text and handed to Gson in the matching branch, so the JSON it
            // holds is parsed a second time, this time against the chosen class.
            val data = json.getString("data") ?: ""

            // Each branch except to_user and send_user sets msgType to the same string as the wire
            // type, so consumers can switch on msgType and cast msgModel to the class used in that
            // branch. A type with no branch matches nothing and leaves the model unchanged.
            when (msgType) {
                "laba_msg" -> {
                    // The model class is picked per type in each branch and is not derived from
                    // the type name; laba_msg, for instance, binds to
                    // IMShareCardPickSuccessCardModel.
                    model.msgType = "laba_msg"
                    model.msgModel = Gson().fromJson(data, IMShareCardPickSuccessCardModel::class.java)
                }
                "channel_broadcast" -> {
                    model.msgType = "channel_broadcast"
                    model.msgModel = Gson().fromJson(data, IMChannalBroadcastModel::class.java)
                }
                "attribute_text" -> {
                    model.msgType = "attribute_text"
                    model.msgModel = Gson().fromJson(data, IMAttributeText::class.java)
                }
                "mall_card" -> {
                    model.msgType = "mall_card"
                    model.msgModel = Gson().fromJson(data, IMGoodsModel::class.java)
                }
                "shoppingcart_popup" -> {
                    model.msgType = "shoppingcart_popup"
                    model.msgModel = Gson().fromJson(data, IMShopCartModel::class.java)
                }
                "call_tips_pop" -> {
                    model.msgType = "call_tips_pop"
                    model.msgModel = Gson().fromJson(data, IMCallTipsPopModel::class.java)
                }
                "live_teacher_conn_end" -> {
                    model.msgType = "live_teacher_conn_end"
                    model.msgModel = Gson().fromJson(data, IMLiveTeacherConnEndModel::class.java)
                }
                "control_mic" -> {
                    model.msgType = "control_mic"
                    model.msgModel = Gson().fromJson(data, IMControlmicModel::class.java)
                }
                "free_chat_message" -> {
                    model.msgType = "free_chat_message"
                    model.msgModel = Gson().fromJson(data, IMFreeChatMessageModel::class.java)
                }
                "alert_msg" -> {
                    model.msgType = "alert_msg"
                    model.msgModel = Gson().fromJson(data, IMAlertMsgModel::class.java)
                }
                "live_freeze" -> {
                    model.msgType = "live_freeze"
                    model.msgModel = Gson().fromJson(data, IMPauseLiveModel::class.java)
                }
                "live_sitdown_tip" -> {
                    model.msgType = "live_sitdown_tip"
                    model.msgModel = Gson().fromJson(data, IMLiveSitDownTipModel::class.java)
                }
                "money_not_enough" -> {
                    model.msgType = "money_not_enough"
                    model.msgModel = Gson().fromJson(data, IMMoneyNotEnoughModel::class.java)
                }
                "exp_notice" -> {
                    model.msgType = "exp_notice"
                    model.msgModel = Gson().fromJson(data, IMExpnoticeModel::class.java)
                }
                "to_user" -> {
                    // to_user fills only iMToUserModel and leaves msgType and msgModel as they
                    // were, so whatever an earlier element in the chain set stays in place.
                    model.iMToUserModel = Gson().fromJson(data, IMToUserModel::class.java)
                }
                "recommend_ask" -> {
                    model.msgType = "recommend_ask"
                    model.msgModel = Gson().fromJson(data, IMRecommendAsk::class.java)
                }
                "out_sit" -> {
                    model.msgType = "out_sit"
                    model.msgModel = Gson().fromJson(data, IMOutSitModel::class.java)
                }
                "control_camera" -> {
                    model.msgType = "control_camera"
                    model.msgModel = Gson().fromJson(data, IMControlCameraModel::class.java)
                }
                "room_info" -> {
                    model.msgType = "room_info"
                    model.msgModel = Gson().fromJson(data, IMRoomInfoModel::class.java)
                }
                "quit_tip" -> {
                    model.msgType = "quit_tip"
                    model.msgModel = Gson().fromJson(data, IMQuitTipModel::class.java)
                }
                "pb_frame_update" -> {
                    model.msgType = "pb_frame_update"
                    model.msgModel = Gson().fromJson(data, IMPbFrameUpdateModel::class.java)
                }
                "user_voc_call_instruct" -> {
                    model.msgType = "user_voc_call_instruct"
                    model.msgModel = Gson().fromJson(data, IMUserVocCallInstructModel::class.java)
                }
                "kick_out" -> {
                    model.msgType = "kick_out"
                    model.msgModel = Gson().fromJson(data, IMKickOutModel::class.java)
                }
                "paid_connect_end" -> {
                    model.msgType = "paid_connect_end"
                    model.msgModel = Gson().fromJson(data, IMPaidConnectModel::class.java)
                }
                "enter_tip" -> {
                    model.msgType = "enter_tip"
                    model.msgModel = Gson().fromJson(data, IMEnterTipModel::class.java)
                }
                "newyear_share_card_2021" -> {
                    model.msgType = "newyear_share_card_2021"
                    model.msgModel = Gson().fromJson(data, IMNewYearCardModel::class.java)
                }
                "live_znq_2021" -> {
                    model.msgType = "live_znq_2021"
                    model.msgModel = Gson().fromJson(data, IMAnnualModel::class.java)
                }
                "user_level_up" -> {
                    model.msgType = "user_level_up"
                    model.msgModel = Gson().fromJson(data, IMUserLevelUpModel::class.java)
                }
                "server_card" -> {
                    model.msgType = "server_card"
                    model.msgModel = Gson().fromJson(data, IMServerCardModel::class.java)
                }
                "user_reward_coin" -> {
                    model.msgType = "user_reward_coin"
                    model.msgModel = Gson().fromJson(data, IMUserRewardCoinModel::class.java)
                }
                "svip_pay_notification" -> {
                    model.msgType = "svip_pay_notification"
                    model.msgModel = Gson().fromJson(data, IMSVipNotificationModel::class.java)
                }
                "invite_sit_teacher" -> {
                    model.msgType = "invite_sit_teacher"

                    // Shares IMInviteSitModel with invite_sit below. The isTeacherSeatUp flag set
                    // after binding is what tells the two apart in msgModel, and unlike invite_sit
                    // no uid is filled in here.
                    val msg = Gson().fromJson(data, IMInviteSitModel::class.java)
                    msg.isTeacherSeatUp = true
                    model.msgModel = msg
                }
                "live_teacher_conn_respond" -> {
                    model.msgType = "live_teacher_conn_respond"
                    model.msgModel = Gson().fromJson(data, IMLiveTeacherConnRespondModel::class.java)
                }
                "live_teacher_conn_to_switchsound" -> {
                    model.msgType = "live_teacher_conn_to_switchsound"
                    model.msgModel = Gson().fromJson(data, IMLiveTeacherConnToSwitchSoundModel::class.java)
                }
                "user_reward" -> {
                    model.msgType = "user_reward"
                    model.msgModel = Gson().fromJson(data, IMUserRewardModel::class.java)
                }
                "specify_category" -> {
                    model.msgType = "specify_category"
                    model.msgModel = Gson().fromJson(data, IMSpecifyCategory::class.java)
                }
                "group_join_success" -> {
                    model.msgType = "group_join_success"
                    model.msgModel = Gson().fromJson(data, IMGroupJoinSuccessModel::class.java)
                }
                "course_card" -> {
                    model.msgType = "course_card"
                    model.msgModel = Gson().fromJson(data, IMClassModel::class.java)
                }
                "voc_create_connected_instruct" -> {
                    model.msgType = "voc_create_connected_instruct"
                    model.msgModel = Gson().fromJson(data, IMCallCreateInstuctModel::class.java)
                }
                "send_user" -> {
                    // Like to_user, send_user fills only iMSendUserModel and does not touch
                    // msgType or msgModel.
                    model.iMSendUserModel = Gson().fromJson(data, IMSendUserModel::class.java)
                }
                "voc_package_buy_success" -> {
                    model.msgType = "voc_package_buy_success"
                    model.msgModel = Gson().fromJson(data, IMVocBuySuccess::class.java)
                }
                "live_activity_2022" -> {
                    model.msgType = "live_activity_2022"
                    model.msgModel = Gson().fromJson(data, IMAnnualFestivalModel::class.java)
                }
                "free_connect" -> {
                    model.msgType = "free_connect"
                    model.msgModel = Gson().fromJson(data, IMFreeConnectModel::class.java)
                }
                "inviter_user_voc" -> {
                    model.msgType = "inviter_user_voc"
                    model.msgModel = Gson().fromJson(data, IMInviteUserVocModel::class.java)
                }
                "voc_connected_instruct" -> {
                    model.msgType = "voc_connected_instruct"
                    model.msgModel = Gson().fromJson(data, IMVocConnectedModel::class.java)
                }
                "live_teacher_conn_invitation" -> {
                    model.msgType = "live_teacher_conn_invitation"
                    model.msgModel = Gson().fromJson(data, IMLiveTeacherConnInvitationModel::class.java)
                }
                "askroom_unread_num" -> {
                    // askroom_unread_num binds to IMHostUnreadMsgModel, while
                    // askroom_unread_num_user_side below binds to IMUserUnreadMsgModel, so
                    // consumers must cast according to which of the two types arrived.
                    model.msgType = "askroom_unread_num"
                    model.msgModel = Gson().fromJson(data, IMHostUnreadMsgModel::class.java)
                }
                "system_broadcast" -> {
                    model.msgType = "system_broadcast"
                    model.msgModel = Gson().fromJson(data, IMSystemBroadcastModel::class.java)
                }
                "bazi_card" -> {
                    model.msgType = "bazi_card"
                    model.msgModel = Gson().fromJson(data, IMBaziCardModel::class.java)
                }
                "toats_msg" -> {
                    model.msgType = "toats_msg"
                    model.msgModel = Gson().fromJson(data, IMToastMsgModel::class.java)
                }
                "enter_warning" -> {
                    model.msgType = "enter_warning"
                    model.msgModel = Gson().fromJson(data, IMEnterWarningModel::class.java)
                }
                "user_buy_server" -> {
                    model.msgType = "user_buy_server"
                    model.msgModel = Gson().fromJson(data, IMUserBuyServerModel::class.java)
                }
                "up_voc_instruct" -> {
                    model.msgType = "up_voc_instruct"
                    model.msgModel = Gson().fromJson(data, IMUpVocInstruct::class.java)
                }
                "askroom_unread_num_user_side" -> {
                    model.msgType = "askroom_unread_num_user_side"
                    model.msgModel = Gson().fromJson(data, IMUserUnreadMsgModel::class.java)
                }
                "notification" -> {
                    model.msgType = "notification"
                    model.msgModel = Gson().fromJson(data, IMNotificationModel::class.java)
                }
                "svip_consume_giving" -> {
                    model.msgType = "svip_consume_giving"

                    // Reuses the class from the notification branch; the isVipTypeMessage flag set
                    // after binding is the only mark inside msgModel, while msgType stays
                    // svip_consume_giving.
                    val msg = Gson().fromJson(data, IMNotificationModel::class.java)
                    msg.isVipTypeMessage = true
                    model.msgModel = msg
                }
                "pb_time_update" -> {
                    model.msgType = "pb_time_update"
                    model.msgModel = Gson().fromJson(data, IMPbTimeUpdateModel::class.java)
                }
                "reward_card" -> {
                    model.msgType = "reward_card"
                    model.msgModel = Gson().fromJson(data, IMRewardCardModel::class.java)
                }
                "reward_list" -> {
                    model.msgType = "reward_list"
                    model.msgModel = Gson().fromJson(data, IMRewardListModel::class.java)
                }
                "live_restore" -> {
                    model.msgType = "live_restore"
                    model.msgModel = Gson().fromJson(data, IMRestoreLiveModel::class.java)
                }
                "class_video_message" -> {
                    model.msgType = "class_video_message"
                    model.msgModel = Gson().fromJson(data, IMVideoModel::class.java)
                }
                "live_over" -> {
                    model.msgType = "live_over"
                    model.msgModel = Gson().fromJson(data, IMOverLiveModel::class.java)
                }
                "coin_refresh" -> {
                    // coin_refresh binds to IMUserCoinModel, whereas user_reward_coin above binds
                    // to IMUserRewardCoinModel, so the two types cannot be read through the same
                    // class.
                    model.msgType = "coin_refresh"
                    model.msgModel = Gson().fromJson(data, IMUserCoinModel::class.java)
                }
                "invite_sit" -> {
                    model.msgType = "invite_sit"

                    val msg = Gson().fromJson(data, IMInviteSitModel::class.java)
                    // After binding, uid is overwritten with LiveSdk.liveSdkInterface.uid, so any
                    // uid the payload carried is replaced.
                    msg.uid = LiveSdk.liveSdkInterface.uid
                    model.msgModel = msg
                }
                "live_share" -> {
                    model.msgType = "live_share"
                    model.msgModel = Gson().fromJson(data, IMShareModel::class.java)
                }
                "live_popularity" -> {
                    model.msgType = "live_popularity"
                    model.msgModel = Gson().fromJson(data, IMRoomPopularityModel::class.java)
                }
                "live_service_reservation" -> {
                    model.msgType = "live_service_reservation"
                    model.msgModel = Gson().fromJson(data, IMServiceReservationModel::class.java)
                }
                "star_refresh" -> {
                    model.msgType = "star_refresh"
                    model.msgModel = Gson().fromJson(data, IMStarRefreshModel::class.java)
                }
                "follow_card" -> {
                    model.msgType = "follow_card"
                    model.msgModel = Gson().fromJson(data, IMFollowCardModel::class.java)
                }
                "pb_state_update" -> {
                    model.msgType = "pb_state_update"
                    model.msgModel = Gson().fromJson(data, IMPbStateUpdateModel::class.java)
                }
                "activity_recommend" -> {
                    model.msgType = "activity_recommend"
                    model.msgModel = Gson().fromJson(data, IMActivityModel::class.java)
                }
                "seat_list" -> {
                    model.msgType = "seat_list"
                    model.msgModel = Gson().fromJson(data, IMSeatListModel::class.java)
                }
                "pb_refresh" -> {
                    model.msgType = "pb_refresh"
                    model.msgModel = Gson().fromJson(data, IMUserPbModel::class.java)
                }
                "vote_prize" -> {
                    model.msgType = "vote_prize"
                    model.msgModel = Gson().fromJson(data, IMLotteryModel::class.java)
                }
                "bazi_animation" -> {
                    model.msgType = "bazi_animation"
                    model.msgModel = Gson().fromJson(data, IMBaziAnimationModel::class.java)
                }
            }
        } catch (e: Exception) {
            // Errors are only printed; the caller gets no signal and can only judge the outcome
            // from the model's fields.
            e.printStackTrace()
        }
    }

    /**
     * Builds an IMImageModel from the element's image list, placing each entry in thumb, large or
     * original according to its type.
     */
    private fun parseImageElem(model: ImMessageModel, elem: V2TIMImageElem) {
        // msgType is set before the list check, so an element with a null or empty list still
        // marks the model as img while msgModel keeps its earlier value.
        model.msgType = "img"

        val imageList = elem.imageList
        if (imageList == null || imageList.isEmpty()) {
            return
        }

        val imageModel = IMImageModel()
        // Entries of the same type overwrite each other, so the last one wins. An entry of any
        // other type is copied into a fresh ImageInfo and then dropped. For a list of [THUMB,
        // ORIGIN], large keeps whatever value IMImageModel() starts with.
        for (item in imageList) {
            // This local model shadows the model parameter for the rest of the loop body, so
            // inside the loop the name refers to the ImageInfo and not to the ImMessageModel.
            val model = IMImageModel.ImageInfo()
            model.url = item.url
            model.uuid = item.uuid
            model.size = item.size
            model.height = item.height
            model.width = item.width

            when (item.type) {
                V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB -> imageModel.thumb = model
                V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE -> imageModel.large = model
                V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN -> imageModel.original = model
            }
        }

        // Reached only after the empty-list return, so msgModel is replaced only when the list had
        // at least one entry.
        model.msgModel = imageModel
    }

    /**
     * Copies duration and uuid from the sound element into a new IMVoiceModel and makes it the
     * message's msgModel, with msgType sound.
     */
    private fun parseSoundElem(model: ImMessageModel, elem: V2TIMSoundElem) {
        model.msgType = "sound"
        val voiceModel = IMVoiceModel()
        voiceModel.duration = elem.duration
        voiceModel.uuid = elem.uuid
        // Stores a reference to the SDK element itself alongside the copied fields, so later
        // readers of msgModel reach the same V2TIMSoundElem object.
        voiceModel.soundElem = elem
        model.msgModel = voiceModel
    }

    /**
     * Wraps the element's text in IMTextModel with msgType text; no other field of the element is
     * read.
     */
    private fun parseTextElem(model: ImMessageModel, elem: V2TIMTextElem) {
        model.msgType = "text"
        model.msgModel = IMTextModel(elem.text)
    }

    /**
     * Public entry point. It fills the caller-supplied message in place and returns nothing. It
     * reads the first element through the accessor that matches msg.elemType, so any elemType
     * outside these four leaves message untouched and its chain unread.
     */
    fun parseMessage(msg: V2TIMMessage, message: ImMessageModel) {
        when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                parseTextElem(message, msg.textElem)
                // For text, the chain walk begins at the element after the first one, which the
                // line above has already parsed.
                parseElemChain(msg.textElem.nextElem, message)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                parseCustomElem(message, msg.customElem)
                parseElemChain(msg.customElem, message)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                parseImageElem(message, msg.imageElem)
                parseElemChain(msg.imageElem, message)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                parseSoundElem(message, msg.soundElem)
                parseElemChain(msg.soundElem, message)
            }
        }
    }
}
