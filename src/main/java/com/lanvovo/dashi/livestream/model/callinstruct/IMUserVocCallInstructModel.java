package com.lanvovo.dashi.livestream.model.callinstruct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;

import java.io.Serializable;

public class IMUserVocCallInstructModel extends IMCallInstructModel implements Serializable {
    private static final long serialVersionUID = -5297328221430316291L;
    // 状态（直播中:"live" 空闲中:"free" 通话中:"call" 余额不足:"insufficient" 禁用中:"disabled"）
    public static String STATUS_LIVE = "live";
    /**
     * The status constants are compared against the "status" key exactly as written, so the server
     * values must match them character for character.
     */
    public static String STATUS_FREE = "free";
    public static String STATUS_CALL = "call";
    public static String STATUS_INSUFFICIENT = "insufficient";
    public static String STATUS_DISABLED = "disabled";

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("voc_start_time")
    private long vocStartTime;

    @Expose
    @SerializedName("voc_end_time")
    private long vocEndTime;

    // 通话类型，1 为视频通话
    @Expose
    @SerializedName("call_type")
    private int callType;

    public String getStatus() {
        return status;
    }

    /**
     * Each status check calls equals on the constant, so a null or unknown status gives false
     * instead of throwing.
     */
    public boolean isLiving() {
        return STATUS_LIVE.equals(getStatus());
    }

    public boolean isFree() {
        return STATUS_FREE.equals(getStatus());
    }

    public boolean isCall() {
        return STATUS_CALL.equals(getStatus());
    }

    public boolean isInsufficient() {
        return STATUS_INSUFFICIENT.equals(getStatus());
    }

    public boolean isDisable() {
        return STATUS_DISABLED.equals(getStatus());
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getVocStartTime() {
        return vocStartTime;
    }

    public void setVocStartTime(long vocStartTime) {
        this.vocStartTime = vocStartTime;
    }

    public long getVocEndTime() {
        return vocEndTime;
    }

    public void setVocEndTime(long vocEndTime) {
        this.vocEndTime = vocEndTime;
    }

    /**
     * vocEndTime is in seconds and is scaled to milliseconds before comparing. For example, 100
     * becomes 100000 ms, and the result is true up to and including that instant. A missing value
     * (0) gives false.
     */
    public Boolean isValid() {
        return System.currentTimeMillis() - (this.vocEndTime * 1000) <= 0;
    }

    /**
     * teacher_id must be present before calling, because equals is called on it. The result is
     * true only when it matches the current SDK user id.
     */
    public Boolean isTeacherTerminal() {
        if (teacherId.equals(RoleUtils.getUid())) {
            return true;
        }

        return false;
    }

    public Boolean isVideoCall() {
        // Only 1 counts as video. A missing call_type (0) or any other value is treated as not
        // video.
        if (this.callType == 1) {
            return true;
        }

        return false;
    }

    @Expose
    @SerializedName("uid")
    private String uid;

    // 视频来电-房间id
    @Expose
    @SerializedName("voc_roomid")
    private String vocRoomid;

    // 被叫时间
    @Expose
    @SerializedName("open_time")
    private long openTime;

    // 视频分钟价格
    @Expose
    @SerializedName("voc_minute_price")
    private String vocMinutePrice;

    // 是否是视频课程
    @Expose
    @SerializedName("is_voc_package")
    private int vocPackage;

    // 教师id
    @Expose
    @SerializedName("teacher_id")
    private String teacherId;

    @Expose
    private String pt;

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isVocPkg() {
        // Only 1 counts as a video package. Any other value, including a missing one, gives false.
        return getVocPackage() == 1;
    }

    @Expose
    @SerializedName("live_id")
    private String liveId;

    // 消息
    @Expose
    private String message;

    //	对方是否为老师 1 是，其它否
    @Expose
    @SerializedName("from_teacher")
    private int isFromTeacher;

    @Expose
    @SerializedName("teacher")
    private UserModel teacher;

    @Expose
    @SerializedName("user")
    private UserModel user;

    // im group id
    @Expose
    @SerializedName("im_group_id")
    private String imGroupId;

    @Expose
    @SerializedName("voc_user_last_freecall_time")
    private long vocUserLastFreeCallTime;

    public long getVocUserLastFreeCallTime() {
        return vocUserLastFreeCallTime;
    }

    public void setVocUserLastFreeCallTime(long vocUserLastFreeCallTime) {
        this.vocUserLastFreeCallTime = vocUserLastFreeCallTime;
    }

    public boolean fromTeacher() {
        // Only 1 means the other side is a teacher, so a missing from_teacher (0) reads as not a
        // teacher.
        return getIsFromTeacher() == 1;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public int getIsFromTeacher() {
        return isFromTeacher;
    }

    public void setIsFromTeacher(int isFromTeacher) {
        this.isFromTeacher = isFromTeacher;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public IMUserVocCallInstructModel setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVocRoomid() {
        return vocRoomid;
    }

    public void setVocRoomid(String vocRoomid) {
        this.vocRoomid = vocRoomid;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public String getVocMinutePrice() {
        return vocMinutePrice;
    }

    public void setVocMinutePrice(String vocMinutePrice) {
        this.vocMinutePrice = vocMinutePrice;
    }

    public int getVocPackage() {
        return vocPackage;
    }

    public void setVocPackage(int vocPackage) {
        this.vocPackage = vocPackage;
    }

    public UserModel getTeacher() {
        return teacher;
    }

    public void setTeacher(UserModel teacher) {
        this.teacher = teacher;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public static class UserModel implements Serializable {
        private static final long serialVersionUID = -1663563162349635737L;

        @SerializedName("id")
        private String id;

        // 昵称
        @SerializedName("nickname")
        private String nickname;

        // 头像
        @SerializedName("avatar")
        private String avatar;

        // 职位
        @SerializedName("job_title")
        private String jobTitle;

        // 院校
        @SerializedName("academic")
        private String academic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getAcademic() {
            return academic;
        }

        public void setAcademic(String academic) {
            this.academic = academic;
        }
    }

}
