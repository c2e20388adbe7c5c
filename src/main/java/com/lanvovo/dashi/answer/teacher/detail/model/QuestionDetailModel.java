/*
 * Models one question's detail as parsed from JSON by Gson: a timeout flag, follow-up and image
 * counts, a voice clip with its length, the main ask, after-sale data, evaluations and a list of
 * follow-ups in the nested AskPressModel. Both this class and AskPressModel also declare progress
 * and isPlayingVoice, which have no @Expose or JSON key. The UI sets and reads them as local
 * playback state, while the parsed fields keep what the server sent. Some setters return this for
 * chaining and the rest return void.
 */
package com.lanvovo.dashi.answer.teacher.detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.answer.model.AskEvaluateModel;
import com.talvavan.service.order.ImageInfoModel;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailModel implements Serializable {

    /**
     * Fixed so that Java-serialized copies, for example ones passed between screens, stay readable
     * when fields change; changing it breaks earlier serialized copies.
     */
    private static final long serialVersionUID = 1824531964825251205L;

    /**
     * When the key is absent, Gson leaves the default false.
     */
    @Expose
    @SerializedName("is_over_time")
    private boolean isOverTime;

    @Expose
    @SerializedName("ask_press_num")
    private int askPressNum;

    @Expose
    @SerializedName("ask_image_num")
    private int askImageNum;

    /**
     * The JSON key voice_media_time fills media_time, and the getter and setter keep the
     * underscore name, so the Java name and the key differ.
     */
    @Expose
    @SerializedName("voice_media_time")
    private int media_time;

    @Expose
    private String voice;

    /**
     * Stays null when the key is absent, so check it before iterating. askPressNum is a separate
     * server value, and nothing here derives it from this list's size.
     */
    @Expose
    @SerializedName("ask_press")
    private List<AskPressModel> askPress;

    @Expose
    private AskModel ask;

    @Expose
    @SerializedName("after_sale")
    private AfterSaleModel afterSale;

    /**
     * Also null when absent; the element type's fields are defined outside this class.
     */
    @Expose
    @SerializedName("ask_evaluate")
    private List<AskEvaluateModel> askEvaluate;


    @Expose
    private String subject_audit_id;

    /**
     * 当前语音播放的进度
     */
    private int progress;

    /**
     * 语音是否正在播放
     */
    private boolean isPlayingVoice;

    public AfterSaleModel getAfterSale() {
        return afterSale;
    }

    public AskModel getAsk() {
        return ask;
    }

    public List<AskEvaluateModel> getAskEvaluate() {
        return askEvaluate;
    }

    public int getAskImageNum() {
        return askImageNum;
    }

    public List<AskPressModel> getAskPress() {
        return askPress;
    }

    public int getAskPressNum() {
        return askPressNum;
    }

    /**
     * Returns the value read from voice_media_time.
     */
    public int getMedia_time() {
        return media_time;
    }

    public int getProgress() {
        return progress;
    }

    public String getSubject_audit_id() {
        return subject_audit_id;
    }

    public String getVoice() {
        return voice;
    }

    public boolean isOverTime() {
        return isOverTime;
    }

    public boolean isPlayingVoice() {
        return isPlayingVoice;
    }

    public void setAfterSale(AfterSaleModel afterSale) {
        this.afterSale = afterSale;
    }

    public void setAsk(AskModel ask) {
        this.ask = ask;
    }

    public void setAskEvaluate(List<AskEvaluateModel> askEvaluate) {
        this.askEvaluate = askEvaluate;
    }

    public void setAskImageNum(int askImageNum) {
        this.askImageNum = askImageNum;
    }

    public void setAskPress(List<AskPressModel> askPress) {
        this.askPress = askPress;
    }

    public void setAskPressNum(int askPressNum) {
        this.askPressNum = askPressNum;
    }

    /**
     * Returns this, unlike setAskPress and the other void setters around it.
     */
    public QuestionDetailModel setMedia_time(int media_time) {
        this.media_time = media_time;
        return this;
    }

    /**
     * The "is" prefix is dropped from the setter name, so a bean-style property named overTime
     * maps onto isOverTime.
     */
    public void setOverTime(boolean overTime) {
        isOverTime = overTime;
    }

    public void setPlayingVoice(boolean playingVoice) {
        isPlayingVoice = playingVoice;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public QuestionDetailModel setSubject_audit_id(String subject_audit_id) {
        this.subject_audit_id = subject_audit_id;
        return this;
    }

    public QuestionDetailModel setVoice(String voice) {
        this.voice = voice;
        return this;
    }

    /**
     * One follow-up entry: asker and answerer ids, times as text and as a timestamp, the question
     * text, images, a media clip with its length, ids and an index. Like the outer class, it keeps
     * progress and isPlayingVoice as local playback state that is not read from JSON.
     */
    public static class AskPressModel implements Serializable {

        private static final long serialVersionUID = -1332155661900593795L;
        @Expose
        private String answer;

        /**
         * askUid is a long here but answerUid is a String, so comparing the two ids needs a
         * conversion first.
         */
        @Expose
        @SerializedName("ask_uid")
        private long askUid;

        @Expose
        @SerializedName("answer_time")
        private String answerTime;

        /**
         * This is a boxed Long, so it stays null when the key is missing or holds null; unboxing
         * getAnswerTimestamp() into a long then throws NullPointerException.
         */
        @Expose
        @SerializedName("answer_timestamp")
        private Long answerTimestamp;

        @Expose
        @SerializedName("ask_time")
        private String askTime;

        @Expose
        @SerializedName("ask_time_format")
        private String askTimeFormat;

        @Expose
        @SerializedName("answer_uid")
        private String answerUid;

        @Expose
        @SerializedName("ask_content")
        private String askContent;

        @Expose
        @SerializedName("image_info")
        private List<ImageInfoModel> imageInfo;

        @Expose
        private int id;

        @Expose
        private int type;

        @Expose
        private int status;

        @Expose
        @SerializedName("is_read")
        private int isRead;

        @Expose
        @SerializedName("media_time")
        private int mediaTime;

        @Expose
        @SerializedName("media_url")
        private String mediaUrl;

        /**
         * pressId comes from press_id and is separate from id above; both are ints.
         */
        @Expose
        @SerializedName("press_id")
        private int pressId;

        @Expose
        private int pressIndex;

        /**
         * 当前语音播放的进度
         */
        private int progress;

        /**
         * 语音是否正在播放
         */
        private boolean isPlayingVoice;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        /**
         * Can return null; see the field above before unboxing.
         */
        public Long getAnswerTimestamp() {
            return answerTimestamp;
        }

        public String getAnswerUid() {
            return answerUid;
        }

        public String getAskContent() {
            return askContent;
        }

        public String getAskTime() {
            return askTime;
        }

        public String getAskTimeFormat() {
            return askTimeFormat;
        }

        public long getAskUid() {
            return askUid;
        }

        public int getId() {
            return id;
        }

        public List<ImageInfoModel> getImageInfo() {
            return imageInfo;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getMediaTime() {
            return mediaTime;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public int getPressId() {
            return pressId;
        }

        public int getPressIndex() {
            return pressIndex;
        }

        /**
         * The value is whatever a caller last set with setProgress; parsing never touches it.
         */
        public int getProgress() {
            return progress;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public boolean isPlayingVoice() {
            return isPlayingVoice;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public void setAnswerTimestamp(Long answerTimestamp) {
            this.answerTimestamp = answerTimestamp;
        }

        public void setAnswerUid(String answerUid) {
            this.answerUid = answerUid;
        }

        public void setAskContent(String askContent) {
            this.askContent = askContent;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

        /**
         * The only setter in this nested class that returns this.
         */
        public AskPressModel setAskTimeFormat(String askTimeFormat) {
            this.askTimeFormat = askTimeFormat;
            return this;
        }

        public void setAskUid(long askUid) {
            this.askUid = askUid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageInfo(List<ImageInfoModel> imageInfo) {
            this.imageInfo = imageInfo;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setMediaTime(int mediaTime) {
            this.mediaTime = mediaTime;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public void setPlayingVoice(boolean playingVoice) {
            isPlayingVoice = playingVoice;
        }

        public void setPressId(int pressId) {
            this.pressId = pressId;
        }

        public void setPressIndex(int pressIndex) {
            this.pressIndex = pressIndex;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
