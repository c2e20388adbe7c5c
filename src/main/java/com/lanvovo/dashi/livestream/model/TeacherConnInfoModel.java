/*
 * Holds one Gson-mapped, Serializable description of a connection to another teacher: that
 * teacher's profile, their live room, a PK record, mic-link state and a flag. Gson fills each
 * field from the JSON key in its @SerializedName, or from the field name when there is none. The
 * accessors only read and write fields and do no checks, so any nested bean is null when its key
 * is absent from the JSON. Each nested static bean has its own serialVersionUID, so each one
 * serializes on its own through java.io.Serializable.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherConnInfoModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable; changing it makes
     * those instances fail to deserialize.
     */
    private static final long serialVersionUID = -6290186981373643190L;

    @SerializedName("to_teacher")
    private TeacherInfoModel teacherInfoModel;

    @SerializedName("to_live_info")
    private ToLiveInfoBean toLiveInfoBean;


    @SerializedName("pk_info")
    private PKInfoBean pkInfoBean;

    @SerializedName("to_mike_info")
    private ToMikeInfoBean toMikeInfoBean;

    /**
     * Read from "is_from_lid"; it stays false when the key is missing, because a boolean field
     * defaults to false.
     */
    @SerializedName("is_from_lid")
    private boolean isFromLiveId;

    public PKInfoBean getPkInfoBean() {
        return pkInfoBean;
    }

    public TeacherInfoModel getTeacherInfoModel() {
        return teacherInfoModel;
    }

    public ToLiveInfoBean getToLiveInfoBean() {
        return toLiveInfoBean;
    }

    public ToMikeInfoBean getToMikeInfoBean() {
        return toMikeInfoBean;
    }

    public boolean isFromLiveId() {
        return isFromLiveId;
    }

    public void setFromLiveId(boolean fromLiveId) {
        isFromLiveId = fromLiveId;
    }

    public void setPkInfoBean(PKInfoBean pkInfoBean) {
        this.pkInfoBean = pkInfoBean;
    }

    public void setTeacherInfoModel(TeacherInfoModel teacherInfoModel) {
        this.teacherInfoModel = teacherInfoModel;
    }

    public void setToLiveInfoBean(ToLiveInfoBean toLiveInfoBean) {
        this.toLiveInfoBean = toLiveInfoBean;
    }

    public void setToMikeInfoBean(ToMikeInfoBean toMikeInfoBean) {
        this.toMikeInfoBean = toMikeInfoBean;
    }

    public static class PKInfoBean implements Serializable {
        private static final long serialVersionUID = 5110713396028552577L;
        private String id;
        private long duration;


        @SerializedName("pk_win_count")
        private int pkWinCount;

        /**
         * Read from "pk_end_at". It is 0 when the key is absent, and nothing here checks it
         * against duration.
         */
        @SerializedName("pk_end_at")
        private long pkEndAt;

        public long getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public long getPkEndAt() {
            return pkEndAt;
        }

        public int getPkWinCount() {
            return pkWinCount;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPkEndAt(long pkEndAt) {
            this.pkEndAt = pkEndAt;
        }

        public void setPkWinCount(int pkWinCount) {
            this.pkWinCount = pkWinCount;
        }
    }

    /**
     * The target teacher's live room. liveId ("live_id") and id are separate strings, and both are
     * kept as delivered.
     */
    public static class ToLiveInfoBean implements Serializable {
        private static final long serialVersionUID = -396404382082707543L;
        @SerializedName("live_id")
        private String liveId;
        private String id;
        private String uid;
        @SerializedName("im_group_id")
        private String imGroupId;
        /**
         * Held as the raw int from "is_video". isVideo() turns it into a boolean.
         */
        @SerializedName("is_video")
        private int isVideo;
        /**
         * The raw state from "switchsound_state"; this class gives its values no meaning.
         */
        @SerializedName("switchsound_state")
        private int switchSoundState;

        public String getId() {
            return id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public int getIsVideo() {
            return isVideo;
        }

        /**
         * Only the value 1 counts as video. For example, 0, 2 or a missing key (which leaves 0)
         * all return false.
         */
        public boolean isVideo() {
            return isVideo == 1;
        }

        public String getLiveId() {
            return liveId;
        }

        public int getSwitchSoundState() {
            return switchSoundState;
        }

        public String getUid() {
            return uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setSwitchSoundState(int switchSoundState) {
            this.switchSoundState = switchSoundState;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class ToMikeInfoBean
            implements Serializable {
        private static final long serialVersionUID = 7041211790962408026L;
        /**
         * The lists are List<?>, so Gson has no element type for them. JSON objects come back as
         * Gson's generic maps and JSON numbers as Double.
         */
        private List<?> list;
        private int mode;
        /**
         * count and situser_count are stored as sent. Nothing keeps them equal to the sizes of
         * list or situser.
         */
        private int count;
        private List<?> apply_user;
        private List<?> situser;
        private int situser_count;
        private int pub_call_duration;

        public List<?> getApply_user() {
            return this.apply_user;
        }

        public int getCount() {
            return this.count;
        }

        public List<?> getList() {
            return this.list;
        }

        public int getMode() {
            return this.mode;
        }

        public int getPub_call_duration() {
            return this.pub_call_duration;
        }

        public List<?> getSituser() {
            return this.situser;
        }

        public int getSituser_count() {
            return this.situser_count;
        }

        public void setApply_user(List<?> apply_user) {
            this.apply_user = apply_user;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<?> list) {
            this.list = list;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setPub_call_duration(int pub_call_duration) {
            this.pub_call_duration = pub_call_duration;
        }

        public void setSituser(List<?> situser) {
            this.situser = situser;
        }

        public void setSituser_count(int situser_count) {
            this.situser_count = situser_count;
        }
    }
}
