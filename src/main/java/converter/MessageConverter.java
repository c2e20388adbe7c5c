package converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvovo.dashi.livestream.model.*;
import com.lanvovo.dashi.livestream.model.callinstruct.IMCallCreateInstuctModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUpVocInstruct;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMVocConnectedModel;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The IM wire format of the audio room and the fans group. A message is a chain of elements; each
 * custom element holds {"type": ..., "data": {...}} (IMCustomInfoWrapper). "send_user" carries the
 * sender, "to_user" the receivers, "special_remind" the users reminded; any other type is the
 * message body, of the class registered for it. Text, pictures and voice may also come as the
 * SDK's own elements.
 */
public final class MessageConverter {

    private static final Gson GSON = new Gson();
    private static final Map<String, Class<? extends IIMBaseModel>> TYPES = new LinkedHashMap<>();
    private static final Map<Class<?>, String> TYPE_OF = new HashMap<>();

    static {
        type(IMCustomInfoWrapper.TYPE_TEXT, IMTextModel.class);
        type(IMCustomInfoWrapper.TYPE_IMAGE, IMImageModel.class);
        type(IMCustomInfoWrapper.TYPE_SOUND, IMVoiceModel.class);
        type(IMCustomInfoWrapper.TYPE_ROOM_POPULARITY, IMRoomPopularityModel.class);
        type(IMCustomInfoWrapper.TYPE_ROOM_INFO, IMRoomInfoModel.class);
        type(IMCustomInfoWrapper.SET_GROUP_ROOM_INFO, IMRoomInfoModel.class);
        type(IMCustomInfoWrapper.TYPE_TOATS_MSG, IMToastMsgModel.class);
        type(IMCustomInfoWrapper.TYPE_LABA_MSG, IMShareCardPickSuccessCardModel.class);
        type(IMCustomInfoWrapper.CALL_TIPS_POP, IMCallTipsPopModel.class);
        type(IMCustomInfoWrapper.TYPE_SERVER_CARD, IMServerCardModel.class);
        type(IMCustomInfoWrapper.TYPE_LIVE_SHARE, IMShareModel.class);
        type(IMCustomInfoWrapper.TYPE_SHOPPINGCART_POPUP, IMShopCartModel.class);
        type(IMCustomInfoWrapper.TYPE_MONEY_NOT_ENOUGH, IMMoneyNotEnoughModel.class);
        type(IMCustomInfoWrapper.TYPE_COIN_REFRESH, IMUserCoinModel.class);
        type(IMCustomInfoWrapper.TYPE_FOLLOW_USER, IMFollowUserModel.class);
        type(IMCustomInfoWrapper.TYPE_LIVE_COURSE, IMCourseModel.class);
        type(IMCustomInfoWrapper.TYPE_CLASS_CARD, IMClassModel.class);
        type(IMCustomInfoWrapper.TYPE_LIVE_GOODS, IMGoodsModel.class);
        type(IMCustomInfoWrapper.TYPE_LIVE_FREEZE, IMPauseLiveModel.class);
        type(IMCustomInfoWrapper.TYPE_LIVE_RESTORE, IMRestoreLiveModel.class);
        type(IMCustomInfoWrapper.TYPE_RECOMMEND_ASK, IMRecommendAsk.class);
        type(IMCustomInfoWrapper.TYPE_CLASS_COUPON, IMCouponModel.class);
        type(IMCustomInfoWrapper.TYPE_ASKROOM_UNREAD_NUM, IMHostUnreadMsgModel.class);
        type(IMCustomInfoWrapper.TYPE_ASKROOM_UNREAD_NUM_USER_SIDE, IMUserUnreadMsgModel.class);
        type(IMCustomInfoWrapper.TYPE_QUIT_TIP, IMQuitTipModel.class);
        type(IMCustomInfoWrapper.TYPE_SPECIFY_CATEGORY, IMSpecifyCategory.class);
        type(IMCustomInfoWrapper.TYPE_ENTER_WARNING, IMEnterWarningModel.class);
        type(IMCustomInfoWrapper.TYPE_FREE_CONNECT, IMFreeConnectModel.class);
        type(IMCustomInfoWrapper.TYPE_CONNECT_END, IMPaidConnectModel.class);
        type(IMCustomInfoWrapper.TYPE_ENTER_TIP, IMEnterTipModel.class);
        type(IMCustomInfoWrapper.TYPE_INVITE_SIT, IMInviteSitModel.class);
        type(IMCustomInfoWrapper.TYPE_INVITE_SIT_TEACHER, IMInviteSitModel.class);
        type(IMCustomInfoWrapper.TYPE_OUT_SIT, IMOutSitModel.class);
        type(IMCustomInfoWrapper.TYPE_KICK_OUT, IMKickOutModel.class);
        type(IMCustomInfoWrapper.TYPE_FOLLOW_CARD, IMFollowCardModel.class);
        type(IMCustomInfoWrapper.TYPE_PB_FRAME_UPDATE, IMPbFrameUpdateModel.class);
        type(IMCustomInfoWrapper.TYPE_PB_STATE_UPDATE, IMPbStateUpdateModel.class);
        type(IMCustomInfoWrapper.TYPE_PB_REFRESH, IMUserPbModel.class);
        type(IMCustomInfoWrapper.TYPE_PB_TIME_UPDATE, IMPbTimeUpdateModel.class);
        type(IMCustomInfoWrapper.TYPE_SEAT_LIST, IMSeatListModel.class);
        type(IMCustomInfoWrapper.TYPE_SVIP_PAY_NOTIFICATION, IMSVipNotificationModel.class);
        type(IMCustomInfoWrapper.TYPE_SVIP_NOTIFICATION, IMSVipNotificationModel.class);
        type(IMCustomInfoWrapper.TYPE_SHARE_CARD, IMNewYearCardModel.class);
        type(IMCustomInfoWrapper.TYPE_BAZI_ANIMATION, IMBaziAnimationModel.class);
        type(IMCustomInfoWrapper.TYPE_GROUP_LOCAL_VIDEO, IMVideoModel.class);
        type(IMCustomInfoWrapper.TYPE_VIDEO_MESSAGE, IMVideoModel.class);
        type(IMCustomInfoWrapper.TYPE_GROUP_FM, IMFmModel.class);
        type(IMCustomInfoWrapper.TYPE_ACTIVITY_RECOMMEND, IMActivityModel.class);
        type(IMCustomInfoWrapper.TYPE_USER_REWARD_COIN, IMUserRewardCoinModel.class);
        type(IMCustomInfoWrapper.TYPE_USER_REWARD, IMUserRewardModel.class);
        type(IMCustomInfoWrapper.TYPE_BAZI_CARD, IMBaziCardModel.class);
        type(IMCustomInfoWrapper.TYPE_REWARD_CARD, IMRewardCardModel.class);
        type(IMCustomInfoWrapper.TYPE_REWARD_LIST, IMRewardListModel.class);
        type(IMCustomInfoWrapper.TYPE_LIVE_OVER, IMOverLiveModel.class);
        type(IMCustomInfoWrapper.TYPE_LIVE_SERVICE_RESERVATION, IMServiceReservationModel.class);
        type(IMCustomInfoWrapper.GRAB_CUSTOM_NUM, GrabCustomerNumModel.class);
        type(IMCustomInfoWrapper.TYPE_CHANNEL_BROADCAST, IMChannalBroadcastModel.class);
        type(IMCustomInfoWrapper.TYPE_SCREEN_TEXT, IMScreenTextModel.class);
        type(IMCustomInfoWrapper.TYPE_LIVE_ACTIVITY_2021, IMAnnualModel.class);
        type(IMCustomInfoWrapper.TIMEOUT_ANSWER, IMTimeOutMessageModel.class);
        type(IMCustomInfoWrapper.TYPE_USER_BUY_SERVER, IMUserBuyServerModel.class);
        type(IMCustomInfoWrapper.TYPE_SYSTEM_BROADCAST, IMSystemBroadcastModel.class);
        type(IMCustomInfoWrapper.TYPE_ALERT_MSG, IMAlertMsgModel.class);
        type(IMCustomInfoWrapper.NEW_WINDOW_ALERT, IMCommonNotificationModel.class);
        type(IMCustomInfoWrapper.LIVE_ACTIVITY_2022, IMAnnualFestivalModel.class);
        type(IMCustomInfoWrapper.LIVE_PK_RANK, IMLivePKRankModel.class);
        type(IMCustomInfoWrapper.EXP_NOTICE, IMExpnoticeModel.class);
        type(IMCustomInfoWrapper.USER_LEVEL_UP, IMUserLevelUpModel.class);
        type(IMCustomInfoWrapper.INVITER_USER_VOC, IMApplySeatModel.class);
        type(IMCustomInfoWrapper.STAR_REFRESH, IMStarRefreshModel.class);
        type(IMCustomInfoWrapper.NEW_ORDER, IMNotificationModel.class);
        type(IMCustomInfoWrapper.SET_GROUP_ADMIN, IMGroupAdminModel.class);
        type(IMCustomInfoWrapper.SET_GROUP_FORBID, IMGroupForbidModel.class);
        type(IMCustomInfoWrapper.LIVE_TEACHER_CONN_INVITATION, IMLiveTeacherConnInvitationModel.class);
        type(IMCustomInfoWrapper.LIVE_TEACHER_CONN_RESPOND, IMLiveTeacherConnRespondModel.class);
        type(IMCustomInfoWrapper.LIVE_TEACHER_CONN_TO_SWITCH_SOUND, IMLiveTeacherConnToSwitchSoundModel.class);
        type(IMCustomInfoWrapper.LIVE_TEACHER_CONN_END, IMLiveTeacherConnEndModel.class);
        type(IMCustomInfoWrapper.VOC_PACKAGE_BUY_SUCCESS, IMVocBuySuccess.class);
        type(IMCustomInfoWrapper.WARM_HEART_TOOLS, IMWarmToolsModel.class);
        type(IMCustomInfoWrapper.WARM_HEART_RANK, IMWarmRankModel.class);
        type(IMCustomInfoWrapper.TYPE_CONTROL_CAMERA, IMControlCameraModel.class);
        type(IMCustomInfoWrapper.TYPE_CONTROL_MIC, IMControlmicModel.class);
        type(IMCustomInfoWrapper.LOTTERY, IMLotteryModel.class);
        type(IMCustomInfoWrapper.TYPE_NOTIFICATION, IMNotificationModel.class);
        type(IMCustomInfoWrapper.TYPE_CLASS_SYSTEM_MESSAGE, IMSystemMessageModel.class);
        type(IMCustomInfoWrapper.GROUP_DYNAMIC, IMDynamicMsgModel.class);
        type(IMCustomInfoWrapper.GROUP_JOIN_SUCCESS, IMGroupJoinSuccessModel.class);
        type(IMCustomInfoWrapper.GROUP_ANNOUNCEMENT, IMAnnouncementMsgModel.class);
        type(IMCustomInfoWrapper.VocInstruct.vocConnectedInstruct, IMVocConnectedModel.class);
        type(IMCustomInfoWrapper.VocInstruct.upVocInstruct, IMUpVocInstruct.class);
        type(IMCustomInfoWrapper.VocInstruct.userVocCallInstruct, IMUserVocCallInstructModel.class);
        type(IMCustomInfoWrapper.VocInstruct.vocCreateConnectedInstruct, IMCallCreateInstuctModel.class);
    }

    private MessageConverter() {
    }

    private static void type(String type, Class<? extends IIMBaseModel> cls) {
        TYPES.put(type, cls);
        TYPE_OF.putIfAbsent(cls, type);
    }

    /** The type a body is sent under; null for a class that has none. */
    public static String typeOf(IIMBaseModel body) {
        return body == null ? null : TYPE_OF.get(body.getClass());
    }

    /** The message of the SDK as the app reads it; null when it has no body the app knows. */
    public static IMMessageInfoModel convert(V2TIMMessage msg, String groupId) {
        if (msg == null) {
            return null;
        }
        IMMessageInfoModel model = new IMMessageInfoModel();
        model.setV2TIMMessage(msg);
        model.setMsgId(msg.getMsgID());
        model.setMsgTime(msg.getTimestamp() * 1000L);
        model.setSessionInfo(new IMSessionInfoModel(groupId, msg.getGroupID() != null));
        V2TIMElem elem = msg.getTextElem();
        if (elem == null) elem = msg.getCustomElem();
        if (elem == null) elem = msg.getImageElem();
        if (elem == null) elem = msg.getSoundElem();
        for (; elem != null; elem = elem.getNextElem()) {
            read(model, elem);
        }
        if (model.getUserInfo() == null && msg.getSender() != null) {
            IMSendUserModel sender = new IMSendUserModel();
            sender.setUid(msg.getSender());
            sender.setNickname(msg.getNickName());
            sender.setAvatar(msg.getFaceUrl());
            model.setUserInfo(sender);
        }
        if (model.getMsgInfo() == null) {
            return null;
        }
        return model;
    }

    private static void read(IMMessageInfoModel model, V2TIMElem elem) {
        if (elem instanceof V2TIMTextElem) {
            body(model, IMCustomInfoWrapper.TYPE_TEXT, new IMTextModel(((V2TIMTextElem) elem).getText()));
        } else if (elem instanceof V2TIMImageElem) {
            IMImageModel image = new IMImageModel(((V2TIMImageElem) elem).getPath());
            for (V2TIMImageElem.V2TIMImage item : ((V2TIMImageElem) elem).getImageList()) {
                if (item.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                    image.setOriginal(item.getUrl());
                    image.setWidth(item.getWidth());
                    image.setHeight(item.getHeight());
                } else if (item.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE) {
                    image.setLarge(item.getUrl());
                } else {
                    image.setThumb(item.getUrl());
                }
            }
            body(model, IMCustomInfoWrapper.TYPE_IMAGE, image);
        } else if (elem instanceof V2TIMSoundElem) {
            V2TIMSoundElem sound = (V2TIMSoundElem) elem;
            IMVoiceModel voice = new IMVoiceModel(null, sound.getDuration());
            voice.setSoundElem(sound);
            voice.setUuid(sound.getUUID());
            body(model, IMCustomInfoWrapper.TYPE_SOUND, voice);
        } else if (elem instanceof V2TIMCustomElem) {
            readCustom(model, ((V2TIMCustomElem) elem).getData());
        }
    }

    private static void readCustom(IMMessageInfoModel model, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            String type = json.has("type") ? json.get("type").getAsString() : null;
            JsonElement data = json.get("data");
            if (data != null && data.isJsonPrimitive()) {
                data = JsonParser.parseString(data.getAsString());
            }
            if (type == null) {
                return;
            }
            if (IMCustomInfoWrapper.TYPE_SEND_USER.equals(type)) {
                model.setUserInfo(GSON.fromJson(data, IMSendUserModel.class));
            } else if (IMCustomInfoWrapper.TYPE_TO_USER.equals(type)) {
                model.setToUserInfo(GSON.fromJson(data, IMToUserModel.class));
            } else if (IMCustomInfoWrapper.TYPE_SPECIAL_REMIND.equals(type)) {
                model.setSpecialRemindModel(GSON.fromJson(data, IMSpecialRemindModel.class));
            } else {
                Class<? extends IIMBaseModel> cls = TYPES.get(type);
                body(model, type, cls == null || data == null || data.isJsonNull() ? null : GSON.fromJson(data, cls));
            }
        } catch (RuntimeException e) {
            // Not our format: the element is skipped.
        }
    }

    private static void body(IMMessageInfoModel model, String type, IIMBaseModel body) {
        model.setMsgType(type);
        model.setMsgInfo(body);
    }

    /**
     * The SDK message for a body from user to toUser (everyone when null), with the reminded users.
     * Pictures and voice go as the SDK's own elements, so their files are uploaded.
     */
    public static V2TIMMessage toMessage(IMSendUserModel user, IIMBaseModel body, IMToUserModel toUser, IMSpecialRemindModel remind) {
        V2TIMMessage message;
        V2TIMElem first;
        if (body instanceof IMImageModel && ((IMImageModel) body).getPath() != null) {
            message = V2TIMManager.getMessageManager().createImageMessage(((IMImageModel) body).getPath());
            first = message.getImageElem();
        } else if (body instanceof IMVoiceModel && ((IMVoiceModel) body).getLocalPath() != null) {
            IMVoiceModel voice = (IMVoiceModel) body;
            message = V2TIMManager.getMessageManager().createSoundMessage(voice.getLocalPath(), voice.getDuration());
            first = message.getSoundElem();
        } else {
            message = V2TIMManager.getMessageManager().createCustomMessage(wrap(typeOf(body), body));
            first = message.getCustomElem();
        }
        if (user != null) {
            first.appendElem(custom(IMCustomInfoWrapper.TYPE_SEND_USER, user));
        }
        if (toUser != null) {
            first.appendElem(custom(IMCustomInfoWrapper.TYPE_TO_USER, toUser));
        }
        if (remind != null) {
            first.appendElem(custom(IMCustomInfoWrapper.TYPE_SPECIAL_REMIND, remind));
        }
        return message;
    }

    private static V2TIMCustomElem custom(String type, Object data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(wrap(type, data));
        return elem;
    }

    private static byte[] wrap(String type, Object data) {
        IMCustomInfoWrapper<Object> wrapper = new IMCustomInfoWrapper<>();
        wrapper.setType(type);
        wrapper.setData(data);
        return GSON.toJson(wrapper).getBytes(StandardCharsets.UTF_8);
    }
}
