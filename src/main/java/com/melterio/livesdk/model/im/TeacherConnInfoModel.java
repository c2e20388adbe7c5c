/*
 * Gson-mapped snapshot of a teacher's connection state. It holds a PK block, an is_from_lid flag,
 * the target live room, the mic-link block, and the target teacher's profile as TeacherInfoModel.
 * Each part is a separate nested object and is null when the server omits its key. No field here
 * carries @Expose, so these models are read by a Gson that does not require it.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// 老师视频连接相关信息
public class TeacherConnInfoModel implements Serializable {

    private static final long serialVersionUID = -6290186981373643190L;

    @SerializedName("pk_info")
    private PKInfoBean pkInfoBean;

    /**
     * Read from is_from_lid. Gson accepts JSON true or false here, or the matching strings, but
     * not 1 or 0.
     */
    @SerializedName("is_from_lid")
    private boolean isFromLiveId;

    @SerializedName("to_live_info")
    private ToLiveInfoBean toLiveInfoBean;

    @SerializedName("to_mike_info")
    private ToMikeInfoBean toMikeInfoBean;

    @SerializedName("to_teacher")
    private TeacherInfoModel teacherInfoModel;

    public TeacherInfoModel getTeacherInfoModel() {
        return teacherInfoModel;
    }

    public void setTeacherInfoModel(TeacherInfoModel teacherInfoModel) {
        this.teacherInfoModel = teacherInfoModel;
    }

    public boolean isFromLiveId() {
        return isFromLiveId;
    }

    public void setFromLiveId(boolean fromLiveId) {
        isFromLiveId = fromLiveId;
    }

    public ToLiveInfoBean getToLiveInfoBean() {
        return toLiveInfoBean;
    }

    public void setToLiveInfoBean(ToLiveInfoBean toLiveInfoBean) {
        this.toLiveInfoBean = toLiveInfoBean;
    }

    public ToMikeInfoBean getToMikeInfoBean() {
        return toMikeInfoBean;
    }

    public void setToMikeInfoBean(ToMikeInfoBean toMikeInfoBean) {
        this.toMikeInfoBean = toMikeInfoBean;
    }

    public PKInfoBean getPkInfoBean() {
        return pkInfoBean;
    }

    public void setPkInfoBean(PKInfoBean pkInfoBean) {
        this.pkInfoBean = pkInfoBean;
    }

    public static class PKInfoBean implements Serializable {
        private static final long serialVersionUID = 5110713396028552577L;

        private long duration;
        private String id;
        /**
         * Stored as given under pk_end_at; this class does no unit conversion.
         */
        @SerializedName("pk_end_at")
        private long pkEndAt;
        @SerializedName("pk_win_count")
        private int pkWinCount;

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getPkEndAt() {
            return pkEndAt;
        }

        public void setPkEndAt(long pkEndAt) {
            this.pkEndAt = pkEndAt;
        }

        public int getPkWinCount() {
            return pkWinCount;
        }

        public void setPkWinCount(int pkWinCount) {
            this.pkWinCount = pkWinCount;
        }
    }

    public static class ToMikeInfoBean implements Serializable {
        private static final long serialVersionUID = 7041211790962408026L;

        private int situser_count;
        private int count;
        /**
         * With List<?>, Gson has no element type, so list, apply_user and situser come back as
         * untyped values: objects as maps, numbers as doubles and strings as strings. Callers must
         * inspect each element.
         */
        private List<?> list;
        private List<?> apply_user;
        private List<?> situser;
        private int mode;
        private int pub_call_duration;

        public int getSituser_count() {
            return situser_count;
        }

        public void setSituser_count(int situser_count) {
            this.situser_count = situser_count;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<?> getList() {
            return list;
        }

        public void setList(List<?> list) {
            this.list = list;
        }

        public List<?> getApply_user() {
            return apply_user;
        }

        public void setApply_user(List<?> apply_user) {
            this.apply_user = apply_user;
        }

        public List<?> getSituser() {
            return situser;
        }

        public void setSituser(List<?> situser) {
            this.situser = situser;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getPub_call_duration() {
            return pub_call_duration;
        }

        public void setPub_call_duration(int pub_call_duration) {
            this.pub_call_duration = pub_call_duration;
        }
    }

    /**
     * Target live room from to_live_info. id and uid are read under their field names, the rest
     * under explicit keys.
     */
    public static class ToLiveInfoBean implements Serializable {
        private static final long serialVersionUID = -396404382082707543L;

        @SerializedName("live_id")
        private String liveId;

        private String id;

        @SerializedName("im_group_id")
        private String imGroupId;

        @SerializedName("is_video")
        private int isVideo;

        private String uid;

        @SerializedName("switchsound_state")
        private int switchSoundState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public int getIsVideo() {
            return isVideo;
        }

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }

        /**
         * Only is_video 1 gives true; 0 from a missing key, and any other value, give false. Gson
         * reads fields, not methods, so this helper does not clash with getIsVideo.
         */
        public boolean isVideo() {
            return isVideo == 1 ? true : false;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getSwitchSoundState() {
            return switchSoundState;
        }

        public void setSwitchSoundState(int switchSoundState) {
            this.switchSoundState = switchSoundState;
        }
    }
}
