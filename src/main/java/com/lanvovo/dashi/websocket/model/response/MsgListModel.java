/*
 * Holds one page of chat messages decoded from JSON by Gson: a prev_id value plus a list of
 * MsgItem entries. Each MsgItem has one nullable field per card or payload key, and also carries
 * client-side view state (voice playback, upload, retry and loading flags) that the chat screen
 * sets through its setters. The message text arrives as a raw JsonElement, and getTextResult turns
 * it into a TextMsg on demand. JsonElement cannot go through Java serialization, so MsgItem's
 * writeObject and readObject hooks carry it as a JSON string, and the two hooks must write and
 * read in the same order.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.AdvisorMessageMsg;
import com.lanvovo.dashi.websocket.model.response.msg.AssessResultMsg;
import com.lanvovo.dashi.websocket.model.response.msg.AssessToolsMsg;
import com.lanvovo.dashi.websocket.model.response.msg.AutomaticResponseMsg;
import com.lanvovo.dashi.websocket.model.response.msg.BaZiCardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.ContentToCardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.CouponMsg;
import com.lanvovo.dashi.websocket.model.response.msg.FreeConsultTip;
import com.lanvovo.dashi.websocket.model.response.msg.ImageMsg;
import com.lanvovo.dashi.websocket.model.response.msg.InviteToConnectMsg;
import com.lanvovo.dashi.websocket.model.response.msg.OptionReplyCardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.PayServerOrderMsg;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendActivityMsg;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendGoodsMsg;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;
import com.lanvovo.dashi.websocket.model.response.msg.ReportCard;
import com.lanvovo.dashi.websocket.model.response.msg.RewardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.ScOrderMsg;
import com.lanvovo.dashi.websocket.model.response.msg.ServiceEnd;
import com.lanvovo.dashi.websocket.model.response.msg.ServiceReportMsg;
import com.lanvovo.dashi.websocket.model.response.msg.ServiceReportTipsMsg;
import com.lanvovo.dashi.websocket.model.response.msg.ShareCardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.SystemServiceMsg;
import com.lanvovo.dashi.websocket.model.response.msg.TarotCalculateMsg;
import com.lanvovo.dashi.websocket.model.response.msg.TarotCardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.TeacherCalling;
import com.lanvovo.dashi.websocket.model.response.msg.TextMsg;
import com.lanvovo.dashi.websocket.model.response.msg.Tip;
import com.lanvovo.dashi.websocket.model.response.msg.ToolCardMsg;
import com.lanvovo.dashi.websocket.model.response.msg.VocPkgEnd;
import com.lanvovo.dashi.websocket.model.response.msg.VoiceMsg;
import com.lanvovo.dashi.websocket.model.response.msg.WarmReportMsg;
import com.lanvovo.dashi.websocket.model.response.msg.WarmToolsMsg;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.List;

/**
 * When a page is Java-serialized, each MsgItem in the list goes through its own writeObject hook,
 * so the text payload survives as a string.
 */
public class MsgListModel implements Serializable {
    /**
     * Fixed stream version id; changing it makes pages serialized earlier fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8529965777086106772L;

    /**
     * Filled from the prev_id key; an absent key leaves the int default 0, which a caller cannot
     * tell apart from an explicit 0.
     */
    @SerializedName("prev_id")
    private int prevId;
    /**
     * Unannotated, so with default naming Gson fills it from the "list" key; it stays null rather
     * than empty when that key is missing.
     */
    private List<MsgItem> list;


    /**
     * Returns the stored list itself, so changes made through it change this model.
     */
    public List<MsgItem> getList() {
        return list;
    }

    public int getPrevId() {
        return prevId;
    }

    public void setList(List<MsgItem> list) {
        this.list = list;
    }

    public void setPrevId(int prevId) {
        this.prevId = prevId;
    }

    /**
     * Nothing here checks which card fields are set, so several can be non-null at once and the
     * caller decides what to render.
     */
    public static class MsgItem extends SendMsgModel {
        /**
         * Separate from the outer class's id; changing it breaks loading of MsgItems serialized
         * earlier.
         */
        private static final long serialVersionUID = -870572869313821704L;

        /**
         * Stays 0 unless the payload sets it; isSystemMsg treats only the value 1 as a system
         * message.
         */
        private int is_system = 0;

        @SerializedName("report_card")
        private ReportCard reportCard;

        @SerializedName("img")
        private ImageMsg img;

        private PayServerOrderMsg order;

        /**
         * Kept raw because the server may send either an object with content and type keys or a
         * plain primitive; getTextResult handles both shapes.
         */
        private JsonElement text;// 消息
        // 文字
        private TextMsg textResult;
        // 开场白卡片
        @SerializedName("service")
        private RecommendServerMsg service;
        // 解惑官卡片
        @SerializedName(value = "tip", alternate = {"bubble_tips"})
        private Tip tip;
        // 红点
        @SerializedName("red_dot")
        private boolean isShowRedDot;
        // 推荐商品
        @SerializedName("goods")
        private RecommendGoodsMsg goods;
        // 红包
        @SerializedName("reward")
        private RewardMsg reward;

        // 咨询结束卡片
        @SerializedName("consultant_end")
        private ServiceEnd serviceEnd;

        // 优惠券卡片
        @SerializedName("coupon")
        private CouponMsg coupon;

        // 打赏信息
        @SerializedName("reward_amount")
        private String rewardAmount;
        // 打赏提示
        @SerializedName("gift_tip")
        private FreeConsultTip giftTip;
        // 被邀请中的消息on
        @SerializedName("in_calling")
        private TeacherCalling teacherCalling;

        // 套餐通话结束
        @SerializedName("setmeal_call_end")
        private VocPkgEnd vocpkgEnd;
        // 发送消息状态
        @SerializedName("is_read")
        private int isRead;

        // 分享卡片
        @SerializedName("share_card")
        private ShareCardMsg shareCard;

        // 推荐服务
        @SerializedName("system_service_recommend")
        private SystemServiceMsg systemServiceMsg;

        // 八字测算卡
        @SerializedName("bazi_card")
        private BaZiCardMsg baZiCardMsg;

        // 预约入口卡
        @SerializedName("tool_card")
        private ToolCardMsg toolCardMsg;

        // 咨询建议
        @SerializedName("option_reply_card")
        private OptionReplyCardMsg optionReplyCardMsg;

        // 派单明细
        @SerializedName("sc_pay_card")
        private ScOrderMsg scOrderMsg;

        // 测测卡
        @SerializedName("assess_tool")
        private AssessToolsMsg assessTools;

        // 测测结果
        @SerializedName("assess_result")
        private AssessResultMsg assessResult;

        // 解惑项目报告
        @SerializedName("service_report")
        private ServiceReportMsg serviceReportMsg;

        // 呼叫中解惑项目报告
        @SerializedName("service_report_tips")
        private ServiceReportTipsMsg serviceReportTipsMsg;

        // 离线留言卡片
        @SerializedName("sales_leave_msg")
        private AdvisorMessageMsg advisorMessageMsg;

        // 语音对象
        @SerializedName("media")
        private VoiceMsg media;
        // 语音url
        @SerializedName("media_src")
        private String mediaSrc;
        // 语音时长
        @SerializedName("media_time")
        private int mediaTime;
        // 正在播放语音
        private boolean isPlayingVoice;
        // 本地消息
        private boolean isLocalMsg = false;

        /**
         * Unannotated view state; it is not expected in the payload but is still written by Java
         * serialization along with the item.
         */
        private boolean isPause;

        // 本地图片
        private String localImageUrl;
        /**
         * Unannotated flag set only through setShow in the shown code; it is serialized with the
         * item like the other view flags.
         */
        private boolean isShow;
        // 预览图片url
        @SerializedName("img_url")
        private String imgUrl;
        // 发送消息显示重试
        private boolean isShowRetry = false;

        /**
         * Unannotated upload-state flag, kept on the item so it persists across view rebinding and
         * Java serialization.
         */
        private boolean isUpload;

        /**
         * Unannotated loading flag; like the other local flags it defaults to false for items
         * decoded from JSON unless the payload has an isLoading key.
         */
        private boolean isLoading;
        // 塔罗牌参数解析模型
        @SerializedName("tarot_card")
        private TarotCardMsg tarotCardMsg;

        // 塔罗牌测算说明模型
        @SerializedName("ces_card")
        private TarotCalculateMsg tarotCalculateMsg;
        // 邀请连麦卡片
        @SerializedName("invite_voc")
        private InviteToConnectMsg inviteToConnectMsg;

        // 文字转卡片按钮跳转
        @SerializedName("text_content_button_jump")
        private ContentToCardMsg contentToCardMsg;
        // 推荐活动
        @SerializedName("recommend_active_card")
        private RecommendActivityMsg recommendActivityMsg;

        // ⾃动回复卡
        @SerializedName("automatic_response")
        private AutomaticResponseMsg automaticResponseMsg;

        // 服务接待人
        @SerializedName("consultant_evaluate")
        private ServiceEnd consultantEvaluate;

        // 暖心测试题
        @SerializedName("warm_heart")
        private WarmToolsMsg warmTools;

        // 暖心测试报告
        @SerializedName("warm_heart_report")
        private WarmReportMsg warmReport;
        // 邀请好友返现
        @SerializedName("invite_reward_card")
        private InviteRewardCardModel inviteRewardModel;
        /**
         * Unannotated and set only through setImageTag in the shown code.
         */
        private String imageTag;

        /**
         * Custom hook called by ObjectOutputStream: default fields are written first, then one
         * extra object holding the text as a JSON string.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            // JsonElement is not Serializable, so text is written as its JSON string.
            JsonElement value = text;
            // Cleared before the default write because a non-null JsonElement would make
            // defaultWriteObject throw NotSerializableException.
            text = null;
            // The finally block puts the element back even if writing fails, so the live item
            // never loses its text.
            try {
                out.defaultWriteObject();
            } finally {
                text = value;
            }
            // Written after the default fields, so readObject must read it in the same place; for
            // text {"content":"hi"} the stream gets the string {"content":"hi"}, and a null text
            // is written as null.
            out.writeObject(value == null ? null : value.toString());
        }

        /**
         * Mirror of writeObject: default fields first, then the optional JSON string that rebuilds
         * text.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Restores every field but text, which comes back null because it was cleared before
            // writing.
            in.defaultReadObject();
            try {
                // Streams written by writeObject put a String or null here, so the cast matches
                // what was written.
                String value = (String) in.readObject();
                // Re-parses the saved string; a primitive text "hi" was saved as "\"hi\"" by
                // toString, so parsing yields the same JsonPrimitive again.
                text = value == null ? null : new JsonParser().parse(value);
            } catch (OptionalDataException e) {
                // Written without the JSON string; text keeps the value read above.
            }
        }

        /**
         * 获得消息
         *
         * @return TextMsg
         */
        public TextMsg getTextResult() {
            // A TextMsg set through setTextResult takes precedence over parsing; the parsed result
            // is never stored back, so each later call parses again and returns a new object.
            if (textResult != null) {
                return textResult;
            }
            // No raw text at all gives null rather than an empty TextMsg.
            if (getText() == null) {
                return null;
            }

            // Stays null when text is neither an object nor a primitive, for example a JSON array
            // or JSON null.
            TextMsg msg = null;
            // Each key is read separately with its own catch, so a bad or missing key leaves only
            // that property at TextMsg's default.
            if (getText().isJsonObject()) {
                msg = new TextMsg();
                JsonObject jsonObject = getText().getAsJsonObject();
                JsonElement content = jsonObject.get("content");
                JsonElement textTag = jsonObject.get("text_tag");
                // Content and tag share one try with content set first: when text_tag is absent,
                // textTag is null, that call throws, and the catch keeps the content but no tag;
                // text_tag is not read at all when content is missing.
                if (content != null) {
                    try {
                        msg.setContent(content.getAsString());
                        msg.setTextTag(textTag.getAsString());
                    } catch (Exception e) {
                    }
                }

                // getAsInt also parses numeric strings, so "type":"3" gives 3, while "type":"abc"
                // throws NumberFormatException, which is swallowed and leaves the type unset.
                JsonElement type = jsonObject.get("type");
                if (type != null) {
                    try {
                        msg.setType(type.getAsInt());
                    } catch (Exception e) {
                    }
                }

                // Same pattern as type: a number or numeric string is accepted, and anything else
                // is silently skipped.
                JsonElement callType = jsonObject.get("call_type");
                if (callType != null) {
                    try {
                        msg.setCallType(callType.getAsInt());
                    } catch (Exception e) {
                    }
                }

                // from_teacher is read as an int, so a JSON boolean here throws inside the try and
                // is ignored.
                JsonElement isTeacher = jsonObject.get("from_teacher");
                if (isTeacher != null) {
                    try {
                        msg.setIsFromTeacher(isTeacher.getAsInt());
                    } catch (Exception e) {
                    }
                }

                // getAsString also accepts numbers, so a voc_id of 12 becomes "12".
                JsonElement voc_id = jsonObject.get("voc_id");
                if (voc_id != null) {
                    try {
                        msg.setVocId(voc_id.getAsString());
                    } catch (Exception e) {
                    }
                }


            } else if (getText().isJsonPrimitive()) {
                // Numbers and booleans are turned into strings as well, so a text of 5 becomes a
                // TextMsg built from "5".
                String text = getText().getAsString();
                msg = new TextMsg(text);
            }

            return msg;
        }

        public AdvisorMessageMsg getAdvisorMessageMsg() {
            return advisorMessageMsg;
        }

        public AssessResultMsg getAssessResult() {
            return assessResult;
        }

        public AssessToolsMsg getAssessTools() {
            return assessTools;
        }

        public AutomaticResponseMsg getAutomaticResponseMsg() {
            return automaticResponseMsg;
        }

        public BaZiCardMsg getBaZiCardMsg() {
            return baZiCardMsg;
        }

        /**
         * Same ServiceEnd type as getServiceEnd but filled from the consultant_evaluate key, so
         * the two fields are independent.
         */
        public ServiceEnd getConsultantEvaluate() {
            return consultantEvaluate;
        }

        public ContentToCardMsg getContentToCardMsg() {
            return contentToCardMsg;
        }

        public CouponMsg getCoupon() {
            return coupon;
        }

        public FreeConsultTip getGiftTip() {
            return giftTip;
        }

        public RecommendGoodsMsg getGoods() {
            return goods;
        }

        public String getImageTag() {
            return imageTag;
        }

        public ImageMsg getImg() {
            return img;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public InviteRewardCardModel getInviteRewardModel() {
            return inviteRewardModel;
        }

        public InviteToConnectMsg getInviteToConnectMsg() {
            return inviteToConnectMsg;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getLocalImageUrl() {
            return localImageUrl;
        }

        public VoiceMsg getMedia() {
            return media;
        }

        public String getMediaSrc() {
            return mediaSrc;
        }

        public int getMediaTime() {
            return mediaTime;
        }

        public OptionReplyCardMsg getOptionReplyCardMsg() {
            return optionReplyCardMsg;
        }

        public PayServerOrderMsg getOrder() {
            return order;
        }

        public RecommendActivityMsg getRecommendActivityMsg() {
            return recommendActivityMsg;
        }

        public ReportCard getReportCard() {
            return reportCard;
        }

        public RewardMsg getReward() {
            return reward;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public ScOrderMsg getScOrderMsg() {
            return scOrderMsg;
        }

        public RecommendServerMsg getService() {
            return service;
        }

        public ServiceEnd getServiceEnd() {
            return serviceEnd;
        }

        public ServiceReportMsg getServiceReportMsg() {
            return serviceReportMsg;
        }

        public ServiceReportTipsMsg getServiceReportTipsMsg() {
            return serviceReportTipsMsg;
        }

        public ShareCardMsg getShareCard() {
            return shareCard;
        }

        public SystemServiceMsg getSystemServiceMsg() {
            return systemServiceMsg;
        }

        public TarotCalculateMsg getTarotCalculateMsg() {
            return tarotCalculateMsg;
        }

        public TarotCardMsg getTarotCardMsg() {
            return tarotCardMsg;
        }

        public TeacherCalling getTeacherCalling() {
            return teacherCalling;
        }

        /**
         * Raw element as decoded; use getTextResult for the normalized TextMsg.
         */
        public JsonElement getText() {
            return text;
        }

        public Tip getTip() {
            return tip;
        }

        public ToolCardMsg getToolCardMsg() {
            return toolCardMsg;
        }

        public VocPkgEnd getVocpkgEnd() {
            return vocpkgEnd;
        }

        public WarmReportMsg getWarmReport() {
            return warmReport;
        }

        public WarmToolsMsg getWarmTools() {
            return warmTools;
        }

        public boolean isLoading() {
            return isLoading;
        }

        public boolean isLocalMsg() {
            return isLocalMsg;
        }

        public boolean isPause() {
            return isPause;
        }

        public boolean isPlayingVoice() {
            return isPlayingVoice;
        }

        public boolean isShow() {
            return isShow;
        }

        public boolean isShowRedDot() {
            return isShowRedDot;
        }

        public boolean isShowRetry() {
            return isShowRetry;
        }

        /**
         * Only the value 1 counts; 0, 2 or any other value gives false.
         */
        public boolean isSystemMsg() {
            return is_system == 1;
        }

        public boolean isUpload() {
            return isUpload;
        }

        public void setAdvisorMessageMsg(AdvisorMessageMsg advisorMessageMsg) {
            this.advisorMessageMsg = advisorMessageMsg;
        }

        public void setAssessResult(AssessResultMsg assessResult) {
            this.assessResult = assessResult;
        }

        public void setAssessTools(AssessToolsMsg assessTools) {
            this.assessTools = assessTools;
        }

        public void setAutomaticResponseMsg(AutomaticResponseMsg automaticResponseMsg) {
            this.automaticResponseMsg = automaticResponseMsg;
        }

        public void setBaZiCardMsg(BaZiCardMsg baZiCardMsg) {
            this.baZiCardMsg = baZiCardMsg;
        }

        public void setConsultantEvaluate(ServiceEnd consultantEvaluate) {
            this.consultantEvaluate = consultantEvaluate;
        }

        public void setContentToCardMsg(ContentToCardMsg contentToCardMsg) {
            this.contentToCardMsg = contentToCardMsg;
        }

        public void setCoupon(CouponMsg coupon) {
            this.coupon = coupon;
        }

        public void setGiftTip(FreeConsultTip giftTip) {
            this.giftTip = giftTip;
        }

        public void setGoods(RecommendGoodsMsg goods) {
            this.goods = goods;
        }

        public void setImageTag(String imageTag) {
            this.imageTag = imageTag;
        }

        public void setImg(ImageMsg img) {
            this.img = img;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInviteRewardModel(InviteRewardCardModel inviteRewardModel) {
            this.inviteRewardModel = inviteRewardModel;
        }

        public void setInviteToConnectMsg(InviteToConnectMsg inviteToConnectMsg) {
            this.inviteToConnectMsg = inviteToConnectMsg;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public void setLocalImageUrl(String localImageUrl) {
            this.localImageUrl = localImageUrl;
        }

        public void setLocalMsg(boolean localMsg) {
            isLocalMsg = localMsg;
        }

        public void setMedia(VoiceMsg media) {
            this.media = media;
        }

        public void setMediaSrc(String mediaSrc) {
            this.mediaSrc = mediaSrc;
        }

        public void setMediaTime(int mediaTime) {
            this.mediaTime = mediaTime;
        }

        public void setOptionReplyCardMsg(OptionReplyCardMsg optionReplyCardMsg) {
            this.optionReplyCardMsg = optionReplyCardMsg;
        }

        public void setOrder(PayServerOrderMsg order) {
            this.order = order;
        }

        public void setPause(boolean pause) {
            isPause = pause;
        }

        public void setPlayingVoice(boolean playingVoice) {
            isPlayingVoice = playingVoice;
        }

        public void setRecommendActivityMsg(RecommendActivityMsg recommendActivityMsg) {
            this.recommendActivityMsg = recommendActivityMsg;
        }

        public void setReportCard(ReportCard reportCard) {
            this.reportCard = reportCard;
        }

        public void setReward(RewardMsg reward) {
            this.reward = reward;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        /**
         * The only setter here that returns the item, which allows chained calls.
         */
        public MsgItem setScOrderMsg(ScOrderMsg scOrderMsg) {
            this.scOrderMsg = scOrderMsg;
            return this;
        }

        public void setService(RecommendServerMsg service) {
            this.service = service;
        }

        public void setServiceEnd(ServiceEnd serviceEnd) {
            this.serviceEnd = serviceEnd;
        }

        public void setServiceReportMsg(ServiceReportMsg serviceReportMsg) {
            this.serviceReportMsg = serviceReportMsg;
        }

        public void setServiceReportTipsMsg(ServiceReportTipsMsg serviceReportTipsMsg) {
            this.serviceReportTipsMsg = serviceReportTipsMsg;
        }

        public void setShareCard(ShareCardMsg shareCard) {
            this.shareCard = shareCard;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setShowRedDot(boolean showRedDot) {
            isShowRedDot = showRedDot;
        }

        public void setShowRetry(boolean showRetry) {
            isShowRetry = showRetry;
        }

        public void setSystemServiceMsg(SystemServiceMsg systemServiceMsg) {
            this.systemServiceMsg = systemServiceMsg;
        }

        public void setTarotCalculateMsg(TarotCalculateMsg tarotCalculateMsg) {
            this.tarotCalculateMsg = tarotCalculateMsg;
        }

        public void setTarotCardMsg(TarotCardMsg tarotCardMsg) {
            this.tarotCardMsg = tarotCardMsg;
        }

        public void setTeacherCalling(TeacherCalling teacherCalling) {
            this.teacherCalling = teacherCalling;
        }

        /**
         * Does not clear textResult, so a TextMsg set earlier still wins over this new raw text in
         * getTextResult.
         */
        public void setText(JsonElement text) {
            this.text = text;
        }

        /**
         * Setting null switches getTextResult back to parsing the raw text.
         */
        public void setTextResult(TextMsg textResult) {
            this.textResult = textResult;
        }

        public void setTip(Tip tip) {
            this.tip = tip;
        }

        public void setToolCardMsg(ToolCardMsg toolCardMsg) {
            this.toolCardMsg = toolCardMsg;
        }

        public void setUpload(boolean upload) {
            isUpload = upload;
        }

        public void setVocpkgEnd(VocPkgEnd vocpkgEnd) {
            this.vocpkgEnd = vocpkgEnd;
        }

        public void setWarmReport(WarmReportMsg warmReport) {
            this.warmReport = warmReport;
        }

        public void setWarmTools(WarmToolsMsg warmTools) {
            this.warmTools = warmTools;
        }
    }

}
